// Stand-in for the support library's RecyclerView: a horizontal, scrolling row that makes one
// holder per adapter item, binds it, and binds all of them again when the adapter says so.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends HorizontalScrollView {
    private final LinearLayout row;
    private final ArrayList<x> holders = new ArrayList<>();
    private a_2<?> adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(a_2<?> adapter) {
        if (this.adapter != null) {
            this.adapter.a_5.view = null;
        }
        this.adapter = adapter;
        holders.clear();
        row.removeAllViews();
        if (adapter != null) {
            adapter.a_5.view = this;
            refresh(adapter);
        }
    }

    // Makes or drops holders until there is one per item, then binds each at its position.
    @SuppressWarnings("unchecked")
    private <VH extends x> void refresh(a_2<VH> adapter) {
        int count = adapter.a();
        while (holders.size() < count) {
            VH holder = adapter.a(row, 0);
            holders.add(holder);
            row.addView(holder.itemView);
        }
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            row.removeViewAt(row.getChildCount() - 1);
        }
        for (int i = 0; i < count; i++) {
            VH holder = (VH) holders.get(i);
            holder.position = i;
            adapter.a(holder, i);
        }
    }

    /** The adapter: item count, and the holders it makes and binds. */
    public static abstract class a_2<VH extends x> {
        public final b a_5 = new b();

        // number of items
        public abstract int a();

        // makes a holder with a new item view
        public abstract VH a(ViewGroup parent, int viewType);

        // shows the item at position in the holder
        public abstract void a(VH holder, int position);
    }

    /** The adapter's observable: a() tells the attached view that the data changed. */
    public static class b {
        RecyclerView view;

        public void a() {
            if (view != null && view.adapter != null) {
                view.refresh(view.adapter);
            }
        }
    }

    /** A holder of one item view. */
    public static abstract class x {
        public final View itemView;
        int position = -1;

        public x(View itemView) {
            this.itemView = itemView;
        }

        // the holder's position in the adapter
        public final int c() {
            return position;
        }
    }
}
