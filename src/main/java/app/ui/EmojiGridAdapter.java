/*
 * Feeds Emojicon items into a grid, setting each cell's EmojiconTextView to the item's emoji
 * string. The system-default flag is given at construction and applied to each cell when it is
 * first inflated.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import app.ui.emoji.Emojicon;

import big.joker.contact.emoji.EmojiconTextView;
import big.joker.contact.emoji.R;

import java.util.List;

/**
 * Grid adapter that shows each item's emoji text in an emojicon cell. Cells are recycled through a
 * ViewHolder kept in the view's tag.
 */
public class EmojiGridAdapter extends ArrayAdapter<Emojicon> {
    static class ViewHolder {
        public EmojiconTextView emojiconIcon;
    }

    public boolean useSystemDefaults = false;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View v;
        final ViewHolder holder;

        if (convertView == null) {
            v = View.inflate(getContext(), R.layout.emojicon_item, null);
            holder = new ViewHolder();
            holder.emojiconIcon = (EmojiconTextView)v.findViewById(R.id.emojicon_icon);
            // The flag is applied only when a cell is inflated, so changing useSystemDefaults
            // afterwards affects only newly created cells.
            holder.emojiconIcon.setUseSystemDefault(useSystemDefaults);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }

        // Text is set on every call because a recycled cell still shows the emoji of its previous
        // position.
        holder.emojiconIcon.setText(getItem(position).getEmoji());

        return v;
    }

    public EmojiGridAdapter(Context context, List<Emojicon> data, boolean useSystemDefaults) {
        super(context, R.layout.emojicon_item, data);
        this.useSystemDefaults = useSystemDefaults;
    }

    public EmojiGridAdapter(Context context, Emojicon[] data, boolean useSystemDefaults) {
        super(context, R.layout.emojicon_item, data);

        this.useSystemDefaults = useSystemDefaults;
    }
}
