/*
 * Runs the start screen. It shows an underlined privacy-policy label, loads a native ad and a
 * fresh interstitial, and hands each button's click to a listener object built with this activity.
 * The static getNativeAd and showNativeAd helpers expose the ad field and renderNativeAd to
 * callers outside the class. renderNativeAd inflates the ad layout into native_ad_container and
 * registers its clickable parts. onResume reloads the interstitial on every visit, and
 * showInterstitialAd plays it only once it reports as loaded.
 */
package big.joker.contact.emoji;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.AdIds;
import app.ui.FbInterstitialAdListener;
import app.ui.FbNativeAdListener;
import app.ui.MoreAppsClickListener;
import app.ui.PrivacyPolicyClickListener;
import app.ui.RateAppClickListener;
import app.ui.ShareAppClickListener;
import app.ui.StartButtonClickListener;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class Start_Activity_Big_Joker extends Activity {
    public ImageView startButton;
    /**
     * Static and read by Emojicontacts_MainActivity.setupViewPager, where 0 opens the Emoji page
     * and any other value opens the All page. This class only gives it its initial value.
     */
    public static int startTab=0;
    public ImageView rateButton,moreButton,shareButton;
    public TextView policyText;
    public LinearLayout nativeAdContainer;
    public LinearLayout nativeAdView;
    public com.facebook.ads.InterstitialAd interstitialAd;
    public NativeAd nativeAd;

    @Override  
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start___big__joker);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        moreButton = findViewById(R.id.more);
        rateButton = findViewById(R.id.rate);
        shareButton = findViewById(R.id.share);
        policyText = (TextView) findViewById(R.id.policy);
        String udlString = "Privacy Policy";
        SpannableString content = new SpannableString(udlString);
        // The span runs from index 0 to the full length, 14 for "Privacy Policy", so the whole
        // label is underlined.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        policyText.setText(content);

        // Facebook ad
        nativeAd = new NativeAd(this, AdIds.facebookNativeId);
        // The listener is set before loadAd, so the load result is delivered to it.
        nativeAd .setAdListener(new FbNativeAdListener(this));
        nativeAd.loadAd();
        startButton=findViewById(R.id.start);

        startButton.setOnClickListener(new StartButtonClickListener(this));
        rateButton.setOnClickListener(new RateAppClickListener(this));
        moreButton.setOnClickListener(new MoreAppsClickListener(this));
        policyText.setOnClickListener(new PrivacyPolicyClickListener(this));
        shareButton.setOnClickListener(new ShareAppClickListener(this));





    }

    // Accessors used by the native ad listener
    public static NativeAd getNativeAd(Start_Activity_Big_Joker activity) {
        return activity.nativeAd;
    }

    /**
     * Forwards to renderNativeAd, so a caller that holds only an activity reference can render a
     * given ad.
     */
    public static void showNativeAd(Start_Activity_Big_Joker activity, NativeAd nativeAd) { activity.renderNativeAd(nativeAd);}

    /**
     * Creates a new interstitial object on each call and replaces the field, so showInterstitialAd
     * checks the most recent load.
     */
    public void loadInterstitialAd() {
        interstitialAd = new com.facebook.ads.InterstitialAd(this, AdIds.facebookInterstitialId);
        interstitialAd.setAdListener(new FbInterstitialAdListener(this));
        interstitialAd.loadAd();
    }


    /**
     * Renders the ad passed in, which need not be the nativeAd field.
     */
    public final void renderNativeAd(NativeAd ad) {
        // Unregistering first drops any earlier view binding, so registering the new layout at the
        // end does not leave the ad tied to two views.
        ad.unregisterView();
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);


        // Inflated with attachToRoot false, so the container's old children can be removed before
        // the new view is added. This leaves a single ad view even when the method runs more than
        // once.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, nativeAdContainer, false);
        if (nativeAdContainer != null) {
            nativeAdContainer.removeAllViews();
        }
        nativeAdContainer.addView(nativeAdView);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, ad, true);
        // Index 0 places the AdChoices view first in its container.
        adChoicesContainer.addView(adChoicesView, 0);
        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE keeps the button's space so the layout does not shift.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Only the title and the call-to-action button are in the clickable list. The icon and
        // media are passed separately, and the body and social text are display only.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    /**
     * Opens the URL with ACTION_VIEW. When no installed app can handle it, the
     * ActivityNotFoundException becomes a toast instead of crashing the screen.
     */
    public void openLink(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Each visit starts a fresh interstitial load, replacing any earlier interstitial object.
     */
    public void onResume() {
        super.onResume();
        loadInterstitialAd();
    }

    /**
     * The field is null before the first onResume, and the ad is not shown until isAdLoaded is
     * true. Otherwise only a debug line is logged.
     */
    public void showInterstitialAd(){
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("Tag FB","Interstitial ad is not loaded or not ready to be displayed!");
        }
    }

}
