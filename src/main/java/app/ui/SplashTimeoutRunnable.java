/*
 * Runnable that hands its SplashActivity to SplashActivity.openMainScreenFrom when run, with no
 * other effect.
 */
package app.ui;

import big.joker.contact.emoji.SplashActivity;

public class SplashTimeoutRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashTimeoutRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.openMainScreenFrom(activity);
    }
}
