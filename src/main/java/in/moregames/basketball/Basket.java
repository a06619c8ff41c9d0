/*
 * Builds one basketball hoop twice over: as cocos2d sprites added to a parent layer and as static
 * Box2D bodies in a physics world, kept aligned by dividing pixel positions by PTM_RATIO. The
 * constructor stores the world, layer, basket type, target point and size, then calls
 * CreateBasket. CreateBasket picks sprite images and offsets from the type and size pair, and
 * creates a board body plus right and left net bodies. AddShield and removeShield lay optional
 * overlay sprites over the net sprites and read their positions, so they must run after
 * construction and before RemoveBasket. RemoveBasket detaches the sprites, destroys the three
 * bodies and nulls the fields.
 */
package in.moregames.basketball;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CCBezierConfig;
import org.cocos2d.types.CGPoint;

public class Basket {
	// pixels per physics meter
	private static final float PTM_RATIO = 32.0f;
	public CCSprite mUpperblank; 
	World mWorld;
	/**
	 * Static bodies exposed to callers; RemoveBasket destroys them and sets these fields to null.
	 */
	public Body leftNetBody;
	public Body rightNetBody;
	Body body;
	/**
	 * One scratch shape reused for all three fixtures: each setAsBox reshapes it just before the
	 * fixture that uses it. This works because Box2D copies the shape into the fixture on
	 * creation. CreateBasket disposes it at the end.
	 */
	PolygonShape mPolygonShape;
	/**
	 * Drawn at z 14, above the other basket sprites except the normal-size upper shield at 15.
	 */
	public CCSprite mLowerNetSprite;
	CCSprite mUperNetSprite;
	CCLayer mParent;
	CCSprite	mSprite;
	int mBasketType;
	CGPoint mPosition;
	CCBezierConfig bezier;
	boolean isBreakable=false;
	boolean warningShown=false;
	Joint mJoint;
	CCSprite smallBlank;
	CCSprite leftNetSprite;
	CCSprite rightNetSprite;
	CCSprite shieldLower;
	CCSprite shieldUpper;
	/**
	 * Center of the board in layer pixels; the other sprite and body offsets in CreateBasket are
	 * measured from it.
	 */
	CGPoint targetPosotion;
	int sizeType;
	RevoluteJointDef mBoardNetJoint;
	/**
	 * Construction has side effects: by the time it returns, the sprites are children of the layer
	 * and the bodies exist in the world, so the caller owns cleanup through RemoveBasket.
	 */
	public Basket(World world,CCLayer layer,int basketType,CGPoint targetPosotion,int sizeType)
	{
		mWorld=world;
		mBasketType=basketType;
		mParent=layer;
		this.targetPosotion=targetPosotion;
		this.sizeType=sizeType;
		CreateBasket();
	}
	/**
	 * Creates the board first, then the right net, then the type- and size-specific nets, then the
	 * backdrop sprites. The backdrop step dereferences mLowerNetSprite and mUperNetSprite, so
	 * basketType must be NORMAL or PLASTIC and sizeType NORMAL, BIG or SMALL; otherwise a
	 * NullPointerException follows.
	 */
	private void CreateBasket()//平面篮筐
	{
		mPolygonShape = new PolygonShape();
		mSprite	= CCSprite.sprite("normal.png");
		// Z order 3 places the board above the upper net (2), the backdrop and the side nets (-2),
		// but below the lower net (14), since cocos2d draws higher z on top.
		mParent.addChild(mSprite, 3);
		mSprite.setUserData(Constants.OBJ_TYPE_RIGHT_BASKETNET);
		mSprite.setPosition(this.targetPosotion);
		// setAsBox takes half-extents, hence the /2: a 64 x 128 px sprite gives a box of 2 x 4 m
		// centered on the body origin.
		mPolygonShape.setAsBox((mSprite.getContentSize().width/2)/PTM_RATIO, (mSprite.getContentSize().height/2)/PTM_RATIO);
		BodyDef BoxBack = new BodyDef();
		BoxBack.type = BodyType.StaticBody;
		BoxBack.position.set(this.targetPosotion.x/PTM_RATIO,this.targetPosotion.y/PTM_RATIO);
		body = mWorld.createBody(BoxBack);
		body.setUserData(mSprite);
		FixtureDef basketFixtureDef = new FixtureDef(); 
		basketFixtureDef.shape = mPolygonShape;
		basketFixtureDef.friction = 0.8f;
		basketFixtureDef.restitution = 0.1f;
		// Box2D lets two fixtures collide only when each one's category bits overlap the other's
		// mask. These fixtures (category 0x0008, mask 0x0004) therefore touch only fixtures in
		// category 0x0004 whose mask includes 0x0008; every fixture here uses the same pair.
		basketFixtureDef.filter.categoryBits = 0x0008;
		basketFixtureDef.filter.maskBits = 0x0004;
		Fixture basketFixture= body.createFixture(basketFixtureDef);
		// The fixture carries the type constant while the body carries the sprite, so contact
		// handling can identify the part from the fixture and reach the sprite through its body.
		basketFixture.setUserData(Constants.OBJ_TYPE_RIGHT_BASKETNET);
		
		rightNetSprite = CCSprite.sprite("r2.png");
		// The right net sits 32 px left of and 27 px below the board center, and the body
		// definition below repeats the same offsets in meters, so both must change together.
		// Target (320, 240) gives (288, 213) px, or (9.0, 6.65625) m.
		rightNetSprite.setPosition(this.targetPosotion.x-32, this.targetPosotion.y-27);
		mParent.addChild(rightNetSprite, -2);
		
		BodyDef Right = new BodyDef();
		Right.type = BodyType.StaticBody;
		Right.position.set(((this.targetPosotion.x-32)/PTM_RATIO),((this.targetPosotion.y-27)/PTM_RATIO));
		rightNetBody = mWorld.createBody(Right);
		rightNetBody.setUserData(rightNetSprite);
		
		FixtureDef rightNetFixtureDef = new FixtureDef(); 
		mPolygonShape.setAsBox((rightNetSprite.getContentSize().width/2)/PTM_RATIO, (rightNetSprite.getContentSize().height/2)/PTM_RATIO);
		rightNetFixtureDef.shape = mPolygonShape;
		rightNetFixtureDef.density = 1.0f;
		rightNetFixtureDef.friction = 0.3f;
		rightNetFixtureDef.filter.categoryBits = 0x0008;
		rightNetFixtureDef.filter.maskBits = 0x0004;
		Fixture rightNetFixture=rightNetBody.createFixture(rightNetFixtureDef);
		rightNetFixture.setUserData(Constants.OBJ_TYPE_RIGHT_BASKETNET);
		// Normal baskets are never breakable; plastic ones are, except the small plastic size,
		// which resets the flag.
		if(mBasketType == Constants.BASKET_TYPE_NORMAL)
		{
			isBreakable = false;
			// This first lower-net load is replaced in the NORMAL size branch. With an
			// unrecognized size it is the only lower-net sprite, and the upper net stays null.
			mLowerNetSprite = CCSprite.sprite("netRectNormal.png");
			if(sizeType==Constants.BASKET_SIZE_TYPE_NORMAL)
			{
				mLowerNetSprite = CCSprite.sprite("netRectNormal.png");
				mUperNetSprite = CCSprite.sprite("uppernet.png");
				mParent.addChild(mLowerNetSprite, 14);
				
				// Both coordinates subtract half the sprite's width: a 60 px wide sprite under
				// target (320, 240) lands at (260, 187).
				mLowerNetSprite.setPosition(this.targetPosotion.x-30-mLowerNetSprite.getContentSize().width/2, this.targetPosotion.y-23-mLowerNetSprite.getContentSize().width/2);
			
				leftNetSprite = CCSprite.sprite("r3.png");
				leftNetSprite.setUserData(Constants.OBJ_TYPE_LEFT_BASKETNET);
				// The left net sits on the lower net's left edge, raised by half the lower net's
				// height minus 3 px. With the lower net at (260, 187) and 60 x 40 px, that gives
				// (230, 204).
				leftNetSprite.setPosition(mLowerNetSprite.getPosition().x-mLowerNetSprite.getContentSize().width/2, mLowerNetSprite.getPosition().y-3+mLowerNetSprite.getContentSize().height/2);
				mParent.addChild(mUperNetSprite, 2);
				mUperNetSprite.setPosition(this.targetPosotion.x-30-mUperNetSprite.getContentSize().width/2, this.targetPosotion.y-23-mUperNetSprite.getContentSize().width/2);
				// Reshapes the scratch box to the left net's size; the right net's fixture already
				// exists, so it keeps its own box.
				mPolygonShape.setAsBox((leftNetSprite.getContentSize().width/2)/PTM_RATIO, (leftNetSprite.getContentSize().height/2)/PTM_RATIO);
				mParent.addChild(leftNetSprite, -2);
				
				BodyDef Left = new BodyDef();
				Left.type = BodyType.StaticBody;
				// Same expression as the sprite position, divided by PTM_RATIO, so the left body
				// and sprite coincide; edit both together.
				Left.position.set(((mLowerNetSprite.getPosition().x-mLowerNetSprite.getContentSize().width/2)/PTM_RATIO), ((mLowerNetSprite.getPosition().y-3+mLowerNetSprite.getContentSize().height/2)/PTM_RATIO));
				leftNetBody = mWorld.createBody(Left);
				leftNetBody.setUserData(leftNetSprite);
				
				FixtureDef leftNetFixtureDef = new FixtureDef(); 
				leftNetFixtureDef.shape = mPolygonShape;
				leftNetFixtureDef.density = 1.0f;
				leftNetFixtureDef.filter.categoryBits = 0x0008;
				leftNetFixtureDef.filter.maskBits = 0x0004;
				leftNetFixtureDef.friction = 0.3f;
				Fixture leftNetFixture=leftNetBody.createFixture(leftNetFixtureDef);
				// Left parts are tagged with the left-net constant, while the board and the right
				// net share the right-net constant.
				leftNetFixture.setUserData(Constants.OBJ_TYPE_LEFT_BASKETNET);
				
			}
			else if(sizeType==Constants.BASKET_SIZE_TYPE_BIG)
			{
				// Big baskets use a 21 px vertical offset instead of 23, a 6 px rather than 3 px
				// lift for the left net, and shift the upper net by 28 px rather than 30. Unlike
				// the normal size, the left-net sprite here gets no user data.
				mLowerNetSprite = CCSprite.sprite("netRectBig.png");
				mUperNetSprite = CCSprite.sprite("uppernetBig.png");
				mParent.addChild(mLowerNetSprite, 14);
				
				mLowerNetSprite.setPosition(this.targetPosotion.x-30-mLowerNetSprite.getContentSize().width/2, this.targetPosotion.y-21-mLowerNetSprite.getContentSize().width/2);
			
				leftNetSprite = CCSprite.sprite("r3.png");
			
				leftNetSprite.setPosition(mLowerNetSprite.getPosition().x-mLowerNetSprite.getContentSize().width/2, mLowerNetSprite.getPosition().y-6+mLowerNetSprite.getContentSize().height/2);
				mParent.addChild(mUperNetSprite, 2);
				mUperNetSprite.setPosition(this.targetPosotion.x-28-mUperNetSprite.getContentSize().width/2, this.targetPosotion.y-21-mUperNetSprite.getContentSize().width/2);
				mPolygonShape.setAsBox((leftNetSprite.getContentSize().width/2)/PTM_RATIO, (leftNetSprite.getContentSize().height/2)/PTM_RATIO);
				mParent.addChild(leftNetSprite, -2);
				
				BodyDef Left = new BodyDef();
				Left.type = BodyType.StaticBody;
				Left.position.set(((mLowerNetSprite.getPosition().x-mLowerNetSprite.getContentSize().width/2)/PTM_RATIO), ((mLowerNetSprite.getPosition().y-6+mLowerNetSprite.getContentSize().height/2)/PTM_RATIO));
				leftNetBody = mWorld.createBody(Left);
				leftNetBody.setUserData(leftNetSprite);
				FixtureDef leftNetFixtureDef = new FixtureDef(); 
				leftNetFixtureDef.shape = mPolygonShape;
				leftNetFixtureDef.density = 1.0f;
				leftNetFixtureDef.filter.categoryBits = 0x0008;
				leftNetFixtureDef.filter.maskBits = 0x0004;
				leftNetFixtureDef.friction = 0.3f;
				Fixture leftNetFixture=leftNetBody.createFixture(leftNetFixtureDef);
				leftNetFixture.setUserData(Constants.OBJ_TYPE_LEFT_BASKETNET);
			}
			else if(sizeType==Constants.BASKET_SIZE_TYPE_SMALL)
			{
				
				isBreakable = false;
				mLowerNetSprite = CCSprite.sprite("netRectSmall.png");
				mUperNetSprite = CCSprite.sprite("uppernetSmall.png");
				mParent.addChild(mLowerNetSprite, 14);
				
				mLowerNetSprite.setPosition(this.targetPosotion.x-30-mLowerNetSprite.getContentSize().width/2, this.targetPosotion.y-23-mLowerNetSprite.getContentSize().width/2);
			
				leftNetSprite = CCSprite.sprite("r3.png");
			
				leftNetSprite.setPosition(mLowerNetSprite.getPosition().x-mLowerNetSprite.getContentSize().width/2, mLowerNetSprite.getPosition().y-3+mLowerNetSprite.getContentSize().height/2);
				mParent.addChild(mUperNetSprite, 2);
				mUperNetSprite.setPosition(this.targetPosotion.x-30-mUperNetSprite.getContentSize().width/2, this.targetPosotion.y-23-mUperNetSprite.getContentSize().width/2);
				mPolygonShape.setAsBox((leftNetSprite.getContentSize().width/2)/PTM_RATIO, (leftNetSprite.getContentSize().height/2)/PTM_RATIO);
				mParent.addChild(leftNetSprite, -2);
				
				BodyDef Left = new BodyDef();
				Left.type = BodyType.StaticBody;
				Left.position.set(((mLowerNetSprite.getPosition().x-mLowerNetSprite.getContentSize().width/2)/PTM_RATIO), ((mLowerNetSprite.getPosition().y-3+mLowerNetSprite.getContentSize().height/2)/PTM_RATIO));
				leftNetBody = mWorld.createBody(Left);
				leftNetBody.setUserData(leftNetSprite);
				
				FixtureDef leftNetFixtureDef = new FixtureDef(); 
				leftNetFixtureDef.shape = mPolygonShape;
				leftNetFixtureDef.density = 1.0f;
				leftNetFixtureDef.filter.categoryBits = 0x0008;
				leftNetFixtureDef.filter.maskBits = 0x0004;
				leftNetFixtureDef.friction = 0.3f;
				Fixture leftNetFixture=leftNetBody.createFixture(leftNetFixtureDef);
				leftNetFixture.setUserData(Constants.OBJ_TYPE_LEFT_BASKETNET);
				
			}
		}
		else if(mBasketType == Constants.BASKET_TYPE_PLASTIC)
		{
			// Plastic baskets start breakable; the small size below clears the flag again.
			isBreakable = true;
			if(sizeType==Constants.BASKET_SIZE_TYPE_NORMAL)
			{
				// Same offsets as the normal-size normal basket; only the images differ.
				mLowerNetSprite = CCSprite.sprite("netRectPlasticNormal.png");
				mUperNetSprite = CCSprite.sprite("plasticuppernet.png");
				mParent.addChild(mLowerNetSprite, 14);
				
				mLowerNetSprite.setPosition(this.targetPosotion.x-30-mLowerNetSprite.getContentSize().width/2, this.targetPosotion.y-23-mLowerNetSprite.getContentSize().width/2);
			
				leftNetSprite = CCSprite.sprite("r3.png");
				leftNetSprite.setUserData(Constants.OBJ_TYPE_LEFT_BASKETNET);
				leftNetSprite.setPosition(mLowerNetSprite.getPosition().x-mLowerNetSprite.getContentSize().width/2, mLowerNetSprite.getPosition().y-3+mLowerNetSprite.getContentSize().height/2);
				mParent.addChild(mUperNetSprite, 2);
				mUperNetSprite.setPosition(this.targetPosotion.x-30-mUperNetSprite.getContentSize().width/2, this.targetPosotion.y-23-mUperNetSprite.getContentSize().width/2);
				mPolygonShape.setAsBox((leftNetSprite.getContentSize().width/2)/PTM_RATIO, (leftNetSprite.getContentSize().height/2)/PTM_RATIO);
				mParent.addChild(leftNetSprite, -2);
				
				BodyDef Left = new BodyDef();
				Left.type = BodyType.StaticBody;
				Left.position.set(((mLowerNetSprite.getPosition().x-mLowerNetSprite.getContentSize().width/2)/PTM_RATIO), ((mLowerNetSprite.getPosition().y-3+mLowerNetSprite.getContentSize().height/2)/PTM_RATIO));
				leftNetBody = mWorld.createBody(Left);
				leftNetBody.setUserData(leftNetSprite);
				
				FixtureDef leftNetFixtureDef = new FixtureDef(); 
				leftNetFixtureDef.shape = mPolygonShape;
				leftNetFixtureDef.density = 1.0f;
				leftNetFixtureDef.filter.categoryBits = 0x0008;
				leftNetFixtureDef.filter.maskBits = 0x0004;
				leftNetFixtureDef.friction = 0.3f;
				Fixture leftNetFixture=leftNetBody.createFixture(leftNetFixtureDef);
				leftNetFixture.setUserData(Constants.OBJ_TYPE_LEFT_BASKETNET);
			}
			else if(sizeType==Constants.BASKET_SIZE_TYPE_BIG)
			{
				// Same geometry as the big normal basket, with plastic images.
				mLowerNetSprite = CCSprite.sprite("plasticnetRectBig.png");
				mUperNetSprite = CCSprite.sprite("bigplasticUppernet.png");
				mParent.addChild(mLowerNetSprite, 14);
				
				mLowerNetSprite.setPosition(this.targetPosotion.x-30-mLowerNetSprite.getContentSize().width/2, this.targetPosotion.y-21-mLowerNetSprite.getContentSize().width/2);
			
				leftNetSprite = CCSprite.sprite("r3.png");
			
				leftNetSprite.setPosition(mLowerNetSprite.getPosition().x-mLowerNetSprite.getContentSize().width/2, mLowerNetSprite.getPosition().y-6+mLowerNetSprite.getContentSize().height/2);
				mParent.addChild(mUperNetSprite, 2);
				mUperNetSprite.setPosition(this.targetPosotion.x-28-mUperNetSprite.getContentSize().width/2, this.targetPosotion.y-21-mUperNetSprite.getContentSize().width/2);
				mPolygonShape.setAsBox((leftNetSprite.getContentSize().width/2)/PTM_RATIO, (leftNetSprite.getContentSize().height/2)/PTM_RATIO);
				mParent.addChild(leftNetSprite, -2);
				
				BodyDef Left = new BodyDef();
				Left.type = BodyType.StaticBody;
				Left.position.set(((mLowerNetSprite.getPosition().x-mLowerNetSprite.getContentSize().width/2)/PTM_RATIO), ((mLowerNetSprite.getPosition().y-6+mLowerNetSprite.getContentSize().height/2)/PTM_RATIO));
				leftNetBody = mWorld.createBody(Left);
				leftNetBody.setUserData(leftNetSprite);
				FixtureDef leftNetFixtureDef = new FixtureDef(); 
				leftNetFixtureDef.shape = mPolygonShape;
				leftNetFixtureDef.density = 1.0f;
				leftNetFixtureDef.filter.categoryBits = 0x0008;
				leftNetFixtureDef.filter.maskBits = 0x0004;
				leftNetFixtureDef.friction = 0.3f;
				Fixture leftNetFixture=leftNetBody.createFixture(leftNetFixtureDef);
				leftNetFixture.setUserData(Constants.OBJ_TYPE_LEFT_BASKETNET);
			}
			else if(sizeType==Constants.BASKET_SIZE_TYPE_SMALL)
			{
				// Clearing the flag here makes small plastic baskets unbreakable.
				isBreakable = false;
				mLowerNetSprite = CCSprite.sprite("plasticnetRectSmall.png");
				mUperNetSprite = CCSprite.sprite("plasticuppernetsmall.png");
				mParent.addChild(mLowerNetSprite, 14);
				
				mLowerNetSprite.setPosition(this.targetPosotion.x-30-mLowerNetSprite.getContentSize().width/2, this.targetPosotion.y-23-mLowerNetSprite.getContentSize().width/2);
			
				leftNetSprite = CCSprite.sprite("r3.png");
			
				leftNetSprite.setPosition(mLowerNetSprite.getPosition().x-mLowerNetSprite.getContentSize().width/2, mLowerNetSprite.getPosition().y-3+mLowerNetSprite.getContentSize().height/2);
				mParent.addChild(mUperNetSprite, 2);
				mUperNetSprite.setPosition(this.targetPosotion.x-30-mUperNetSprite.getContentSize().width/2, this.targetPosotion.y-23-mUperNetSprite.getContentSize().width/2);
				mPolygonShape.setAsBox((leftNetSprite.getContentSize().width/2)/PTM_RATIO, (leftNetSprite.getContentSize().height/2)/PTM_RATIO);
				mParent.addChild(leftNetSprite, -2);
				
				BodyDef Left = new BodyDef();
				Left.type = BodyType.StaticBody;
				Left.position.set(((mLowerNetSprite.getPosition().x-mLowerNetSprite.getContentSize().width/2)/PTM_RATIO), ((mLowerNetSprite.getPosition().y-3+mLowerNetSprite.getContentSize().height/2)/PTM_RATIO));
				leftNetBody = mWorld.createBody(Left);
				leftNetBody.setUserData(leftNetSprite);
				
				FixtureDef leftNetFixtureDef = new FixtureDef(); 
				leftNetFixtureDef.shape = mPolygonShape;
				leftNetFixtureDef.density = 1.0f;
				leftNetFixtureDef.filter.categoryBits = 0x0008;
				leftNetFixtureDef.filter.maskBits = 0x0004;
				leftNetFixtureDef.friction = 0.3f;
				Fixture leftNetFixture=leftNetBody.createFixture(leftNetFixtureDef);
				leftNetFixture.setUserData(Constants.OBJ_TYPE_LEFT_BASKETNET);
			}
		}
		
		// The backdrop pieces sit 15 px below the lower net, and above the upper net by 60 px for
		// big baskets or 45 px for other sizes. All are at z -2, behind the board and nets.
		if(sizeType==Constants.BASKET_SIZE_TYPE_BIG)
		{
			smallBlank = CCSprite.sprite("small_blank1.png");
			mParent.addChild(smallBlank, -2);
			smallBlank.setPosition(mLowerNetSprite.getPosition().x,mLowerNetSprite.getPosition().y-15);
			mUpperblank =CCSprite.sprite("upperblank.png");
			mUpperblank.setPosition(mLowerNetSprite.getPosition().x, mUperNetSprite.getPosition().y+60);
			mParent.addChild(mUpperblank, -2);
		}
		else
		{
			smallBlank = CCSprite.sprite("small_bank.png");
			mParent.addChild(smallBlank, -2);
			smallBlank.setPosition(mLowerNetSprite.getPosition().x,mLowerNetSprite.getPosition().y-15);
			mUpperblank =CCSprite.sprite("upperblank.png");
			mUpperblank.setPosition(mLowerNetSprite.getPosition().x, mUperNetSprite.getPosition().y+45);
			mParent.addChild(mUpperblank, -2);
		}
		// Disposing frees the native shape; the fixtures hold their own copies, so the bodies stay
		// valid.
		mPolygonShape.dispose();
	}
	
	
	/**
	 * Detaches the shields first, then the sprites, then destroys the three bodies. Box2D refuses
	 * body destruction while the world is stepping, so call this outside a step and its contact
	 * callbacks. Only mSprite is removed with cleanup set to true.
	 */
	public void RemoveBasket()
	{
		removeShield();
		mParent.removeChild(mSprite, true);
		mSprite=null;
		mParent.removeChild(mUperNetSprite, false);
		mUperNetSprite=null;
		mParent.removeChild(mLowerNetSprite, false);
		mLowerNetSprite=null;
		mParent.removeChild(mUpperblank, false);
		mUpperblank=null;
		mParent.removeChild(smallBlank, false);
		smallBlank=null;
		mParent.removeChild(leftNetSprite, false);
		leftNetSprite=null;
		mParent.removeChild(rightNetSprite, false);
		rightNetSprite=null;
		mWorld.destroyBody(leftNetBody);
		leftNetBody=null;
		mWorld.destroyBody(rightNetBody);
		rightNetBody=null;
		mWorld.destroyBody(body);
		body=null;
	}
	
