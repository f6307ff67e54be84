// Stand-in for the AdMob SDK's internal wrapper of a native ad loaded listener.
package c.b.b.a.f.a;

import c.b.b.a.a.b.j;

public class mb {

    public final j.b_2 listener;

    public mb(j.b_2 listener) {
        this.listener = listener;
    }
}
