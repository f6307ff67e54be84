/*
 * Tests three emoji rules away from any screen. These are which chars EmojiconHandler.addEmojis
 * turns into EmojiSpan images, how RecentEmojiList orders and caps its entries, and how
 * EmojiconsFragment input and backspace treat the EditText selection.
 */
package big.joker.contact.emoji;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;
import android.widget.EditText;

import app.ui.EmojiSpan;
import app.ui.EmojiconHandler;
import app.ui.EmojiconsFragment;
import app.ui.RecentEmojiList;
import app.ui.emoji.Emojicon;

import org.junit.Test;

public class EmojiRulesTest extends AppTestBase {
    static final String GRIN = "\uD83D\uDE00", JOY = "\uD83D\uDE02";

    private int spans(SpannableStringBuilder text) {
        return text.getSpans(0, text.length(), EmojiSpan.class).length;
    }

    @Test
    public void onlyOfferedEmojiInTheRangeBecomeImagesUnlessTheSystemDefaultIsAsked() {
        // The text is six chars: GRIN at 0–1, a at 2, JOY at 3–4 and one more char at 5. With 2 as
        // the seventh argument only GRIN gets a span; with -1 both pairs get spans, but the last
        // char does not. With the final flag true, the same builder loses all its spans.
        SpannableStringBuilder text = new SpannableStringBuilder(GRIN + "a" + JOY + "\u2764");
        EmojiconHandler.addEmojis(app, text, 20, 1, 20, 0, 2, false);
        assertEquals(1, spans(text));
        EmojiconHandler.addEmojis(app, text, 20, 1, 20, 0, -1, false);
        assertEquals(2, spans(text));
        EmojiconHandler.addEmojis(app, text, 20, 1, 20, 0, -1, true);
        assertEquals(0, spans(text));
    }

    @Test
    public void recentsMoveARepeatedEmojiToTheFrontAndKeepTheNewestForty() {
        RecentEmojiList recents = RecentEmojiList.getInstance(app);
        for (int cp = 0x1F600; cp < 0x1F600 + 45; cp++) {
            recents.moveToFront(Emojicon.fromString(new String(Character.toChars(cp))));
        }
        // After 45 inserts the newest 40 remain, +44 down to +5. Moving +10 to the front keeps the
        // size at 40, puts +44 second and leaves +5 last.
        recents.moveToFront(Emojicon.fromString(new String(Character.toChars(0x1F600 + 10))));
        assertEquals(40, recents.size());
        assertEquals(new String(Character.toChars(0x1F600 + 10)), recents.get(0).getEmoji());
        assertEquals(new String(Character.toChars(0x1F600 + 44)), recents.get(1).getEmoji());
        assertEquals(new String(Character.toChars(0x1F600 + 5)), recents.get(39).getEmoji());
    }

    @Test
    public void inputReplacesTheSelectionAndBackspaceDeletesIt() {
        EditText edit = new EditText(app);
        edit.setText("Annie");
        // Selects "nn", which the emoji replaces; later the selected A is what backspace removes,
        // not a char before the cursor.
        edit.setSelection(1, 3);
        EmojiconsFragment.input(edit, Emojicon.fromString(GRIN));
        assertEquals("A" + GRIN + "ie", edit.getText().toString());
        edit.setSelection(0, 1);
        EmojiconsFragment.backspace(edit);
        assertEquals(GRIN + "ie", edit.getText().toString());
    }
}
