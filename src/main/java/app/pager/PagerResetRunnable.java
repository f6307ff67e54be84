/*
 * Runnable that sets the held ViewPager's scroll state to 0, the idle state, and only then calls
 * its f().
 */
package app.pager;

import androidx.viewpager.widget.ViewPager;

public class PagerResetRunnable implements Runnable
{
    public final ViewPager pager;

    public PagerResetRunnable(ViewPager pager) { this.pager = pager; }

    @Override
    public void run()
    {
        pager.setScrollState(0);
        pager.f();
    }
}
