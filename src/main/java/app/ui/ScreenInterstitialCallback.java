/*
 * a_2 subclass for Start_Screen_btn that only logs under "TAG Admob", in d() and a(int) with the
 * code; e(), a() and c() do nothing.
 */
package app.ui;

import android.util.Log;

import big.joker.contact.emoji.Start_Screen_btn;

public class ScreenInterstitialCallback extends c.b.b.a.a.b_2 {


    public ScreenInterstitialCallback(Start_Screen_btn screen) {
        super();
    }

    public void d() {
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    public void e() {
    }

    public void a() {
    }

    public void c() {
    }

    public void a(int i) {
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + i);
    }
}
