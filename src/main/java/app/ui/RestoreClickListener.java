/*
 * Click handler that builds the backup File from screen.backupFilePath on each click; if it exists
 * it runs a Start_Screen_btn.RestoreContactsTask with the application context and a
 * BackupTaskListener, else it passes "No Backup Found" to a.o.Q.a.
 */
package app.ui;

import android.view.View;

import big.joker.contact.emoji.Start_Screen_btn;

import java.io.File;

public class RestoreClickListener implements View.OnClickListener {

    public final Start_Screen_btn screen;

    public RestoreClickListener(Start_Screen_btn screen) {
        this.screen = screen;
    }

    public void onClick(View view) {
        File backup = new File(screen.backupFilePath);
        if (backup.exists()) {
            new Start_Screen_btn.RestoreContactsTask(backup, screen.getApplicationContext(), new BackupTaskListener(screen)).execute(new File[0]);
            return;
        }
        a.o.Q.a(screen.getApplicationContext(), "No Backup Found");
    }
}
