/*
 * A text view that passes any non-empty text it is given through EmojiconHandler.addEmojis before
 * display. The handler works on a SpannableStringBuilder copy of the text. Emojicon attributes set
 * the emoji size, alignment and the system-default flag, plus a start and length that bound the
 * part of the text handled. Every constructor sets defaults and then calls applyAttributes, which
 * ends by setting the current text again, so it is processed with the values just read.
 */
package big.joker.contact.emoji;

import a.a.e.H;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.ui.EmojiconHandler;
import app.ui.Styleables;

public class EmojiconTextView
        extends H {
    public int alignment;
    public int defaultTextSize;
    public int textStart;
    public int emojiconSize;
    public int textLength;
    public boolean useSystemDefault;

    public EmojiconTextView(Context context) {
        // textViewStyle is the default style attribute in both constructors that take no style.
        super(context, null, android.R.attr.textViewStyle);
        // These defaults are set after super returns and before applyAttributes, which may replace
        // them from the attribute set.
        textLength = -1;
        textStart = 0;
        useSystemDefault = false;
        applyAttributes(null);
    }

    public EmojiconTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, android.R.attr.textViewStyle);
        textLength = -1;
        textStart = 0;
        useSystemDefault = false;
        applyAttributes(attributeSet);
    }

    public EmojiconTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        textLength = -1;
        textStart = 0;
        useSystemDefault = false;
        applyAttributes(attributeSet);
    }

    public final void applyAttributes(AttributeSet attributeSet) {
        // Taken from the current text size in both branches and passed to addEmojis as the text
        // size.
        defaultTextSize = (int) getTextSize();
        if (attributeSet == null) {
            // With no attribute set, alignment stays 0 instead of the attribute default of 1, and
            // start, length and the flag keep the constructor defaults.
            emojiconSize = (int) getTextSize();
        } else {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, Styleables.Emojicon);
            emojiconSize = (int) obtainStyledAttributes.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
            alignment = obtainStyledAttributes.getInt(R.styleable.Emojicon_emojiconAlignment, 1);
            textStart = obtainStyledAttributes.getInteger(R.styleable.Emojicon_emojiconTextStart, 0);
            // -1 for textLength means to the end of the text; it is passed as is to addEmojis.
            textLength = obtainStyledAttributes.getInteger(R.styleable.Emojicon_emojiconTextLength, -1);
            useSystemDefault = obtainStyledAttributes.getBoolean(R.styleable.Emojicon_emojiconUseSystemDefault, false);
            obtainStyledAttributes.recycle();
        }
        // Goes through the overriding setText below, so any text already shown is processed with
        // the new values.
        setText(getText());
    }

    public void setEmojiconSize(int i) {
        emojiconSize = i;
        // TextView routes setText(CharSequence) to setText(CharSequence, BufferType), so this
        // reaches the override below and the text is processed again at the new size.
        super.setText(getText());
    }

    @Override
    public void setText(CharSequence charSequence, BufferType bufferType) {
        // Null or empty text skips the handler and goes to the view unchanged.
        if (!TextUtils.isEmpty(charSequence)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
            EmojiconHandler.addEmojis(getContext(), spannableStringBuilder, emojiconSize, alignment, defaultTextSize, textStart, textLength, useSystemDefault);
            charSequence = spannableStringBuilder;
        }
        super.setText(charSequence, bufferType);
    }

    /**
     * Only stores the flag; it applies from the next setText.
     */
    public void setUseSystemDefault(boolean flag) {
        useSystemDefault = flag;
    }
}
