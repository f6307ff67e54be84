// Stand-in for the material library's TabLayout: a row of text tabs, one per page of a ViewPager;
// tapping a tab selects its page and paging selects the matching tab.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.pager.PagerAdapter;

public class TabLayout extends LinearLayout {
    private ViewPager listenedPager;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupWithViewPager(final ViewPager pager) {
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> pager.setCurrentItem(index));
            addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Listen once per pager, so setting up again does not stack listeners.
        if (listenedPager != pager) {
            listenedPager = pager;
            pager.a(new ViewPager.f() {
                @Override
                public void a(int state) {
                }

                @Override
                public void a(int position, float offset, int offsetPixels) {
                }

                @Override
                public void b(int position) {
                    if (listenedPager == pager) {
                        c(position);
                    }
                }
            });
        }
        c(pager.getCurrentItem());
    }

    // selects a tab; the selected one stands out on white, the others show the strip's background
    public void c(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
            getChildAt(i).setBackgroundColor(i == index ? Color.WHITE : Color.TRANSPARENT);
        }
    }
}
