/*
 * Switches the EmojiconsFragment's pager to this listener's fixed page index when the tab it is
 * attached to is clicked.
 */
package app.ui;

import android.view.View;

public class TabClickListener implements View.OnClickListener {
    public final EmojiconsFragment host;
    public final int pageIndex;

    public TabClickListener(EmojiconsFragment host, int pageIndex) {
        this.host = host;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onClick(View view) {
        EmojiconsFragment.getPager(host).setCurrentItem(pageIndex);
    }
}
