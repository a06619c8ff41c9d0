// Stand-in for the cocos2d-android engine, which no registry serves: an item shown by a normal
// and a selected sprite, sized by the normal one.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItemSprite extends CCMenuItem {
    private CCNode normalImage;
    private final CCNode selectedImage;

    protected CCMenuItemSprite(CCNode normal, CCNode selected, Object target, String selector) {
        super(target, selector);
        selectedImage = selected;
        setNormalImage(normal);
    }

    public static CCMenuItemSprite item(CCNode normal, CCNode selected, Object target, String selector) {
        return new CCMenuItemSprite(normal, selected, target, selector);
    }

    public void setNormalImage(CCNode image) {
        normalImage = image;
        setContentSize(image.getContentSize());
    }

    public CCNode getNormalImage() {
        return normalImage;
    }
}
