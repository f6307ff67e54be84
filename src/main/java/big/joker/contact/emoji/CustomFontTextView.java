/*
 * A TextView that uses the Century Gothic font from the app's assets and marks itself selected in
 * all three constructors. Being selected is what lets a TextView set to marquee ellipsizing scroll
 * its text.
 */
package big.joker.contact.emoji;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomFontTextView extends TextView {
    public CustomFontTextView(Context context) {
        super(context);
        applyFont();
        setSelected(true);
    }

    public CustomFontTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyFont();
        setSelected(true);
    }

    public CustomFontTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        applyFont();
        setSelected(true);
    }

    public final void applyFont() {
        // In the layout editor's edit mode the default typeface stays; on a device, each
        // construction creates a new Typeface from the asset.
        if (!isInEditMode()) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Century Gothic.ttf"));
        }
    }
}
