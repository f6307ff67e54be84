package app.ui;

import big.joker.contact.emoji.R;

/**
 * Attribute arrays the custom views read (indices as in res/values/attrs.xml).
 */
public class Styleables {
    // 0 alignment, 1 size, 2 text length, 3 text start, 4 use system default
    public static final int[] Emojicon = R.styleable.Emojicon;
}
