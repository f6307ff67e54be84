/*
 * Fragment that lists the phone's contacts under sticky headers. When the view is created, it
 * stores the host context in a static field, loads the contacts and binds a ContactAdapter over
 * the static contacts list. If READ_CONTACTS or WRITE_CONTACTS is missing, it requests both with
 * code 99 instead of loading. Tapping a row opens Emojicontacts_ContactEdit with the tapped entry
 * from the adapter's filtered list as the "model" extra. The context, adapter and both contact
 * lists are static, so every instance of this fragment shares them.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import a.g.a.b_2;
import a.o.Q;

import big.joker.contact.emoji.Emojicontacts_ContactEdit;
import big.joker.contact.emoji.R;

import com.vdurmont.emoji.EmojiParser;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ContactsFragment extends a.j.a.g
{
    public StickyListHeadersListView listView;
    /**
     * Set in a(...) from e(). loadContacts reads it, so it must be assigned first.
     */
    public static Context context;

    public static ContactAdapter contactAdapter;
    public static ArrayList<ContactEntry> contacts = new ArrayList<ContactEntry>();
    /**
     * The subset of contacts whose names change length under EmojiParser.parseToUnicode.
     */
    public static ArrayList<ContactEntry> unnormalizedContacts = new ArrayList<ContactEntry>();

    public ContactsFragment() {
    }
    public void loadContacts(){

        // When either permission is missing, nothing is loaded, and the static lists keep whatever
        // they held before.
        if (!Q.b(context, "android.permission.READ_CONTACTS") || !Q.b(context, "android.permission.WRITE_CONTACTS")) {
            b_2.a(e(), new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 99);
        } else {

            ContentResolver contentResolver = context.getContentResolver();
            // Numbers already added. The first row with a number wins, and rows come in name
            // order, so the alphabetically first name keeps a shared number.
            ArrayList<String> seenNumbers = new ArrayList<String>();
            contacts.clear();
            unnormalizedContacts.clear();
            String order = "display_name ASC";
            // The provider returns one row per phone number, so a contact with two distinct
            // numbers yields two entries with the same id.
            Cursor c = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    null, null, order);
            while (c.moveToNext()) {
                String id = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                // Whitespace is removed so that "555 0100" and "5550100" count as the same number.
                String number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll("\\s+","");

                // each number is listed only once
                if (seenNumbers.indexOf(number) < 0) {
                    contacts.add(new ContactEntry(id, number, name));
                    seenNumbers.add(number);
                    // A length change after parseToUnicode marks the name as one to keep in
                    // unnormalizedContacts; the entry also stays in contacts.
                    String unicodeName = EmojiParser.parseToUnicode(name);
                    if (name.length() != unicodeName.length()) {
                        unnormalizedContacts.add(new ContactEntry(id, number, name));
                    }
                }
            }
            // Closed only after the loop has read every row.
            c.close();
        }
    }
    @Override
    public void x() {
        I = true;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.emojicontacts_fragment1, container, false);
        // Must run before loadContacts, which reads the static context.
        context = e();

        listView = (StickyListHeadersListView) v.findViewById(R.id.list);

        loadContacts();
        // The adapter wraps the static contacts list that loadContacts just filled.
        contactAdapter = new ContactAdapter(context, contacts);
        listView.setAdapter(contactAdapter);


        listView.setOnItemClickListener(new ContactClickListener());


        return v;
    }
    class ContactClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The entry comes from the adapter's filtered list, which is the list the rows were
            // drawn from.
            ContactEntry contact = contactAdapter.filteredContacts.get(position);
            Intent i = new Intent(context, Emojicontacts_ContactEdit.class);
            i.putExtra("model", contact);
            ContactsFragment.this.a(i, -1);
        }
    }
}
