/*
 * Runs the per-level pickup system of the basketball game through static state that every method
 * shares. _init selects the current level's row of pickup kinds and fills the message map.
 * getPickup then rolls one kind from that row, places its sprite on the gameplay layer and
 * remembers that layer in Parent. performPickUp removes the sprite, applies the effect and
 * schedules a named follow-up on the layer; effects change the ball type or size, rebuild the
 * basket, add balls or time, lower the target, or add a tunnel or funnel built from static Box2D
 * edges. RemovePickups undoes whatever is left on screen or in the physics world and resets the
 * state for the next roll.
 */
package in.moregames.basketball;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.World;
import com.evsabex.basketball.R;

import java.util.HashMap;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * All members are static, so the whole game has one pickup state. performPickUp and RemovePickups
 * both use Parent, which only getPickup sets.
 */
public class Pickups {
	public enum Pickup {
		P2, M2, Tunnel, ball_ruber, basket_big, timer, basket_small, ball_little, funnel, wooden_ball, basket_shield, ball_marbel, ball_plastic, ball_paper, none
	}

	/**
	 * Kind from the last roll; performPickUp switches on it and RemovePickups sets it back to
	 * none.
	 */
	public static Pickup pickupType;
	/**
	 * Gameplay layer that holds the sprite, tunnel and funnel; set only when a roll yields a kind
	 * other than none.
	 */
	public static Gameplay Parent;
	public static float startTime = 0, endTime = 0;
	public static int count_downtimer = 10;
	public static int delayTime = 2;
	/**
	 * Row of PickupsTotalAvailable chosen by _init for the current level.
	 */
	static public Pickup[] AvailablepickUps;
	/**
	 * Sprite of the pickup on screen; added in getPickup, removed in performPickUp or
	 * RemovePickups.
	 */
	static public CCSprite SpritePickup;
	public static boolean successPickUp = false;
	/**
	 * Set when a sprite is placed and cleared only by RemovePickups; while it is set, getPickup
	 * rolls nothing, so at most one pickup is shown at a time.
	 */
	public static boolean activePickUp = false;
	public static float Timer = 0;
	/**
	 * Static edge bodies of the tunnel and funnel; non-null only between the Draw call and the
	 * matching remove call.
	 */
	public static Body Tunnel1, Funnel1;
	/**
	 * Messages that performPickUp shows through Parent.PickupInfo, looked up by short keys.
	 */
	public static HashMap<String, String> PickUpInfo = new HashMap<String, String>();

	/**
	 * Has to run before getPickup for a level, because it sets the row that getPickup rolls from.
	 */
	public static void _init() {

		// Levels count from 1 and rows from 0, so level 1 takes row 0 ({none}) and level 30 takes
		// the last of the 30 rows; any other level throws ArrayIndexOutOfBoundsException.
		AvailablepickUps = PickupsTotalAvailable[Gamemanager.CurrentLevel - 1];
		// Each call puts the same keys again, which replaces their values, so repeated calls keep
		// one entry per key.
		PickUpInfo.put("paper_ball", "paper ball");
		PickUpInfo.put("plastic_ball", "plastic  ball");
		PickUpInfo.put("marble_ball", "marble ball");
		PickUpInfo.put("rubber_ball", "rubber ball");

		PickUpInfo.put("2up", "Tada!! 2 more balls");
		PickUpInfo.put("Reducer", "Lucky you! Target reduced by 2.");
		PickUpInfo.put("Timer", "Tick tock, tick tock!! 10 secs more");
		// This key ends with a space, so it differs from "basketShield" below. performPickUp looks
		// up the key without the space.
		PickUpInfo.put("basketShield ", "Unbreakable basket.");

		PickUpInfo.put("Bade_miyan", "Basket\u00eds 50% extra");
		PickUpInfo.put("chhote_miyan", "Basket\u00eds size 25% less");
		PickUpInfo.put("Infants_ball", "smaller Balls for you");

		PickUpInfo.put("funnel", "Go kido! Target the funnel.");
		PickUpInfo.put("basketShield",
				"It will prevent the breakable basket from collapsing");
		PickUpInfo.put("tunnel", "Go kido! Target the tunnel.");

		count_downtimer = 10;
	}

