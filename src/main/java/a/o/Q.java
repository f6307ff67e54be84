package a.o;

import android.content.Context;
import android.os.Process;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

/**
 * Small helpers shared by the screens: toasts, a null check, logging, layout sizes scaled from a
 * 1080 by 1920 design, and a permission check.
 */
public class Q {
    public static void a(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void a(Object object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void c(String message, Exception e) {
        Log.e("Ads", message, e);
    }

    public static void d(String message, Exception e) {
        Log.w("Ads", message, e);
    }

    /**
     * For example, 60 by 42 on a 720 by 1280 screen gives 40 by 28 pixels.
     */
    public static RelativeLayout.LayoutParams a(int width, int height, Context context) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        return new RelativeLayout.LayoutParams(width * screenWidth / 1080, height * screenHeight / 1920);
    }

    public static boolean b(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == 0;
    }
}
