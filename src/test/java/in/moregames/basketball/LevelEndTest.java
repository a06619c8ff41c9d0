/*
 * Plays level 1 to both of its ends, a met target and running out of balls. It checks the popup
 * each one shows, what gets stored and where the popup's buttons lead. Each test sets
 * activity.interstitial to null just before the end, so a non-null value afterwards shows that the
 * end created a new one.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelEndTest {
    @Test
    public void aMetTargetShowsTheCompletePopupAndStoresTheLevel() {
        Gameplay game = GameHost.startLevel(1);
        BasketBallActivity activity = GameHost.activity;
        GameHost.tapPopupsAway();
        GameHost.run(1);
        activity.interstitial = null;
        // One strong flick meets level 1's target. Three seconds later gameState is 6, the
        // director is paused, and CLEARLEVEL and levelPoints1 are stored.
        GameHost.flick(240, 240);
        GameHost.run(3);
        assertEquals(6, game.gameState);
        assertTrue(CCDirector.sharedDirector().getIsPaused());
        assertEquals(1, Gamemanager.getGameDataInt("CLEARLEVEL"));
        assertEquals(game.curentIning.points, Gamemanager.getGameDataInt("levelPoints1"));
        assertNotNull(activity.interstitial);

        // The complete popup's button at (240, 155) moves on to level 2 in the same Gameplay
        // layer, with 5 balls and the new level's popups pausing again.
        GameHost.tap(240, 155);
        assertSame(game, GameHost.layer(Gameplay.class));
        assertEquals(2, Gamemanager.CurrentLevel);
        assertEquals(5, game.curentIning.countBall);
        assertTrue(CCDirector.sharedDirector().getIsPaused());
        GameHost.tapPopupsAway();
        // Pausing at (20, 300) and then tapping (210, 169) sets CurrentLevel back to 1 with its 3
        // balls.
        GameHost.tap(20, 300);
        GameHost.tap(210, 169);
        assertEquals(1, Gamemanager.CurrentLevel);
        assertEquals(3, game.curentIning.countBall);
    }

    @Test
    public void runningOutOfBallsShowsTheFailPopupWhoseButtonsWork() {
        Gameplay game = GameHost.startLevel(1);
        BasketBallActivity activity = GameHost.activity;
        GameHost.tapPopupsAway();
        // Each of the three balls gets 3.1 seconds before a weaker flick throws it, and the last
        // throw gets 3 more seconds; CLEARLEVEL stays 0.
        for (int i = 0; i < 3; i++) {
            GameHost.run(3.1);
            GameHost.flick(160, 160);
        }
        activity.interstitial = null;
        GameHost.run(3);
        assertEquals(3, game.gameState);
        assertNotNull(activity.interstitial);
        assertEquals(0, Gamemanager.getGameDataInt("CLEARLEVEL"));

        // The fail popup's button at (310, 165) replays level 1 with 3 balls, which runs unpaused
        // once its popups are tapped away.
        GameHost.tap(310, 165);
        assertEquals(3, game.curentIning.countBall);
        assertEquals(1, Gamemanager.CurrentLevel);
        GameHost.tapPopupsAway();
        assertFalse(CCDirector.sharedDirector().getIsPaused());
        // Pausing and then tapping (290, 112) leaves for level selection, current_state 4.
        GameHost.tap(20, 300);
        GameHost.tap(290, 112);
        assertEquals(4, Gamemanager.current_state);
        assertNotNull(GameHost.layer(LevelSelectionLayer.class));
    }
}
