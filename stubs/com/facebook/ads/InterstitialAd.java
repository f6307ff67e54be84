// Stand-in for the Audience Network SDK's InterstitialAd: loads a blank ad at once, shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {

    public final String placementId;
    public InterstitialAdListener listener;
    public boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads: the blank ad arrives on the main looper and the listener hears onAdLoaded. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows the ad: a blank ad displays nothing; the listener hears onInterstitialDisplayed. */
    public boolean show() {
        Log.d("Ads", "Interstitial " + placementId + " shown (blank ad, nothing displayed).");
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return true;
    }
}
