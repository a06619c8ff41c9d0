/*
 * Gathers the game's shared settings into static fields of one class, read by name rather than
 * through an instance. Most are int codes grouped by prefix: states, modes, basket and ball kinds,
 * messages, tags, collision categories and level target types. There are also sound resource ids
 * and position values. The per-level tables bestLevel, LEVEL_STATE, LevelNamesBig and
 * PLAYER_POSITION each have 30 rows, the value of NO_OF_LEVELS, so one level index fits all four.
 * Several fields are not final, so any code may reassign them, and every other reader then sees
 * the new value.
 */
package in.moregames.basketball;

import com.evsabex.basketball.R;

import org.cocos2d.types.CGPoint;

public class Constants {
	public static final int PANNING_W_FACTOR = 1;

	public static final int MAX_BULLETS = 4;

	public static final int PTM_RATIO = 32;

	public static final int zOrder = 2;

	public static final int MIN_POWER_TO_HIT_4 = 640;

	public static final float FLOOR_HEIGHT = 0.0f;
	/**
	 * Mutable static CGPoint shared by every caller, so reassigning it changes the point seen by
	 * all code that reads it. BasketPosition2 works the same way and sits 25 units lower on y (225
	 * versus 200).
	 */
	public static CGPoint BasketPosition = CGPoint.make(450, 225);
	public static CGPoint BasketPosition2 = CGPoint.make(450, 200);

	/**
	 * The compiler folds 5500 * 2 to the int 11000 before widening it to float, so the value is
	 * exactly 11000.0f.
	 */
	public static final float MAX_SWIPE_FORCE = 5500 * 2;
	/**
	 * Not final and starts at 0, so any reassignment is shared by every reader.
	 */
	public static int MAXCOUNT = 0;
	/**
	 * The keys are declared in one statement and are not final. Assigning any of them elsewhere
	 * changes the key used by every later read.
	 */
	public static String KEY_SCORE = "score", KEY_LEVEL = "level",
			KEY_STADIUM = "stadium", KEY_MODE = "mode",
			KEY_BASKET_TYPE = "baskettype", KEY_BALL_TYPE = "balltype",
			KEY_HIGHEST_SCORE = "highscore";

	public static final int SIZE_BALL_SMALL = 2, SIZE_BALL_NORMAL = 1;
	/**
	 * Mode codes run from 1 to 4. PLAYMODE also holds 3, the same value as MODE_GOAL_CLEAN.
	 */
	public static final int MODE_TIME = 2, MODE_GOAL = 1, PLAYMODE = 3,MODE_GOAL_HIGH=4,MODE_GOAL_CLEAN=3;

	public static final int CHALLENGE_LEVEL = 0;

	/**
	 * Matches the 30 rows in each per-level table below. Raising it without adding rows would let
	 * a level index run past the last row.
	 */
	public final static int NO_OF_LEVELS = 30;
	/**
	 * Nine levels per screen at three per row gives three rows per screen.
	 */
	public static final int NO_OF_LEVELS_PER_SCREEN = 9, NO_OF_PAGES = 5, NO_OF_LEVELS_DISPLAY_PER_ROW = 3, SPACE_REQUIRED_BETWEEN_LEVELS = 10;

	public static final float LEVEL_FONT_SIZE = 18f;

	/**
	 * Not final and starts at 3, so code can change it at runtime and the new value is shared.
	 */
	public static int MAX_COUNT_BALL = 3;
	/**
	 * A reassignable String that starts as "Menu" and is kept apart from the int STATE_* codes
	 * below.
	 */
	public static String GAME_STATE = "Menu";
	/**
	 * Declared as a boxed Boolean, so using it in a condition auto-unboxes it. Being final and set
	 * to a literal, it can never be null. The SHOW_* flags below are built the same way.
	 */
	public final static Boolean TESTAD = false;

	public final static Boolean SHOW_INMOBI = true;
	public final static String INMOBI_ID = "TESTING";
	public static final int IMMOBI_BANNER_WIDTH = 320;
	public static final int IMMOBI_BANNER_HEIGHT = 50;

	public final static Boolean SHOW_ADDAUM = false;
	public final static String ADDAUM_ID = "TESTING";
	public final static String TESTCLIENTID_ADDAUM = "TestClientId";

