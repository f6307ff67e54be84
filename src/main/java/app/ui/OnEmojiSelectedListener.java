package app.ui;

import android.content.Context;

import app.ui.emoji.Emojicon;

/**
 * Callback for an emoji pick, given the tapped item and a context.
 */
public interface OnEmojiSelectedListener {

    /**
     * Called when an emoji is chosen
     * @param context the caller's context
     * @param emojicon  chosen emoji
     */
    void onEmojiSelected(Context context, Emojicon emojicon);
}
