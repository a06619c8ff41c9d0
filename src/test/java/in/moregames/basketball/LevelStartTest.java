/*
 * Checks how a level opens: the HUD labels filled from the level's targets, and the popups that
 * keep play paused until each one is tapped away.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelStartTest {
    @Test
    public void theHudShowsTheTargetsAndPlayWaitsForThePopups() {
        GameHost.startAtMenu();
        GameHost.tap(163, 80);
        GameHost.tap(125, 244);
        Gameplay game = GameHost.layer(Gameplay.class);
        assertEquals(3, game.curentIning.countBall);
        assertEquals(1, game.curentIning.targetResult);
        // Level 1 starts with 3 balls and a goal of 1, shown as "3", "Goal :0/1" and a zero score.
        assertEquals("3", game.ThrowBallLable.getString());
        assertEquals("Goal :0/1", game.goalBallLable.getString());
        assertEquals("Points :0", game.gamePoint.getString());
        assertEquals("1", game.mlevelLable.getString());
        assertTrue(CCDirector.sharedDirector().getIsPaused());
        // While the popups are up the director is paused, so two seconds leave the timer at its
        // first text "00:00", which has no spaces, unlike the "00 : 02" form it shows once
        // running.
        GameHost.run(2);
        assertEquals("00:00", game.timerLable.getString());

        // The first tap only swaps popups and sets gameLevelPopUpState; the second lets play
        // start, after which 2.1 seconds show as 00 : 02.
        GameHost.tap(240, 160);
        assertTrue(CCDirector.sharedDirector().getIsPaused());
        assertTrue(Gamemanager.gameLevelPopUpState);
        GameHost.tap(240, 160);
        assertFalse(CCDirector.sharedDirector().getIsPaused());
        assertTrue(game.isTouchEnabled());
        GameHost.run(2.1);
        assertEquals("00 : 02", game.timerLable.getString());
    }

    @Test
    public void levelElevenWarnsOfTheBreakableBasketBeforeItsTask() {
        // Level 11 opens with an extra popup first, so the 90-second task text only appears after
        // one tap, and play needs a second tap.
        Gameplay game = GameHost.startLevel(11);
        assertTrue(CCDirector.sharedDirector().getIsPaused());
        assertFalse(GameHost.shows("Accomplish the following achievements in  90 secs"));
        GameHost.tap(240, 160);
        assertTrue(GameHost.shows("Accomplish the following achievements in  90 secs"));
        assertTrue(GameHost.shows("- score 5000 points"));
        assertTrue(CCDirector.sharedDirector().getIsPaused());
        GameHost.tap(240, 160);
        assertFalse(CCDirector.sharedDirector().getIsPaused());
        assertTrue(game.isTouchEnabled());
    }
}
