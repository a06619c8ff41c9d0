// Stand-in for the old AdMob SDK, which no registry serves: a full-screen ad. No ad network is
// here, so a load answers the listener that no ad came, and there is nothing to show.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
    private AdListener listener;

    public InterstitialAd(Activity activity, String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    @Override
    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
        }
    }

    public void show() {
    }
}
