/*
 * Exercises Gamemanager's rules by calling its static methods directly: star ranking from points,
 * shot points from ball type and multiplier, timer text, and stored game data with its defaults
 * and save/load round trip. Each test runs against a freshly started activity.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2d.nodes.CCLabel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamemanagerRulesTest {
    @Before
    public void start() {
        // GameHost.start resets Gamemanager's level, page and popup flags before every test, so
        // those values do not carry over from another test.
        GameHost.start();
    }

    @Test
    public void rankingGivesStarsByThirdsOfTheLevelsRange() {
        // For level 5 the stars step at 1600 and 2000 points: 1599 still gives 1 star, 1600 gives
        // 2.
        assertEquals(1, Gamemanager.getRanking(5, 1000));
        assertEquals(1, Gamemanager.getRanking(5, 1599));
        assertEquals(2, Gamemanager.getRanking(5, 1600));
        assertEquals(3, Gamemanager.getRanking(5, 2000));
        // A score of -1 makes getRanking use the stored levelPoints5 value, and stored points rank
        // differently from passed ones. With nothing stored the result is 0; 1000 passed gives 1
        // star, but 1000 stored gives 0, and 2399 stored gives 3.
        assertEquals(0, Gamemanager.getRanking(5, -1));
        Gamemanager.setGameDataInt("levelPoints5", 1000);
        assertEquals(0, Gamemanager.getRanking(5, -1));
        Gamemanager.setGameDataInt("levelPoints5", 2399);
        assertEquals(3, Gamemanager.getRanking(5, -1));
    }

    @Test
    public void pointsDependOnBallTypeStreakAndShotKind() {
        Gamemanager.CurrentLevel = 1;
        // A new Gameplay at level 1 supplies a real Ball from its player to score.
        Gameplay game = new Gameplay();
        Ball ball = game.mPlayer.currentBall;
        ball.cleanShot = false;
        ball.highShot = false;
        Gamemanager.multFactor = 1;
        // A plain shot scores 100 and a clean high shot 200 at multFactor 1. With BALL_TYPE 4 the
        // result is 1000 at multFactor 3 but 400 at multFactor 5, so points do not simply grow
        // with the multiplier.
        assertEquals(100, Gamemanager.CalculatePoints(ball));
        ball.cleanShot = true;
        ball.highShot = true;
        assertEquals(200, Gamemanager.CalculatePoints(ball));
        ball.BALL_TYPE = 4;
        Gamemanager.multFactor = 3;
        assertEquals(1000, Gamemanager.CalculatePoints(ball));
        Gamemanager.multFactor = 5;
        assertEquals(400, Gamemanager.CalculatePoints(ball));
    }

    @Test
    public void timerTextShowsMinutesAndSeconds() {
        CCLabel label = CCLabel.makeLabel(" ", "aero.ttf", 18);
        // 125 seconds formats as 02 : 05. Minutes are not capped at 59, so 6000 seconds reads 100
        // : 00, while the hour form splits 3725 into 01 : 02 : 05.
        Gamemanager.UpdatetimerinMMSSFormat(label, 125);
        assertEquals("02 : 05", label.getString());
        Gamemanager.UpdatetimerinMMSSFormat(label, 6000);
        assertEquals("100 : 00", label.getString());
        Gamemanager.UpdatetimerinHHMMSSFormat(label, 3725);
        assertEquals("01 : 02 : 05", label.getString());
    }

    @Test
    public void storedDataHasItsDefaultsAndKeepsWhatIsSaved() {
        // Unset keys read as a single space for strings, 0 for ints and false for ShowPopup, but
        // true for the sound flag.
        assertEquals(" ", Gamemanager.getGameDataString("name"));
        assertEquals(0, Gamemanager.getGameDataInt("CLEARLEVEL"));
        assertFalse(Gamemanager.getGameDataBoolean("ShowPopup"));
        assertTrue(Gamemanager.getGameDataBool(Constants.GDS_BSOUND));
        Gamemanager.setGameDataString("name", "ace");
        assertEquals("ace", Gamemanager.getGameDataString("name"));
        Gamemanager.total_poins = 700;
        Gamemanager.curr_stadium = 2;
        Gamemanager.highscore = 900;
        // Saving, resetting and then loading shows that the three fields come back from storage
        // rather than from the statics left in memory.
        Gamemanager.saveGameData();
        Gamemanager.resetGameData();
        Gamemanager.loadGameData();
        assertEquals(700, Gamemanager.total_poins);
        assertEquals(2, Gamemanager.curr_stadium);
        assertEquals(900, Gamemanager.highscore);
        assertEquals(0, Gamemanager.getGameDataInt(Constants.KEY_BALL_TYPE));
    }
}
