// Stand-in for the cocos2d-android engine, which no registry serves: starts slowly.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.base.CCAction;

public class CCEaseIn extends CCEaseAction {
    private final float rate;

    private CCEaseIn(CCAction action, float rate) {
        super(action);
        this.rate = rate;
    }

    public static CCEaseIn action(CCAction action, float rate) {
        return new CCEaseIn(action, rate);
    }

    @Override
    protected float ease(float t) {
        return (float) Math.pow(t, rate);
    }
}
