package app.ui;

public class LabeledId {
    /**
     * Only id and label are stored; the other arguments are ignored.
     */
    public LabeledId(String id, String s, String selectId, String me, String label) {
        this.id = id;
        this.label = label;
    }
    public String id;
    public String label;
}
