// Stand-in for the cocos2d-android engine, which no registry serves: its helper macros.
package org.cocos2d.config;

import org.cocos2d.nodes.CCDirector;

public class ccMacros {
    public static float CC_RADIANS_TO_DEGREES(float radians) {
        return (float) Math.toDegrees(radians);
    }

    public static void CC_DIRECTOR_END() {
        CCDirector.sharedDirector().end();
    }
}
