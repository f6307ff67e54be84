/*
 * Click handler that leaves Start_Screen_btn for Emojicontacts_MainActivity, calling
 * Start_Screen_btn.showInterstitialAd on the way.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import big.joker.contact.emoji.Emojicontacts_MainActivity;
import big.joker.contact.emoji.Start_Activity_Big_Joker;
import big.joker.contact.emoji.Start_Screen_btn;

public class ScreenToMainClickListener implements View.OnClickListener {

    public final Start_Screen_btn screen;

    public ScreenToMainClickListener(Start_Screen_btn screen) {
        this.screen = screen;
    }

    public void onClick(View view) {
        // startTab is static and set before the launch, so it already reads 0 when the new
        // activity starts.
        Start_Activity_Big_Joker.startTab = 0;
        Intent i = new Intent(screen, Emojicontacts_MainActivity.class);
        screen.startActivity(i);
        Start_Screen_btn.showInterstitialAd();
        // finish() comes last, after the launch and the ad call, so this screen leaves the back
        // stack.
        screen.finish();
    }
}