	public final static Boolean SHOW_ADMOB = true;
	public final static String ADMOB_ID = "YOUR_ADMOB_ID";

	public static final String GD_STR_LEVEL_POINTS = "levelPoints";
	public static final String GD_STR_CLEARED_LEVEL = "CLEARLEVEL";
	public static final String TEXT_FONT = "aero.ttf";

	public static String GDS_BSOUND = "bSoundOn";

	public final static String TESTDEVICE = "YOUR_TEST_DEVICE_ID";

	/**
	 * Raw resource ids from the R class imported above. Each int identifies a sound file, and
	 * every SOUND_* int below follows the same pattern.
	 */
	public static final int MUSIC_INGAME = R.raw.ingame_converted;

	public static final int SOUND_LEVEL_FAIL = R.raw.game_lost_converted;

	public static final int SOUND_MENU_BG = R.raw.menu_bg_converted;

	// InGame interactions
	public static final int SOUND_BTN_CLICK = R.raw.btn_click_converted;

	public static final int SOUND_BASKET_BREAK = R.raw.basket_breaking;

	public static final int SOUND_PICKUPS = R.raw.pick_ups;
	
	public static final int SOUND_CLEANSHOT_HIGHSHOT=R.raw.clean_and_high_shot;

	public static final int SOUND_BALL_BOARD_COLLISION = R.raw.ball_board_collsion;
	public static final int SOUND_PLATIC_BALL_BOUNCE = R.raw.plastic_ball_bounce;
	public static final int SOUND_RUBER_BALL_BOUNCE = R.raw.rubber_ball_bounce;
	public static final int SOUND_NORMAL_BALL_BOUNCE = R.raw.normal_ball_bounce;
	public static final int SOUND_MARBEL_BOUNCE = R.raw.marble_ball_bounce;
	public static final int SOUND_LEVEL_CLEAR_WIN = R.raw.level_clear_and_win;
	public static final int SOUND_CHEER = R.raw.cheer;

	public static final float SOUND_MENU_OFFSET_X_RIGHT_TOP_POSITION = 480f;
	public static final float SOUND_MENU_OFFSET_Y_RIGHT_TOP_POSITION = 320f;

	/**
	 * Object type codes 0 to 2. The OBJ_TYPE_* group after it reuses 0 to 3 under other names, and
	 * that second group is not final.
	 */
	public static final int OBJ_TYPE_BLOCK = 0;
	public static final int OBJ_TYPE_ENEMY = 1;
	public static final int OBJ_TYPE_PLAYER = 2;
	
	public static  int OBJ_TYPE_BASKETBALL = 0;
	public static  int OBJ_TYPE_LEFT_BASKETNET = 1;
	public static  int OBJ_TYPE_RIGHT_BASKETNET = 2;
	public static  int OBJ_TYPE_GROUND = 3;




	/**
	 * Six basket codes using 0 to 5 with no gaps, declared out of numeric order, so a new type
	 * needs a value outside that range.
	 */
	public static final int BASKET_TYPE_WOODEN = 3;
	public static final int BASKET_TYPE_NORMAL = 0;
	public static final int BASKET_TYPE_PLASTIC = 1;
	public static final int BASKET_TYPE_GLASS = 2;
	public static final int BASKET_TYPE_RUBER = 5;
	public static final int BASKET_TYPE_STEEL = 4;

	public static final int BASKET_SIZE_TYPE_NORMAL = 0;
	public static final int BASKET_SIZE_TYPE_BIG = 1;
	public static final int BASKET_SIZE_TYPE_SMALL = 2;

	/**
	 * Ball codes start at 1, not 0, and run to 5. SIZE_BALL_* is a separate pair that also uses 1
	 * and 2.
	 */
	public static final int BALL_NORMAL = 1;
	public static final int BALL_PAPER = 2;
	public static final int BALL_MARBEL = 3;
	public static final int BALL_RUBER = 4;
	public static final int BALL_PLASTIC = 5;

