/*
 * Click handler that enters search mode on the main activity. It hides the search button and title
 * and shows the search bar, the three changes that SearchCloseListener reverses.
 */
package app.ui;

import android.view.View;

import big.joker.contact.emoji.Emojicontacts_MainActivity;

public class SearchOpenListener implements View.OnClickListener{
    public final Emojicontacts_MainActivity activity;
    public SearchOpenListener(Emojicontacts_MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // INVISIBLE keeps the hidden views' place in the layout.
        activity.searchButton.setVisibility(View.INVISIBLE);
        activity.titleView.setVisibility(View.INVISIBLE);
        activity.searchLayout.setVisibility(View.VISIBLE);
    }
}
