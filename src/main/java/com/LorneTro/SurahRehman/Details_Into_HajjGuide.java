/*
 * Shows one entry of a Hajj and Umrah string-array resource. The "index" extra picks the array,
 * the "position" extra picks the starting entry and the "title" extra sets the action bar title.
 * Horizontal swipes step back and forth through the array. Entries containing "<br/>", "<p>" or
 * "<font" are rendered through Html.fromHtml, and all others as plain text. The ad area is set up
 * the same way as on other screens, and onResume may show an interstitial based on a counter
 * shared through GlobalClass.
 */
package com.LorneTro.SurahRehman;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import application.GlobalClass;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import helper.ExtKt;
import helper.ExtfunKt;

import kotlin.Unit;

import remote_config.RemoteClient;

public class Details_Into_HajjGuide extends AppCompatActivity {
    TextView Details;
    String[] list;
    /**
     * Index of the entry now shown; the swipe handlers keep it between 0 and list.length - 1.
     */
    int counter=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_into_hajjguide);
AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("Details_into_HajjGuide");
        initializeAdds();
        Details = (TextView) findViewById(R.id.details);

        // Both extras arrive as strings and are parsed, so a missing or non-numeric value throws
        // before anything is shown.
        int index = Integer.parseInt(getIntent().getStringExtra("index"));
        counter = Integer.parseInt(getIntent().getStringExtra("position"));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle intent = getIntent().getExtras();
        getSupportActionBar().setTitle(intent.getString("title"));
        // Only values 1 to 5 pick an array; any other index leaves list null, and the
        // list[counter] read below then throws NullPointerException.
        if(index==1)
            list = getResources().getStringArray(R.array.umrah_details);
        else if(index==2)
            list = getResources().getStringArray(R.array.hajj_details);
        else if(index==3)
            list = getResources().getStringArray(R.array.ihram_details);
        else if(index==4)
            list = getResources().getStringArray(R.array.supplications_details);
        else if(index==5)
            list = getResources().getStringArray(R.array.miscellaneous_details);


        Details.setTypeface(GlobalClass.faceMoreApps);
        // Only entries holding one of these three markers are parsed as HTML; other text,
        // including stray angle brackets, shows literally.
        if(list[counter].contains("<br/>") || list[counter].contains("<p>") || list[counter].contains("<font")){
            Details.setText(Html.fromHtml(list[counter]));
        }else {
            Details.setText(list[counter]);
        }

        // A right swipe shows the previous entry and a left swipe the next; top and bottom swipes
        // do nothing.
        Details.setOnTouchListener(new OnSwipeTouchListener(this) {
            public void onSwipeTop() {

            }
            public void onSwipeRight() {
                // At the first entry a right swipe is ignored, so counter never goes below 0.
                if(counter>0){
                    counter--;
                    if(list[counter].contains("<br/>") || list[counter].contains("<p>") || list[counter].contains("<font")){
                        Details.setText(Html.fromHtml(list[counter]));
                    }else {
                        Details.setText(list[counter]);
                    }

                }
            }
            public void onSwipeLeft() {
                // Stops at the last entry: with 5 entries and counter 4, a left swipe changes
                // nothing.
                if(counter<list.length - 1){
                    counter++;
                    if(list[counter].contains("<br/>") || list[counter].contains("<p>") || list[counter].contains("<font")){
                        Details.setText(Html.fromHtml(list[counter]));
                    }else {
                        Details.setText(list[counter]);
                    }

                }
            }
            public void onSwipeBottom() {
            }

        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private FrameLayout adContainerView;
    private FrameLayout parentadlayout;
    private FrameLayout adViewChild;
    private AdView adView;

    /**
     * Purchased users lose the ad area and offline users see only the shimmer. Otherwise the
     * hajj/umrah native-ad flag decides, read from cached remote settings or from a fresh fetch
     * whose callback also sets the ad colour, may load an interstitial and creates OpenApp.
     */
    private void initializeAdds(){
        if(ExtfunKt.isAlreadyPurchased(this)){
            ConstraintLayout adLayout = findViewById(R.id.adLayoutDetailHajj);
            adLayout.setVisibility(View.GONE);
        }else {
            if(!ExtKt.isNetworkConnected(this)){
                ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_container_small);
                findViewById(R.id.adLayoutDetailHajj).setVisibility(View.VISIBLE);
                findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
                shimmerFrameLayout.startShimmer();
            }else {
                if (RemoteClient.INSTANCE.getRemoteAdSettings()!=null){
                    if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_hajj_umrah().getValue()) {
                        showNative();
                    } else {
                        findViewById(R.id.adLayoutDetailHajj).setVisibility(View.GONE);
                    }
                }else {
                    // The lambda must return Unit.INSTANCE because it implements a Kotlin function
                    // type.
                    RemoteClient.INSTANCE.getSplashRemoteConfig(this, it -> {
                        ExtFunKt.setNativeAdColor(it.getNativeColor().getColor());
                        if (it.getNative_ad_hajj_umrah().getValue()) {
                            showNative();
                        } else {
                            findViewById(R.id.adLayoutDetailHajj).setVisibility(View.GONE);
                        }
                        if (it.getMain_interstitial().getValue()){
                            InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(this);
                        }
                        if (it.getMain_app_open().getValue())
                            new OpenApp((GlobalClass) getApplication(), true, this);
                        else
                            new OpenApp((GlobalClass) getApplication(), false, this);
                        return Unit.INSTANCE;
                    });
                }

            }

        }

    }
    private void showNative(){
        findViewById(R.id.adLayoutDetailHajj).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);

        // The loaded-ad and second callbacks do nothing beyond returning Unit.
        NativeAdsManager.loadAndShowNativeAd(
                this,
                (ShimmerFrameLayout) findViewById(R.id.shimmer_container_small),
                getResources().getString(R.string.native_ad_hajj_umrah),
                R.layout.native_small,
                (FrameLayout) findViewById(R.id.nativeAdFrame),
                nativeAd -> Unit.INSTANCE,
                s -> Unit.INSTANCE);
    }
    @Override
    protected void onResume() {
        // Checked on every resume, including the first, before super.onResume; only an exact count
        // of 3 triggers, and the reset to 0 means the next ad waits until the count reaches 3
        // again.
        if(!ExtfunKt.isAlreadyPurchased(this)) {
            if (GlobalClass.hajj_umrah_details_list == 3) {
                // Show the interstitial ad and reset the counter
                GlobalClass.on_second_tap_showInterstialAd(this);
                GlobalClass.hajj_umrah_details_list = 0;
            }
        }
        super.onResume();
    }

}