	/**
	 * One row per level, and each entry has the same chance of being picked, so a kind listed
	 * several times comes up more often. Level 10's row holds funnel three times, so every roll
	 * there is a funnel; rows of only none (levels 1 and 2) never place a pickup.
	 */
	public static Pickup[][] PickupsTotalAvailable = {

	{ Pickup.none },
			{ Pickup.none },
			{ Pickup.P2 },
			{ Pickup.P2, Pickup.M2 },
			{ Pickup.Tunnel, Pickup.P2, Pickup.M2 },
			{ Pickup.P2, Pickup.M2, Pickup.Tunnel },
			{ Pickup.P2, Pickup.M2, Pickup.Tunnel },
			{ Pickup.P2, Pickup.basket_big, Pickup.ball_ruber },
			{ Pickup.P2, Pickup.M2, Pickup.ball_little },
			{ Pickup.funnel, Pickup.funnel, Pickup.funnel },
			{ Pickup.Tunnel, Pickup.Tunnel, Pickup.Tunnel },
			{ Pickup.basket_small, Pickup.P2, Pickup.basket_big,
					Pickup.ball_ruber },
			{ Pickup.basket_small, Pickup.P2, Pickup.basket_big,
					Pickup.ball_ruber },
			{ Pickup.basket_big, Pickup.timer },
			{ Pickup.basket_small, Pickup.timer, Pickup.basket_big,
					Pickup.ball_little, Pickup.ball_ruber },
			{ Pickup.timer, Pickup.basket_big, Pickup.ball_little,
					Pickup.basket_shield },
			{ Pickup.P2, Pickup.basket_small },
			{ Pickup.funnel, Pickup.timer, Pickup.ball_little,
					Pickup.basket_big, Pickup.ball_marbel,
					Pickup.basket_shield },
			{ Pickup.funnel, Pickup.timer, Pickup.ball_little,
					Pickup.basket_big, Pickup.basket_shield },
			{ Pickup.P2, Pickup.ball_little, Pickup.basket_big,
					Pickup.ball_marbel },
			{ Pickup.P2, Pickup.ball_little, Pickup.basket_big,
					Pickup.ball_plastic, Pickup.ball_marbel },
			{ Pickup.basket_big, Pickup.P2, Pickup.ball_little,
					Pickup.basket_small, Pickup.ball_plastic,
					Pickup.basket_shield },
			{ Pickup.P2, Pickup.basket_small, Pickup.basket_big,
					Pickup.ball_little, Pickup.ball_marbel,
					Pickup.basket_shield },
			{ Pickup.Tunnel, Pickup.timer, Pickup.basket_small, Pickup.funnel,
					Pickup.ball_ruber, Pickup.ball_plastic, Pickup.basket_shield,
					Pickup.basket_big },
			{ Pickup.P2, Pickup.basket_big, Pickup.funnel, Pickup.ball_plastic },
			{ Pickup.Tunnel, Pickup.basket_big, Pickup.funnel, Pickup.ball_ruber,
					Pickup.basket_small, Pickup.basket_shield },
			{ Pickup.Tunnel, Pickup.basket_small, Pickup.P2, Pickup.funnel,
					Pickup.ball_marbel, Pickup.ball_paper },
			{ Pickup.timer, Pickup.basket_small, Pickup.basket_big,
					Pickup.ball_paper },
			{ Pickup.timer, Pickup.basket_small, Pickup.funnel,
					Pickup.basket_shield, Pickup.ball_paper, Pickup.ball_marbel },
			{ Pickup.Tunnel, Pickup.timer, Pickup.funnel, Pickup.basket_small,
					Pickup.ball_paper, Pickup.basket_big, Pickup.ball_little } };

