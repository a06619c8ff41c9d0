package in.moregames.basketball;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the game as the host does and plays it as a player would: touches, keys and time. */
public class GameHost {
    static ActivityController<BasketBallActivity> controller;
    static BasketBallActivity activity;

    static BasketBallActivity start() {
        Gamemanager.current_state = 0;
        Gamemanager.CurrentLevel = 0;
        Gamemanager.musicFile = 0;
        controller = Robolectric.buildActivity(BasketBallActivity.class).setup();
        activity = controller.get();
        return activity;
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

    /** The layer of that type in the running scene. */
    static <T> T layer(Class<T> type) {
        List<T> found = all(type);
        return found.isEmpty() ? null : found.get(0);
    }
}
