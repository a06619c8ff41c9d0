// Stand-in for the cocos2d-android engine, which no registry serves: runs its actions together;
// each one ends once.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

/**
 * Has no copy or reverse, unlike cocos2d-android's CCSpawn, which is a CCIntervalAction.
 */
public class CCSpawn extends CCAction {
    private final CCAction[] actions;
    private final boolean[] done;

    private CCSpawn(float duration, CCAction[] actions) {
        super(duration);
        this.actions = actions;
        done = new boolean[actions.length];
    }

    public static CCSpawn actions(CCAction... actions) {
        float duration = 0;
        for (CCAction action : actions) {
            duration = Math.max(duration, action.getDuration());
        }
        return new CCSpawn(duration, actions);
    }

    @Override
    public void start(CCNode aTarget) {
        super.start(aTarget);
        for (int i = 0; i < actions.length; i++) {
            done[i] = false;
            actions[i].start(aTarget);
        }
    }

    @Override
    public void update(float t) {
        float time = t * getDuration();
        for (int i = 0; i < actions.length; i++) {
            if (done[i]) {
                continue;
            }
            if (time >= actions[i].getDuration()) {
                done[i] = true;
                actions[i].update(1);
                actions[i].stop();
            } else {
                actions[i].update(time / actions[i].getDuration());
            }
        }
    }
}
