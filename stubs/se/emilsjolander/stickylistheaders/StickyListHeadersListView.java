// Stand-in for StickyListHeaders' StickyListHeadersListView: a ListView (its only child) whose rows
// show the adapter's header view above the first row of each group of equal header ids.
package se.emilsjolander.stickylistheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import e.a.a.h;

public class StickyListHeadersListView extends FrameLayout {
    private final ListView list;

    public StickyListHeadersListView(Context context) {
        this(context, null);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new ListView(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(h adapter) {
        list.setAdapter(adapter == null ? null : new HeaderRowAdapter(adapter));
    }

    // Rows are not shifted by headers, so positions reach the listener unchanged.
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        list.setOnItemClickListener(listener);
    }

    // Wraps the user's adapter: each row is a vertical layout of the header (when a group starts)
    // and the item view.
    private static class HeaderRowAdapter extends BaseAdapter {
        private final h wrapped;

        HeaderRowAdapter(h wrapped) {
            this.wrapped = wrapped;
            wrapped.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return wrapped.getCount();
        }

        @Override
        public Object getItem(int position) {
            return wrapped.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return wrapped.getItemId(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row;
            View[] parts;
            if (convertView != null) {
                row = (LinearLayout) convertView;
                parts = (View[]) row.getTag();
                row.removeAllViews();
            } else {
                row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                parts = new View[2];
                row.setTag(parts);
            }
            if (position == 0 || wrapped.a(position) != wrapped.a(position - 1)) {
                parts[0] = wrapped.a(position, parts[0], row);
                row.addView(parts[0]);
            }
            parts[1] = wrapped.getView(position, parts[1], row);
            row.addView(parts[1]);
            return row;
        }
    }
}
