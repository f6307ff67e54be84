// Stand-in for StickyListHeaders' StickyListHeadersAdapter: a ListAdapter that also gives each
// row's header id and header view.
package e.a.a;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface h extends ListAdapter {
    // header id of the row
    long a(int position);

    // header view of the row
    View a(int position, View convertView, ViewGroup parent);
}
