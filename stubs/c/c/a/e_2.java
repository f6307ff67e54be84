// Stand-in for the emoji text helpers under their short name; hands on to emoji-java's EmojiParser.
package c.c.a;

import com.vdurmont.emoji.EmojiParser;

public class e_2 {
    public static String a(String text) {
        return EmojiParser.removeAllEmojis(text);
    }

    public static String b(String text) {
        return EmojiParser.parseToUnicode(text);
    }
}
