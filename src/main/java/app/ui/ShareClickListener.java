/*
 * Each tap sends a plain-text share carrying a market link built from the package name, and the
 * user picks the target app in the chooser.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Shares the app's store link through the system chooser.
 */
public class ShareClickListener implements View.OnClickListener {

    public final Activity activity;

    public ShareClickListener(Activity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "market://details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
