// Stand-in for the AdMob SDK's internal wrapper of native ad options.
package c.b.b.a.f.a;

import c.b.b.a.a.b.c_2;

public class X {

    public final c_2 options;

    public X(c_2 options) {
        this.options = options;
    }
}
