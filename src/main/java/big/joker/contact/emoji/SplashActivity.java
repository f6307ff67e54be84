/*
 * Shows a fullscreen splash, asks for storage and contact permissions, then moves on after a
 * three-second delay. onCreate starts loading an interstitial and, on Android M and later,
 * collects the denied permissions. If any are denied it requests them with code 111; otherwise it
 * posts the delayed task at once. The permission callback posts the same delay when all four are
 * granted, and shows a toast and finishes otherwise. openMainScreen starts the next screen, tries
 * the interstitial and finishes, and onDestroy clears the handler so no pending task can run after
 * the splash is gone.
 */
package big.joker.contact.emoji;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.ui.AdIds;
import app.ui.AdmobInterstitialCallback;
import app.ui.SplashDelayRunnable;
import app.ui.SplashNextRunnable;
import app.ui.SplashTimeoutRunnable;

import c.b.b.a.a.d_2;
import c.b.b.a.a.i;

import com.facebook.ads.internal.settings.AdInternalSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends Activity {
    /**
     * Assigned in loadInterstitial during onCreate, before any delayed task is posted, and read
     * later by showInterstitial.
     */
    public i adHelper;
    // Holds the delayed start, so that leaving the splash cancels it.
    public Handler handler = new Handler();

    public void loadInterstitial() {
        adHelper = new i(this);
        adHelper.a(AdIds.admobInterstitialId);
        d_2 request = new d_2.a_2().a();
        adHelper.a_5.a(request.a);
        adHelper.a(new AdmobInterstitialCallback(this));
    }

    /**
     * When the ad is not ready this only logs, and openMainScreen goes on to finish regardless, so
     * the interstitial is never waited for.
     */
    public void showInterstitial() {
        if (adHelper != null && adHelper.a_5.b())
            adHelper.a_5.c();
        else
            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        AdInternalSettings.addTestDevice("TEST_DEVICE_HASH_PLACEHOLDER");
        // Loading starts before either branch posts its delay, so every path to openMainScreen
        // comes after it.
        loadInterstitial();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Getting the permissions
            final List<String> permissionsNeeded = new ArrayList<String>();
            // Filled by collectDeniedPermission with each denied permission; only this list
            // decides whether a request is made.
            final List<String> permissionsList = new ArrayList<String>();

            // check permission
            if (!collectDeniedPermission(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissionsNeeded.add("Read Storage");
            }
            if (!collectDeniedPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionsNeeded.add("Write Storage");
            }
            if (!collectDeniedPermission(permissionsList, Manifest.permission.READ_CONTACTS)) {
                permissionsNeeded.add("Write Storage");
            }
            if (!collectDeniedPermission(permissionsList, Manifest.permission.WRITE_CONTACTS)) {
                permissionsNeeded.add("Write Storage");
            }

            if (permissionsList.size() > 0) {
                // Only the denied permissions are requested. 111 is the code that
                // onRequestPermissionsResult matches.
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 111);

            } else {
                // There is nothing to ask, so the splash waits 3000 ms and moves on.
                handler.postDelayed(new SplashTimeoutRunnable(this), 3000);
            }
            // Returning here keeps the pre-M delay below from being posted as well.
            return;
        }
        handler.postDelayed(new SplashDelayRunnable(this), 3000);
    }

    // Entry point for the delayed runnables
    public static void openMainScreenFrom(SplashActivity activity) {
        activity.openMainScreen();
    }

    /**
     * Starts Start_Activity_Big_Joker, tries the interstitial, then finishes this activity so that
     * back does not return to the splash.
     */
    public final void openMainScreen() {
        Intent intent = new Intent(this, Start_Activity_Big_Joker.class);
        startActivity(intent);
        showInterstitial();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable and message on this handler, so a delay
        // posted in onCreate or in the permission callback cannot open the next screen after the
        // splash is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns true when the permission is already held or the platform is older than M. When it is
     * denied, the permission is added to permissionsList and the value of
     * shouldShowRequestPermissionRationale is returned, so callers see false for a denied
     * permission that needs no rationale.
     */
    public final boolean collectDeniedPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
                return shouldShowRequestPermissionRationale(permission);
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 111: {
                // Every key is pre-filled with GRANTED, so permissions that were already held, and
                // were therefore left out of the request, still pass the check below. The loop
                // overwrites only the permissions that were asked about. For example, if only
                // READ_CONTACTS was requested and denied, its entry becomes PERMISSION_DENIED (-1)
                // and the else branch runs. Empty result arrays leave all four entries GRANTED.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                //Initialize the map with all permissions
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
                // All four keys are set here, so each get in the check below returns a non-null
                // Integer to unbox.
                perms.put(Manifest.permission.WRITE_CONTACTS, PackageManager.PERMISSION_GRANTED);


                // Fill with actual results from user
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Check for all permissions

                if (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {

                    // Uses the same 3000 ms delay as the path that makes no request.
                    handler.postDelayed(new SplashNextRunnable(this), 3000);

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                    // Any denial ends the splash without reaching the start screen.
                    finish();
                }
                return;
            }
            default: {
                // Codes other than 111 go to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                return;
            }
        }
    }


}
