// Stand-in for the support library's ContextCompat.checkSelfPermission: 0 means granted.
package a.g.b;

import android.content.Context;
import android.os.Process;

public class a_2 {

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
