/*
 * Handles a newly delivered ad object for Start_Screen_btn: it calls a() on the ad the screen held
 * before, stores the new one, inflates admob_native as a UnifiedNativeAdView, fills it with
 * populateAdView and makes it the only child of fl_adplaceholder.
 */
package app.ui;

import android.widget.FrameLayout;

import big.joker.contact.emoji.R;
import big.joker.contact.emoji.Start_Screen_btn;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdLoadedListener implements c.b.b.a.a.b.j.b_2 {

    public final Start_Screen_btn screen;

    public NativeAdLoadedListener(Start_Screen_btn screen) {
        this.screen = screen;
    }

    public void a(c.b.b.a.a.b.j ad_) {
        // a() runs on the old ad before setNativeAd replaces it, since afterwards the old object
        // is no longer reachable through getNativeAd.
        if (Start_Screen_btn.getNativeAd(screen) != null) {
            Start_Screen_btn.getNativeAd(screen).a();
        }
        Start_Screen_btn.setNativeAd(screen, ad_);
        FrameLayout frameLayout = (FrameLayout) screen.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) screen.getLayoutInflater().inflate(R.layout.admob_native, null);
        Start_Screen_btn.populateAdView(screen, ad_, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

}
