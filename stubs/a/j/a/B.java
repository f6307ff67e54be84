// Stand-in for the support library's FragmentTransaction.
package a.j.a;

public abstract class B {

    // attach
    public abstract B a(g fragment);

    // detach
    public abstract B b(g fragment);

    // commit; returns the back stack index or -1
    public abstract int a();
}
