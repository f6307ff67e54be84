// Stand-in for the support library's attribute ids: the default style attribute of the edit text.
package a.a;

public class a_2 {
    public static final int editTextStyle = android.R.attr.editTextStyle;
}
