/*
 * Runs the splash scene in steps and checks its timeline: the basket-breaking sound within 1.2,
 * the lower net off its first frame by 3.1 in all, and Gamemanager.current_state going from 0 to
 * 1, with a Menu layer, between 3.1 and 3.5.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.evsabex.basketball.R;

import org.cocos2d.nodes.CCSpriteFrameCache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void theBallDropsThroughTheNetThenTheMenuComes() {
        GameHost.start();
        SplashScreenLayer splash = GameHost.layer(SplashScreenLayer.class);
        // Clearing the log first makes the sound check count only what the splash plays.
        GameHost.effects().clearPlayed();
        GameHost.run(1.2);
        assertTrue(GameHost.effects().wasResourcePlayed(R.raw.basket_breaking));
        GameHost.run(1.9);
        assertNotSame(CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("splash_layer01.png"),
                splash.splashLowernet.displayedFrame());
        assertEquals(0, Gamemanager.current_state);
        GameHost.run(0.4);
        assertEquals(1, Gamemanager.current_state);
        assertNotNull(GameHost.layer(Menu.class));
    }
}
