/*
 * Backs up the device's phone contacts to a text file on external storage and restores them from
 * that file into the contacts provider, from a full-screen hub that also loads native and
 * interstitial ads. onCreate wires the four image buttons to listener classes and requests a
 * native ad, and onResume reloads both interstitials and computes the backup paths, so
 * backupContacts depends on onResume having run first. backupContacts writes one four-line record
 * per contact, and RestoreContactsTask splits that file on "@" and inserts each record in its own
 * provider batch. The static activity and progressDialog fields are shared between the screen and
 * the task, which uses them to show progress and navigate afterwards.
 */
package big.joker.contact.emoji;

import a.a.a.m;
import a.o.Q;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ui.BackupClickListener;
import app.ui.BackupTaskListener;
import app.ui.NativeAdFailedCallback;
import app.ui.NativeAdLoadedListener;
import app.ui.RestoreClickListener;
import app.ui.ScreenInterstitialCallback;
import app.ui.ScreenInterstitialListener;
import app.ui.ScreenToMainClickListener;
import app.ui.AdIds;
import app.ui.AdmobAdListener;
import app.ui.LabeledId;
import app.ui.ShareClickListener;

import c.b.b.a.a.b.c_2;
import c.b.b.a.a.b.j;
import c.b.b.a.a.d_2;
import c.b.b.a.a.i;
import c.b.b.a.a.k;
import c.b.b.a.a.l;
import c.b.b.a.f.a.Aba;
import c.b.b.a.f.a.Hba;
import c.b.b.a.f.a.db;
import c.b.b.a.f.a.fba;
import c.b.b.a.f.a.fe;
import c.b.b.a.f.a.mb;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class Start_Screen_btn extends m {
    public ImageView emojiContainer, backupButton, restoreButton, shareButton;
    /**
     * Set at the end of onCreate and read by the static task and ad helpers, so a restore can only
     * show its dialog or navigate after this screen has been created.
     */
    public static Activity activity;
    public Cursor contactsCursor;
    /**
     * All three are null until onResume fills them from external storage and the app_name
     * resource.
     */
    public String backupFilePath, appName, backupDir;
    /**
     * Refilled by loadContacts with one entry per distinct whitespace-stripped phone number.
     */
    public ArrayList<LabeledId> contacts = new ArrayList<>();
    /**
     * One dialog shared by the restore task and this screen; onPreExecute replaces it, while
     * onPostExecute and onDestroy dismiss it.
     */
    public static ProgressDialog progressDialog;
    /**
     * Static so showInterstitialAd can reach it from the task; it is replaced by a new instance on
     * every onResume.
     */
    public static i interstitialLoader;
    public j nativeAd;
    public InterstitialAd interstitialAd;



    /**
     * Runs a restore off the UI thread; the file passed in must use the record layout that
     * backupContacts writes.
     */
    public static class RestoreContactsTask extends AsyncTask {
        public Context context;
        public File f;
        public AsyncResponse asyncResponse = null;

        public interface AsyncResponse {
        }

        /**
         * Any dialog still showing is dismissed first, so that only one progress dialog stays on
         * screen and the field keeps a reference to it.
         */
        public void onPreExecute() {
            if (Start_Screen_btn.progressDialog != null && Start_Screen_btn.progressDialog.isShowing()) {
                Start_Screen_btn.progressDialog.dismiss();
            }
            Start_Screen_btn.progressDialog = ProgressDialog.show(Start_Screen_btn.activity, "Contacts", "Contact Restoring...");
        }

        /**
         * The asyncResponse passed here must be a BackupTaskListener, because onPostExecute casts
         * it to reach the screen after a successful restore.
         */
        public RestoreContactsTask(File f, Context cn, AsyncResponse asynResponse) {
            Log.println(Log.ASSERT, "f", f + "");
            Log.println(Log.ASSERT, "cn", cn + "");
            Log.println(Log.ASSERT, "asynResponse", asynResponse + "");
            this.f = f;
            this.context = cn;
            this.asyncResponse = asynResponse;
        }

        public Object doInBackground(Object[] voids) {

            // "" when every contact was restored, else the message to show instead
            String result = "";
            try {
                FileInputStream fInputStream = new FileInputStream(f);
                byte[] fileData = new byte[fInputStream.available()];
                fInputStream.read(fileData);
                fInputStream.close();
                // Each backup record is four "@"-terminated lines, so one record splits into
                // "callstart", "\nName", "\nNumber", "\ncallend", followed by the trailing "\n"
                // after the last "@"; n records give 4n+1 elements.
                String[] contactArray = new String(fileData).split("@");
                int i = 0;
                // With 4n+1 elements the bound is 4n-2, and the loop start i=0,4,…,4(n-1) always
                // stays below it; for one record, length 5 gives bound 2 and a single pass reading
                // elements 1 and 2.
                while (i < contactArray.length - 3) {
                    String displayName = contactArray[i + 1].replace("\n", "");
                    String phoneNbr = contactArray[i + 2].replace("\n", "");
                    // i now points at the record's end marker
                    i += 3;
                    ArrayList<ContentProviderOperation> ops = new ArrayList();
                    // The raw contact is inserted with no account, and the following data rows
                    // refer back to it through back-reference index 0, so this insert must stay
                    // first in ops.
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).withValue("account_type", null).withValue("account_name", null).build());
                    if (displayName != null) {
                        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference("raw_contact_id", 0).withValue("mimetype", "vnd.android.cursor.item/name").withValue("data1", displayName).build());
                    }
                    if (phoneNbr != null) {
                        // data2 stores the phone type, which is fixed here as mobile whatever type
                        // the number had before the backup.
                        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference("raw_contact_id", 0).withValue("mimetype", "vnd.android.cursor.item/phone_v2").withValue("data1", phoneNbr).withValue("data2", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());
                    }
                    try {
                        // Every contact is applied as its own batch, so one failed insert only
                        // changes the result message and the remaining contacts are still
                        // attempted.
                        context.getContentResolver().applyBatch("com.android.contacts", ops);
                    } catch (Exception e) {
                        e.printStackTrace();
                        result = "Some Contacts Not Restored...";
                    }
                    // Together with the i += 3 above, this moves i by 4 to the next record's
                    // "callstart" element.
                    i++;
                }
                return result;
            } catch (IOException err) {
                Log.e("Call Error ", err.toString());
            }
            // Reached only after an IOException while opening or reading the file, so no contact
            // is inserted in that case.
            return "Backup Not Read...";
        }

        public void onPostExecute(Object o) {
            // onDestroy drops the dialog when the hub goes away first
            if (Start_Screen_btn.progressDialog != null) {
                Start_Screen_btn.progressDialog.dismiss();
            }
            // Any non-empty message means a partial failure or an unreadable file; it is handed to
            // Q.a and the screen stays where it is.
            if (((String) o).length() > 0) {
                Q.a(this.context, (String) o);
                return;
            }
            Q.a(this.context, "All Contacts Restore Successfully...");
            ((BackupTaskListener) this.asyncResponse).screen.onResume();
            Intent intent = new Intent(Start_Screen_btn.activity, Emojicontacts_MainActivity.class);
            Start_Screen_btn.activity.startActivity(intent);
            Start_Screen_btn.showInterstitialAd();
            Start_Activity_Big_Joker.startTab = 1;
            Start_Screen_btn.activity.finish();
        }
    }
    /**
     * Calls c() on the loader's a_5 only when its b() returns true; otherwise it just logs, so
     * calling this before an ad has loaded does nothing visible.
     */
    public static void showInterstitialAd(){
        if(interstitialLoader!=null && interstitialLoader.a_5.b()){
            interstitialLoader.a_5.c();
        }
        else{
            Log.e("TAG Admob","The interstitial wasn't loaded yet.");
        }
    }
    // Accessors used by the native ad listener
    public static j getNativeAd(Start_Screen_btn screen) {
        return screen.nativeAd;
    }

    public static void setNativeAd(Start_Screen_btn screen, j nativeAd) {
        screen.nativeAd = nativeAd;
    }

    public static void populateAdView(Start_Screen_btn screen, j nativeAd, UnifiedNativeAdView adView) {
        screen.populateNativeAdView(nativeAd, adView);
    }

    /**
     * Each asset view is registered on the UnifiedNativeAdView before setNativeAd is called, and
     * then filled or hidden depending on whether its asset is null.
     */
    public final void populateNativeAdView(j nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        if (nativeAd.c() == null) {
            // Missing text assets use INVISIBLE, so the layout keeps their space; only the icon
            // below uses GONE and lets its space collapse.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }
        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }
        if (((db) nativeAd).c_3 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((db) nativeAd).c_3.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }
        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }
        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The native ad is attached only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
        k vc = nativeAd.i();
        // A listener is attached only when the object returned by nativeAd.i() reports true from
        // a().
        if (vc.a()) {
            vc.a(new AdmobAdListener(this));
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Nulling the shared dialog here makes a restore that finishes later skip its dismiss.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        if (nativeAd != null)
            nativeAd.a();
    }

    /**
     * Reads the contacts again, makes sure the backup folder exists, empties the backup file, and
     * writes one record per contact: a contact "Ann" with number "5550100" becomes the lines
     * "callstart@", "Ann@", "5550100@", "callend@".
     */
    public void backupContacts() throws IOException {
        int i;
        String name;
        String number;
        // Refreshing the contacts first makes the file match the provider at the moment of the
        // backup, not an older list.
        loadContacts(getContentResolver());
        File backupDir = new File(this.backupDir);
        FileWriter outputFile = null;
        if (!backupDir.exists()) {
            try {
                backupDir = new File(this.backupDir);
                backupDir.mkdirs();
            } catch (Exception err) {
                FileOutputStream out = null;
                try {
                    Log.e("Catch", err.toString());
                    out = new FileOutputStream(this.backupFilePath);
                    out.flush();
                    out.close();
                    outputFile = new FileWriter(backupDir + "/contacts.txt");
                    for (i = 0; i < this.contacts.size(); i++) {
                        LabeledId contact = this.contacts.get(i);
                        try {
                            name = contact.name;
                            number = contact.number;
                            outputFile.write("callstart@\n");
                            outputFile.write(name + "@\n");
                            outputFile.write(number + "@\n");
                            outputFile.write("callend@\n");
                        } catch (Exception e) {
                        }
                    }
                    outputFile.close();
                    Q.a(getApplicationContext(), "Backup Successfully...");
                    startActivity(new Intent(this, Backup_Activity.class));
                    showFacebookAd();
                    finish();
                } catch (Exception err2) {
                    Log.e("Catch", err2.toString());
                    try {
                        out = new FileOutputStream(this.backupFilePath);
                    } catch (FileNotFoundException e4) {
                        e4.printStackTrace();
                    }
                    try {
                        out.flush();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                    try {
                        out.close();
                    } catch (IOException e22) {
                        e22.printStackTrace();
                    }
                    try {
                        outputFile = new FileWriter(backupDir + "/contacts.txt");
                    } catch (IOException e222) {
                        e222.printStackTrace();
                    }
                    for (i = 0; i < this.contacts.size(); i++) {
                        LabeledId contact = this.contacts.get(i);
                        name = contact.name;
                        number = contact.number;
                        outputFile.write("callstart@\n");
                        outputFile.write(name + "@\n");
                        outputFile.write(number + "@\n");
                        outputFile.write("callend@\n");
                    }
                    outputFile.close();
                    Q.a(getApplicationContext(), "Backup Successfully...");
                    startActivity(new Intent(this, Backup_Activity.class));
                    showFacebookAd();
                    finish();
                }
            }
        }
        try {
            // Opening and closing a stream on backupFilePath truncates any earlier backup before
            // the writer opens the same contacts.txt.
            FileOutputStream fileOutputStream = new FileOutputStream(this.backupFilePath);
            fileOutputStream.flush();
            fileOutputStream.close();
            outputFile = new FileWriter(backupDir + "/contacts.txt");
        } catch (Exception err) {
            Log.e("Catch", err.toString());
            // Failures while opening are rethrown to the caller, so no navigation happens when the
            // file cannot be created.
            throw err;
        }
        for (i = 0; i < this.contacts.size(); i++) {
            LabeledId contact = this.contacts.get(i);
            name = contact.name;
            number = contact.number;
            outputFile.write("callstart@\n");
            outputFile.write(name + "@\n");
            outputFile.write(number + "@\n");
            outputFile.write("callend@\n");
        }
        // Once the file is closed the screen moves to Backup_Activity, tries the Facebook
        // interstitial and finishes; any exception from these steps is swallowed.
        try {
            outputFile.close();
            Q.a(getApplicationContext(), "Backup Successfully...");
            startActivity(new Intent(this, Backup_Activity.class));
            showFacebookAd();
            finish();
        } catch (Exception e) {
        }
    }

    /**
     * Builds a new loader on every call with the AdMob interstitial id and a default request, so
     * each onResume starts a fresh load.
     */
    public void loadInterstitialAd(){

        interstitialLoader=new i(this);
        interstitialLoader.a(AdIds.admobInterstitialId);
        d_2 adRequest = new d_2.a_2().a();
        interstitialLoader.a_5.a(adRequest.a);
        interstitialLoader.a(new ScreenInterstitialCallback(this));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start__screen_btn);
        // The full-screen flag is set right after the layout is inflated, before the views below
        // are looked up.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        i().d();
        this.emojiContainer = (ImageView) findViewById(R.id.emojicont);
        this.backupButton = (ImageView) findViewById(R.id.backup);
        this.restoreButton = (ImageView) findViewById(R.id.restore);
        this.shareButton = (ImageView) findViewById(R.id.share);
        String nativeAdId = AdIds.admobNativeId;
        // The casts select the null-check overload rather than the toast one
        Q.a((Object) this, (Object) "context cannot be null");
        // The native ad builder receives the loaded-ad listener, the ad options and the failure
        // callback in that order; a RemoteException from any one step is logged and setup goes on
        // with the rest.
        Hba builder = Aba.a.c_3.a(this, nativeAdId, new fe());
        NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);
        try {
            builder.a(new mb(nativeAdLoadedListener));
        } catch (RemoteException e) {
            Q.d("Failed to add google native ad listener", e);
        }
        // The video options are built from a default builder and then wrapped into the native ad
        // options that are passed to the builder.
        l videoOptions = new l(new l.a_2(), null);
        c_2.a_2 nativeAdOptionsBuilder = new c_2.a_2();
        nativeAdOptionsBuilder.a(videoOptions);
        c_2 nativeAdOptions = nativeAdOptionsBuilder.a();
        try {
            builder.a(new c.b.b.a.f.a.X(nativeAdOptions));
        } catch (RemoteException e) {
            Q.d("Failed to specify native ad options", e);
        }

        NativeAdFailedCallback nativeAdFailedCallback=new NativeAdFailedCallback(this);

        try {
            builder.a(new fba(nativeAdFailedCallback));
        } catch (RemoteException e) {
            Q.d("Failed to set AdListener.", e);
        }

        c.b.b.a.a.c_2 adLoader=null;
        try {
            // The loader is built from the configured builder and then asked to load with a
            // default request.
            adLoader=new c.b.b.a.a.c_2(this,builder.U());
        } catch (RemoteException e) {
            Q.c("Failed to build AdLoader.",e);
        }
        adLoader.a(new d_2.a_2().a());
            // activity is assigned only here, after the ad request, so the static helpers and the
            // restore task need onCreate to have completed.
            activity = this;
            this.emojiContainer.setOnClickListener(new ScreenToMainClickListener(this));
            this.backupButton.setOnClickListener(new BackupClickListener(this));
            this.restoreButton.setOnClickListener(new RestoreClickListener(this));
            this.shareButton.setOnClickListener(new ShareClickListener(this));
        }

    /**
     * Queries every phone data row ordered by display name, and keeps the first row for each
     * number once whitespace is removed.
     */
    public void loadContacts(ContentResolver cr) {
        ArrayList<String> cache = new ArrayList();
        this.contacts.clear();
        String order = "display_name ASC";
        this.contactsCursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, order);
        while (this.contactsCursor.moveToNext()) {
            String name = this.contactsCursor.getString(this.contactsCursor.getColumnIndex("display_name"));
            String phoneticName = this.contactsCursor.getString(this.contactsCursor.getColumnIndex("phonetic_name"));
            String last_name = this.contactsCursor.getString(this.contactsCursor.getColumnIndex("display_name_alt"));
            String display_name = this.contactsCursor.getString(this.contactsCursor.getColumnIndex("display_name"));
            // Whitespace is removed before the duplicate check, so "+1 555 0100" and "+15550100"
            // count as the same number.
            String phone = this.contactsCursor.getString(this.contactsCursor.getColumnIndex("data1")).replaceAll("\\s+", "");
            // The lookup in cache is linear, so the whole loop grows quadratically with the number
            // of phone rows; with the name ordering, a number shared by two contacts stays with
            // the name that sorts first.
            if (cache.indexOf(phone) < 0) {
                cache.add(phone);
                this.contacts.add(new LabeledId(name, phoneticName, last_name, display_name, phone));
            }
        }
        // The cursor is stored in a field but is closed here, so it cannot be used after this
        // method returns.
        this.contactsCursor.close();
    }

    public void onResume() {
        super.onResume();
        loadInterstitialAd();
        loadFacebookAd();
        this.appName = getResources().getString(R.string.app_name);
        // With an app_name of "Emoji" the file becomes <external storage>/Emoji/contacts.txt, and
        // backupDir is the same folder with a trailing slash.
        this.backupFilePath = Environment.getExternalStorageDirectory() + "/" + this.appName + "/contacts.txt";
        this.backupDir = Environment.getExternalStorageDirectory() + "/" + this.appName + "/";
    }

    public void loadFacebookAd(){
        // A new ad object is created and loaded on every onResume, and ScreenInterstitialListener
        // receives its callbacks.
        interstitialAd = new InterstitialAd(this,AdIds.facebookBannerId);
        interstitialAd.setAdListener(new ScreenInterstitialListener(this));
        interstitialAd.loadAd();
    }

    public void showFacebookAd(){
            // The ad is shown only when it has finished loading; otherwise the call just logs, so
            // the screen's navigation goes ahead without an ad.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("Tag FB","Interstitial ad is not loaded or not ready to be displayed!");
            }
    }
}