	/**
	 * Codes from several groups share values. For example, 1 is STATE_MAIN_MENU, STATE_PLAY and
	 * STATE_INHAND, and 6 is STATE_LEVEL_CLEARED, STATE_SOUND_ON_OFF and STATE_ABOUT. A value
	 * therefore only has meaning next to the variable it is compared with.
	 */
	public static final int STATE_SPLASH = 0;
	public static final int STATE_MAIN_MENU = 1;
	public static final int STATE_PLAY = 1;
	public static final int STATE_PAUSE = 2;
	public static final int STATE_FAIL = 3;
	public static final int STATE_HIGHSCORE = 3;
	public static final int STATE_INGAME = 4;
	public static final int STATE_LEVEL = 5;
	public static final int STATE_LEVEL_CLEARED = 6;
	public static final int STATE_SOUND_ON_OFF = 6;
	public static final int STATE_GOT_HIEGHEST = 7;
	public static final int STATE_ABOUT = 6;
	public static final int STATE_THROWN = 2;
	public static final int STATE_ATGROUND = 3;
	public static final int STATE_FINISH_BALL = 4;
	public static final int STATE_TIME_FINISH = 5;
	public static final int STATE_INHAND = 1;
	public static final int STATE_HELP = 2;

	/**
	 * Message codes 0 to 4, each distinct. MSG_ASK_FOR_EXIT_CURRENT_GAME is 4 even though it is
	 * declared before the code for 3.
	 */
	public static final int MSG_NO_ENOUGH_COINS = 0;
	public static final int MSG_ASK_TO_UNLOCK_STADIUM = 1;
	public static final int MSG_ASK_TO_UNLOCK_PLAYER = 2;
	public static final int MSG_ASK_FOR_EXIT_CURRENT_GAME = 4;
	public static final int MSG_ASK_FOR_EXIT = 3;

	public static final int STORE_ITEM_LOCKED = 0;
	public static final int STORE_ITEM_UNLOCKED = 1;
	public static final int STORE_ITEM_SELETED = 2;

	/**
	 * Tags are spaced 100 apart, and no other single int constant in this class equals 100, 200 or
	 * 300.
	 */
	public static final int TAG_INHAND = 100;
	public static final int TAG_THROWN = 200;
	public static final int TAG_FINISH = 300;

	/**
	 * RECORD_LEVEL and MAINMENU both hold 1, and the values in this group skip 3.
	 */
	public static final int RECORD_LEVEL = 1;
	public static final int SETTING = 2;
	public static final int HELP = 5;
	public static final int LEVEL = 4;
	public static final int MAINMENU = 1;
	public static final int SPLASH = 0;

	public static final int BALL = 9;
	public static final int BREAK_BASKET = 13;
	public static final int BALL_SHADOW = 10;

	// Physics
	public static final int CATEGORY_NONE = 0;
	
	/**
	 * Each category from 1 to 16 is a single bit, so they can be OR'ed into masks, and
	 * CATEGORY_NONE (0) sets no bit. CATEGORY_RUN is 18, which is 16 | 2, so it carries the bits
	 * of CATEGORY_FIELDERS and CATEGORY_BAT together.
	 */
	public static final int CATEGORY_PLAYER = 1;
	public static final int CATEGORY_BAT = 2;
	public static final int CATEGORY_BALL = 4;
	public static final int CATEGORY_GROUND = 8;
	public static final int CATEGORY_FIELDERS = 16;
	public static final int CATEGORY_RUN = 18;

	// Level Data
	public static final int TARGET_TYPE_GOAL_TARGET = 0;
	/**
	 * The codes skip 6, 10 and 13. LEVEL_STATE uses 0 to 5, 8, 9, 12 and 14 to 16, so 7 and 11
	 * appear in no row. Types 0 to 4 have 3 entries per row, types 5, 8, 9, 12, 15 and 16 have 4,
	 * and type 14 has 5.
	 */
	public static final int TARGET_TYPE_TIMER_POINTS = 1;
	public static final int TARGET_TYPE_CLEANSHOT_ATTEMPTS = 2;
	public static final int TARGET_TYPE_HIGHSHOT_ATTEMPTS = 3;
	public static final int TARGET_TYPE_TIMER_SUCCESSIVE = 4;
	public static final int TARGET_TYPE_TIMER_CLEANSHOTS_POINTS = 5;
	public static final int TARGET_TYPE_SUCCSESSIVE_ATTEMPTS = 7;
	public static final int TARGET_TYPE_CLEANSHOTS_HIGHSHOTS_ATTEMPTS = 8;
	public static final int TARGET_TYPE_POINTS_HIGHSHOTS_TIMER = 9;
	public static final int TARGET_TYPE_POINTS_HIGHSHOTS_ATTEMPTS = 11;
	public static final int TARGET_TYPE_CLEANSHOTS_HIGHSHOTS_TIMER_INAROW = 12;
	public static final int TARGET_TYPE_POINTS_CLEANSHOTS_HIGHSHOTS_TIMER = 14;
	public static final int TARGET_TYPE_CLEANSHOTS_HIGHSHOTS_BREAKABLE_INAROW_TIMER = 15;
	public static final int TARGET_TYPE_POINTS_CLEANSHOTS_TIMER = 16;

