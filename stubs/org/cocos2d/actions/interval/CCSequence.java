// Stand-in for the cocos2d-android engine, which no registry serves: runs its actions one after
// the other.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

/**
 * Has no copy or reverse, unlike cocos2d-android's CCSequence, which is a CCIntervalAction.
 */
public class CCSequence extends CCAction {
    private final CCAction[] actions;
    private int next;
    private float begin;
    private boolean nextStarted;

    private CCSequence(float duration, CCAction[] actions) {
        super(duration);
        this.actions = actions;
    }

    public static CCSequence actions(CCAction... actions) {
        float duration = 0;
        for (CCAction action : actions) {
            duration += action.getDuration();
        }
        return new CCSequence(duration, actions);
    }

    @Override
    public void start(CCNode aTarget) {
        super.start(aTarget);
        next = 0;
        begin = 0;
        nextStarted = false;
    }

    @Override
    public void update(float t) {
        float time = t * getDuration();
        while (next < actions.length) {
            CCAction action = actions[next];
            if (!nextStarted) {
                action.start(target);
                nextStarted = true;
            }
            if (time < begin + action.getDuration()) {
                action.update((time - begin) / action.getDuration());
                return;
            }
            action.update(1);
            action.stop();
            begin += action.getDuration();
            next++;
            nextStarted = false;
        }
    }
}
