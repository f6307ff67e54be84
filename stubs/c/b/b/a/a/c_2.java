// Stand-in for the AdMob SDK's AdLoader for native ads: loads a blank native ad at once.
package c.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.b.a.f.a.Hba;
import c.b.b.a.f.a.db;

public class c_2 {

    public final Hba settings;

    public c_2(Context context, Hba settings) {
        this.settings = settings;
    }

    /** Loads: the blank ad goes to the native ad listener on the main looper. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (settings.nativeAdListener != null) {
                    settings.nativeAdListener.listener.a(new db());
                }
            }
        });
    }
}
