/*
 * Gives ContactRestoreTask the Backup_Activity that onPostExecute hands to
 * Backup_Activity.resumeActivity after a restore.
 */
package app.ui;

import big.joker.contact.emoji.Backup_Activity;

public class RestoreCompleteListener implements ContactRestoreTask.RestoreResponseListener {

    public final Backup_Activity activity;

    public RestoreCompleteListener(Backup_Activity activity) {
        this.activity = activity;
    }

}