	/**
	 * 30 rows of two values. In every row the first value is larger than the second; the first
	 * row, for example, is 200 and 100. The rows do not rise steadily: row 11 holds 5000 and 100,
	 * while row 12 holds 400 and 300.
	 */
	public static int[][] bestLevel = { { 200, 100 }, { 600, 300 },
			{ 1000, 500 }, { 1600, 800 }, { 2400, 1200 }, { 3000, 1500 },
			{ 4000, 2000 }, { 5000, 2500 }, { 7000, 3500 }, { 8000, 4000 },
			{ 5000, 100 }, { 400, 300 }, { 600, 450 }, { 1800, 900 },
			{ 4600, 4300 }, { 3600, 1800 }, { 1000, 600 }, { 5800, 2900 },
			{ 8400, 7750 }, { 1000, 600 }, { 2000, 1000 }, { 3000, 1500 },
			{ 3000, 1400 }, { 13000, 12000 }, { 2500, 1400 }, { 11000, 10000 },
			{ 14000, 12400 }, { 10000, 8400 }, { 10000, 8400 }, { 23000, 20000 } };

	/**
	 * One row per level, 30 in all to match NO_OF_LEVELS. The first entry is a TARGET_TYPE_* code
	 * that decides how the rest is read. Rows hold 3 to 5 entries, so code must branch on that
	 * code before reading past index 2. In the type 0 rows, { 0, 5, 8 } means 5 baskets in 8
	 * attempts.
	 */
	public static int[][] LEVEL_STATE = new int[][] {

	// Target type, goal, attempts
			{ 0, 1, 3 }, { 0, 3, 5 }, { 0, 5, 8 }, { 0, 8, 13 }, { 0, 12, 17 },
			{ 0, 15, 20 }, { 0, 20, 26 }, { 0, 25, 30 }, { 0, 35, 45 },
			{ 0, 40, 50 },

			// Goal is the score in the specified time limit
			{ 1, 5000, 90 },

			// Goal is the number of clean shots
			{ 2, 2, 5 },

			// Goal will be the number of highshots
			{ 3, 3, 8 },

			// Goal will be successive baskets in given time limit
			{ 4, 6, 30 },

			// Goal will be score and clean shots
			{ 5, 4000, 3, 60 },

			// Goal will be successive baskets in   given time limit
			{ 4, 3, 40 },

			// Goal will be clean shots and high shots
			{ 8, 1, 3, 10 },
			// Goal will be successive baskets in  given time limit
			{ 4, 12, 50 },
			// Goal will be score and highshots

			{ 9, 1000, 5, 90 }, { 3, 3, 15 },
			// Goal will be number clean shots and high shots and attempts
			{ 8, 4, 4, 20 },
			// Goal will be number of clean shots and attempts
			{ 2, 4, 20 },
			// Goal will be number of clean shots and High shots
			{ 8, 5, 5, 20 },
			// Goal will be successive clean shots, timer and score
			{ 16, 12000, 5, 120 },
			// Goal will be clean shots, high shots and attempts
			{ 8, 10, 5, 25 },
			// Goal will be score, high shots and timer
			{ 9, 15000, 10, 100 },
			// Goal will be clean shots, high shots and attempts
			{ 8, 20, 4, 35 },
			// Goal will be consecutive clean shots, high shots and timer
			{ 12, 8, 7, 120 },
			// Goal will be consecutive clean shots, high shots, breaking of the
			// basket and  timer
			{ 15, 15, 8, 120 },
			// Goal will be, goals and highshots,cleanshots and score
			{ 14, 20000, 10, 10, 200 } };

