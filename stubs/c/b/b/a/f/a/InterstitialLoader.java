// Stand-in for the AdMob SDK's internal interstitial manager: loads a blank ad at once, shows nothing.
package c.b.b.a.f.a;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import c.b.b.a.a.b_2;

public class InterstitialLoader {

    public String adUnitId;
    public b_2 listener;
    public boolean loaded;

    /** Loads: the blank ad arrives on the main looper, then the listener (if set by then) hears d(). */
    public void a(Bundle request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.d();
                }
            }
        });
    }

    /** Whether an ad has loaded. */
    public boolean b() {
        return loaded;
    }

    /** Shows the ad: a blank ad displays nothing. */
    public void c() {
        Log.d("Ads", "Interstitial " + adUnitId + " shown (blank ad, nothing displayed).");
    }
}
