// Stand-in for the cocos2d-android engine, which no registry serves: a point of the 480x320 space.
package org.cocos2d.types;

public class CGPoint {
    public float x, y;

    public static CGPoint make(float x, float y) {
        CGPoint p = new CGPoint();
        p.x = x;
        p.y = y;
        return p;
    }

    public static CGPoint ccp(float x, float y) {
        return make(x, y);
    }

    public static CGPoint zero() {
        return make(0, 0);
    }
}
