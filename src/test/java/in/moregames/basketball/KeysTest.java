/*
 * Drives the activity with hardware keys and checks back, volume and other keys on the menu, help
 * screen, level selection and a running level. press sends a key down and up and then runs the
 * looper briefly. click presses a button on the newest alert dialog the same way. Inside a level,
 * back opens a confirmation dialog and pauses the director.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.view.KeyEvent;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class KeysTest {
    private static void press(int keyCode) {
        GameHost.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        GameHost.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        // The short run lets work posted to the main looper finish before the test checks results.
        GameHost.run(0.01);
    }

    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        GameHost.run(0.01);
    }

    @Test
    public void backLeadsToTheMenuAndAsksBeforeLeavingAGame() {
        GameHost.startAtMenu();
        GameHost.tap(317, 80);
        // Back from the help screen returns to the menu, state 1; back from level selection brings
        // the Menu layer back.
        press(KeyEvent.KEYCODE_BACK);
        assertEquals(1, Gamemanager.current_state);
        GameHost.tap(163, 80);
        press(KeyEvent.KEYCODE_BACK);
        assertNotNull(GameHost.layer(Menu.class));

        Gamemanager.CurrentLevel = 1;
        Gamemanager.switchState(3);
        GameHost.tapPopupsAway();
        // In a level, back shows a dialog and pauses; the negative button resumes play and keeps
        // current_state at 3.
        press(KeyEvent.KEYCODE_BACK);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(CCDirector.sharedDirector().getIsPaused());
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(CCDirector.sharedDirector().getIsPaused());
        assertEquals(3, Gamemanager.current_state);

        // When the pause button at (20, 300) has already paused the game, declining the dialog
        // leaves it paused instead of resuming.
        GameHost.tap(20, 300);
        press(KeyEvent.KEYCODE_BACK);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(CCDirector.sharedDirector().getIsPaused());

        press(KeyEvent.KEYCODE_BACK);
        // Accepting the dialog leaves the level for the menu.
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, Gamemanager.current_state);
        assertNotNull(GameHost.layer(Menu.class));
    }

    @Test
    public void volumeKeysChangeTheMusicVolume() {
        GameHost.startAtMenu();
        AudioManager audio = (AudioManager) GameHost.activity.getSystemService(Context.AUDIO_SERVICE);
        // The music stream starts at 5 so each key is seen to move it one step: two ups give 7,
        // then one down gives 6.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        press(KeyEvent.KEYCODE_VOLUME_UP);
        press(KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        press(KeyEvent.KEYCODE_VOLUME_DOWN);
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void otherKeysAreLeftToTheSystem() {
        GameHost.startAtMenu();
        // A camera key makes dispatchKeyEvent return false, so the activity does not consume it.
        assertFalse(GameHost.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CAMERA)));
    }
}
