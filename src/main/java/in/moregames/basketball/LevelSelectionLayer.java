/*
 * Shows the level grid as pages laid side by side that slide left or right. All level items live
 * in one CCMenu (tag 104), offset left by one screen width for each page before the current one,
 * and each page's items are drawn one screen width further right than the last. The Back and Next
 * menus (tags 102 and 103) add the neighbouring page through AddLevels, run a 1.5 s slide and then
 * call EnableLeftRightButtons, which drops the old page's items. Levels up to the saved CLEARLEVEL
 * index are playable; picking one stores its number in Gamemanager.CurrentLevel and opens
 * gameplay.
 */
package in.moregames.basketball;

import com.evsabex.basketball.R;

import java.util.ArrayList;

import org.cocos2d.actions.ease.CCEaseElasticInOut;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class LevelSelectionLayer extends CCLayer {

	// UI Elements
	CCMenuItemImage menuNext;
	CCMenuItemImage menuPrevious;

	// Shared elements
	CGSize winSize;
	CCMenuItemSprite sound_item;
	static boolean isFreePlay = false;
	/**
	 * Offsets from an item's centre for up to three stars, which matches getRanking's maximum of
	 * 3.
	 */
	CGPoint starPosition[] = { CGPoint.make(-27, -14), CGPoint.make(0, -14),
			CGPoint.make(27, -14) };
	
	CGSize s = CCDirector.sharedDirector().winSize();
	
	/**
	 * Blocks a second level start once a level has been picked.
	 */
	boolean isPressed = false;
	
	int no_of_levels_display_current_screen = 0, cols = Constants.NO_OF_LEVELS_PER_SCREEN;

	/**
	 * Zero-based index of the furthest unlocked level, loaded from the CLEARLEVEL preference; it
	 * is 0 when unset, so only level 1 is open.
	 */
	int clearedLevel = 1;
	int childControl = 0;

	int totalPage = 0;

	/**
	 * True while a page slide runs; CallBack and CallNext ignore taps until EnableLeftRightButtons
	 * clears it.
	 */
	boolean inMotion = false;

	float moveSpeed = 1.5f;
	int moveDirFlag = 0;
	float speedIncr = 0.3f;
	CGPoint startlocation,endlocation;
	protected LevelSelectionLayer() {
		clearedLevel = Gamemanager.getGameDataInt("CLEARLEVEL");

		// size must be set before AddLevels runs, because the layout is computed from it.
		size = CCDirector.sharedDirector().winSize();
		setIsTouchEnabled(true);
		
		CCSprite bgSprite = CCSprite.sprite("levelbg.png");
		bgSprite.setPosition(CGPoint.ccp(size.width / 2f, size.height / 2f));
		addChild(bgSprite);
		
		AddSoundButton();
		AddHomeButton();

		// totalPage stays 3 only when three pages of cols levels hold exactly TotalLevels;
		// otherwise it becomes 4.
		totalPage = 3;
		if (totalPage * cols != Gamemanager.TotalLevels)
			totalPage++;

		menu = CCMenu.menu();
		AddLevels();
		addChild(menu, 2, 104);
		// Example: on page 2 the items start at x = width + 125, and the menu offset of -width
		// brings them on screen at x = 125.
		menu.setPosition(CGPoint.ccp(-size.width
				* (Gamemanager.currentPageNumber - 1), 0));
		BackButton();
		NextButton();
	}

	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCLayer layer = new LevelSelectionLayer();
		scene.addChild(layer);
		return scene;
	}

	public static CCScene scene(int startNum) {
		// The page is set before construction, because the constructor reads currentPageNumber.
		Gamemanager.currentPageNumber = startNum;
		CCScene scene = CCScene.node();
		CCLayer layer = new LevelSelectionLayer();
		scene.addChild(layer);
		return scene;
	}

	private void AddHomeButton(){
		CCMenuItemImage back = CCMenuItemImage.item("home.png", "home2.png", this, "onBack");
		CCMenu backMenu = CCMenu.menu(back);
		backMenu.setPosition(CGPoint.ccp(20, s.height - 20));
		addChild(backMenu);
	}
	
	public void onBack(Object sender){
		Gamemanager.switchState(1);
	}
	
	public void AddSoundButton(){
		CCSprite sound_on = CCSprite.sprite("btnsoundon.png");
		CCSprite sound_off = CCSprite.sprite("btnsoundoff.png");
		sound_item = CCMenuItemSprite.item(sound_on, sound_off, this, "onSound");
		CCMenu soundMenu = CCMenu.menu(sound_item);
		soundMenu.setPosition(CGPoint.make(s.width - 20, s.height - 20));
		addChild(soundMenu);
		
		if (Gamemanager.bMusic_state) {
			sound_item.setNormalImage(CCSprite.sprite("btnsoundon.png"));
		} else {
			sound_item.setNormalImage(CCSprite.sprite("btnsoundoff.png"));
		}
	}
	
	/**
	 * The flag is set to true before playMusic, which plays only while the flag is on; only the
	 * in-memory flag changes here and nothing is written to preferences.
	 */
	public void onSound(Object sender) {
		if (Gamemanager.bMusic_state == false) {
			Gamemanager.bMusic_state = true;
			Gamemanager.playMusic(R.raw.menu_bg_converted);
			sound_item.setNormalImage(CCSprite.sprite("btnsoundon.png"));
		} else {
			Gamemanager.bMusic_state = false;
			Gamemanager.stopMusic();
			sound_item.setNormalImage(CCSprite.sprite("btnsoundoff.png"));
		}
	}
	
	/**
	 * Locked items also call this, and the lvl <= clearedLevel check ignores them. The user data
	 * holds the zero-based index, so item 0 starts level 1.
	 */
	public void CallLevel(Object sender) {
		if (isPressed == false) {
			CCNode node = (CCNode) sender;
			int lvl  = (Integer)node.getUserData();
			if(lvl <= clearedLevel){
				Gamemanager.CurrentLevel = lvl+1;
								
				Gamemanager.playSoundEffect(R.raw.btn_click_converted);
				
				Gamemanager.switchState(3);
				isPressed = true;
			
				moveDirFlag = 0;
				moveSpeed = 1.5f;
			}
		}
	}

	public void BackButton() {
		CCSprite spBack = CCSprite.sprite("back.png");
		CCSprite spBackHover = CCSprite.sprite("back2.png");
		CCMenuItem itemBack = CCMenuItemSprite.item(spBack, spBackHover, this,
				"CallBack");
		CCMenu menu = CCMenu.menu(itemBack);
		menu.setPosition(CGPoint.ccp(20, s.height / 2));
		// Tag 102 is how DisableLeftRightButtons and EnableLeftRightButtons find this menu.
		addChild(menu,childControl++, 102);
		if (Gamemanager.currentPageNumber == Gamemanager.startPageNumber) {
			menu.setVisible(false);
		}
	}

	public void CallBack(Object sender) {
		if (!inMotion) {
			Gamemanager.currentPageNumber--;

			AddLevels();
			DisableLeftRightButtons();
			Gamemanager.playSoundEffect(R.raw.btn_click_converted);
			
			// AddLevels has already appended the previous page's items one screen width to the
			// left, so sliding the whole menu right by one width brings them on screen.
			CCMenu allmenu = (CCMenu) getChildByTag(104);

			allmenu.runAction(CCSequence.actions(CCEaseElasticInOut.action(
					CCMoveBy.action(1.5f, CGPoint.ccp(size.width, 0)), 1.5f),
					CCCallFunc.action(this, "EnableLeftRightButtons")
					));

		}
	}

	public void NextButton() {
		Gamemanager.playSoundEffect(R.raw.btn_click_converted);
		CCSprite spNext = CCSprite.sprite("next.png");
		CCSprite spNextHover = CCSprite.sprite("next2.png");
		CCMenuItem itemNext = CCMenuItemSprite.item(spNext, spNextHover, this, "CallNext");
		
		CCMenu menu = CCMenu.menu(itemNext);
		addChild(menu,childControl++, 103);

		menu.setPosition(CGPoint.ccp(s.width - 20, s.height / 2));
		if (Gamemanager.currentPageNumber == Gamemanager.endPageNumber) {
			menu.setVisible(false);
		}
	}

	public void CallNext(Object sender) {

		if (!inMotion) {
			Gamemanager.playSoundEffect(R.raw.btn_click_converted);
			Gamemanager.currentPageNumber++;
			AddLevels();
			DisableLeftRightButtons();
			// The new page's items sit one screen width to the right, so the menu slides left by
			// one width.
			CCMenu allmenu = (CCMenu) getChildByTag(104);

			allmenu.runAction(CCSequence.actions(CCEaseElasticInOut.action(
					CCMoveBy.action(1.5f, CGPoint.ccp(-size.width, 0)), 1.5f),
					CCCallFunc.action(this, "EnableLeftRightButtons")
					));

		}
	}

	/**
	 * Both buttons are hidden during the slide, so a second tap cannot start another page change
	 * mid-animation.
	 */
	public void DisableLeftRightButtons() {
		inMotion = true;
		CCMenu nextmenu = (CCMenu) getChildByTag(103);
		nextmenu.setVisible(false);
		CCMenu backmenu = (CCMenu) getChildByTag(102);
		backmenu.setVisible(false);
	}

	public void EnableLeftRightButtons() {
		inMotion = false;
		// Next reappears only below endPageNumber and Back only above startPageNumber.
		if (Gamemanager.currentPageNumber < Gamemanager.endPageNumber) {
			CCMenu nextmenu = (CCMenu) getChildByTag(103);
			nextmenu.setVisible(true);
		}
		if (Gamemanager.currentPageNumber > Gamemanager.startPageNumber) {
			CCMenu backmenu = (CCMenu) getChildByTag(102);
			backmenu.setVisible(true);
		}

		// The loop bound is the list size minus the current page's item count. The new page's
		// items were appended last, so removing from index 0 strips exactly the old page. Example
		// with cols 10, going from page 1 to 2: the list holds 20 items and the current page 20 -
		// 10 = 10, so the first 10 (page 1) are removed.
		int totalLevelsInMenu = levels.size();

		// drop the level items of the page that was scrolled away
		for (int i = 0; i < (totalLevelsInMenu - (no_of_levels_display_current_screen - (Gamemanager.currentPageNumber -1)*cols)); i++) {
			menu.removeChild(levels.get(0), true);
			levels.remove(0);
		}
	}

	CCMenu menu;
	CGSize size;

	ArrayList<CCMenuItem> levels = new ArrayList<CCMenuItem>();

	/**
	 * Appends the current page's items to both menu and levels without removing anything;
	 * EnableLeftRightButtons removes the old page after the slide.
	 */
	public void AddLevels() {

		childControl = 105;

		float spaceBetweenColumns = 3.25f;
		int spaceBetweenRows = 4;

		// Example: a width of 800 gives spacing_x = 700 / 3.25, about 215.4 between columns;
		// spacing_y is truncated to an int.
		float spacing_x = (size.width-100) / spaceBetweenColumns;
		int spacing_y = (int) (size.height-15) / spaceBetweenRows;

		int start_offset_x = (int) ((Gamemanager.currentPageNumber - 1) * size.width)+125;
		// Every page except the last ends at currentPageNumber * cols; the last is clamped to
		// TotalLevels.
		if (Gamemanager.currentPageNumber * cols <= Gamemanager.TotalLevels) {
			no_of_levels_display_current_screen = Gamemanager.currentPageNumber
					* cols;
		} else
			no_of_levels_display_current_screen = Gamemanager.TotalLevels;

		CGPoint currentDrawPoint = CGPoint.make(start_offset_x, size.height
				- spacing_y);

		int curr_col = 0;

		// This sprite only measures the block size used to centre the labels; it is never added to
		// the layer.
		CCSprite s = CCSprite.sprite("level_lock.png");
		CGSize blockSize = CGSize.make(s.getContentSize().width,
				s.getContentSize().height);

		for (int i = (Gamemanager.currentPageNumber - 1) * cols; i < no_of_levels_display_current_screen; i++) {
			CCMenuItemImage mnuItemLevel;
			curr_col++;
			// i is the zero-based level index. Above clearedLevel the level is locked; below it
			// the level is finished and shows stars from its saved score; equal to it is the next
			// playable level, shown unlocked without stars.
			if (i > clearedLevel) {

				mnuItemLevel = CCMenuItemImage.item("level_lock.png",
						"level_lock.png", this, "CallLevel");
				mnuItemLevel.setUserData(i);
				mnuItemLevel.setTag(0);
				
			} else if (i != clearedLevel) {

				mnuItemLevel = CCMenuItemImage.item(
						"level_unlock.png", "level_unlock.png",
						this, "CallLevel");
				// Passes the 1-based level with -1, so the saved score is read; the result is 0 to
				// 3 stars.
				int ranking = Gamemanager.getRanking(i + 1, -1);
				for (int j = 0; j < ranking; j++) {
					CCSprite star = CCSprite.sprite("star.png");
					mnuItemLevel.addChild(star);
					star.setPosition(starPosition[j].x
							+ mnuItemLevel.getContentSize().width / 2,
							starPosition[j].y
									+ mnuItemLevel.getContentSize().height
									/ 2);
				}
				mnuItemLevel.setUserData(i);
				mnuItemLevel.setTag(1);
				
				CCLabel lbl = CCLabel.makeLabel((i+1)+"",
						"aero.ttf", Constants.LEVEL_FONT_SIZE);
				lbl.setPosition(CGPoint.ccp(blockSize.width / 2,
						blockSize.height / 2 + 20));
				lbl.setColor(ccColor3B.ccWHITE);

				mnuItemLevel.addChild(lbl, 0, 0);

			} else {

				mnuItemLevel = CCMenuItemImage.item(
						"level_unlock.png", "level_unlock.png",
						this, "CallLevel");
				mnuItemLevel.setUserData(i);
				mnuItemLevel.setTag(1);

				CCLabel lbl = CCLabel.makeLabel((i+1)+"",
						"aero.ttf", Constants.LEVEL_FONT_SIZE);
				lbl.setPosition(CGPoint.ccp(blockSize.width / 2,
						blockSize.height / 2 + 20));
				lbl.setColor(ccColor3B.ccWHITE);

				mnuItemLevel.addChild(lbl, 0, 0);
				
				

			}
			levels.add(mnuItemLevel);

			// The first column stays at start_offset_x, and each later column steps right by
			// spacing_x.
			if (curr_col != 1)
				currentDrawPoint.x += spacing_x;
			mnuItemLevel.setPosition(currentDrawPoint);
			

			// After a full row the draw point moves down one row and back to the page's left edge.
			if (curr_col == Constants.NO_OF_LEVELS_DISPLAY_PER_ROW) {
				curr_col = 0;
				currentDrawPoint.y -= spacing_y;
				currentDrawPoint.x = start_offset_x;
			}

			menu.addChild(mnuItemLevel);
		}
	}

}