	public static void getPickup(Gameplay layer, CGPoint position) {
		// Returns without rolling while a pickup is active, so a pickup already on screen is never
		// replaced.
		if (!activePickUp) {
			// The result indexes the row, so it must fall within the row's length.
			pickupType = AvailablepickUps[Gamemanager.getRandom(AvailablepickUps.length)];
			// A none roll places nothing and leaves activePickUp false, so the next call rolls
			// again.
			if (pickupType != Pickup.none) {
				Parent = layer;
				// M2 lowers the target by 2, so it is placed only while more than 4 goals remain.
				// With targetResult 10 and goalCount 5 the gap is 5 and it shows; with goalCount 6
				// the gap is 4, and the roll is dropped with no sprite and activePickUp still
				// false.
				if ((pickupType != Pickup.M2)
						|| ((Parent.curentIning.targetResult - Parent.curentIning.goalCount) > 4)) {
					switch (pickupType) {
					case P2:
						SpritePickup = CCSprite.sprite("P2.png");
						break;
					case M2:
						SpritePickup = CCSprite.sprite("M2.png");
						break;
					case Tunnel:
						SpritePickup = CCSprite.sprite("tunnlepickup.png");
						break;
					case ball_ruber:
						SpritePickup = CCSprite.sprite("rubber.png");
						break;
					case basket_big:
						SpritePickup = CCSprite.sprite("bigbasket.png");
						break;
					case timer:
						SpritePickup = CCSprite.sprite("timer_pickup.png");
						break;
					case basket_small:
						SpritePickup = CCSprite.sprite("smallBasket.png");
						break;
					case ball_little:
						SpritePickup = CCSprite.sprite("smallball.png");
						break;
					case funnel:
						SpritePickup = CCSprite.sprite("funnel.png");
						break;
					case wooden_ball:
						SpritePickup = CCSprite.sprite("plusTwo.png");
						break;
					case basket_shield:
						SpritePickup = CCSprite.sprite("unBreakable.png");
						break;
					case ball_marbel:
						SpritePickup = CCSprite.sprite("marbel.png");
						break;
					case ball_plastic:
						SpritePickup = CCSprite.sprite("plastic.png");
						break;
					case ball_paper:
						SpritePickup = CCSprite.sprite("paper.png");
						break;
					default:
						break;
					}
					SpritePickup.setPosition(position);
					Parent.addChild(SpritePickup, 7);
					activePickUp = true;
				}
			}
		}
	}

