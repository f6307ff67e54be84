// Stand-in for the support library's BackStackRecord: the operations of one fragment transaction,
// run in order by its manager on commit.
package a.j.a;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;

public class a_2 extends B {
    static final int OP_ADD = 1;
    static final int OP_ATTACH = 7;
    static final int OP_DETACH = 6;

    static final class Op {
        final int cmd;
        final g fragment;
        final int containerId;
        final String tag;

        Op(int cmd, g fragment, int containerId, String tag) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
        }
    }

    /**
     * Committed.
     */
    public boolean k;
    /**
     * Added to the back stack.
     */
    public boolean i;
    /**
     * Back stack index, -1 when none.
     */
    public int l = -1;
    /**
     * The manager.
     */
    public u a_5;

    final ArrayList<Op> ops = new ArrayList<>();

    a_2(u manager) {
        this.a_5 = manager;
    }

    // adds the fragment into the container; both op 1 and op 2 add
    public B a(int containerId, g fragment, String tag, int op) {
        // The op argument is ignored, so op 2 records an add too, unlike the support library,
        // where 2 is a replace that first removes the container's other fragments.
        ops.add(new Op(OP_ADD, fragment, containerId, tag));
        return this;
    }

    @Override
    public B a(g fragment) {
        ops.add(new Op(OP_ATTACH, fragment, 0, null));
        return this;
    }

    @Override
    public B b(g fragment) {
        ops.add(new Op(OP_DETACH, fragment, 0, null));
        return this;
    }

    @Override
    public int a() {
        if (k) {
            throw new IllegalStateException("commit already called");
        }
        k = true;
        l = i ? a_5.a(this) : -1;
        // Runs the ops at once, unlike the support library, whose commit only schedules them.
        a_5.a(this, false);
        return l;
    }

    // writes the state and the operations
    public void a(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.print(prefix);
        writer.print("mIndex=");
        writer.print(l);
        writer.print(" mCommitted=");
        writer.print(k);
        writer.print(" mAddToBackStack=");
        writer.println(i);
        for (int n = 0; n < ops.size(); n++) {
            Op op = ops.get(n);
            String name = op.cmd == OP_ADD ? "ADD" : op.cmd == OP_ATTACH ? "ATTACH" : "DETACH";
            writer.print(prefix);
            writer.print("  Op #");
            writer.print(n);
            writer.print(": ");
            writer.print(name);
            writer.print(" ");
            writer.println(op.fragment);
            if (op.cmd == OP_ADD) {
                writer.print(prefix);
                writer.print("    containerId=#");
                writer.print(Integer.toHexString(op.containerId));
                writer.print(" tag=");
                writer.println(op.tag);
            }
        }
    }
}
