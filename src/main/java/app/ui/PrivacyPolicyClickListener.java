/*
 * Each tap opens the privacy policy link, read from the string resources at that moment, through
 * the start activity's openLink method.
 */
package app.ui;

import android.view.View;

import big.joker.contact.emoji.R;
import big.joker.contact.emoji.Start_Activity_Big_Joker;

public class PrivacyPolicyClickListener implements View.OnClickListener {

    public final Start_Activity_Big_Joker activity;

    public PrivacyPolicyClickListener(Start_Activity_Big_Joker activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.openLink(activity.getString(R.string.privacy_policy_link));
    }
}
