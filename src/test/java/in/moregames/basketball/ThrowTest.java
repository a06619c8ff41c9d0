/*
 * Tests throwing on level 1. A flick throws the ball in hand and takes one from countBall, and a
 * new ball comes only about three seconds later. Gestures outside the throw rule keep the ball
 * joined to the hand. A grounded ball touched again returns to the hand without costing a ball.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThrowTest {
    @Test
    public void aDragUpAndRightThrowsAndANewBallComesAfterThreeSeconds() {
        Gameplay game = GameHost.playLevel(1);
        Ball first = game.mPlayer.currentBall;
        GameHost.flick(60, 60);
        assertEquals(1, game.thrownBalls.size());
        assertSame(first, game.thrownBalls.get(0));
        // countBall starts at 3, as the no-throw test below confirms, so one throw leaves 2.
        assertEquals(2, game.curentIning.countBall);
        assertEquals("2", game.ThrowBallLable.getString());
        assertNull(game.mPlayer.currentBall);
        // 2.9 then 0.2 brackets the new ball: none has come by 2.9, and a different ball is in
        // hand by 3.1.
        GameHost.run(2.9);
        assertNull(game.mPlayer.currentBall);
        GameHost.run(0.2);
        assertNotNull(game.mPlayer.currentBall);
        assertNotSame(first, game.mPlayer.currentBall);
    }

    @Test
    public void shortDownwardOrLeftwardDragsKeepTheBallInHand() {
        Gameplay game = GameHost.playLevel(1);
        // A drag moved five times by (30, 20) from (100, 120) and released at (300, 240), then two
        // flicks; none of the three may throw.
        GameHost.touch(MotionEvent.ACTION_DOWN, 100, 120);
        for (int i = 1; i <= 5; i++) {
            GameHost.touch(MotionEvent.ACTION_MOVE, 100 + 30 * i, 120 + 20 * i);
        }
        GameHost.touch(MotionEvent.ACTION_UP, 300, 240);
        GameHost.flick(-40, 60);
        GameHost.flick(60, -25);
        assertTrue(game.thrownBalls.isEmpty());
        assertNotNull(game.mPlayer.BallHandJoint);
        assertEquals(3, game.curentIning.countBall);
    }

    @Test
    public void aGroundedBallIsPickedUpAgainWithoutCountingABall() {
        Gameplay game = GameHost.playLevel(1);
        Ball ball = game.mPlayer.currentBall;
        GameHost.flick(60, 60);
        GameHost.run(1.5);
        assertTrue(ball.atGround);
        GameHost.touch(MotionEvent.ACTION_DOWN, ball.img.getPosition().x, ball.img.getPosition().y);
        assertSame(ball, game.mPlayer.currentBall);
        assertTrue(ball.reCollected);
        GameHost.touch(MotionEvent.ACTION_UP, ball.img.getPosition().x, ball.img.getPosition().y);
        // Waiting 4, past the new-ball time of the first test, shows the picked-up ball stays in
        // hand and countBall keeps the 2 left by the one throw.
        GameHost.run(4);
        assertSame(ball, game.mPlayer.currentBall);
        assertEquals(2, game.curentIning.countBall);
    }
}
