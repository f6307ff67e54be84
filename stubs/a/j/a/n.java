// Stand-in for the support library's FragmentManager.
package a.j.a;

public abstract class n {

    // begins a transaction
    public abstract B a();

    // the fragment with this tag, or null
    public abstract g a(String tag);
}
