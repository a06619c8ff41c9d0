package in.moregames.basketball;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evsabex.basketball.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

/** Starts the game as the host does and plays it as a player would: touches, keys and time. */
public class GameHost {
    static ActivityController<BasketBallActivity> controller;
    static BasketBallActivity activity;

    static BasketBallActivity start() {
        return start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), BasketBallActivity.class));
    }

    static BasketBallActivity start(android.content.Intent intent) {
        Gamemanager.current_state = 0;
        Gamemanager.CurrentLevel = 0;
        Gamemanager.musicFile = 0;
        Gamemanager.currentPageNumber = 1;
        Gamemanager.gameLevelPopUpState = false;
        for (String flag : new String[] { "game_level_popUP", "basket_level_popUP_clean_" }) {
            try {
                java.lang.reflect.Field field = Gameplay.class.getDeclaredField(flag);
                field.setAccessible(true);
                field.setBoolean(null, false);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        for (int music : new int[] { R.raw.menu_bg_converted, R.raw.ingame_converted }) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.evsabex.basketball/" + music),
                    new ShadowMediaPlayer.MediaInfo(3600000, 0));
        }
        controller = Robolectric.buildActivity(BasketBallActivity.class, intent).setup();
        activity = controller.get();
        return activity;
    }

    /** Starts the game and opens a level as level selection does. */
    static Gameplay startLevel(int level) {
        startAtMenu();
        Gamemanager.CurrentLevel = level;
        Gamemanager.switchState(3);
        return layer(Gameplay.class);
    }

    /** Taps the level's popups away: help (levels 1 to 5), basket warning (11, 12), then the task. */
    static void tapPopupsAway() {
        for (int i = 0; i < 3 && CCDirector.sharedDirector().getIsPaused(); i++) {
            tap(240, 160);
        }
    }

    /** A drag of eight samples whose last three cover (dx, dy): the flick that sets a throw's force. */
    static void flick(float dx, float dy) {
        float x = 50, y = 30;
        touch(MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 8; i++) {
            x += i <= 5 ? 1 : dx / 3;
            y += i <= 5 ? 1 : dy / 3;
            touch(MotionEvent.ACTION_MOVE, x, y);
        }
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Opens a level, taps its popups away and lets the first ball settle in the player's hands. */
    static Gameplay playLevel(int level) {
        Gameplay game = startLevel(level);
        tapPopupsAway();
        run(1);
        return game;
    }

    private static Object engineField(String name) {
        try {
            java.lang.reflect.Field field = SoundEngine.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(SoundEngine.sharedEngine());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The effects that SoundPool played. */
    static ShadowSoundPool effects() {
        return shadowOf((android.media.SoundPool) engineField("soundPool"));
    }

    static boolean musicPlaying() {
        MediaPlayer music = (MediaPlayer) engineField("lastSound");
        return music != null && music.isPlaying();
    }

    /** Starts the game and plays the splash into the main menu. */
    static BasketBallActivity startAtMenu() {
        start();
        run(4);
        return activity;
    }

    /** Lets the main looper's clock run, and with it the game's frames. */
    static void run(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    static View view() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /** A touch at a point of the game's 480x320 space (y up), sent to the game's view. */
    static void touch(int action, float x, float y) {
        View v = view();
        float w = v.getWidth() > 0 ? v.getWidth() : 480, h = v.getHeight() > 0 ? v.getHeight() : 320;
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x * w / 480, (320 - y) * h / 320, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    static void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    static CCNode scene() {
        return CCDirector.sharedDirector().getRunningScene();
    }

    /** Every node of that type in the running scene. */
    static <T> List<T> all(Class<T> type) {
        List<T> found = new ArrayList<T>();
        collect(scene(), type, found);
        return found;
    }

    private static <T> void collect(CCNode node, Class<T> type, List<T> found) {
        if (type.isInstance(node)) {
            found.add(type.cast(node));
        }
        for (CCNode child : node.getChildren()) {
            collect(child, type, found);
        }
    }

    /** Whether a visible label of the running scene shows that text. */
    static boolean shows(String text) {
        for (org.cocos2d.nodes.CCLabel label : all(org.cocos2d.nodes.CCLabel.class)) {
            if (label.getVisible() && text.equals(label.getString())) {
                return true;
            }
        }
        return false;
    }

    /** The layer of that type in the running scene. */
    static <T> T layer(Class<T> type) {
        List<T> found = all(type);
        return found.isEmpty() ? null : found.get(0);
    }
}
