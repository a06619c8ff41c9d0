// Stand-in for the Chartboost SDK, which no registry serves. No ad network is here: a session
// opens nothing, no Chartboost view is ever open, and the more-apps page that is asked for is
// only logged as not shown.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
    private static Chartboost instance;

    public static Chartboost sharedChartboost() {
        if (instance == null) {
            instance = new Chartboost();
        }
        return instance;
    }

    public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {
    }

    public void startSession() {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void showMoreApps() {
        Log.i("Chartboost", "more apps asked for; no ad network here, nothing shown");
    }
}
