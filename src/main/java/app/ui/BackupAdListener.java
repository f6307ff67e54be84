/*
 * Renders a Facebook native ad into Backup_Activity once it loads, but only when the loaded ad is
 * the same object the activity currently holds, so stale or replaced ads are dropped. Load errors
 * are only logged, and the remaining callbacks do nothing.
 */
package app.ui;

import android.util.Log;

import big.joker.contact.emoji.Backup_Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class BackupAdListener implements NativeAdListener {

    public final Backup_Activity activity;

    public BackupAdListener(Backup_Activity activity) {
        this.activity=activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (Backup_Activity.getNativeAd(activity) == null || Backup_Activity.getNativeAd(activity) != ad) {

            // Ignore an ad that is not the activity's current one

            return;

        }

        // The ad is read again from the activity rather than taken from the parameter; the check
        // above makes them the same object.
        Backup_Activity.renderAdOn(activity, Backup_Activity.getNativeAd(activity));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("FB Ad TAG","The native wasn't loaded yet, Error Code : "  + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
