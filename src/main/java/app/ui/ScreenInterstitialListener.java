/*
 * Facebook interstitial listener for Start_Screen_btn that only logs under "Tag FB": impression,
 * load and click at debug level, and load errors with their message, display and dismissal at
 * error level; the constructor ignores the screen.
 */
package app.ui;

import android.util.Log;

import big.joker.contact.emoji.Start_Screen_btn;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class ScreenInterstitialListener implements InterstitialAdListener {

    public ScreenInterstitialListener(Start_Screen_btn screen) {
    }

    public void onLoggingImpression(Ad ad) {
        Log.d("Tag FB", "Interstitial ad impression logged!");
    }

    public void onAdLoaded(Ad ad) {
        Log.d("Tag FB", "Interstitial ad is loaded and ready to be displayed!");

    }

    public void onError(Ad ad, AdError adError) {
        Log.e("Tag FB", "Interstitial ad failed to load: " + adError.getErrorMessage());

    }

    public void onAdClicked(Ad ad) {
        Log.d("Tag FB", "Interstitial ad clicked!");

    }

    public void onInterstitialDisplayed(Ad ad) {
        Log.e("Tag FB", "Interstitial ad displayed.");
    }

    public void onInterstitialDismissed(Ad ad) {
        Log.e("Tag FB", "Interstitial ad dismissed.");

    }
}