	public void dent(int dir) {
	}
	
	/**
	 * Replaces any current pair of shields, though the old ones are detached only when both exist.
	 * Only the BIG and NORMAL sizes create new shields; a SMALL basket gets none.
	 */
	public void AddShield()
	{
		if(shieldLower!=null&&shieldUpper!=null){
			mParent.removeChild(shieldLower, true);
			mParent.removeChild(shieldUpper, true);
		}
		if(sizeType==Constants.BASKET_SIZE_TYPE_BIG)
		{
			 shieldLower = CCSprite.sprite("90_down.png");
			// cocos2d sprites anchor at their center, so this places the big lower shield's center
			// a full shield height under the lower net's top edge. With the net at y 187, 40 px
			// tall, and a 20 px shield, y is 187 + 20 - 20 = 187.
			shieldLower.setPosition(mLowerNetSprite.getPosition().x,mLowerNetSprite.getPosition().y+mLowerNetSprite.getContentSize().height/2-shieldLower.getContentSize().height);
			// Shares the lower net's z, so the two draw at the same depth.
			mParent.addChild(shieldLower, mLowerNetSprite.getZOrder());
			
			 shieldUpper = CCSprite.sprite("90_up.png");
			shieldUpper.setPosition(mUperNetSprite.getPosition().x,mUperNetSprite.getPosition().y+mUperNetSprite.getContentSize().height/2- shieldUpper.getContentSize().height/2+5);
			// One z step above the upper net so the shield covers it.
			mParent.addChild(shieldUpper, mUperNetSprite.getZOrder()+1);
		}
		else if(sizeType==Constants.BASKET_SIZE_TYPE_NORMAL)
		{
		    shieldLower = CCSprite.sprite("45_down.png");
			// Here only half the shield height is subtracted, so the normal lower shield's top
			// edge meets the lower net's top edge: 187 + 20 - 10 = 197 in the same example.
			shieldLower.setPosition(mLowerNetSprite.getPosition().x,mLowerNetSprite.getPosition().y+mLowerNetSprite.getContentSize().height/2-shieldLower.getContentSize().height/2);
			// One z step below the lower net, so the net draws over the shield.
			mParent.addChild(shieldLower, mLowerNetSprite.getZOrder()-1);
			
			shieldUpper = CCSprite.sprite("45_up.png");
			shieldUpper.setPosition(mUperNetSprite.getPosition().x,mUperNetSprite.getPosition().y+mUperNetSprite.getContentSize().height/2-shieldUpper.getContentSize().height+5);
			// A fixed z of 15 puts the upper shield above the lower net at 14, not just above the
			// upper net.
			mParent.addChild(shieldUpper, 15);
		}
	}
	
	public void removeShield()
	{
		// Acts only when both shields exist. Nulling them lets a later call, or AddShield's own
		// check, skip sprites that were already removed.
		if(shieldLower!=null&&shieldUpper!=null){
			mParent.removeChild(shieldLower, true);
			shieldLower=null;
			mParent.removeChild(shieldUpper, true);
			shieldUpper=null;
		}
	}
}
