package big.joker.contact.emoji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start in its host (README): Robolectric launches the launcher activity, SplashActivity,
 * the user allows the permissions it asks for, and after 3 s the start menu opens.
 * Run with: mvn -B -q test -Dtest=AppStart
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        shadowOf(app).denyPermissions(PERMISSIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        System.out.println("SplashActivity asks for " + String.join(", ", asked));
        shadowOf(app).grantPermissions(asked);
        int[] granted = new int[asked.length];
        splash.onRequestPermissionsResult(111, asked, granted);
        idleFor(3000);
        Intent next;
        while ((next = nextStarted(splash)) != null && next.getComponent() == null) {
            // the system's permission dialog
        }
        Activity menu = Robolectric.buildActivity(Start_Activity_Big_Joker.class, next).setup().get();
        idle();
        System.out.println("Reached " + menu.getClass().getSimpleName() + " (splash finishing: " + splash.isFinishing() + ")");
    }
}
