package app.ui;

public class LabeledId {
    /**
     * Only the name and the number are stored; the other arguments are ignored.
     */
    public LabeledId(String name, String phoneticName, String alternativeName, String displayName, String number) {
        this.name = name;
        this.number = number;
    }
    public String name;
    public String number;
}
