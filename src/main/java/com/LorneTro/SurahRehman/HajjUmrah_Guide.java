/*
 * Activity that works as the Hajj and Umrah menu, where each public handler that takes a View
 * opens a topic screen. The target is List_HajjGuide with a string index and title extra, or else
 * Glossary or Hajj_Map. Every handler goes through runWithDelay, which drops taps that come within
 * 500 ms of the last accepted one. For users who have not purchased, the navigation is then handed
 * to ExtKt.showOddInterstitial as a callback along with counter, while purchasers navigate
 * directly. counter is shared by all handlers, and onCreate sends a screen analytics event and
 * sets up the native ad slot.
 */
package com.LorneTro.SurahRehman;

import activity.BaseClass;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import application.GlobalClass;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import helper.ExtKt;
import helper.ExtfunKt;

import kotlin.Unit;

import remote_config.RemoteClient;

public class HajjUmrah_Guide extends BaseClass {


    /**
     * Static, so every instance and every caller of runWithDelay shares one debounce window.
     * Starting at 0 lets the first tap through once the device has been up longer than the window,
     * because elapsedRealtime counts from boot.
     */
    private static long lastClickTimeDelay = 0;
    /**
     * Tap count passed to showOddInterstitial. It starts at 1 and rises after each accepted tap,
     * so the first tap passes 1 and the second passes 2.
     */
    int counter=1;
    private AdView adView;
    private FrameLayout adContainerView;

