/*
 * Offers two public View handlers that open Allah_Names with a "title" extra of "allah" or
 * "prophet". Every tap goes through runWithDelay, which drops taps arriving within 500 ms of the
 * last accepted action, using a static timestamp shared by every caller. For users who have not
 * purchased, navigation runs inside the ExtKt.showOddInterstitial callback, together with the
 * per-instance counter. initializeAdds handles the native ad slot using the native_ad_99_names
 * flag.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import application.GlobalClass;

import com.facebook.shimmer.ShimmerFrameLayout;

import helper.ExtKt;
import helper.ExtfunKt;

import java.util.Objects;

import kotlin.Unit;

import remote_config.RemoteClient;

public class Names_99 extends BaseClass {
    /**
     * Passed to showOddInterstitial on each tap by a user who has not purchased, and raised by one
     * inside its callback. It starts at 1 for each new instance of this screen, and purchased
     * users never change it.
     */
    int counter=1;
    /**
     * Static, so the debounce window is shared across all Names_99 instances and any other caller
     * of runWithDelay. It holds the elapsedRealtime of the last accepted action, with 0 meaning
     * none yet.
     */
    private static long lastClickTimeDelay = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names_99);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("Names_99");
        initializeAdds();

    }

    /**
     * Purchased users get adLayoutNames hidden. Online users get a decision from cached settings
     * or from a config fetch. Offline users get a visible shimmer placeholder without an ad
     * request.
     */
    private void initializeAdds() {
        if (ExtfunKt.isAlreadyPurchased(this)) {
            ConstraintLayout adLayoutNames = findViewById(R.id.adLayoutNames);
            adLayoutNames.setVisibility(View.GONE);
        } else {
            if (ExtKt.isNetworkConnected(this)) {
                if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                    if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_99_names().getValue()) {
                        showNative();
                    } else {
                        findViewById(R.id.adLayoutNames).setVisibility(View.GONE);
                    }
                } else {
                    // This fetch path also applies the native ad color before showNative can run,
                    // preloads an interstitial when main_interstitial is on, and builds an OpenApp
                    // from the main_app_open flag.
                    RemoteClient.INSTANCE.getSplashRemoteConfig(this, it -> {
                        ExtFunKt.setNativeAdColor(it.getNativeColor().getColor());
                        if (it.getNative_ad_99_names().getValue()) {
                            showNative();
                        } else {
                            findViewById(R.id.adLayoutNames).setVisibility(View.GONE);
                        }
                        if (it.getMain_interstitial().getValue()) {
                            InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(this);
                        }
                        if (it.getMain_app_open().getValue()) {
                            OpenApp openApp = new OpenApp((GlobalClass)getApplication(),true,this);
                        }else {
                            OpenApp openApp = new OpenApp((GlobalClass)getApplication(),false,this);
                        }
                        return Unit.INSTANCE;
                    });
                }
            } else {
                // When offline, the slot is shown with its shimmer animating, and no ad load is
                // started here.
                ShimmerFrameLayout shimmerContainer = findViewById(R.id.shimmer_container_small);
                findViewById(R.id.adLayoutNames).setVisibility(View.VISIBLE);
                findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
                shimmerContainer.startShimmer();
            }
        }
    }
    /**
     * Shows the slot and shimmer, then hands the native_ad_99_names unit string, the native_small
     * layout and the nativeAdFrame container to NativeAdsManager. Both callbacks only return Unit.
     */
    private void showNative() {
        findViewById(R.id.adLayoutNames).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
        NativeAdsManager.loadAndShowNativeAd(
                this,
                findViewById(R.id.shimmer_container_small),
                getResources().getString(R.string.native_ad_99_names),
                R.layout.native_small,
                findViewById(R.id.nativeAdFrame),
                (it) -> {
                    return Unit.INSTANCE;
                },
                (it) -> {
                    return Unit.INSTANCE;
                }
        );
    }
    /**
     * Opens the same Allah_Names screen as allah_names; only the "prophet" title extra tells the
     * two apart.
     */
    public void Prophet_names(View view) {
        runWithDelay(this,false,500L,()->{
        if (!ExtfunKt.isAlreadyPurchased(this)) {
            // Navigation sits inside the callback, so it happens only when showOddInterstitial
            // invokes it. The counter rises afterwards, so successive taps pass 1, then 2, and so
            // on.
            ExtKt.showOddInterstitial(this, counter, () -> {
                Intent intent = new Intent(getApplicationContext(), Allah_Names.class);
                intent.putExtra("title", "prophet");
                startActivity(intent);
                counter = counter + 1;
                return Unit.INSTANCE;
            });
        } else {
            // Purchased users bypass the interstitial helper and leave counter untouched.
            Intent intent = new Intent(getApplicationContext(), Allah_Names.class);
            intent.putExtra("title", "prophet");
            startActivity(intent);
        }
        });
    }

    /**
     * Mirrors Prophet_names but sends the "allah" title extra, and shares the same counter and
     * debounce timestamp.
     */
    public void allah_names(View view) {
        runWithDelay(this,false,500L,()->{
        if (!ExtfunKt.isAlreadyPurchased(this)) {
            ExtKt.showOddInterstitial(this, counter, () -> {
                Intent intent = new Intent(getApplicationContext(), Allah_Names.class);
                intent.putExtra("title", "allah");
                startActivity(intent);
                counter = counter + 1;
                return Unit.INSTANCE;
            });
        } else {
            Intent intent = new Intent(getApplicationContext(), Allah_Names.class);
            intent.putExtra("title", "allah");
            startActivity(intent);
        }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    // Skips the action if the previous one ran less than debounceTime milliseconds ago.
    public static void runWithDelay(Activity context, boolean isAdAvailable, long debounceTime, Runnable action) {
        // Worked example with a debounceTime of 500: an action accepted at elapsed 10,000 ms
        // blocks a tap at 10,300 (300 < 500) and lets a tap at 10,600 through.
        if (SystemClock.elapsedRealtime() - lastClickTimeDelay < debounceTime) {
            return;
        }
        action.run();
        // The timestamp is stored after action.run() returns, so the window starts when the action
        // finishes. elapsedRealtime counts from boot and is unaffected by wall-clock changes.
        lastClickTimeDelay = SystemClock.elapsedRealtime();
    }

}
