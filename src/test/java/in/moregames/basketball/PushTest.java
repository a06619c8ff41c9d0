/*
 * Checks both ways a push message reaches the player, a broadcast while the menu is up and an
 * extra on the launch intent, each expected to show its text as a toast after "push message is ".
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void aPushBroadcastIsShownToThePlayer() {
        BasketBallActivity activity = GameHost.startAtMenu();
        // The JSON payload is expected back in the toast unchanged, quotes and braces included.
        activity.sendBroadcast(new Intent("com.evsabex.basketball.action.PUSH_MESSAGE_RECEIVE")
                .putExtra("pw_data_json_string", "{\"title\":\"hi\"}"));
        GameHost.run(0.1);
        assertEquals("push message is {\"title\":\"hi\"}", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLaunchWithAPushEventShowsIt() {
        GameHost.start(new Intent(RuntimeEnvironment.getApplication(), BasketBallActivity.class)
                .putExtra("PUSH_RECEIVE_EVENT", "level 30 is open"));
        assertEquals("push message is level 30 is open", ShadowToast.getTextOfLatestToast());
    }
}
