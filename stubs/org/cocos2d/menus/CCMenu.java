// Stand-in for the cocos2d-android engine, which no registry serves: a menu takes a touch that
// starts on one of its items and calls that item's selector when the touch ends on it.
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMenu extends CCLayer {
    private CCMenuItem selectedItem;

    public static CCMenu menu(CCMenuItem... items) {
        // The menu stays at the origin, unlike cocos2d-android, which centres a new menu on the
        // screen with the window's size.
        CCMenu menu = new CCMenu();
        for (CCMenuItem item : items) {
            menu.addChild(item);
        }
        return menu;
    }

    private CCMenuItem itemFor(MotionEvent event) {
        CGPoint gl = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
        CGPoint p = convertToNodeSpace(gl.x, gl.y);
        for (int i = getChildren().size() - 1; i >= 0; i--) {
            CCNode child = getChildren().get(i);
            // Items are not checked for being enabled, unlike cocos2d-android.
            if (child instanceof CCMenuItem && child.getVisible() && child.getBoundingBox().contains(p.x, p.y)) {
                return (CCMenuItem) child;
            }
        }
        return null;
    }

    @Override
    public boolean ccTouchesBegan(MotionEvent event) {
        selectedItem = itemFor(event);
        if (selectedItem == null) {
            return false;
        }
        selectedItem.selected();
        return true;
    }

    @Override
    public boolean ccTouchesMoved(MotionEvent event) {
        CCMenuItem item = itemFor(event);
        if (item != selectedItem) {
            if (selectedItem != null) {
                selectedItem.unselected();
            }
            selectedItem = item;
            if (item != null) {
                item.selected();
            }
        }
        return true;
    }

    @Override
    public boolean ccTouchesEnded(MotionEvent event) {
        CCMenuItem item = selectedItem;
        selectedItem = null;
        if (item != null) {
            item.unselected();
            if (item == itemFor(event)) {
                item.activate();
            }
        }
        return true;
    }

    @Override
    public boolean ccTouchesCancelled(MotionEvent event) {
        if (selectedItem != null) {
            selectedItem.unselected();
            selectedItem = null;
        }
        return true;
    }
}
