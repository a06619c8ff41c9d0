package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickupsTest {
    static boolean shows(String text) {
        for (CCLabel label : GameHost.all(CCLabel.class)) {
            if (label.getVisible() && text.equals(label.getString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aThrownBallThatTouchesAPickupAppliesIt() {
        Gameplay game = GameHost.startLevel(3);
        GameHost.tapPopupsAway();
        GameHost.run(1);
        GameHost.throwTo(150, 130);
        GameHost.run(3.1);
        assertTrue(Pickups.activePickUp);
        assertEquals(Pickups.Pickup.P2, Pickups.pickupType);
        assertNotNull(Pickups.SpritePickup.getParent());

        Ball ball = game.mPlayer.currentBall;
        GameHost.throwTo(150, 130);
        int balls = game.curentIning.countBall;
        CGPoint at = Pickups.SpritePickup.getPosition();
        ball.body.setTransform(new Vector2(at.x / 32, at.y / 32), 0);
        GameHost.run(0.05);
        assertEquals(balls + 2, game.curentIning.countBall);
        assertTrue(shows("Tada!! 2 more balls "));
        GameHost.run(2.1);
        assertFalse(shows("Tada!! 2 more balls "));
        assertFalse(Pickups.activePickUp);
    }
}
