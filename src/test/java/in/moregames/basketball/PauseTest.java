package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {
    @Test
    public void pauseStopsTheLevelAndResumeGoesOn() {
        Gameplay game = GameHost.startLevel(1);
        GameHost.tapPopupsAway();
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
        GameHost.tap(200, 112);
        assertEquals(1, Gamemanager.current_state);
    }
}
