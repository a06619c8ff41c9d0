/*
 * Checks the main menu's buttons: play at (163, 80) opens level selection spanning pages 1 to 4,
 * back at (20, 300) returns to the menu, and help at (317, 80) opens the help screen.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void playOpensTheLevelsAndHelpTheHelpScreen() {
        BasketBallActivity activity = GameHost.startAtMenu();
        // The ad view is visible while the menu is up.
        assertEquals(View.VISIBLE, activity.adMob.mAdView.getVisibility());
        GameHost.tap(163, 80);
        assertNotNull(GameHost.layer(LevelSelectionLayer.class));
        assertEquals(4, Gamemanager.current_state);
        assertEquals(1, Gamemanager.startPageNumber);
        assertEquals(4, Gamemanager.endPageNumber);
        GameHost.tap(20, 300);
        assertNotNull(GameHost.layer(Menu.class));
        GameHost.tap(317, 80);
        assertNotNull(GameHost.layer(HelpScreen.class));
        assertEquals(5, Gamemanager.current_state);
    }
}
