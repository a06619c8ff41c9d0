// Stand-in for the cocos2d-android engine, which no registry serves: runs an action on eased
// time, with the same end points.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public abstract class CCEaseAction extends CCAction {
    private final CCAction other;

    protected CCEaseAction(CCAction action) {
        super(action.getDuration());
        other = action;
    }

    protected abstract float ease(float t);

    @Override
    public void start(CCNode aTarget) {
        super.start(aTarget);
        other.start(aTarget);
    }

    @Override
    public void update(float t) {
        other.update(t == 0 || t == 1 ? t : ease(t));
    }

    @Override
    public void stop() {
        other.stop();
    }
}
