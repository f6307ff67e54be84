package app.ui;

import android.annotation.SuppressLint;
import android.view.View;

import big.joker.contact.emoji.Emojicontacts_MainActivity;

/**
 * Opens search: hides the title and the search button, and shows the search field.
 */
public class SearchOpenListener implements View.OnClickListener{
    public final Emojicontacts_MainActivity activity;
    public SearchOpenListener(Emojicontacts_MainActivity activity) {
        this.activity = activity;
    }
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        // 4 is INVISIBLE, so hidden views keep their place in the layout.
        activity.searchButton.setVisibility(4);
        activity.titleView.setVisibility(4);
        activity.searchLayout.setVisibility(0);
    }
}
