// Stand-in for the cocos2d-android engine, which no registry serves: a text label in a font of
// the assets. It draws nothing and sizes itself from its text, or keeps the given dimensions.
package org.cocos2d.nodes;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCSprite {
    public enum TextAlignment {
        LEFT, CENTER, RIGHT
    }

    private final Paint paint = new Paint();
    private final CGSize dimensions;
    private String string;
    private ccColor3B color = ccColor3B.ccWHITE;

    private CCLabel(String text, CGSize dimensions, String font, float size) {
        this.dimensions = dimensions;
        paint.setTypeface(Typeface.createFromAsset(CCDirector.sharedDirector().getContext().getAssets(), font));
        paint.setTextSize(size);
        setString(text);
    }

    public static CCLabel makeLabel(String text, String font, float size) {
        return new CCLabel(text, null, font, size);
    }

    public static CCLabel makeLabel(String text, CGSize dimensions, TextAlignment alignment, String font, float size) {
        return new CCLabel(text, dimensions, font, size);
    }

    public void setString(String text) {
        string = text;
        setContentSize(dimensions != null ? dimensions : CGSize.make(paint.measureText(text), paint.getTextSize()));
    }

    public String getString() {
        return string;
    }

    public void setColor(ccColor3B c) {
        color = c;
    }

    public ccColor3B getColor() {
        return color;
    }
}
