/*
 * Edits the display name of one contact, passed in as a ContactEntry under the extra "model". The
 * screen shows the contact's photo, or its first letter when there is none. It has an
 * emoji-capable edit field that is copied live into a preview view. An emoji fragment appends
 * styled text through a static listener, and a style button's result replaces the field's text. On
 * save, contacts whose display name equals the original name are deleted. If any were deleted, a
 * new raw contact is inserted with the edited name and the old phone number, and the screen
 * closes.
 */
package big.joker.contact.emoji;

import a.a.a.m;
import a.j.a.B;
import a.j.a.u;
import a.o.Q;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.RawContacts;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.AdIds;
import app.ui.ContactEntry;
import app.ui.EmojiconGrid;
import app.ui.EmojiconsFragment;
import app.ui.EmptyTextWatcher;
import app.ui.StyleKeyboard;
import app.ui.emoji.Emojicon;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;

public class Emojicontacts_ContactEdit extends m implements EmojiconGrid.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {
    public String contactId;
    public ImageView backButton;
    public ImageView saveButton;
    public ImageView styleButton;
    public Context context;
    public ContactEntry contactModel;
    public EmojiconEditText editText;
    public String editedName;
    public EmojiconTextView previewText;
    /**
     * The name as received; it is preloaded into the field, shown as the initial, and used on save
     * to find the contacts to delete.
     */
    public String originalName;
    public RelativeLayout dataLayout;
    public TextView avatarView;
    /**
     * May be null; saveContact then inserts no phone row.
     */
    public String phoneNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.emojicontacts_contact_edit);
        i().d();

        AdView adView = new AdView(this, AdIds.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.banner_container);
        linearLayout.addView(adView);
        adView.loadAd();


        context = this;
        bindViews();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // Sizes scale from a 1080 by 1920 reference screen; on 720 by 1280, the back button is
        // 60*720/1080 = 40 by 60*1280/1920 = 40 pixels. The 20-pixel left margin is not scaled.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams((60 * width) / 1080, (60 * height) / 1920);
        params2.addRule(RelativeLayout.CENTER_VERTICAL);
        params2.setMargins(20, 0, 0, 0);
        backButton.setLayoutParams(params2);

        // At 720 by 1280, the save button is 346*720/1080 = 230 by 157*1280/1920 = 104 pixels
        // after integer division.
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams((346 * width) / 1080, (157 * height) / 1920);
        params3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        saveButton.setLayoutParams(params3);

        backButton.setOnClickListener(new BackClickListener());
        RelativeLayout.LayoutParams layoutParams = Q.a(1024, 174, context);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        dataLayout.setLayoutParams(layoutParams);

        // Square, with both sides taken from the screen width: 120 pixels at width 1080 and 80 at
        // width 720.
        RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams
                (context.getResources().getDisplayMetrics().widthPixels * 120 / 1080, context.getResources().getDisplayMetrics().widthPixels * 120 / 1080);
        l.addRule(RelativeLayout.CENTER_VERTICAL);
        avatarView.setLayoutParams(l);

        // The extra is required: without it contactModel is null and the next line throws
        // NullPointerException.
        contactModel = (ContactEntry) getIntent().getSerializableExtra("model");
        contactId = contactModel.id;
        originalName = contactModel.name;
        phoneNumber = contactModel.number;

        // Measured once; an empty name skips the preload below.
        int length = originalName.length();

        styleButton.setOnClickListener(new EditClickListener());
        // contactId must be a decimal long, or parseLong throws NumberFormatException and the
        // screen fails to start.
        long contactID = Long.parseLong(contactId);
        // show the contact photo, or the first letter of the name when there is none
        Uri person = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactID);
        Uri displayPhotoUri = Uri.withAppendedPath(person, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
        // try-with-resources closes the stream; when the contact has no photo, openInputStream
        // throws FileNotFoundException, which the first catch handles.
        try (InputStream photoStream = context.getContentResolver().openInputStream(displayPhotoUri)) {

            Drawable profilePhoto = Drawable.createFromStream(photoStream, displayPhotoUri.toString());

            avatarView.setBackground(profilePhoto);
        } catch (FileNotFoundException e) {
            avatarView.setBackgroundResource(R.drawable.round_text);
            // substring(0, 1) needs at least one character, so this path requires a non-empty
            // name.
            avatarView.setText(originalName.substring(0, 1));

        } catch (IOException e) {
            // only closing the photo stream failed; the photo is shown
        }
        if (length > 0) {
            editText.setText(originalName);
            // Puts the cursor after the last character, so typing continues at the end.
            editText.setSelection(length);
            previewText.setText(originalName);
        }

        // Added after the preload, so the initial setText above does not reach the watcher; the
        // preview was filled directly instead.
        editText.addTextChangedListener(new TextWatcherAdapter());
        saveButton.setOnClickListener(new SaveClickListener());

        B transaction = d().a();
        // These static fields are set before the fragment is created, so it can read them when it
        // starts; onDestroy clears textListener again.
        EmojiconsFragment.contactName = originalName;
        EmojiconsFragment.textListener = new KeyboardTextListener();
        a.j.a.g fragment = new EmojiconsFragment();
        Bundle args = new Bundle();
        args.putBoolean("useSystemDefaults", false);
        fragment.f(args);

        a.j.a.a_2 record = (a.j.a.a_2) transaction;
        record.a(R.id.emojicons, fragment, null, 2);
        // commit the transaction
        if (record.k) {
            // Rejects a second commit of the same record; the flag is set just below once this
            // check passes.
            throw new IllegalStateException("commit already called");
        }
        // Only when u.a_5 is true is the record dumped to the FragmentManager log tag through a
        // PrintWriter, which is closed after the dump.
        if (u.a_5) {
            Log.v("FragmentManager", "Commit: " + record);
            a.g.g.a_2 logWriter = new a.g.g.a_2("FragmentManager");
            PrintWriter writer = new PrintWriter(logWriter);
            record.a("  ", null, writer, null);
            writer.close();
        }
        record.k = true;
        record.l = record.i ? record.a_5.a(record) : -1;
        record.a_5.a(record, false);
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        // Inserts the clicked emoji into editText through the fragment's static helper; any text
        // change that results reaches the preview through the watcher.
        EmojiconsFragment.input(this.editText, emojicon);
    }

    /**
     * Null arguments show a message, empty ones return silently, and otherwise the name change is
     * done as a delete followed by an insert. Only when deleteExistingContact removed at least one
     * contact does it insert a raw contact with no account, a name row and, if phoneNumber is set,
     * a phone row, and then finish. If nothing was deleted, it shows "Contact Not Updated..." and
     * the screen stays open.
     */
    public final void saveContact(String currentName, String newName) {
        if (currentName == null || newName == null) {
            Q.a(this.context, "Play with Emoji");
        } else if (currentName.length() <= 0 || newName.length() <= 0) {
            return;
        } else {
            if (deleteExistingContact(currentName)) {

                //now update this contact
                ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                // The raw contact insert must stay first: the later rows fill RAW_CONTACT_ID by
                // back reference to result index 0, the id this insert produces.
                ops.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                        .withValue(RawContacts.ACCOUNT_TYPE, null)
                        .withValue(RawContacts.ACCOUNT_NAME, null)
                        .build());
                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                                ContactsContract.Data.RAW_CONTACT_ID,
                                0)
                        .withValue(ContactsContract.Data.MIMETYPE,
                                StructuredName.CONTENT_ITEM_TYPE)
                        .withValue(StructuredName.DISPLAY_NAME, newName)
                        .build());
                // Whatever type the old number had, it is inserted again as mobile.
                if (this.phoneNumber != null) {
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(Phone.RAW_CONTACT_ID,
                                    0)
                            .withValue(ContactsContract.Data.MIMETYPE,
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber)
                            .withValue(Phone.TYPE, Phone.TYPE_MOBILE)
                            .build());
                }

                try {
                    ContentResolver mContentResolver = getContentResolver();
                    // All rows are applied as one batch; any exception is printed and shown as a
                    // toast, and finish() below runs in either case.
                    mContentResolver.applyBatch(ContactsContract.AUTHORITY, ops);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this.context, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                finish();
                return;
            }
            Q.a(this.context, "Contact Not Updated...");
        }
    }


    /**
     * Queries every contact whose display name exactly equals currentName and deletes each one
     * through its lookup URI, so several contacts sharing that name are all removed. It returns
     * true if any delete call reported at least one row. An exception on one row is printed and
     * the loop moves on to the next row.
     */
    public boolean deleteExistingContact(String currentName) {
        ContentResolver contentResolver = getContentResolver();
        String where = ContactsContract.Contacts.DISPLAY_NAME + "=?";
        String[] params = new String[]{currentName};
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        // The cursor is not checked for null.
        Cursor cursor = contentResolver.query(uri, null, where, params, null);
        boolean deleted = false;
        while (cursor.moveToNext()) {
            try {
                String lookupKey = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
                Uri uri1 = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
                System.out.println("The uri is " + uri1.toString());
                int count = contentResolver.delete(uri1, "name=?", new String[]{currentName});
                if (count > 0)
                    deleted = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return deleted;
    }

    /**
     * Must run after setContentView, because each lookup searches the inflated layout; onCreate
     * calls it before any of these fields is used.
     */
    public void bindViews() {
        backButton = (ImageView) findViewById(R.id.btnback);
        editText = (EmojiconEditText) findViewById(R.id.editEmojicon);
        previewText = (EmojiconTextView) findViewById(R.id.txtEmojicon);
        avatarView = (TextView) findViewById(R.id.setImage);
        saveButton = (ImageView) findViewById(R.id.btnsave);
        styleButton = (ImageView) findViewById(R.id.btnstyle);
        dataLayout = (RelativeLayout) findViewById(R.id.laydata);

    }


    class BackClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // Goes through onBackPressed, which this class does not override.
            Emojicontacts_ContactEdit.this.onBackPressed();
        }
    }

    class EditClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // Request code 10 ties this launch to the check in onActivityResult; the started
            // screen gets the original name under "contact", not the edited text.
            Intent intent = new Intent(Emojicontacts_ContactEdit.this.context, fsp.class);
            intent.putExtra("contact", Emojicontacts_ContactEdit.this.originalName);
            Emojicontacts_ContactEdit.this.startActivityForResult(intent, 10);
        }
    }

    class SaveClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // Only a truly empty field is refused; a name made of spaces passes this check.
            Emojicontacts_ContactEdit.this.editedName = Emojicontacts_ContactEdit.this.editText.getText().toString();
            if (Emojicontacts_ContactEdit.this.editedName.length() > 0) {
                Emojicontacts_ContactEdit.this.saveContact(Emojicontacts_ContactEdit.this.originalName, Emojicontacts_ContactEdit.this.editedName);
            } else {
                Q.a(Emojicontacts_ContactEdit.this.context, "Invalid...");
            }
        }
    }

    class TextWatcherAdapter extends EmptyTextWatcher {
        TextWatcherAdapter() {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Keeps the preview in step with every change, including the setText calls made by the
            // keyboard listener and by the style result.
            previewText.setText(charSequence);
        }
    }

    public class KeyboardTextListener implements StyleKeyboard.OnTextListener {
        public void onText(String text) {
            // Appends at the end of the whole text, not at the cursor, then moves the cursor to
            // the end; for "Ann" plus "x", the field becomes "Annx" with the cursor at 4.
            String currentText = editText.getText() + text;
            editText.setText(currentText);
            editText.setSelection(currentText.length());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent or another result code leaves the text as is.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            // The result must carry "style": getStringExtra returns null when it is absent, and
            // value.length() below needs a non-null string.
            String value = data.getStringExtra("style");
            editText.setText(value);
            editText.setSelection(value.length());
            Q.a(context, value);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // the listener holds this screen
        EmojiconsFragment.textListener = null;
    }

    @Override
    public void onEmojiconBackspaceClicked(View v) {
        // Deletes from editText through the fragment's static backspace helper, and the watcher
        // copies the result to the preview.
        EmojiconsFragment.backspace(editText);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
