/*
 * Tests the sound switch on the menu, on level selection and in gameplay. Gamemanager.bMusic_state
 * carries the choice across screens and the switch image follows it. The GDS_BSOUND preference,
 * written when the window loses focus, carries the choice to the next start.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evsabex.basketball.R;

import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundSwitchTest {
    /**
     * Images are compared by file name, read from the texture of the sprite's displayed frame.
     */
    private static String image(Object sprite) {
        return ((CCSprite) sprite).displayedFrame().getTexture();
    }

    @Test
    public void theChoiceIsShownStoredAndReadAtTheNextStart() {
        BasketBallActivity activity = GameHost.startAtMenu();
        assertTrue(GameHost.musicPlaying());
        GameHost.tap(240, 80);
        assertFalse(Gamemanager.bMusic_state);
        assertFalse(GameHost.musicPlaying());
        assertEquals("menusoundoff.png", image(GameHost.layer(Menu.class).sound.getNormalImage()));
        // Losing window focus is the step the test relies on to write the preference; with the
        // default of true below, an unwritten key would fail the check.
        activity.onWindowFocusChanged(false);
        assertFalse(Gamemanager.mSharedPreferences.getBoolean(Constants.GDS_BSOUND, true));

        GameHost.startAtMenu();
        assertFalse(Gamemanager.bMusic_state);
        assertFalse(GameHost.musicPlaying());
        assertEquals("menusoundoff.png", image(GameHost.layer(Menu.class).sound.getNormalImage()));
        GameHost.effects().clearPlayed();
        GameHost.tap(240, 80);
        // Switching the sound back on is expected to play no click, which is why the effect log
        // was cleared just before the tap.
        assertFalse(GameHost.effects().wasResourcePlayed(R.raw.btn_click_converted));
        assertTrue(Gamemanager.bMusic_state);
        assertTrue(GameHost.musicPlaying());
        assertEquals("menusoundon.png", image(GameHost.layer(Menu.class).sound.getNormalImage()));
    }

    @Test
    public void levelSelectionAndGameplayButtonsSwitchTheSoundToo() {
        GameHost.startAtMenu();
        // From the menu, (163, 80) leads to level selection, where (460, 300) switches the sound;
        // in gameplay the same point switches it back.
        GameHost.tap(163, 80);
        GameHost.tap(460, 300);
        assertFalse(Gamemanager.bMusic_state);
        assertEquals("btnsoundoff.png", image(GameHost.layer(LevelSelectionLayer.class).sound_item.getNormalImage()));
        GameHost.tap(125, 244);
        Gameplay game = GameHost.layer(Gameplay.class);
        assertEquals("btnsoundoff.png", image(game.sound.getNormalImage()));
        GameHost.tapPopupsAway();
        GameHost.tap(460, 300);
        assertTrue(Gamemanager.bMusic_state);
        assertEquals("btnsoundon.png", image(game.sound.getNormalImage()));
    }
}
