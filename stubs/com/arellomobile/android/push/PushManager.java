// Stand-in for the Pushwoosh push service, which no registry serves. No push server is here, so
// nothing is registered; push messages reach the game as broadcasts to its receivers.
package com.arellomobile.android.push;

import android.content.Context;

public class PushManager {
    public PushManager(Context context, String appId, String projectNumber) {
    }

    public void onStartup(Context context) {
    }
}
