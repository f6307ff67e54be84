// Stand-in for the AdMob SDK's VideoOptions: default options only.
package c.b.b.a.a;

public class l {

    public l(a_2 builder, Object unused) {
    }

    /** Builder of video options. */
    public static class a_2 {
    }
}
