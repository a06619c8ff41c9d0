/*
 * Holds the game's global state in static fields and is the hub that every scene calls into.
 * switchState swaps cocos2d scenes by number and records current_state. The getGameData and
 * setGameData helpers read and write the default SharedPreferences. The sound helpers wrap the
 * shared SoundEngine behind the bMusic_state switch. _init must run first, because the preference
 * and sound helpers all depend on the stored Context and on mSharedPreferences. It also formats
 * timer labels and computes the points for a goal and a level's star ranking from its score.
 */
package in.moregames.basketball;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evsabex.basketball.R;

import java.util.ArrayList;
import java.util.Random;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.sound.SoundEngine;

public class Gamemanager {
	public static final int SHOW_COIN_ON_NUMBER_OF_SAME_SHOT = 3;
	private static Context context;
	public static Context cntx;
	public static Gameplay gl = null;
	
	public static boolean gameLevelPopUpState = false;

	public static boolean bMusic_state = true;
	public static boolean bBallinHand = false;
	public static boolean bBallCollidedWithGround = false;
	// current state of game
	public static int current_state, prev_state;

	// game-data variables-

	public static int total_poins = 0;

	public static int curr_stadium = 0;
	public static int curr_player = 0;
	public static int highscore = 0;
	public static int balltype = 0;
	public static int baskettype = 0;

	private static int points_per_goal = 100;
	public enum GameType{
		Classic,Fun
	}
	public static GameType gameType;
	
	public static SharedPreferences mSharedPreferences;
	public static final ArrayList<Integer> AVAILABLE_RUN_TO_SHOW_COIN = new ArrayList<Integer>();
	public static boolean ShowWaitPopup = false;
	/**
	 * LevelSelectionLayer lays out its pages from this count and clamps the last page's items to
	 * it.
	 */
	public static final int TotalLevels = 30;//Setting the total levels
	/**
	 * LevelSelectionLayer.CallLevel stores the chosen level here as a 1-based number, which is the
	 * item index plus one.
	 */
	public static int CurrentLevel = 0;  // Level selection needs to modify this 
	/**
	 * Page numbers are 1-based; LevelSelectionLayer hides Back on startPageNumber and Next on
	 * endPageNumber, and offsets its level menu by currentPageNumber.
	 */
	public static int currentPageNumber=1,startPageNumber=1,endPageNumber = 0;
	public static int countForSuccesiveGoal=0;
	/**
	 * CalculatePoints multiplies the base goal value by this only while it is at most 4; above 4
	 * the base is used alone.
	 */
	public static int multFactor = 1;
	public static int gameLayerType;
	
	public static boolean cleanShot = true;
	public static boolean succesessiveGoals = false;
	public static boolean highShot = true;
	public static int total_heigh = 0;
	public static int total_clean = 0;
	public static int total_clean_and_high = 0;
	public static int hitCount = 0;
	
	public static int delayTimelevelUP = 4;
	public static boolean hitCountFlag = true;
	/**
	 * Resource id of the looping track; playMusic releases it before starting another and does
	 * nothing while it is -1.
	 */
	public static int musicFile;
	/**
	 * Order matters here: the context must be stored before the preference lookup and setupSounds,
	 * because both call getContext.
	 */
	public static void _init(Context cn) {
		setContext(cn);
		mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());

