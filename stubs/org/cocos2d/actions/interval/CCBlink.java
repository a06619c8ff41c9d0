// Stand-in for the cocos2d-android engine, which no registry serves: hides and shows its target
// a number of times.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;

public class CCBlink extends CCAction {
    private final int times;

    private CCBlink(float duration, int times) {
        super(duration);
        this.times = times;
    }

    public static CCBlink action(float duration, int times) {
        return new CCBlink(duration, times);
    }

    @Override
    public void update(float t) {
        float slice = 1.0f / times;
        target.setVisible(t % slice > slice / 2);
    }
}
