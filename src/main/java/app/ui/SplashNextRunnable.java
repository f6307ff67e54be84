/*
 * Runnable whose run passes the held SplashActivity to SplashActivity.openMainScreenFrom; it does
 * nothing else.
 */
package app.ui;

import big.joker.contact.emoji.SplashActivity;

public class SplashNextRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashNextRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.openMainScreenFrom(activity);
    }
}
