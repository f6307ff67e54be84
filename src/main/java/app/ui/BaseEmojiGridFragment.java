package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import a.j.a.g;

import app.ui.emoji.Emojicon;

import big.joker.contact.emoji.R;

/**
 * Base of the emoji grids: shows the grid layout and hands a tapped emoji to the host activity and
 * to the recents.
 */
public class BaseEmojiGridFragment extends g implements AdapterView.OnItemClickListener {
    // The recents page of the picker this grid belongs to; set by EmojiconsFragment.
    public OnEmojiSelectedListener recents;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.emojicon_grid, container, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Emojicon emojicon = (Emojicon) parent.getItemAtPosition(position);
        Object host = e();
        if (host instanceof EmojiconGrid.OnEmojiconClickedListener) {
            ((EmojiconGrid.OnEmojiconClickedListener) host).onEmojiconClicked(emojicon);
        }
        // Without a recents page at hand the shared list is still updated (and saved).
        if (recents != null) {
            recents.onEmojiSelected(parent.getContext(), emojicon);
        } else {
            RecentEmojiList.getInstance(parent.getContext()).moveToFront(emojicon);
        }
    }
}
