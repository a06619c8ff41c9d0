// Stand-in for the cocos2d-android engine, which no registry serves: an action changes its target
// over its duration; update gets the part of the duration that has passed, from 0 to 1. An
// action of no duration is done at its first step.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
    protected CCNode target;
    private final float duration;
    private float elapsed;

    protected CCAction(float duration) {
        this.duration = duration;
    }

    public void start(CCNode aTarget) {
        target = aTarget;
        elapsed = 0;
    }

    public void step(float dt) {
        elapsed += dt;
        update(duration > 0 ? Math.min(1, elapsed / duration) : 1);
    }

    public boolean isDone() {
        return elapsed >= duration;
    }

    public void stop() {
    }

    public abstract void update(float t);

    public float getDuration() {
        return duration;
    }
}
