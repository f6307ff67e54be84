/*
 * Shares the app's store link just as ShareClickListener does, for the start activity.
 */
package app.ui;

import big.joker.contact.emoji.Start_Activity_Big_Joker;

public class ShareAppClickListener extends ShareClickListener {

    public ShareAppClickListener(Start_Activity_Big_Joker activity) {
        super(activity);
    }
}
