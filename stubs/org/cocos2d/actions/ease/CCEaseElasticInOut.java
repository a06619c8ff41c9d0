// Stand-in for the cocos2d-android engine, which no registry serves: overshoots and springs back
// at both ends.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.base.CCAction;

public class CCEaseElasticInOut extends CCEaseAction {
    private final float period;

    private CCEaseElasticInOut(CCAction action, float period) {
        super(action);
        this.period = period;
    }

    public static CCEaseElasticInOut action(CCAction action, float period) {
        return new CCEaseElasticInOut(action, period);
    }

    @Override
    protected float ease(float t) {
        float s = period / 4;
        t = t * 2 - 1;
        double wave = Math.sin((t - s) * 2 * Math.PI / period);
        return (float) (t < 0 ? -0.5 * Math.pow(2, 10 * t) * wave : Math.pow(2, -10 * t) * wave * 0.5 + 1);
    }
}
