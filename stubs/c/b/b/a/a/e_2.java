// Stand-in for the AdMob SDK's AdSize: only the standard banner size.
package c.b.b.a.a;

public class e_2 {

    /** The 320x50 banner. */
    public static final e_2 a = new e_2();

    private e_2() {
    }
}
