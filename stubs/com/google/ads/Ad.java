// Stand-in for the old AdMob SDK, which no registry serves: something that shows ads.
package com.google.ads;

public interface Ad {
    void loadAd(AdRequest request);
}
