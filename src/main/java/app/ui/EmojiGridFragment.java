/*
 * Shows the shared recent-emoji list in a grid and moves each selected emoji to the front of that
 * list, refreshing the grid while the adapter exists.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import app.ui.emoji.Emojicon;

import big.joker.contact.emoji.R;

public class EmojiGridFragment extends BaseEmojiGridFragment implements OnEmojiSelectedListener {

    public EmojiGridAdapter emojiAdapter;
    public boolean useSystemDefaults = false;

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // True only when i is non-null and stores true under "useSystemDefaults".
        useSystemDefaults = i != null && i.getBoolean("useSystemDefaults");
    }

    @Override
    public void v() {
        I = true;
        // Later selections then still reorder the list but skip the refresh.
        emojiAdapter = null;
    }

    @Override
    public void onEmojiSelected(Context context, Emojicon emojicon) {
        RecentEmojiList.getInstance(context).moveToFront(emojicon);
        if (emojiAdapter != null) {
            emojiAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        // The adapter wraps the same singleton list that onEmojiSelected reorders, so
        // notifyDataSetChanged is enough to show the new order.
        emojiAdapter = new EmojiGridAdapter(view.getContext(), RecentEmojiList.getInstance(view.getContext()), useSystemDefaults);
        GridView gridView = (GridView) view.findViewById(R.id.Emoji_GridView);
        gridView.setAdapter(emojiAdapter);
        gridView.setOnItemClickListener(this);
    }
}