		setupSounds();
	}

	private static void forTesting(){
		Gamemanager.setGameDataInt("CLEARLEVEL", 20);
	}
	public static Context getContext() {
		return context;
	}

	/**
	 * Numbers map to scenes: 0 is splash (the first scene, via runWithScene, with menu music), 1
	 * main menu, 3 gameplay, 4 level selection and 5 help; 2 and any other value do nothing. Every
	 * case except 0 records the number in current_state.
	 */
	public static void switchState(int num) {
		switch (num) {
		case 0:
			playMusic(R.raw.menu_bg_converted);
			// Set the splash screen scene
			CCDirector.sharedDirector().runWithScene(SplashScreenLayer.scene());
			break;
		case 1:
			current_state = 1;
			CCDirector.sharedDirector().replaceScene(Menu.scene());
			break;
		case 3:
			// create the main game scene
		{
			
			// The texture cache is emptied before Gameplay.scene() builds its sprites, so earlier
			// scenes' textures are dropped from the cache before gameplay loads its own.
			CCTextureCache.sharedTextureCache().removeAllTextures();
			Gamemanager.current_state = 3;
			
			
			CCScene cc_gameplay = Gameplay.scene();
			
			playMusic(R.raw.ingame_converted);
			CCDirector.sharedDirector().replaceScene(cc_gameplay);
			
			
		}
			break;
		case 4:
		{
			current_state = 4;
			CCDirector.sharedDirector().replaceScene(LevelSelectionLayer.scene());
		}
			break;
			

		case 5:
		{
			current_state = 5;
			CCDirector.sharedDirector().replaceScene(HelpScreen.scene());
		}
			break;
		default:
			break;
		}
	}

	public static void setContext(Context context) {
		Gamemanager.context = context;
	}

	// various getters and setters

	

	public static void resetGameData() {
		total_poins = 0;

		curr_player = 0;
		curr_stadium = 0;
		highscore = 0;
	}

	
	//	 Get data and set effects for single preference
	
	public static String getGameDataString(String value) {
		// A missing key yields a single space rather than null.
		return mSharedPreferences.getString(value, " ");
	}

	public static int getGameDataInt(String value) {
		return mSharedPreferences.getInt(value, 0);
	}
	
	public static void setGameDataString(String key, String value) {
		SharedPreferences.Editor prefsPrivateEditor = mSharedPreferences
				.edit();
		prefsPrivateEditor.putString(key, value);
		prefsPrivateEditor.commit();
	}
	
	public static void setGameDataInt(String key, int value) {
		SharedPreferences.Editor prefsPrivateEditor = mSharedPreferences
				.edit();
		prefsPrivateEditor.putInt(key, value);
		prefsPrivateEditor.commit();
	}
	
	public static void setGameDataBoolean(String key, Boolean value) {
		SharedPreferences.Editor prefsPrivateEditor = mSharedPreferences
				.edit();
		prefsPrivateEditor.putBoolean(key, value);
		prefsPrivateEditor.commit();
	}
	public static boolean getGameDataBoolean(String key) {
		// A missing key reads as false here, while getGameDataBool below defaults to true, so pick
		// the getter whose default fits the key.
		return mSharedPreferences.getBoolean(key, false);
	}

	public static boolean getGameDataBool(String value) {
		// Defaults to true, so a key that was never written, such as the sound setting on first
		// launch, reads as on.
		return mSharedPreferences.getBoolean(value, true);
	}
	public static void setGameDataBool(String key, boolean value) {
		SharedPreferences.Editor prefsPrivateEditor = mSharedPreferences
				.edit();
		prefsPrivateEditor.putBoolean(key, value);

		prefsPrivateEditor.commit();
	}


	public static void saveGameData() {
		// Each setter commits on its own, so the three values are written in three separate
		// commits.
		setGameDataInt(Constants.KEY_SCORE, total_poins);

		setGameDataInt(Constants.KEY_STADIUM, curr_stadium);
		setGameDataInt(Constants.KEY_HIGHEST_SCORE, highscore);

		SharedPreferences.Editor prefsPrivateEditor = mSharedPreferences
				.edit();

		prefsPrivateEditor.commit();
	}

	public static void loadGameData() {

		// Preferences are fetched again here, so only the context has to be set before this runs.
		mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
		
		total_poins = getGameDataInt(Constants.KEY_SCORE);
		curr_stadium = getGameDataInt(Constants.KEY_STADIUM);

		highscore = getGameDataInt(Constants.KEY_HIGHEST_SCORE);

	}

	/**
	 * Obtained when the class is first loaded, which is before _init runs.
	 */
	public static SoundEngine se = SoundEngine.sharedEngine();

	public static void setupSounds() {

		mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());

		se.preloadSound(getContext(), R.raw.menu_bg_converted);
		se.preloadSound(getContext(), R.raw.ingame_converted);
		se.preloadEffect(getContext(), R.raw.cheer);
		se.preloadEffect(getContext(), R.raw.ball_board_collsion);
		se.preloadEffect(getContext(), R.raw.basket_breaking);
		se.preloadEffect(getContext(), R.raw.clean_and_high_shot);
		se.preloadEffect(getContext(), R.raw.level_clear_and_win);
		se.preloadEffect(getContext(), R.raw.marble_ball_bounce);
		se.preloadEffect(getContext(), R.raw.normal_ball_bounce);
		se.preloadEffect(getContext(), R.raw.pick_ups);
		se.preloadEffect(getContext(), R.raw.plastic_ball_bounce);
		se.preloadEffect(getContext(), R.raw.rubber_ball_bounce);
		se.preloadEffect(getContext(), R.raw.btn_click_converted);
		se.preloadEffect(getContext(), R.raw.game_lost_converted);
		// Restores the saved sound switch; an unsaved key defaults to on.
		bMusic_state =  getGameDataBool(Constants.GDS_BSOUND) ;
	}

	/**
	 * Acts only when sound is on and musicFile is not -1: it releases the current track, records
	 * the new id, then starts it looping. With sound off the request is dropped and musicFile
	 * keeps the old id.
	 */
	public static void playMusic(int filename) {
		if (bMusic_state) {
			if(musicFile != -1){
			se.realesSound(musicFile);
			musicFile = filename;
			se.playSound(getContext(), musicFile, true);
			}
		}
	}

	/**
	 * Effects share the bMusic_state switch with the music.
	 */
	public static void playSoundEffect(int filename) {
		if (bMusic_state){	
			se.playEffect(getContext(), filename);
		}
	}

	public static void stopMusic() {
		se.realesSound(musicFile);	
	}

	/**
	 * Returns 0 to max-1 from a new Random made on each call; max must be positive or nextInt
	 * throws IllegalArgumentException.
	 */
	public static int getRandom(int max) {

		return new Random().nextInt(max);
	}

	/**
	 * Example: 125 s gives "02 : 05". Minutes are not capped at 59, so 3725 s shows "62 : 05".
	 */
	public static void UpdatetimerinMMSSFormat(CCLabel lable, int time)
	{
		
		int min = time / 60;
		
		int sec = time % 60;

		String text1 = ((min < 10) ? "0" : "") + min;
		String tex2 = ((sec < 10) ? "0" : "") + sec;

		String text = text1+" : "+tex2;
		lable.setString(text);


	}
	public static void UpdatetimerinHHMMSSFormat(CCLabel lable, int time){

		int hour =time /3600;

		// Example: 3725 s gives hour 1, min 2, sec 5, shown as "01 : 02 : 05".
		int min = (time-(3600 * hour)) /60;
		
		// Taking time modulo 60 gives the seconds directly, because whole hours and minutes are
		// multiples of 60.
		int sec = time%60;

		String text0 = ((hour < 10) ? "0" : "") + hour;
		String text1 = ((min < 10) ? "0" : "") + min;
		String tex2 = ((sec < 10) ? "0" : "") + sec;

		String text = text0+" : "+text1+" : "+tex2;
		lable.setString(text);
	}
	
	/**
	 * Rubber balls score a base of 300 and all others 100; a clean shot and a high shot each add
	 * 50. Example: rubber ball, multFactor 2, clean but not high gives 300*2 + 50 = 650; with
	 * multFactor 5 it would give 300 + 50. points_per_goal is overwritten on every call.
	 */
	public static int CalculatePoints(Ball myBall){
		int points=0;
		int additionalScore =0 ;
		
		if(myBall.BALL_TYPE==Constants.BALL_RUBER){
			points_per_goal = 300;
		}
		else{
			points_per_goal = 100;
		}
		
		if(myBall.cleanShot){
			additionalScore = additionalScore + 50;	
		}
		if(myBall.highShot){
			additionalScore = additionalScore + 50;	
		}
		if(multFactor<=4){
			points = points_per_goal*multFactor;
		}else{
			
			points = points_per_goal;
		}
		
		return points+additionalScore;
	}

	/**
	 * levelNo is 1-based and indexes Constants.bestLevel; column 0 minus column 1 of that row is
	 * the score span, split into thirds. Passing -1 reads the saved "levelPoints" value instead.
	 * An explicit score below column 1 returns 1 at once, while a saved score below it gives 0.
	 * Example: row {400, 100} with score 250 gives rel_max 300, slot1 100, slot2 200 and rel_score
	 * 150, so 2 stars; 300 or more gives 3. A span under 3 makes slot1 0, so any score at or above
	 * the minimum ranks 3.
	 */
	public static int getRanking(int levelNo,int _scoreL){
		
		int ranking=1;
		int rel_min =0;
		int rel_max = Constants.bestLevel[levelNo-1][0] - Constants.bestLevel[levelNo-1][1];
		int rel_score,score = _scoreL, min = Constants.bestLevel[levelNo-1][1], slot1, difference,slot2;
		if(_scoreL == -1){
			score = Gamemanager.getGameDataInt("levelPoints" + levelNo);
		}else if(_scoreL < min){
			return ranking;
		}else{
			score = _scoreL;
		}
		
		rel_score = score - min;  // difference between score and min score
		
		difference = rel_max - rel_min ;
		slot1 = difference / 3; // range for one star
		slot2 = slot1 * 2; // Range for 2 star
		
		if(rel_score<0){
			ranking = 0;
		}
		else if(rel_score < (slot1)){   // less than slot1 ==> 1 star	
			ranking = 1;
		}else if(rel_score >= (slot1) && rel_score < (slot2)){
			ranking = 2;  // less than  2star
		}else {
			ranking = 3; // more than 2 star
		}
		return ranking;
	}
}
