/*
 * Click handler that checks at click time whether the backup file exists; if so it runs a
 * ContactRestoreTask on it whose RestoreCompleteListener holds the same activity, otherwise it
 * passes "No Backup Found" to a.o.Q.a.
 */
package app.ui;

import android.view.View;

import big.joker.contact.emoji.Backup_Activity;

import java.io.File;

public class ContactRestoreClickListener implements View.OnClickListener {

    public final File backupFile;
    public final Backup_Activity activity;

    public ContactRestoreClickListener(Backup_Activity activity, File f) {
        this.activity = activity;
        this.backupFile = f;
    }

    public void onClick(View v) {
        if (backupFile.exists()) {
            // The empty File array is enough because the task reads its backupFile field, not the
            // execute arguments.
            new ContactRestoreTask(backupFile, activity, new RestoreCompleteListener(activity)).execute(new File[0]);
            return;
        }
        a.o.Q.a(activity.getApplicationContext(),"No Backup Found");
    }

}
