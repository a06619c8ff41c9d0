// Stand-in for the cocos2d-android engine, which no registry serves: a sprite shows one frame of
// an image and takes its content size from it.
package org.cocos2d.nodes;

public class CCSprite extends CCNode {
    private CCSpriteFrame displayedFrame;

    protected CCSprite() {
        anchorX = anchorY = 0.5f;
    }

    public static CCSprite sprite(String file) {
        return sprite(CCTextureCache.sharedTextureCache().addImage(file));
    }

    public static CCSprite sprite(CCSpriteFrame frame) {
        CCSprite sprite = new CCSprite();
        sprite.setDisplayFrame(frame);
        return sprite;
    }

    /** With isFrame, the name is that of a frame of the sprite frame cache. */
    public static CCSprite sprite(String name, boolean isFrame) {
        if (!isFrame) {
            return sprite(name);
        }
        CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(name);
        if (frame == null) {
            throw new RuntimeException("No sprite frame named " + name);
        }
        return sprite(frame);
    }

    public void setDisplayFrame(CCSpriteFrame frame) {
        displayedFrame = frame;
        setContentSize(frame.getRect().size);
    }

    public CCSpriteFrame displayedFrame() {
        return displayedFrame;
    }
}
