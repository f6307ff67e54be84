/*
 * Runnable that, when run, passes the held SplashActivity to SplashActivity.openMainScreenFrom and
 * does nothing else.
 */
package app.ui;

import big.joker.contact.emoji.SplashActivity;

public class SplashDelayRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.openMainScreenFrom(activity);
    }
}
