// Stand-in for the support library's activity base (AppCompatActivity/FragmentActivity): action bar
// access, the fragment manager and the fragment bookkeeping read by onRequestPermissionsResult.
package a.a.a;

import android.app.ActionBar;
import android.app.Activity;
import android.util.SparseArray;

import a.j.a.g;
import a.j.a.n;
import a.j.a.u;

public class m extends Activity {
    /**
     * The fragments of this activity.
     */
    public final FragmentHost c_3 = new FragmentHost();
    /**
     * Requests started by fragments, keyed by request index, holding the fragment's who id.
     */
    public final PendingRequests l = new PendingRequests();

    private u fragmentManager;

    public ActionBarHandle i() {
        return new ActionBarHandle(this);
    }

    // this activity's fragment manager
    public n d() {
        if (fragmentManager == null) {
            fragmentManager = new u(this);
        }
        return fragmentManager;
    }

    public static class ActionBarHandle {
        private final Activity activity;

        public ActionBarHandle(Activity activity) {
            this.activity = activity;
        }

        // hides the action bar, when the window has one
        public void d() {
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    public class FragmentHost {

        // notes that the state is not saved; this activity never saves fragment state, so there
        // is nothing to clear
        public void c() {
        }

        // the fragment with this who id, or null
        public g a(String who) {
            return ((u) d()).b(who);
        }
    }

    public static class PendingRequests {
        private final SparseArray<String> requests = new SparseArray<>();

        public Object a(int index) {
            return requests.get(index);
        }

        public void c(int index) {
            requests.remove(index);
        }
    }
}
