/*
 * Hosts a two-tab contact pager, with an Emoji page at index 0 and an All page at index 1, under a
 * search bar and an ad view built from AdIds.admobBannerId. onCreate builds the pager and the ad
 * view. Each onResume looks the header views up again, sizes them, rebuilds the pager when all
 * five permissions are granted, and wires the search controls. Typing in the search field filters
 * the static contactAdapter of whichever fragment is on screen, so the tab order set in
 * setupViewPager and the index test in SearchTextWatcher must stay in step.
 */
package big.joker.contact.emoji;

import a.a.a.m;
import a.j.a.g;
import a.o.Q;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.AdIds;
import app.ui.ContactsFragment;
import app.ui.EmojiContactsFragment;
import app.ui.PageChangeListener;
import app.ui.SearchCloseListener;
import app.ui.SearchOpenListener;
import app.ui.TabPagerAdapter;

import c.b.b.a.a.d_2;
import c.b.b.a.a.e_2;
import c.b.b.a.a.f_2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class Emojicontacts_MainActivity extends m{
    /**
     * Reassigned in both onCreate and onResume before it is read, so the sizing calls and
     * permission checks in onResume see the current application context.
     */
    public static Context appContext;
    /**
     * Replaced with a new instance on every setupViewPager call, as is allFragment.
     */
    public g emojiFragment;
    public g allFragment;
    public TabLayout tabLayout;
   public ViewPager viewPager;
    public String appName;
    /**
     * Shared scratch value that onResume and setupViewPager overwrite several times. Each view
     * that needs it is given it right after it is assigned, so later code must not expect it to
     * hold any particular size.
     */
    public RelativeLayout.LayoutParams layoutParams;
    public ImageView backButton;
    public ImageView searchButton;
    public EditText searchEdit;
    public ImageView tabBackground;
    public RelativeLayout searchLayout;
    public RelativeLayout topLayout;

    public LinearLayout adContainer;
    ArrayList _list = new ArrayList();
    String[] permissionsRequired = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS",
            "android.permission.WAKE_LOCK"};

    public TextView titleView;


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);



    }



    /**
     * Going back opens Start_Screen_btn and finishes this activity, instead of returning to
     * whatever screen lies below it.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, Start_Screen_btn.class));
        finish();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.emojicontacts_activity_main);
        i().d();
        appContext = getApplicationContext();
        // The pager is built here, before onResume, so the first onResume can call
        // viewPager.getCurrentItem on a non-null pager.
        setupViewPager();

        this.adContainer = findViewById(R.id.ll_ad_container);
        f_2 adView = new f_2(this);
        adView.setAdSize(e_2.a);
        adView .setAdUnitId(AdIds.admobBannerId);
        
        adView .a(new d_2.a_2().a());

        if (this.adContainer != null) {

            // Clearing first leaves the new view as the container's only child.
            this.adContainer.removeAllViews();
        }
        this.adContainer.addView(adView);
        Log.e("", "");
    }


    public void onPause() {
        super.onPause();
    }

    /**
     * Runs after onCreate and on every return to the screen, so the header views are looked up and
     * resized each time rather than once.
     */
    public void onResume() {
        super.onResume();
        appContext = getApplicationContext();
        findViews();
        appName = getResources().getString(R.string.app_name);
        layoutParams = Q.a(60, 42,appContext);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.setMargins(20, 0, 0, 0);
        backButton.setLayoutParams(layoutParams);
        // The search icon is a square scaled from a 1080-pixel-wide design. On a 720-pixel-wide
        // screen, 720*60/1080 gives 40 pixels per side. Multiplying before dividing matters,
        // because 720/1080 in integer math is 0.
        RelativeLayout.LayoutParams searchParams = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*60)/1080, (getResources().getDisplayMetrics().widthPixels*60)/1080);
        searchParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        searchParams.addRule(RelativeLayout.CENTER_VERTICAL);
        searchParams.setMargins(0, 0, 60, 0);
        searchButton.setLayoutParams(searchParams);
        layoutParams = Q.a(1080, 145, appContext);
        topLayout.setLayoutParams(layoutParams);
        layoutParams = Q.a(1080, 430, appContext);
        tabBackground.setLayoutParams(layoutParams);
        layoutParams = Q.a(772, 1920, appContext);
        // Below Android M the pager is left as onCreate or the last permission result built it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The pager is rebuilt only when all five checks pass.
            if (a.g.b.a_2.a(appContext, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && a.g.b.a_2.a(appContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && a.g.b.a_2.a(appContext, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && a.g.b.a_2.a(appContext, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED && a.g.b.a_2.a(appContext, "android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED) {
                // the rebuilt pager keeps the tab the user is on
                int page = viewPager.getCurrentItem();
                // setupViewPager itself jumps to page 0 or 1 based on startTab, which is why the
                // saved page is applied again afterwards.
                setupViewPager();
                viewPager.setCurrentItem(page);
            }
        }
        // Attached after findViews, so the listeners go onto the views that were just looked up.
        searchEdit.addTextChangedListener(new SearchTextWatcher());
        backButton.setOnClickListener(new SearchCloseListener(this));
        searchButton.setOnClickListener(new SearchOpenListener(this));
    }



    /**
     * Looks up the header views by id. onResume calls it before sizing them, because every field
     * it sets is used right afterwards.
     */
    public void findViews() {
        searchButton = (ImageView) findViewById(R.id.btnsearch);
        titleView = (TextView) findViewById(R.id.settitle);
        backButton = (ImageView) findViewById(R.id.btnback);
        searchLayout = (RelativeLayout) findViewById(R.id.laysearch);
        searchEdit = (EditText) findViewById(R.id.edtsearch);
        topLayout = (RelativeLayout) findViewById(R.id.laytop);
        tabBackground = (ImageView) findViewById(R.id.imgtabbg);
    }



    /**
     * Each call builds a new adapter holding two new fragments and puts it on the pager in place
     * of the previous one. It then reattaches the tab strip so its tabs follow the new adapter's
     * titles.
     */
    public void setupViewPager() {
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        this.emojiFragment = new EmojiContactsFragment();
        this.allFragment = new ContactsFragment();
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(d());
        // Insertion order fixes the page indices: Emoji is page 0 and All is page 1, which
        // SearchTextWatcher relies on.
        tabPagerAdapter.addFragment(emojiFragment, "Emoji");
        tabPagerAdapter.addFragment(allFragment, "All");
        this.viewPager.setAdapter(tabPagerAdapter);
        this.tabLayout = (TabLayout) findViewById(R.id.tabs);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.layoutParams = Q.a(428, 160, appContext);
        this.viewPager.a(new PageChangeListener(this));
        // Starts on All and moves to Emoji only when startTab is 0. For example, startTab 0 ends
        // on page 0, while startTab 1 stays on page 1.
        int currentItem = 1;
        this.viewPager.setCurrentItem(currentItem);
                if (Start_Activity_Big_Joker.startTab == 0 ){
                    currentItem = 0;
                }
                this.viewPager.setCurrentItem(currentItem);
    }



    public void onRequestPermissionsResult(int requestCode,  String[] permissions, int[] grantResults) {
        c_3.c();
        // The upper 16 bits hold a fragment index plus one, and 0 means the request did not come
        // from a fragment. For example, requestCode = (2 << 16) | 100 gives index 1.
        int index = (requestCode >> 16) & 65535;
        if (index != 0) {
            index--;
            String who = (String)l.a(index);
            l.c(index);
            if (who == null) {
                Log.w("FragmentActivity", "Activity result delivered for unknown Fragment.");
            } else if (c_3.a(who) == null) {
                Log.w("FragmentActivity", "Activity result no fragment exists for who: " + who);
            }
        }
        // Only the plain code 100 reaches this check. A fragment-tagged code such as (2 << 16) |
        // 100 equals 131172 and skips it.
        if (requestCode == 100) {
            // A single denial finishes the activity. An empty grantResults array skips the loop,
            // and the pager is still rebuilt.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    finish();
                    return;
                }
            }
            setupViewPager();
        }
    }


    /**
     * Attached to searchEdit in onResume. Filtering runs only after an edit completes, so the
     * other two callbacks stay empty.
     */
    class SearchTextWatcher implements TextWatcher {
        public SearchTextWatcher() {
        }

        public void afterTextChanged(Editable editable) {
            if (editable != null) {
                String text = editable.toString();
                // Chooses the adapter by current page, so the query is applied only to the visible
                // tab; switching tabs does not re-filter the other list here.
                if (viewPager.getCurrentItem() == 0) {
                    EmojiContactsFragment.contactAdapter.filter(text);
                } else {
                    ContactsFragment.contactAdapter.filter(text);
                }
            }
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }


    }
}
