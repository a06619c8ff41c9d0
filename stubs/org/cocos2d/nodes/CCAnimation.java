// Stand-in for the cocos2d-android engine, which no registry serves: a named list of frames. It
// keeps its own copy of the list.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCAnimation {
    private final ArrayList<CCSpriteFrame> frames;

    private CCAnimation(List<CCSpriteFrame> frames) {
        this.frames = new ArrayList<CCSpriteFrame>(frames);
    }

    public static CCAnimation animation(String name, float delay, List<CCSpriteFrame> frames) {
        return new CCAnimation(frames);
    }

    public List<CCSpriteFrame> frames() {
        return frames;
    }
}
