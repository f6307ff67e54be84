// Stand-in for the support library's EditText (the base of EmojiconEditText): a plain EditText.
package a.a.e;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class p extends EditText {

    public p(Context context) {
        super(context);
    }

    public p(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
