// Stand-in for the support library's ViewCompat insets calls: apply insets to a view itself, or
// dispatch them to a child (which passes them on to its own children).
package a.g.h;

import android.view.View;

public final class o {
    private o() {
    }

    // applies the insets to the view itself
    public static w b(View view, w insets) {
        return new w(view.onApplyWindowInsets(insets.unwrap()));
    }

    // dispatches the insets to a child view
    public static w a(View child, w insets) {
        return new w(child.dispatchApplyWindowInsets(insets.unwrap()));
    }
}
