// Stand-in for the cocos2d-android engine, which no registry serves: a tappable item that calls
// its target's public method of the selector's name with itself.
package org.cocos2d.menus;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
    private final Object target;
    private final String selector;
    private boolean isSelected;

    protected CCMenuItem(Object target, String selector) {
        this.target = target;
        this.selector = selector;
        anchorX = anchorY = 0.5f;
    }

    public void activate() {
        CCCallFunc.perform(target, selector, this);
    }

    public void selected() {
        isSelected = true;
    }

    public void unselected() {
        isSelected = false;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
