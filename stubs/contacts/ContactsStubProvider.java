// Stand-in for Android's contacts provider, which Robolectric lacks: raw contacts with name and phone
// data rows on SQLite, the phone list, the lookup by display name, the delete by lookup key, and no photos.
package contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;

import java.io.FileNotFoundException;

/**
 * Register with {@code Robolectric.setupContentProvider(ContactsStubProvider.class, ContactsContract.AUTHORITY)}.
 * A contact is one raw contact; its id is the contact id and, as text, its lookup key.
 */
public class ContactsStubProvider extends ContentProvider {
    private static final int RAW_CONTACTS = 1;
    private static final int DATA = 2;
    private static final int PHONES = 3;
    private static final int CONTACTS = 4;
    private static final int CONTACT_LOOKUP = 5;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        String a = ContactsContract.AUTHORITY;
        MATCHER.addURI(a, "raw_contacts", RAW_CONTACTS);
        MATCHER.addURI(a, "data", DATA);
        MATCHER.addURI(a, "data/phones", PHONES);
        MATCHER.addURI(a, "contacts", CONTACTS);
        MATCHER.addURI(a, "contacts/lookup/*", CONTACT_LOOKUP);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // name null: an in-memory database that lives as long as the provider
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " account_type TEXT, account_name TEXT)");
                db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " raw_contact_id INTEGER NOT NULL, mimetype TEXT NOT NULL, data1 TEXT, data2 TEXT)");
                // like the real provider, a contact without a name row is shown by its number
                db.execSQL("CREATE VIEW contacts AS SELECT r._id AS _id, CAST(r._id AS TEXT) AS lookup,"
                        + " COALESCE((SELECT n.data1 FROM data n WHERE n.raw_contact_id = r._id"
                        + " AND n.mimetype = '" + ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE + "'"
                        + " ORDER BY n._id LIMIT 1),"
                        + " (SELECT p.data1 FROM data p WHERE p.raw_contact_id = r._id"
                        + " AND p.mimetype = '" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'"
                        + " ORDER BY p._id LIMIT 1)) AS display_name"
                        + " FROM raw_contacts r");
                // as in the real provider, a phone row's _id is its data row's id, and contact_id the contact's
                db.execSQL("CREATE VIEW phones AS SELECT d._id AS _id, c._id AS contact_id, c.display_name AS display_name,"
                        + " c.display_name AS display_name_alt, NULL AS phonetic_name, c.lookup AS lookup,"
                        + " d.raw_contact_id AS raw_contact_id, d.mimetype AS mimetype, d.data1 AS data1, d.data2 AS data2"
                        + " FROM data d JOIN contacts c ON c._id = d.raw_contact_id"
                        + " WHERE d.mimetype = '" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table;
        switch (MATCHER.match(uri)) {
            case RAW_CONTACTS: table = "raw_contacts"; break;
            case DATA: table = "data"; break;
            default: throw new IllegalArgumentException("Unsupported insert uri: " + uri);
        }
        // with only null values SQLite needs a column to put the null in
        long id = helper.getWritableDatabase().insertOrThrow(table, "_id", values);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table;
        switch (MATCHER.match(uri)) {
            case PHONES: table = "phones"; break;
            case CONTACTS: table = "contacts"; break;
            default: throw new IllegalArgumentException("Unsupported query uri: " + uri);
        }
        return helper.getReadableDatabase().query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (MATCHER.match(uri) != CONTACT_LOOKUP) {
            throw new IllegalArgumentException("Unsupported delete uri: " + uri);
        }
        // the caller's selection speaks of the contact's "name"
        String where = "lookup = ?" + (selection == null ? "" : " AND (" + selection + ")");
        String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
        args[0] = uri.getLastPathSegment();
        if (selectionArgs != null) {
            System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            Cursor c = db.rawQuery("SELECT _id FROM (SELECT _id, lookup, display_name AS name FROM contacts) WHERE "
                    + where, args);
            try {
                while (c.moveToNext()) {
                    String[] id = {c.getString(0)};
                    db.delete("data", "raw_contact_id = ?", id);
                    count += db.delete("raw_contacts", "_id = ?", id);
                }
            } finally {
                c.close();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // contacts/<id>/photo and the like: no photos are kept
        throw new FileNotFoundException("No photo for " + uri);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
