/*
 * Backs a sticky-header contact list. It keeps the list passed in and a filtered copy, and
 * getCount, getItem, getView and both header methods read only the filtered copy. filter rebuilds
 * that copy and asks the list to redraw. Each row shows the contact's photo, loaded through the
 * contacts provider, or a round badge with the name's first letter when the contact has no photo.
 * Headers group rows by the first character of the name.
 */
package app.ui;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import a.o.Q;

import big.joker.contact.emoji.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

public class ContactAdapter extends BaseAdapter implements e.a.a.h {
    public LayoutInflater inflater;
    /**
     * This is the caller's list reference, not a copy, so entries the caller adds or removes show
     * up on the next filter call.
     */
    public ArrayList<ContactEntry> contacts;
    /**
     * The list shown on screen. It starts as a copy of every contact, so an unfiltered list is
     * visible before filter is ever called.
     */
    public ArrayList<ContactEntry> filteredContacts = new ArrayList<ContactEntry>();

    public Context context;

    public ContactAdapter(Context context, ArrayList<ContactEntry> sections) {
        inflater = LayoutInflater.from(context);
        this.contacts = sections;
        this.context = context;

        filteredContacts.addAll(this.contacts);
    }


    /**
     * Both sides are lower-cased with the default locale, so the match ignores case. For example,
     * "AN" matches "Dana" and "Andrew". An empty filter restores the full list. A null filter
     * throws at toLowerCase.
     */
    public void filter(String filter) {
        filter = filter.toLowerCase(Locale.getDefault());
        filteredContacts.clear();
        if (filter.length() == 0) {
            filteredContacts.addAll(contacts);
        } else {
            for (ContactEntry contact : contacts) {
                if (contact.name.toLowerCase(Locale.getDefault()).contains(filter)) {
                    filteredContacts.add(contact);
                }
            }
        }
        // Without this call the list keeps its old count and rows after filtering.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return filteredContacts.size();
    }

    @Override
    public Object getItem(int position) {
        return filteredContacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position in the filtered list, so the same contact can get a
        // different id after each filter call.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        ItemViewHolder holder;
        // A new row view is inflated only when there is none to reuse. Its child views are kept in
        // a holder tag so that recycled rows skip the findViewById lookups.
        if (convertView == null) {
            holder = new ItemViewHolder();
            convertView = inflater.inflate(R.layout.emojicontacts_test_list_item_layout, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.text);
            holder.image = (TextView) convertView.findViewById(R.id.setImage);
            holder.root = (RelativeLayout) convertView.findViewById(R.id.root_view);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }


        ContactEntry contact = filteredContacts.get(position);

        // The id must be a numeric string, or parseLong throws NumberFormatException and the row
        // fails to bind.
        long contactId = Long.parseLong(contact.id);

        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);

        Uri photoUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);

        // openInputStream throws FileNotFoundException when the contact has no photo, which
        // selects the letter badge below. try-with-resources closes the stream.
        try (InputStream input = context.getContentResolver().openInputStream(photoUri)) {

            Drawable drawable = Drawable.createFromStream(input, photoUri.toString());
            holder.image.setBackground(drawable);
            // a recycled row may still show a letter
            holder.image.setText("");

        } catch (FileNotFoundException e) {
            // no photo: show the first letter of the name instead
            String alphabet = contact.name.substring(0, 1);
            holder.image.setBackgroundResource(R.drawable.round_text);

            holder.image.setText(alphabet);

        } catch (IOException e) {
            // only closing the photo stream failed; the photo is shown
        }
        holder.root.setLayoutParams(Q.a(1024, 174, context));
        // The badge is a square whose side is 120/1080 of the screen width. On a 720 px wide
        // screen that is 720*120/1080 = 80 px. Multiplying before dividing keeps integer
        // precision.
        holder.image.setLayoutParams(new RelativeLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * 120 / 1080, context.getResources().getDisplayMetrics().widthPixels * 120 / 1080)); //widget dimensions


        holder.text.setText(contact.name);
        return convertView;
    }

    class ItemViewHolder {
        public TextView text;
        public TextView image;
        public RelativeLayout root;
    }

    class HeaderViewHolder {
        public TextView headerText;
    }

    // header id: the first character of the name
    @Override
    public long a(int position) {
        // The header id is the UTF-16 code of the name's first char, so "Bob" gives 66.
        // StickyListHeaders draws one header for each run of adjacent rows with equal ids.
        return filteredContacts.get(position).name.subSequence(0, 1).charAt(0);
    }

    // header view showing the upper-cased first character of the name
    @Override
    public View a(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;


        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.emojicontacts_header, parent, false);
            holder.headerText = (TextView) convertView.findViewById(R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        ContactEntry contact = filteredContacts.get(position);
        // The header is a square whose side is 60/1080 of the screen width, half the size of the
        // row badge.
        holder.headerText.setLayoutParams(new RelativeLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * 60 / 1080, context.getResources().getDisplayMetrics().widthPixels * 60 / 1080)); //widget dimensions


        String headerText = "" + contact.name.subSequence(0, 1).charAt(0);
        // The first character is upper-cased with the default locale, so "bob" shows the header
        // "B".
        holder.headerText.setText(headerText.toUpperCase());

        return convertView;
    }
}
