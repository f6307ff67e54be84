// Stand-in for the AdMob SDK's internal client factory: makes native ad loader builders.
package c.b.b.a.f.a;

import android.content.Context;

public class AdLoaderFactory {

    public Hba a(Context context, String adUnitId, fe adapterCreator) {
        return new Hba(context, adUnitId);
    }
}
