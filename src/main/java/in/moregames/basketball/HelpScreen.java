/*
 * Shows help as a single tappable image centred on the display; tapping it calls helpToMainMenu by
 * name, which returns to the main menu through Gamemanager.switchState(1).
 */
package in.moregames.basketball;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class HelpScreen extends CCLayer {
	CGSize size = CCDirector.sharedDirector().winSize();
	public HelpScreen() {
		CCSprite cc=CCSprite.sprite("tap.png");
		// The same sprite serves as both the normal and the selected image, so the item shows no
		// visual change when pressed.
		CCMenuItemSprite helptoMainMenu=CCMenuItemSprite.item(cc, cc, this, "helpToMainMenu");
		helptoMainMenu.setPosition(size.width / 2, size.height / 2);
		CCMenu menu = CCMenu.menu(helptoMainMenu);
		menu.setPosition(CGPoint.zero());
		addChild(menu, 0);
		
	}
		
	

	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCLayer layer = new HelpScreen();
		scene.addChild(layer);
		return scene;
	}
	
	public void helpToMainMenu(Object sender){
		Gamemanager.switchState(1);
	}
}
