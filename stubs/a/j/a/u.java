// Stand-in for the support library's FragmentManagerImpl: holds an activity's fragments and runs
// committed transactions at once, on the calling thread.
package a.j.a;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class u extends n {
    /**
     * Debug logging.
     */
    public static boolean a_5 = false;

    private final Activity activity;
    /**
     * Added fragments, attached or detached, in the order they were added.
     */
    private final ArrayList<g> fragments = new ArrayList<>();
    private final ArrayList<a_2> backStackIndices = new ArrayList<>();
    private int nextWho;

    public u(Activity activity) {
        this.activity = activity;
    }

    @Override
    public B a() {
        return new a_2(this);
    }

    @Override
    public g a(String tag) {
        for (int n = fragments.size() - 1; n >= 0; n--) {
            g fragment = fragments.get(n);
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    // the fragment with this who id, or null
    public g b(String who) {
        for (g fragment : fragments) {
            if (who != null && who.equals(fragment.who)) {
                return fragment;
            }
        }
        return null;
    }

    // allocates a back stack index for the record
    public int a(a_2 record) {
        backStackIndices.add(record);
        return backStackIndices.size() - 1;
    }

    // runs the committed record now
    public void a(a_2 record, boolean allowStateLoss) {
        if (a_5) {
            Log.v("FragmentManager", "Run: " + record);
        }
        // Ops are read by index: a callback may commit another record, never this one.
        for (int n = 0; n < record.ops.size(); n++) {
            a_2.Op op = record.ops.get(n);
            g fragment = op.fragment;
            if (op.cmd == a_2.OP_ADD) {
                fragment.host = activity;
                fragment.tag = op.tag;
                fragment.containerId = op.containerId;
                fragment.who = "android:fragment:" + nextWho++;
                fragment.detached = false;
                fragments.add(fragment);
                fragment.b((Bundle) null);
                makeView(fragment);
            } else if (op.cmd == a_2.OP_ATTACH) {
                if (fragment.detached) {
                    fragment.detached = false;
                    makeView(fragment);
                }
            } else if (op.cmd == a_2.OP_DETACH) {
                if (!fragment.detached) {
                    fragment.detached = true;
                    if (fragment.K != null) {
                        ViewGroup parent = (ViewGroup) fragment.K.getParent();
                        if (parent != null) {
                            parent.removeView(fragment.K);
                        }
                        fragment.v();
                        fragment.K = null;
                    }
                }
            }
        }
    }

    private void makeView(g fragment) {
        ViewGroup container = (ViewGroup) activity.findViewById(fragment.containerId);
        View view = fragment.a(LayoutInflater.from(activity), container, (Bundle) null);
        fragment.K = view;
        if (view != null) {
            container.addView(view);
            fragment.a(view, (Bundle) null);
        }
        fragment.a((Bundle) null);
        fragment.x();
    }
}
