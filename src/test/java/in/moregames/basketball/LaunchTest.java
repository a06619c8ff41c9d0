/*
 * Launches the activity and checks what startup sets up: the splash layer, a 480x320 director
 * size, a visible ad view, an interstitial, the purchase helper, playing music and working sound
 * effects. It then checks that the splash moves on to the menu.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evsabex.basketball.R;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchRunsTheSplashThenTheMenu() {
        BasketBallActivity activity = GameHost.start();
        assertNotNull(GameHost.layer(SplashScreenLayer.class));
        assertEquals(480, CCDirector.sharedDirector().winSize().width, 0);
        assertEquals(320, CCDirector.sharedDirector().winSize().height, 0);
        assertEquals(View.VISIBLE, activity.adMob.mAdView.getVisibility());
        assertNotNull(activity.interstitial);
        assertTrue(Gamemanager.bMusic_state);
        assertTrue(GameHost.musicPlaying());
        assertNotNull(BasketBallActivity.mIAPHelper);
        // Clearing the played list first means only the cheer played right here can satisfy the
        // check.
        GameHost.effects().clearPlayed();
        Gamemanager.playSoundEffect(R.raw.cheer);
        assertTrue(GameHost.effects().wasResourcePlayed(R.raw.cheer));

        // Four seconds of looper time carry the splash into the menu, with current_state 1.
        GameHost.run(4);
        assertEquals(1, Gamemanager.current_state);
        assertNotNull(GameHost.layer(Menu.class));
    }
}
