/*
 * a_2 subclass that only logs under "TAG Admob": d() logs that the interstitial loaded, a(int)
 * that it wasn't loaded yet, with the code; e(), a() and c() do nothing.
 */
package app.ui;

import android.util.Log;

import big.joker.contact.emoji.SplashActivity;

public class AdmobInterstitialCallback extends c.b.b.a.a.b_2 {
    public AdmobInterstitialCallback(SplashActivity activity) {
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
