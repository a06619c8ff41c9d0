/*
 * Plays level 3 and checks that a pickup appears after a throw. A ball placed on it applies it,
 * adding two balls and a message that is gone two seconds later.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;

import org.cocos2d.types.CGPoint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickupsTest {
    @Test
    public void aThrownBallThatTouchesAPickupAppliesIt() {
        Gameplay game = GameHost.playLevel(3);
        GameHost.flick(60, 60);
        GameHost.run(3.1);
        assertTrue(Pickups.activePickUp);
        assertEquals(Pickups.Pickup.P2, Pickups.pickupType);
        assertNotNull(Pickups.SpritePickup.getParent());

        Ball ball = game.mPlayer.currentBall;
        // The count is read after the second flick, so the two extra balls are measured from that
        // point.
        GameHost.flick(60, 60);
        int balls = game.curentIning.countBall;
        CGPoint at = Pickups.SpritePickup.getPosition();
        // The pickup's scene position is divided by 32 to give the body's position, putting the
        // ball on the pickup for the next frame to detect.
        ball.body.setTransform(new Vector2(at.x / 32, at.y / 32), 0);
        GameHost.run(0.05);
        assertEquals(balls + 2, game.curentIning.countBall);
        assertTrue(GameHost.shows("Tada!! 2 more balls "));
        GameHost.run(2.1);
        assertFalse(GameHost.shows("Tada!! 2 more balls "));
        assertFalse(Pickups.activePickUp);
    }
}
