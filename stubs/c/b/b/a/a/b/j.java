// Stand-in for the AdMob SDK's UnifiedNativeAd: the asset getters of a native ad.
package c.b.b.a.a.b;

import c.b.b.a.a.k;

public abstract class j {

    /** Destroys the ad. */
    public abstract void a();

    /** Advertiser. */
    public abstract String b();

    /** Body. */
    public abstract String c();

    /** Call to action. */
    public abstract String d();

    /** Headline. */
    public abstract String e();

    /** Price. */
    public abstract String f();

    /** Star rating. */
    public abstract Double g();

    /** Store. */
    public abstract String h();

    /** Video controller. */
    public abstract k i();

    /** Told when a native ad has loaded. */
    public interface b_2 {
        void a(j ad);
    }
}
