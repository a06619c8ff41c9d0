/*
 * Flicks a ball on level 1 and, after the run, expects one goal, both labels updated and both the
 * cheer and the bounce sound played.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsabex.basketball.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoringTest {
    @Test
    public void aBallThroughTheHoopFromAboveCountsAGoal() {
        Gameplay game = GameHost.playLevel(1);
        GameHost.effects().clearPlayed();
        GameHost.flick(240, 240);
        GameHost.run(3);
        assertEquals(1, game.curentIning.goalCount);
        // Only a lower bound is put on the total; the label check below then ties the shown points
        // to whatever the goal gave.
        assertTrue(game.curentIning.points >= 100);
        assertEquals("Goal :1/1", game.goalBallLable.getString());
        assertEquals("Points :" + game.curentIning.points, game.gamePoint.getString());
        assertTrue(GameHost.effects().wasResourcePlayed(R.raw.cheer));
        assertTrue(GameHost.effects().wasResourcePlayed(R.raw.normal_ball_bounce));
    }
}
