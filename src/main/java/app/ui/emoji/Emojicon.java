package app.ui.emoji;

/**
 * One emoji, held as its text. Two emojicons are equal when their text is.
 */
public class Emojicon {
    public final String emoji;

    public Emojicon(String emoji) {
        this.emoji = emoji;
    }

    // Rebuilds an emoji from the text it was saved as (see RecentEmojiList).
    public static Emojicon fromString(String text) {
        return new Emojicon(text);
    }

    public String getEmoji() {
        return emoji;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Emojicon && emoji.equals(((Emojicon) o).emoji);
    }

    @Override
    public int hashCode() {
        return emoji.hashCode();
    }
}
