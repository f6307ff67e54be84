/*
 * Shared base for the Robolectric tests. Before each test it installs ContactsStubProvider under
 * the contacts authority, grants the four permissions, runs AsyncTask work inline, and clears two
 * static fields so one test cannot leak into the next. Its helpers add a contact through a
 * provider batch, read the phone rows back, drive the main looper, pop started intents and the
 * latest toast, and open the edit screen for a contact named Ann.
 */
package big.joker.contact.emoji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract;

import app.ui.RecentEmojiList;
import contacts.ContactsStubProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Shared set-up: the contacts stand-in, the granted permissions, and helpers to read results. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final String[] PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};

    Application app;

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ContactsStubProvider.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(PERMISSIONS);
        // With Runnable::run as the executor, an AsyncTask's background work runs on the calling
        // thread; tests still call idle() so work posted to the main looper gets to run.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The recents singleton and the start tab are both static, so they are reset here;
        // otherwise a previous test's emoji or tab choice would carry over.
        RecentEmojiList.instance = null;
        Start_Activity_Big_Joker.startTab = 0;
    }

    void addContact(String name, String number) throws Exception {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // Op 0 creates the raw contact, and each data row below takes its id through
        // withValueBackReference("raw_contact_id", 0).
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).build());
        // mimetype and data1 are the raw column names; data1 holds the display name in this row
        // and the phone number in the next.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference("raw_contact_id", 0)
                .withValue("mimetype", "vnd.android.cursor.item/name").withValue("data1", name).build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference("raw_contact_id", 0)
                .withValue("mimetype", "vnd.android.cursor.item/phone_v2").withValue("data1", number).build());
        app.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
    }

    /** "name number" for each phone row, in the provider's name order. */
    List<String> storedContacts() {
        List<String> rows = new ArrayList<>();
        // A null projection returns all columns, and sorting by display_name puts Ann before Bob
        // whatever order they were added in; try-with-resources closes the cursor.
        try (Cursor c = app.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null, null, null, "display_name ASC")) {
            while (c.moveToNext()) {
                rows.add(c.getString(c.getColumnIndex("display_name")) + " " + c.getString(c.getColumnIndex("data1")));
            }
        }
        return rows;
    }

    static void idle() {
        // Runs every task that is due now on the paused main looper, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        // Moves the main looper's clock forward and runs the tasks that fall due on the way, such
        // as the 3000 ms wait before the start menu.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    static Intent nextStarted(Activity activity) {
        // Pops the oldest started intent that has not been read yet, or returns null once none are
        // left, so each call consumes one.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the edit screen as the contacts screen's All tab does when "Ann" is tapped. */
    Emojicontacts_ContactEdit openAnn() throws Exception {
        addContact("Ann", "111");
        // startTab is set before the contacts screen is built; child 1 of that screen's pager is
        // then read as the All page.
        Start_Activity_Big_Joker.startTab = 1;
        Emojicontacts_MainActivity contacts = Robolectric.buildActivity(Emojicontacts_MainActivity.class).setup().get();
        android.view.ViewGroup allPage = (android.view.ViewGroup) contacts.viewPager.getChildAt(1);
        // The list is the first child of the R.id.list container, and item 0 is Ann because she is
        // the only contact added.
        android.widget.ListView list = (android.widget.ListView) ((android.view.ViewGroup) allPage.findViewById(R.id.list)).getChildAt(0);
        list.performItemClick(null, 0, 0);
        Intent edit = nextStarted(contacts);
        // The edit screen is built from the intent the tap started, and the looper is then idled
        // so posted work is done before the screen is returned.
        Emojicontacts_ContactEdit screen = Robolectric.buildActivity(Emojicontacts_ContactEdit.class, edit).setup().get();
        idle();
        return screen;
    }
}
