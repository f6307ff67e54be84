/*
 * Restores contacts from a text backup on a worker thread. onPreExecute shows a progress dialog;
 * doInBackground reads the file, splits it on "@" and, for each group of four pieces, inserts one
 * raw contact with a name and a mobile number through the contacts provider. onPostExecute then
 * dismisses the dialog, passes the result text, or a success text when it is empty, to a.o.Q.a,
 * and calls Backup_Activity.resumeActivity.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.util.Log;

import big.joker.contact.emoji.Backup_Activity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ContactRestoreTask extends AsyncTask<File,Integer, Object> {

    public File backupFile;
    public Context context;
    public RestoreResponseListener responseListener = null;
    public ProgressDialog progressDialog;

    public ContactRestoreTask(final File f, Context cn, final RestoreResponseListener asyncResponse)
    {
        // Logs the string form of each argument at ASSERT priority before they are stored.
        Log.println(Log.ASSERT,"f",f+"");
        Log.println(Log.ASSERT,"cn",cn+"");
        Log.println(Log.ASSERT,"asynResponse",asyncResponse+"");

        this.backupFile = f;
        this.context = cn;
        this.responseListener = asyncResponse;
    }

    public Object doInBackground(File... arg0) {
        // "" when every contact was restored, else the message to show instead
        String result = "";
        try {
            FileInputStream fis = new FileInputStream(backupFile);
            // The buffer is sized by available() and filled by a single read call, and the bytes
            // are decoded with the platform default charset.
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            fis.close();
            String allcontacts=new String(buffer);
            // Java's split drops trailing empty pieces, so an "@" at the very end of the file adds
            // nothing to the count.
            String splitcontact[]=allcontacts.split("@");
            // Each contact takes four "@"-separated fields; the second is the name, the third the number.
            for(int i=0;i<splitcontact.length-3; i++)
            {
                String phoneName=splitcontact[i+1].replace("\n","");
                String phoneNumber=splitcontact[i+2].replace("\n","");

                ArrayList<ContentProviderOperation> op = new ArrayList<>();
                // Each contact gets its own batch whose first operation inserts a raw contact with
                // no account type or name.
                op.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                        .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                        .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());
                if (phoneName != null) {
                    // Back reference 0 fills RAW_CONTACT_ID with the id produced by operation 0 of
                    // this batch, tying the name and number rows to the raw contact just inserted.
                    op.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, phoneName).build());
                }

                if (phoneNumber  != null) {
                    op.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber)
                            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());
                }
                // A failing batch is printed and noted, and the loop goes on to the next contact.
                try {
                    // Because batches are per contact, contacts applied before a failing one stay
                    // in the provider.
                    context.getContentResolver()
                            .applyBatch(ContactsContract.AUTHORITY, op);
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "Some Contacts Not Restored...";
                }
                i+=3;
            }
        }catch (IOException e) {
            // An IOException can only come from reading the file, before any insert, so this
            // message means nothing was restored.
            Log.e("Call Error ", e.toString());
            return "Backup Not Read...";
        }
        return result;
    }


    @Override
    public void onPreExecute() {
        // Shown before doInBackground starts and dismissed in onPostExecute, both on the UI
        // thread.
        progressDialog = ProgressDialog.show(context, "Contacts", "Contact Restoring...");
    }

    @Override
    public void onPostExecute(Object result) {
        // The cast holds because doInBackground returns only Strings, never null.
        String param = (String)result;
        progressDialog.dismiss();
        a.o.Q.a(context, param.length() > 0 ? param : "All Contacts Restore Successfully...");
        // responseListener must be a RestoreCompleteListener; any other RestoreResponseListener
        // makes this cast throw ClassCastException.
        Backup_Activity.resumeActivity(((RestoreCompleteListener) responseListener).activity);
    }

    /**
     * Declares no methods; the task reaches its activity through the cast in onPostExecute.
     */
    public interface RestoreResponseListener {
    }
}
