// Stand-in for the AdMob SDK's AdListener: callbacks with empty default bodies.
package c.b.b.a.a;

public abstract class b_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    /** The ad has loaded. */
    public void d() {
    }

    public void e() {
    }
}
