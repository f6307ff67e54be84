/*
 * Builds one styled copy of the contact name from the "contact" extra for each of the
 * StyleKeyboard.STYLE_COUNT styles, lists the copies, and hands the tapped one back as the "style"
 * extra with RESULT_OK before finishing. Styles below FIRST_SET_COUNT go through
 * styleFromFirstSet; the rest go through styleFromSecondSet with the index shifted down by that
 * count.
 */
package big.joker.contact.emoji;

import a.a.a.m;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.ui.FontListAdapter;
import app.ui.StyleKeyboard;

import java.util.ArrayList;

/**
 * Lists the contact's name in every style; the tapped one goes back as the "style" result.
 */
public class fsp extends m {
    public ArrayList<String> styledNames = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_fsp);
        i().d();

        // The caller must pass the "contact" extra, since name.length() is read below without a
        // null check.
        String name = getIntent().getStringExtra("contact");
        for (int style = 0; style < StyleKeyboard.STYLE_COUNT; style++) {
            // the name styled letter by letter
            StringBuilder styled = new StringBuilder();
            // Steps one code point at a time so a character outside the BMP stays whole; in style
            // 0 "A" becomes U+1D400, while a space or a digit stays as it is.
            for (int i = 0; i < name.length(); ) {
                int end = name.offsetByCodePoints(i, 1);
                String letter = name.substring(i, end);
                styled.append(style < StyleKeyboard.FIRST_SET_COUNT
                        ? StyleKeyboard.styleFromFirstSet(letter, style)
                        : StyleKeyboard.styleFromSecondSet(letter, style - StyleKeyboard.FIRST_SET_COUNT));
                i = end;
            }
            styledNames.add(styled.toString());
        }

        ListView fontList = (ListView) findViewById(R.id.font_list);
        fontList.setAdapter(new FontListAdapter(this, R.layout.adapter_font, styledNames));
        fontList.setOnItemClickListener(new FontClickListener());
    }

    class FontClickListener implements AdapterView.OnItemClickListener {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position is used directly as an index into styledNames, the same list the
            // adapter was given.
            fsp.this.setResult(RESULT_OK, new Intent().putExtra("style", fsp.this.styledNames.get(position)));
            fsp.this.finish();
        }
    }
}
