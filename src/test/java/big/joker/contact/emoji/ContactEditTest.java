/*
 * Drives the contact edit screen as a user would: it taps emoji on the visible pager page, picks a
 * letter style, and presses backspace and save. It then checks the edit text, the preview spans,
 * the stored contacts and the toasts. Each test starts from openAnn(), which the first test shows
 * opens on the name Ann; the save tests show that contact stored as Ann 111. The recents test also
 * clears the RecentEmojiList singleton, to check that recents survive a fresh screen.
 */
package big.joker.contact.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import app.ui.EmojiSpan;
import app.ui.RecentEmojiList;

import java.util.Arrays;

import org.junit.Test;

public class ContactEditTest extends AppTestBase {
    /**
     * One emoji written as a UTF-16 surrogate pair, so it is two chars long; position 0 of the
     * emoji page inserts it, as the save test asserts.
     */
    static final String GRIN = "\uD83D\uDE00";

    /**
     * Returns the emoji grid of the pager child that is VISIBLE (0 is View.VISIBLE). When several
     * children are visible the last one wins, and when none is it gives null.
     */
    private static GridView page(Emojicontacts_ContactEdit screen) {
        ViewGroup pager = screen.findViewById(R.id.emojis_pager);
        GridView grid = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getVisibility() == 0) grid = pager.getChildAt(i).findViewById(R.id.Emoji_GridView);
        }
        return grid;
    }

    private static void tapEmoji(Emojicontacts_ContactEdit screen, int position) {
        // Switching to the emoji tab first makes the visible page the emoji grid, so the position
        // counts from its first emoji and not from the recents.
        screen.findViewById(R.id.emojis_tab_emoji).performClick();
        page(screen).performItemClick(null, position, 0);
    }

    private static String text(Emojicontacts_ContactEdit screen) {
        return screen.editText.getText().toString();
    }

    @Test
    public void itShowsTheContact() throws Exception {
        Emojicontacts_ContactEdit screen = openAnn();
        assertEquals("A", ((TextView) screen.findViewById(R.id.setImage)).getText().toString());
        assertEquals("Ann", text(screen));
        assertEquals("Ann", screen.previewText.getText().toString());
    }

    @Test
    public void emojiStyleAndSaveRenameTheContactKeepingTheNumber() throws Exception {
        Emojicontacts_ContactEdit screen = openAnn();
        tapEmoji(screen, 0);
        assertEquals("Ann" + GRIN, text(screen));
        Spanned preview = (Spanned) screen.previewText.getText();
        assertEquals(1, preview.getSpans(0, preview.length(), EmojiSpan.class).length);
        // The style list's first child holds the style buttons; button 1 changes the glyph on the
        // A key, and the key then types that glyph.
        ViewGroup styles = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.style_list)).getChildAt(0);
        styles.getChildAt(1).performClick();
        TextView keyA = screen.findViewById(R.id.key_a);
        String styledA = keyA.getText().toString();
        assertNotEquals("A", styledA);
        keyA.performClick();
        assertEquals("Ann" + GRIN + styledA, text(screen));
        screen.findViewById(R.id.btnsave).performClick();
        // The saved contact keeps its number 111; only the name changes.
        assertEquals(Arrays.asList("Ann" + GRIN + styledA + " 111"), storedContacts());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theRecentsPageShowsTheLastEmojiFirstAlsoAfterARestart() throws Exception {
        Emojicontacts_ContactEdit screen = openAnn();
        tapEmoji(screen, 3);
        tapEmoji(screen, 0);
        screen.findViewById(R.id.emojis_tab_recents).performClick();
        assertEquals(GRIN, ((TextView) page(screen).getAdapter().getView(0, null, page(screen))).getText().toString());
        // Dropping the singleton makes the second screen build its recents anew, so the two
        // entries and their order must come from what the first screen kept.
        RecentEmojiList.instance = null;
        Emojicontacts_ContactEdit again = openAnn();
        again.findViewById(R.id.emojis_tab_recents).performClick();
        assertEquals(2, page(again).getAdapter().getCount());
        assertEquals(GRIN, ((TextView) page(again).getAdapter().getView(0, null, page(again))).getText().toString());
    }

    @Test
    public void backspaceRemovesAWholeEmojiThenALetter() throws Exception {
        Emojicontacts_ContactEdit screen = openAnn();
        tapEmoji(screen, 0);
        // GRIN is two chars, yet one press removes it whole; the second press then removes a
        // single letter.
        screen.findViewById(R.id.emojis_backspace).performClick();
        assertEquals("Ann", text(screen));
        screen.findViewById(R.id.emojis_backspace).performClick();
        assertEquals("An", text(screen));
    }

    @Test
    public void anEmptyNameIsRefused() throws Exception {
        Emojicontacts_ContactEdit screen = openAnn();
        screen.editText.setText("");
        screen.findViewById(R.id.btnsave).performClick();
        assertEquals("Invalid...", lastToast());
        assertEquals(Arrays.asList("Ann 111"), storedContacts());
    }

    @Test
    public void anOldNameThatNoContactHasIsNotUpdated() throws Exception {
        Emojicontacts_ContactEdit screen = openAnn();
        // With originalName set to a name no contact has, save must report failure and leave the
        // store as it was, even though the new text is valid.
        screen.originalName = "Nobody";
        screen.editText.setText("Ann" + GRIN);
        screen.findViewById(R.id.btnsave).performClick();
        assertEquals("Contact Not Updated...", lastToast());
        assertEquals(Arrays.asList("Ann 111"), storedContacts());
    }
}
