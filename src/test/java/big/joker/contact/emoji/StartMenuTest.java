/*
 * Checks the start menu and the hub it leads to. Each button must start the expected intent: an
 * activity of the app, a store or web link, or a chooser sharing the store link. Each screen's
 * native ad must land in its container. The hub test also shows the hub resets the static startTab
 * to 0 before opening the contact list.
 */
package big.joker.contact.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartMenuTest extends AppTestBase {

    private Start_Activity_Big_Joker menu() {
        Start_Activity_Big_Joker menu = Robolectric.buildActivity(Start_Activity_Big_Joker.class).setup().get();
        idle();
        return menu;
    }

    /**
     * Share wraps an ACTION_SEND intent in a chooser; the menu and the hub must both send the same
     * store link as text.
     */
    private static void assertSharesStoreLink(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("market://details?id=big.joker.contact.emoji", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void startOpensTheHub() {
        Start_Activity_Big_Joker menu = menu();
        menu.findViewById(R.id.start).performClick();
        assertEquals(Start_Screen_btn.class.getName(), nextStarted(menu).getComponent().getClassName());
    }

    @Test
    public void rateMoreAndPolicyOpenTheirLinks() {
        Start_Activity_Big_Joker menu = menu();
        menu.findViewById(R.id.rate).performClick();
        Intent rate = nextStarted(menu);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=big.joker.contact.emoji", rate.getDataString());
        menu.findViewById(R.id.more).performClick();
        // More and policy open links kept as string resources, so the test reads the expected
        // links from the resources instead of fixing them.
        assertEquals(menu.getString(R.string.more_apps_link), nextStarted(menu).getDataString());
        menu.findViewById(R.id.policy).performClick();
        assertEquals(menu.getString(R.string.privacy_policy_link), nextStarted(menu).getDataString());
    }

    @Test
    public void rateWithoutAStoreSaysSo() {
        Start_Activity_Big_Joker menu = menu();
        // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
        // can take the intent. The rate click therefore fails as on a device without the store,
        // and the screen must say so.
        shadowOf(app).checkActivities(true);
        menu.findViewById(R.id.rate).performClick();
        assertEquals("You don't have Google Play installed", lastToast());
    }

    @Test
    public void shareOffersTheStoreLink() {
        Start_Activity_Big_Joker menu = menu();
        menu.findViewById(R.id.share).performClick();
        assertSharesStoreLink(nextStarted(menu));
    }

    @Test
    public void theNativeAdRendersIntoItsContainer() {
        Start_Activity_Big_Joker menu = menu();
        LinearLayout container = menu.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        View ad = container.getChildAt(0);
        // A rendered ad has its ad choices view added, its call to action hidden and an empty
        // title.
        assertEquals(1, ((LinearLayout) ad.findViewById(R.id.ad_choices_container)).getChildCount());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertEquals("", ((TextView) ad.findViewById(R.id.native_ad_title)).getText().toString());
    }

    @Test
    public void hubEmojiContactsOpensTheEmojiTabAndCloses() {
        // startTab starts at 1, so the hub setting it to 0 shows it chose the emoji tab.
        Start_Activity_Big_Joker.startTab = 1;
        Start_Screen_btn hub = Robolectric.buildActivity(Start_Screen_btn.class).setup().get();
        hub.findViewById(R.id.emojicont).performClick();
        assertEquals(Emojicontacts_MainActivity.class.getName(), nextStarted(hub).getComponent().getClassName());
        assertEquals(0, Start_Activity_Big_Joker.startTab);
        assertTrue(hub.isFinishing());
    }

    @Test
    public void hubShareOffersTheStoreLink() {
        Start_Screen_btn hub = Robolectric.buildActivity(Start_Screen_btn.class).setup().get();
        hub.findViewById(R.id.share).performClick();
        assertSharesStoreLink(nextStarted(hub));
    }

    @Test
    public void hubNativeAdIsPopulatedIntoThePlaceholder() {
        Start_Screen_btn hub = Robolectric.buildActivity(Start_Screen_btn.class).setup().get();
        idle();
        FrameLayout placeholder = hub.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) placeholder.getChildAt(0);
        assertEquals(1, placeholder.getChildCount());
        // The headline view must be registered with the ad view, not only present in the layout.
        assertEquals(adView.findViewById(R.id.ad_headline), adView.getHeadlineView());
        // a blank ad: no icon, no body, no price
        assertEquals(View.GONE, adView.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_price).getVisibility());
    }
}
