/*
 * Checks through the activity controller that leaving the app pauses the director, stores 1 under
 * "GameState" and stops the music. It also checks that coming back restarts both and leaves the
 * menu answering taps.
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
public class AppPauseTest {
    @Test
    public void leavingTheAppPausesGameAndSoundAndReturningResumesThem() {
        GameHost.startAtMenu();
        GameHost.controller.pause();
        assertEquals(1, Gamemanager.getGameDataInt("GameState"));
        assertTrue(CCDirector.sharedDirector().getIsPaused());
        assertFalse(GameHost.musicPlaying());
        GameHost.controller.resume();
        assertFalse(CCDirector.sharedDirector().getIsPaused());
        assertTrue(GameHost.musicPlaying());
        // The menu's play button at (163, 80) still responds after resuming, moving current_state
        // to 4.
        GameHost.tap(163, 80);
        assertEquals(4, Gamemanager.current_state);
    }
}
