// Stand-in for the old AdMob SDK, which no registry serves: the banner's view. No ad network is
// here, so a load brings no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
    }

    @Override
    public void loadAd(AdRequest request) {
    }
}
