/*
 * An edit field that passes its own editable text to EmojiconHandler.addEmojis on every text
 * change. The call uses the emoji size, alignment and system-default flag read from the Emojicon
 * styleable attributes. Because the live text is passed, changes made by the handler land in the
 * field itself.
 */
package big.joker.contact.emoji;

import a.a.a_2;
import a.a.e.p;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.ui.EmojiconHandler;
import app.ui.Styleables;

public class EmojiconEditText extends p {
    public int alignment;
    public int emojiconSize;
    public int textSize;
    public boolean useSystemDefault = false;

    public EmojiconEditText(Context context) {
        super(context);
        // This constructor reads no attributes, so alignment stays 0 here rather than the
        // attribute default of 1, and the system-default flag stays false.
        this.emojiconSize = (int) getTextSize();
        this.textSize = (int) getTextSize();
    }

    public EmojiconEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, a_2.editTextStyle);
        applyAttributes(attributeSet);
    }

    public EmojiconEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        applyAttributes(attributeSet);
    }

    public final void applyAttributes(AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, Styleables.Emojicon);
        // Defaults are the text size, 1 and false.
        this.emojiconSize = (int) obtainStyledAttributes.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
        this.alignment = obtainStyledAttributes.getInt(R.styleable.Emojicon_emojiconAlignment, 1);
        this.useSystemDefault = obtainStyledAttributes.getBoolean(R.styleable.Emojicon_emojiconUseSystemDefault, false);
        obtainStyledAttributes.recycle();
        this.textSize = (int) getTextSize();
        // Setting the text again fires onTextChanged, so text present before the attributes were
        // read is processed again with the new values.
        setText(getText());
    }

    public final void refresh() {
        // Start 0 and length -1 cover the whole text; the handler runs on every change, whatever
        // range was edited.
        EmojiconHandler.addEmojis(getContext(), getText(), this.emojiconSize, this.alignment, this.textSize, 0, -1, this.useSystemDefault);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        refresh();
    }

    public void setEmojiconSize(int i) {
        this.emojiconSize = i;
        refresh();
    }

    /**
     * Only stores the flag; unlike setEmojiconSize it does not refresh, so the flag takes effect
     * at the next text change.
     */
    public void setUseSystemDefault(boolean flag) {
        this.useSystemDefault = flag;
    }
}
