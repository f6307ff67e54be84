package app.ui;

import app.emoji.list.EmojiAdapter;

/**
 * Links a StyleKeyboard to the EmojiAdapter whose selections it listens for.
 */
public class EventBinder implements EmojiAdapter.SelectionListener {
    public final StyleKeyboard keyboard;
    public final EmojiAdapter source;

    public EventBinder(StyleKeyboard keyboard, EmojiAdapter source) {
        this.keyboard = keyboard;
        this.source = source;
    }
}
