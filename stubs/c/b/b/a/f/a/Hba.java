// Stand-in for the AdMob SDK's internal native ad loader builder: collects listeners and options.
package c.b.b.a.f.a;

import android.content.Context;
import android.os.RemoteException;

public class Hba {

    public final Context context;
    public final String adUnitId;
    public mb nativeAdListener;
    public X options;
    public fba adListener;

    public Hba(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void a(mb nativeAdListener) throws RemoteException {
        this.nativeAdListener = nativeAdListener;
    }

    public void a(X options) throws RemoteException {
        this.options = options;
    }

    public void a(fba adListener) throws RemoteException {
        this.adListener = adListener;
    }

    /** Builds: the collected settings are what the loader works from. */
    public Hba U() throws RemoteException {
        return this;
    }
}
