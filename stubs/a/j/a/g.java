// Stand-in for the support library's Fragment: a piece of an activity's screen with its own view,
// driven by the manager (a.j.a.u).
package a.j.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class g {
    /**
     * Set by each lifecycle method of this class: the subclass called through to super.
     */
    public boolean I;
    /**
     * The fragment's view, null while it has none.
     */
    public View K;
    /**
     * The arguments.
     */
    public Bundle i;

    // bookkeeping of the manager
    Activity host;
    String tag;
    String who;
    int containerId;
    boolean detached;
    boolean menuVisible = true;
    boolean userVisibleHint = true;

    // the host activity
    public Activity e() {
        return host;
    }

    // sets the arguments
    public void f(Bundle args) {
        i = args;
    }

    // on create
    public void b(Bundle savedInstanceState) {
        I = true;
    }

    // creates the view; none by default
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    // the view was created
    public void a(View view, Bundle savedInstanceState) {
    }

    // the activity was created
    public void a(Bundle savedInstanceState) {
        I = true;
    }

    // resumed
    public void x() {
        I = true;
    }

    // the view was destroyed
    public void v() {
        I = true;
    }

    // menu visibility
    public void d(boolean visible) {
        menuVisible = visible;
    }

    // user visible hint
    public void e(boolean visible) {
        userVisibleHint = visible;
    }

    // starts an activity for a result through the host; -1 starts it without a result
    public void a(Intent intent, int requestCode) {
        host.startActivityForResult(intent, requestCode);
    }
}
