/*
 * Covers the splash screen's two paths. When the permissions in PERMISSIONS are missing, it asks
 * for them with request code 111; it goes on after a grant and closes on a denial. When the
 * permissions are already held, it asks nothing. Either way the start menu opens only after 3000
 * ms, and not at all if the splash is left first.
 */
package big.joker.contact.emoji;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class SplashActivityTest extends AppTestBase {

    private SplashActivity launchAsking() {
        shadowOf(app).denyPermissions(PERMISSIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(111, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // Taking this intent off the queue means the next started intent is one the splash itself
        // started.
        nextStarted(splash); // the system's permission dialog
        return splash;
    }

    @Test
    public void grantingThePermissionsOpensTheStartMenuAfterThreeSeconds() {
        SplashActivity splash = launchAsking();
        shadowOf(app).grantPermissions(PERMISSIONS);
        // 0 is PERMISSION_GRANTED, one result per requested permission.
        splash.onRequestPermissionsResult(111, PERMISSIONS, new int[]{0, 0, 0, 0});
        // At 2900 ms nothing has started; the last 100 ms, reaching 3000, brings the start menu.
        idleFor(2900);
        assertNull(nextStarted(splash));
        idleFor(100);
        Intent next = nextStarted(splash);
        assertEquals(Start_Activity_Big_Joker.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aDenialClosesTheSplash() {
        SplashActivity splash = launchAsking();
        // A single -1, PERMISSION_DENIED, in the third place is enough to refuse.
        splash.onRequestPermissionsResult(111, PERMISSIONS, new int[]{0, 0, -1, 0});
        assertTrue(lastToast().startsWith("My App cannot run without Storage Permissions"));
        assertTrue(splash.isFinishing());
        idleFor(5000);
        assertNull(nextStarted(splash));
    }

    @Test
    public void withThePermissionsAlreadyGrantedItGoesOnAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        idleFor(3000);
        assertEquals(Start_Activity_Big_Joker.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void leavingTheSplashWithinThreeSecondsOpensNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.get().onBackPressed();
        // Leaving and destroying the splash inside the delay must cancel the pending start.
        controller.pause().stop().destroy();
        idleFor(3000);
        assertNull(nextStarted(controller.get()));
    }
}
