/*
 * Carries a Start_Screen_btn for RestoreContactsTask; it declares no methods beyond the
 * constructor.
 */
package app.ui;

import big.joker.contact.emoji.Start_Screen_btn;

public class BackupTaskListener implements Start_Screen_btn.RestoreContactsTask.AsyncResponse {

    public final Start_Screen_btn screen;

    public BackupTaskListener(Start_Screen_btn screen) {
        this.screen = screen;
    }
}
