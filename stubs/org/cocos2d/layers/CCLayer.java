// Stand-in for the cocos2d-android engine, which no registry serves: a layer that, while touch
// is enabled and it is in the running scene, receives the touches that no menu takes.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
    protected boolean isTouchEnabled_;

    public static CCLayer node() {
        return new CCLayer();
    }

    public void setIsTouchEnabled(boolean enabled) {
        if (isTouchEnabled_ != enabled) {
            isTouchEnabled_ = enabled;
            if (isRunning()) {
                if (enabled) {
                    CCTouchDispatcher.sharedDispatcher().addDelegate(this);
                } else {
                    CCTouchDispatcher.sharedDispatcher().removeDelegate(this);
                }
            }
        }
    }

    public boolean isTouchEnabled() {
        return isTouchEnabled_;
    }

    @Override
    public void onEnter() {
        super.onEnter();
        if (isTouchEnabled_) {
            CCTouchDispatcher.sharedDispatcher().addDelegate(this);
        }
    }

    @Override
    public void onExit() {
        CCTouchDispatcher.sharedDispatcher().removeDelegate(this);
        super.onExit();
    }

    public boolean ccTouchesBegan(MotionEvent event) {
        return false;
    }

    public boolean ccTouchesMoved(MotionEvent event) {
        return false;
    }

    public boolean ccTouchesEnded(MotionEvent event) {
        return false;
    }

    public boolean ccTouchesCancelled(MotionEvent event) {
        return false;
    }
}
