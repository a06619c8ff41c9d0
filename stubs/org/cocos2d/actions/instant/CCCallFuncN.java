// Stand-in for the cocos2d-android engine, which no registry serves: calls its target's public
// method of the selector's name with the node that runs the action.
package org.cocos2d.actions.instant;

public class CCCallFuncN extends CCCallFunc {
    private CCCallFuncN(Object target, String selector) {
        super(target, selector);
    }

    public static CCCallFuncN action(Object target, String selector) {
        return new CCCallFuncN(target, selector);
    }

    @Override
    public void update(float t) {
        perform(callee, selector, target);
    }
}
