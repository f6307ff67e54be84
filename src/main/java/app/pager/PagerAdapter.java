/*
 * Abstract adapter contract for a paged ViewGroup: subclasses give the item count, create and
 * remove the page object for a position, match a view to its object, mark the primary item, and
 * save and restore state. getPageTitle, getPageWidth and getItemPosition have defaults that
 * subclasses may override.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract void setPrimaryItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) { return null; }

    /**
     * 1.f means each page takes the whole width of its container.
     */
    public float getPageWidth(int position) { return 1.f; }

    public abstract void restoreState(Parcelable state, ClassLoader loader);

    public abstract Parcelable saveState();

    public abstract void startUpdate(ViewGroup container);

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract void finishUpdate(ViewGroup container);

    // Only synchronizes on the adapter; the observer is not kept.
    public void registerDataSetObserver(DataSetObserver observer) {
        synchronized (this) {
        }
    }

    /**
     * -1 is the ViewPager value for an unchanged position, so by default no item is moved or
     * removed on a data-set change.
     */
    public int getItemPosition(Object object) { return -1; }
}
