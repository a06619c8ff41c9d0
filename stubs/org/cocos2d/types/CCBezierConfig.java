// Stand-in for the cocos2d-android engine, which no registry serves: the control points of a
// bezier move. The game only declares fields of this type.
package org.cocos2d.types;

public class CCBezierConfig {
    public CGPoint controlPoint_1, controlPoint_2, endPosition;
}
