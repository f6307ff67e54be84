/*
 * Facebook native ad listener that, on load, shows the ad through
 * Start_Activity_Big_Joker.showNativeAd only when it is the object the activity currently holds; a
 * load error is logged with its message and the other callbacks do nothing.
 */
package app.ui;

import android.util.Log;

import big.joker.contact.emoji.Start_Activity_Big_Joker;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class FbNativeAdListener implements NativeAdListener {

    public final Start_Activity_Big_Joker activity;

    public FbNativeAdListener(Start_Activity_Big_Joker activity) {
        this.activity = activity;
    }

    public void onMediaDownloaded(Ad ad) {

    }

    public void onError(Ad ad, AdError adError) {
        Log.e("FB Ad TAG", "The native wasn't loaded yet, Error Code : " + adError.getErrorMessage());
    }

    public void onAdLoaded(Ad ad) {
        // The == identity test means a callback for any other ad object leaves the activity's view
        // untouched.
        if (Start_Activity_Big_Joker.getNativeAd(activity) != null && Start_Activity_Big_Joker.getNativeAd(activity) == ad) {
            Start_Activity_Big_Joker.showNativeAd(activity, Start_Activity_Big_Joker.getNativeAd(activity));
        }
    }

    public void onAdClicked(Ad ad) {

    }

    public void onLoggingImpression(Ad ad) {

    }
}
