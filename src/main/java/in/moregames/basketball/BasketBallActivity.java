/*
 * Runs the game's only activity: it hosts the cocos2d OpenGL view inside a RelativeLayout, drives
 * the shared CCDirector through the activity lifecycle, and wires in AdMob banners and
 * interstitials, Chartboost, in-app billing and push-message receivers. onCreate builds the
 * layout, starts billing, shows ads only while the "removeAds" preference is still true (its
 * default), then swaps in the layout and creates the scene. The static instance, Gamemanager's
 * current_state and the "removeAds" flag are shared state read by callbacks, key handling and the
 * ad helpers. Pause, resume, focus loss and interstitials all pause or resume the same director,
 * so gameplay halts whenever an overlay covers it.
 */
package in.moregames.basketball;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.arellomobile.android.push.BasePushMessageReceiver;
import com.arellomobile.android.push.PushManager;
import com.arellomobile.android.push.utils.RegisterBroadcastReceiver;
import com.chartboost.sdk.Chartboost;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.iapFiles.util.IabHelper;
import com.iapFiles.util.IabResult;
import com.iapFiles.util.Inventory;
import com.iapFiles.util.Purchase;
import com.evsabex.basketball.R;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.config.ccMacros;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

/**
 * Also acts as the AdListener for the interstitial, and the callbacks tell its events apart from
 * others by comparing against the interstitial field.
 */
public class BasketBallActivity extends Activity implements AdListener {

    /**
     * Set in onCreate before any ad or billing work, because the runnables and listeners below use
     * it as their Context and listener.
     */
    public static BasketBallActivity instance;
    public AdMob adMob;
    private CCGLSurfaceView mGLSurfaceView;
    public int displayWidth;
    private boolean showpopup = false;
    AdView adView = null;
    private boolean adRecieved = false;
    private AudioManager audio;
    private RelativeLayout mLayout;
    /**
     * Static so billing code outside this activity can reach it; it is replaced each time onCreate
     * runs.
     */
    public static IabHelper mIAPHelper;
    public static String inAppProductID = "in.moregames.basketball.removeads";
    /**
     * Assigned in onCreate, which runs before onStart, onStop and the back-key handlers that call
     * it.
     */
    private Chartboost cb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// Called again from every onResume; registerReceivers unregisters first, so these repeated
		// calls do not stack duplicate registrations.
		registerReceivers();

		PushManager pushManager = new PushManager(this, "YOUR_PUSHWOOSH_APP_ID", "YOUR_GCM_PROJECT_NUMBER");
		
		pushManager.onStartup(this);
		
		// Handles a push event that launched the activity, then strips that extra so it is not
		// reported twice.
		checkMessage(getIntent());
		
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager mWinMgr = (WindowManager) getWindow().getContext().getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels, read from the default display.
        displayWidth = mWinMgr.getDefaultDisplay().getWidth();
        // This layout is shown only briefly; setContentView(mLayout) later replaces it.
        setContentView(R.layout.main);
        //Used to Draw the OpenGl on the Surface
        mGLSurfaceView = new CCGLSurfaceView(this);

//adding opengl layout to main layout
        {
            // Must exist before StartAdmob, since the AdMob helper is given this layout to add its
            // banner to.
            mLayout = new RelativeLayout(this);
            mLayout.addView(mGLSurfaceView);
        }
        instance = this;
        //initiating In-APP purchase service
        String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
        mIAPHelper = new IabHelper(this, base64EncodedPublicKey);
        // Setup runs asynchronously; failure is only logged, so removeAds can still be called on a
        // helper that never finished setup.
        mIAPHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                Log.d("INAPP", "" + result);
                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    Log.d("INAPP", "Problem setting up In-app Billing: " + result);
                }
            }
        });

//reading in app purchase from shared preference
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // True (the default when nothing has been stored) means ads are still shown; a completed
        // or restored purchase stores false.
        boolean bAds = prefs.getBoolean("removeAds", true);
