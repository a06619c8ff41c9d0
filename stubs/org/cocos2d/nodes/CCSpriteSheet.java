// Stand-in for the cocos2d-android engine, which no registry serves: a node for the sprites of
// one image.
package org.cocos2d.nodes;

public class CCSpriteSheet extends CCNode {
    public static CCSpriteSheet spriteSheet(String file) {
        CCTextureCache.sharedTextureCache().addImage(file);
        return new CCSpriteSheet();
    }
}
