package app.ui;

import android.view.View;

import big.joker.contact.emoji.Start_Screen_btn;

import java.io.IOException;

public class BackupClickListener implements View.OnClickListener {
    public final Start_Screen_btn screen;

    public BackupClickListener(Start_Screen_btn screen) {
        this.screen = screen;
    }

    /**
     * An IOException from the backup is printed and told to the user.
     */
    public void onClick(View view) {
        try {
            screen.backupContacts();
        } catch (IOException e) {
            e.printStackTrace();
            a.o.Q.a(screen.getApplicationContext(), "Backup Not Saved...");
        }
    }
}
