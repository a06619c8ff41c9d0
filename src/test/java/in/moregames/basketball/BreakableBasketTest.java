/*
 * Plays the levels with a breakable basket and checks how net hits are counted, shown and warned
 * about, and how the basket finally breaks. Rather than making many more throws, the tests write
 * Gamemanager.hitCount directly. They then run a few frames so the game reacts to the new count.
 * warningShown scans the running scene for a visible sprite whose displayed frame is warning.png.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evsabex.basketball.R;

import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BreakableBasketTest {
    /**
     * Walks the whole scene tree from GameHost.all, so a warning sprite anywhere counts, but only
     * while it is visible and only by its displayed frame's texture name.
     */
    private static boolean warningShown() {
        for (CCSprite sprite : GameHost.all(CCSprite.class)) {
            if (sprite.getVisible() && sprite.displayedFrame() != null
                    && "warning.png".equals(sprite.displayedFrame().getTexture())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void netHitsAreCountedAWarningComesAndTheBasketBreaks() {
        Gameplay game = GameHost.startLevel(21);
        GameHost.tapPopupsAway();
        Pickups.activePickUp = true;
        GameHost.run(1);
        // Three flicks of different strength, each followed by 3.2 seconds of frames before the
        // next throw, so the hit label can be compared with the counter afterwards.
        for (int[] flick : new int[][] { { 240, 240 }, { 160, 240 }, { 200, 220 } }) {
            GameHost.flick(flick[0], flick[1]);
            GameHost.run(3.2);
        }
        assertTrue(Gamemanager.hitCount > 0);
        assertTrue(game.lableHitCount.getVisible());
        assertEquals(String.valueOf(Gamemanager.hitCount), game.lableHitCount.getString());

        // Jumping the counter to 14 skips further throws; one 0.05-second run is enough for a
        // frame to show the warning.
        Gamemanager.hitCount = 14;
        GameHost.run(0.05);
                assertTrue(warningShown());

        // Clearing the played list first means the breaking-sound check below only sees effects
        // played after the count reaches 16.
        GameHost.effects().clearPlayed();
        Gamemanager.hitCount = 16;
        GameHost.run(0.05);
        assertTrue(GameHost.effects().wasResourcePlayed(R.raw.basket_breaking));
        // Once the basket breaks the pause button is hidden, and a second later gameState is 3.
        assertFalse(game.pause.getVisible());
        GameHost.run(1);
        assertEquals(3, game.gameState);
    }

    @Test
    public void levelTwentyNineGetsOneNewBasket() {
        Gameplay game = GameHost.startLevel(29);
        GameHost.tapPopupsAway();
        Pickups.activePickUp = true;
        GameHost.run(1);
        GameHost.flick(60, 60);
        // On level 29 the same count of 16 swaps the basket instead of ending play. The old Basket
        // loses its sprite, a new one takes its place, and the game stays in state 2 with the
        // pause button shown and the inning unfinished.
        Basket first = game.mBasket;
        Gamemanager.hitCount = 16;
        GameHost.run(1);
        assertNotSame(first, game.mBasket);
        assertNull(first.mSprite);
        assertEquals(2, game.gameState);
        assertTrue(game.pause.getVisible());
        assertFalse(game.curentIning.bGameFinish);
    }
}
