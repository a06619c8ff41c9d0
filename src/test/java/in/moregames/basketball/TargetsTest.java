/*
 * Tests level targets by calling the private Gameplay.CheckForGameOver through reflection, first
 * with counters just short of the target and then with them met. A miss is expected to set
 * bLevelfail and gameState 2. A pass clears the flag, stores the level under CLEARLEVEL and
 * reaches gameState 6. CallWhenBallFinishes and the level-11 clock are expected to reach state 3
 * on a miss.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TargetsTest {
    /**
     * Sets the counters a level's target reads; met picks the passing values, otherwise values
     * just short of them.
     */
    interface Counters {
        void set(Gameplay.InningsData data, boolean met);
    }

    private static void check(int level, Counters counters) throws Exception {
        Gameplay game = GameHost.startLevel(level);
        GameHost.tapPopupsAway();
        // The method is private, so it is looked up by name and opened with setAccessible before
        // it is invoked.
        Method check = Gameplay.class.getDeclaredMethod("CheckForGameOver");
        check.setAccessible(true);
        counters.set(game.curentIning, false);
        check.invoke(game);
        GameHost.run(0.3);
        assertTrue("level " + level, game.curentIning.bLevelfail);
        assertEquals(2, game.gameState);
        counters.set(game.curentIning, true);
        // The same game is checked again after the fail, so a pass must also clear the flag set by
        // the first call.
        check.invoke(game);
        assertFalse("level " + level, game.curentIning.bLevelfail);
        assertEquals(level, Gamemanager.getGameDataInt("CLEARLEVEL"));
        GameHost.run(0.3);
        assertEquals(6, game.gameState);
    }

    @Test
    public void eachKindOfTargetPassesOnlyWhenMet() throws Exception {
        // Each pair sits at the edge of a target, e.g. level 11 passes at 5000 points and fails at
        // 4999. Where two counters are set, one is held at a passing value so the other alone
        // decides.
        check(1, (d, met) -> d.goalCount = met ? 1 : 0);
        check(11, (d, met) -> d.points = met ? 5000 : 4999);
        check(12, (d, met) -> d.clean_count = met ? 2 : 1);
        check(13, (d, met) -> d.high_count = met ? 3 : 2);
        check(14, (d, met) -> d.succsessive_goal = met ? 6 : 5);
        check(15, (d, met) -> {
            d.points = 4200;
            d.clean_count = met ? 4 : 2;
        });
        check(17, (d, met) -> {
            d.clean_count = 2;
            d.high_count = met ? 3 : 2;
        });
        check(19, (d, met) -> {
            d.high_count = 6;
            d.points = met ? 1200 : 900;
        });
        check(24, (d, met) -> {
            d.points = 12600;
            d.clean_count = met ? 5 : 4;
        });
        check(28, (d, met) -> {
            d.high_count = 7;
            d.clean_count = met ? 8 : 7;
        });
        check(29, (d, met) -> {
            d.high_count = 8;
            d.clean_count = met ? 16 : 14;
        });
        check(30, (d, met) -> {
            d.points = 20400;
            d.clean_count = 11;
            d.high_count = met ? 10 : 9;
        });
    }

    @Test
    public void aLevelOfGoalsInARowNeedsThemAll() throws Exception {
        int[] row = Constants.LEVEL_STATE[1];
        // LEVEL_STATE is a shared static table and level 2 reads row 1, so the row is swapped only
        // for this check and restored in finally, even when the check fails.
        Constants.LEVEL_STATE[1] = new int[] { 7, 2, 5 };
        try {
            check(2, (d, met) -> d.succsessive_goal = met ? 2 : 1);
        } finally {
            Constants.LEVEL_STATE[1] = row;
        }
    }

    @Test
    public void theLastBallDecidesByTheLevelsTarget() {
        Gameplay game = GameHost.startLevel(2);
        GameHost.tapPopupsAway();
        game.curentIning.countBall = 0;
        game.curentIning.goalCount = 2;
        // With countBall at 0, two goals on level 2 are expected to give state 3 and three goals
        // state 6; level 12 likewise fails at one clean shot.
        game.CallWhenBallFinishes();
        assertEquals(3, game.gameState);
        game.curentIning.goalCount = 3;
        game.CallWhenBallFinishes();
        assertEquals(6, game.gameState);

        game = GameHost.startLevel(12);
        GameHost.tapPopupsAway();
        game.curentIning.countBall = 0;
        game.curentIning.clean_count = 1;
        game.CallWhenBallFinishes();
        assertEquals(3, game.gameState);
    }

    @Test
    public void aTimedLevelFailsWhenTheClockRunsOut() {
        Gameplay game = GameHost.startLevel(11);
        GameHost.tapPopupsAway();
        GameHost.run(2.1);
        assertEquals("01 : 28", game.timerLable.getString());
        // Cutting total_time to 1 lets the next run reach the end of the clock.
        game.curentIning.total_time = 1;
        GameHost.run(2.1);
        assertEquals(3, game.gameState);
    }
}
