/*
 * Runs one basketball level as a cocos2d layer on top of a libGDX Box2D world that holds a floor
 * edge and a left wall. Touches drive a mouse joint on the player's body, and the end of a drag
 * becomes an impulse on the held ball. Each frame, tick1 steps the world, copies body poses onto
 * their sprites and scans every thrown ball for pickups, basket hits, goals, ground contact and
 * leaving the screen. Goals update the counters in InningsData; updateScore shows them and
 * CheckForGameOver compares them with the target that setUpGameData reads from
 * Constants.LEVEL_STATE. Popups pause the director and their menu callbacks, which are found by
 * method-name strings, resume it or rebuild the level through setUpGameData and createPlayer. Much
 * of the state is static or lives on Gamemanager and Pickups, so it outlives a single Gameplay and
 * createPlayer has to reset it.
 */
package in.moregames.basketball;

import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.badlogic.gdx.physics.box2d.joints.MouseJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SharedLibraryLoader;
import com.evsabex.basketball.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.config.ccMacros;
import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.types.CCBezierConfig;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Gameplay extends CCLayer {

	/**
	 * Static guard that lets CheckForGameOver schedule CallGameOverAfter only once per result.
	 * CallGameOverAfter and the pause popup clear it. Because it is static, every Gameplay
	 * instance shares it.
	 */
	private static boolean game_level_popUP = false;
	/**
	 * Static guard that keeps a single shot-type banner on screen at a time. schduleForShotType
	 * sets it and CallforPopUpGoalType clears it one second later, so a second goal inside that
	 * second shows no banner of its own.
	 */
	private static boolean basket_level_popUP_clean_ = false;

	static {new SharedLibraryLoader().load("gdx");}
	
	/**
	 * Frame list for the basket-break animation. BreakTheBasket refills it for each break and
	 * clears it once the animation has been built.
	 */
	private static ArrayList<CCSpriteFrame>goalAnimFrames;
	
	/**
	 * Sprite that each break adds to its sprite sheet and then hides. The break animation itself
	 * runs on the basket's lower net sprite, not on this sprite.
	 */
	private static CCSprite spGoalEffect;
	public static  Joint  jd2;
	/**
	 * Static counter that stamps each new ball with the next id, across every Gameplay instance.
	 * The streak logic in checkforAddingNewBall treats a gap between two scoring ids as a missed
	 * throw.
	 */
	private static int ballCounter = 0;
	/**
	 * Fixed Box2D time step, taken from the director's animation interval when the class loads.
	 * For example, an interval of 1/60 s makes every step about 0.0167 s long.
	 */
	protected static final float FPS = (float) CCDirector.sharedDirector()
			.getAnimationInterval();
	/**
	 * Time that tick has collected since its last physics step. tick sets it back to 0 each time
	 * it steps the world.
	 */
	private static float rdelta = 0;
	/**
	 * Base z-order. The HUD, labels and popups draw at positive offsets from it and the background
	 * draws at zOrder - 2, behind everything else.
	 */
	private static int zOrder = 2;
	protected static final float BUFFER = 1.0f;
	CCLabel goalBallLable;
	public CCLabel timerLable,targetPoints;
	CCLabel ThrowBallLable,gamePoint;
	private CCLabel mLabelForHighGoalCount;
	private CCLabel mLabelForCleanGoalCount;
	private CCLabel pickUpLableType;
	CCLabel highShotGoalLable;
	CCLabel cleanShotGoalLable;
	private CCSprite BackTextCCSprite;
	CCSprite ShotLableBg;
	CCLabel ShotLable;
	private CCSprite mSpriteWarning;
	private CCSprite transParentBG1,transParentBG2,transParentBG3;
	private CCLayer Popuplayer1,Popuplayer;
	
	static final int  POPUP_HELP=1;
	static final int POPUP_INFO =2;
	/**
	 * Number of pixels in one Box2D meter. Screen positions are divided by it on the way into the
	 * world and multiplied by it on the way out. For example, the 60 px floor sits at 1.875 m.
	 */
	static  final int PTM_RATIO = 32;
	/**
	 * Tags that ShowPopup stores as the user data of its menu items. inGameMenu reads the tag back
	 * to decide what a tap does, so each value must stay distinct.
	 */
	private static final int TAG_RESUME = 1;
	private static final int TAG_RESTART = 2;
	private static final int TAG_NEXT = 5;
	private static final int TAG_PREVIOUS = 6;
	private static final int TAG_LEVELS = 7;
	private static final int TAG_MENU = 8;
	/**
	 * createrShowBreak builds its warning sprite only while countHelpRecollect equals 2.
	 * countHelpBreak counts that method's calls down from 2 and starts over once it reaches -1.
	 */
	private int countHelpRecollect = 2,countHelpBreak=2;
	private String mStringShotType = null;
	static float prevX=0, prevY=0;
	/**
	 * Number of one-second ticks the pickup info banner stays up. pickUpLable counts it down to 0,
	 * hides the banner and sets it back to 2.
	 */
	private int PickupLableTimeOut  = 2;
	/**
	 * Countdown for the recollect hint. callForRecollect takes it 2, 1, 0, -1, so the hint goes
	 * away on the third call and the value returns to 2.
	 */
	int countForBallRecollect=2;
	/**
	 * Window size in points, read once when the layer is built. Almost every layout position in
	 * this class is computed from it.
	 */
	CGSize s = CCDirector.sharedDirector().winSize();
	boolean bShowHelp=false;
	/**
	 * Countdown for the break warning. WarningForBreak runs once a second and hides the warning on
	 * its third call, when the value reaches -1, then sets it back to 2.
	 */
	private int countForWarning=2;
	/**
	 * Balls that scored in the current goal streak. The id of the last entry is compared with the
	 * id of the next scoring ball to decide whether the streak goes on.
	 */
	public ArrayList<Ball> mSuccessiveGoalArrayList = new ArrayList<Ball>();
	int showHelpId = 1;
	// list for ball
	public ArrayList<Ball> thrownBalls = new ArrayList<Ball>();
	/**
	 * Once this is true, getBall stops showing the recollect hint. callForRecollect sets it after
	 * the hint has been on screen for its countdown, and this class never sets it back to false.
	 */
	boolean helpTorecollect = false;
	boolean BallState = false;
	Ball removableBall = null;

	/**
	 * Box2D world shared by every ball, basket, player and pickup body of this layer, with gravity
	 * of -10 m/s² on y. tick1 and tick are the only methods here that step it.
	 */
	protected final World bxWorld;
	/**
	 * groundBody carries both edge fixtures and is bodyA of every mouse joint. mouseTarget is the
	 * body being dragged: ccTouchesBegan sets it to the player's bodyBlank and the end of a touch
	 * sets it back to null.
	 */
	Body groundBody, batBody, leftState, rightState, mouseTarget;
	Basket mBasket;
	Player mPlayer;
	CCSprite spriteTimeForPickups;
	CCLabel lableTimeForPickups;

	Pickups.Pickup levelPickUp;
	// Touch move points
	public CGPoint startPoint, endPoint;

	/**
	 * Hint sprite placed over a grounded ball once no new balls remain. It is null whenever no
	 * hint is on screen.
	 */
	CCSprite recollectPopUp = null;
	public CGRect rectAngle;
	CCMenuItemSprite pause, sound;
	CCMenu menu;
	FixtureDef fixtureDef;
	RevoluteJointDef BallJoint;
	/**
	 * Non-null only while a drag is in progress. ccTouchesBegan turns down a new touch while it
	 * exists, and the touch-end and touch-cancel handlers destroy it.
	 */
	private MouseJoint mouseJoint;
	CCSprite lastNetBreakFrame;
	private boolean isPause;
	/**
	 * Call counter for CheckForStuckBalls, which acts on the fifth call and then sets the counter
	 * back to 0.
	 */
	int timeStamp = 0;
	/**
	 * Per-level counters and target settings. setUpGameData fills the targets,
	 * checkforAddingNewBall raises the counters, and the restart, next and previous menu branches
	 * set them back to zero.
	 */
	public InningsData curentIning = new InningsData();
	/**
	 * Contact listener that the constructor registers on bxWorld before it creates any body.
	 */
	MyContactListner contactListner = new MyContactListner();
	Vector2 gravity = new Vector2();
	/**
	 * Wraps tick in an UpdateCallback so it can be scheduled as an object. The loop this class
	 * schedules by name is tick1.
	 */
	private UpdateCallback tickCallback = new UpdateCallback() {

		@Override
		public void update(float d) {
			tick(d);
		}
	};
	
	/**
	 * Wraps checkforAddingNewBall in an UpdateCallback. tick1 also calls that method directly on
	 * every frame.
	 */
	private UpdateCallback winSchedular = new UpdateCallback() {
		@Override
		public void update(float d) {
			checkforAddingNewBall(d);

		}
	};

	/**
	 * The pause and sound buttons sit 20 px in from the top-left and top-right corners.
	 */
	private CGPoint pausePosition = CGPoint.make(20, s.height - 20);
	private CGPoint soundPosition = CGPoint.make(s.width - 20, s.height - 20);
	CCBezierConfig bezier;
	/**
	 * Strip 2 px high at y = 60, the height of the floor edge. A ball whose bounding box overlaps
	 * it counts as landed in checkforAddingNewBall.
	 */
	CGRect rectGround = CGRect.make(0, 60, CCDirector.sharedDirector()
			.winSize().width, 2);
	/**
	 * Top bar sprite. The ball-count, level and timer labels are placed at offsets from its
	 * position, so it must exist before setUpLables runs.
	 */
	CCSprite hud;
	/**
	 * On level 29 the first basket break rebuilds the basket instead of ending the level. This
	 * flag limits that to once; createPlayer clears it for each level.
	 */
	boolean level29Pass = false;
	CCSprite bg;
	/**
	 * Net animations built lazily by AddBasketAnimation, one animation and one frame list for each
	 * basket type and size. A null animation means that set has not been loaded yet. The goal
	 * handler picks the set that matches the same type and size.
	 */
	private  CCAnimation  basket_anim_defaulttype_normalsize= null;
	private  ArrayList<CCSpriteFrame>  basket_anim_defaulttype_normalsize_frames = null;
	private  CCAnimation basket_anim_defaulttype_bigsize= null;
	private  ArrayList<CCSpriteFrame>  basket_anim_defaulttype_bigsize_frames = null;
	private  CCAnimation basket_anim_defaulttype_smallsize= null;
	private  ArrayList<CCSpriteFrame>  basket_anim_defaulttype_smallsize_frames = null;
	
	
	private  CCAnimation basket_anim_glasstype_normalsize= null;
	private  ArrayList<CCSpriteFrame>  basket_anim_glasstype_normalsize_frames = null;
	private  CCAnimation basket_anim_glasstype_bigsize= null;
	private  ArrayList<CCSpriteFrame>  basket_anim_glasstype_bigsize_frames = null;
	private  CCAnimation basket_anim_glasstype_smallsize= null;
	private  ArrayList<CCSpriteFrame>  basket_anim_glasstype_smallsize_frames = null;
	
	private  CCAnimation basket_anim_woodentype_normalsize= null;
	private  ArrayList<CCSpriteFrame>  basket_anim_woodentype_normalsize_frames = null;
	private  CCAnimation basket_anim_woodentype_bigsize= null;
	private  ArrayList<CCSpriteFrame>  basket_anim_woodentype_bigsize_frames = null;
	private  CCAnimation basket_anim_woodentype_smallsize= null;
	private  ArrayList<CCSpriteFrame>  basket_anim_woodentype_smallsize_frames = null;
	
	private  CCAnimation basket_anim_plastictype_normalsize= null;
	private  ArrayList<CCSpriteFrame>  basket_anim_plastictype_normalsize_frames = null;
	private  CCAnimation basket_anim_plastictype_bigsize= null;
	private  ArrayList<CCSpriteFrame>  basket_anim_plastictype_bigsize_frames = null;
	private  CCAnimation basket_anim_plastictype_smallsize= null;
	private  ArrayList<CCSpriteFrame>  basket_anim_plastictype_smallsize_frames = null;
	
    public void CallSixEffectEnded(Object sender){
		
	}

	/**
	 * Called through CCCallFuncN once a break animation and its 0.2 s delay have finished. The
	 * sender is the lower net sprite.
	 */
	public void CallSixEffectEnded1(Object sender) {
		
		// The level is marked as failed first, so only the CheckForGameOver call on the next line
		// can turn a broken basket into a pass.
		curentIning.bLevelfail = true;
		CheckForGameOver();
		// On level 29, the first break replaces the broken basket with a normal-size one of the
		// same type and play goes on. The pause button comes back and pickups become available
		// again.
		if (Gamemanager.CurrentLevel == 29 && !level29Pass) {
			mBasket.RemoveBasket();
			mBasket = new Basket(this.bxWorld, this, curentIning.mBasketType, Constants.BasketPosition,Constants.BASKET_SIZE_TYPE_NORMAL);
			Pickups.activePickUp = false;
			level29Pass = true;
			curentIning.bGameFinish = false;
			pause.setVisible(true);
		} else {
			// bLevelfail was set to true just above, so it is false here only when
			// CheckForGameOver found the target met. In that case the result popup comes from the
			// CallGameOverAfter that CheckForGameOver scheduled.
			if (curentIning.bLevelfail)
			 callLevelcomplete();
		}
	}

	CCSprite ingame_help;

	CCLabel mlevelLable;
	CCLabel lableHitCount;
	CCSprite popup;
	CCLayer popUp;

	/**
	 * Type of the last popup passed to ShowPopup. It starts as STATE_PAUSE, and createPlayer sets
	 * it back to STATE_PAUSE for each level.
	 */
	public int gameState = Constants.STATE_PAUSE;

	/**
	 * Builds the world and its edges, reads the level data, then builds the menu, HUD and labels,
	 * schedules tick1 and sets up the level. The order matters: the labels format values that
	 * setUpGameData filled, the multiplier sprites are placed from the pause button, and
	 * createPlayer uses labels made by setUpLables.
	 */
	public Gameplay() {
         setIsTouchEnabled(true);
                                
		// Set up physics world
		Vector2 gravity = new Vector2(0.0f, -10.0f);

		// The second World argument turns body sleeping off, so bodies stay active even when at
		// rest. Continuous physics helps fast balls from passing through the thin edges between
		// two steps.
		bxWorld = new World(gravity, false);
		bxWorld.setContinuousPhysics(true);
		bxWorld.setContactListener(contactListner);
		// Create the edges of the screen
		BodyDef bxGroundBodyDef = new BodyDef();
		bxGroundBodyDef.position.set(0.0f, 0.0f);
		groundBody = bxWorld.createBody(bxGroundBodyDef);
		EdgeShape groundBox = new EdgeShape();

		// Floor edge 60 px above the bottom of the screen, spanning its full width. For example,
		// on a 480 px wide screen it runs from (0, 1.875 m) to (15 m, 1.875 m).
		groundBox.set(new Vector2(0.0f, 60.0f / PTM_RATIO), new Vector2(
				s.width / PTM_RATIO, 60.0f / PTM_RATIO));
		FixtureDef fixture = new FixtureDef();
		fixture.shape = groundBox;
		fixture.density = 1.0f;
		fixture.friction = 0.3f;
		// With category GROUND and a mask of CATEGORY_BALL only, these edges collide only with
		// ball fixtures, so the player and basket bodies pass through them.
		fixture.filter.categoryBits = Constants.CATEGORY_GROUND;
		fixture.filter.maskBits = Constants.CATEGORY_BALL;

		Fixture groundFixture = groundBody.createFixture(fixture);
		// Marks the fixture as ground through its user data, so contact code can tell it apart
		// from other fixtures.
		groundFixture.setUserData(Constants.OBJ_TYPE_GROUND);

		// left edge
		groundBox.set(new Vector2(0.0f, (s.height / PTM_RATIO) * 2),
				new Vector2(0.0f, 60.0f / PTM_RATIO));

		// groundBox now holds the left wall, from the floor up to twice the screen height. Box2D
		// copies the shape into each fixture, so reusing it leaves the floor unchanged. The right
		// side has no wall; balls that pass the right edge are removed in checkforAddingNewBall.
		fixture.shape = groundBox;
		fixture.density = 1.0f;
		fixture.friction = 0.3f;
		fixture.filter.categoryBits = Constants.CATEGORY_GROUND;
		fixture.filter.maskBits = Constants.CATEGORY_BALL;

		Fixture fixtureGroundLeft = groundBody.createFixture(fixture);
		fixtureGroundLeft.setUserData(Constants.OBJ_TYPE_GROUND);

		// Runs before setUpLables because the labels format countBall and targetResult, which this
		// call fills.
		setUpGameData();
		// In game Menu
		CCSprite pause1 = CCSprite.sprite("btnpaused.png");
		CCSprite pause2 = CCSprite.sprite("btnpaused_sel.png");

		// cocos2d calls the selector by its name string, so Pausefunc and Sound_ON_OFF must stay
		// public and keep these exact names.
		pause = CCMenuItemSprite.item(pause1, pause2, this, "Pausefunc");

		pause.setPosition(pausePosition);

		CCSprite soundOn = CCSprite.sprite("btnsoundon.png");

		CCSprite soundOff = CCSprite.sprite("btnsoundoff.png");

		sound = CCMenuItemSprite.item(soundOn, soundOff, this, "Sound_ON_OFF");

		sound.setPosition(soundPosition);
		// The button's normal image is set to match the stored music state when the button is
		// built.
		if (Gamemanager.bMusic_state) {
			sound.setNormalImage(soundOn);

		} else {
			sound.setNormalImage(soundOff);
		}
		CCMenu menu = CCMenu.menu(pause, sound);
		menu.setPosition(0, 0);
		// The button menu draws at zOrder + 10, above the HUD at zOrder + 2, so the buttons stay
		// clickable over it.
		addChild(menu, zOrder + 10);

		hud = CCSprite.sprite("hud.png");
		hud.setPosition(s.width / 2, s.height - 15);
		addChild(hud, zOrder + 2);

		setUpLables();
		// Schedules tick1 by name to run every frame. onEnter schedules it again.
		schedule("tick1");
		// Runs last because it uses the pause item, the pickup timer label and sprite, and the
		// timer label made above.
		createPlayer();

	}

	/**
	 * Each call builds a new Gameplay and so a new physics world. Static flags such as
	 * game_level_popUP carry over from any earlier instance.
	 */
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		scene.addChild(new Gameplay());
		return scene;
	}

	/**
	 * Builds the HUD labels, the multiplier sprites and the break warning sprite. The labels are
	 * placed relative to hud and pause, so both must exist first. The closing updateScore(true,
	 * null) fills every label with the current values.
	 */
	private void setUpLables() {

		// For Pickup Time Suggestion

		spriteTimeForPickups = CCSprite.sprite("timer.png");
		// Pickup countdown icon near the top-right corner, hidden until a pickup countdown makes
		// it visible.
		spriteTimeForPickups.setPosition(s.width - 80, s.height - 50);
		spriteTimeForPickups.setVisible(false);
		lableTimeForPickups = CCLabel.makeLabel(" ", "aero.ttf", 15);
		lableTimeForPickups.setPosition(spriteTimeForPickups.getPosition());
		lableTimeForPickups.setColor(ccColor3B.ccYELLOW);
		lableTimeForPickups.setVisible(false);

		// For Max Ball Left count....

		ThrowBallLable = CCLabel.makeLabel(
				String.format("%d", curentIning.countBall), "aero.ttf", 15);
		// The ball count sits 88 px left of the HUD center and 5 px above it. The level and timer
		// labels use the same kind of offset.
		ThrowBallLable.setPosition(hud.getPosition().x - 88, hud.getPosition().y + 5);
		ThrowBallLable.setColor(ccColor3B.ccYELLOW);

		// For Total Goal Count and Total Game Point
		CGSize dimensionPoints= CGSize.make(130, 15); 
		goalBallLable = CCLabel.makeLabel(
				String.format("Goal :%d/%d", curentIning.goalCount,curentIning.targetResult), dimensionPoints,
				CCLabel.TextAlignment.LEFT, "aero.ttf", 15);
		gamePoint = CCLabel.makeLabel(String.format("Points :%d", curentIning.points), dimensionPoints,
				CCLabel.TextAlignment.LEFT, "aero.ttf", 15);
		
		// gamePoint is the anchor for a column of left-aligned labels in fixed boxes. The goal
		// label sits 19 px below it, the high-shot label 24 px below that and the clean-shot label
		// 19 px lower still. For example, a screen 320 high puts them at y 198, 179, 155 and 136.
		gamePoint.setPosition(s.width / 2, (s.height / 2) + 38);
		gamePoint.setColor(ccColor3B.ccGRAY);
		goalBallLable.setPosition(gamePoint.getPosition().x, gamePoint.getPosition().y - 19);
		goalBallLable.setColor(ccColor3B.ccGRAY);
		
		// Level Lable
		mlevelLable = CCLabel.makeLabel(
				String.format("%d", Gamemanager.CurrentLevel), "aero.ttf", 15);

		mlevelLable.setPosition(hud.getPosition().x + 145, hud.getPosition().y + 5);
		mlevelLable.setColor(ccColor3B.ccYELLOW);

		timerLable = CCLabel.makeLabel(
				" ", "aero.ttf", 18);
		// The timer shows 00:00 until UpdateTimerFormZero or UpdateTimerToZero first writes to it.
		timerLable.setString(String.format("00:00"));
		timerLable.setColor(ccColor3B.ccYELLOW);
		timerLable.setPosition(hud.getPosition().x + 30, hud.getPosition().y + 5);
		timerLable.setVisible(true);

		addChild(ThrowBallLable, zOrder + 7);
		addChild(goalBallLable, zOrder + 7);
		addChild(mlevelLable, zOrder + 7);
		addChild(timerLable, zOrder + 7);
		addChild(gamePoint, zOrder + 7);
		addChild(lableTimeForPickups, zOrder + 7);
		addChild(spriteTimeForPickups, zOrder + 6);

		
		// For Getting High Goal Count
		mLabelForHighGoalCount = CCLabel.makeLabel(String.format("High %d",
				curentIning.high_count), CGSize
				.make(dimensionPoints.width, dimensionPoints.height+5),
				CCLabel.TextAlignment.LEFT, "aero.ttf", 15);
		mLabelForHighGoalCount.setPosition(goalBallLable.getPosition().x, goalBallLable.getPosition().y - 24);
		mLabelForHighGoalCount.setColor(ccColor3B.ccGRAY);

		addChild(mLabelForHighGoalCount, zOrder + 7);
		mLabelForHighGoalCount.setVisible(true);

		// For Getting Clean Goal Count
		mLabelForCleanGoalCount = CCLabel.makeLabel(String.format("Clean %d",
				curentIning.clean_count), dimensionPoints,
				CCLabel.TextAlignment.LEFT, "aero.ttf", 15);
		mLabelForCleanGoalCount.setPosition(mLabelForHighGoalCount.getPosition().x, mLabelForHighGoalCount.getPosition().y - 19);

		addChild(mLabelForCleanGoalCount, zOrder + 7);
		mLabelForCleanGoalCount.setColor(ccColor3B.ccGRAY);
		mLabelForCleanGoalCount.setVisible(true);

		// Score multiplier indicators
		X2 = CCSprite.sprite("x2.png");
		X3 = CCSprite.sprite("x3.png");
		X4 = CCSprite.sprite("x4.png");
		
		// X2 sits at the right edge of the pause button, one sprite height below it. X3 and X4
		// share that spot, and showMultFactor keeps at most one of the three visible.
		X2.setPosition(pause.getPosition().x+pause.getContentSize().width/2, pause.getPosition().y-X2.getContentSize().height);
		X3.setPosition(X2.getPosition());
		X4.setPosition(X2.getPosition());
		
		addChild(X2, zOrder + 7);
		addChild(X3, zOrder + 7);
		addChild(X4, zOrder + 7);
		X2.setVisible(false);
		X3.setVisible(false);
		X4.setVisible(false);
		// With a null ball, updateScore only refreshes the labels and adds no points.
		updateScore(true,null);
		
		
		

		// The warning sprite's right edge is placed 5 px left of x 375. Its center x is 375 - 5
		// minus half its width.
		CGPoint warningPoint = CGPoint.make(375,
				199);
		mSpriteWarning = CCSprite.sprite("warning.png");
		mSpriteWarning.setPosition(warningPoint.x - 5 - mSpriteWarning.getContentSize().width / 2, warningPoint.y);
		addChild(mSpriteWarning, zOrder + 8);
		mSpriteWarning.setVisible(false);
	}

	/**
	 * Pause-button callback. ShowPopup stops the timer, freezes the director and builds the popup
	 * that matches the type it is given.
	 */
	public void Pausefunc(Object sender) {
		ShowPopup(POPUP_INFO);
	}

	// Sound Handler
	public void Sound_ON_OFF(Object sender) {
		Gamemanager.playSoundEffect(R.raw.btn_click_converted);
		if (Gamemanager.bMusic_state == false) {
			Gamemanager.bMusic_state = true;
			Gamemanager.playMusic(R.raw.ingame_converted);
			sound.setNormalImage(CCSprite.sprite("btnsoundon.png"));

		} else {
			Gamemanager.bMusic_state = false;
			Gamemanager.stopMusic();
			sound.setNormalImage(CCSprite.sprite("btnsoundoff.png"));
		}

	}

	/**
	 * Main per-frame check, called by tick1. It walks a snapshot of thrownBalls, collects the
	 * balls to drop into a separate list and removes them only after the scan, so the loop indices
	 * stay valid. It then calls CallWhenBallFinishes if no thrown balls remain.
	 */
	public void checkforAddingNewBall(float d) {
		int SIZE = thrownBalls.size();
		// IsresumeState lets the method run with an empty list. Then the loop and the removal pass
		// do nothing, and the size check calls CallWhenBallFinishes.
		if (SIZE > 0 || curentIning.IsresumeState) {

			ArrayList<Ball> removableBalls = new ArrayList<Ball>();

			for (int i = 0; i < SIZE; i++) {
				Ball mBall = thrownBalls.get(i);
				// Every thrown ball's shadow follows the ball's x at the floor height of 60 px.
				// This runs before the state check, so grounded balls move their shadows too.
				mBall.ball_shadow.setPosition(CGPoint.make(
						mBall.img.getPosition().x, 60));
				// Only balls in STATE_THROWN are checked. A ball picked up again is set to
				// STATE_INHAND in ccTouchesBegan, which takes it out of these checks until it is
				// thrown.
				if (mBall != null && mBall.mState == Constants.STATE_THROWN) {
					CGRect ballRect = mBall.img.getBoundingBox();
					
					// Check For Pickups Touch
					if (Pickups.SpritePickup != null
							&& Pickups.activePickUp
							&& CGRect.intersects(ballRect,
									Pickups.SpritePickup.getBoundingBox())) {
						// A ball can overlap the pickup for many frames. pickupsInProgress lets
						// only the first of those frames call performPickUp; the pickup countdowns
						// and the restart, next and previous branches clear it.
						if (!curentIning.pickupsInProgress) {
							curentIning.pickupsInProgress = true;
							Pickups.performPickUp();
							updateScore(true,null);
						}
					}

					// Hit-count breaking only applies above level 10 while hitCountFlag is set.
					// Clearing the flag before BreakTheBasket makes the break run once. The
					// funnel, tunnel and shield countdowns set the flag again.
					if (Gamemanager.hitCountFlag == true) {
						// This method only reads hitCount. The counter label appears when hitCount
						// is 1, and a break needs the current basket to be breakable.
						if (Gamemanager.hitCount > 0 && Gamemanager.CurrentLevel > 10) {
							if (Gamemanager.hitCount == 1) {
								lableHitCount.setVisible(true);
							}
							UpdateHits();
							// Each threshold is an exact hitCount value, tested for every thrown
							// ball on every frame, so a count that jumps past a value skips that
							// step. A normal basket warns at 15 and breaks at 17 whatever the
							// ball. The ball type tested is that of the ball being scanned.
							if (mBasket.isBreakable) {
								switch (mBasket.mBasketType) {
								case Constants.BASKET_TYPE_NORMAL:
									if (Gamemanager.hitCount == 15 && !mBasket.warningShown) {
										mBasket.warningShown = true;
										mSpriteWarning.setVisible(true);
										// WarningForBreak then runs once a second. warningShown
										// stops the warning from being scheduled again until that
										// method clears the flag on its third call.
										schedule("WarningForBreak", 1);

									} else if (Gamemanager.hitCount == 17) {
										Gamemanager.hitCountFlag = false;
										BreakTheBasket();
									}
									break;
								case Constants.BASKET_TYPE_PLASTIC:

									// On a plastic basket, a normal ball warns at 14 and breaks at
									// 16; any other ball type warns at 12 and breaks at 14.
									switch (mBall.BALL_TYPE) {
									case Constants.BALL_NORMAL:
										if (Gamemanager.hitCount == 14 && !mBasket.warningShown) {
											mBasket.warningShown = true;
											mSpriteWarning.setVisible(true);
											schedule("WarningForBreak", 1);

										} else if (Gamemanager.hitCount == 16) {
											Gamemanager.hitCountFlag = false;
											BreakTheBasket();
										}
										break;
									default:
										if (Gamemanager.hitCount == 12 && !mBasket.warningShown) {
											mBasket.warningShown = true;
											mSpriteWarning.setVisible(true);
											schedule("WarningForBreak", 1);

										} else if (Gamemanager.hitCount == 14) {
											Gamemanager.hitCountFlag = false;
											BreakTheBasket();
										}
										break;
									}
									break;
								case Constants.BASKET_TYPE_GLASS:
									// On a glass basket, a plastic ball warns at 13 and breaks at
									// 15; any other ball type warns at 11 and breaks at 13.
									switch (mBall.BALL_TYPE) {
									case Constants.BALL_PLASTIC:
										if (Gamemanager.hitCount == 13 && !mBasket.warningShown) {
											mBasket.warningShown = true;
											mSpriteWarning.setVisible(true);
											schedule("WarningForBreak", 1);

										} else if (Gamemanager.hitCount == 15) {
											Gamemanager.hitCountFlag = false;
											BreakTheBasket();
										}
										break;
									default:
										if (Gamemanager.hitCount == 11 && !mBasket.warningShown) {
											mBasket.warningShown = true;
											mSpriteWarning.setVisible(true);
											schedule("WarningForBreak", 1);
										} else if (Gamemanager.hitCount == 13) {
											Gamemanager.hitCountFlag = false;
											BreakTheBasket();
										}
										break;
									}

									break;
								case Constants.BASKET_TYPE_WOODEN:
									// On a wooden basket, a normal ball warns at 13 and breaks at
									// 15, a marble ball warns at 12 and breaks at 14, and a rubber
									// ball warns at 13 and breaks at 15 or 17. Other ball types
									// never break it.
									switch (mBall.BALL_TYPE) {
									case Constants.BALL_NORMAL:
										if (Gamemanager.hitCount == 13 && !mBasket.warningShown) {
											mBasket.warningShown = true;
											mSpriteWarning.setVisible(true);
											schedule("WarningForBreak", 1);
										} else if (Gamemanager.hitCount == 15) {
											Gamemanager.hitCountFlag = false;
											BreakTheBasket();
										}
										break;

									case Constants.BALL_MARBEL:
										if (Gamemanager.hitCount == 12 && !mBasket.warningShown) {
											mBasket.warningShown = true;
											mSpriteWarning.setVisible(true);
											schedule("WarningForBreak", 1);
										} else if (Gamemanager.hitCount == 14) {
											Gamemanager.hitCountFlag = false;
											BreakTheBasket();
										}

										break;
									case Constants.BALL_RUBER:
										if (Gamemanager.hitCount == 13 && !mBasket.warningShown) {
											mBasket.warningShown = true;
											mSpriteWarning.setVisible(true);
											schedule("WarningForBreak", 1);
										} else if (Gamemanager.hitCount == 15
												|| Gamemanager.hitCount == 17) {
											Gamemanager.hitCountFlag = false;
											BreakTheBasket();
										}
										break;
									default:
										break;
									}

									break;

								}
							}
						}
					}

					// A ball counts as a high shot once its center rises above the top of the
					// screen. The flag stays set until the ball lands.
					if (mBall.img.getPosition().y > s.height) {
						if (!mBall.highShot) {
							mBall.highShot = true;
						}
					}
					// Checking For Upper Goal Net Touch
					if (CGRect.intersects(mBasket.mUpperblank.getBoundingBox(), ballRect)
							&& !mBall.mtouchwithupper) {
						// Touching the upper blank records that the ball came in from above, which
						// the goal test below requires.
						mBall.mtouchwithupper = true;
					}
					if (CGRect.intersects(ballRect, mBasket.smallBlank.getBoundingBox())
							&& !mBall.wrongWay_Goal && !mBall.mtouchwithupper) {
						// Touching the small blank before the upper blank marks a wrong-way entry.
						// That blocks a goal for the rest of the throw, and only a new throw
						// clears the flag.
						mBall.wrongWay_Goal = true;
					}

					// Checking For Goal Data

					if (CGRect.intersects(mBasket.smallBlank.getBoundingBox(), ballRect)
							&& !mBall.bGoalDone && mBall.mtouchwithupper
							&& !curentIning.bGameFinish) {

						// A goal needs the upper blank first and then the small blank, with no
						// earlier wrong-way entry, at most once per throw (bGoalDone), and only
						// while the level is not finished.
						if (!mBall.wrongWay_Goal) {

							// Show Baket Good Animation
							mBasket.mLowerNetSprite.setVisible(true);
							mPlayer.setPlayerStatus(Player.PLAYER_HAPPY);
							mBall.bGoalDone = true;
							// increase goal count
							curentIning.goalCount++;
							// Keeps only the vertical velocity, so a scoring ball drops straight
							// down through the net.
							mBall.body.setLinearVelocity(new Vector2(0,
									mBall.body.getLinearVelocity().y));

							 // The happy pose lasts one second. CallPlayerStatusReset unschedules
							 // itself and puts the player back to the normal pose.
							 schedule("CallPlayerStatusReset", 1f);

							   // Checking For Clean Shot Or High Shot
							if (mBall.highShot && mBall.cleanShot) {
								curentIning.high_count++;
								curentIning.clean_count++;
								mBall.mStringShotType = "High Shot and Clean Shot";
								Gamemanager.playSoundEffect(R.raw.clean_and_high_shot);
								Gamemanager.playSoundEffect(R.raw.cheer);
							} else {
								if (mBall.highShot){
									curentIning.high_count++;
									mBall.mStringShotType = "High Shot";
									Gamemanager.playSoundEffect(R.raw.clean_and_high_shot);
									Gamemanager.playSoundEffect(R.raw.cheer);
								}
									
								if (mBall.cleanShot) {
									curentIning.clean_count++;
									mBall.mStringShotType = "Clean Shot";
									Gamemanager.playSoundEffect(R.raw.clean_and_high_shot);
									Gamemanager.playSoundEffect(R.raw.cheer);
								}
								
								if (mBall.highShot == false
										&& mBall.cleanShot == false) {
									Gamemanager.playSoundEffect(R.raw.cheer);
								}

							 }
							// The banner shows only for a high or clean shot. A plain goal leaves
							// mStringShotType null, as landing last set it.
							if (mBall.mStringShotType != null) {
								schduleForShotType(mBall);
							}
								
							// Each case loads the matching net animation if needed, lays a
							// temporary sprite with its first frame over the lower net and hides
							// the net. It then plays the animation for 0.5 s, after which
							// RemoveBasketAnimation deletes the sprite and shows the net again.
							// The sprite takes the net's z-order so it draws in the same layer.
							switch (mBasket.mBasketType) {
							case Constants.BASKET_TYPE_NORMAL:

								switch (mBasket.sizeType) {
								case Constants.BASKET_SIZE_TYPE_NORMAL:
									AddBasketAnimation(mBasket);
									CCSprite spBasket = CCSprite.sprite(basket_anim_defaulttype_normalsize_frames.get(0));
									spBasket.setPosition(mBasket.mLowerNetSprite.getPosition());
									addChild(spBasket,mBasket.mLowerNetSprite.getZOrder());
									mBasket.mLowerNetSprite.setVisible(false);
									spBasket.runAction(CCSequence.actions(CCAnimate.action(0.5f, basket_anim_defaulttype_normalsize,false),
											CCCallFuncN.action(this, "RemoveBasketAnimation")));
									break;
								case Constants.BASKET_SIZE_TYPE_BIG:
									AddBasketAnimation(mBasket);
									spBasket = CCSprite.sprite(basket_anim_defaulttype_bigsize_frames.get(0));
									spBasket.setPosition(mBasket.mLowerNetSprite.getPosition());
									addChild(spBasket,mBasket.mLowerNetSprite.getZOrder());
									mBasket.mLowerNetSprite.setVisible(false);
									spBasket.runAction(CCSequence.actions(CCAnimate.action(0.5f, basket_anim_defaulttype_bigsize,false),
											CCCallFuncN.action(this, "RemoveBasketAnimation")));
									break;
								case Constants.BASKET_SIZE_TYPE_SMALL:
									AddBasketAnimation(mBasket);
									spBasket = CCSprite.sprite(basket_anim_defaulttype_smallsize_frames.get(0));
									spBasket.setPosition(mBasket.mLowerNetSprite.getPosition());
									addChild(spBasket,mBasket.mLowerNetSprite.getZOrder());
									mBasket.mLowerNetSprite.setVisible(false);
									spBasket.runAction(CCSequence.actions(CCAnimate.action(0.5f, basket_anim_defaulttype_smallsize,false),
											CCCallFuncN.action(this, "RemoveBasketAnimation")));
									break;
								}

								break;
							case Constants.BASKET_TYPE_PLASTIC:

								switch (mBasket.sizeType) {
								case Constants.BASKET_SIZE_TYPE_BIG:
									AddBasketAnimation(mBasket);
									CCSprite spBasket = CCSprite.sprite(basket_anim_plastictype_bigsize_frames.get(0));
									spBasket.setPosition(mBasket.mLowerNetSprite.getPosition());
									addChild(spBasket,mBasket.mLowerNetSprite.getZOrder());
									mBasket.mLowerNetSprite.setVisible(false);
									spBasket.runAction(CCSequence.actions(CCAnimate.action(0.5f, basket_anim_plastictype_bigsize,false),
											CCCallFuncN.action(this, "RemoveBasketAnimation")));
									break;
								case Constants.BASKET_SIZE_TYPE_SMALL:
									AddBasketAnimation(mBasket);
									spBasket = CCSprite.sprite(basket_anim_plastictype_smallsize_frames.get(0));
									spBasket.setPosition(mBasket.mLowerNetSprite.getPosition());
									addChild(spBasket,mBasket.mLowerNetSprite.getZOrder());
									mBasket.mLowerNetSprite.setVisible(false);
									spBasket.runAction(CCSequence.actions(CCAnimate.action(0.5f, basket_anim_plastictype_smallsize,false),
											CCCallFuncN.action(this, "RemoveBasketAnimation")));
									break;
								}

								break;

							case Constants.BASKET_TYPE_GLASS:

								switch (mBasket.sizeType) {
								case Constants.BASKET_SIZE_TYPE_NORMAL:
									AddBasketAnimation(mBasket);
									CCSprite spBasket = CCSprite.sprite(basket_anim_glasstype_normalsize_frames.get(0));
									spBasket.setPosition(mBasket.mLowerNetSprite.getPosition());
									addChild(spBasket,mBasket.mLowerNetSprite.getZOrder());
									mBasket.mLowerNetSprite.setVisible(false);
									spBasket.runAction(CCSequence.actions(CCAnimate.action(0.5f, basket_anim_glasstype_normalsize,false),
											CCCallFuncN.action(this, "RemoveBasketAnimation")));
									break;
								case Constants.BASKET_SIZE_TYPE_BIG:
									AddBasketAnimation(mBasket);
									spBasket = CCSprite.sprite(basket_anim_glasstype_bigsize_frames.get(0));
									spBasket.setPosition(mBasket.mLowerNetSprite.getPosition());
									addChild(spBasket,mBasket.mLowerNetSprite.getZOrder());
									mBasket.mLowerNetSprite.setVisible(false);
									spBasket.runAction(CCSequence.actions(CCAnimate.action(0.5f, basket_anim_glasstype_bigsize,false),
											CCCallFuncN.action(this, "RemoveBasketAnimation")));
									break;
								case Constants.BASKET_SIZE_TYPE_SMALL:
									AddBasketAnimation(mBasket);
									spBasket = CCSprite.sprite(basket_anim_glasstype_smallsize_frames.get(0));
									spBasket.setPosition(mBasket.mLowerNetSprite.getPosition());
									addChild(spBasket,mBasket.mLowerNetSprite.getZOrder());
									mBasket.mLowerNetSprite.setVisible(false);
									spBasket.runAction(CCSequence.actions(CCAnimate.action(0.5f, basket_anim_glasstype_smallsize,false),
											CCCallFuncN.action(this, "RemoveBasketAnimation")));
								}
								break;
							case Constants.BASKET_TYPE_WOODEN:

								switch (mBasket.sizeType) {
								case Constants.BASKET_SIZE_TYPE_NORMAL:
									AddBasketAnimation(mBasket);
									CCSprite spBasket = CCSprite.sprite(basket_anim_woodentype_normalsize_frames.get(0));
									spBasket.setPosition(mBasket.mLowerNetSprite.getPosition());
									addChild(spBasket,mBasket.mLowerNetSprite.getZOrder());
									mBasket.mLowerNetSprite.setVisible(false);
									spBasket.runAction(CCSequence.actions(CCAnimate.action(0.5f, basket_anim_woodentype_normalsize,false),
											CCCallFuncN.action(this, "RemoveBasketAnimation")));
									break;
								case Constants.BASKET_SIZE_TYPE_BIG:
									AddBasketAnimation(mBasket);
									spBasket = CCSprite.sprite(basket_anim_woodentype_bigsize_frames.get(0));
									spBasket.setPosition(mBasket.mLowerNetSprite.getPosition());
									addChild(spBasket,mBasket.mLowerNetSprite.getZOrder());
									mBasket.mLowerNetSprite.setVisible(false);
									spBasket.runAction(CCSequence.actions(CCAnimate.action(0.5f, basket_anim_woodentype_bigsize,false),
											CCCallFuncN.action(this, "RemoveBasketAnimation")));
									break;
								case Constants.BASKET_SIZE_TYPE_SMALL:
									AddBasketAnimation(mBasket);
									spBasket = CCSprite.sprite(basket_anim_woodentype_smallsize_frames.get(0));
									spBasket.setPosition(mBasket.mLowerNetSprite.getPosition());
									addChild(spBasket,mBasket.mLowerNetSprite.getZOrder());
									mBasket.mLowerNetSprite.setVisible(false);
									spBasket.runAction(CCSequence.actions(CCAnimate.action(0.5f, basket_anim_woodentype_smallsize,false),
											CCCallFuncN.action(this, "RemoveBasketAnimation")));
									break;
								}

								break;
							}

							// Ball ids come from ballCounter, so a gap bigger than one between
							// this id and the last streak id means a throw in between missed, and
							// the streak restarts at 1. For example, with ids 4 and 5 in the
							// streak, a goal by ball 7 clears the list, sets multFactor to 1 and
							// starts again with [7]. A smaller id, from an earlier ball scoring
							// after a later one, continues the streak.
							if (mSuccessiveGoalArrayList.size() > 0) {
								int lastIndex = mSuccessiveGoalArrayList
										.get(mSuccessiveGoalArrayList.size() - 1).id;
								int currentIndex = mBall.id;

								if (currentIndex - lastIndex > 1) {
									Gamemanager.countForSuccesiveGoal = 0;
									mSuccessiveGoalArrayList.clear();
									Gamemanager.multFactor = 1;
									mSuccessiveGoalArrayList.add(mBall);
									Gamemanager.countForSuccesiveGoal++;
									curentIning.succsessive_goal = 1;
								} else {
									Gamemanager.countForSuccesiveGoal++;
									mSuccessiveGoalArrayList.add(mBall);
									curentIning.succsessive_goal++;
								}

								// Every third goal in a streak raises multFactor by one and
								// restarts the count of three. succsessive_goal is not cleared
								// here, so it keeps the full streak length for consecutive-goal
								// targets, and the last goal stays listed for the next id check.
								if (Gamemanager.countForSuccesiveGoal == 3) {
									
									// For example, goals by ids 1, 2 and 3 take the count to 3, so
									// multFactor goes from 1 to 2 and the list shrinks to [3];
									// goals by 4, 5 and 6 then raise it to 3. Nothing here caps
									// the factor, and showMultFactor hides every sprite for values
									// other than 2 to 4.
									Gamemanager.multFactor++;
									Gamemanager.countForSuccesiveGoal = 0;
									mSuccessiveGoalArrayList.subList(0, mSuccessiveGoalArrayList.size() - 1).clear();

								} 
							} else {

								// With an empty list this is the first goal of a streak, so no id
								// is compared.
								Gamemanager.countForSuccesiveGoal++;
								mSuccessiveGoalArrayList.add(mBall);
								curentIning.succsessive_goal++;

							}
							// Scoring runs after the streak update above, and updateScore adds
							// points only because a ball is passed.
							updateScore(true,mBall);
							showMultFactor();

						}

					}

					// A ball past either side of the screen is dropped. The player sometimes looks
					// sad if the ball left without landing first, and a ball that never scored
					// resets the multiplier to 1.
					if (mBall.img.getPosition().x > s.width
							|| mBall.img.getPosition().x < 0) {
						if (!mBall.atGround) {
							if (Gamemanager.getRandom(2) == 0) {
								mPlayer.setPlayerStatus(Player.PLAYER_SAD);
								schedule("CallPlayerStatusReset", 1f);
								
							}
						}
						
						removableBalls.add(mBall);
						showMultFactor();
						if (!mBall.bGoalDone) {

							Gamemanager.multFactor = 1;
							showMultFactor();
						}

					} else {
						// The ball's first touch of the floor strip: a miss resets the multiplier,
						// and the shot flags go back to their start values (not high, clean, upper
						// blank not touched) so a recollected ball starts a fresh shot. atGround
						// stops this from repeating on later frames.
						if (CGRect.intersects(mBall.img.getBoundingBox(),
								rectGround) && !mBall.atGround) {

							if (!mBall.bGoalDone) {

								Gamemanager.multFactor = 1;
								showMultFactor();
							}
							
							mBall.atGround = true;
							mBall.highShot = false;
							mBall.cleanShot = true;
							mBall.mtouchwithupper = false;
							Gamemanager.cleanShot = false;
							mBall.mStringShotType=null;

							// Each landing runs the target check again, so a target met by the
							// last ball is caught as soon as that ball lands.
							CheckForGameOver();

						} else if (SIZE > 7 && i < SIZE - 7
								&& mBall.atGround == true) {
							removableBalls.add(mBall);
							showMultFactor();
							if (!mBall.bGoalDone) {

								Gamemanager.multFactor = 1;
								showMultFactor();
							}

						}
					}

				}

			}

			// Removal happens after the scan so the indices used in the loop stay valid. Each ball
			// is taken off the list before its own removeBall runs.
			for (int i = 0; i < removableBalls.size(); i++) {
				thrownBalls.remove(removableBalls.get(i));

				removableBalls.get(i).removeBall();
			}
			// While the outer check passes, an empty list reaches this call on every frame.
			// CallWhenBallFinishes acts only when countBall is also 0.
			if (thrownBalls.size() == 0) {
				CallWhenBallFinishes();
			}
		}
	}
	
	
	
	
	/**
	 * CCCallFuncN passes in the sprite that played the net animation. It is removed with cleanup,
	 * and the lower net of whatever basket is current at that moment is shown again.
	 */
	public void RemoveBasketAnimation(Object sender){
		CCSprite item = (CCSprite) sender;
		item.removeFromParentAndCleanup(true);
	    mBasket.mLowerNetSprite.setVisible(true);
	}

	/**
	 * Loads the net animation for the basket's type and size once per layer. It adds the plist to
	 * the shared frame cache, adds the sheet as a child, collects numbered frames and builds the
	 * animation with its frame delay. The frame names are built by string concatenation, so i = 3
	 * gives default_net_Big03.png.
	 */
	@SuppressWarnings("deprecation")
	private void AddBasketAnimation(Basket objBasket){
		
		switch (objBasket.mBasketType) {
		case Constants.BASKET_TYPE_NORMAL:
			switch (objBasket.sizeType) {
			case Constants.BASKET_SIZE_TYPE_NORMAL:
				if (basket_anim_defaulttype_normalsize == null) {
					
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("net_anim.plist");
					CCSpriteSheet basket_anim_defaulttype_normalsize_sheet = CCSpriteSheet.spriteSheet("net_anim.png");
					addChild(basket_anim_defaulttype_normalsize_sheet);
					basket_anim_defaulttype_normalsize_frames = new ArrayList<CCSpriteFrame>();
					for (int i = 1; i <= 9; ++i) {
						CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("net000"
								+ i + ".png");
						basket_anim_defaulttype_normalsize_frames.add(frame);
					}

					basket_anim_defaulttype_normalsize = CCAnimation.animation(
							"basket_anim_defaulttype_normalsize", 0.025f,
							basket_anim_defaulttype_normalsize_frames);
				}
				break;
			case Constants.BASKET_SIZE_TYPE_BIG:
				if (basket_anim_defaulttype_bigsize == null) {
					
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_default_net_Big.plist");
					CCSpriteSheet basket_anim_defaulttype_bigsize_sheet = CCSpriteSheet.spriteSheet("Animation_default_net_Big.png");
					addChild(basket_anim_defaulttype_bigsize_sheet);
					basket_anim_defaulttype_bigsize_frames = new ArrayList<CCSpriteFrame>();
					for (int i = 1; i <= 9; ++i) {
						CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("default_net_Big0"
								+ i + ".png");
						basket_anim_defaulttype_bigsize_frames.add(frame);
					}

					basket_anim_defaulttype_bigsize = CCAnimation.animation(
							"basket_anim_defaulttype_bigsize", 0.056f,
							basket_anim_defaulttype_bigsize_frames);
				}
				
				break;
			case Constants.BASKET_SIZE_TYPE_SMALL:
				if (basket_anim_defaulttype_smallsize == null) {
					
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_default_net_small.plist");
					CCSpriteSheet basket_anim_defaulttype_smallsize_sheet = CCSpriteSheet.spriteSheet("Animation_default_net_small.png");
					addChild(basket_anim_defaulttype_smallsize_sheet);
					basket_anim_defaulttype_smallsize_frames = new ArrayList<CCSpriteFrame>();
					for (int i = 1; i <= 9; ++i) {
						CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("default_net_small0"
								+ i + ".png");
						basket_anim_defaulttype_smallsize_frames.add(frame);
					}

					basket_anim_defaulttype_smallsize = CCAnimation.animation(
							"basket_anim_defaulttype_smallsize", 0.056f,
							basket_anim_defaulttype_smallsize_frames);
				}
				break;
			}
			break;
		case Constants.BASKET_TYPE_PLASTIC:
			switch (objBasket.sizeType) {
			case Constants.BASKET_SIZE_TYPE_NORMAL:
				if (basket_anim_plastictype_normalsize == null) {
					
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_plastic_net_normal.plist");
					CCSpriteSheet basket_anim_plastictype_normalsize_sheet = CCSpriteSheet.spriteSheet("Animation_plastic_net_normal.png");
					addChild(basket_anim_plastictype_normalsize_sheet);
					basket_anim_plastictype_normalsize_frames = new ArrayList<CCSpriteFrame>();
					for (int i = 1; i <= 10; ++i) {
						CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("plastic_net_normal0"+ i + ".png");
						basket_anim_plastictype_normalsize_frames.add(frame);
					}

					basket_anim_plastictype_normalsize = CCAnimation.animation(
							"basket_anim_plastictype_normalsize", 0.05f,
							basket_anim_plastictype_normalsize_frames);
				}
				break;
			case Constants.BASKET_SIZE_TYPE_BIG:
				if (basket_anim_plastictype_bigsize == null) {
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_net_plaistic_big.plist");
					CCSpriteSheet basket_anim_plastictype_bigsize_sheet = CCSpriteSheet.spriteSheet("Animation_net_plaistic_big.png");
					addChild(basket_anim_plastictype_bigsize_sheet);
					basket_anim_plastictype_bigsize_frames = new ArrayList<CCSpriteFrame>();
					for (int i = 1; i <= 9; ++i) {
						CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("plastic_net_big0"
								+ i + ".png");
						basket_anim_plastictype_bigsize_frames.add(frame);
					}

					basket_anim_plastictype_bigsize = CCAnimation.animation(
							"basket_anim_plastictype_bigsize", 0.056f,
							basket_anim_plastictype_bigsize_frames);
				}
				break;
			case Constants.BASKET_SIZE_TYPE_SMALL:
				if (basket_anim_plastictype_smallsize == null) {
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_plastic_net_small.plist");
					CCSpriteSheet basket_anim_plastictype_smallsize_sheet = CCSpriteSheet.spriteSheet("Animation_plastic_net_small.png");
					addChild(basket_anim_plastictype_smallsize_sheet);
					basket_anim_plastictype_smallsize_frames = new ArrayList<CCSpriteFrame>();
					for (int i = 1; i <= 9; ++i) {
						CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("plastic_net_small0"
								+ i + ".png");
						basket_anim_plastictype_smallsize_frames.add(frame);
					}

					basket_anim_plastictype_smallsize = CCAnimation.animation(
							"basket_anim_plastictype_smallsize", 0.056f,
							basket_anim_plastictype_smallsize_frames);
				}
				
				break;
			}
			
			break;
		case Constants.BASKET_TYPE_GLASS:
			switch (objBasket.sizeType) {
			case Constants.BASKET_SIZE_TYPE_NORMAL:
				if (basket_anim_glasstype_normalsize == null) {
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_glass_net_normal.plist");
					CCSpriteSheet basket_anim_glasstype_normalsize_sheet = CCSpriteSheet.spriteSheet("Animation_glass_net_normal.png");
					addChild(basket_anim_glasstype_normalsize_sheet);
					basket_anim_glasstype_normalsize_frames = new ArrayList<CCSpriteFrame>();
					for (int i = 1; i <= 9; ++i) {
						CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("glass_net_normal0"
								+ i + ".png");
						basket_anim_glasstype_normalsize_frames.add(frame);
					}

					basket_anim_glasstype_normalsize = CCAnimation.animation(
							"basket_anim_glasstype_normalsize", 0.056f,
							basket_anim_glasstype_normalsize_frames);
				}
				
				break;
			case Constants.BASKET_SIZE_TYPE_BIG:
				if (basket_anim_glasstype_bigsize == null) {
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_glass_net_Big.plist");
					CCSpriteSheet basket_anim_glasstype_bigsize_sheet = CCSpriteSheet.spriteSheet("Animation_glass_net_Big.png");
					addChild(basket_anim_glasstype_bigsize_sheet);
					basket_anim_glasstype_bigsize_frames = new ArrayList<CCSpriteFrame>();
					for (int i = 1; i <= 9; ++i) {
						CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("glass_net_big0"
								+ i + ".png");
						basket_anim_glasstype_bigsize_frames.add(frame);
					}

					basket_anim_glasstype_bigsize = CCAnimation.animation(
							"basket_anim_glasstype_bigsize", 0.056f,
							basket_anim_glasstype_bigsize_frames);
				}
				
				break;
			case Constants.BASKET_SIZE_TYPE_SMALL:
				if (basket_anim_glasstype_smallsize == null) {
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_glass_net_small.plist");
					CCSpriteSheet basket_anim_glasstype_smallsize_sheet = CCSpriteSheet.spriteSheet("Animation_glass_net_small.png");
					addChild(basket_anim_glasstype_smallsize_sheet);
					basket_anim_glasstype_smallsize_frames = new ArrayList<CCSpriteFrame>();
					for (int i = 1; i <= 9; ++i) {
						CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("glass_net_small0"
								+ i + ".png");
						basket_anim_glasstype_smallsize_frames.add(frame);
					}

					basket_anim_glasstype_smallsize = CCAnimation.animation(
							"basket_anim_glasstype_smallsize", 0.056f,
							basket_anim_glasstype_smallsize_frames);
				}
				
				break;

			}

			break;
		case Constants.BASKET_TYPE_WOODEN:
			switch (objBasket.sizeType) {
			case Constants.BASKET_SIZE_TYPE_NORMAL:
				if (basket_anim_woodentype_normalsize == null) {
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_wooden_net_normal.plist");
					CCSpriteSheet basket_anim_woodentype_normalsize_sheet = CCSpriteSheet.spriteSheet("Animation_wooden_net_normal.png");
					addChild(basket_anim_woodentype_normalsize_sheet);
					basket_anim_woodentype_normalsize_frames = new ArrayList<CCSpriteFrame>();
					for (int i = 1; i <= 9; ++i) {
						CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("wooden_net_normal0"
								+ i + ".png");
						basket_anim_woodentype_normalsize_frames.add(frame);
					}

					basket_anim_woodentype_normalsize = CCAnimation.animation(
							"basket_anim_woodentype_normalsize", 0.056f,
							basket_anim_woodentype_normalsize_frames);
				}
				
				break;
			case Constants.BASKET_SIZE_TYPE_BIG:
				if (basket_anim_woodentype_bigsize == null) {
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_wooden_net_big.plist");
					CCSpriteSheet basket_anim_woodentype_bigsize_sheet = CCSpriteSheet.spriteSheet("Animation_wooden_net_big.png");
					addChild(basket_anim_woodentype_bigsize_sheet);
					basket_anim_woodentype_bigsize_frames = new ArrayList<CCSpriteFrame>();
					for (int i = 1; i <= 9; ++i) {
						CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("wooden_net_big0"
								+ i + ".png");
						basket_anim_woodentype_bigsize_frames.add(frame);
					}

					basket_anim_woodentype_bigsize = CCAnimation.animation(
							"basket_anim_woodentype_bigsize", 0.056f,
							basket_anim_woodentype_bigsize_frames);
				}
				
				break;
			case Constants.BASKET_SIZE_TYPE_SMALL:
				if (basket_anim_woodentype_smallsize == null) {
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_wooden_net_small.plist");
					CCSpriteSheet basket_anim_woodentype_smallsize_sheet = CCSpriteSheet.spriteSheet("Animation_wooden_net_small.png");
					addChild(basket_anim_woodentype_smallsize_sheet);
					basket_anim_woodentype_smallsize_frames = new ArrayList<CCSpriteFrame>();
					for (int i = 1; i <= 9; ++i) {
						CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("wooden_net_small0"
								+ i + ".png");
						basket_anim_woodentype_smallsize_frames.add(frame);
					}

					basket_anim_woodentype_smallsize = CCAnimation.animation(
							"basket_anim_woodentype_smallsize", 0.056f,
							basket_anim_woodentype_smallsize_frames);
				}
				
				break;

			}
			break;
		}
	}
	
	
	/**
	 * While countHelpRecollect is 2, it replaces the break-warning sprite with a new one placed
	 * just left of the right net. Each call decrements countHelpBreak; once that reaches -1, the
	 * method removes the sprite and sets the count back to 2.
	 */
	public void createrShowBreak(float d) {

		if (countHelpRecollect == 2) {

			if (spriteBasketBreaks != null) {
				removeChild(spriteBasketBreaks, false);
				spriteBasketBreaks = null;
			}
			spriteBasketBreaks = CCSprite.sprite("warning.png");
			spriteBasketBreaks.setPosition(mBasket.rightNetSprite.getPosition().x
					- (spriteBasketBreaks.getContentSize().width / 2),
					mBasket.rightNetSprite.getPosition().y);
			this.addChild(spriteBasketBreaks, zOrder + 12);

		}

		this.countHelpBreak--;
		if (this.countHelpBreak == -1) {
			this.unschedule("createrecollectBall");
			this.removeChild(this.spriteBasketBreaks, false);
			this.countHelpBreak = 2;
		}

	}
	
	/**
	 * A one-shot schedule: it unschedules itself first, so the player pose is reset once for each
	 * schedule call.
	 */
	public void CallPlayerStatusReset(float t){
		unschedule("CallPlayerStatusReset");
		mPlayer.resetPlayerStatus();
	}
	
	/**
	 * Shows the ball's shot type in the banner unless a banner is already up. CallforPopUpGoalType
	 * hides it one second later and clears the guard.
	 */
	public void schduleForShotType(Ball mBall){

		if (!basket_level_popUP_clean_) {
			mStringShotType = mBall.mStringShotType;
			ShotLable.setString(mStringShotType);
			ShotLable.setVisible(true);
			ShotLableBg.setVisible(true);
			basket_level_popUP_clean_ = true;
			schedule("CallforPopUpGoalType", 1f);
		}

	}
	
	public void CallforPopUpGoalType(float d) {
		unschedule("CallforPopUpGoalType");
		ShotLable.setVisible(false);
		ShotLableBg.setVisible(false);
		basket_level_popUP_clean_ = false;
		mStringShotType = null;
	}
	
	/**
	 * Plays the break sound, then picks the break frames by basket size and type. It hides the
	 * upper net and the pause button, blocks new pickups, marks the level finished and plays a 0.5
	 * s break animation on the lower net. A 0.2 s delay follows, then CallSixEffectEnded1. A small
	 * basket matches no branch, so only the sound plays.
	 */
	private void BreakTheBasket() {

		Gamemanager.playSoundEffect(R.raw.basket_breaking);
		
		if (mBasket.sizeType == Constants.BASKET_SIZE_TYPE_BIG) {

			if (mBasket.mBasketType == Constants.BASKET_TYPE_NORMAL) {
				
				mBasket.mUperNetSprite.setVisible(false);					
				// With activePickUp set, AddPickups spawns no new pickup while the break plays.
				Pickups.activePickUp = true;
				pause.setVisible(false);
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_defalult_net_break_big.plist");
				CCSpriteSheet goalAnimSheet = CCSpriteSheet.spriteSheet("Animation_defalult_net_break_big.png");
				spGoalEffect = CCSprite.sprite("defalult_net_break_big01.png",true);				
				goalAnimSheet.addChild(spGoalEffect);
				addChild(goalAnimSheet);

				goalAnimFrames = new ArrayList<CCSpriteFrame>();
				for (int i = 1; i <= 10; ++i) {
					CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("defalult_net_break_big0"
							+ i + ".png");
					goalAnimFrames.add(frame);
				}

				// The animation has ten frames with a 0.2 s delay each, and CCAnimate plays it
				// over 0.5 s.
				CCAnimation breakAnimation = CCAnimation.animation("six_anim", 0.2f, goalAnimFrames);

				spGoalEffect.setVisible(false);
				
				
				// bGameFinish makes the goal test in checkforAddingNewBall ignore balls while the
				// basket breaks.
				curentIning.bGameFinish = true;
				mBasket.mLowerNetSprite.runAction(CCSequence.actions(CCAnimate.action(0.5f, breakAnimation,
								false), CCDelayTime.action(0.2f), CCCallFuncN.action(this, "CallSixEffectEnded1")));
				goalAnimFrames.clear();

				return;

			} else if (mBasket.mBasketType == Constants.BASKET_TYPE_PLASTIC) {
					
				Pickups.activePickUp = true;
				pause.setVisible(false);
				mBasket.mUperNetSprite.setVisible(false);
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_plastic_break_big.plist");
				CCSpriteSheet goalAnimSheet = CCSpriteSheet.spriteSheet("Animation_plastic_break_big.png");
				spGoalEffect = CCSprite.sprite("plastic_break_big01.png",true);
				goalAnimSheet.addChild(spGoalEffect);
				addChild(goalAnimSheet);

				goalAnimFrames = new ArrayList<CCSpriteFrame>();
				for (int i = 1; i <= 10; ++i) {
					CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("plastic_break_big0"
							+ i + ".png");
					goalAnimFrames.add(frame);
				}

				CCAnimation breakAnimation = CCAnimation.animation(
						"six_anim", 0.2f, goalAnimFrames);
				
				spGoalEffect.setVisible(false);
				
				curentIning.bGameFinish = true;
				mBasket.mLowerNetSprite.runAction(CCSequence.actions(
								CCAnimate.action(0.5f, breakAnimation,
										false), CCDelayTime.action(0.2f),
								CCCallFuncN.action(this,
										"CallSixEffectEnded1")));
				goalAnimFrames.clear();
				return;
			} else if (mBasket.mBasketType == Constants.BASKET_TYPE_WOODEN) {
				
				mBasket.mUperNetSprite.setVisible(false);	
				pause.setVisible(false);
				Pickups.activePickUp = true;
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_break_wooden_big.plist");
				CCSpriteSheet goalAnimSheet = CCSpriteSheet.spriteSheet("Animation_break_wooden_big.png");
				spGoalEffect = CCSprite.sprite("wooden_break_big01.png",true);
				goalAnimSheet.addChild(spGoalEffect);
				addChild(goalAnimSheet);

				goalAnimFrames = new ArrayList<CCSpriteFrame>();
				for (int i = 1; i <= 10; ++i) {
					CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("wooden_break_big0"
							+ i + ".png");
					goalAnimFrames.add(frame);
				}

				CCAnimation breakAnimation = CCAnimation.animation(
						"six_anim", 0.2f, goalAnimFrames);
				spGoalEffect.setVisible(false);
				
				curentIning.bGameFinish = true;
				
				mBasket.mLowerNetSprite.runAction(CCSequence.actions(
								CCAnimate.action(0.5f, breakAnimation,
										false), CCDelayTime.action(0.2f),
								CCCallFuncN.action(this,
										"CallSixEffectEnded1")));
				goalAnimFrames.clear();
				return;
			} else if (mBasket.mBasketType == Constants.BASKET_TYPE_GLASS) {
				
				pause.setVisible(false);
				Pickups.activePickUp = true;
				mBasket.mUperNetSprite.setVisible(false);		
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_break_glass_big.plist");
				CCSpriteSheet goalAnimSheet = CCSpriteSheet.spriteSheet("Animation_break_glass_big.png");
				spGoalEffect = CCSprite.sprite("glass_break_big01.png",true);
				goalAnimSheet.addChild(spGoalEffect);
				addChild(goalAnimSheet);

				goalAnimFrames = new ArrayList<CCSpriteFrame>();
				for (int i = 1; i <= 10; ++i) {
					CCSpriteFrame frame =CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("glass_break_big0"
							+ i + ".png");
					goalAnimFrames.add(frame);
				}

				CCAnimation breakAnimation = CCAnimation.animation(
						"six_anim", 0.2f, goalAnimFrames);
				
				spGoalEffect.setVisible(false);
				
				curentIning.bGameFinish = true;
			mBasket.mLowerNetSprite.runAction(CCSequence.actions(
								CCAnimate.action(0.5f, breakAnimation,
										false), CCDelayTime.action(0.2f),
								CCCallFuncN.action(this, "CallSixEffectEnded1")));
				goalAnimFrames.clear();
				return;

			}

		} else if (mBasket.sizeType == Constants.BASKET_SIZE_TYPE_NORMAL) {

			if (mBasket.mBasketType == Constants.BASKET_TYPE_NORMAL) {
								
				pause.setVisible(false);
				Pickups.activePickUp = true;
				mBasket.mUperNetSprite.setVisible(false);					
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_default_break_normal.plist");
				CCSpriteSheet goalAnimSheet = CCSpriteSheet.spriteSheet("Animation_default_break_normal.png");
				spGoalEffect = CCSprite.sprite("default_net_animation_default01.png",true);
				goalAnimSheet.addChild(spGoalEffect);
				addChild(goalAnimSheet);

				goalAnimFrames = new ArrayList<CCSpriteFrame>();
				for (int i = 1; i <= 10; ++i) {
					CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("default_net_animation_default0"
							+ i + ".png");
					goalAnimFrames.add(frame);
				}

				CCAnimation breakAnimation = CCAnimation.animation(
						"six_anim", 0.2f, goalAnimFrames);
				spGoalEffect.setVisible(false);
				
				curentIning.bGameFinish = true;

				mBasket.mLowerNetSprite.runAction(CCSequence.actions(CCAnimate.action(0.5f, breakAnimation,
								false), CCDelayTime.action(0.2f),
								CCCallFuncN.action(this, "CallSixEffectEnded1")));

				goalAnimFrames.clear();
				return;
			} else if (mBasket.mBasketType == Constants.BASKET_TYPE_PLASTIC) {
				
				pause.setVisible(false);
				Pickups.activePickUp = true;
				mBasket.mUperNetSprite.setVisible(false);
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_plastic_break_normal.plist");
				CCSpriteSheet goalAnimSheet = CCSpriteSheet.spriteSheet("Animation_plastic_break_normal.png");
				spGoalEffect = CCSprite.sprite("plastic_break_normal01.png",true);
				goalAnimSheet.addChild(spGoalEffect);
				addChild(goalAnimSheet);

				goalAnimFrames = new ArrayList<CCSpriteFrame>();
				for (int i = 1; i <= 10; ++i) {
					CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("plastic_break_normal0"
							+ i + ".png");
					goalAnimFrames.add(frame);
				}

				CCAnimation breakAnimation = CCAnimation.animation(
						"six_anim", 0.2f, goalAnimFrames);
				spGoalEffect.setVisible(false);
				
				curentIning.bGameFinish = true;
				mBasket.mLowerNetSprite.runAction(CCSequence.actions(
								CCAnimate.action(0.5f, breakAnimation,
										false), CCDelayTime.action(0.2f),
								CCCallFuncN.action(this, "CallSixEffectEnded1")));
				goalAnimFrames.clear();
				return;

			} else if (mBasket.mBasketType == Constants.BASKET_TYPE_PLASTIC) {
				
				pause.setVisible(false);
				Pickups.activePickUp = true;
				mBasket.mUperNetSprite.setVisible(false);
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_plastic_break_normal.plist");
				CCSpriteSheet goalAnimSheet = CCSpriteSheet.spriteSheet("Animation_plastic_break_normal.png");
				spGoalEffect = CCSprite.sprite("plastic_break_normal01.png",true);
				goalAnimSheet.addChild(spGoalEffect);
				addChild(goalAnimSheet);

				goalAnimFrames = new ArrayList<CCSpriteFrame>();
				for (int i = 1; i <= 10; ++i) {
					CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("plastic_break_normal0"
							+ i + ".png");
					goalAnimFrames.add(frame);
				}

				CCAnimation breakAnimation = CCAnimation.animation(
						"six_anim", 0.2f, goalAnimFrames);
				spGoalEffect.setVisible(false);
				
				curentIning.bGameFinish = true;
				
				mBasket.mLowerNetSprite.runAction(CCSequence.actions(
								CCAnimate.action(0.5f, breakAnimation,
										false), CCDelayTime.action(0.2f),
								CCCallFuncN.action(this, "CallSixEffectEnded1")));
				goalAnimFrames.clear();
				return;
			} else if (mBasket.mBasketType == Constants.BASKET_TYPE_WOODEN) {
				
				pause.setVisible(false);
				Pickups.activePickUp = true;
				mBasket.mUperNetSprite.setVisible(false);
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_break_wooden_normal.plist");
				CCSpriteSheet goalAnimSheet = CCSpriteSheet.spriteSheet("Animation_break_wooden_normal.png");
				spGoalEffect = CCSprite.sprite("wooden_break_normal01.png",true);
				goalAnimSheet.addChild(spGoalEffect);
				addChild(goalAnimSheet);

				goalAnimFrames = new ArrayList<CCSpriteFrame>();
				for (int i = 1; i <= 10; ++i) {
					CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("wooden_break_normal0"
							+ i + ".png");
					goalAnimFrames.add(frame);
				}

				CCAnimation breakAnimation = CCAnimation.animation(
						"six_anim", 0.2f, goalAnimFrames);
				spGoalEffect.setVisible(false);
				
				curentIning.bGameFinish = true;
				
				mBasket.mLowerNetSprite.runAction(CCSequence.actions(
								CCAnimate.action(0.5f, breakAnimation,
										false), CCDelayTime.action(0.2f),
								CCCallFuncN.action(this,
										"CallSixEffectEnded1")));
				
				goalAnimFrames.clear();
				return;
				
			} else if (mBasket.mBasketType == Constants.BASKET_TYPE_GLASS) {
				
				pause.setVisible(false);
				Pickups.activePickUp = true;
				mBasket.mUperNetSprite.setVisible(false);
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("Animation_glass_break_normal.plist");
				CCSpriteSheet goalAnimSheet = CCSpriteSheet.spriteSheet("Animation_glass_break_normal.png");
				spGoalEffect = CCSprite.sprite("glass_net_normal01.png",true);
				goalAnimSheet.addChild(spGoalEffect);
				addChild(goalAnimSheet);

				goalAnimFrames = new ArrayList<CCSpriteFrame>();
				for (int i = 1; i <= 10; ++i) {
					CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("glass_net_normal0"
							+ i + ".png");
					goalAnimFrames.add(frame);
				}

				CCAnimation breakAnimation = CCAnimation.animation(
						"six_anim", 0.2f, goalAnimFrames);
				
				spGoalEffect.setVisible(false);
				
				curentIning.bGameFinish = true;
				mBasket.mLowerNetSprite.runAction(CCSequence.actions(
								CCAnimate.action(0.5f, breakAnimation,
										false), CCDelayTime.action(0.2f),
								CCCallFuncN.action(this,
										"CallSixEffectEnded1")));
				goalAnimFrames.clear();
				return;

			}

		}

	}

	/**
	 * A target passes once each of its counts has reached its target value, so counts or points
	 * that jump past it still pass. A pass stores the highest cleared level, disables touch and
	 * schedules the result popup 0.2 s later, once.
	 */
	private void CheckForGameOver() {
		
		// Goal Shot
		if (curentIning.targetType == Constants.TARGET_TYPE_GOAL_TARGET) {
			if (curentIning.goalCount >= curentIning.targetResult) {
				curentIning.bLevelfail = false;

				
				// CLEARLEVEL only ever moves up, so passing an earlier level again never lowers
				// the highest cleared level.
				int clearedLevel = Gamemanager.getGameDataInt("CLEARLEVEL");
				if (clearedLevel < Gamemanager.CurrentLevel) {
					Gamemanager.setGameDataInt("CLEARLEVEL",
							Gamemanager.CurrentLevel);
				}

				// The field is written directly. New throws stop while the result is pending, but
				// balls already in the air are still scanned.
				this.isTouchEnabled_ = false;
				if (!game_level_popUP) {
					game_level_popUP = true;
					// The popup comes 0.2 s later. game_level_popUP keeps further passing checks
					// in that window from scheduling it again.
					schedule("CallGameOverAfter", 0.2f);
				}

			}
			// High Shot
		} else if (curentIning.targetType == Constants.TARGET_TYPE_HIGHSHOT_ATTEMPTS) {
			// For example, a target of 3 high shots passes once high_count reaches 3 or more.
			if (curentIning.shot_high_count <= curentIning.high_count) {
				curentIning.bLevelfail = false;

				int clearedLevel = Gamemanager.getGameDataInt("CLEARLEVEL");
				if (clearedLevel < Gamemanager.CurrentLevel) {
					Gamemanager.setGameDataInt("CLEARLEVEL",
							Gamemanager.CurrentLevel);
				}

				this.isTouchEnabled_ = false;
				if (!game_level_popUP) {
					game_level_popUP = true;
					schedule("CallGameOverAfter", 0.2f);
				}

			}
			// Clean Shot
		} else if (curentIning.targetType == Constants.TARGET_TYPE_CLEANSHOT_ATTEMPTS) {
			if (curentIning.shot_clean_count <= curentIning.clean_count) {
				curentIning.bLevelfail = false;

				int clearedLevel = Gamemanager.getGameDataInt("CLEARLEVEL");
				if (clearedLevel < Gamemanager.CurrentLevel) {
					Gamemanager.setGameDataInt("CLEARLEVEL",
							Gamemanager.CurrentLevel);
				}

				this.isTouchEnabled_ = false;
				if (!game_level_popUP) {
					game_level_popUP = true;
					schedule("CallGameOverAfter", 0.2f);
				}

			}
			// Points and clean Shot
		} else if (curentIning.targetType == Constants.TARGET_TYPE_POINTS_CLEANSHOTS_TIMER) {
			// Both parts must hold: for example, 120 points against a target of 100 with 3 clean
			// shots against 3 required passes, while 120 points with 2 clean shots does not.
			if (curentIning.points >= curentIning.total_points
					&& curentIning.shot_clean_count <= curentIning.clean_count) {
				curentIning.bLevelfail = false;

				int clearedLevel = Gamemanager.getGameDataInt("CLEARLEVEL");
				if (clearedLevel < Gamemanager.CurrentLevel) {
					Gamemanager.setGameDataInt("CLEARLEVEL",
							Gamemanager.CurrentLevel);
				}

				this.isTouchEnabled_ = false;
				if (!game_level_popUP) {
					game_level_popUP = true;
					schedule("CallGameOverAfter", 0.2f);
				}

			}
			// Clean Shot, High Shot and points
		} else if (curentIning.targetType == Constants.TARGET_TYPE_POINTS_CLEANSHOTS_HIGHSHOTS_TIMER) {
			if (curentIning.shot_clean_count <= curentIning.clean_count&& curentIning.shot_high_count <= curentIning.high_count
					&& curentIning.total_points<=curentIning.points) {
				curentIning.bLevelfail = false;

				int clearedLevel = Gamemanager.getGameDataInt("CLEARLEVEL");
				if (clearedLevel < Gamemanager.CurrentLevel) {
					Gamemanager.setGameDataInt("CLEARLEVEL",
							Gamemanager.CurrentLevel);
				}

				this.isTouchEnabled_ = false;
				if (!game_level_popUP) {
					game_level_popUP = true;
					schedule("CallGameOverAfter", 0.2f);
				}

			}
			// Points and clean Shot
		} else if (curentIning.targetType == Constants.TARGET_TYPE_TIMER_CLEANSHOTS_POINTS) {
			if (curentIning.points >= curentIning.total_points
					&& curentIning.shot_clean_count <= curentIning.clean_count) {
				curentIning.bLevelfail = false;

				int clearedLevel = Gamemanager.getGameDataInt("CLEARLEVEL");
				if (clearedLevel < Gamemanager.CurrentLevel) {
					Gamemanager.setGameDataInt("CLEARLEVEL",
							Gamemanager.CurrentLevel);
				}

				this.isTouchEnabled_ = false;
				if (!game_level_popUP) {
					game_level_popUP = true;
					schedule("CallGameOverAfter", 0.2f);
				}

			}
			// Points
		} else if (curentIning.targetType == Constants.TARGET_TYPE_TIMER_POINTS) {
			if (curentIning.points >= curentIning.total_points) {
				curentIning.bLevelfail = false;

				int clearedLevel = Gamemanager.getGameDataInt("CLEARLEVEL");
				if (clearedLevel < Gamemanager.CurrentLevel) {
					Gamemanager.setGameDataInt("CLEARLEVEL",
							Gamemanager.CurrentLevel);
				}

				this.isTouchEnabled_ = false;
				if (!game_level_popUP) {
					game_level_popUP = true;
					schedule("CallGameOverAfter", 0.2f);
				}

			}
			// High shot and points
		} else if (curentIning.targetType == Constants.TARGET_TYPE_POINTS_HIGHSHOTS_TIMER) {
			if (curentIning.shot_high_count <= curentIning.high_count
					&& curentIning.points >= curentIning.total_points) {
				curentIning.bLevelfail = false;

				int clearedLevel = Gamemanager.getGameDataInt("CLEARLEVEL");
				if (clearedLevel < Gamemanager.CurrentLevel) {
					Gamemanager.setGameDataInt("CLEARLEVEL",
							Gamemanager.CurrentLevel);
				}

				this.isTouchEnabled_ = false;
				if (!game_level_popUP) {
					game_level_popUP = true;
					schedule("CallGameOverAfter", 0.2f);
				}

			}
			// Consecutive goals
		} else if (curentIning.targetType == Constants.TARGET_TYPE_TIMER_SUCCESSIVE) {
			if (curentIning.succsessive_goal >= curentIning.successive) {
				curentIning.bLevelfail = false;

				int clearedLevel = Gamemanager.getGameDataInt("CLEARLEVEL");
				if (clearedLevel < Gamemanager.CurrentLevel) {
					Gamemanager.setGameDataInt("CLEARLEVEL",
							Gamemanager.CurrentLevel);
				}

				this.isTouchEnabled_ = false;
				if (!game_level_popUP) {
					game_level_popUP = true;
					schedule("CallGameOverAfter", 0.2f);
				}

			}
			// Consecutive goals
		} else if (curentIning.targetType == Constants.TARGET_TYPE_SUCCSESSIVE_ATTEMPTS) {
			if (curentIning.succsessive_goal >= curentIning.successive) {
				curentIning.bLevelfail = false;

				int clearedLevel = Gamemanager.getGameDataInt("CLEARLEVEL");
				if (clearedLevel < Gamemanager.CurrentLevel) {
					Gamemanager.setGameDataInt("CLEARLEVEL",
							Gamemanager.CurrentLevel);
				}

				this.isTouchEnabled_ = false;
				if (!game_level_popUP) {
					game_level_popUP = true;
					schedule("CallGameOverAfter", 0.2f);
				}

			}
			// Clean shots and high shots, in a row for type 12
		} else if (curentIning.targetType == Constants.TARGET_TYPE_CLEANSHOTS_HIGHSHOTS_ATTEMPTS
				|| curentIning.targetType == Constants.TARGET_TYPE_CLEANSHOTS_HIGHSHOTS_TIMER_INAROW
				|| curentIning.targetType == Constants.TARGET_TYPE_CLEANSHOTS_HIGHSHOTS_BREAKABLE_INAROW_TIMER) {
			// For the attempts and breakable types the streak term is true by itself, so only the
			// clean and high counts decide. For example, targets of 2 clean and 1 high pass with
			// clean_count 2 and high_count 1, whatever the streak.
			if ((curentIning.targetType != Constants.TARGET_TYPE_CLEANSHOTS_HIGHSHOTS_TIMER_INAROW
					|| curentIning.succsessive_goal >= curentIning.successive)
					&& curentIning.shot_clean_count <= curentIning.clean_count
					&& curentIning.shot_high_count <= curentIning.high_count) {
				curentIning.bLevelfail = false;

				int clearedLevel = Gamemanager.getGameDataInt("CLEARLEVEL");
				if (clearedLevel < Gamemanager.CurrentLevel) {
					Gamemanager.setGameDataInt("CLEARLEVEL",
							Gamemanager.CurrentLevel);
				}

				this.isTouchEnabled_ = false;
				if (!game_level_popUP) {
					game_level_popUP = true;
					schedule("CallGameOverAfter", 0.2f);
				}

			}
		}

	}

	/**
	 * A one-shot: it unschedules itself, saves the level's best points under the key "levelPoints"
	 * plus the level number (level 7 uses "levelPoints7"), clears the popup guard and shows the
	 * fail or cleared popup. The popup depends on bLevelfail at that moment, not when it was
	 * scheduled.
	 */
	public void CallGameOverAfter(float d) {

		this.unschedule("CallGameOverAfter");

		int levelPoints = Gamemanager.getGameDataInt("levelPoints"
				+ Gamemanager.CurrentLevel);
		if (levelPoints < curentIning.points) {
			Gamemanager.setGameDataInt("levelPoints" + Gamemanager.CurrentLevel,
					curentIning.points);
		}

		game_level_popUP = false;
		// A funnel pickup is taken out of the world before the popup appears.
		if (Pickups.pickupType == Pickups.Pickup.funnel) {
			Pickups.removeFunnel(bxWorld);
		}
		if (curentIning.bLevelfail) {
			ShowPopup(Constants.STATE_FAIL);
		} else {
			ShowPopup(Constants.STATE_LEVEL_CLEARED);
		}
	}

	// ///// runs schedular on this layer
	@Override
	public void onEnter() {
		super.onEnter();
		schedule("tick1");

	}
	
	
	/**
	 * Stops the physics loop and sets goalCount back to 0 when the layer leaves the stage.
	 */
	@Override
	public void onExit() {
		super.onExit();
		curentIning.goalCount=0;
		unschedule("tick1");

	}

	// This Method will be called on ccTouchesBegin. And creates a mouse
	// joint on a player Body(Bat).
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {

		// convertToGL turns the view coordinates of the touch, whose y runs downward, into cocos2d
		// coordinates with the origin at the bottom left.
		CGPoint location = CCDirector.sharedDirector().convertToGL(
				CGPoint.make(event.getX(), event.getY()));

		// Only one drag at a time: a second touch is turned down while a mouse joint exists.
		if (mouseJoint != null) {

			return false;
		}

		Vector2 locationWorld;
		// Each touch starts a new list of drag points. ccTouchesMoved fills it and ccTouchesEnded
		// uses it to work out the throw.
		storePostion = new ArrayList<Vector2>();
		if (mouseTarget == null) {
			mouseTarget = mPlayer.bodyBlank;
		}

		// Pixels become meters, so a touch at (320, 160) becomes (10, 5).
		locationWorld = new Vector2(location.x / PTM_RATIO, location.y
				/ PTM_RATIO);

		MouseJointDef md = new MouseJointDef();
		md.bodyA = groundBody;
		md.bodyB = mouseTarget;
		md.target.set(locationWorld);
		// The joint pulls the player body toward the finger with at most 1000 units of force.
		md.maxForce = 1000.0f;

		mouseJoint = (MouseJoint) bxWorld.createJoint(md);
		this.startPoint = location;
		mouseTarget.setAwake(true);
		// With nothing in hand, a touch on a grounded thrown ball picks that ball up again.
		// reCollected tells ccTouchesEnded that the ball is already in thrownBalls, so the throw
		// neither adds it again nor changes countBall.
		if (mPlayer.currentBall == null) {
			for (int i = 0; i < thrownBalls.size(); i++) {
				Ball mBall = thrownBalls.get(i);
				if (mBall.img.getBoundingBox().contains(location.x, location.y) && mBall.atGround) {
					AddPickups();
					// The ball picked up by touch replaces the timed AddnewBall hand-off.
					unschedule("AddnewBall");
					mBall.reCollected = true;
					mBall.jumpFromDown = false;
					mBall.mState = Constants.STATE_INHAND;
					mPlayer.AddBallToPlayer(mBall);
					break;
				}

			}
		}
		// If the touch picked nothing up, a new ball is requested at once. getBall returns null
		// when no new balls remain, and it may show the recollect hint instead.
		if (mPlayer.currentBall == null) {

			unschedule("AddnewBall");
			Ball myBall = getBall();

			if (myBall != null) {
				myBall.jumpFromDown = false;
				mPlayer.AddBallToPlayer(myBall);
			}

		}

		return true;
	}

	static ArrayList<Vector2> storePostion;

	// This Method will be called on TouchMoved.
	@Override
	public boolean ccTouchesMoved(MotionEvent event) {

		Vector2 locationWorld;
		CGPoint location = CCDirector.sharedDirector().convertToGL(
				CGPoint.make(event.getX(), event.getY()));

		// Moves that arrive without an active joint are ignored.
		if (mouseJoint == null) {
			return false;
		}
		locationWorld = new Vector2(location.x / PTM_RATIO, location.y
				/ PTM_RATIO);
		// Each move is stored in meters and also becomes the joint's target, so the player body
		// follows the finger.
		storePostion.add(locationWorld);
		mouseJoint.setTarget(locationWorld);
		
		if(mPlayer.currentBall!=null){
		mPlayer.currentBall.ball_shadow.setPosition(mPlayer.currentBall.img.getPosition().x, 60);
		}

		return super.ccTouchesMoved(event);
	}

	// This Method will be called on Touch Cancel
	@Override
	public boolean ccTouchesCancelled(MotionEvent event) {
		// Destroying the joint lets the next touch start a new drag.
		if (mouseJoint != null) {
			bxWorld.destroyJoint(mouseJoint);
			mouseJoint = null;

		}

		return super.ccTouchesCancelled(event);

	}

	// This Method will be callled on TouchEnded

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {

		Vector2 final_force;

		CGPoint location = CCDirector.sharedDirector().convertToGL(
				CGPoint.make(event.getX(), event.getY()));
		this.endPoint = location;

		// The throw starts from a recent point of the drag
		int num = 0;

		if (storePostion != null && storePostion.size() > 0)
			num = storePostion.size() - 1;

		// At least seven drag points are needed. The point three entries before the last becomes
		// the start, so nine points (num 8) start from index 5 and the throw reflects only the end
		// of the drag.
		if (num>= 6) {
					
			
			startPoint.x = storePostion.get(num-3).x * PTM_RATIO;
			startPoint.y = storePostion.get(num-3).y * PTM_RATIO;
					
			
			// A non-null hand joint means the player holds a ball, so currentBall is used from
			// here on.
			if (mPlayer.BallHandJoint != null) {
				if (mPlayer.currentBall.ball_size == Constants.SIZE_BALL_SMALL) {
					// Small balls (ball_size 2) are scaled more weakly. For example, dx 240 and dy
					// 200 gives (2, 2). Any result with squared length above 50 is divided by 50.
					final_force = new Vector2((this.endPoint.x - this.startPoint.x) / 120,
									(this.endPoint.y - this.startPoint.y) / 100);
					if (final_force.len2() > 50) {
						final_force.x = final_force.x / 50;
						final_force.y = final_force.y / 50;
					}
				} else {
					
					
					// For other balls, dx is divided by 70 and dy by 50. For example, dx 210 and
					// dy 300 give (3, 6) with a squared length of 45, which is kept. dx 280 and dy
					// 300 give (4, 6) with a squared length of 52, which is divided by 1.2 to
					// about (3.33, 5).
					final_force = new Vector2(
									(this.endPoint.x - this.startPoint.x) / 70,
									(this.endPoint.y - this.startPoint.y) / 50);

					if (final_force.len2() > 50) {
						final_force.x = final_force.x / 1.2f;
						final_force.y = final_force.y / 1.2f;
					}
				}

				// Only a drag that ends up and to the right of its start, with a squared length
				// above 1, throws the ball. Any other release keeps the ball in hand.
				if (final_force.x > 0 && final_force.y>0 && final_force.len2() > 1) {

					mPlayer.ThrowBall();
					BallState = false;

					mPlayer.currentBall.body.setAwake(true);
					mPlayer.currentBall.body.applyLinearImpulse(final_force,
							mPlayer.currentBall.body.getWorldCenter(), true);
					mPlayer.currentBall.mState = Constants.STATE_THROWN;
					// A recollected ball is still in thrownBalls, so only a new ball is added to
					// the list.
					if (!mPlayer.currentBall.atGround && !mPlayer.currentBall.reCollected)
						thrownBalls.add(mPlayer.currentBall);

					// With unlimited balls, countBall counts throws up from 0; with limited balls,
					// it counts the remaining balls down. A recollected ball changes neither.
					if (curentIning.unLimitedBall && !mPlayer.currentBall.reCollected)
						curentIning.countBall++;

					if (!curentIning.unLimitedBall && !mPlayer.currentBall.reCollected)
						curentIning.countBall--;

					showMultFactor();
					// The per-throw flags are cleared here, so wrongWay_Goal and bGoalDone apply
					// to one flight only.
					mPlayer.currentBall.reCollected = false;
					mPlayer.currentBall.bGoalDone = false;
					mPlayer.currentBall.wrongWay_Goal = false;
					mPlayer.currentBall.atGround = false;
					mPlayer.currentBall = null;
					// The next ball arrives in 3 s unless a touch hands one over first, which
					// cancels this schedule.
					schedule("AddnewBall", 3);
					Gamemanager.cleanShot = true;
					// Passing false refreshes only the ball count and the level label.
					updateScore(false,null);

				}
			}
			// The list is cleared only after a long enough drag. A shorter drag keeps its points
			// until the next touch replaces the list.
			storePostion.clear();

		}

		// Every touch end drops the joint and clears mouseTarget, so the next touch takes the
		// player's bodyBlank again.
		if (mouseJoint != null) {

			bxWorld.destroyJoint(mouseJoint);
			mouseJoint = null;
			mouseTarget = null;
		}
				

		return super.ccTouchesEnded(event);
	}

	/**
	 * A one-shot set up by a throw: it unschedules itself and hands the player a new ball if
	 * getBall produces one.
	 */
	public void AddnewBall(float time) {
		unschedule("AddnewBall");
		Ball myBall = getBall();
		if (myBall != null) {
			mPlayer.AddBallToPlayer(myBall);
		}

	}

	// Update method in the Game Loop
	public void tick1(float delta) {

		// One fixed FPS step per frame, with 8 velocity iterations and 1 position iteration,
		// whatever the real frame time was.
		bxWorld.step(FPS, 8, 1);

		Array<Body> bodies = new Array<Body>();
		bxWorld.getBodies(bodies);
		Iterator<Body> it = bodies.iterator();
		while (it.hasNext()) {

			Body b = it.next();

			Object userData = b.getUserData();
			// Only bodies whose user data is a CCSprite are synced. The position goes from meters
			// to pixels, and the angle goes from radians to degrees with its sign flipped, because
			// cocos2d rotation runs clockwise.
			if (userData != null && userData instanceof CCSprite) {
				CCSprite sprite = (CCSprite) userData;
				sprite.setPosition(b.getPosition().x * PTM_RATIO, b
						.getPosition().y
						* PTM_RATIO);
				sprite.setRotation(-1 * ccMacros.CC_RADIANS_TO_DEGREES(b
						.getAngle()));
			
			
				bxWorld.clearForces();
				
			}
		}
		// Ball checks run after the sprites have moved, using the real frame delta.
		checkforAddingNewBall(delta);
		
	}

	// Update method in the Game Loop
	public void tick(float delta) {

		// Frame time builds up until it reaches one FPS step; then the world steps once under a
		// lock on bxWorld and the total goes back to 0, dropping any extra. For example, with a
		// step of about 0.0167 s, two frames of 0.01 s give 0.02 s and one step.
		rdelta += delta;
		if (rdelta < FPS) {

		} else {

			synchronized (bxWorld) {
				bxWorld.step(FPS, 8, 1);
			}
			rdelta = 0;

			Array<Body> bodies = new Array<Body>();
			bxWorld.getBodies(bodies);
			Iterator<Body> it = bodies.iterator();
			while (it.hasNext()) {

				Body b = it.next();

				Object userData = b.getUserData();
				if (userData != null && userData instanceof CCSprite) {
					CCSprite sprite = (CCSprite) userData;
					sprite.setPosition(b.getPosition().x * PTM_RATIO,
							b.getPosition().y * PTM_RATIO);
					sprite.setRotation(-1
							* ccMacros.CC_RADIANS_TO_DEGREES(b.getAngle()));
					bxWorld.clearForces();
				}
			}

		}
	}

	/**
	 * This only decides the level once no balls remain to throw and none are in play. A goal
	 * target compares goalCount with targetResult; any other target fails unless CheckForGameOver
	 * found it met.
	 */
	public void CallWhenBallFinishes() {

		// For example, a goal target of 5 with goalCount 4 fails, while any other target keeps the
		// outcome CheckForGameOver left in bLevelfail. callLevelcomplete then shows the popup.
		if (curentIning.countBall == 0 && thrownBalls.size() == 0) {
			if (curentIning.targetType == Constants.TARGET_TYPE_GOAL_TARGET
					? curentIning.goalCount < curentIning.targetResult : curentIning.bLevelfail) {
				curentIning.bLevelfail = true;

			} else {
				curentIning.bLevelfail = false;
			}
			callLevelcomplete();
		}

	}

	// Sets up basket, background, player and first ball for the current level
	public void createPlayer() {

		// Sets up one level from its start values. Per-level flags, the multiplier, the streak and
		// hitCount are reset because they are static or survive between levels. It then builds the
		// basket and background for the level range, loads the targets and opens the level's help
		// or task popup. Finally it creates the player, hands over the first ball and starts the
		// level timer.
		level29Pass = false;
		Pickups.activePickUp = false;

		Gamemanager.multFactor = 1;
		Gamemanager.countForSuccesiveGoal = 0;
		Gamemanager.hitCount = 0;
		Gamemanager.hitCountFlag = true;
		curentIning.bLevelfail = true;
		curentIning.helpShown = false;
		gameState = Constants.STATE_PAUSE;
		lableTimeForPickups.setVisible(false);
		spriteTimeForPickups.setVisible(false);

		// The old player is removed before a new one is made later in this method.
		if (mPlayer != null) {
				mPlayer.removePlayer();
				mPlayer = null;
		}

		// Level 1 uses a big normal basket on the garden background, levels 2 to 15 a normal
		// basket on the garden, 16 to 20 a normal basket on the buildings, and any later level a
		// plastic basket on the buildings. Each branch first removes the previous background and
		// basket.
		if (Gamemanager.CurrentLevel == 1) {
			if (bg != null) {
				removeChild(bg, false);
				bg = null;
			}
			if (mBasket != null) {
				mBasket.RemoveBasket();
				mBasket = null;
			}
			curentIning.mBasketType = Constants.BASKET_TYPE_NORMAL;
			mBasket = new Basket(bxWorld, this,
					curentIning.mBasketType, Constants.BasketPosition,Constants.BASKET_SIZE_TYPE_BIG);
			bg = CCSprite.sprite("garden.png");
            bg.setPosition(s.width / 2, s.height / 2);
            addChild(bg, zOrder - 2);
			curentIning.ball_type = Constants.BALL_NORMAL;
		}
		
		else if (Gamemanager.CurrentLevel <= 15) {
			if (bg != null) {
				removeChild(bg, false);
				bg = null;
			}
			if (mBasket != null) {
				mBasket.RemoveBasket();
				mBasket = null;
			}
			curentIning.mBasketType = Constants.BASKET_TYPE_NORMAL;
			mBasket = new Basket(bxWorld, this,
					curentIning.mBasketType, Constants.BasketPosition,Constants.BASKET_SIZE_TYPE_NORMAL);
			bg = CCSprite.sprite("garden.png");
            bg.setPosition(s.width / 2, s.height / 2);
            addChild(bg, zOrder - 2);
			curentIning.ball_type = Constants.BALL_RUBER;
			curentIning.ball_size = Constants.SIZE_BALL_SMALL;
		} else if (Gamemanager.CurrentLevel <= 20) {
			if (bg != null) {
				removeChild(bg, false);
				bg = null;
			}
			if (mBasket != null) {
				mBasket.RemoveBasket();
				mBasket = null;
			}
			curentIning.mBasketType = Constants.BASKET_TYPE_NORMAL;
			mBasket = new Basket(bxWorld, this,
					curentIning.mBasketType, Constants.BasketPosition,Constants.BASKET_SIZE_TYPE_NORMAL);
			bg = CCSprite.sprite("buildings.png");
            bg.setPosition(s.width / 2, s.height / 2);
            addChild(bg, zOrder - 2);
			curentIning.ball_type = Constants.BALL_MARBEL;
		}

		else {

			if (bg != null) {
				removeChild(bg, false);
				bg = null;
			}
			if (mBasket != null) {
				mBasket.RemoveBasket();
				mBasket = null;
			}
			curentIning.mBasketType = Constants.BASKET_TYPE_PLASTIC;
			mBasket = new Basket(bxWorld, this,
					curentIning.mBasketType, Constants.BasketPosition,Constants.BASKET_SIZE_TYPE_NORMAL);
			bg = CCSprite.sprite("buildings.png");
            bg.setPosition(s.width / 2, s.height / 2);
            addChild(bg, zOrder - 2);
			curentIning.ball_type = Constants.BALL_MARBEL;
			curentIning.bGameFinish = false;
		}

		// Reads row CurrentLevel - 1 of Constants.LEVEL_STATE, so level 12 uses row 11.
		setUpGameData();

		Gamemanager.hitCount = 0;

		mSuccessiveGoalArrayList.clear();

		// Each of these popups pauses the director and turns touch off until it is closed, and
		// each leads on to ShowTask. While one is open, gameLevelPopUpState is true, which keeps
		// the getBall call below from spawning a pickup.
		if (Gamemanager.CurrentLevel <= 5) {
			ShowHelpPopUp();
		} else if (Gamemanager.CurrentLevel == 11
				|| Gamemanager.CurrentLevel == 12) {
			showBasketBreak();
		} else {
			ShowTask();
		}

		timerLable.setVisible(true);
		Pickups._init();
		mPlayer = new Player(bxWorld, this);
		mPlayer.StartBlinking();

		// Ball type and size are set to normal here, after the level branches above, so the first
		// ball of every level is normal.
		curentIning.ball_type = Constants.BALL_NORMAL;
		curentIning.ball_size = Constants.SIZE_BALL_NORMAL;
		
		Ball mBall = getBall();
		
		updateScore(true,null);
		
		mPlayer.AddBallToPlayer(mBall);
		curentIning.bGameFinish = false;

		// The shot banner and its background are built once per layer and reused for every goal.
		if (ShotLable == null && ShotLableBg == null) {
			ShotLableBg = CCSprite.sprite("textBackBar.png");
			ShotLableBg.setPosition(s.width / 2, s.height - 50);
			addChild(ShotLableBg, zOrder + 9);
			ShotLableBg.setVisible(false);
			ShotLableBg.setScaleY(0.7f);

			ShotLable = CCLabel.makeLabel("High Shot", "aero.ttf", 12);
			ShotLable.setPosition(ShotLableBg.getPosition());
			ShotLable.setColor(ccColor3B.ccWHITE);
			addChild(ShotLable, zOrder + 10);
			ShotLable.setVisible(false);
		}

		curentIning.succsessive_goal = 0;

		Gamemanager.countForSuccesiveGoal = 0;
		Gamemanager.multFactor = 1;
		showMultFactor();

		// A timer level counts total_time down to zero; any other level counts up from the current
		// value.
		if (curentIning.timer_mode) {
			schedule("UpdateTimerToZero", 1);
		} else {
			schedule("UpdateTimerFormZero", 1);
		}
		// The hit label is rebuilt for each level so it sits next to the current basket's sprite
		// and draws above it.
		if (lableHitCount != null) {
			removeChild(lableHitCount, true);
		}

		lableHitCount = CCLabel.makeLabel(" ", "aero.ttf", 15);
		lableHitCount.setPosition(mBasket.mSprite.getPosition().x - 13,
				mBasket.mSprite.getPosition().y);
		addChild(lableHitCount, zOrder + mBasket.mSprite.getZOrder() + 1);
		lableHitCount.setColor(ccColor3B.ccBLACK);
		lableHitCount.setVisible(false);
	}

	/**
	 * Dims the screen, turns touch off, freezes the director and shows the break-warning image as
	 * a single menu item. Tapping it calls goToGamePlay.
	 */
	private void showBasketBreak() {

		Gamemanager.gameLevelPopUpState = true;

		if (transParentBG2 != null) {
			removeChild(transParentBG2, true);
			transParentBG2 = null;
		}
		transParentBG2 = CCSprite.sprite("trbg.png");
		this.setIsTouchEnabled(false);
		this.transParentBG2.setPosition(s.width / 2, s.height / 2);
		this.addChild(transParentBG2, 14);

		pause.setVisible(false);
		CCDirector.sharedDirector().pause();
		if (Popuplayer1 != null) {
			Popuplayer1.removeFromParentAndCleanup(true);
			Popuplayer1 = null;
		}
		Popuplayer1 = CCLayer.node();
		addChild(Popuplayer1, 14);

		CCSprite cc = CCSprite.sprite("warning_basket.png");
		CCMenuItemSprite TaskMenu = CCMenuItemSprite.item(cc, cc, this,
				"goToGamePlay");
		TaskMenu.setPosition(s.width / 2, s.height / 2);
		CCMenu menu = CCMenu.menu(TaskMenu);
		menu.setPosition(CGPoint.zero());
		Popuplayer1.addChild(menu,60);

	}

	/**
	 * Closes the break warning and resumes the director. ShowTask then pauses it again and shows
	 * the task text.
	 */
	public void goToGamePlay(Object sender) {
		Gamemanager.gameLevelPopUpState = false;
		Popuplayer1.removeFromParentAndCleanup(true);
		CCDirector.sharedDirector().resume();
		this.removeChild(transParentBG2, false);
		ShowTask();
	}

	/**
	 * Runs once a second after a warning appears. On the third call it hides the warning and
	 * clears warningShown, so a later threshold can warn again.
	 */
	public void WarningForBreak(float d) {

		countForWarning--;
		if (countForWarning == -1) {
			countForWarning = 2;
			this.unschedule("WarningForBreak");
			mSpriteWarning.setVisible(false);
			mBasket.warningShown =false;

		}

	}

	/**
	 * Like showBasketBreak but with no dimmed background. Tapping the image calls
	 * goToMainShowTask.
	 */
	private void ShowHelpPopUp() {
		
		Gamemanager.gameLevelPopUpState = true;
		
		this.setIsTouchEnabled(false);
		pause.setVisible(false);
		 CCDirector.sharedDirector().pause();
		if (Popuplayer1 != null) {
			Popuplayer1.removeFromParentAndCleanup(true);
			Popuplayer1 = null;
		}
		Popuplayer1 = CCLayer.node();
		addChild(Popuplayer1,14);
		CCSprite cc = CCSprite.sprite("tap.png");
		CCMenuItemSprite TaskMenu = CCMenuItemSprite.item(cc, cc, this,
				"goToMainShowTask");
		TaskMenu.setPosition(s.width / 2, s.height / 2);
		CCMenu menu = CCMenu.menu(TaskMenu);
		menu.setPosition(CGPoint.zero());
		Popuplayer1.addChild(menu,60);
	}

	/**
	 * Closes the help popup and resumes the director, then ShowTask pauses it again for the task
	 * text.
	 */
	public void goToMainShowTask(Object sender) {
		Gamemanager.gameLevelPopUpState = false;
		Popuplayer1.removeFromParentAndCleanup(true);
		CCDirector.sharedDirector().resume();
		ShowTask();
	}

	// //////////////////////// LEVEL HELP ///////////////////////////////
	private void ShowTask() {
		// Clear the scene from the old showTask


		if (transParentBG2 != null) {
			this.removeChild(transParentBG2, true);
			transParentBG2 = null;
		}

		Gamemanager.gameLevelPopUpState = true;
		transParentBG3 = CCSprite.sprite("trbg.png");
		this.setIsTouchEnabled(false);
		 CCDirector.sharedDirector().pause();
		transParentBG3.setPosition(s.width / 2, s.height / 2);
		this.addChild(transParentBG3, 14);

		if (Popuplayer1 != null) {
			Popuplayer1.removeFromParentAndCleanup(true);
			Popuplayer1 = null;
		}
		pause.setVisible(false);
		String CurrentLevelTask1,CurrentLevelTask2,CurrentLevelTask3,CurrentLevelTask4;
        // The number of task lines depends on the level: one for levels 1 to 10, two for 11 to 14,
        // 16, 18 and 28, three for 15, 17 and 19 to 26, and four for any other level. Row
        // CurrentLevel - 1 of LevelNamesBig must have that many entries.
        if(Gamemanager.CurrentLevel<=10){
        	CurrentLevelTask1 = Constants.LevelNamesBig[Gamemanager.CurrentLevel-1][0];
                   
        	Popuplayer1 = CCLayer.node();
			addChild(Popuplayer1,14);
			CCSprite cc = CCSprite.sprite("ingamePause.png");
			CCMenuItemSprite TaskMenu = CCMenuItemSprite.item(cc, cc,
					this, "helpToMainMenu");
			TaskMenu.setPosition(s.width / 2, s.height / 2);
			CCMenu menu = CCMenu.menu(TaskMenu);
			menu.setPosition(CGPoint.zero());
			// The text box is the popup background inset by 40 px in width and 30 px in height;
			// the multi-line cases inset the height by 50.
			CGSize labelSize = cc.getContentSize();
			labelSize.width -= 40;
			labelSize.height -= 30;

			CCLabel lableTask = CCLabel.makeLabel(""+CurrentLevelTask1, labelSize,
					CCLabel.TextAlignment.CENTER, "aero.ttf", 20);
			lableTask.setPosition(s.width / 2, s.height / 2);
			Popuplayer1.addChild(lableTask,70);

			Popuplayer1.addChild(menu,60);
		}
		else if(Gamemanager.CurrentLevel>=11&&Gamemanager.CurrentLevel<=14||Gamemanager.CurrentLevel==28 || Gamemanager.CurrentLevel==16|| Gamemanager.CurrentLevel==18){
			CurrentLevelTask1 = Constants.LevelNamesBig[Gamemanager.CurrentLevel-1][0];
		    CurrentLevelTask2 = Constants.LevelNamesBig[Gamemanager.CurrentLevel-1][1];
			                       
			Popuplayer1 = CCLayer.node();
			addChild(Popuplayer1,14);
			CCSprite cc = CCSprite.sprite("ingamePause.png");
			CCMenuItemSprite TaskMenu = CCMenuItemSprite.item(cc, cc,
					this, "helpToMainMenu");
			TaskMenu.setPosition(s.width / 2, s.height / 2);
			CCMenu menu = CCMenu.menu(TaskMenu);
			menu.setPosition(CGPoint.zero());
			CGSize labelSize = cc.getContentSize();
			labelSize.width -= 40;
			labelSize.height -= 50;

			CCLabel lableTask1 = CCLabel.makeLabel(""+CurrentLevelTask1, labelSize,
					CCLabel.TextAlignment.LEFT, "aero.ttf", 20);
			lableTask1.setPosition(s.width / 2, s.height / 2-30);
			CGSize labelSize1 = cc.getContentSize();
			labelSize1.width -= 40;
			labelSize1.height =10;

			CCLabel lableTask2 = CCLabel.makeLabel(""+CurrentLevelTask2, labelSize,
					CCLabel.TextAlignment.LEFT, "aero.ttf", 20);
			// The second line sits 13 px plus a quarter of the first label's height below it. The
			// third and fourth lines each follow 25 px lower.
			lableTask2.setPosition(lableTask1.getPosition().x, lableTask1.getPosition().y-13-lableTask1.getContentSize().height/4);
			
			Popuplayer1.addChild(lableTask1,70);
			Popuplayer1.addChild(lableTask2,70);
			Popuplayer1.addChild(menu,60);
		}
		else if(Gamemanager.CurrentLevel==15||Gamemanager.CurrentLevel==17||Gamemanager.CurrentLevel>=19&&Gamemanager.CurrentLevel<=26){
			CurrentLevelTask1 = Constants.LevelNamesBig[Gamemanager.CurrentLevel-1][0];
		    CurrentLevelTask2 = Constants.LevelNamesBig[Gamemanager.CurrentLevel-1][1];
		    CurrentLevelTask3 = Constants.LevelNamesBig[Gamemanager.CurrentLevel-1][2];
		   	                       
			Popuplayer1 = CCLayer.node();
			addChild(Popuplayer1,14);
			CCSprite cc = CCSprite.sprite("ingamePause.png");
			CCMenuItemSprite TaskMenu = CCMenuItemSprite.item(cc, cc,
					this, "helpToMainMenu");
			TaskMenu.setPosition(s.width / 2, s.height / 2);
			CCMenu menu = CCMenu.menu(TaskMenu);
			menu.setPosition(CGPoint.zero());
			CGSize labelSize = cc.getContentSize();
			labelSize.width -= 40;
			labelSize.height -= 50;

			CCLabel lableTask1 = CCLabel.makeLabel(""+CurrentLevelTask1, labelSize,
					CCLabel.TextAlignment.LEFT, "aero.ttf", 20);
			lableTask1.setPosition(s.width / 2, s.height / 2-30);
			CGSize labelSize1 = cc.getContentSize();
			labelSize1.width -= 40;
			labelSize1.height =10;

			CCLabel lableTask2 = CCLabel.makeLabel(""+CurrentLevelTask2, labelSize,
					CCLabel.TextAlignment.LEFT, "aero.ttf", 20);
			lableTask2.setPosition(lableTask1.getPosition().x, lableTask1.getPosition().y-13-lableTask1.getContentSize().height/4);

			CCLabel lableTask3 = CCLabel.makeLabel(""+CurrentLevelTask3, labelSize,
					CCLabel.TextAlignment.LEFT, "aero.ttf", 20);
			lableTask3.setPosition(lableTask2.getPosition().x, lableTask2.getPosition().y-25);

			Popuplayer1.addChild(lableTask1,70);
			Popuplayer1.addChild(lableTask2,70);
			Popuplayer1.addChild(lableTask3,70);
			Popuplayer1.addChild(menu,60);
		}
		else{
		CurrentLevelTask1 = Constants.LevelNamesBig[Gamemanager.CurrentLevel-1][0];
	    CurrentLevelTask2 = Constants.LevelNamesBig[Gamemanager.CurrentLevel-1][1];
	    CurrentLevelTask3 = Constants.LevelNamesBig[Gamemanager.CurrentLevel-1][2];
	    CurrentLevelTask4 = Constants.LevelNamesBig[Gamemanager.CurrentLevel-1][3];
	                       
		Popuplayer1 = CCLayer.node();
		addChild(Popuplayer1,14);
		CCSprite cc = CCSprite.sprite("ingamePause.png");
		CCMenuItemSprite TaskMenu = CCMenuItemSprite.item(cc, cc,
				this, "helpToMainMenu");
		TaskMenu.setPosition(s.width / 2, s.height / 2);
		CCMenu menu = CCMenu.menu(TaskMenu);
		menu.setPosition(CGPoint.zero());
		CGSize labelSize = cc.getContentSize();
		labelSize.width -= 40;
		labelSize.height -= 50;

		CCLabel lableTask1 = CCLabel.makeLabel(""+CurrentLevelTask1, labelSize,
				CCLabel.TextAlignment.LEFT, "aero.ttf", 20);
		lableTask1.setPosition(s.width / 2, s.height / 2-30);

		CCLabel lableTask2 = CCLabel.makeLabel(""+CurrentLevelTask2, labelSize,
				CCLabel.TextAlignment.LEFT, "aero.ttf", 20);
		lableTask2.setPosition(lableTask1.getPosition().x, lableTask1.getPosition().y-13-lableTask1.getContentSize().height/4);

		CCLabel lableTask3 = CCLabel.makeLabel(""+CurrentLevelTask3, labelSize,
				CCLabel.TextAlignment.LEFT, "aero.ttf", 20);
		lableTask3.setPosition(lableTask2.getPosition().x, lableTask2.getPosition().y-25);

		CCLabel lableTask4 = CCLabel.makeLabel(""+CurrentLevelTask4, labelSize,
				CCLabel.TextAlignment.LEFT, "aero.ttf", 20);
		lableTask4.setPosition(lableTask3.getPosition().x, lableTask3.getPosition().y-25);

		Popuplayer1.addChild(lableTask1,70);

		Popuplayer1.addChild(lableTask2,70);

		Popuplayer1.addChild(lableTask3,70);

		Popuplayer1.addChild(lableTask4,70);
		Popuplayer1.addChild(menu,60);
		}
	}

	/**
	 * Closes the task popup, resumes the director, shows the pause button, removes the dimmed
	 * background and turns touch back on, which lets the level start.
	 */
	public void helpToMainMenu(Object sender) {
		Popuplayer1.removeFromParentAndCleanup(true);
		CCDirector.sharedDirector().resume();
		
		Gamemanager.gameLevelPopUpState = false;
		
		pause.setVisible(true);
		this.removeChild(transParentBG3, false);
		this.setIsTouchEnabled(true);

	}

	/**
	 * Runs once a second on levels without a timer, counting elapsed seconds up.
	 */
	public void UpdateTimerFormZero(float d) {
		curentIning.total_time++;
		Gamemanager.UpdatetimerinMMSSFormat(timerLable, curentIning.total_time);
	}

	/**
	 * For example, with total_time 1, the first tick shows 00:00 and the next reaches -1 and shows
	 * the result, so a countdown runs total_time + 1 seconds. ShowPopup stops this schedule.
	 */
	public void UpdateTimerToZero(float d) {

		curentIning.total_time--;

		if (curentIning.total_time >= 0) {
			Gamemanager.UpdatetimerinMMSSFormat(timerLable,
					curentIning.total_time);
		} else {
			callLevelcomplete();
		}
	}

	/**
	 * Points are added only when flag is true, at least one goal exists and a ball is passed.
	 * Calls with null just refresh the labels. The goal line shows the counter that matches
	 * targetType.
	 */
	public void updateScore(boolean flag, Ball myBall) {
		
		// The ball count refreshes on every call, including calls with flag false.
		ThrowBallLable.setString(String.format("%d",
				curentIning.countBall));

		if (flag) {
			
			if (curentIning.goalCount > 0) {
				if (myBall != null) {
					mLabelForHighGoalCount.setString(String.format("High :%d", curentIning.high_count));
					mLabelForCleanGoalCount.setString(String.format("Clean :%d", curentIning.clean_count));
					curentIning.points += Gamemanager.CalculatePoints(myBall);
					gamePoint.setString(String.format("Points :%d", curentIning.points));
				}
			} else {
				gamePoint.setString(String.format("Points :%d", curentIning.points));
				if (mLabelForCleanGoalCount != null) {
					mLabelForHighGoalCount.setString(String.format("High :%d", curentIning.high_count));
					mLabelForCleanGoalCount.setString(String.format("Clean :%d", curentIning.clean_count));
				}
			}

			if (curentIning.targetType == Constants.TARGET_TYPE_TIMER_POINTS) {

				goalBallLable.setString(String.format("Goal :%d/%d",
						curentIning.goalCount, curentIning.targetResult));

			} else if (curentIning.targetType == Constants.TARGET_TYPE_CLEANSHOT_ATTEMPTS) {

				goalBallLable.setString(String.format("Goal :%d/%d",
						curentIning.clean_count, curentIning.shot_clean_count));

			} else if (curentIning.targetType == Constants.TARGET_TYPE_HIGHSHOT_ATTEMPTS) {

				goalBallLable.setString(String.format("Goal :%d/%d",
						curentIning.high_count, curentIning.shot_high_count));

			} else if (curentIning.targetType == Constants.TARGET_TYPE_SUCCSESSIVE_ATTEMPTS) {

				goalBallLable.setString(String.format("Goal :%d/%d",
						curentIning.succsessive_goal, curentIning.successive));

			} else if (curentIning.targetType == Constants.TARGET_TYPE_TIMER_CLEANSHOTS_POINTS) {

				goalBallLable.setString(String.format("Goal :%d/%d",
						curentIning.clean_count, curentIning.shot_clean_count));

			} else if (curentIning.targetType == Constants.TARGET_TYPE_TIMER_SUCCESSIVE) {

				goalBallLable.setString(String.format("Goal :%d/%d",
						curentIning.succsessive_goal, curentIning.successive));

			} else if (curentIning.targetType == Constants.TARGET_TYPE_POINTS_HIGHSHOTS_TIMER) {

				goalBallLable.setString(String.format("Goal :%d/%d",
						curentIning.high_count, curentIning.shot_high_count));

			} else if (curentIning.targetType == Constants.TARGET_TYPE_CLEANSHOTS_HIGHSHOTS_ATTEMPTS) {

				// The combined types show the sums, so 2 clean and 1 high against targets of 3 and
				// 2 reads "Goal :3/5".
				goalBallLable.setString(String.format("Goal :%d/%d",
						curentIning.clean_count + curentIning.high_count,
						curentIning.shot_clean_count + curentIning.shot_high_count));

			} else if (curentIning.targetType == Constants.TARGET_TYPE_CLEANSHOTS_HIGHSHOTS_TIMER_INAROW) {

				goalBallLable.setString(String.format("Goal :%d/%d",
						curentIning.clean_count + curentIning.high_count,
						curentIning.shot_clean_count + curentIning.shot_high_count));

			}

			else if (curentIning.targetType == Constants.TARGET_TYPE_CLEANSHOTS_HIGHSHOTS_BREAKABLE_INAROW_TIMER) {

				goalBallLable.setString(String.format("Goal :%d/%d",
						curentIning.clean_count + curentIning.high_count,
						curentIning.shot_clean_count + curentIning.shot_high_count));

			} else if (curentIning.targetType == Constants.TARGET_TYPE_POINTS_CLEANSHOTS_HIGHSHOTS_TIMER) {

				goalBallLable.setString(String.format("Goal :%d/%d",
						curentIning.clean_count + curentIning.high_count,
						curentIning.shot_clean_count + curentIning.shot_high_count));

			} 
			
			else {
				goalBallLable.setString(String.format("Goal :%d/%d",
						curentIning.goalCount, curentIning.targetResult));
			}
		}
		mlevelLable
				.setString(String.format("%d", Gamemanager.CurrentLevel));

	}

	/**
	 * Removes the ball from the list and then calls its removeBall, only when the list is not
	 * empty.
	 */
	public void resetBallData(Ball myball) {

		if (thrownBalls.size() > 0) {
			thrownBalls.remove(myball);
			myball.removeBall();
		}
	}

	// //// Create Ball
	public Ball getBall() {

		Ball mBall = null;

		// A new ball gets the next id and may bring a pickup with it. countBall is not changed
		// here; ccTouchesEnded changes it when the ball is thrown.
		if (curentIning.unLimitedBall) {
			mBall = new Ball(bxWorld, this, curentIning.ball_type,
					curentIning.ball_size);
			mBall.id = ballCounter++;
			mBall.mState = Constants.STATE_INHAND;
			
			// Generate  Pickupsat Random
			AddPickups();

			
		} else if (curentIning.countBall >= 1) {
			mBall = new Ball(bxWorld, this, curentIning.ball_type,
					curentIning.ball_size);
			mBall.id = ballCounter++;
			mBall.mState = Constants.STATE_INHAND;
			
			// Generate  Pickupsat Random
			AddPickups();
			
		} else if (thrownBalls.size() > 0) {

			if (!helpTorecollect) {

				Ball ball = null;

				for (int i = 0; i < thrownBalls.size(); i++) {

					ball = thrownBalls.get(i);
					if (ball.atGround && i > 2) {
						break;
					}
				}

				if (ball != null) {

					// If a hint is already up, this call only removes it, so calls made while no
					// ball is available take the hint down and put it up in turns.
					if (recollectPopUp != null) {
						this.removeChild(recollectPopUp, true);
						recollectPopUp = null;
						return mBall;
					}
					recollectPopUp = CCSprite.sprite("recollect.png");
					recollectPopUp.setPosition(ball.img.getPosition().x,
							ball.img.getPosition().y
									+ ball.img.getContentSize().height / 2
									+ recollectPopUp.getContentSize().height
									/ 2 + 10);

					this.addChild(recollectPopUp, 10);

					// callForRecollect then ticks once a second and ends the hint after three
					// ticks.
					schedule("callForRecollect", 1);

				}
			}

		}

		return mBall;
	}

	/**
	 * On the third tick it removes the hint and sets helpTorecollect, so getBall offers no more
	 * hints in this layer.
	 */
	public void callForRecollect(float d) {

		this.countForBallRecollect--;

		if (countForBallRecollect == -1) {
			countForBallRecollect = 2;
			helpTorecollect = true;
			this.removeChild(recollectPopUp, true);
			recollectPopUp = null;

		}

	}

	private void setUpGameData() {

		// Column 0 of the level's row is the target type. The meaning of the other columns depends
		// on that type, so a level number below 1 or beyond the table has no row. Fields a branch
		// does not assign keep the values of the previous level.
		curentIning.targetType = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][0];

		if (curentIning.targetType == Constants.TARGET_TYPE_GOAL_TARGET) {

			// For a goal target, column 1 is the number of goals needed and column 2 is the number
			// of balls.
			curentIning.countBall = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][2];
			curentIning.targetResult = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][1];// Goals
			curentIning.timer_mode = false;
			curentIning.unLimitedBall = false;
			curentIning.bCleanShot_highShot = false;

			
		} else if (curentIning.targetType == Constants.TARGET_TYPE_TIMER_POINTS) {

			// For a points target, column 1 is the points needed and column 2 is the countdown in
			// seconds, with unlimited balls.
			curentIning.total_points = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][1];
			curentIning.total_time = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][2];
			curentIning.timer_mode = true;
			curentIning.unLimitedBall = true;
			curentIning.bCleanShot_highShot = false;

		} else if (curentIning.targetType == Constants.TARGET_TYPE_CLEANSHOT_ATTEMPTS) {

			curentIning.shot_clean_count = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][1];
			curentIning.countBall = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][2];
			curentIning.unLimitedBall = false;
			curentIning.bCleanShot_highShot = false;
			curentIning.timer_mode = false;
			
		} else if (curentIning.targetType == Constants.TARGET_TYPE_SUCCSESSIVE_ATTEMPTS) {

			// For a streak target, column 1 is the streak length and column 2 is the number of
			// balls.
			curentIning.successive = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][1];
			curentIning.countBall = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][2];
			curentIning.unLimitedBall = false;
			curentIning.bCleanShot_highShot = false;
			curentIning.timer_mode = false;

		} else if (curentIning.targetType == Constants.TARGET_TYPE_TIMER_CLEANSHOTS_POINTS) {

			curentIning.total_points = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][1];
			curentIning.shot_clean_count = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][2];
			curentIning.total_time = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][3];
			curentIning.timer_mode = true;
			curentIning.unLimitedBall = true;
			curentIning.bCleanShot_highShot = false;
			
		} else if (curentIning.targetType == Constants.TARGET_TYPE_TIMER_SUCCESSIVE) {

			curentIning.successive = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][1];
			curentIning.total_time = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][2];
			curentIning.timer_mode = true;
			curentIning.unLimitedBall = true;
			curentIning.bCleanShot_highShot = false;

		} else if (curentIning.targetType == Constants.TARGET_TYPE_CLEANSHOTS_HIGHSHOTS_ATTEMPTS) {

			curentIning.shot_clean_count = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][1];
			curentIning.shot_high_count = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][2];
			curentIning.countBall = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][3];
			curentIning.unLimitedBall = false;
			curentIning.timer_mode = false;
			curentIning.bCleanShot_highShot = true;

		} else if (curentIning.targetType == Constants.TARGET_TYPE_POINTS_HIGHSHOTS_TIMER) {

			curentIning.total_points = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][1];
			curentIning.shot_high_count = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][2];
			curentIning.total_time = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][3];
			curentIning.timer_mode = true;
			curentIning.unLimitedBall = true;
			curentIning.timer_mode = false;

		}

		else if (curentIning.targetType == Constants.TARGET_TYPE_HIGHSHOT_ATTEMPTS) {

			curentIning.shot_high_count = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][1];
			curentIning.countBall = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][2];
			curentIning.unLimitedBall = false;
			curentIning.timer_mode = false;

		} else if (curentIning.targetType == Constants.TARGET_TYPE_CLEANSHOTS_HIGHSHOTS_TIMER_INAROW) {

			curentIning.shot_clean_count = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][1];
			curentIning.shot_high_count = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][2];
			curentIning.total_time = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][3];
			curentIning.unLimitedBall = true;
			curentIning.timer_mode = true;

		} else if (curentIning.targetType == Constants.TARGET_TYPE_CLEANSHOTS_HIGHSHOTS_BREAKABLE_INAROW_TIMER) {

			curentIning.shot_clean_count = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][1];
			curentIning.shot_high_count = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][2];
			curentIning.total_time = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][3];
			// Only this type sets Isbreakable, and no branch sets it back to false.
			curentIning.Isbreakable = true;
			curentIning.unLimitedBall = true;
			curentIning.timer_mode = true;
			
		} else if (curentIning.targetType == Constants.TARGET_TYPE_POINTS_CLEANSHOTS_HIGHSHOTS_TIMER) {

			// Here column 2 holds the high-shot target and column 3 the clean-shot target, the
			// reverse of the clean-and-high types above.
			curentIning.total_points = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][1];
			curentIning.shot_high_count = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][2];
			curentIning.shot_clean_count = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][3];
			curentIning.total_time = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][4];
			curentIning.unLimitedBall = true;
			curentIning.timer_mode = true;

		} else if (curentIning.targetType == Constants.TARGET_TYPE_POINTS_CLEANSHOTS_TIMER) {
			
			curentIning.total_points = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][1];
			curentIning.shot_clean_count = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][2];
			curentIning.total_time = Constants.LEVEL_STATE[Gamemanager.CurrentLevel-1][3];
			curentIning.unLimitedBall = true;
			curentIning.timer_mode = true;
		}

	}

	/**
	 * Counts its calls and acts on the fifth. It gives the first thrown ball an upward velocity of
	 * 1/32 m/s, or 1 px/s, and unschedules itself; with no thrown balls it only unschedules.
	 */
	public void CheckForStuckBalls(float d) {

		timeStamp++;
		if (timeStamp == 5) {

			if (thrownBalls.size() > 0) {
				for (int i = 0; i < thrownBalls.size(); i++) {
					Ball b = thrownBalls.get(i);
					b.body.setLinearVelocity(new Vector2(0, 1.0f / PTM_RATIO));
					timeStamp = 0;
					this.unschedule("CheckForStuckBalls");
					break;
				}
			} else {
				timeStamp = 0;
				this.unschedule("CheckForStuckBalls");

			}
		}
	}

	/**
	 * A pickup spawns only when none is active and no popup is open. Any pickup sprite still on
	 * screen is removed first, and the new one goes to a point picked from pointPickupsArray by
	 * Gamemanager.getRandom(3).
	 */
	public void AddPickups() {
		
		if (!Pickups.activePickUp && !Gamemanager.gameLevelPopUpState) {
			if (Pickups.SpritePickup != null) {
				removeChild(Pickups.SpritePickup, true);
				Pickups.SpritePickup = null;
			}

			CGPoint point = pointPickupsArray[Gamemanager.getRandom(3)];
			Pickups.getPickup(this, point);

		}


	}

	/**
	 * Pixel positions where a pickup sprite may appear, near the top of the play area.
	 */
	CGPoint[] pointPickupsArray = { CGPoint.make(318, 264),
			CGPoint.make(240, 272), CGPoint.make(186, 265.33f),
			CGPoint.make(402, 256) };

	/**
	 * Shows the fail popup or the cleared popup, depending on bLevelfail.
	 */
	public void callLevelcomplete() {
		if (curentIning.bLevelfail) {
			ShowPopup(Constants.STATE_FAIL);
		} else {
			ShowPopup(Constants.STATE_LEVEL_CLEARED);
		}
	}

	// Shows the pause (2), fail (3) or level complete (6) popup
	public void ShowPopup(int TYPE) {

		// Takes down any open hint or task popup and old dim sprite, stops the level timer for the
		// current mode, turns touch off and removes the layer from the touch dispatcher. It then
		// builds the popup menu and, last of all, pauses the director. inGameMenu resumes it.
		if (recollectPopUp != null) {
			removeChild(recollectPopUp, true);
		}
		gameState = TYPE;
		if (Popuplayer1 != null) {
			Popuplayer1.removeAllChildren(true);
		}
		if (transParentBG3 != null) {
			removeChild(transParentBG3, true);
			transParentBG3 = null;
		}
		if (transParentBG1 != null) {
			removeChild(transParentBG1, true);
			transParentBG1 = null;
		}
		Gamemanager.gameLevelPopUpState = true;
		if (curentIning.timer_mode) {
			unschedule("UpdateTimerToZero");
		} else {
			unschedule("UpdateTimerFormZero");
		}

		transParentBG1 = CCSprite.sprite("trbg.png");
		this.setIsTouchEnabled(false);
		// The layer is also taken off the touch dispatcher, so it gets no touches until
		// setIsTouchEnabled(true) is called again.
		CCTouchDispatcher.sharedDispatcher().removeDelegate(this);
		this.addChild(transParentBG1, 14);
		transParentBG1.setPosition(CGPoint.make(CCDirector.sharedDirector().winSize().getWidth() / 2,
				CCDirector.sharedDirector().winSize().getHeight() / 2));

		if (Popuplayer != null) {
			Popuplayer.removeFromParentAndCleanup(true);
			Popuplayer = null;
		}
		pause.setVisible(false);
		Popuplayer = CCLayer.node();
		addChild(Popuplayer, 15);

		CCSprite play1 = CCSprite.sprite("btn_play.png");
		CCSprite play2 = CCSprite.sprite("btn_play_sel.png");
		CCSprite pre1 = CCSprite.sprite("btn_previous.png");
		CCSprite pre2 = CCSprite.sprite("btn_previous_sel.png");
		CCSprite next1 = CCSprite.sprite("btn_next.png");
		CCSprite next2 = CCSprite.sprite("btn_next_sel.png");
		CCSprite restart1 = CCSprite.sprite("btn_reset.png");
		CCSprite restart2 = CCSprite.sprite("btn_reset_sel.png");
		CCSprite gomenu1 = CCSprite.sprite("btn _menu.png");
		CCSprite gomenu2 = CCSprite.sprite("btn _menu_sel.png");
		CCSprite levels1 = CCSprite.sprite("btn_level.png");
		CCSprite levels2 = CCSprite.sprite("btn_level_sel.png");

		CCMenuItemSprite play = CCMenuItemSprite.item(play1, play2, this, "inGameMenu");
		// Every item calls inGameMenu; the tag stored as user data tells which button was pressed.
		play.setUserData(TAG_RESUME);
		CCMenuItemSprite pre = CCMenuItemSprite.item(pre1, pre2, this, "inGameMenu");
		pre.setUserData(TAG_PREVIOUS);
		CCMenuItemSprite nextitem = CCMenuItemSprite.item(next1, next2, this, "inGameMenu");
		nextitem.setUserData(TAG_NEXT);
		CCMenuItemSprite restartitem = CCMenuItemSprite.item(restart1, restart2, this, "inGameMenu");
		restartitem.setUserData(TAG_RESTART);
		CCMenuItemSprite ingamemenu = CCMenuItemSprite.item(gomenu1, gomenu2, this, "inGameMenu");
		ingamemenu.setUserData(TAG_MENU);
		CCMenuItemSprite ingamelevel = CCMenuItemSprite.item(levels1, levels2, this, "inGameMenu");
		ingamelevel.setUserData(TAG_LEVELS);

		CCSprite popupBg = null;
		CCMenu popUpmenu = null;

		if (curentIning.IspickupinfoOn) {
			removeChild(BackTextCCSprite, false);
			removeChild(pickUpLableType, false);
		}

		switch (TYPE) {
		// The pause popup cancels a pending CallGameOverAfter and clears its guard. TAG_RESUME
		// runs CheckForGameOver again when play goes on.
		case Constants.STATE_PAUSE:
			unschedule("CallGameOverAfter");
			game_level_popUP = false;
			play.setPosition(140, 169);
			pre.setPosition(210, 169);
			nextitem.setPosition(280, 169);
			restartitem.setPosition(350, 169);
			ingamemenu.setPosition(200, 112);
			ingamelevel.setPosition(290, 112);
			popUpmenu = CCMenu.menu(play, pre, nextitem, restartitem, ingamemenu, ingamelevel);
			popupBg = CCSprite.sprite("paused_bg.png");
			break;
		// The fail and cleared popups have no resume button and also ask the activity to show an
		// interstitial ad.
		case Constants.STATE_FAIL:
			Gamemanager.playSoundEffect(R.raw.game_lost_converted);
			pre.setPosition(170, 165);
			nextitem.setPosition(240, 165);
			restartitem.setPosition(310, 165);
			ingamemenu.setPosition(200, 112);
			ingamelevel.setPosition(290, 112);
			popUpmenu = CCMenu.menu(pre, nextitem, restartitem, ingamemenu, ingamelevel);
			popupBg = CCSprite.sprite("fail_bg.png");
			((BasketBallActivity) Gamemanager.getContext()).ShowHideInterstitialAd(true);
			break;
		case Constants.STATE_LEVEL_CLEARED:
			Gamemanager.playSoundEffect(R.raw.level_clear_and_win);
			pre.setPosition(170, 155);
			nextitem.setPosition(240, 155);
			restartitem.setPosition(310, 155);
			ingamemenu.setPosition(200, 102);
			ingamelevel.setPosition(290, 102);
			popUpmenu = CCMenu.menu(pre, nextitem, restartitem, ingamemenu, ingamelevel);
			popupBg = CCSprite.sprite("complete_bg.png");

			// Stars sit 80 px above the center of the popup background, at -27, 0 and +27 px in x.
			// The ranking therefore must not exceed 3, or the loop reads past the array.
			CGPoint[] starPosition = new CGPoint[3];
			starPosition[0] = CGPoint.make(-27, 80);
			starPosition[1] = CGPoint.make(0, 80);
			starPosition[2] = CGPoint.make(27, 80);

			int ranking = Gamemanager.getRanking(Gamemanager.CurrentLevel, curentIning.points);
			for (int j = 0; j < ranking; j++) {
				CCSprite star = CCSprite.sprite("star.png");
				popupBg.addChild(star);
				star.setPosition(starPosition[j].x + popupBg.getContentSize().width / 2,
						starPosition[j].y + popupBg.getContentSize().height / 2);
			}
			((BasketBallActivity) Gamemanager.getContext()).ShowHideInterstitialAd(true);
			break;
		default:
			break;
		}

		popupBg.setPosition(s.width / 2, s.height / 2);
		popUpmenu.setPosition(CGPoint.zero());
		Popuplayer.addChild(popupBg, 50);
		Popuplayer.addChild(popUpmenu, 60);
		CCDirector.sharedDirector().pause();
	}

	/**
	 * Reads the Integer tag of the pressed item, closes the popup, resumes the director and shows
	 * the pause button again before acting on the tag.
	 */
	public void inGameMenu(Object sender) {
		CCNode n = (CCNode) sender;
		Integer num = (Integer) n.getUserData();
		this.removeChild(transParentBG1, true);
		Popuplayer.removeFromParentAndCleanup(true);
		CCDirector.sharedDirector().resume();
		pause.setVisible(true);

		switch (num) {
		case TAG_RESUME:
			pause.setVisible(true);
			this.setIsTouchEnabled(true);
			CCDirector.sharedDirector().resume();
			// Resume restarts the timer that ShowPopup stopped, choosing the same mode.
			if (curentIning.timer_mode) {
				schedule("UpdateTimerToZero", 1);
			} else {
				schedule("UpdateTimerFormZero", 1);
			}
			// A result that the pause cancelled comes again.
			CheckForGameOver();
			break;
		// Restart stops the pickup and new-ball timers, removes any active pickup, drops the drag
		// joint, the player and all balls, and zeroes the counters. createPlayer then rebuilds the
		// same level.
		case TAG_RESTART:
			lableTimeForPickups.setVisible(false);
			spriteTimeForPickups.setVisible(false);
			unschedule("AddnewBall");
			unschdulePickUps();
			if (Pickups.activePickUp) {
				Pickups.RemovePickups();
			}
			pause.setVisible(true);
			if (mouseJoint != null) {
				bxWorld.destroyJoint(mouseJoint);
				mouseJoint = null;
				mouseTarget = null;
			}
			mPlayer.removePlayer();
			mPlayer = null;
			ClearAllBalls();
			curentIning.pickupsInProgress = false;
			curentIning.goalCount = 0;
			curentIning.points = 0;
			curentIning.ball_type = Constants.BALL_NORMAL;
			curentIning.ball_size = Constants.SIZE_BALL_NORMAL;
			curentIning.total_time = 0;
			// countBall is zeroed so a level with unlimited balls counts throws from 0; a limited
			// level gets its ball count from setUpGameData.
			curentIning.countBall = 0;
			curentIning.high_count = 0;
			curentIning.clean_count = 0;
			Gamemanager.UpdatetimerinMMSSFormat(timerLable, curentIning.total_time);
			if (Pickups.SpritePickup != null) {
				removeChild(Pickups.SpritePickup, true);
			}
			setUpGameData();
			createPlayer();
			break;
		case TAG_NEXT:
			lableTimeForPickups.setVisible(false);
			spriteTimeForPickups.setVisible(false);
			unschdulePickUps();
			unschedule("AddnewBall");
			if (Pickups.activePickUp) {
				Pickups.RemovePickups();
			}
			if (mouseJoint != null) {
				bxWorld.destroyJoint(mouseJoint);
				mouseJoint = null;
				mouseTarget = null;
			}
			mPlayer.removePlayer();
			mPlayer = null;
			ClearAllBalls();
			pause.setVisible(true);
			curentIning.goalCount = 0;
			curentIning.points = 0;
			curentIning.total_time = 0;
			curentIning.countBall = 0;
			curentIning.high_count = 0;
			Gamemanager.UpdatetimerinMMSSFormat(timerLable, curentIning.total_time);
			if (Pickups.SpritePickup != null) {
				removeChild(Pickups.SpritePickup, true);
			}
			curentIning.clean_count = 0;
			// Next moves up one level until NO_OF_LEVELS; on the last level it switches the game
			// state instead of moving up.
			if (Gamemanager.CurrentLevel < Constants.NO_OF_LEVELS) {
				Gamemanager.CurrentLevel++;
				curentIning.levelNo = Gamemanager.CurrentLevel + 1;
			} else {
				Gamemanager.switchState(1);
			}
			curentIning.pickupsInProgress = false;
			setUpGameData();
			createPlayer();
			break;
		case TAG_PREVIOUS:
			lableTimeForPickups.setVisible(false);
			spriteTimeForPickups.setVisible(false);
			unschdulePickUps();
			unschedule("AddnewBall");
			if (Pickups.activePickUp) {
				Pickups.RemovePickups();
			}
			pause.setVisible(true);
			if (mouseJoint != null) {
				bxWorld.destroyJoint(mouseJoint);
				mouseJoint = null;
				mouseTarget = null;
			}
			mPlayer.removePlayer();
			mPlayer = null;
			ClearAllBalls();
			curentIning.goalCount = 0;
			curentIning.points = 0;
			curentIning.ball_type = Constants.BALL_NORMAL;
			curentIning.ball_size = Constants.SIZE_BALL_NORMAL;
			curentIning.total_time = 0;
			curentIning.countBall = 0;
			curentIning.high_count = 0;
			curentIning.clean_count = 0;
			Gamemanager.UpdatetimerinMMSSFormat(timerLable, curentIning.total_time);
			curentIning.pickupsInProgress = false;
			if (Pickups.SpritePickup != null) {
				removeChild(Pickups.SpritePickup, true);
			}
			// Previous never goes below level 1, so level 1 restarts itself.
			if (Gamemanager.CurrentLevel > 1) {
				Gamemanager.CurrentLevel--;
				curentIning.levelNo = Gamemanager.CurrentLevel + 1;
			}
			setUpGameData();
			createPlayer();
			break;
		case TAG_LEVELS:
			Gamemanager.startPageNumber = 1;
			Gamemanager.endPageNumber = 4;
			Gamemanager.playMusic(R.raw.menu_bg_converted);
			Gamemanager.switchState(4);
			break;
		case TAG_MENU:
			Gamemanager.playMusic(R.raw.menu_bg_converted);
			Gamemanager.switchState(1);
			break;
		default:
			break;
		}
		// Runs after every branch and refreshes the labels with the new level's values.
		updateScore(true, null);
		Gamemanager.gameLevelPopUpState = false;
	}

	/**
	 * Every pickup countdown runs once a second: it shows the current count, decrements it and, at
	 * -1, puts back the normal state and sets the count to 10. Starting from 10, the calls show 10
	 * down to 1, the eleventh hides the label and ends the pickup. This one returns the ball to
	 * the normal type.
	 */
	public void PickupForBallChange(float d) {
		spriteTimeForPickups.setVisible(true);
		lableTimeForPickups.setVisible(true);
		ShowPickUpTime(Pickups.count_downtimer);
		Pickups.count_downtimer--;
		if (Pickups.count_downtimer == -1) {
			ShowPickUpTime(Pickups.count_downtimer);
			unschedule("PickupForBallChange");
			Pickups.count_downtimer = 10;
			curentIning.ball_type = Constants.BALL_NORMAL;
			Pickups.activePickUp = false;
			curentIning.pickupsInProgress = false;
		}
	}

	/**
	 * Same countdown as the other pickups; at the end the ball returns to normal size.
	 */
	public void PickupForBallSizeChange(float d) {
		lableTimeForPickups.setVisible(true);
		spriteTimeForPickups.setVisible(true);
		ShowPickUpTime(Pickups.count_downtimer);
		Pickups.count_downtimer--;
		if (Pickups.count_downtimer == -1) {
			ShowPickUpTime(Pickups.count_downtimer);
			unschedule("PickupForBallSizeChange");
			Pickups.count_downtimer = 10;
			curentIning.ball_size = Constants.SIZE_BALL_NORMAL;
			Pickups.activePickUp = false;
			curentIning.pickupsInProgress = false;
		}
	}

	/**
	 * When the countdown ends, the funnel comes out of the world, a normal-size basket is rebuilt,
	 * and basket hit counting and its label come back.
	 */
	public void PickupForFunnel(float d) {
		lableTimeForPickups.setVisible(true);
		spriteTimeForPickups.setVisible(true);
		ShowPickUpTime(Pickups.count_downtimer);
		Pickups.count_downtimer--;
		if (Pickups.count_downtimer == -1) {
			ShowPickUpTime(Pickups.count_downtimer);
			unschedule("PickupForFunnel");
			Pickups.count_downtimer = 10;
			Pickups.removeFunnel(bxWorld);
			mBasket.RemoveBasket();
			mBasket = new Basket(bxWorld, this, curentIning.mBasketType, Constants.BasketPosition, Constants.BASKET_SIZE_TYPE_NORMAL);
			Pickups.activePickUp = false;
			curentIning.pickupsInProgress = false;
			Gamemanager.hitCountFlag = true;
			lableHitCount.setVisible(true);
		}
	}

	/**
	 * When the countdown ends, the big basket is replaced by a normal-size one of the same type.
	 */
	public void PickupForBigBasket(float d) {
		lableTimeForPickups.setVisible(true);
		spriteTimeForPickups.setVisible(true);
		ShowPickUpTime(Pickups.count_downtimer);
		Pickups.count_downtimer--;
		if (Pickups.count_downtimer == -1) {
			ShowPickUpTime(Pickups.count_downtimer);
			unschedule("PickupForBigBasket");
			Pickups.count_downtimer = 10;
			mBasket.RemoveBasket();
			mBasket = new Basket(bxWorld, this, curentIning.mBasketType, Constants.BasketPosition, Constants.BASKET_SIZE_TYPE_NORMAL);
			Pickups.activePickUp = false;
			curentIning.pickupsInProgress = false;
		}
	}

	/**
	 * When the countdown ends, the shield is removed and basket hit counting comes back.
	 */
	public void PickupForShield(float d) {
		lableTimeForPickups.setVisible(true);
		spriteTimeForPickups.setVisible(true);
		ShowPickUpTime(Pickups.count_downtimer);
		Pickups.count_downtimer--;
		if (Pickups.count_downtimer == -1) {
			ShowPickUpTime(Pickups.count_downtimer);
			unschedule("PickupForShield");
			Pickups.count_downtimer = 10;
			Gamemanager.hitCountFlag = true;
			mBasket.removeShield();
			Pickups.activePickUp = false;
			curentIning.pickupsInProgress = false;
		}
	}

	/**
	 * When the countdown ends, the small basket is replaced by a normal-size one of the same type.
	 */
	public void PickupForSmallBasket(float d) {
		lableTimeForPickups.setVisible(true);
		spriteTimeForPickups.setVisible(true);
		ShowPickUpTime(Pickups.count_downtimer);
		Pickups.count_downtimer--;
		if (Pickups.count_downtimer == -1) {
			ShowPickUpTime(Pickups.count_downtimer);
			unschedule("PickupForSmallBasket");
			Pickups.count_downtimer = 10;
			mBasket.RemoveBasket();
			mBasket = new Basket(bxWorld, this, curentIning.mBasketType, Constants.BasketPosition, Constants.BASKET_SIZE_TYPE_NORMAL);
			Pickups.activePickUp = false;
			curentIning.pickupsInProgress = false;
		}
	}

	/**
	 * Calls removeBall on every thrown ball, then empties the list in one go.
	 */
	private void ClearAllBalls() {
		for (int i = 0; i < thrownBalls.size(); i++) {
			Ball b = thrownBalls.get(i);
			b.removeBall();
		}
		thrownBalls.clear();
	}

	/**
	 * When the countdown ends, the tunnel comes out of the world, a normal-size basket is rebuilt,
	 * and basket hit counting and its label come back.
	 */
	public void PickupForTunnel(float d) {
		lableTimeForPickups.setVisible(true);
		spriteTimeForPickups.setVisible(true);
		ShowPickUpTime(Pickups.count_downtimer);
		Pickups.count_downtimer--;
		if (Pickups.count_downtimer == -1) {
			unschedule("PickupForTunnel");
			ShowPickUpTime(Pickups.count_downtimer);
			Pickups.count_downtimer = 10;
			Pickups.RemoveTunnel(bxWorld);
			mBasket.RemoveBasket();
			mBasket = new Basket(bxWorld, this, curentIning.mBasketType, Constants.BasketPosition, Constants.BASKET_SIZE_TYPE_NORMAL);
			Pickups.activePickUp = false;
			Gamemanager.hitCountFlag = true;
			curentIning.pickupsInProgress = false;
			lableHitCount.setVisible(true);
		}
	}

	/**
	 * Short hold for the P2, M2 and timer pickups: delayTime goes from 2 to 0 over two calls, then
	 * the pickup is freed and the counter goes back to 2.
	 */
	public void Pickupdelayof2(float d) {
		Pickups.delayTime--;
		if (Pickups.delayTime == 0) {
			unschedule("Pickupdelayof2");
			Pickups.delayTime = 2;
			Pickups.activePickUp = false;
			curentIning.pickupsInProgress = false;
		}
	}

	/**
	 * Replaces any info banner already up with a new one carrying the given text. pickUpLable
	 * removes it after PickupLableTimeOut ticks.
	 */
	public void PickupInfo(String string) {
		if (curentIning.IspickupinfoOn) {
			removeChild(BackTextCCSprite, false);
			removeChild(pickUpLableType, false);
		}
		BackTextCCSprite = CCSprite.sprite("textBackBar.png");
		addChild(BackTextCCSprite, zOrder + 10);
		BackTextCCSprite.setPosition(s.width / 2, s.height / 2 + 72);
		pickUpLableType = CCLabel.makeLabel(string + " ",
				BackTextCCSprite.getContentSize(), CCLabel.TextAlignment.CENTER, "aero.ttf", 17);
		pickUpLableType.setColor(ccColor3B.ccWHITE);
		pickUpLableType.setPosition(BackTextCCSprite.getPosition());
		addChild(pickUpLableType, zOrder + 20);
		if (BackTextCCSprite != null && pickUpLableType != null) {
			curentIning.IspickupinfoOn = true;
			schedule("pickUpLable", 1);
		}
	}

	/**
	 * Removes the banner on the second tick and sets the timeout back to 2 for the next banner.
	 */
	public void pickUpLable(float d) {
		PickupLableTimeOut--;
		if (PickupLableTimeOut == 0) {
			unschedule("pickUpLable");
			removeChild(BackTextCCSprite, false);
			removeChild(pickUpLableType, false);
			PickupLableTimeOut = 2;
			BackTextCCSprite = null;
			pickUpLableType = null;
			curentIning.IspickupinfoOn = false;
		}
	}

	/**
	 * A count of 0 or below hides the timer label and its icon; otherwise the label shows the
	 * number.
	 */
	public void ShowPickUpTime(int num) {
		if (num <= 0) {
			lableTimeForPickups.setVisible(false);
			spriteTimeForPickups.setVisible(false);
		} else {
			lableTimeForPickups.setString(String.format("%d", num));
		}
	}

	// Stops the countdown of the currently active pickup
	public void unschdulePickUps() {
		// Stops the countdown method that matches the active pickup type. The strings must match
		// the method names in this class, since scheduling works by name.
		if (Pickups.activePickUp) {
			switch (Pickups.pickupType) {
			case P2:
			case M2:
			case timer:
				unschedule("Pickupdelayof2");
				break;
			case Tunnel:
				unschedule("PickupForTunnel");
				break;
			case ball_ruber:
			case ball_marbel:
			case ball_plastic:
			case ball_paper:
				unschedule("PickupForBallChange");
				break;
			case basket_big:
				unschedule("PickupForBigBasket");
				break;
			case basket_small:
				unschedule("PickupForSmallBasket");
				break;
			case ball_little:
				unschedule("PickupForBallSizeChange");
				break;
			case funnel:
				unschedule("PickupForFunnel");
				break;
			case basket_shield:
				unschedule("PickupForShield");
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Shows the current hit count that the break thresholds are checked against.
	 */
	private void UpdateHits() {
		lableHitCount.setString(String.format("%d", Gamemanager.hitCount));
	}

	/**
	 * Keeps at most one multiplier sprite visible: X2, X3 or X4 for factors 2 to 4. Any other
	 * factor, including 1, hides all three.
	 */
	public void showMultFactor() {
		if (Gamemanager.multFactor == 2) {
			if (!X2.getVisible()) {
				X2.setVisible(true);
			}
			X3.setVisible(false);
			X4.setVisible(false);
		} else if (Gamemanager.multFactor == 3) {
			if (!X3.getVisible()) {
				X3.setVisible(true);
			}
			X4.setVisible(false);
			X2.setVisible(false);
		} else if (Gamemanager.multFactor == 4) {
			if (!X4.getVisible()) {
				X4.setVisible(true);
			}
			X2.setVisible(false);
			X3.setVisible(false);
		} else {
			X2.setVisible(false);
			X3.setVisible(false);
			X4.setVisible(false);
		}
	}

	/**
	 * State for one level attempt. Targets (targetResult, shot_clean_count, shot_high_count,
	 * total_points, successive) are compared with the counters raised during play (goalCount,
	 * clean_count, high_count, points, succsessive_goal). bLevelfail starts true, so an attempt
	 * fails unless a check clears it.
	 */
	public class InningsData {

		int levelNo = 1;

		int targetResult;
		boolean warningShown = false;
		int goalCount = 0;
		boolean bCleanShot_highShot = false;
		boolean Isbreakable = false;
		boolean timer_mode = false;
		int ball_size = Constants.SIZE_BALL_NORMAL;
		boolean pickupsInProgress = false;

		/**
		 * Starts true, so a level that ends without CheckForGameOver clearing it counts as failed.
		 */
		boolean bLevelfail = true;
		/**
		 * Stays -1 until setUpGameData reads column 0 of the level's row.
		 */
		int targetType = -1;

		boolean unLimitedBall = false;
		boolean bGameFinish = false;
		boolean helpShown = false;
		/**
		 * Balls left on a limited level; throws made so far on an unlimited one.
		 */
		int countBall = 0;
		int ball_type = Constants.BALL_RUBER;
		/**
		 * Seconds: counted down on timer levels and up on the others.
		 */
		int total_time = 0;
		int shot_clean_count = 0;
		int shot_high_count = 0;
		int total_points = 0;
		int points = 0;
		int clean_count = 0;
		int high_count = 0;
		int succsessive_goal = 0;
		int successive = 0;
		boolean IspickupinfoOn;
		int mBasketType = Constants.BASKET_TYPE_NORMAL;
		boolean bBallfinish;
		boolean IsresumeState;
	}

	/**
	 * Warning sprite that createrShowBreak puts beside the right net and later removes.
	 */
	CCSprite spriteBasketBreaks = null;
	/**
	 * Multiplier sprites that setUpLables builds and showMultFactor shows or hides.
	 */
	CCSprite X2;
	CCSprite X3;
	CCSprite X4;

}
