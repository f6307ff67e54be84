/*
 * Reads every phone entry from the contacts provider, drops repeated numbers, and keeps for
 * display only the contacts whose names contain an emoji or any character above code 127. The
 * lists, context and adapter are static so the nested click listener can reach them, and the
 * view-creation method must set context before loadContacts runs. Clicking a row opens
 * Emojicontacts_ContactEdit with the chosen entry, requesting result 777.
 */
package app.ui;

import a.g.a.b_2;
import a.o.Q;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import big.joker.contact.emoji.Emojicontacts_ContactEdit;
import big.joker.contact.emoji.R;

import com.vdurmont.emoji.EmojiParser;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class EmojiContactsFragment extends a.j.a.g {

	public static Context context;
	/**
	 * Every contact with a distinct number, whatever its name.
	 */
	public static ArrayList<ContactEntry> contacts = new ArrayList<ContactEntry>();
	/**
	 * The subset shown in the list: names with emoji or non-ASCII characters.
	 */
	public static ArrayList<ContactEntry> contactItems = new ArrayList<ContactEntry>();

	public StickyListHeadersListView listView;
	public View rootView;
	public static ContactAdapter contactAdapter;

	public void loadContacts() {
		if (Q.b(context, "android.permission.READ_CONTACTS")
				&& Q.b(context, "android.permission.WRITE_CONTACTS")) {

			ContentResolver cr = context.getContentResolver();
			ArrayList<String> seenNumbers = new ArrayList<String>();
			// Both lists are cleared before the query so repeated loads do not duplicate entries.
			contacts.clear();
			contactItems.clear();
			Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
					null, null, null, "display_name ASC");
			if (pCur.getCount() > 0) {

				while (pCur.moveToNext()) {
					String id = pCur.getString(pCur.getColumnIndex(
							ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
					String name = pCur.getString(pCur.getColumnIndex(
							ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
					// Whitespace is stripped first, so "555 1234" and "5551234" count as one
					// number, and only the first in name order is kept.
					String phoneNumber = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll("\\s+", "");
					Log.println(Log.ASSERT,"phoneNumber",phoneNumber+"------");
					Log.println(Log.ASSERT,"name1",name+"");


					if (seenNumbers.indexOf(phoneNumber)<0){
						ContactEntry contactEntry = new ContactEntry(id, phoneNumber, name);
						contacts.add(contactEntry);
						seenNumbers.add(phoneNumber);

						// Equal lengths mean removeAllEmojis found no emoji, so the name is
						// scanned for other non-ASCII characters instead.
						if (name.length()== EmojiParser.removeAllEmojis(name).length()){
							for (int i=0;i<name.length();i++){
								String str = String.valueOf(name.charAt(i));
								// For a one-character String, hashCode equals the character's
								// code; in "José" the é gives 233, which passes, while "Bob" never
								// does. The break adds the contact only once.
								int c = str.hashCode();
								if (c>127){
									Log.e("Ascii",str+" : "+c);
									Log.println(Log.ASSERT,"phoneNumberimoji",""+phoneNumber);
									contactItems.add(new ContactEntry(id, phoneNumber, name));
									break;
								}
							}
						}
						else {
							// Names that removeAllEmojis shortens are included without the per-character
							// check.
							contactItems.add(new ContactEntry(id, phoneNumber, name));
						}
					}
				}
			}

			pCur.close();
			return;
		}
		// the grant arrives asynchronously, so contacts are not read here
		b_2.a(this.e(), new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 99);

	}

	@Override
	public void a(Bundle bundle) {
		I = true;
	}

	@Override
	public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		this.rootView = layoutInflater.inflate(R.layout.emojicontacts_fragment1, viewGroup, false);
		context = this.e();
		this.listView = (StickyListHeadersListView)this.rootView.findViewById(R.id.list);

		this.loadContacts();
		// Built after loadContacts, so the first display shows the freshly queried contactItems.
		contactAdapter = new ContactAdapter(context, contactItems);
		this.listView.setAdapter(contactAdapter);
		this.listView.setOnItemClickListener(new ContactItemClickListener());
		return this.rootView;
	}

	class ContactItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
			// Position indexes the adapter's filteredContacts list, the rows actually shown,
			// rather than contactItems.
			ContactEntry contactEntry = EmojiContactsFragment.contactAdapter.filteredContacts.get(position);
			Intent intent = new Intent(EmojiContactsFragment.context, Emojicontacts_ContactEdit.class);
			intent.putExtra("model",contactEntry);
			EmojiContactsFragment.this.e().startActivityForResult(intent, 777);
		}
	}
}