    private FrameLayout parentadlayout;
    private FrameLayout adViewChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hajj_umrah_guide);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("HajjUmrah Guide");

        AnalyticSingletonClass.getInstance(HajjUmrah_Guide.this).sendScreenAnalytics("Hajjumrah_Guide");

        initializeAdds();


    }

    /**
     * Purchasers get the ad area hidden. Online users are handled from the cached remote settings
     * when those exist; otherwise the splash config is fetched and the choice is made in its
     * callback. Offline, the area only shows a running shimmer.
     */
    private void initializeAdds() {

        if (ExtfunKt.isAlreadyPurchased(HajjUmrah_Guide.this)) {
            ConstraintLayout constraintLayout = findViewById(R.id.adLayoutHajjUmrahGuide);
            constraintLayout.setVisibility(View.GONE);
        } else {
            if (ExtKt.isNetworkConnected(HajjUmrah_Guide.this)) {
                if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                    if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_hajj_umrah().getValue()) {
                        showNative();
                    } else {
                        findViewById(R.id.adLayoutHajjUmrahGuide).setVisibility(View.GONE);
                    }
                } else {
                    // Only this path applies the native ad colour, loads an interstitial when
                    // enabled and creates OpenApp with the app-open flag. The lambda returns
                    // Unit.INSTANCE to satisfy the Kotlin function type.
                    RemoteClient.INSTANCE.getSplashRemoteConfig(HajjUmrah_Guide.this, it -> {
                        ExtFunKt.setNativeAdColor(it.getNativeColor().getColor());

                        if (it.getNative_ad_hajj_umrah().getValue()) {
                            showNative();
                        } else {
                            findViewById(R.id.adLayoutHajjUmrahGuide).setVisibility(View.GONE);
                        }
                        if (it.getMain_interstitial().getValue()) {
                            InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(this);
                        }
                        if (it.getMain_app_open().getValue()) {
                            new OpenApp(((GlobalClass) getApplication()), true, HajjUmrah_Guide.this);
                        } else {
                            new OpenApp(((GlobalClass) getApplication()), false, HajjUmrah_Guide.this);
                        }
                        return Unit.INSTANCE;
                    });
                }
            } else {
                ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_container_small);
                findViewById(R.id.adLayoutHajjUmrahGuide).setVisibility(View.VISIBLE);
                findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
                shimmerFrameLayout.startShimmer();
            }
        }
    }

    private void showNative() {

        // The slot and shimmer become visible before the load starts, so the placeholder shows
        // while loading; the success and error callbacks do nothing.
        findViewById(R.id.adLayoutHajjUmrahGuide).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
        NativeAdsManager.loadAndShowNativeAd(
                HajjUmrah_Guide.this,
                findViewById(R.id.shimmer_container_small),
                getResources().getString(R.string.native_ad_hajj_umrah),
                R.layout.native_small,
                findViewById(R.id.nativeAdFrame),
                (nativeAd) -> Unit.INSTANCE,
                (error) -> Unit.INSTANCE
        );
    }




    /**
     * Opens List_HajjGuide with index "1" and title "Umrah Guide". Both extras are Strings, so the
     * receiving screen must read them as Strings.
     */
    public void umrah_into(View v){


        runWithDelay(HajjUmrah_Guide.this, false, 500, () -> {
            if (!ExtfunKt.isAlreadyPurchased(HajjUmrah_Guide.this))
            {
                // Navigation runs inside this callback, so showOddInterstitial decides when it
                // happens. The Java lambda returns null because it implements a Kotlin function
                // that returns Unit.
                ExtKt.showOddInterstitial(HajjUmrah_Guide.this, counter,
                        () -> {
                            Intent mainIntent = new Intent(HajjUmrah_Guide.this, List_HajjGuide.class);
                            mainIntent.putExtra("index", "1");
                            mainIntent.putExtra("title", "Umrah Guide");
                            startActivity(mainIntent);
                            return null;
                        });
            }
            else{
                // Purchasers skip the interstitial helper and navigate at once with the same
                // extras.
                Intent mainIntent = new Intent(HajjUmrah_Guide.this, List_HajjGuide.class);
                mainIntent.putExtra("index", "1");
                mainIntent.putExtra("title", "Umrah Guide");
                startActivity(mainIntent);
            }
            // Incremented after the call, so the value already passed is unaffected and only the
            // next tap sees the new count; it rises for purchasers too.
            counter++;
        });


    }
    /**
     * Follows the same debounce, interstitial and counter pattern, opening List_HajjGuide with
     * index "5" and title "Miscellaneous".
     */
    public void miscellaneous(View v){

        runWithDelay(HajjUmrah_Guide.this, false, 500, () -> {
            if (!ExtfunKt.isAlreadyPurchased(HajjUmrah_Guide.this))
            {
                ExtKt.showOddInterstitial(HajjUmrah_Guide.this, counter,
                        () -> {
                            Intent mainIntent = new Intent(HajjUmrah_Guide.this, List_HajjGuide.class);
                            mainIntent.putExtra("index", "5");
                            mainIntent.putExtra("title", "Miscellaneous");
                            startActivity(mainIntent);
                            return null;
                        });
            }
            else{
                Intent mainIntent = new Intent(HajjUmrah_Guide.this, List_HajjGuide.class);
                mainIntent.putExtra("index", "5");
                mainIntent.putExtra("title", "Miscellaneous");
                startActivity(mainIntent);
            }
            counter++;
        });



    }

    /**
     * Opens Glossary with no extras, under the same debounce and interstitial rules.
     */
    public void glossary(View v){


        runWithDelay(HajjUmrah_Guide.this, false, 500, () -> {
            if (!ExtfunKt.isAlreadyPurchased(HajjUmrah_Guide.this))
            {
                ExtKt.showOddInterstitial(HajjUmrah_Guide.this, counter,
                        () -> {
                            Intent mainIntent = new Intent(HajjUmrah_Guide.this, Glossary.class);
                            startActivity(mainIntent);
                            return null;
                        });
            }
            else{
                startActivity(new Intent(HajjUmrah_Guide.this, Glossary.class));
            }
            counter++;
        });

    }


    /**
     * Opens Hajj_Map with no extras, under the same debounce and interstitial rules.
     */
    public void hajj_map(View v){



        runWithDelay(HajjUmrah_Guide.this, false, 500, () -> {
            if (!ExtfunKt.isAlreadyPurchased(HajjUmrah_Guide.this))
            {
                ExtKt.showOddInterstitial(HajjUmrah_Guide.this, counter,
                        () -> {
                            Intent mainIntent = new Intent(HajjUmrah_Guide.this, Hajj_Map.class);
                            startActivity(mainIntent);
                            return null;
                        });
            }
            else{
                startActivity(new Intent(HajjUmrah_Guide.this, Hajj_Map.class));
            }
            counter++;
        });


    }
    /**
     * Follows the same pattern, with index "4" and title "Supplication".
     */
    public void supp_into(View v){


        runWithDelay(HajjUmrah_Guide.this, false, 500, () -> {
            if (!ExtfunKt.isAlreadyPurchased(HajjUmrah_Guide.this))
            {
                ExtKt.showOddInterstitial(HajjUmrah_Guide.this, counter,
                        () -> {
                            Intent mainIntent = new Intent(HajjUmrah_Guide.this, List_HajjGuide.class);
                            mainIntent.putExtra("index", "4");
                            mainIntent.putExtra("title", "Supplication");
                            startActivity(mainIntent);
                            return null;
                        });
            }
            else{
                Intent mainIntent = new Intent(HajjUmrah_Guide.this, List_HajjGuide.class);
                mainIntent.putExtra("index", "4");
                mainIntent.putExtra("title", "Supplication");
                startActivity(mainIntent);
            }
            counter++;
        });


    }
    /**
     * Follows the same pattern, with index "3" and title "Ihram Instruction".
     */
    public void ihram_into(View v){


        runWithDelay(HajjUmrah_Guide.this, false, 500, () -> {
            if (!ExtfunKt.isAlreadyPurchased(HajjUmrah_Guide.this))
            {
                ExtKt.showOddInterstitial(HajjUmrah_Guide.this, counter,
                        () -> {
                            Intent mainIntent = new Intent(HajjUmrah_Guide.this, List_HajjGuide.class);
                            mainIntent.putExtra("index", "3");
                            mainIntent.putExtra("title", "Ihram Instruction");
                            startActivity(mainIntent);
                            return null;
                        });
            }
            else{
                Intent mainIntent = new Intent(HajjUmrah_Guide.this, List_HajjGuide.class);
                mainIntent.putExtra("index", "3");
                mainIntent.putExtra("title", "Ihram Instruction");
                startActivity(mainIntent);
            }
            counter++;
        });


    }
    /**
     * Follows the same pattern, with index "2" and title "Hajj Guide".
     */
    public void hajj_into(View v){


        runWithDelay(HajjUmrah_Guide.this, false, 500, () -> {
            if (!ExtfunKt.isAlreadyPurchased(HajjUmrah_Guide.this))
            {
                ExtKt.showOddInterstitial(HajjUmrah_Guide.this, counter,
                        () -> {
                            Intent mainIntent = new Intent(HajjUmrah_Guide.this, List_HajjGuide.class);
                            mainIntent.putExtra("index", "2");
                            mainIntent.putExtra("title", "Hajj Guide");
                            startActivity(mainIntent);
                            return null;
                        });
            }
            else{
                Intent mainIntent = new Intent(HajjUmrah_Guide.this, List_HajjGuide.class);
                mainIntent.putExtra("index", "2");
                mainIntent.putExtra("title", "Hajj Guide");
                startActivity(mainIntent);
            }
            counter++;
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this activity and reports the event as handled.
        finish();
        return true;
    }


    /**
     * Runs the action right away, unless another action ran within the last debounceTime
     * milliseconds.
     */
    public static void runWithDelay(Activity activity, boolean isAdAvailable, long debounceTime, Runnable run) {
        // elapsedRealtime is monotonic and ignores wall-clock changes. For example, with 500 ms a
        // tap at 5000 ms is dropped if the last accepted tap was at 4700 ms (300 < 500), but runs
        // if it was at 4500 ms.
        if (SystemClock.elapsedRealtime() - lastClickTimeDelay < debounceTime) {
            // A dropped tap leaves lastClickTimeDelay untouched, so repeated fast taps do not
            // extend the window.
            return;
        }
        else
        {
            run.run();
            // The timestamp is taken after run returns, so any time spent inside the action does
            // not count toward the window.
            lastClickTimeDelay = SystemClock.elapsedRealtime();
        }

    }
}
