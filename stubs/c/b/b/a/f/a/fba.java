// Stand-in for the AdMob SDK's internal wrapper of an AdListener.
package c.b.b.a.f.a;

import c.b.b.a.a.b_2;

public class fba {

    public final b_2 listener;

    public fba(b_2 listener) {
        this.listener = listener;
    }
}
