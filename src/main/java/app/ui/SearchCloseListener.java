/*
 * Click handler that leaves search mode on the main activity. It shows the search button and title
 * again, hides the search bar, clears the search text and then hides the soft keyboard. Clearing
 * the text with setText also fires any watchers on the search field.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import big.joker.contact.emoji.Emojicontacts_MainActivity;

public class SearchCloseListener implements View.OnClickListener {
    public final Emojicontacts_MainActivity activity;
    public SearchCloseListener(Emojicontacts_MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.searchButton.setVisibility(View.VISIBLE);
        activity.titleView.setVisibility(View.VISIBLE);
        activity.searchLayout.setVisibility(View.INVISIBLE);
        activity.searchEdit.setText("");
        // getCurrentFocus can return null when no view has focus. The catch swallows that and any
        // other failure, so closing the search never throws.
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }catch (Exception e){}
    }
}