	/**
	 * Applies the rolled pickup, using the SpritePickup, pickupType and Parent that getPickup set.
	 * It leaves activePickUp set, so no new pickup can roll until RemovePickups runs. Each case
	 * shows its message, changes the innings or the basket, and schedules a named layer method
	 * with interval 1.
	 */
	public static void performPickUp() {
		// Cleanup true also stops the sprite's actions; the sprite is gone before the effect is
		// applied.
		SpritePickup.removeFromParentAndCleanup(true);
		Gamemanager.playSoundEffect(R.raw.pick_ups);

		switch (pickupType) {
		case ball_ruber:
			Parent.PickupInfo(PickUpInfo.get("rubber_ball"));
			Parent.curentIning.ball_type = Constants.BALL_RUBER;
			// PickupForBallChange is the follow-up shared by all four ball-type cases.
			Parent.schedule("PickupForBallChange", 1);
			break;

		case ball_little:
			Parent.PickupInfo(PickUpInfo.get("Infants_ball"));
			Parent.curentIning.ball_size = Constants.SIZE_BALL_SMALL;
			Parent.schedule("PickupForBallSizeChange", 1);
			break;
		case basket_big:
			Parent.PickupInfo(PickUpInfo.get("Bade_miyan"));
			// The old basket is removed before the new one is built, so only one basket is in the
			// world.
			Parent.mBasket.RemoveBasket();
			// Keeps the basket type and BasketPosition and changes only the size to big.
			Parent.mBasket = new Basket(Parent.bxWorld, Parent,
					Parent.curentIning.mBasketType, Constants.BasketPosition, Constants.BASKET_SIZE_TYPE_BIG);
			Parent.schedule("PickupForBigBasket", 1);
			break;
		case ball_marbel:
			Parent.PickupInfo(PickUpInfo.get("marble_ball"));
			Parent.curentIning.ball_type = Constants.BALL_MARBEL;
			Parent.schedule("PickupForBallChange", 1);
			break;
		case ball_paper:
			Parent.PickupInfo(PickUpInfo.get("paper_ball"));
			Parent.curentIning.ball_type = Constants.BALL_PAPER;
			Parent.schedule("PickupForBallChange", 1);
			break;
		case ball_plastic:
			Parent.PickupInfo(PickUpInfo.get("plastic_ball"));
			Parent.curentIning.ball_type = Constants.BALL_PLASTIC;
			Parent.schedule("PickupForBallChange", 1);
			break;
		case basket_shield:
			Parent.PickupInfo(PickUpInfo.get("basketShield"));
			Parent.mBasket.AddShield();
			// Tunnel and funnel clear this same flag.
			Gamemanager.hitCountFlag = false;
			Parent.schedule("PickupForShield", 1);
			break;
		case basket_small:
			Parent.PickupInfo(PickUpInfo.get("chhote_miyan"));
			Parent.mBasket.RemoveBasket();
			Parent.mBasket = new Basket(Parent.bxWorld, Parent,
					Parent.curentIning.mBasketType, Constants.BasketPosition, Constants.BASKET_SIZE_TYPE_SMALL);
			Parent.schedule("PickupForSmallBasket", 1);
			break;

		case timer:
			Parent.PickupInfo(PickUpInfo.get("Timer"));
			// Time is added only while more than 1 remains: 5 becomes 15. At 1 or less the message
			// still shows, but nothing is added and no follow-up is scheduled.
			if (Parent.curentIning.total_time > 1) {
				Parent.curentIning.total_time += 10;
				Parent.schedule("Pickupdelayof2", 1);
			}
			break;

		case P2:
			Parent.PickupInfo(PickUpInfo.get("2up"));
			Parent.curentIning.countBall += 2;
			// P2, M2 and timer share the Pickupdelayof2 follow-up, while each basket change has
			// its own.
			Parent.schedule("Pickupdelayof2", 1);
			break;

		case M2:
			Parent.PickupInfo(PickUpInfo.get("Reducer"));
			// Clamps at zero: a target of 5 becomes 3 and a target of 1 becomes 0.
			if (Parent.curentIning.targetResult >= 2) {
				Parent.curentIning.targetResult -= 2;
			} else {
				Parent.curentIning.targetResult = 0;
			}
			Parent.schedule("Pickupdelayof2", 1);
			break;
		case Tunnel:
			Parent.PickupInfo(PickUpInfo.get("tunnel"));
			// Tunnel and funnel both hide the hit-count label, clear hitCountFlag and rebuild the
			// basket at BasketPosition2 in normal size before adding their edges.
			Gamemanager.hitCountFlag = false;
			Parent.lableHitCount.setVisible(false);
			Parent.mBasket.RemoveBasket();
			Parent.mBasket = new Basket(Parent.bxWorld, Parent,
					Parent.curentIning.mBasketType, Constants.BasketPosition2,
					Constants.BASKET_SIZE_TYPE_NORMAL);
			// Runs after the basket is rebuilt and adds the edges to the world that the new basket
			// reports.
			DrawTunnel(Parent.mBasket.mWorld);
			Parent.schedule("PickupForTunnel", 1);
			break;
		case funnel:
			Parent.PickupInfo(PickUpInfo.get("funnel"));
			Parent.lableHitCount.setVisible(false);
			Gamemanager.hitCountFlag = false;
			Parent.mBasket.RemoveBasket();
			Parent.mBasket = new Basket(Parent.bxWorld, Parent,
					Parent.curentIning.mBasketType, Constants.BasketPosition2,
					Constants.BASKET_SIZE_TYPE_NORMAL);
			DrawFunnel(Parent.mBasket.mWorld);
			Parent.schedule("PickupForFunnel", 1);
			break;
		default:
			break;
		}
	}

	/**
	 * Tears down what the last pickup left: the sprite if one is active, and the tunnel or funnel
	 * if any of its body or sprites is set. It then resets the type to none and the timing fields
	 * to 0, so getPickup can roll again.
	 */
	public static void RemovePickups() {
		if (activePickUp) {
			Parent.removeChild(SpritePickup, false);
		}

		// A set body or a set sprite is enough to run the teardown, and the teardown nulls both.
		if (Tunnel1 != null || tunnelSprite != null) {
			RemoveTunnel(Parent.bxWorld);
		}
		if (Funnel1 != null || funnelSprite != null || funnelSprite1 != null) {
			removeFunnel(Parent.bxWorld);
		}

		SpritePickup = null;
		pickupType = Pickup.none;
		startTime = 0;
		endTime = 0;
		Timer = 0;
		activePickUp = false;
	}

	/**
	 * Sprites drawn with the funnel and tunnel; RemovePickups checks them to decide whether a
	 * teardown is needed.
	 */
	static private CCSprite tunnelSprite, funnelSprite, funnelSprite1;

