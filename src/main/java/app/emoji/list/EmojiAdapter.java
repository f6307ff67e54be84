/*
 * Supplies the rows of a RecyclerView list of style sample strings. It inflates one style_row view
 * per holder and fills its text from items. The int selectedPosition marks one row, painted amber
 * while all other rows are transparent. ItemClickListener, attached to every row in the holder's
 * constructor, writes that field when the row is tapped.
 */
package app.emoji.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import big.joker.contact.emoji.R;

import java.util.ArrayList;

public class EmojiAdapter extends RecyclerView.a_2<EmojiAdapter.ViewHolder> {
    public Context context;
    /**
     * Replaced by the constructor with the caller's list itself, not a copy, so later changes the
     * caller makes to that list show up in the next count and bind.
     */
    public ArrayList<String> items = new ArrayList();
    /**
     * Never assigned in this class; ItemClickListener casts it to EventBinder, so it must be set
     * to an EventBinder before any row is tapped.
     */
    public SelectionListener listener;
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    public int selectedPosition;

    public interface SelectionListener {
    }

    
    public class ViewHolder extends RecyclerView.x {
        // outer adapter, reached from ItemClickListener
        EmojiAdapter adapter;
        public TextView text;
        public LinearLayout mainLayout;

    
        public ViewHolder(View itemView) {
            super(itemView);
            this.adapter = EmojiAdapter.this;
            this.text = (TextView) itemView.findViewById(R.id.settext);
            this.mainLayout = (LinearLayout) itemView.findViewById(R.id.laymain);
            // A new listener per holder; it reads the holder's position at click time, so a
            // recycled holder still reports the row it now shows.
            itemView.setOnClickListener(new ItemClickListener(this, adapter));
        }
    }

    public EmojiAdapter(Context context, ArrayList<String> items) {
        this.selectedPosition = 0;
        this.context = context;
        this.items = items;
    }

    // number of items
    @Override
    public int a() {
        return this.items.size();
    }

    // a new row view in a holder
    @Override
    public ViewHolder a(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.style_row, parent, false);
        return new ViewHolder(view);
    }

    // shows the row's style sample; the selected row is highlighted
    @Override
    public void a(ViewHolder holder, int position) {
        holder.text.setText(this.items.get(position));
        // The color is set on every bind, so a recycled holder that was highlighted for an old
        // position goes back to transparent.
        holder.mainLayout.setBackgroundColor(position == this.selectedPosition ? Color.parseColor("#FFD54F") : Color.TRANSPARENT);
    }
}
