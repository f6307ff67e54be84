// Stand-in for the support library's ViewPager: pages come from an app.pager.PagerAdapter and the
// current page's view is the only one shown (no swiping or scroll animation). Page changes,
// saved state and window insets go through the project's app.pager pieces.
package androidx.viewpager.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import a.g.h.w;

import app.pager.PagerAdapter;
import app.pager.PagerInsetsListener;
import app.pager.PagerResetRunnable;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private int current;
    private int restoredItem = -1;
    private int scrollState;
    // the object instantiateItem returned, by position
    private final SparseArray<Object> items = new SparseArray<>();
    private final List<f> listeners = new ArrayList<>();

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        final PagerInsetsListener listener = new PagerInsetsListener(this);
        setOnApplyWindowInsetsListener((v, insets) -> listener.a(v, new w(insets)).unwrap());
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.startUpdate(this);
            for (int i = 0; i < items.size(); i++) {
                adapter.destroyItem(this, items.keyAt(i), items.valueAt(i));
            }
            adapter.finishUpdate(this);
            items.clear();
            removeAllViews();
        }
        adapter = newAdapter;
        current = restoredItem >= 0 ? restoredItem : 0;
        restoredItem = -1;
        f();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current && items.size() != 0) {
            return;
        }
        boolean changed = item != current;
        current = item;
        setScrollState(2);
        f();
        if (changed) {
            for (f listener : new ArrayList<>(listeners)) {
                // Listeners never get the scrolled callback here, which ViewPager sends while a
                // page moves.
                listener.b(item);
            }
        }
        post(new PagerResetRunnable(this));
    }

    // adds a page-change listener
    public void a(f listener) {
        listeners.add(listener);
    }

    public void setScrollState(int state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        for (f listener : new ArrayList<>(listeners)) {
            listener.a(state);
        }
    }

    // populates: makes every page not made yet, marks the current one and shows only its view
    public void f() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        adapter.startUpdate(this);
        // Makes every page, unlike ViewPager, which keeps only those within its offscreen limit,
        // one each side by default, and destroys the others.
        for (int i = 0; i < count; i++) {
            if (items.indexOfKey(i) < 0) {
                items.put(i, adapter.instantiateItem(this, i));
            }
        }
        Object currentObject = current < count ? items.get(current) : null;
        if (currentObject != null) {
            adapter.setPrimaryItem(this, current, currentObject);
        }
        adapter.finishUpdate(this);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean shown = currentObject != null && adapter.isViewFromObject(child, currentObject);
            // Pages other than the current one are hidden as GONE, where ViewPager lays them out
            // side by side and scrolls between them.
            child.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        h state = new h(super.onSaveInstanceState());
        // Only the position is saved, unlike ViewPager, which also saves the adapter's own state.
        state.position = current;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof h)) {
            super.onRestoreInstanceState(state);
            return;
        }
        h saved = (h) state;
        super.onRestoreInstanceState(saved.getSuperState());
        if (adapter != null) {
            setCurrentItem(saved.position);
        } else {
            restoredItem = saved.position;
        }
    }

    // page-change listener
    public interface f {
        // scroll state changed
        void a(int state);

        // scrolled
        void a(int position, float offset, int offsetPixels);

        // selected
        void b(int position);
    }

    // saved state: the current item
    public static class h extends View.BaseSavedState {
        public static final Parcelable.Creator CREATOR = new app.pager.PagerSavedStateCreator();

        int position;

        h(Parcelable superState) {
            super(superState);
        }

        public h(Parcel in, ClassLoader loader) {
            super(in, loader);
            position = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(position);
        }
    }
}
