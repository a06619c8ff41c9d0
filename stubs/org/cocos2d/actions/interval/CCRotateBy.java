// Stand-in for the cocos2d-android engine, which no registry serves: turns its target by an angle
// in degrees.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCRotateBy extends CCAction {
    private final float angle;
    private float startAngle;

    private CCRotateBy(float duration, float angle) {
        super(duration);
        this.angle = angle;
    }

    public static CCRotateBy action(float duration, float angle) {
        return new CCRotateBy(duration, angle);
    }

    @Override
    public void start(CCNode aTarget) {
        super.start(aTarget);
        startAngle = aTarget.getRotation();
    }

    @Override
    public void update(float t) {
        target.setRotation(startAngle + angle * t);
    }
}
