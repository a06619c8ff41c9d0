/*
 * Tests the remove-ads purchase started by a menu tap at (440, 300). A paid purchase is expected
 * to clear the removeAds preference, hide the banner and toast a message. The next start then
 * builds neither the banner nor the interstitial.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.iapFiles.util.IabHelper;
import com.iapFiles.util.IabResult;
import com.iapFiles.util.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {
    @Test
    public void unpaidNothingChanges() {
        BasketBallActivity activity = GameHost.startAtMenu();
        GameHost.tap(440, 300);
        // The default of true makes a missing key read as ads still on, so this holds whether the
        // unpaid tap left the key unset or true.
        assertTrue(Gamemanager.mSharedPreferences.getBoolean("removeAds", true));
        assertEquals(View.VISIBLE, activity.adMob.mAdView.getVisibility());
    }

    @Test
    public void aPurchaseRemovesTheBannerAndTheNextStartAsksForNoAds() {
        BasketBallActivity activity = GameHost.startAtMenu();
        // The helper is swapped for one whose purchase flow answers at once with response 0 and a
        // Purchase of the requested SKU, so the paid path runs inside the tap.
        BasketBallActivity.mIAPHelper = new IabHelper(activity, "") {
            @Override
            public void launchPurchaseFlow(Activity act, String sku, int requestCode,
                    OnIabPurchaseFinishedListener listener, String extraData) {
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "paid"), new Purchase(sku));
            }
        };
        GameHost.tap(440, 300);
        assertFalse(Gamemanager.mSharedPreferences.getBoolean("removeAds", true));
        assertEquals(View.GONE, activity.adMob.mAdView.getVisibility());
        assertEquals("INAPP PURCHASE SUCCESSFULLY MADE!", ShadowToast.getTextOfLatestToast());

        // A fresh start reads the stored false flag, so both ad objects are expected to stay null.
        activity = GameHost.startAtMenu();
        assertNull(activity.adMob);
        assertNull(activity.interstitial);
    }
}
