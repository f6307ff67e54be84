package app.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import big.joker.contact.emoji.Emojicontacts_MainActivity;

/**
 * Closes search: restores the title and the search button, hides and clears the search field, and
 * hides the keyboard.
 */
public class SearchCloseListener implements View.OnClickListener {
    public final Emojicontacts_MainActivity activity;
    public SearchCloseListener(Emojicontacts_MainActivity activity) {
        this.activity = activity;
    }
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        // Visibility 0 is VISIBLE and 4 is INVISIBLE, which is why the WrongConstant lint is
        // suppressed.
        activity.searchButton.setVisibility(0);
        activity.titleView.setVisibility(0);
        activity.searchLayout.setVisibility(4);
        // Clearing the text also resets any filter driven by this field.
        activity.searchEdit.setText("");
        // getCurrentFocus can return null when nothing has focus; the catch ignores that and any
        // other failure.
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }catch (Exception e){}
    }
}
