/*
 * Builds a banner ad view, sends it an ad request, and inserts it into a given layout, optionally
 * registering test devices; the view can then be shown or hidden.
 */
package in.moregames.basketball;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AdMob 
{
	public AdView mAdView= null;
	public AdMob( Activity context, RelativeLayout parent, RelativeLayout.LayoutParams params, String adUnitId, Boolean is_test, String deviceId, Boolean ad_type)
	{
		// When ad_type is false nothing is built and mAdView stays null.
		if (ad_type)
		{
			mAdView = new AdView(context, AdSize.BANNER, adUnitId);
			//add admob
			AdRequest mAdReq= new AdRequest();
	    	if(is_test)
	    	{
	    		// Test mode marks both the emulator and the given device as test devices.
	    		mAdReq.addTestDevice(AdRequest.TEST_EMULATOR);
	    		mAdReq.addTestDevice(deviceId);
	    	}
	    	// The ad is requested before the view is inserted at child index 1 of parent.
	    	mAdView.loadAd(mAdReq);
			
			//add admob
	    	parent.addView(mAdView,1,params);
		}
	}
	public void setVisibilty(boolean mvisibility)
	{
		// GONE removes the banner from layout rather than just hiding it.
		if(mvisibility)
			mAdView.setVisibility(View.VISIBLE);
		else
			mAdView.setVisibility(View.GONE);
	}
}
