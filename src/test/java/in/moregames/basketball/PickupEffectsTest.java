/*
 * Applies ten pickups in turn to one level 10 game and checks each effect while it is active and
 * after it wears off. apply sets the static Pickups fields as a touching ball would, calls
 * performPickUp and checks the effect. It then runs 12.2 seconds and checks the undone state and
 * that both active flags are cleared. All calls share one Gameplay and its InningsData, so later
 * checks see what earlier pickups left behind.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickupEffectsTest {
    /**
     * Set once by startLevel and read by apply and the effect checks.
     */
    private Gameplay game;

    /** Applies a pickup as a touching ball does, checks its effect, then lets it count down. */
    private void apply(Pickups.Pickup pickup, Runnable effect, Runnable undone) {
        Pickups.Parent = game;
        Pickups.pickupType = pickup;
        Pickups.SpritePickup = CCSprite.sprite("P2.png");
        game.addChild(Pickups.SpritePickup);
        Pickups.activePickUp = true;
        // pickupsInProgress is set too, so the check after the countdown shows that the pickup
        // cleared it.
        game.curentIning.pickupsInProgress = true;
        Pickups.performPickUp();
        effect.run();
        // 12.2 seconds is enough for every pickup here to wear off before apply requires both
        // flags false.
        GameHost.run(12.2);
        undone.run();
        assertFalse(pickup.name(), Pickups.activePickUp);
        assertFalse(pickup.name(), game.curentIning.pickupsInProgress);
    }

    @Test
    public void eachPickupActsAndIsUndone() {
        game = GameHost.startLevel(10);
        GameHost.tapPopupsAway();
        Gameplay.InningsData d = game.curentIning;
        int balls = d.countBall;
        // P2 adds two balls and M2 leaves a target of 38; both values still hold after the
        // countdown.
        apply(Pickups.Pickup.P2, () -> assertEquals(balls + 2, d.countBall), () -> assertEquals(balls + 2, d.countBall));
        apply(Pickups.Pickup.M2, () -> assertEquals(38, d.targetResult), () -> assertEquals(38, d.targetResult));
        // With 5 seconds left the timer pickup gives 15, so it adds 10; there is nothing to check
        // once it wears off.
        d.total_time = 5;
        apply(Pickups.Pickup.timer, () -> assertEquals(15, d.total_time), () -> { });
        // The ball and basket pickups change type or size while active, and afterwards these
        // return to 1, 1, 0 and 0.
        apply(Pickups.Pickup.ball_ruber, () -> assertEquals(4, d.ball_type), () -> assertEquals(1, d.ball_type));
        apply(Pickups.Pickup.ball_little, () -> assertEquals(2, d.ball_size), () -> assertEquals(1, d.ball_size));
        apply(Pickups.Pickup.basket_big, () -> assertEquals(1, game.mBasket.sizeType),
                () -> assertEquals(0, game.mBasket.sizeType));
        apply(Pickups.Pickup.basket_small, () -> assertEquals(2, game.mBasket.sizeType),
                () -> assertEquals(0, game.mBasket.sizeType));
        // The shield adds shieldLower and clears hitCountFlag; both are restored when it wears
        // off.
        apply(Pickups.Pickup.basket_shield, () -> {
            assertNotNull(game.mBasket.shieldLower);
            assertFalse(Gamemanager.hitCountFlag);
        }, () -> {
            assertNull(game.mBasket.shieldLower);
            assertTrue(Gamemanager.hitCountFlag);
        });
        // The tunnel moves the basket sprite to BasketPosition2's height and back to
        // BasketPosition's afterwards.
        apply(Pickups.Pickup.Tunnel, () -> {
            assertNotNull(Pickups.Tunnel1);
            assertEquals(Constants.BasketPosition2.y, game.mBasket.mSprite.getPosition().y, 0);
        }, () -> {
            assertNull(Pickups.Tunnel1);
            assertEquals(Constants.BasketPosition.y, game.mBasket.mSprite.getPosition().y, 0);
        });
        apply(Pickups.Pickup.funnel, () -> {
            assertNotNull(Pickups.Funnel1);
            assertTrue(GameHost.shows("Go kido! Target the funnel. "));
        }, () -> assertNull(Pickups.Funnel1));
    }
}
