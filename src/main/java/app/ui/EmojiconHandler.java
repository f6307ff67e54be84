package app.ui;

import android.content.Context;
import android.text.Spannable;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts an EmojiSpan over every emoji of a text that has an image in the app's drawables.
 */
public class EmojiconHandler {
    // The emoji the app offers: the Emoticons block.
    public static final int FIRST_EMOJI = 0x1F600;
    public static final int LAST_EMOJI = 0x1F64F;

    // Code point to drawable id, filled once from the emoji_<hex> drawables.
    public static Map<Integer, Integer> emojiImages;

    public static synchronized Map<Integer, Integer> getEmojiImages(Context context) {
        if (emojiImages == null) {
            Map<Integer, Integer> map = new HashMap<>();
            for (int cp = FIRST_EMOJI; cp <= LAST_EMOJI; cp++) {
                int resId = context.getResources().getIdentifier("emoji_" + Integer.toHexString(cp), "drawable", context.getPackageName());
                if (resId != 0) {
                    map.put(cp, resId);
                }
            }
            emojiImages = map;
        }
        return emojiImages;
    }

    /**
     * Spans the emoji in text from start over length chars (-1 = to the end). Spans set before in
     * that range are removed first; with useSystemDefault none are added again.
     */
    public static void addEmojis(Context context, Spannable text, int emojiSize, int alignment, int textSize, int start, int length, boolean useSystemDefault) {
        int textLength = text.length();
        int from = Math.max(0, Math.min(start, textLength));
        int to = (length < 0 || from + length > textLength) ? textLength : from + length;

        EmojiSpan[] oldSpans = text.getSpans(from, to, EmojiSpan.class);
        for (EmojiSpan span : oldSpans) {
            text.removeSpan(span);
        }
        if (useSystemDefault) {
            return;
        }

        Map<Integer, Integer> images = getEmojiImages(context);
        int i = from;
        while (i < to) {
            int cp = Character.codePointAt(text, i);
            int charCount = Character.charCount(cp);
            Integer resId = images.get(cp);
            if (resId != null && i + charCount <= to) {
                text.setSpan(new EmojiSpan(context, resId, emojiSize, alignment, textSize), i, i + charCount, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i += charCount;
        }
    }
}
