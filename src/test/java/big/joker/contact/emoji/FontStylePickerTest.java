/*
 * Follows the font picker round trip. The edit screen's style button starts the picker for a
 * result, passing the current name. The picker lists one distinct styled version per style, and
 * the pick it returns replaces the name and shows as a toast.
 */
package big.joker.contact.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import app.ui.StyleKeyboard;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FontStylePickerTest extends AppTestBase {

    @Test
    public void theStyleButtonOpensTheFontPickerWhosePickComesBack() throws Exception {
        Emojicontacts_ContactEdit screen = openAnn();
        screen.findViewById(R.id.btnstyle).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("Ann", pick.getStringExtra("contact"));
        // The picker is built from the very intent the edit screen started, so it sees the contact
        // extra.
        fsp picker = Robolectric.buildActivity(fsp.class, pick).setup().get();
        ListView fonts = picker.findViewById(R.id.font_list);
        assertEquals(StyleKeyboard.STYLE_COUNT, fonts.getAdapter().getCount());
        Set<String> styles = new HashSet<>();
        for (int i = 0; i < fonts.getAdapter().getCount(); i++) {
            styles.add((String) fonts.getAdapter().getItem(i));
        }
        assertEquals(StyleKeyboard.STYLE_COUNT, styles.size());
        // None of the styles may leave the name as it was.
        assertFalse(styles.contains("Ann"));
        String bold = (String) fonts.getAdapter().getItem(0);
        fonts.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Robolectric does not pass results between activities on its own, so the picker's result
        // is handed back here by hand.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(bold, screen.editText.getText().toString());
        assertEquals(bold, lastToast());
    }
}
