package app.ui;

import android.view.View;

import big.joker.contact.emoji.Start_Activity_Big_Joker;

public class RateAppClickListener implements View.OnClickListener {

    public final Start_Activity_Big_Joker activity;

    public RateAppClickListener(Start_Activity_Big_Joker activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The market: scheme opens this app's own store page, built from the runtime package name.
        activity.openLink("market://details?id=" + activity.getPackageName());
    }
}