	/**
	 * Each row holds 1 to 4 strings. The first ten rows are one sentence each, and the rest are a
	 * heading followed by one line per goal, so display code must loop over each row's length. A
	 * trailing comma inside a row is allowed by Java array initializers and adds no empty element.
	 */
	public static String[][] LevelNamesBig = {
			{ "Make 1 Basket in 3 Attempts" },
			{ "Make 3 Basket in 5 Attempts" },
			{ "Make 5 Basket in 8 Attempts" },
			{ "Make 8 basket in 13 Attempts" },
			{ "Make 12 Basket in 17 Attempts" },
			{ "Make 15 Baskets in 20 Attempts" },
			{ "Make 20 Baskets in 26 Attempts" },
			{ "Make 25 Baskets in 30 Attempts" },
			{ "Make 35 Baskets in 45 Attempts" },
			{ "Make 40 Baskets in 90 Attempts" },
			{ "Accomplish the following achievements in  90 secs",
					"- score 5000 points" },
			{ "Accomplish the following achievements in 5 attempts",
					"- 2 clean shots" },
			{ "Accomplish the following achievements in 8 attempts",
					"-3 high shots" },
			{ "Accomplish the following achievements in 30 secs",
					"-6 successive basket" },
			{ "Accomplish the following achievements in 60 secs",
					"-Score 4000 points", "-3clean shots" },
			{ "Accomplish the following achievements in 40 secs",
					"-9 successive basket" },
			{ "Accomplish the following achievements  in 10 attempts",
					"-1 clean shot ", "-3high shots" },
			{ "Accomplish the following achievements in 50 secs",
					"-12 successive basket" },
			{ "Accomplish the following achievements in 90 secs",
					"-Score 7000 points", "-5high shots" },

			{ "Accomplish the following achievements  in 15 attempts",
					"-3 high shots", "-3succesive baskets" },

			{ "Accomplish the following achievements in 20 attempts",
					"-4 clean shots in a row", "-4 high shots in a row" },

			{ "Accomplish the following achievements in 20 attempts",
					"-4 clean shots", "-6 succesive baskets" },

			{ "Accomplish the following achievements in 18 attempts",
					"-5 clean shots", "-5 high shots" },

			{ "Accomplish the following achievements in 120 secs",
					"- Score 12000 points", "-5 clean shots in a row" },

			{ "Accomplish the following achievements in 25 attempts",
					"-5 high shots", "-3 successive baskets" },

			{ "Accomplish the following achievements in 100 secs",
					"-10 high shots", "-Score 10000 points" },

			{ "Accomplish the following achievements in 35 attempts",
					"-20 clean shots", "-4 high shots in a row",
					"-6 successive baskets", },

			{ "Accomplish the following achievements in 120 secs.",
					"-15 baskets in a row (clean shots,high shots only)", },

			{ "Accomplish the following achievements in 120 secs",
					"-15 clean shots in a row", "-8 high shots in a row",
					"-Break the basket" },

			{ "Accomplish the following achievements in 200 secs.",
					"-Score 20000 points", "-10 clean & 10 high shots",
					"-12 successive baskets" }, };

	/**
	 * 30 identical pairs of 78 and 100, one per level. Moving the start point for a single level
	 * means editing only its row, and every other row keeps the shared values.
	 */
	public static float[][] PLAYER_POSITION = {
			{ 78f, 100f }, { 78f, 100f }, { 78f, 100f }, { 78f, 100f },
			{ 78f, 100f }, { 78f, 100f }, { 78f, 100f }, { 78f, 100f },
			{ 78f, 100f }, { 78f, 100f }, { 78f, 100f }, { 78f, 100f },
			{ 78f, 100f }, { 78f, 100f }, { 78f, 100f }, { 78f, 100f },
			{ 78f, 100f }, { 78f, 100f }, { 78f, 100f }, { 78f, 100f },
			{ 78f, 100f }, { 78f, 100f }, { 78f, 100f }, { 78f, 100f },
			{ 78f, 100f }, { 78f, 100f }, { 78f, 100f }, { 78f, 100f },
			{ 78f, 100f }, { 78f, 100f }, };

}
