/*
 * Checks the contact list screen against three contacts added before each test. It covers the
 * emoji tab, the all tab with first-letter headers, the link between tabs and pager, the search
 * box, opening the edit screen and the back path to the hub. The static startTab is set before the
 * activity is built, so the screen opens on that page. Rows are read through each list's adapter
 * as header|name strings. The permission tests deny one contacts permission each and expect
 * request code 99.
 */
package big.joker.contact.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.ContactEntry;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ContactsScreenTest extends AppTestBase {

    @Before
    public void contacts() throws Exception {
        // The contacts are added out of order, so the sorted lists show the screen does its own
        // sorting; the three names give one plain, one emoji and one accented name.
        addContact("Zoë", "333");
        addContact("Bob 😀", "222");
        addContact("Ann", "111");
    }

    private Emojicontacts_MainActivity open(int startTab) {
        Start_Activity_Big_Joker.startTab = startTab;
        Emojicontacts_MainActivity screen = Robolectric.buildActivity(Emojicontacts_MainActivity.class).setup().get();
        idle();
        return screen;
    }

    /** The list of the page the pager shows. */
    private static ListView visibleList(Emojicontacts_MainActivity screen) {
        // Only the page whose view is VISIBLE is the one shown; its list container holds the
        // ListView as child 0, and when no page is visible the test fails.
        for (int i = 0; i < screen.viewPager.getChildCount(); i++) {
            View page = screen.viewPager.getChildAt(i);
            if (page.getVisibility() == View.VISIBLE) {
                return (ListView) ((ViewGroup) page.findViewById(R.id.list)).getChildAt(0);
            }
        }
        throw new AssertionError("no page shown");
    }

    /** Each row as "header|name", with an empty header where none is shown. */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView header = row.findViewById(R.id.text1);
            // A row without a text1 view counts as having an empty header, so a list without
            // headers still gives one string per row.
            rows.add((header == null ? "" : header.getText()) + "|" + ((TextView) row.findViewById(R.id.text)).getText());
        }
        return rows;
    }

    @Test
    public void theAllTabListsEveryContactUnderItsFirstLetter() {
        Emojicontacts_MainActivity screen = open(1);
        assertEquals(1, screen.viewPager.getCurrentItem());
        // Each name sits under its own first letter, A, B and Z, since no two contacts share one.
        assertEquals(Arrays.asList("A|Ann", "B|Bob 😀", "Z|Zoë"), rows(visibleList(screen)));
        View avatarRow = visibleList(screen).getAdapter().getView(0, null, visibleList(screen));
        assertEquals("A", ((TextView) avatarRow.findViewById(R.id.setImage)).getText().toString());
    }

    @Test
    public void theEmojiTabListsOnlyNamesWithEmojiOrOtherLetters() {
        Emojicontacts_MainActivity screen = open(0);
        assertEquals(0, screen.viewPager.getCurrentItem());
        // Ann is left out: the tab keeps only the name holding an emoji and the one holding a
        // letter other than plain ASCII.
        assertEquals(Arrays.asList("B|Bob 😀", "Z|Zoë"), rows(visibleList(screen)));
    }

    @Test
    public void tappingATabMovesThePagerAndPagingMovesTheTabs() {
        Emojicontacts_MainActivity screen = open(0);
        TabLayout tabs = screen.findViewById(R.id.tabs);
        tabs.getChildAt(1).performClick();
        assertEquals(1, screen.viewPager.getCurrentItem());
        // Three rows on the all tab and two on the emoji tab tell which list the pager is showing.
        assertEquals(3, visibleList(screen).getAdapter().getCount());
        screen.viewPager.setCurrentItem(0);
        assertTrue(tabs.getChildAt(0).isSelected());
        assertEquals(2, visibleList(screen).getAdapter().getCount());
    }

    @Test
    public void searchFiltersTheVisibleTabAndTheBackArrowClearsIt() {
        Emojicontacts_MainActivity screen = open(1);
        screen.findViewById(R.id.btnsearch).performClick();
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.settitle).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.laysearch).getVisibility());
        ((TextView) screen.findViewById(R.id.edtsearch)).setText("an");
        // Ann holds "An" but not "an", so the match shows the filter ignores case; the other two
        // names do not contain the text at all.
        assertEquals(Arrays.asList("A|Ann"), rows(visibleList(screen)));
        screen.findViewById(R.id.btnback).performClick();
        assertEquals("", ((TextView) screen.findViewById(R.id.edtsearch)).getText().toString());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.laysearch).getVisibility());
        assertEquals(3, visibleList(screen).getAdapter().getCount());
    }

    @Test
    public void tappingAContactOpensTheEditScreenWithItsNumber() {
        Emojicontacts_MainActivity screen = open(0);
        ListView list = visibleList(screen);
        // On the emoji tab row 0 is Bob 😀, so the intent's serializable extra model must carry
        // that contact's name, number and provider id.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent edit = nextStarted(screen);
        assertEquals(Emojicontacts_ContactEdit.class.getName(), edit.getComponent().getClassName());
        ContactEntry model = (ContactEntry) edit.getSerializableExtra("model");
        assertEquals("Bob 😀", model.name);
        assertEquals("222", model.number);
        assertEquals(contactId("Bob 😀"), model.id);
        screen.viewPager.setCurrentItem(1);
        // This click passes no row view; the contact comes from position 0 of the all tab, which
        // is Ann.
        visibleList(screen).performItemClick(null, 0, 0);
        assertEquals(contactId("Ann"), ((ContactEntry) nextStarted(screen).getSerializableExtra("model")).id);
    }

    private String contactId(String name) {
        try (Cursor c = app.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null,
                "display_name = ?", new String[]{name}, null)) {
            // The name must belong to a contact; with no match moveToFirst fails and reading the
            // _id column throws.
            c.moveToFirst();
            return c.getString(c.getColumnIndex("_id"));
        }
    }

    @Test
    public void backOpensTheHubAndTheBannerIsShown() {
        Emojicontacts_MainActivity screen = open(0);
        // The banner container holds exactly one view once the screen is set up.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.ll_ad_container)).getChildCount());
        screen.onBackPressed();
        assertEquals(Start_Screen_btn.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutTheContactsPermissionTheListsWaitForTheGrant() {
        shadowOf(app).denyPermissions("android.permission.READ_CONTACTS");
        Emojicontacts_MainActivity screen = open(1);
        // With reading denied, the list stays empty until a grant arrives.
        assertEquals(0, visibleList(screen).getAdapter().getCount());
        assertEquals(99, shadowOf(screen).getLastRequestedPermission().requestCode);
    }

    @Test
    public void withoutTheWritePermissionTheListsAlsoAskForIt() {
        shadowOf(app).denyPermissions("android.permission.WRITE_CONTACTS");
        assertEquals(99, shadowOf(open(0)).getLastRequestedPermission().requestCode);
    }
}
