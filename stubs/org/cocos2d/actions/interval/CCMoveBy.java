// Stand-in for the cocos2d-android engine, which no registry serves: moves its target by an
// offset.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveBy extends CCMoveTo {
    private final CGPoint offset;

    private CCMoveBy(float duration, CGPoint offset) {
        super(duration, offset);
        this.offset = CGPoint.make(offset.x, offset.y);
    }

    public static CCMoveBy action(float duration, CGPoint offset) {
        return new CCMoveBy(duration, offset);
    }

    @Override
    public void start(CCNode aTarget) {
        super.start(aTarget);
        delta = CGPoint.make(offset.x, offset.y);
    }
}