// if ads were not removed by in-app purchase it shows admob ads
        if (bAds) {
            StartAdmob();
            adMobInterstitial();
        }
        //starting chartboost
        cb = Chartboost.sharedChartboost();
        String appId = "YOUR_CHARTBOOST_APP_ID";
        String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
        cb.onCreate(this, appId, appSignature, null);
        cb.startSession();
        //setting view as Layout
        setContentView(mLayout);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Gamemanager is initialised before SceneCreate, whose switchState(0) depends on it.
        Gamemanager._init(this);

        //creating cocos2d Scene
        SceneCreate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results of the purchase flow launched in removeAds (request code 10001) to the
        // billing helper, which then calls the purchase listener.
        mIAPHelper.handleActivityResult(requestCode, resultCode, data);

    }

    //initilazing admob Class
    public void StartAdmob() {
        //creating ad layoutParams
        RelativeLayout.LayoutParams adParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Together with the next rule this pins the banner to the bottom-right corner of the
        // layout.
        adParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        //initiating admob
        adMob = new AdMob(this, mLayout, adParam, "YOUR_ADMOB_PUBLISHER_ID",
                Constants.TESTAD, "YOUR_TEST_DEVICE_ID_1",
                Constants.SHOW_ADMOB);

    }

    //returning the class instance
    public static BasketBallActivity getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    //restores or starts the remove-ads in-app purchase; on success the ads are hidden
    public void removeAds() {

        // With the flag already false the ads are gone, so nothing is queried or bought.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean bAds = prefs.getBoolean("removeAds", true);
        if (bAds) {
            // Billing calls and Toasts run on the UI thread because this may be called from the
            // game thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // First query asks for product details of the SKU; only when it succeeds does
                    // a second, plain inventory query decide between restoring and buying.
                    IabHelper.QueryInventoryFinishedListener mQueryFinishedListener = new IabHelper.QueryInventoryFinishedListener() {
                        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
                            if (result.isFailure()) {
                                // handle error here
                                Log.w("INAPP", "INAPP not retrieved" + result);
                                Toast.makeText(instance, "INAPP not retrieved", Toast.LENGTH_LONG).show();
                            } else {

                                // Owned SKU: persist false and hide the banner (restore). Not
                                // owned: launch the purchase flow.
                                IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
                                    public void onQueryInventoryFinished(IabResult result,
                                                                         Inventory inventory) {
                                        if (result.isFailure()) {
                                            Toast.makeText(instance, "INAPP ERROR", Toast.LENGTH_LONG).show();
                                        } else if (inventory.hasPurchase(inAppProductID)) {
                                            // commit() writes synchronously, so the flag is on
                                            // disk before the banner is hidden.
                                            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(instance);
                                            SharedPreferences.Editor edit = prefs.edit();
                                            edit.putBoolean("removeAds", false);
                                            edit.commit();
                                            adMob.setVisibilty(false);
                                            Toast.makeText(instance, "INAPP RESTORED Successfully!", Toast.LENGTH_LONG).show();

                                        } else {
                                            // Called after onActivityResult forwards the flow's
                                            // result; a failure only logs, and the flag is set
                                            // only when the returned SKU matches inAppProductID.
                                            IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
                                                public void onIabPurchaseFinished(IabResult result,
                                                                                  Purchase purchase) {
                                                    if (result.isFailure()) {
                                                        Log.d("INAPP", "Error purchasing: " + result);
                                                        return;
                                                    } else if (purchase.getSku().equals(inAppProductID)) {
                                                        Toast.makeText(instance, "INAPP PURCHASE SUCCESSFULLY MADE!", Toast.LENGTH_LONG).show();
                                                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(instance);
                                                        SharedPreferences.Editor edit = prefs.edit();
                                                        edit.putBoolean("removeAds", false);
                                                        edit.commit();
                                                        adMob.setVisibilty(false);
                                                    }
                                                }
                                            };

                                            // launch the associated purchase flow
                                            mIAPHelper.launchPurchaseFlow(instance, inAppProductID, 10001,
                                                    mPurchaseFinishedListener, "");
                                        }
                                    }
                                };
                                // Runs inside the first query's callback, so the two queries never
                                // overlap.
                                mIAPHelper.queryInventoryAsync(mGotInventoryListener);
                            }
                        }
                    };
                    List<String> additionalSkuList = new ArrayList<String>();
                    additionalSkuList.add(inAppProductID);
                    // Passing true plus the SKU list asks the helper to fetch details for
                    // inAppProductID as well as owned purchases.
                    mIAPHelper.queryInventoryAsync(true, additionalSkuList, mQueryFinishedListener);
                }
            });
        }
    }

    public void moreGames() {
        // Returns nothing; Chartboost shows its more-apps screen on its own.
        cb.showMoreApps();
    }

    //adMobInterstitial
    InterstitialAd interstitial;

    /**
     * Each call builds and loads a fresh interstitial; onReceiveAd shows it as soon as it loads,
     * so calling this is effectively a request to show one.
     */
    public void adMobInterstitial() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean bAds = prefs.getBoolean("removeAds", true);
        if (bAds) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    interstitial = new InterstitialAd(instance, "YOUR_ADMOB_PUBLISHER_ID");
                    // The activity gets the load, dismiss and failure callbacks that pause and
                    // resume the director.
                    interstitial.setAdListener(instance);

                    AdRequest adRequest = new AdRequest();
                    adRequest.addTestDevice("YOUR_TEST_DEVICE_ID_2");
                    interstitial.loadAd(adRequest);
                }

            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the current state so it can be read back by Gamemanager later.
        Gamemanager.setGameDataInt("GameState", Gamemanager.current_state);
        // Once a game layer exists the flag becomes true and stays true until onResume reads it
        // back.
        if (Gamemanager.gl != null && !showpopup) {
            showpopup = true;
        }

        // Sound is paused only when music is on, mirroring the resume check in onResume.
        if (Gamemanager.bMusic_state) {

            Gamemanager.se.pauseSound();
        }
        Gamemanager.setGameDataBoolean("ShowPopup", showpopup);

        // Stops the game loop while the activity is not in front.
        CCDirector.sharedDirector().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
	
		// Re-registers the push receivers; onDestroy is the only place they are removed, so they
		// stay active while paused.
		registerReceivers();
		
        // The persisted value wins over the in-memory field, so a true saved in onPause suppresses
        // the popup here.
        showpopup = Gamemanager.getGameDataBoolean("ShowPopup");
        // Popup for the layer's gameState appears only when a layer exists and the stored flag is
        // false; then the flag is set so it does not repeat.
        if (Gamemanager.gl != null && !showpopup) {
            Gamemanager.gl.ShowPopup(Gamemanager.gl.gameState);
            showpopup = true;
        }
        // Restarts the loop paused in onPause.
        CCDirector.sharedDirector().resume();

        if (Gamemanager.bMusic_state) {
            Gamemanager.se.resumeSound();
        }
        Gamemanager.setGameDataBoolean("ShowPopup", showpopup);
    }

