// Stand-in for the support library's WindowInsetsCompat: wraps android.view.WindowInsets and reads
// or replaces its system-window insets.
package a.g.h;

import android.view.WindowInsets;

public class w {
    private final WindowInsets insets;

    public w(WindowInsets insets) {
        this.insets = insets;
    }

    // the wrapped platform insets
    public WindowInsets unwrap() {
        return insets;
    }

    // consumed
    public boolean e() {
        return insets.isConsumed();
    }

    // left
    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    // top
    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    // right
    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    // bottom
    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    // a copy with the system-window insets replaced
    public w a(int left, int top, int right, int bottom) {
        return new w(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
