// Stand-in for the cocos2d-android engine, which no registry serves. It keeps no pixels: a
// texture is the whole-image frame of a PNG of the assets, sized from the PNG's header. A missing
// image fails loudly, as the engine does.
package org.cocos2d.nodes;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.cocos2d.types.CGRect;

public class CCTextureCache {
    private static CCTextureCache instance;
    private final HashMap<String, CCSpriteFrame> textures = new HashMap<String, CCSpriteFrame>();

    public static CCTextureCache sharedTextureCache() {
        if (instance == null) {
            instance = new CCTextureCache();
        }
        return instance;
    }

    public CCSpriteFrame addImage(String file) {
        CCSpriteFrame texture = textures.get(file);
        if (texture == null) {
            try (InputStream in = CCDirector.sharedDirector().getContext().getAssets().open(file)) {
                DataInputStream data = new DataInputStream(in);
                data.skipBytes(16);
                int width = data.readInt();
                int height = data.readInt();
                texture = new CCSpriteFrame(file, CGRect.make(0, 0, width, height));
            } catch (IOException e) {
                throw new RuntimeException("Image not found in the assets: " + file, e);
            }
            textures.put(file, texture);
        }
        return texture;
    }

    public void removeAllTextures() {
        textures.clear();
    }
}
