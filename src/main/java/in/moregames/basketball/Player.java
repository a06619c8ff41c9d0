/*
 * Builds a jointed player figure in a Box2D world and mirrors it with cocos2d sprites on the
 * parent layer. The figure has a static torso box, two arms made of an upper and a lower segment
 * on limited revolute joints, and a small connector body pinned to both forearms that the ball is
 * jointed to. CreatePlayer must build the torso before the arms, and the arms before the
 * connector, because each joint refers to bodies made earlier. Switching visibility among four
 * face sprites shows the mood, AddBallToPlayer, ThrowBall and removeBall manage the ball link, and
 * removePlayer tears everything down.
 */
package in.moregames.basketball;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCBlink;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Player extends CCNode {

	World bxWorld;

	CCLayer Parent;

	/**
	 * PlayerBody is the torso, RightArm/LeftArm the upper segments jointed to it,
	 * Righthand/Lefthand the forearms jointed to those, and bodyBlank the connector between both
	 * forearms.
	 */
	public Body PlayerBody, LeftArm, Righthand, Lefthand, RightArm,
			bodyBlank;

	RevoluteJointDef BallJoint;

	/**
	 * Joint holding the current ball to bodyBlank; null until AddBallToPlayer runs and again after
	 * ThrowBall or removeBall.
	 */
	public Joint BallHandJoint;

	public CCSprite body, body_shadow;

	public CGPoint bodyStartPosition;

	CCSprite torso_sprite;

	/**
	 * Face sprites indexed by the PLAYER_* constants: 0 normal, 1 happy, 2 sad, 3 the second
	 * normal image used for blinking.
	 */
	CCSprite[] playerSprite = new CCSprite[4];

	int bLevel;

	CGPoint torso_position;

	private CCSprite lhand1, lhand2, rhand1, rhand2;

	public Joint jd2;

	Joint rightHandjoint1, rightHandjoint2, leftHandjoint1,
			leftHandjoint2, blankJoint1, blankJoint2;

	BodyDef bdf_torso;

	Body groundBody;

	CGPoint mPlayerPosition, startPoint, endPoint;

	Body mouseTarget;

	public int counter;

	public boolean paused, bJustCollidedCoinBag, bCollidedWithGround;

	private static final float TORSO_MASS_CENTER_X = 0.3125f;
	private static final float TORSO_MASS_CENTER_Y = -0.3125f;
	private static RevoluteJointDef Rightelbo, rjd3, rjd4, Rightshoulder,
			leftshoulder, Leftelbo;

	public Ball currentBall;

	public Vector2 final_force;

	/**
	 * Collision category bits; each is a single bit except CATEGORY_RUN, whose value 0x0012 equals
	 * CATEGORY_FIELDERS | CATEGORY_BAT. Of these, only CATEGORY_PLAYER is set on fixtures in this
	 * class.
	 */
	static final int CATEGORY_NONE = 0x0000;
	static final int CATEGORY_PLAYER = 0x0001;
	static final int CATEGORY_BAT = 0x0002;
	static final int CATEGORY_BALL = 0x0004;
	static final int CATEGORY_GROUND = 0x0008;
	static final int CATEGORY_FIELDERS = 0x0010;
	static final int CATEGORY_RUN = 0x0012;

	public static final int PLAYER_NORMAL_1 = 0;
	public static final int PLAYER_HAPPY = 1;
	public static final int PLAYER_SAD = 2;
	public static final int PLAYER_BLINK = 3;
	
	public int status;

	// ################## technical box2d variables ###########
	public int BodypartsCount = 6;

	static final int Z_ORDER_BG= 0;
	static final int Z_ORDER_PITCH = 1;
	static final int Z_ORDER_FIELDERS = 6;
	static final int Z_ORDER_FIELDER = 10;
	static final int Z_ORDER_PLAYER = 3;
	static final int Z_ORDER_BAT = 9;
	static final int Z_ORDER_STUMPS = 2;
	static final int Z_ORDER_BALL = 20;
	static final int Z_ORDER_HUD = 21;
	static final int Z_ORDER_SCORES = 2;
	static final int Z_ORDER_SCORE_PANEL = 1;

	static final float BALL_DENSITY = 0.1f;
	static final float BAT_DENSITY = 0.4f;
	static final float L_PAD_DENSITY = 2.0f;
	static final float L_HAND_DENSITY = 1.4f;
	static final float L_ELBO_DENSITY = 1.0f;
	static final float R_PAD_DENSITY = 2.0f;
	static final float R_HAND_DENSITY = 1.4f;
	static final float R_ELBO_DENSITY = 1.0f;

	static final float L_LEG_DENSITY = 1.4f;
	static final float R_LEG_DENSITY = 1.4f;
	static final float TORSO_DENSITY = 1.4f;
	static final float BASE_BODY_PART_DENSITY = 2.0f;
	static final float MID_BODY_PART_DENSITY = 1.4f;
	static final float FREE_BODY_PART_DENSITY = 1.0f;

	/**
	 * Z-orders on the parent layer: both right-arm sprites use BODY_HAND_R1_Z (4) and draw behind
	 * the torso at 9, while the left-arm sprites at 12 and 13 draw in front of it.
	 */
	static final int BODY_LEG_R2_Z = 7;
	static final int BODY_LEG_L2_Z = 7;
	static final int BODY_LEG_R1_Z = 8;
	static final int BODY_LEG_L1_Z = 8;
	static final int BODY_HAND_R2_Z = 10;
	static final int BODY_HAND_L2_Z = 13;
	static final int BODY_TORSO_Z = 9;
	static final int BODY_HAND_R1_Z = 4;
	static final int BODY_HAND_L1_Z = 12;

	static final int PANNING_W_FACTOR = 1;

	static final int OBJ_TYPE_PLAYER = 2;
	static final int OBJ_TYPE_ENEMY = 1;
	static final int OBJ_TYPE_BLOCK = 0;

	/**
	 * Builds all bodies and sprites at once, so the layer must accept children and the current
	 * level must already be set, because the torso position is read from it.
	 */
	public Player(World bxWorld2, CCLayer layer) {
		this.bxWorld = bxWorld2;

		paused = true;
		Parent = layer;

		CreatePlayer();
	}

	public void CreatePlayer() {

		PolygonShape box = new PolygonShape();
		FixtureDef fixtureDef = new FixtureDef();

		// Read once; every limb position below is a pixel offset from this point.
		torso_position = getPositionforPlayer();

		body_shadow = CCSprite.sprite("shadow.png");
		Parent.addChild(body_shadow);
		// The shadow follows only the torso's x; its y is fixed at 60 pixels.
		body_shadow.setPosition(CGPoint.make(torso_position.x, 60));
		body_shadow.setScaleX(1.2f);

		playerSprite[0] = CCSprite.sprite("player/player_normal_1.png");
		playerSprite[1] = CCSprite.sprite("player/player_happy.png");
		playerSprite[2] = CCSprite.sprite("player/player_sad.png");
		playerSprite[3] = CCSprite.sprite("player/player_normal_2.png");

		for (int i = 0; i < 4; i++) {

			playerSprite[i].setPosition(torso_position);
			playerSprite[i].setVisible(false);
			Parent.addChild(playerSprite[i], BODY_TORSO_Z);
		}

		bdf_torso = new BodyDef();
		bdf_torso.type = BodyDef.BodyType.StaticBody;

		// invisible sprite only used as user data of the torso body
		torso_sprite = CCSprite.sprite("player/player_normal_1.png");
		torso_sprite.setVisible(false);

		torso_sprite.setPosition(torso_position);
		Parent.addChild(torso_sprite, BODY_TORSO_Z);

		// create shape definition and add to body
		box.setAsBox(torso_sprite.getContentSize().width / 2 / Constants.PTM_RATIO,
				torso_sprite.getContentSize().height / 2 / Constants.PTM_RATIO);

		fixtureDef.shape = box;
		fixtureDef.density = TORSO_DENSITY;
		fixtureDef.filter.categoryBits = CATEGORY_PLAYER;

		// A shared negative group index makes Box2D skip collisions among all the player's
		// fixtures, so overlapping segments at the joints never push each other apart.
		fixtureDef.filter.groupIndex = -1;

		bdf_torso.position.set((torso_position.x) / Constants.PTM_RATIO, torso_position.y / Constants.PTM_RATIO);

		PlayerBody = bxWorld.createBody(bdf_torso);
		PlayerBody.createFixture(fixtureDef);
		PlayerBody.setUserData(torso_sprite);

		AddHands();

		setPlayerStatus(PLAYER_NORMAL_1);
	}

	/**
	 * Shows the blink sprite and loops a 1.5 s action that toggles it twice, followed by a 4 s
	 * pause, so it blinks twice every 5.5 s indefinitely.
	 */
	public void StartBlinking() {
		
		playerSprite[PLAYER_BLINK].setVisible(true);
		
		CCSequence seq = CCSequence.actions( 
				   CCBlink.action(1.5f, 2), 
				   CCDelayTime.action(4f));
		
		CCRepeatForever blinking = CCRepeatForever.action(seq);
		
		playerSprite[PLAYER_BLINK].runAction(blinking);
	}

	/**
	 * Switches faces only when the requested one is hidden: it cancels a pending scheduled
	 * resetPlayerStatus, hides indexes 0 to 2 and shows num. For example, with HAPPY shown,
	 * PLAYER_SAD hides 0, 1 and 2, then shows 2. Requesting the face already shown does nothing,
	 * so a pending reset stays scheduled. The loop never touches the blink sprite at index 3.
	 */
	public void setPlayerStatus(int num) {
		
		if(playerSprite[num].getVisible() == false){
			
			unschedule("resetPlayerStatus");
			
			for (int i = 0; i < 3; i++) {								
				playerSprite[i].setVisible(false);
			}
			
			playerSprite[num].setVisible(true);

		}					
		
	}

	/**
	 * Matches the selector string unscheduled above; hides indexes 0 to 2 and shows the normal
	 * face, leaving the blink sprite as it was.
	 */
	public void resetPlayerStatus() {
		
		for (int i = 0; i < 3; i++) {								
			playerSprite[i].setVisible(false);
		}
		
		playerSprite[PLAYER_NORMAL_1].setVisible(true);
		
	}

	/**
	 * Levels are 1-based, so level 1 reads row 0; a level of 0, or one beyond the table's rows,
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private CGPoint getPositionforPlayer() {

		float x = Constants.PLAYER_POSITION[Gamemanager.CurrentLevel - 1][0];
		float y = Constants.PLAYER_POSITION[Gamemanager.CurrentLevel - 1][1];

		return CGPoint.make(x, y);

	}

	private void AddHands() {

		drawlefthand(CGPoint.make(0, 0));
		drawrighthand(CGPoint.make(0, 0));

		CreateBlank();

	}

	/**
	 * Places the upper arm at torso + (22, 50) px and the forearm at torso + (37, -20) px,
	 * chaining torso, upper arm and forearm with limited revolute joints.
	 */
	private void drawrighthand(CGPoint make) {
		PolygonShape box = new PolygonShape();
		FixtureDef fixtureDef = new FixtureDef();

		// /////////////////////////////////////
		// RIGHT ARM
		// ////////////////////////////////////

		BodyDef bdf_right_hand = new BodyDef();
		bdf_right_hand.type = BodyDef.BodyType.DynamicBody;

		rhand1 = CCSprite.sprite("player/hand_r1_1.png");
		Parent.addChild(rhand1, BODY_HAND_R1_Z);

		// create shape definition and add to body
		box.setAsBox(rhand1.getContentSize().width / 2 / Constants.PTM_RATIO, rhand1
				.getContentSize().height / 2 / Constants.PTM_RATIO);
		fixtureDef.shape = box;
		fixtureDef.density = 30.0f;
		fixtureDef.filter.categoryBits = CATEGORY_PLAYER;

		fixtureDef.filter.groupIndex = -1;
		fixtureDef.density = 20.0f;

		bdf_right_hand.position.set((torso_position.x + 22) / Constants.PTM_RATIO,
				(torso_position.y + 50) / Constants.PTM_RATIO);

		RightArm = bxWorld.createBody(bdf_right_hand);
		RightArm.createFixture(fixtureDef);
		RightArm.setUserData(rhand1);

		// ////////////////////////////////////////////////////////
		// SHOULDER JOINT
		// ////////////////////////////////////////////////////////

		Rightshoulder = new RevoluteJointDef();
		// Shoulder anchors sit at (-10, 6) px on the torso and (0, 10) px on the upper arm; the
		// limit keeps the arm between 40° and 120° (about 0.70 to 2.09 rad) relative to the torso.
		Rightshoulder.enableLimit = true;
		Rightshoulder.collideConnected = false;
		Rightshoulder.bodyA = PlayerBody;
		Rightshoulder.bodyB = RightArm;

		Rightshoulder.localAnchorA.set(-10f / Constants.PTM_RATIO, 6f / Constants.PTM_RATIO);
		Rightshoulder.localAnchorB.set(0f / Constants.PTM_RATIO, 10f / Constants.PTM_RATIO);
		Rightshoulder.lowerAngle = CC_DEGREES_TO_RADIANS(40);
		Rightshoulder.upperAngle = CC_DEGREES_TO_RADIANS(120);
		rightHandjoint1 = bxWorld.createJoint(Rightshoulder);

		// ///////////////////////////////////
		// RIGHT FOREARM
		// ///////////////////////////////////

		BodyDef bdf_right_elbo = new BodyDef();
		bdf_right_elbo.type = BodyDef.BodyType.DynamicBody;

		rhand2 = CCSprite.sprite("player/hand_r2_1.png");
		Parent.addChild(rhand2, BODY_HAND_R1_Z);
		rhand2.setPosition(torso_position.x + 37, torso_position.y - 20);

		bdf_right_elbo.position.set((torso_position.x + 37) / Constants.PTM_RATIO,
				(torso_position.y - 20) / Constants.PTM_RATIO);
		// create shape definition and add to body
		box.setAsBox(rhand2.getContentSize().width / 2 / Constants.PTM_RATIO, rhand2
				.getContentSize().height / 2 / Constants.PTM_RATIO);
		// The same shape and fixture definitions are reused; Box2D copied the earlier settings
		// into the upper arm's fixture, so resizing the box here affects only the forearm.
		fixtureDef.shape = box;
		fixtureDef.density = 20;
		fixtureDef.filter.categoryBits = CATEGORY_PLAYER;

		fixtureDef.filter.groupIndex = -1;
		Righthand = bxWorld.createBody(bdf_right_elbo);
		Righthand.createFixture(fixtureDef);
		Righthand.setUserData(rhand2);

		Rightelbo = new RevoluteJointDef();
		// Elbow anchors sit at (2, -10) px on the upper arm and (0, 12) px on the forearm,
		// allowing a bend of 20° to 120°.
		Rightelbo.enableLimit = true;
		Rightelbo.collideConnected = false;
		Rightelbo.bodyA = RightArm;
		Rightelbo.bodyB = Righthand;

		Rightelbo.localAnchorA.set(2f / Constants.PTM_RATIO, -10f / Constants.PTM_RATIO);
		Rightelbo.localAnchorB.set(0f / Constants.PTM_RATIO, 12f / Constants.PTM_RATIO);
		Rightelbo.lowerAngle = CC_DEGREES_TO_RADIANS(20);
		Rightelbo.upperAngle = CC_DEGREES_TO_RADIANS(120);
		rightHandjoint2 = bxWorld.createJoint(Rightelbo);
	}

	/**
	 * Creates the connector that closes the loop torso, left arm, connector, right arm, torso. Its
	 * position is left at the world origin, so the joints must pull it to the hands.
	 */
	private void CreateBlank() {

		// //////////// BLANK FOR JOINTS (ROPES)///////

		BodyDef blankBodydef = new BodyDef();
		blankBodydef.type = BodyDef.BodyType.DynamicBody;
		bodyBlank = bxWorld.createBody(blankBodydef);

		PolygonShape blankPolygon = new PolygonShape();
		blankPolygon.setAsBox(5f / 2, 5f / 2);

		FixtureDef blankhapeDef = new FixtureDef();
		blankhapeDef.shape = blankPolygon;
		blankhapeDef.density = 0;
		blankhapeDef.friction = 0;
		blankhapeDef.restitution = 0;
		blankhapeDef.filter.groupIndex = -1;
		bodyBlank.createFixture(blankhapeDef);

		RevoluteJointDef blankJointLeft = new RevoluteJointDef();
		blankJointLeft.bodyA = bodyBlank;
		blankJointLeft.bodyB = Lefthand;
		// The left forearm attaches at (5, -5) px in its own frame to (-2, 0) px on the connector,
		// and the right side mirrors this with (-5, -5) and (2, 0), so the two hands sit 4 px
		// apart on the connector.
		blankJointLeft.localAnchorA.set(-2f / Constants.PTM_RATIO, 0f / Constants.PTM_RATIO);
		blankJointLeft.localAnchorB.set(5f / Constants.PTM_RATIO, -5f / Constants.PTM_RATIO);

		blankJoint1 = bxWorld.createJoint(blankJointLeft);

		RevoluteJointDef blankJointRight = new RevoluteJointDef();
		blankJointRight.bodyA = bodyBlank;
		blankJointRight.bodyB = Righthand;
		blankJointRight.localAnchorA.set(2f / Constants.PTM_RATIO, 0f / Constants.PTM_RATIO);
		blankJointRight.localAnchorB.set(-5f / Constants.PTM_RATIO, -5f / Constants.PTM_RATIO);

		blankJoint2 = bxWorld.createJoint(blankJointRight);
	}

	/**
	 * Mirrors drawrighthand with the same upper-arm offset and joint limits, but places the
	 * forearm body at torso + (29, -29) px and draws the left sprites in front of the torso.
	 */
	private void drawlefthand(CGPoint make) {
		// ////////////////////////////////////////////////////
		// LEFT ARM
		// ///////////////////////////////////////////////////
		PolygonShape box = new PolygonShape();
		FixtureDef fixtureDef = new FixtureDef();
		BodyDef bdf_left_hand = new BodyDef();
		bdf_left_hand.type = BodyDef.BodyType.DynamicBody;

		lhand1 = CCSprite.sprite("player/hand_r1_1.png");
		lhand1.setPosition(torso_position.x + 22, torso_position.y + 50);
		Parent.addChild(lhand1, BODY_HAND_L2_Z);

		bdf_left_hand.position.set((torso_position.x + 22) / Constants.PTM_RATIO,
				(torso_position.y + 50) / Constants.PTM_RATIO);

		// create shape definition and add to body
		box.setAsBox(lhand1.getContentSize().width / 2 / Constants.PTM_RATIO, lhand1
				.getContentSize().height / 2 / Constants.PTM_RATIO);
		fixtureDef.shape = box;
		fixtureDef.density = 20;
		fixtureDef.filter.categoryBits = CATEGORY_PLAYER;

		fixtureDef.filter.groupIndex = -1;

		LeftArm = bxWorld.createBody(bdf_left_hand);
		LeftArm.createFixture(fixtureDef);
		LeftArm.setUserData(lhand1);

		leftshoulder = new RevoluteJointDef();
		leftshoulder.enableLimit = true;
		leftshoulder.collideConnected = false;
		leftshoulder.bodyA = PlayerBody;
		leftshoulder.bodyB = LeftArm;

		leftshoulder.localAnchorA.set(-10f / Constants.PTM_RATIO, 6f / Constants.PTM_RATIO);
		leftshoulder.localAnchorB.set(0f / Constants.PTM_RATIO, 10f / Constants.PTM_RATIO);
		leftshoulder.lowerAngle = CC_DEGREES_TO_RADIANS(40);
		leftshoulder.upperAngle = CC_DEGREES_TO_RADIANS(120);
		leftHandjoint1 = bxWorld.createJoint(leftshoulder);

		// ///////////////////////////////////////////
		// LEFT FOREARM
		// ///////////////////////////////////////////

		BodyDef bdf_left_elbo = new BodyDef();
		bdf_left_elbo.type = BodyDef.BodyType.DynamicBody;

		lhand2 = CCSprite.sprite("player/hand_r2_1.png");
		lhand2.setPosition(torso_position.x + 29, torso_position.y - 27);
		Parent.addChild(lhand2, BODY_HAND_L1_Z, 1);

		bdf_left_elbo.position.set((torso_position.x + 29) / Constants.PTM_RATIO,
				(torso_position.y - 29) / Constants.PTM_RATIO);
		// create shape definition and add to body
		box.setAsBox(lhand2.getContentSize().width / 2 / Constants.PTM_RATIO, lhand2
				.getContentSize().height / 2 / Constants.PTM_RATIO);
		fixtureDef.shape = box;
		fixtureDef.density = 20;
		fixtureDef.filter.categoryBits = CATEGORY_PLAYER;

		fixtureDef.filter.groupIndex = -1;
		Lefthand = bxWorld.createBody(bdf_left_elbo);
		Lefthand.createFixture(fixtureDef);
		Lefthand.setUserData(lhand2);

		Leftelbo = new RevoluteJointDef();
		Leftelbo.enableLimit = true;
		Leftelbo.collideConnected = false;
		Leftelbo.bodyA = LeftArm;
		Leftelbo.bodyB = Lefthand;

		Leftelbo.localAnchorA.set(2f / Constants.PTM_RATIO, -10f / Constants.PTM_RATIO);
		Leftelbo.localAnchorB.set(0f / Constants.PTM_RATIO, 12f / Constants.PTM_RATIO);
		Leftelbo.lowerAngle = CC_DEGREES_TO_RADIANS(20);
		Leftelbo.upperAngle = CC_DEGREES_TO_RADIANS(120);
		leftHandjoint2 = bxWorld.createJoint(Leftelbo);

	}

	private float CC_DEGREES_TO_RADIANS(int i) {
		return (float) Math.toRadians(i);
	}

	/**
	 * Pins the ball body's origin to the connector's origin with an unlimited revolute joint, so
	 * the ball follows the hands and can still spin; it also records the ball for checkBallinHand.
	 */
	public void AddBallToPlayer(Ball mBall) {

		BallJoint = new RevoluteJointDef();

		BallJoint.bodyA = bodyBlank;
		BallJoint.bodyB = mBall.body;
		BallJoint.localAnchorA.set(0 / Constants.PTM_RATIO, 0 / Constants.PTM_RATIO);
		BallJoint.localAnchorB.set(0 / Constants.PTM_RATIO, 0 / Constants.PTM_RATIO);

		BallHandJoint = bxWorld.createJoint(BallJoint);

		currentBall = mBall;
	}

	/**
	 * Expects a joint created by AddBallToPlayer. currentBall is kept, so checkBallinHand stays
	 * true until setCurrentBallsToNull is called.
	 */
	public void ThrowBall() {
		bxWorld.destroyJoint(BallHandJoint);
		BallHandJoint = null;
	}

	/**
	 * Works whether or not the ball was thrown: the joint is destroyed only if it still exists,
	 * then the ball removes itself. currentBall is not cleared here.
	 */
	public void removeBall() {
		if(checkBallinHand()){
		if(BallHandJoint!=null){
			bxWorld.destroyJoint(BallHandJoint);
			BallHandJoint = null;
		}
		currentBall.removeBall();
        }
 }

	/**
	 * True whenever a ball reference is held, including after ThrowBall; it does not look at the
	 * joint.
	 */
	public boolean checkBallinHand() {
		if (currentBall != null)
			return true; 
		else
			return false;
	}

	/**
	 * The ball is handled only while still jointed: the joint is destroyed, and the ball is
	 * removed unless it is marked reCollected. A thrown ball is left in place.
	 */
	public void removePlayer() {

		if (checkBallinHand()) {

			if (BallHandJoint != null) {
				bxWorld.destroyJoint(BallHandJoint);

				if (currentBall.reCollected == false) {// a re-collected ball
														// is not removed here

					currentBall.removeBall();
					currentBall = null;
				}

			}
		}

		Parent.removeChild(torso_sprite, true);
		torso_sprite = null;
		for (int i = 0; i < 4; i++) {
			Parent.removeChild(playerSprite[i], true);
		}
		Parent.removeChild(body_shadow, true);
		body_shadow = null;
		Parent.removeChild(lhand1, true);
		lhand1 = null;

		Parent.removeChild(lhand2, true);
		lhand2 = null;

		Parent.removeChild(rhand1, true);
		rhand1 = null;

		Parent.removeChild(rhand2, true);
		rhand2 = null;

		// Joints are destroyed before bodies, because destroying a body in Box2D also destroys its
		// joints, which would leave these references stale.
		bxWorld.destroyJoint(rightHandjoint1);
		rightHandjoint1 = null;

		bxWorld.destroyJoint(rightHandjoint2);
		rightHandjoint2 = null;

		bxWorld.destroyJoint(leftHandjoint1);
		leftHandjoint1 = null;

		bxWorld.destroyJoint(leftHandjoint2);
		leftHandjoint2 = null;

		bxWorld.destroyJoint(blankJoint1);
		blankJoint1 = null;

		bxWorld.destroyJoint(blankJoint2);
		blankJoint2 = null;
		bxWorld.destroyBody(PlayerBody);
		PlayerBody = null;
		bxWorld.destroyBody(RightArm);
		RightArm = null;
		bxWorld.destroyBody(Righthand);
		Righthand = null;
		bxWorld.destroyBody(LeftArm);
		LeftArm = null;
		bxWorld.destroyBody(Lefthand);
		Lefthand = null;
		bxWorld.destroyBody(bodyBlank);
		bodyBlank = null;

	}

	/**
	 * Drops the ball reference without touching joints or the ball, so checkBallinHand returns
	 * false afterwards.
	 */
	public void setCurrentBallsToNull() {
		currentBall = null;
	}
}
