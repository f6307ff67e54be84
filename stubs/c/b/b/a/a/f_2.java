// Stand-in for the AdMob SDK's banner AdView: loads a blank ad at once, draws nothing.
package c.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout {

    public e_2 adSize;
    public String adUnitId;
    public boolean loaded;

    public f_2(Context context) {
        super(context);
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the banner: the blank ad arrives on the main looper and has nothing to show. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                Log.d("Ads", "Banner " + adUnitId + " loaded a blank ad.");
            }
        });
    }
}
