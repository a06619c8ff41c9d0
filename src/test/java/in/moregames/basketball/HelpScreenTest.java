/*
 * Opens the help screen from the menu and checks that a tap elsewhere on it returns to the menu
 * with current_state 1.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpScreenTest {
    @Test
    public void aTapAnywhereReturnsToTheMenu() {
        GameHost.startAtMenu();
        // (317, 80) is the menu's help button in the 480x320 game space.
        GameHost.tap(317, 80);
        GameHost.tap(400, 290);
        assertEquals(1, Gamemanager.current_state);
        assertNotNull(GameHost.layer(Menu.class));
    }
}
