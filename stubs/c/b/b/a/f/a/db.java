// Stand-in for the AdMob SDK's internal native ad: a blank ad with no text, image or video.
package c.b.b.a.f.a;

import c.b.b.a.a.b.j;
import c.b.b.a.a.k;

public class db extends j {

    /** The icon; null as a blank ad has none. */
    public NativeAdImage c_3;

    public final k videoController = new k();

    public void a() {
    }

    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public String d() {
        return null;
    }

    public String e() {
        return null;
    }

    public String f() {
        return null;
    }

    public Double g() {
        return null;
    }

    public String h() {
        return null;
    }

    public k i() {
        return videoController;
    }
}
