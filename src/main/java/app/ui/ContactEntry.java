/*
 * Holds one contact's provider id, phone number and display name. It is Serializable so it can be
 * passed as an Intent extra.
 */
package app.ui;

import java.io.Serializable;

public class ContactEntry implements Serializable {
    public ContactEntry(String id, String number, String name) {
        this.id = id;
        this.number = number;
        this.name = name;
    }
    public String id;
    public String number;
    public String name;
}
