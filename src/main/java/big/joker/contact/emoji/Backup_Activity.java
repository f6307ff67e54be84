/*
 * Shows the result of a contact backup. On create it looks for contacts.txt inside a folder named
 * after the app under external storage. If the file exists, it reports success and shows its path.
 * The restore icon gets ContactRestoreClickListener with that file either way. At the same time a
 * native ad is requested, and inflateAd lays an ad into native_ad_container. The static helpers
 * give other classes access to an instance's ad, its onResume and its inflateAd.
 */
package big.joker.contact.emoji;

import a.a.a.m;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.AdIds;
import app.ui.BackupAdListener;
import app.ui.ContactRestoreClickListener;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Backup_Activity extends m {
    public String appName;
    public String backupPath;
    public NativeAd nativeAd;
    public ImageView restoreButton;
    public TextView fileText;
    public TextView pathText;
    public LinearLayout adContainer;
    public LinearLayout adLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_backup);
        i().d();

        fileText = (TextView) findViewById(R.id.textfile);
        restoreButton = (ImageView) findViewById(R.id.restore);
        pathText = (TextView) findViewById(R.id.path);

        this.nativeAd = new NativeAd(this, AdIds.facebookNativeId);
        this.nativeAd.setAdListener(new BackupAdListener(this));
        // The ad loads in the background; BackupAdListener is expected to call back into
        // renderAdOn once it arrives.
        nativeAd.loadAd();
        appName = getResources().getString(R.string.app_name);
        // The folder name comes from the app_name resource, so changing that string moves where
        // backups are looked for; if app_name were MyApp, the path would be the external storage
        // root plus /MyApp/contacts.txt.
        backupPath = Environment.getExternalStorageDirectory() + "/" + appName + "/contacts.txt";

        File backupFile = new File(backupPath);

        // When the file is missing, both text views keep whatever the layout gives them.
        if (backupFile.exists()) {
            fileText.setText("Backup Successfully..");
            pathText.setText("" + backupFile);
        }
        // The listener receives the File even when exists() was false above.
        restoreButton.setOnClickListener(new ContactRestoreClickListener(this, backupFile));
    }


    /**
     * Calls onResume directly on the given instance, outside the usual lifecycle sequence.
     */
    public static void resumeActivity(Backup_Activity activity) {
        activity.onResume();
    }

    public static NativeAd getNativeAd(Backup_Activity activity) {
        return activity.nativeAd;
    }

    public static void renderAdOn(Backup_Activity activity, NativeAd nativeAd) {
        activity.inflateAd(nativeAd);
    }


    public final void inflateAd(NativeAd nativeAd) {
        // Unregistering first drops views registered by any earlier call, so the same ad can be
        // laid out again.
        nativeAd.unregisterView();
        this.adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        this.adLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout_1, this.adContainer, false);
        if (this.adContainer != null) {
            // Clearing first keeps at most one ad layout in the container when inflateAd runs more
            // than once.
            this.adContainer.removeAllViews();
        }
        this.adContainer.addView(this.adLayout);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ad_choices_container);
        // Index 0 places the AdChoices view before any children the container already holds.
        linearLayout.addView(new AdChoicesView(this, nativeAd, true), 0);
        AdIconView nativeAdIcon = (AdIconView) this.adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) this.adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) this.adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) this.adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) this.adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) this.adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) this.adLayout.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when there is no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are registered as clickable; the media and
        // icon views are passed to registerViewForInteraction separately.
        List<View> clickableViews = new ArrayList();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(this.adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Replaces the default back behavior: it opens Start_Screen_btn and finishes this screen, so
     * it does not stay on the back stack.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(this, Start_Screen_btn.class);
        startActivity(intent);
        this.finish();
    }
}
