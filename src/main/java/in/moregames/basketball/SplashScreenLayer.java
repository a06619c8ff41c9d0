/*
 * Plays an animated splash intro and then moves the game on to state 1. `init` loads the sprites,
 * then chains the ball's whole path into one action: it drops onto the upper net, rises, swings to
 * a fixed point, circles the rim while a break sound plays, and falls off screen as the lower net
 * animates. `StartNetAnim`, `PlayBreakEffect` and `CallSixEffectEnded` are called back from that
 * action by their string names, so renaming any of them also means changing those strings.
 */
package in.moregames.basketball;

import com.evsabex.basketball.R;

import java.util.ArrayList;

import org.cocos2d.actions.ease.CCEaseIn;
import org.cocos2d.actions.ease.CCEaseOut;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class SplashScreenLayer extends CCLayer {

	CCSprite ball, splashUpernet, splashLowernet;
	/**
	 * Read once, when the layer is built, from the shared director.
	 */
	public CGSize screenSize = CCDirector.sharedDirector().winSize();
	CCAnimation goalAnimationForDefaultBig;
	/**
	 * Static, so all instances share it, and each call to `init` replaces it with a fresh list.
	 */
	private static ArrayList<CCSpriteFrame> goalAnimFrames;

	public SplashScreenLayer() {
		setIsTouchEnabled(true);
		init();
	}

	public void init() {
		float timeOffset = 0;

		CCSprite background = CCSprite.sprite("splash.png");
		background.setPosition(CGPoint.make(screenSize.width / 2, screenSize.height / 2));
		addChild(background, 0);

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_splash.plist");
		CCSpriteSheet goalAnimSheet = CCSpriteSheet.spriteSheet("Animation_splash.png");

		splashLowernet = CCSprite.sprite("splash_layer01.png", true);
		goalAnimSheet.addChild(splashLowernet);
		// The z-orders put the lower net (4) above the ball (1), and the ball above the background
		// and upper net (0), so the ball seems to pass through the hoop.
		addChild(goalAnimSheet, 4);

		splashUpernet = CCSprite.sprite("uppernetBig1.png");
		splashLowernet.setPosition(screenSize.width / 2, screenSize.height / 2 - 80);
		splashUpernet.setPosition(splashLowernet.getPosition().x, splashLowernet.getPosition().y - 2);

		ball = CCSprite.sprite("ball.png");
		ball.setPosition(screenSize.width / 2, screenSize.height + 20);
		addChild(ball, 1);

		addChild(splashUpernet, 0);

		goalAnimFrames = new ArrayList<CCSpriteFrame>();
		for (int i = 1; i <= 9; i++) {
			CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("splash_layer0" + i + ".png");
			goalAnimFrames.add(frame);
		}
		goalAnimationForDefaultBig = CCAnimation.animation("six_anim", 0.2f, goalAnimFrames);

		ball.setRotation(5);

		// Lands the ball on the upper net: it sits half the ball's width plus half the net's
		// height above the net's centre.
		CCMoveTo m1 = CCMoveTo.action(0.5f + timeOffset, CGPoint.ccp(splashUpernet.getPosition().x, (splashUpernet.getPosition().y + ball.getContentSize().width / 2 + splashUpernet.getContentSize().height / 2)));
		
		CCMoveTo m2Move = CCMoveTo.action(0.3f + timeOffset, CGPoint.ccp(splashUpernet.getPosition().x, splashUpernet.getPosition().y + 140));
		CCEaseIn m2 = CCEaseIn.action(m2Move,0.3f);
		
		float xTemp = 25;
		float yTemp1 = 3;
		float yTemp2 = 3;
		// Unlike the moves before it, this target uses fixed coordinates rather than
		// screen-relative ones.
		CCMoveTo m3Move = CCMoveTo.action(0.3f + timeOffset, CGPoint.ccp(240, 140 + ball.getContentSize().height / 2));
		CCEaseOut m3 = CCEaseOut.action(m3Move, 0.3f);

		// ball swirls around the rim before dropping through
		CCMoveTo m4 = CCMoveBy.action(0.23f + timeOffset, CGPoint.ccp(-xTemp, -yTemp1));
		CCMoveTo m5 = CCMoveBy.action(0.22f + timeOffset, CGPoint.ccp(-xTemp, -yTemp2));
		CCMoveTo m6 = CCMoveBy.action(0.19f + timeOffset, CGPoint.ccp(xTemp, -yTemp2));
		CCMoveTo m7 = CCMoveBy.action(0.19f + timeOffset, CGPoint.ccp(xTemp, -yTemp1));
		CCMoveTo m8 = CCMoveBy.action(0.19f + timeOffset, CGPoint.ccp(xTemp, yTemp1));
		CCMoveTo m9 = CCMoveBy.action(0.2f + timeOffset, CGPoint.ccp(xTemp, yTemp2));
		CCMoveTo m10 = CCMoveBy.action(0.22f + timeOffset, CGPoint.ccp(-xTemp, yTemp2));
		CCMoveTo m11 = CCMoveBy.action(0.23f + timeOffset, CGPoint.ccp(-xTemp, -yTemp1));

		// The eight rim moves sum to (0, -6) over 1.67 s, since the x steps of ±25 cancel and the
		// y steps total -6. So this drop starts just below where m3 left the ball.
		CCMoveTo m12 = CCMoveTo.action(0.5f + timeOffset, CGPoint.ccp(240, -80));
		CCSpawn actionSpawn = CCSpawn.actions(m12, CCCallFuncN.action(this, "StartNetAnim"));

		// With `timeOffset` at 0, this sequence runs 0.5 + 0.3 + 0.3 + 1.67 + 0.5 = 3.27 s. It
		// therefore reaches `CallSixEffectEnded` before the 5 s rotation spawned beside it
		// finishes.
		CCSequence action_sec = CCSequence.actions(m1, m2, m3, CCCallFuncN.action(this, "PlayBreakEffect"),
				m4, m5, m6, m7, m8, m9, m10, m11, actionSpawn, CCCallFuncN.action(this, "CallSixEffectEnded"));

		CCRotateBy action_rot = CCRotateBy.action(5.0f + timeOffset, 720);

		ball.runAction(CCSpawn.actions(action_sec, action_rot));

	}

	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCLayer layer = new SplashScreenLayer();
		scene.addChild(layer);
		return scene;
	}

	@Override
	public void onExit() {
		super.onExit();
		this.unscheduleAllSelectors();
		// Passing true removes the children with cleanup, so their running actions are stopped
		// too.
		removeAllChildren(true);
	}

	public void CallSixEffectEnded(Object sender) {
		Gamemanager.switchState(1);
	}

	public void PlayBreakEffect(Object sender) {
		Gamemanager.playSoundEffect(R.raw.basket_breaking);
	}

	public void StartNetAnim(Object sender) {
		// All nine frames are played over 0.5 s, and the final frame is kept rather than restored.
		splashLowernet.runAction(CCSequence.actions(CCAnimate.action(0.5f, goalAnimationForDefaultBig, false)));
		goalAnimFrames.clear();
	}

}
