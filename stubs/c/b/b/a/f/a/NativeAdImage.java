// Stand-in for the AdMob SDK's internal native ad image: holds the image Drawable.
package c.b.b.a.f.a;

import android.graphics.drawable.Drawable;

public class NativeAdImage {

    public Drawable b;
}