	/**
	 * Builds the funnel from two sprites at one point and one static body whose four edges form
	 * two walls that narrow downward. The left wall runs (354,244) to (383,210) to (383,192) and
	 * the right wall runs (422,238) to (413,210) to (413,192), so the mouth is 68 pixels wide and
	 * the neck 30.
	 */
	public static void DrawFunnel(World world) {

		funnelSprite = CCSprite.sprite("lowerfunle.png");
		// The lower part is at z 14 and the upper part at z 9, so layer children with orders
		// between the two are drawn inside the funnel.
		Parent.addChild(funnelSprite, 14);
		funnelSprite.setPosition(CGPoint.make(395, 220));

		funnelSprite1 = CCSprite.sprite("upperfunle.png");
		Parent.addChild(funnelSprite1, 9);
		funnelSprite1.setPosition(CGPoint.make(395, 220));

		// Box2D variables
		BodyDef Def;
		EdgeShape Shape;
		FixtureDef FixtureDef;

		Def = new BodyDef();
		Def.position.set(0, 0);
		// A BodyDef with no type set is static in Box2D; at the origin, the edge vertices are
		// world coordinates.
		Funnel1 = world.createBody(Def);

		CGPoint v1 = CGPoint.make(354, 244);
		CGPoint v2 = CGPoint.make(383, 210);
		// create the contact edges (pixel coordinates scaled by 32 to world units).

		Shape = new EdgeShape();
		// create left
		Shape.set(new Vector2(v1.x / Constants.PTM_RATIO, v1.y
				/ Constants.PTM_RATIO), new Vector2(v2.x / Constants.PTM_RATIO,
				v2.y / Constants.PTM_RATIO));

		FixtureDef = new FixtureDef();
		FixtureDef.shape = Shape;
		// Density has no effect on a static body.
		FixtureDef.density = 1;
		FixtureDef.friction = 0.3f;
		// With category 8 and mask 4, Box2D lets these edges touch only fixtures whose category
		// has bit 4 set and whose mask has bit 8 set.
		FixtureDef.filter.categoryBits = 8;
		FixtureDef.filter.maskBits = 4;
		Funnel1.createFixture(FixtureDef);

		// The neck side drops straight down from v2, at x 383.
		CGPoint v3 = CGPoint.make(383, 192);
		Shape = new EdgeShape();
		Shape.set(new Vector2(v2.x / Constants.PTM_RATIO, v2.y
				/ Constants.PTM_RATIO), new Vector2(v3.x / Constants.PTM_RATIO,
				v3.y / Constants.PTM_RATIO));

		FixtureDef = new FixtureDef();
		FixtureDef.shape = Shape;
		FixtureDef.density = 1;
		FixtureDef.friction = 0.3f;
		FixtureDef.filter.categoryBits = 8;
		FixtureDef.filter.maskBits = 4;
		Funnel1.createFixture(FixtureDef);

		// right
		CGPoint v4 = CGPoint.make(422, 238);
		CGPoint v5 = CGPoint.make(413, 210);
		Shape = new EdgeShape();
		Shape.set(new Vector2(v4.x / Constants.PTM_RATIO, v4.y
				/ Constants.PTM_RATIO), new Vector2(v5.x / Constants.PTM_RATIO,
				v5.y / Constants.PTM_RATIO));

		FixtureDef = new FixtureDef();
		FixtureDef.shape = Shape;
		FixtureDef.density = 1;
		FixtureDef.friction = 0.3f;
		FixtureDef.filter.categoryBits = 8;
		FixtureDef.filter.maskBits = 4;
		Funnel1.createFixture(FixtureDef);

		// The right neck side at x 413, 30 pixels right of the left one.
		CGPoint v6 = CGPoint.make(413, 192);

		Shape = new EdgeShape();
		Shape.set(new Vector2(v5.x / Constants.PTM_RATIO, v5.y
				/ Constants.PTM_RATIO), new Vector2(v6.x / Constants.PTM_RATIO,
				v6.y / Constants.PTM_RATIO));

		FixtureDef = new FixtureDef();
		FixtureDef.shape = Shape;
		FixtureDef.density = 1;
		FixtureDef.friction = 0.3f;
		FixtureDef.filter.categoryBits = 8;
		FixtureDef.filter.maskBits = 4;
		Funnel1.createFixture(FixtureDef);

	}

