package app.ui;

import app.emoji.list.EmojiAdapter;

/**
 * Links an EmojiListHost to the EmojiAdapter whose selections it listens for.
 */
public class EventBinder implements EmojiAdapter.SelectionListener {
    public final EmojiListHost owner;
    public final EmojiAdapter source;

    public EventBinder(EmojiListHost owner, EmojiAdapter source) {
        this.owner = owner;
        this.source = source;
    }
}
