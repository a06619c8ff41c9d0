/*
 * A touch-enabled empty layer, whose static scene() factory wraps a new instance in a CCScene for
 * display.
 */
package in.moregames.basketball;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;

public class SecondMode  extends CCLayer{
	
	
	public SecondMode() {
		
	this.setIsTouchEnabled(true);
	
		
	
	}
	
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		
		SecondMode layer = new SecondMode();
		scene.addChild(layer);

		return scene;
	}
	
	}
