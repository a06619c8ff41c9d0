/*
 * Checks the in-level pause menu: pausing stops the timer, resuming carries on from where it
 * stopped, quitting returns to the menu, and a restart rebuilds the level without leftovers from a
 * basket shield. shown counts sprites by displayed texture name, whether they are visible or not.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {
    @Test
    public void pauseStopsTheLevelAndResumeGoesOn() {
        Gameplay game = GameHost.startLevel(1);
        GameHost.tapPopupsAway();
        // After 2.1 seconds of play the timer reads 00 : 02. Three paused seconds leave it there,
        // and 1.1 seconds after resuming at (140, 169) it reads 00 : 03.
        GameHost.run(2.1);
        GameHost.tap(20, 300);
        assertEquals(2, game.gameState);
        assertTrue(CCDirector.sharedDirector().getIsPaused());
        GameHost.run(3);
        assertEquals("00 : 02", game.timerLable.getString());
        GameHost.tap(140, 169);
        assertFalse(CCDirector.sharedDirector().getIsPaused());
        assertTrue(game.isTouchEnabled());
        GameHost.run(1.1);
        assertEquals("00 : 03", game.timerLable.getString());

        GameHost.tap(20, 300);
        // (200, 112) on the pause menu leaves for the menu, current_state 1.
        GameHost.tap(200, 112);
        assertEquals(1, Gamemanager.current_state);
    }

    private static int shown(String image) {
        int count = 0;
        for (CCSprite sprite : GameHost.all(CCSprite.class)) {
            if (sprite.displayedFrame() != null && image.equals(sprite.displayedFrame().getTexture())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void aRestartLeavesOnePlayerAndNoShield() {
        Gameplay game = GameHost.startLevel(10);
        GameHost.tapPopupsAway();
        // The shield pickup is set up by hand as a touching ball would set it, and 45_down.png
        // shows once it is applied.
        Pickups.Parent = game;
        Pickups.pickupType = Pickups.Pickup.basket_shield;
        Pickups.SpritePickup = CCSprite.sprite("unBreakable.png");
        game.addChild(Pickups.SpritePickup);
        Pickups.activePickUp = true;
        Pickups.performPickUp();
        assertEquals(1, shown("45_down.png"));
        // The ball is removed before the restart at (350, 169). Afterwards the shield image is
        // gone, one sad player is shown, and the physics world holds 7 joints.
        game.mPlayer.removeBall();
        GameHost.tap(20, 300);
        GameHost.tap(350, 169);
        assertEquals(0, shown("45_down.png"));
        assertEquals(1, shown("player/player_sad.png"));
        // the new player's and the new ball's
        assertEquals(2, shown("shadow.png"));
        assertEquals(7, game.bxWorld.getJointCount());
    }
}
