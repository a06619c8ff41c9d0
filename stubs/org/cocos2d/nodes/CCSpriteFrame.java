// Stand-in for the cocos2d-android engine, which no registry serves: a rectangle of an image in
// the assets. The image file stands for the texture.
package org.cocos2d.nodes;

import org.cocos2d.types.CGRect;

public class CCSpriteFrame {
    private final String texture;
    private final CGRect rect;

    CCSpriteFrame(String texture, CGRect rect) {
        this.texture = texture;
        this.rect = rect;
    }

    public String getTexture() {
        return texture;
    }

    public CGRect getRect() {
        return rect;
    }
}
