// Stand-in for the AdMob SDK's NativeAdOptions: holds the video options.
package c.b.b.a.a.b;

import c.b.b.a.a.l;

public class c_2 {

    public final l videoOptions;

    public c_2(a_2 builder) {
        this.videoOptions = builder.videoOptions;
    }

    /** Builder of native ad options. */
    public static class a_2 {

        public l videoOptions;

        public a_2 a(l videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public c_2 a() {
            return new c_2(this);
        }
    }
}
