/*
 * Each tap opens the more-apps link, read from the string resources at that moment, through the
 * start activity's openLink.
 */
package app.ui;

import android.view.View;

import big.joker.contact.emoji.R;
import big.joker.contact.emoji.Start_Activity_Big_Joker;

public class MoreAppsClickListener implements View.OnClickListener {

    public final Start_Activity_Big_Joker activity;

    public MoreAppsClickListener(Start_Activity_Big_Joker activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.openLink(activity.getString(R.string.more_apps_link));
    }
}
