// Stand-in for the cocos2d-android engine, which no registry serves: moves its target to a point.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

/**
 * Extends CCAction directly, unlike cocos2d-android, where CCMoveTo is a CCIntervalAction.
 */
public class CCMoveTo extends CCAction {
    private final CGPoint endPosition;
    protected CGPoint startPosition, delta;

    protected CCMoveTo(float duration, CGPoint position) {
        super(duration);
        endPosition = CGPoint.make(position.x, position.y);
    }

    public static CCMoveTo action(float duration, CGPoint position) {
        return new CCMoveTo(duration, position);
    }

    @Override
    public void start(CCNode aTarget) {
        super.start(aTarget);
        startPosition = aTarget.getPosition();
        delta = CGPoint.make(endPosition.x - startPosition.x, endPosition.y - startPosition.y);
    }

    @Override
    public void update(float t) {
        target.setPosition(startPosition.x + delta.x * t, startPosition.y + delta.y * t);
    }
}
