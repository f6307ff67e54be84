package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import a.o.Q;

import big.joker.contact.emoji.Emojicontacts_MainActivity;

/**
 * Keeps the tab strip in step with the pager and leaves any open back state when the page changes.
 */
public class PageChangeListener implements ViewPager.f {
    @Override
    public void a(int state) {}
    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {}
    public final Emojicontacts_MainActivity activity;
    public PageChangeListener(Emojicontacts_MainActivity activity) {
        this.activity = activity;
    }
    // called when a page becomes selected
    @Override
    public void b(int pos) {
        // Moves the tab indicator to the selected page.
        activity.tabLayout.c(pos);

        try {
            // A visible back button means a sub-state is open, and it is closed by simulating a
            // tap.
            if (activity.backButton.getVisibility() == View.VISIBLE)
                activity.backButton.performClick();
        }catch (Exception e){}

        // Pages 0 and 1 recompute the layout params.
        if (pos == 0 || pos == 1) {
            activity.layoutParams = Q.a(428, 160, Emojicontacts_MainActivity.appContext);
        }
    }
}
