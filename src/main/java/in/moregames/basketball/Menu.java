/*
 * Builds the title-screen layer: a centered background plus a menu of play, help, sound,
 * more-games and remove-ads buttons. Taps turn into game-state changes or calls on the activity.
 * Every button except sound stores an integer tag in its user data and shares the inGameMenu
 * selector, which switches on that tag. Sound has its own toggle handler that flips
 * Gamemanager.bMusic_state. Since init runs from the constructor, the layer is complete as soon as
 * scene() wraps it. The context from Gamemanager.getContext() must be a BasketBallActivity, or the
 * casts throw.
 */
package in.moregames.basketball;

import com.evsabex.basketball.R;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class Menu extends CCLayer {
	/**
	 * Read once per instance when the layer is built, and every computed position below depends on
	 * it.
	 */
	public CGSize screenSize = CCDirector.sharedDirector().winSize();
	/**
	 * Tags stored as menu item user data and read back in inGameMenu; each must be distinct so the
	 * switch selects exactly one case.
	 */
	private static final int TAG_PLAY = 1;
	private static final int TAG_HELP = 2;
	private static final int TAG_SOUND = 3;
	private static final int TAG_SHOP = 4;
	private static final int TAG_MORE = 5;
	private static final int TAG_REMOVE = 6;

	CCMenuItemSprite play, help, moreGames, removeAds, shop, sound;
	CCSprite play1, play2, help1, help2, sound1, sound2, more1, more2, remove1,remove2;

	public Menu() {

		setIsTouchEnabled(true);
		init();

	}

	/**
	 * Wraps a fresh Menu in a new scene so the director can run or replace it.
	 */
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCLayer layer = new Menu();
		scene.addChild(layer);
		return scene;
	}

	private void init() {
		((BasketBallActivity) Gamemanager.getContext()).ShowHideAd(true);

		CCSprite bg = CCSprite.sprite("bg.png");
		bg.setPosition(screenSize.width / 2, screenSize.height / 2);
		addChild(bg, 0);

		play1 = CCSprite.sprite("PLAY1.png");
		play2 = CCSprite.sprite("PLAY-2.png");
		help1 = CCSprite.sprite("help.png");
		help2 = CCSprite.sprite("HELPselect.png");
		sound1 = CCSprite.sprite("menusoundon.png");
		sound2 = CCSprite.sprite("menusoundoff.png");
		more1 = CCSprite.sprite("moregames.png");
		more2 = CCSprite.sprite("moregames.png");
		remove1 = CCSprite.sprite("removeads.png");
		remove2 = CCSprite.sprite("removeads.png");

		// Play, help, more-games and remove-ads all share one selector, so the tag set right after
		// each item is the only thing that tells them apart.
		play = CCMenuItemSprite.item(play1, play2, this, "inGameMenu");
		play.setUserData(TAG_PLAY);
		sound = CCMenuItemSprite.item(sound1, sound2, this, "sound_on_off");
		sound.setUserData(TAG_SOUND);
		help = CCMenuItemSprite.item(help1, help2, this, "inGameMenu");
		help.setUserData(TAG_HELP);
		moreGames = CCMenuItemSprite.item(more1, more2, this, "inGameMenu");
		moreGames.setUserData(TAG_MORE);
		
		removeAds = CCMenuItemSprite.item(remove1, remove2, this, "inGameMenu");
		removeAds.setUserData(TAG_REMOVE);

		// The sound button starts on the image that matches the current music state, so it agrees
		// with what sound_on_off will switch to.
		if (Gamemanager.bMusic_state == false) {
			sound.setNormalImage(sound2);
		} else {
			sound.setNormalImage(sound1);
		}
		CCMenu menu = CCMenu.menu(play, help, sound,moreGames,removeAds);

		play.setPosition(163, 80);
		sound.setPosition(240, 80);
		help.setPosition(317, 80);
		
		// Both corner buttons are sized from more1: more-games goes in the bottom-left corner, 5
		// units up, and remove-ads goes in the top-right corner, 5 units down.
		moreGames.setPosition(more1.getContentSize().width/2,5+more1.getContentSize().height/2);
		removeAds.setPosition(screenSize.width - more1.getContentSize().width/2,screenSize.height-more1.getContentSize().height/2-5);
		// Placing the menu at the origin makes the item positions above plain screen coordinates.
		menu.setPosition(0, 0);
		addChild(menu, 3);

	}

	public void inGameMenu(Object sender) {

		CCNode node = (CCNode) sender;
		// Unboxes the tag, so an item whose user data is not an Integer would throw here. Play
		// sets the page range to 1 through 4 before switching to state 4.
		switch ((Integer) node.getUserData()) {
		case TAG_PLAY: {

			Gamemanager.startPageNumber = 1;
			Gamemanager.endPageNumber = 4;
			Gamemanager.switchState(4);

		}
			break;

		case TAG_HELP: {
			Gamemanager.switchState(5);
		}
			break;

		case TAG_MORE: {

			((BasketBallActivity)Gamemanager.getContext()).moreGames();
		}break;
		case TAG_REMOVE:
			((BasketBallActivity)Gamemanager.getContext()).removeAds();
			break;
		}
	}

	/**
	 * Plays the click first, then flips the music flag. If music is off, it turns it on and starts
	 * the menu track; otherwise it stops the music. Each call builds a new sprite for the normal
	 * image.
	 */
	public void sound_on_off(Object sender) {
		Gamemanager.playSoundEffect(R.raw.btn_click_converted);
		if (Gamemanager.bMusic_state == false) {
			Gamemanager.bMusic_state = true;
			Gamemanager.playMusic(R.raw.menu_bg_converted);
			sound.setNormalImage(CCSprite.sprite("menusoundon.png"));
		}

		else {
			Gamemanager.bMusic_state = false;
			Gamemanager.stopMusic();
			sound.setNormalImage(CCSprite.sprite("menusoundoff.png"));

		}
	}

}
