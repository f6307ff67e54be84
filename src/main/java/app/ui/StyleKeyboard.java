package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.list.EmojiAdapter;

import big.joker.contact.emoji.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Letter keys that type styled text, with a list of styles above them; tapping a style restyles
 * the keys (ItemClickListener), tapping a key hands its text to EmojiconsFragment.textListener.
 */
public class StyleKeyboard {
    /** Styles 0-15 come from the first set, the rest from the second. */
    public static final int FIRST_SET_COUNT = 16;

    // first set: {code point of A, code point of a} in each style
    private static final int[][] FIRST_SET = {
            {0x1D400, 0x1D41A}, // bold
            {0x1D434, 0x1D44E}, // italic
            {0x1D468, 0x1D482}, // bold italic
            {0x1D49C, 0x1D4B6}, // script
            {0x1D4D0, 0x1D4EA}, // bold script
            {0x1D504, 0x1D51E}, // fraktur
            {0x1D538, 0x1D552}, // double-struck
            {0x1D56C, 0x1D586}, // bold fraktur
            {0x1D5A0, 0x1D5BA}, // sans-serif
            {0x1D5D4, 0x1D5EE}, // sans-serif bold
            {0x1D608, 0x1D622}, // sans-serif italic
            {0x1D63C, 0x1D656}, // sans-serif bold italic
            {0x1D670, 0x1D68A}, // monospace
            {0x24B6, 0x24D0},   // circled
            {0xFF21, 0xFF41},   // fullwidth
            {0x1F110, 0x249C},  // parenthesized
    };

    // Letters missing from the math block (reserved code points) live in Letterlike Symbols.
    private static final HashMap<Integer, Integer> HOLES = new HashMap<>();

    static {
        int[] holes = {
                0x1D455, 0x210E, // italic h
                0x1D49D, 0x212C, 0x1D4A0, 0x2130, 0x1D4A1, 0x2131, 0x1D4A3, 0x210B, // script B E F H
                0x1D4A4, 0x2110, 0x1D4A7, 0x2112, 0x1D4A8, 0x2133, 0x1D4AD, 0x211B, // script I L M R
                0x1D4BA, 0x212F, 0x1D4BC, 0x210A, 0x1D4C4, 0x2134,                   // script e g o
                0x1D506, 0x212D, 0x1D50B, 0x210C, 0x1D50C, 0x2111, 0x1D515, 0x211C, // fraktur C H I R
                0x1D51D, 0x2128,                                                     // fraktur Z
                0x1D53A, 0x2102, 0x1D53F, 0x210D, 0x1D545, 0x2115, 0x1D547, 0x2119, // double-struck C H N P
                0x1D548, 0x211A, 0x1D549, 0x211D, 0x1D551, 0x2124,                   // double-struck Q R Z
        };
        for (int i = 0; i < holes.length; i += 2) {
            HOLES.put(holes[i], holes[i + 1]);
        }
    }

    // second set, first part: a combining mark after each letter
    // (strike, underline, slash, double underline, overline)
    private static final char[] SECOND_SET_MARKS = {'\u0336', '\u0332', '\u0338', '\u0333', '\u0305'};
    // second set, then: blocks of capitals only (squared, negative circled, negative squared)
    private static final int[] SECOND_SET_CAPITALS = {0x1F130, 0x1F150, 0x1F170};

    /** Number of styles in both sets. */
    public static final int STYLE_COUNT = FIRST_SET_COUNT + SECOND_SET_MARKS.length + SECOND_SET_CAPITALS.length;

    public TextView keyQ;
    public TextView keyW;
    public TextView keyE;
    public TextView keyR;
    public TextView keyT;
    public TextView keyY;
    public TextView keyU;
    public TextView keyI;
    public TextView keyO;
    public TextView keyP;
    public TextView keyA;
    public TextView keyS;
    public TextView keyD;
    public TextView keyF;
    public TextView keyG;
    public TextView keyH;
    public TextView keyJ;
    public TextView keyK;
    public TextView keyL;
    public TextView keyZ;
    public TextView keyX;
    public TextView keyC;
    public TextView keyV;
    public TextView keyB;
    public TextView keyN;
    public TextView keyM;

    public interface OnTextListener {
        void onText(String text);
    }

