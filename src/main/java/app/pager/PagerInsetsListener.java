/*
 * Insets listener for the held ViewPager. It takes the value o.b gives for the pager and, unless
 * its e() is true, lowers each of its four sides to the smallest value o.a gives back for any
 * child, then returns applied.a with those four.
 */
package app.pager;

import a.g.h.j;
import a.g.h.o;
import a.g.h.w;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PagerInsetsListener implements j
{
    public final ViewPager pager;
    /**
     * Scratch storage for left, top, right and bottom, reused by each call of a instead of
     * allocating a new Rect; it has no meaning between calls.
     */
    public final Rect insetsRect;

    public PagerInsetsListener(ViewPager pager)
    {
        this.pager = pager;
        insetsRect = new Rect();
    }

    @Override
    public w a(View view, w insets)
    {
        final w applied = o.b(view, insets);
        // When e() is true the value from o.b is returned as is and no child is visited.
        if (applied.e())
            return applied;

        final Rect res = insetsRect;
        res.left = applied.b();
        res.top = applied.d();
        res.right = applied.c();
        res.bottom = applied.a();

        // Shrink the insets to the smallest ones any child leaves over.
        final int childCount = pager.getChildCount();
        // Each side is a running minimum over all children: with left 10 from o.b and children
        // giving 4 and 7, left ends at 4; with no children the four values from o.b pass through
        // unchanged.
        for (int i = 0; i < childCount; ++i)
        {
            final w childInsets = o.a(pager.getChildAt(i), applied);
            res.left = Math.min(childInsets.b(), res.left);
            res.top = Math.min(childInsets.d(), res.top);
            res.right = Math.min(childInsets.c(), res.right);
            res.bottom = Math.min(childInsets.a(), res.bottom);
        }

        return applied.a(res.left, res.top, res.right, res.bottom);
    }
}
