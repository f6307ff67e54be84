/*
 * a_2 subclass whose a(int) shows a short Toast on the held screen with the given code, worded as
 * a native ad load failure.
 */
package app.ui;

import android.widget.Toast;

import big.joker.contact.emoji.Start_Screen_btn;

public class NativeAdFailedCallback extends c.b.b.a.a.b_2 {

    public final Start_Screen_btn screen;

    public NativeAdFailedCallback(Start_Screen_btn screen) {
        super();
        this.screen = screen;
    }

    public void a(int errorCode) {
        Toast.makeText(screen, "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();
    }
}
