/*
 * Click handler that starts Start_Screen_btn and then calls the activity's showInterstitialAd; the
 * activity is not finished, so it stays on the back stack under the new screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import big.joker.contact.emoji.Start_Activity_Big_Joker;
import big.joker.contact.emoji.Start_Screen_btn;

public class StartButtonClickListener implements View.OnClickListener {

    public final Start_Activity_Big_Joker activity;

    public StartButtonClickListener(Start_Activity_Big_Joker activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent i = new Intent(activity, Start_Screen_btn.class);
        activity.startActivity(i);
        activity.showInterstitialAd();
    }
}