//Creating cocos2d Scene
    private void SceneCreate() {
        CCDirector.sharedDirector().attachInView(mGLSurfaceView);
        // Same value the director is configured with every time the scene is created.
        CCDirector.sharedDirector().setDeviceOrientation(2);
        // Logical design size of 480 by 320 that the director works in.
        CCDirector.sharedDirector().setScreenSize(480, 320);
        CCDirector.sharedDirector().setDisplayFPS(false);
        // 1/60 s is about 0.0167 s per frame, a 60 fps target.
        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60.0f);
        // Starts the game in state 0.
        Gamemanager.switchState(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Every back press returns true below, so the default back handling never runs from this
        // key path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Chartboost gets first claim on back, for example to close its own overlay.
            if (cb.onBackPressed()) {
                return true;
            }
            // States not listed here (such as 2) consume the key and do nothing.
            switch (Gamemanager.current_state) {
                case 0:
                    CCDirector.sharedDirector().end();
                    System.exit(0);
                    finish();
                    break;
                case 1:
                    finish();
                    System.exit(0);
                    break;
                // State 3 does not leave directly; it asks for confirmation through the exit
                // dialog.
                case 3:
                    showMessage(4);
                    break;
                case 4:
                    Gamemanager.switchState(1);
                    break;
                case 5:
                    Gamemanager.switchState(1);

                    break;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Integer codes: 3 saves and ends the process, 4 shows the exit confirmation; any other code
     * does nothing. Distinct from the private String overload, which only shows a Toast.
     */
    public void showMessage(final int msg) {
        runOnUiThread(new Runnable() {
            public void run() {
                try {

                    switch (msg) {
                        // Saves game data before ending the director and killing the process, so
                        // progress written by saveGameData survives.
                        case 3:
                            Gamemanager.saveGameData();
                            ccMacros.CC_DIRECTOR_END();
                            System.exit(0);
                            android.os.Process.killProcess(android.os.Process.myPid());
                            break;

                        case 4:
                            //Show exit confirmation popup dialog
                            CCDirector.sharedDirector().pause();
                            // The director is paused before the dialog, so both buttons decide
                            // whether to resume it.
                            new AlertDialog.Builder(Gamemanager.getContext()).setTitle("Confirmation").setMessage("Do you want to exit to Current Game?").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    CCDirector.sharedDirector().resume();
                                    // Ok resumes and moves to state 1, the state the back key also
                                    // returns to from 4 and 5.
                                    Gamemanager.switchState(1);
                                }
                            }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cancel resumes for states 1, 4 and 5; in state 3 only when
                                    // no level popup is up, so that popup keeps the game paused;
                                    // other states stay paused.
                                    if (Gamemanager.current_state == 1) {
                                        CCDirector.sharedDirector().resume();
                                    } else if (Gamemanager.current_state == 5) {
                                        CCDirector.sharedDirector().resume();
                                    } else if (Gamemanager.current_state == 4) {
                                        CCDirector.sharedDirector().resume();
                                    } else if (Gamemanager.current_state == 3) {
                                        if (!Gamemanager.gameLevelPopUpState) {
                                            CCDirector.sharedDirector().resume();
                                        }
                                    }
                                }
                            }).show();
                            break;
                    }
                } catch (Exception ex) {
                    Log.d("@##$$%", ex.getMessage());
                }
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Starts true so the volume keys are consumed on both down and up, which stops the system
        // from also changing volume.
        boolean flag = true;
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Adjusts only on key-up, so one press changes the music stream by one step and
                // shows the volume UI.
                if (action == KeyEvent.ACTION_UP) {
                    audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                }

                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (action == KeyEvent.ACTION_UP) {
                    audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                }

                break;

            default:
                // Any other key follows normal dispatch, which reaches onKeyDown for back.
                flag = super.dispatchKeyEvent(event);
                break;
        }
        return flag;
    }

    /**
     * Both branches post to the UI thread; exceptions, such as adMob being null when the banner
     * was never created because ads were removed, are caught and logged.
     */
    public void ShowHideAd(Boolean visibility) {
        if (visibility) {
            runOnUiThread(new Runnable() {

                public void run() {
                    try {

                        adMob.setVisibilty(true);
                    } catch (Exception ex) {
                        Log.d("@##$$%", ex.getMessage());
                    }
                }
            });

        } else {
            runOnUiThread(new Runnable() {

                public void run() {
                    try {

                        adMob.setVisibilty(false);
                    } catch (Exception ex) {
                        Log.d("@##$$%", ex.getMessage());
                    }
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart(); // Always call the superclass method first
        // Chartboost is told about each start and stop so its session follows the activity.
        cb.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop(); // Always call the superclass method first
        cb.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy(); // Always call the superclass
        // Removes the receivers registered in onCreate and onResume; failures are ignored inside
        // unregisterReceivers.
        unregisterReceivers();
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when Chartboost has not consumed the press.
        if (cb.onBackPressed()) {
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus to a dialog, an interstitial or another window pauses the director;
        // regaining it resumes.
        if (hasFocus) {
            CCDirector.sharedDirector().resume();
        } else {
            CCDirector.sharedDirector().pause();
        }

        // Stores the music on/off state under Constants.GDS_BSOUND on every focus change.
        Gamemanager.setGameDataBool(Constants.GDS_BSOUND, Gamemanager.bMusic_state);
    }

    public void ShowHideInterstitialAd(Boolean visibility) {
        // Loads a new interstitial, which is shown as soon as it loads, and only while ads have
        // not been removed.
        adMobInterstitial();

    }

    @Override
    public void onPresentScreen(Ad ad) {

    }

    @Override
    public void onDismissScreen(Ad ad) {

        // Resumes the director paused in onReceiveAd once the interstitial closes.
        if (ad == interstitial) {

            CCDirector.sharedDirector().resume();
            adRecieved = false;
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {

        // A failed load resumes too, so the game is never left paused by an interstitial that
        // never appears.
        if (ad == interstitial) {

            CCDirector.sharedDirector().resume();
            adRecieved = false;
        }

    }

    @Override
    public void onReceiveAd(Ad ad) {

        Log.d("OK", "Received ad");
        // Shows the interstitial as soon as it loads and pauses the game behind it; banner loads
        // skip this branch.
        if (ad == interstitial) {
            adRecieved = true;
            interstitial.show();
            CCDirector.sharedDirector().pause();
        }

    }

    @Override
    public void onLeaveApplication(Ad ad) {
        // Resumes for any ad, banner or interstitial, when the user is sent out of the app.
        CCDirector.sharedDirector().resume();
    }

	/**
	 * Unregisters first so calling this from both onCreate and onResume leaves a single
	 * registration of each receiver.
	 */
	public void registerReceivers() {
		// Registered once: onCreate and every onResume call this.
		unregisterReceivers();

		// Action names are prefixed with the package name, such as
		// "<package>.action.PUSH_MESSAGE_RECEIVE", so only this app's broadcasts match.
		IntentFilter intentFilter = new IntentFilter(getPackageName() + ".action.PUSH_MESSAGE_RECEIVE");

		registerReceiver(mReceiver, intentFilter);
		// Registration events from the push library come through this second receiver and are
		// routed to checkMessage.
		registerReceiver(mBroadcastReceiver, new IntentFilter(getPackageName() + "." + "com.arellomobile.android.push.REGISTER_BROAD_CAST_ACTION"));
	}

	/**
	 * unregisterReceiver throws when the receiver is not registered, as on the first call from
	 * onCreate, so each call is wrapped and the exception ignored.
	 */
	public void unregisterReceivers() {
		try {
			unregisterReceiver(mReceiver);
		} 
		catch (Exception e) {
			// pass.
		}

		try {
			unregisterReceiver(mBroadcastReceiver);
		} 
		catch (Exception e) {
			//pass through
		}
	}
	
	/**
	 * Feeds registration intents through checkMessage, which shows a Toast for the first
	 * recognised extra.
	 */
	BroadcastReceiver mBroadcastReceiver = new RegisterBroadcastReceiver() {
		@Override
		public void onRegisterActionReceive(Context context, Intent intent) {
			checkMessage(intent);
		}
	};

	/**
	 * Shows the push payload as a Toast using the "pw_data_json_string" extra.
	 */
	private BroadcastReceiver mReceiver = new BasePushMessageReceiver() {
		@Override
		protected void onMessageReceive(Intent intent) {
			showMessage("push message is " + intent.getExtras().getString("pw_data_json_string"));
		}
	};

	/**
	 * A null intent is ignored; otherwise the extras are checked in this fixed order and only the
	 * first one found is reported.
	 */
	private void checkMessage(Intent intent) {
		if (null != intent) {
			// Only the first matching extra produces a Toast, so an intent carrying several events
			// reports just one.
			if (intent.hasExtra("PUSH_RECEIVE_EVENT")) {
				showMessage("push message is " + intent.getExtras().getString("PUSH_RECEIVE_EVENT"));
			} else if (intent.hasExtra("REGISTER_EVENT")) {
				showMessage("register");
			} else if (intent.hasExtra("UNREGISTER_EVENT")) {
				showMessage("unregister");
			} else if (intent.hasExtra("REGISTER_ERROR_EVENT")) {
				showMessage("register error");
			} else if (intent.hasExtra("UNREGISTER_ERROR_EVENT")) {
				showMessage("unregister error");
			}

			// Clears the event from the activity's current intent so the same event is not shown
			// again when checked later.
			resetIntentValues();
		}
	}
	
	/**
	 * Works on getIntent(), not on the intent passed to checkMessage, and removes only the first
	 * matching extra, in the same order checkMessage uses.
	 */
	private void resetIntentValues() {
		Intent mainAppIntent = getIntent();

		if (mainAppIntent.hasExtra("PUSH_RECEIVE_EVENT")) {
			mainAppIntent.removeExtra("PUSH_RECEIVE_EVENT");
		} else if (mainAppIntent.hasExtra("REGISTER_EVENT")) {
			mainAppIntent.removeExtra("REGISTER_EVENT");
		} else if (mainAppIntent.hasExtra("UNREGISTER_EVENT")) {
			mainAppIntent.removeExtra("UNREGISTER_EVENT");
		} else if (mainAppIntent.hasExtra("REGISTER_ERROR_EVENT")) {
			mainAppIntent.removeExtra("REGISTER_ERROR_EVENT");
		} else if (mainAppIntent.hasExtra("UNREGISTER_ERROR_EVENT")) {
			mainAppIntent.removeExtra("UNREGISTER_ERROR_EVENT");
		}
		// Writes the edited intent back as the activity's current intent.
		setIntent(mainAppIntent);
	}

	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Made current first so resetIntentValues, which reads getIntent(), clears extras on this
		// new intent.
		setIntent(intent);
		checkMessage(intent);
		// Leaves an empty intent as current so later checks find no event extras.
		setIntent(new Intent());
	}

	/**
	 * Short text feedback only; unlike showMessage(int) it does not change game state or the
	 * director.
	 */
	private void showMessage(final String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}
}
