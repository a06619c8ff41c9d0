// Stand-in for the cocos2d-android engine, which no registry serves. It renders nothing: the
// director runs a frame loop on the main thread that ticks the running scene's schedules and
// actions with the time that passed, and switches scenes.
package org.cocos2d.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
    private static CCDirector instance;

    private CGSize winSize = CGSize.make(480, 320);
    private double animationInterval = 1.0 / 60;
    private CCScene runningScene;
    private View view;
    private Handler handler;
    private boolean paused;
    private long lastFrame;
    /**
     * The scene ticks on the main thread through a Handler, unlike cocos2d-android, which runs it
     * on the GLSurfaceView's render thread.
     */
    private final Runnable frame = new Runnable() {
        public void run() {
            long now = SystemClock.uptimeMillis();
            float dt = (now - lastFrame) / 1000f;
            lastFrame = now;
            handler.postDelayed(this, (long) (animationInterval * 1000));
            if (!paused && runningScene != null) {
                ((CCNode) runningScene).tick(dt);
            }
        }
    };

    public static CCDirector sharedDirector() {
        if (instance == null) {
            instance = new CCDirector();
        }
        return instance;
    }

    public void attachInView(View aView) {
        end();
        view = aView;
        paused = false;
        handler = new Handler(Looper.getMainLooper());
        lastFrame = SystemClock.uptimeMillis();
        handler.post(frame);
    }

    Context getContext() {
        return view.getContext();
    }

    /**
     * Ignored here, unlike cocos2d-android, which applies the orientation.
     */
    public void setDeviceOrientation(int orientation) {
    }

    /**
     * Ignored here, unlike cocos2d-android, which draws a frame-rate counter when this is true.
     */
    public void setDisplayFPS(boolean show) {
    }

    public void setScreenSize(float width, float height) {
        winSize = CGSize.make(width, height);
    }

    public CGSize winSize() {
        return CGSize.make(winSize.width, winSize.height);
    }

    public void setAnimationInterval(double interval) {
        animationInterval = interval;
    }

    public double getAnimationInterval() {
        return animationInterval;
    }

    public void runWithScene(CCScene scene) {
        replaceScene(scene);
    }

    /**
     * Swaps scenes at once within this call, unlike cocos2d-android, which swaps in the new scene
     * at the next frame.
     */
    public void replaceScene(CCScene scene) {
        CCScene old = runningScene;
        runningScene = scene;
        if (old != null) {
            old.onExit();
            old.cleanup();
        }
        scene.onEnter();
    }

    public CCScene getRunningScene() {
        return runningScene;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        lastFrame = SystemClock.uptimeMillis();
    }

    public boolean getIsPaused() {
        return paused;
    }

    /** Stops the frame loop and drops the running scene. */
    public void end() {
        if (handler != null) {
            handler.removeCallbacks(frame);
        }
        if (runningScene != null) {
            runningScene.onExit();
            runningScene.cleanup();
            runningScene = null;
        }
    }

    /** Turns a point of the view (y down) into the 480x320 space (y up). */
    public CGPoint convertToGL(CGPoint p) {
        float w = view != null && view.getWidth() > 0 ? view.getWidth() : winSize.width;
        float h = view != null && view.getHeight() > 0 ? view.getHeight() : winSize.height;
        return CGPoint.make(p.x * winSize.width / w, winSize.height - p.y * winSize.height / h);
    }
}
