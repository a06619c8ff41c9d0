// Stand-in for the cocos2d-android engine, which no registry serves: runs its action again each
// time it ends, until it is stopped.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
    private final CCAction other;

    private CCRepeatForever(CCAction action) {
        super(0);
        other = action;
    }

    public static CCRepeatForever action(CCAction action) {
        return new CCRepeatForever(action);
    }

    @Override
    public void start(CCNode aTarget) {
        super.start(aTarget);
        other.start(aTarget);
    }

    @Override
    public void step(float dt) {
        other.step(dt);
        if (other.isDone()) {
            other.stop();
            other.start(target);
        }
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public void update(float t) {
    }
}
