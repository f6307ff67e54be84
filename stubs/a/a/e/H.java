// Stand-in for the support library's TextView (the base of EmojiconTextView): a plain TextView.
package a.a.e;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class H extends TextView {

    public H(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
