// Stand-in for the AdMob SDK's interstitial: loads a blank ad at once, shows nothing.
package c.b.b.a.a;

import android.content.Context;

import c.b.b.a.f.a.InterstitialLoader;

public class i {

    /** Does the loading and showing. */
    public final InterstitialLoader a_5;

    public i(Context context) {
        this.a_5 = new InterstitialLoader();
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        a_5.adUnitId = adUnitId;
    }

    /** Sets the listener; told d() when a load completes. */
    public void a(b_2 listener) {
        a_5.listener = listener;
    }
}
