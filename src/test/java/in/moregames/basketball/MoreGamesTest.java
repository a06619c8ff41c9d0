/*
 * Taps the menu's corner button at (40, 20) and expects exactly one log line under the Chartboost
 * tag, the only trace of the request this test checks.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MoreGamesTest {
    @Test
    public void theMoreAppsPageIsAskedFor() {
        GameHost.startAtMenu();
        GameHost.tap(40, 20);
        assertEquals(1, ShadowLog.getLogsForTag("Chartboost").size());
    }
}
