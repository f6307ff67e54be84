/*
 * Array adapter showing each font name string in the TextView with id settext inside the
 * adapter_font layout, in color #313131.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import big.joker.contact.emoji.R;

import java.util.ArrayList;

public class FontListAdapter extends ArrayAdapter<String> {
    public ArrayList<String> fonts = new ArrayList<>();
    public int selectedPosition;

    public FontListAdapter(Context context, int textViewResourceId, ArrayList<String> objects) {
        super(context, textViewResourceId, objects);
        fonts = objects;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled convertView is reused; only a null one is inflated, and with a null parent
        // the layout root's own layout parameters are not applied.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            convertView = layoutInflater.inflate(R.layout.adapter_font, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.settext);
        // Color and text are set on every call so a recycled row never keeps another row's values.
        textView.setTextColor(Color.parseColor("#313131"));
        textView.setText(fonts.get(position));
        return convertView;
    }
}
