// Stand-in for the support library's OnApplyWindowInsetsListener: takes a view's window insets
// and returns what is left of them.
package a.g.h;

import android.view.View;

public interface j {
    w a(View view, w insets);
}
