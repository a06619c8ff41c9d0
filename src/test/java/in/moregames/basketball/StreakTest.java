/*
 * Tests the goal-streak multiplier by placing balls straight into the net rather than throwing
 * them. Three goals in a row raise Gamemanager.multFactor to 2 and six raise it to 3, each with
 * its badge. A ball taken but not scored drops it back to 1. A ball rising into the net from below
 * must not count.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;

import org.cocos2d.types.CGPoint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreakTest {
    private static Gameplay startLevelTen() {
        Gameplay game = GameHost.startLevel(10);
        GameHost.tapPopupsAway();
        Pickups.activePickUp = true;
        return game;
    }

    /** A ball of the next id that has passed the upper blank and drops into the small blank. */
    private static void dropThroughTheNet(Gameplay game) {
        Ball ball = game.getBall();
        // The ball is marked as thrown, with state 2 and a place in thrownBalls, and as having
        // touched the upper blank, so reaching the small blank is the only step left for a goal.
        ball.mState = 2;
        game.thrownBalls.add(ball);
        ball.mtouchwithupper = true;
        CGPoint at = game.mBasket.smallBlank.getPosition();
        // Screen positions are divided by 32 to give body units, e.g. a blank at (320, 160) puts
        // the body at (10, 5).
        ball.body.setTransform(new Vector2(at.x / 32, at.y / 32), 0);
        GameHost.run(0.1);
        game.resetBallData(ball);
    }

    @Test
    public void everyThirdGoalInARowRaisesTheMultiplierAndItsBadge() {
        Gameplay game = startLevelTen();
        for (int i = 0; i < 3; i++) {
            dropThroughTheNet(game);
        }
        assertEquals(3, game.curentIning.goalCount);
        assertEquals(2, Gamemanager.multFactor);
        assertTrue(game.X2.getVisible());
        assertEquals("Clean Shot", game.ShotLable.getString());
        int points = game.curentIning.points;
        dropThroughTheNet(game);
        // At a multiplier of 2, the fourth goal in the row is expected to add exactly 250.
        assertEquals(points + 250, game.curentIning.points);
        dropThroughTheNet(game);
        dropThroughTheNet(game);
        assertEquals(3, Gamemanager.multFactor);
        assertTrue(game.X3.getVisible());
        assertFalse(game.X2.getVisible());

        dropThroughTheNet(game);
        // A ball taken and not dropped breaks the streak: the next goal starts a new row of 1 with
        // the multiplier back at 1.
        game.getBall();
        dropThroughTheNet(game);
        assertEquals(1, Gamemanager.multFactor);
        assertEquals(1, game.curentIning.succsessive_goal);
        assertFalse(game.X3.getVisible());

        dropThroughTheNet(game);
        dropThroughTheNet(game);
        // The same break after a new row of three, at multiplier 2, is expected to fall back to 1
        // as well.
        game.getBall();
        dropThroughTheNet(game);
        assertEquals(1, Gamemanager.multFactor);
        assertEquals(1, game.curentIning.succsessive_goal);
    }

    @Test
    public void aBallFromBelowDoesNotCount() {
        Gameplay game = startLevelTen();
        Ball ball = game.getBall();
        ball.mState = 2;
        game.thrownBalls.add(ball);
        CGPoint net = game.mBasket.mLowerNetSprite.getPosition();
        // The ball starts 40 screen units below the lower net and moves upward at 10, so it enters
        // from underneath.
        ball.body.setTransform(new Vector2(net.x / 32, (net.y - 40) / 32), 0);
        ball.body.setLinearVelocity(new Vector2(0, 10));
        GameHost.run(2);
        assertTrue(ball.wrongWay_Goal);
        assertEquals(0, game.curentIning.goalCount);
    }
}
