// Stand-in for the AdMob SDK's VideoController: blank ads carry no video.
package c.b.b.a.a;

public class k {

    public a_2 callbacks;

    /** Whether the ad has video content: never for a blank ad. */
    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Video lifecycle callbacks. */
    public static abstract class a_2 {

        /** The video has ended. */
        public void a() {
        }
    }
}
