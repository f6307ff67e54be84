/*
 * Pager adapter over a list of fragments and tab titles, both appended together by addFragment.
 * During one update pass, instantiateItem and destroyItem put their work on a single transaction
 * that is opened on first use. finishUpdate then runs that transaction's a() and clears it. Each
 * page is looked up in the fragment manager by a tag built from the container id and the page
 * position. Only when no fragment is found there is the stored fragment passed with that tag, so a
 * page is not added twice. setPrimaryItem moves the d(true)/e(true) calls to the newly current
 * fragment.
 */
package app.ui;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import a.j.a.B;
import a.j.a.g;
import a.j.a.n;

import app.pager.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends PagerAdapter {

        public final n fragmentManager;
        /**
         * Null between update passes. It is opened by the first instantiateItem or destroyItem
         * call and reset by finishUpdate.
         */
        public B currentTransaction = null;
        /**
         * The last fragment passed to setPrimaryItem. It stays null until the first call.
         */
        public g currentPrimary = null;

        /**
         * Parallel to titles: the same index is the same page.
         */
        public final List<g> fragments;
    public final List<String> titles;

        public TabPagerAdapter(n fm) {
        this.fragmentManager = fm;
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

        // creates or re-attaches the fragment for a page
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.a();
        }

        long itemId = position;
        // For container id 7 and position 2, the tag is "android:switcher:7:2".
        String tag = makeTag(container.getId(), itemId);
        g fragment = this.fragmentManager.a(tag);
        if (fragment != null) {
            this.currentTransaction.a(fragment);
        } else {
            fragment = this.fragments.get(position);
            ((a.j.a.a_2) this.currentTransaction).a(container.getId(), fragment, makeTag(container.getId(), itemId), 1);
        }

        // Any page that is not the current one gets d(false) and e(false), so only the primary
        // fragment ever holds true.
        if (fragment != this.currentPrimary) {
            fragment.d(false);
            fragment.e(false);
        }

        return fragment;
    }

        // detaches the fragment of a page
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.a();
        }

        // object is the fragment returned earlier by instantiateItem for this page.
        this.currentTransaction.b((g) object);
    }

        // marks the fragment of the current page as the visible one
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
        g fragment = (g) object;
        if (fragment != this.currentPrimary) {
            if (this.currentPrimary != null) {
                this.currentPrimary.d(false);
                this.currentPrimary.e(false);
            }

            fragment.d(true);
            fragment.e(true);
            this.currentPrimary = fragment;
        }
    }

        // commits the pending transaction
        @Override
        public void finishUpdate(ViewGroup container) {
        if (this.currentTransaction != null) {
            this.currentTransaction.a();
            // Cleared so that the next pass opens a fresh transaction.
            this.currentTransaction = null;
        }
    }

        @Override
        public void startUpdate(ViewGroup container) {
        // -1 is View.NO_ID. Tags embed the container id, so a real id is required.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

        @Override
        public boolean isViewFromObject(View view, Object object) {
        // A page view belongs to a fragment when it is the same object as the fragment's K field.
        return ((g) object).K == view;
    }

        @Override
        public Parcelable saveState() {
        // Nothing is saved, and restoreState does nothing.
        return null;
    }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
    }

        public static String makeTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

        @Override
        public int getCount() {
        // addFragment adds to both lists together, so this count also bounds getPageTitle.
        return this.fragments.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

        /**
         * Appends a page. Its index becomes both its position and the suffix of its tag.
         */
        public void addFragment(g fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
