/*
 * Tests backup and restore of contacts through the hub (Start_Screen_btn) and Backup_Activity,
 * checking the file written under external storage, the toasts, and the screen started next. The
 * loss of contacts is imitated by installing a fresh ContactsStubProvider, which the tests confirm
 * is empty. Each restore is followed by idle() before its results are read. The last two tests
 * cover a path that cannot be opened and a missing file.
 */
package big.joker.contact.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.provider.ContactsContract;
import android.widget.LinearLayout;
import android.widget.TextView;

import contacts.ContactsStubProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class BackupRestoreTest extends AppTestBase {

    /**
     * The file lays out each contact as callstart@, name@, number@ and callend@ lines, as the
     * first test asserts.
     */
    private final File backupFile = new File(Environment.getExternalStorageDirectory(), "Emoji Contacts/contacts.txt");

    private Start_Screen_btn hub() {
        return Robolectric.buildActivity(Start_Screen_btn.class).setup().get();
    }

    /** Backs up Ann and Bob from the hub, then the phone loses its contacts. */
    private Intent backUpThenLoseContacts() throws Exception {
        // Bob is added before Ann, yet the backup lists Ann first, which checks that the output is
        // sorted by name.
        addContact("Bob", "222 333");
        addContact("Ann", "111");
        Start_Screen_btn hub = hub();
        hub.findViewById(R.id.backup).performClick();
        // The backup tap starts Backup_Activity; its intent is returned so a test can open that
        // screen as the app would.
        Intent next = nextStarted(hub);
        // Installing the provider again leaves it with no contacts, so the count check confirms
        // the loss before any restore runs.
        Robolectric.setupContentProvider(ContactsStubProvider.class, ContactsContract.AUTHORITY);
        assertEquals(0, storedContacts().size());
        return next;
    }

    @Test
    public void backupWritesEveryContactWithItsNumber() throws Exception {
        addContact("Bob", "222 333");
        addContact("Ann", "111");
        Start_Screen_btn hub = hub();
        hub.findViewById(R.id.backup).performClick();
        // Contacts appear in name order, each field ends with @, and the number "222 333" is
        // written as 222333.
        assertEquals("callstart@\nAnn@\n111@\ncallend@\ncallstart@\nBob@\n222333@\ncallend@\n",
                new String(Files.readAllBytes(backupFile.toPath()), "UTF-8"));
        assertEquals("Backup Successfully...", lastToast());
        assertEquals(Backup_Activity.class.getName(), nextStarted(hub).getComponent().getClassName());
        // After a backup the hub finishes and hands over to Backup_Activity.
        assertTrue(hub.isFinishing());
    }

    @Test
    public void restoreFromTheBackupScreenBringsThemBack() throws Exception {
        Intent backupScreen = backUpThenLoseContacts();
        Backup_Activity backup = Robolectric.buildActivity(Backup_Activity.class, backupScreen).setup().get();
        // Backup_Activity shows the success text and the path of the backup file.
        assertEquals("Backup Successfully..", ((TextView) backup.findViewById(R.id.textfile)).getText().toString());
        assertEquals(backupFile.getPath(), ((TextView) backup.findViewById(R.id.path)).getText().toString());
        idle();
        // Only after idle() does the native ad container hold its one child view.
        assertEquals(1, ((LinearLayout) backup.findViewById(R.id.native_ad_container)).getChildCount());
        backup.findViewById(R.id.restore).performClick();
        idle();
        assertEquals(Arrays.asList("Ann 111", "Bob 222333"), storedContacts());
        assertEquals("All Contacts Restore Successfully...", lastToast());
        backup.onBackPressed();
        // Back from Backup_Activity goes to the hub.
        assertEquals(Start_Screen_btn.class.getName(), nextStarted(backup).getComponent().getClassName());
    }

    @Test
    public void restoreFromTheHubBringsThemBackAndOpensTheAllTab() throws Exception {
        backUpThenLoseContacts();
        Start_Screen_btn hub = hub();
        hub.findViewById(R.id.restore).performClick();
        idle();
        assertEquals(Arrays.asList("Ann 111", "Bob 222333"), storedContacts());
        assertEquals(Emojicontacts_MainActivity.class.getName(), nextStarted(hub).getComponent().getClassName());
        // A restore from the hub sets startTab to 1 before it opens the contacts screen.
        assertEquals(1, Start_Activity_Big_Joker.startTab);
    }

    @Test
    public void leavingTheHubWhileItRestoresStillRestores() throws Exception {
        backUpThenLoseContacts();
        ActivityController<Start_Screen_btn> hub = Robolectric.buildActivity(Start_Screen_btn.class).setup();
        hub.get().findViewById(R.id.restore).performClick();
        // The hub is destroyed before idle(), so the restore has to finish with no live activity,
        // and the contacts must still come back.
        hub.pause().stop().destroy();
        idle();
        assertEquals(Arrays.asList("Ann 111", "Bob 222333"), storedContacts());
    }

    @Test
    public void aBackupFileThatCannotBeOpenedIsNeitherSavedNorRestored() throws Exception {
        addContact("Ann", "111");
        backupFile.mkdirs(); // a folder stands where the file should be
        Start_Screen_btn hub = hub();
        // With a folder at the file's path, backup reports Backup Not Saved, restore reports
        // Backup Not Read, and no screen is started.
        hub.findViewById(R.id.backup).performClick();
        assertEquals("Backup Not Saved...", lastToast());
        hub.findViewById(R.id.restore).performClick();
        idle();
        assertEquals("Backup Not Read...", lastToast());
        assertNull(nextStarted(hub));
        // Backup_Activity built without an intent shows the same read failure when restore is
        // tapped.
        Backup_Activity backup = Robolectric.buildActivity(Backup_Activity.class).setup().get();
        backup.findViewById(R.id.restore).performClick();
        idle();
        assertEquals("Backup Not Read...", lastToast());
    }

    @Test
    public void withoutABackupFileRestoreSaysNoBackupFound() {
        // The toast is read without idle(), so the missing file is reported on the tap itself, and
        // restore adds no contacts.
        hub().findViewById(R.id.restore).performClick();
        assertEquals("No Backup Found", lastToast());
        Backup_Activity backup = Robolectric.buildActivity(Backup_Activity.class).setup().get();
        backup.findViewById(R.id.restore).performClick();
        assertEquals("No Backup Found", lastToast());
        assertEquals(0, storedContacts().size());
    }
}
