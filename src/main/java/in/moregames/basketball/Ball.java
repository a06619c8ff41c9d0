/*
 * Creates one game ball made of three linked objects: a sprite, a shadow sprite and a dynamic
 * Box2D body with a circle fixture. All three are placed at an offset from the current level's
 * player position. The ball type selects the image and bounciness, and the size selects the image
 * and the physics radius. The remaining fields hold shot and state flags for the ball. removeBall
 * tears down all three objects together.
 */
package in.moregames.basketball;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Ball {

	Vector2 delivery_force;
	CGPoint delivery_pos;
	float target_distance;
	FixtureDef ballFixtureDef;
	Body body;
	World bxWorld;
	CCLayer Parent;
    CCSprite img;
    CCSprite ball_shadow;
	/**
	 * CurrentLevel is 1-based, so level 1 reads row 0. Both coordinates are shifted by 20, so a
	 * player at (100, 80) puts the ball at (120, 100).
	 */
	private CGPoint getPositionforBall(){
		
		float x = Constants.PLAYER_POSITION[Gamemanager.CurrentLevel -1 ][0] + 20;
    	float y = Constants.PLAYER_POSITION[Gamemanager.CurrentLevel -1 ][1] + 20;
		return CGPoint.make(x, y);
	}
	int ball_size;
	int BALL_TYPE;
	int id;
	boolean atGround;
	boolean bGoalDone = false;
	public boolean ballTouchAtbottom = false;
	public boolean reCollected = false;
	public boolean wrongWay_Goal = false;
	public int mState;
	boolean cleanShot = true;
	boolean highShot = false;
	boolean jumpFromDown = false;
	public String mStringShotType = null;
	
	int status;
	boolean inPlayerHand;
	public boolean mtouchwithupper;
	public CGPoint ballPosition; 
	CGPoint ballStartPosition;
	/**
	 * Stores the world, layer, type and size first, because CreateBall reads all four.
	 */
	public Ball(World mWorld, CCLayer layer, int TYPE, int SIZE){
		bxWorld = mWorld;
		Parent = layer;
		BALL_TYPE = TYPE;
		ball_size = SIZE;
		CreateBall();
	}
	private void CreateBall(){
		ballPosition = getPositionforBall();
		ballFixtureDef = new FixtureDef();
        CircleShape circle = new CircleShape();
       	// Every type uses density 1.0 and its own restitution: paper 0.1, normal 0.3, plastic 0.6,
       	// marble 0.7, rubber 0.8. SIZE_BALL_NORMAL gives radius 0.375, and any other size gives
       	// 0.28125 (three quarters of that) with the smaller image.
       	if(BALL_TYPE == Constants.BALL_NORMAL){
       		if(ball_size == Constants.SIZE_BALL_NORMAL)
       		{
       			img = CCSprite.sprite("basketball.png");
       			circle.setRadius(0.375f);
       		}
       		else
       		{
       			img = CCSprite.sprite("default_ball18.png");
       			circle.setRadius(0.28125f);
       		}
       		
        	ballFixtureDef.density = 1.0f;
         	ballFixtureDef.restitution = 0.3f;
        }else if(BALL_TYPE == Constants.BALL_PAPER){
        	if(ball_size == Constants.SIZE_BALL_NORMAL)
       		{
        		img = CCSprite.sprite("paper_ball.png");
        		circle.setRadius(0.375f);
       		}
       		else
       		{
       			img = CCSprite.sprite("paper_ball18.png");
       			circle.setRadius(0.28125f);
       		}
        	ballFixtureDef.density = 1.0f;
         	ballFixtureDef.restitution = 0.1f;
        }else if(BALL_TYPE == Constants.BALL_RUBER){
    	 	if(ball_size == Constants.SIZE_BALL_NORMAL)
       		{
        		img = CCSprite.sprite("rubber_ball.png");
        		circle.setRadius(0.375f);
       		}
       		else
       		{
       			img = CCSprite.sprite("rubber_ball18.png");
       			circle.setRadius(0.28125f);
       		}
        	 ballFixtureDef.density = 1.0f;
        	 ballFixtureDef.restitution = 0.8f;
         }else if(BALL_TYPE == Constants.BALL_MARBEL){
        	if(ball_size == Constants.SIZE_BALL_NORMAL)
       		{
        		img = CCSprite.sprite("marble_ball.png");
        		circle.setRadius(0.375f);
       		}
       		else
       		{
       			img = CCSprite.sprite("marble_ball18.png");
       			circle.setRadius(0.28125f);
       		}
        	 ballFixtureDef.density = 1.0f;
        	 ballFixtureDef.restitution = 0.7f;
        }else if(BALL_TYPE == Constants.BALL_PLASTIC){
        	if(ball_size == Constants.SIZE_BALL_NORMAL)
       		{
        		img = CCSprite.sprite("plastic_ball.png");
        		circle.setRadius(0.375f);
       		}
       		else
       		{
       			img = CCSprite.sprite("plastic_ball18.png");
       			circle.setRadius(0.28125f);
       		}
        	 ballFixtureDef.density = 1.0f;
        	 ballFixtureDef.restitution = 0.6f;
        }
        img.setPosition(ballPosition);
        // The ball starts tagged as in hand.
        img.setTag(Constants.TAG_INHAND);
        img.setUserData(Constants.BALL);
        Parent.addChild(img, 10);
        
        // Shadow width scales with the sprite width relative to 23 pixels, so a 46-wide image
        // gives scale 2. The shadow keeps the ball's x but sits at a fixed y of 60.
        float scalX = img.getContentSize().width / 23;
        ball_shadow = CCSprite.sprite("shadow.png");
        ball_shadow.setPosition(img.getPosition().x, 60);
        
        ball_shadow.setUserData(Constants.BALL_SHADOW);
        Parent.addChild(ball_shadow, 10);
        ball_shadow.setScaleX(scalX);
        
        // pixel position scaled down to physics world units
        BodyDef bodyBall = new BodyDef();
    	bodyBall.type = BodyDef.BodyType.DynamicBody;
    	bodyBall.position.set(new Vector2(ballPosition.x / Constants.PTM_RATIO, ballPosition.y / Constants.PTM_RATIO));
    	body = bxWorld.createBody(bodyBall);
    	// The body points to the sprite and the fixture points to this Ball, so code holding
    	// either one can reach the visual or the game object.
    	body.setUserData(img);
    	
    	ballFixtureDef.shape = circle;
    	ballFixtureDef.filter.categoryBits = Constants.CATEGORY_BALL;
    	
    	// The fixture collides only with fixtures in the ball or ground categories, and only if
    	// their own masks also include the ball category.
    	ballFixtureDef.filter.maskBits = Constants.CATEGORY_BALL | Constants.CATEGORY_GROUND;
    	img.setUserData(Constants.OBJ_TYPE_BASKETBALL);
    	Fixture ballFixture = body.createFixture(ballFixtureDef);
    	ballFixture.setUserData(this);
    	// createFixture has already copied the shape, so the native CircleShape can be freed here.
    	circle.dispose();
    	
    	bGoalDone = false;
    	mtouchwithupper = false;
	}
	/**
	 * Destroying the body also destroys its fixture, so the Ball should not be used after this
	 * call.
	 */
	public void removeBall(){
		img.removeFromParentAndCleanup(true);
		ball_shadow.removeFromParentAndCleanup(true);
		bxWorld.destroyBody(body);
	}
	
}
