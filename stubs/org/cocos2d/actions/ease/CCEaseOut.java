// Stand-in for the cocos2d-android engine, which no registry serves: ends slowly.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.base.CCAction;

public class CCEaseOut extends CCEaseAction {
    private final float rate;

    private CCEaseOut(CCAction action, float rate) {
        super(action);
        this.rate = rate;
    }

    public static CCEaseOut action(CCAction action, float rate) {
        return new CCEaseOut(action, rate);
    }

    @Override
    protected float ease(float t) {
        return (float) Math.pow(t, 1 / rate);
    }
}
