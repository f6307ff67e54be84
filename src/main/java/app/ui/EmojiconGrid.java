/*
 * Builds the Emoji page of the picker: one Emojicon per code point from FIRST_EMOJI to LAST_EMOJI,
 * shown in a GridView whose taps go to the inherited onItemClick.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import app.ui.emoji.Emojicon;

import big.joker.contact.emoji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid page of all the emoji the app offers.
 */
public class EmojiconGrid extends BaseEmojiGridFragment {

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        List<Emojicon> emojis = new ArrayList<>();
        // Code points this high need two chars, so toChars gives the surrogate pair; the range
        // 0x1F600 to 0x1F64F yields 80 entries.
        for (int cp = EmojiconHandler.FIRST_EMOJI; cp <= EmojiconHandler.LAST_EMOJI; cp++) {
            emojis.add(Emojicon.fromString(new String(Character.toChars(cp))));
        }
        boolean useSystemDefaults = i != null && i.getBoolean("useSystemDefaults");
        GridView gridView = (GridView) view.findViewById(R.id.Emoji_GridView);
        gridView.setAdapter(new EmojiGridAdapter(view.getContext(), emojis, useSystemDefaults));
        // The grid itself is the click listener, so taps reach the host activity and the recents
        // through the base class.
        gridView.setOnItemClickListener(this);
    }
}