    public StyleKeyboard(Context context, View root) {
        keyQ = (TextView) root.findViewById(R.id.key_q);
        keyW = (TextView) root.findViewById(R.id.key_w);
        keyE = (TextView) root.findViewById(R.id.key_e);
        keyR = (TextView) root.findViewById(R.id.key_r);
        keyT = (TextView) root.findViewById(R.id.key_t);
        keyY = (TextView) root.findViewById(R.id.key_y);
        keyU = (TextView) root.findViewById(R.id.key_u);
        keyI = (TextView) root.findViewById(R.id.key_i);
        keyO = (TextView) root.findViewById(R.id.key_o);
        keyP = (TextView) root.findViewById(R.id.key_p);
        keyA = (TextView) root.findViewById(R.id.key_a);
        keyS = (TextView) root.findViewById(R.id.key_s);
        keyD = (TextView) root.findViewById(R.id.key_d);
        keyF = (TextView) root.findViewById(R.id.key_f);
        keyG = (TextView) root.findViewById(R.id.key_g);
        keyH = (TextView) root.findViewById(R.id.key_h);
        keyJ = (TextView) root.findViewById(R.id.key_j);
        keyK = (TextView) root.findViewById(R.id.key_k);
        keyL = (TextView) root.findViewById(R.id.key_l);
        keyZ = (TextView) root.findViewById(R.id.key_z);
        keyX = (TextView) root.findViewById(R.id.key_x);
        keyC = (TextView) root.findViewById(R.id.key_c);
        keyV = (TextView) root.findViewById(R.id.key_v);
        keyB = (TextView) root.findViewById(R.id.key_b);
        keyN = (TextView) root.findViewById(R.id.key_n);
        keyM = (TextView) root.findViewById(R.id.key_m);

        TextView[] keys = {keyQ, keyW, keyE, keyR, keyT, keyY, keyU, keyI, keyO, keyP,
                keyA, keyS, keyD, keyF, keyG, keyH, keyJ, keyK, keyL,
                keyZ, keyX, keyC, keyV, keyB, keyN, keyM};
        String letters = "QWERTYUIOPASDFGHJKLZXCVBNM";
        // The keys start in style 0, the row the adapter marks as selected.
        for (int i = 0; i < keys.length; i++) {
            keys[i].setText(styleFromFirstSet(letters.substring(i, i + 1), 0));
            keys[i].setOnClickListener(new KeyClickListener());
        }

        // one sample per style, in list order
        ArrayList<String> names = new ArrayList<>();
        for (int style = 0; style < STYLE_COUNT; style++) {
            names.add(style < FIRST_SET_COUNT ? styleFromFirstSet("Abc", style) : styleFromSecondSet("Abc", style - FIRST_SET_COUNT));
        }
        EmojiAdapter adapter = new EmojiAdapter(context, names);
        adapter.listener = new EventBinder(this, adapter);
        RecyclerView styleList = (RecyclerView) root.findViewById(R.id.style_list);
        styleList.setAdapter(adapter);
    }

    /** The letters of the text in style 0-15; other characters, or another style, stay as they are. */
    public static String styleFromFirstSet(String letter, int style) {
        if (style < 0 || style >= FIRST_SET.length) {
            return letter;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < letter.length(); ) {
            int c = letter.codePointAt(i);
            i += Character.charCount(c);
            if (c >= 'A' && c <= 'Z') {
                c = FIRST_SET[style][0] + (c - 'A');
            } else if (c >= 'a' && c <= 'z') {
                c = FIRST_SET[style][1] + (c - 'a');
            }
            Integer moved = HOLES.get(c);
            out.appendCodePoint(moved != null ? moved : c);
        }
        return out.toString();
    }

    /** The letters of the text in style 16 onwards, given from 0; others stay as they are. */
    public static String styleFromSecondSet(String letter, int style) {
        if (style < 0 || style >= SECOND_SET_MARKS.length + SECOND_SET_CAPITALS.length) {
            return letter;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < letter.length(); ) {
            int c = letter.codePointAt(i);
            i += Character.charCount(c);
            boolean upper = c >= 'A' && c <= 'Z';
            boolean lower = c >= 'a' && c <= 'z';
            if (!upper && !lower) {
                out.appendCodePoint(c);
            } else if (style < SECOND_SET_MARKS.length) {
                out.appendCodePoint(c).append(SECOND_SET_MARKS[style]);
            } else {
                int base = SECOND_SET_CAPITALS[style - SECOND_SET_MARKS.length];
                out.appendCodePoint(base + (upper ? c - 'A' : c - 'a'));
            }
        }
        return out.toString();
    }

    class KeyClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // The listener is static, so it belongs to whichever screen set it last.
            if (EmojiconsFragment.textListener != null) {
                EmojiconsFragment.textListener.onText(((TextView) view).getText().toString());
            }
        }
    }
}