	/**
	 * Removes both sprites and destroys the body together with all its fixtures, then nulls the
	 * fields so that RemovePickups skips the funnel next time.
	 */
	public static void removeFunnel(World mWorld) {
		Parent.removeChild(funnelSprite, false);
		Parent.removeChild(funnelSprite1, false);
		mWorld.destroyBody(Funnel1);
		funnelSprite = null;
		funnelSprite1 = null;
		Funnel1 = null;
	}

	/**
	 * Builds the tunnel from a sprite placed 15 pixels right of and 80 above the screen centre and
	 * one static body with two walls of two edges each. The upper wall runs through (150,238),
	 * (243,285) and (385,250), the lower through (172.5,204.33), (240.499,235.667) and
	 * (380.5,215), so near x 243 the walls are about 50 pixels apart.
	 */
	public static void DrawTunnel(World world) {
		tunnelSprite = CCSprite.sprite("tunnel.png");
		Parent.addChild(tunnelSprite, 12);
		tunnelSprite.setPosition((Parent.s.width / 2) + 15,
				(Parent.s.height / 2) + 80);

		BodyDef Def;
		EdgeShape Shape;
		FixtureDef FixtureDef;

		Def = new BodyDef();
		Def.position.set(0, 0);
		Tunnel1 = world.createBody(Def);

		Shape = new EdgeShape();

		// create left
		Shape.set(new Vector2(150f / Constants.PTM_RATIO, 238f / Constants.PTM_RATIO), new Vector2(243f / Constants.PTM_RATIO,
				285f / Constants.PTM_RATIO));

		FixtureDef = new FixtureDef();
		FixtureDef.shape = Shape;
		FixtureDef.density = 1;
		FixtureDef.friction = 0.3f;
		// Same filter as the funnel edges, so the tunnel meets only the fixtures the funnel would.
		FixtureDef.filter.categoryBits = 8;
		FixtureDef.filter.maskBits = 4;
		Tunnel1.createFixture(FixtureDef);

		// Reusing the same EdgeShape is fine because the previous fixture already holds its own
		// copy.
		Shape.set(new Vector2(243f / Constants.PTM_RATIO, 285f / Constants.PTM_RATIO), new Vector2(385f / Constants.PTM_RATIO,
				250f / Constants.PTM_RATIO));

		FixtureDef = new FixtureDef();
		FixtureDef.shape = Shape;
		FixtureDef.density = 1;
		FixtureDef.friction = 0.3f;
		FixtureDef.filter.categoryBits = 8;
		FixtureDef.filter.maskBits = 4;
		Tunnel1.createFixture(FixtureDef);

		// right
		Shape = new EdgeShape();

		// The lower wall starts 22.5 pixels right of and about 34 pixels below the upper wall's
		// start.
		Shape.set(new Vector2(172.5f / Constants.PTM_RATIO, 204.33f / Constants.PTM_RATIO), new Vector2(
				240.499f / Constants.PTM_RATIO, 235.667f / Constants.PTM_RATIO));

		FixtureDef = new FixtureDef();
		FixtureDef.shape = Shape;
		FixtureDef.density = 1;
		FixtureDef.friction = 0.3f;
		FixtureDef.filter.categoryBits = 8;
		FixtureDef.filter.maskBits = 4;
		Tunnel1.createFixture(FixtureDef);

		Shape.set(
				new Vector2(240.499f / Constants.PTM_RATIO, 235.667f / Constants.PTM_RATIO),
				new Vector2(380.5f / Constants.PTM_RATIO, 215f / Constants.PTM_RATIO));

		FixtureDef = new FixtureDef();
		FixtureDef.shape = Shape;
		FixtureDef.density = 1;
		FixtureDef.friction = 0.3f;
		FixtureDef.filter.categoryBits = 8;
		FixtureDef.filter.maskBits = 4;
		Tunnel1.createFixture(FixtureDef);
	}

	public static void RemoveTunnel(World mWorld) {
		mWorld.destroyBody(Tunnel1);
		// Runs after the body is destroyed; cleanup true here also stops the sprite's actions,
		// which removeFunnel does not request.
		Parent.removeChild(tunnelSprite, true);
		tunnelSprite = null;
		Tunnel1 = null;
	}

}
