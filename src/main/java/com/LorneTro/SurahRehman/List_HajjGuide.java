/*
 * Shows a vertical list of Hajj guide entries chosen by an integer index passed in the launching
 * intent, with a small native ad slot handled separately. onCreate runs the ad setup first, then
 * reads the "index" and "title" extras, builds the adapter from the index and attaches it to the
 * RecyclerView. initializeAdds hides the ad area, fills it through showNative, or leaves it as a
 * shimmering placeholder, depending on purchase state, connectivity and the remote ad settings.
 */
package com.LorneTro.SurahRehman;

import activity.BaseClass;

import adapter.List_HajjGuide_Adapter;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import application.GlobalClass;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import helper.ExtKt;
import helper.ExtfunKt;

import kotlin.Unit;

import remote_config.RemoteClient;

public class List_HajjGuide extends BaseClass {
    RecyclerView recyclerView;
    List_HajjGuide_Adapter adapter;

    private AdView adView;
    private FrameLayout adContainerView, parentadlayout;
    private FrameLayout adViewChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_hajj_guide);
        AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("List_HajjGuide");
        // Ad setup runs right after setContentView because it looks up the ad layout views by id,
        // which only exist once the layout is inflated.
        initializeAdds();

        recyclerView = findViewById(R.id.recycleview);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The index arrives as a string extra and is parsed here, so callers must send digits such
        // as "2"; a non-numeric value makes parseInt throw NumberFormatException.
        int index = Integer.parseInt(getIntent().getStringExtra("index"));
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        // The adapter receives only this index, not a list, so which rows appear is decided inside
        // the adapter.
        adapter = new List_HajjGuide_Adapter(List_HajjGuide.this, index);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Tells the RecyclerView that changes to adapter content do not change its own size, so it
        // can skip relaying out itself when items change.
        recyclerView.setHasFixedSize(true);

    }

    /**
     * Handles the adLayoutListHajjGuide slot in one of four ways. Purchased users get it hidden.
     * Online users with cached remote settings get it shown or hidden by the native_ad_hajj_umrah
     * flag. Online users without cached settings wait for a config fetch. Offline users see the
     * slot with a running shimmer but no ad request.
     */
    private void initializeAdds() {
        if (ExtfunKt.isAlreadyPurchased(this)) {
            ConstraintLayout adLayoutListHajj = findViewById(R.id.adLayoutListHajjGuide);
            adLayoutListHajj.setVisibility(View.GONE);
        } else {
            if (ExtKt.isNetworkConnected(this)) {
                if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                    if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_hajj_umrah().getValue()) {
                        showNative();
                    } else {
                        findViewById(R.id.adLayoutListHajjGuide).setVisibility(View.GONE);
                    }
                } else {
                    // With no cached settings, the config is fetched. The callback sets the native
                    // ad color before showNative can run, applies the same native flag, preloads
                    // an interstitial when main_interstitial is on, and constructs an OpenApp with
                    // the main_app_open flag. It returns Unit.INSTANCE because the callback is a
                    // Kotlin function type.
                    RemoteClient.INSTANCE.getSplashRemoteConfig(this, it -> {
                        ExtFunKt.setNativeAdColor(it.getNativeColor().getColor());
                        if (it.getNative_ad_hajj_umrah().getValue()) {
                            showNative();
                        } else {
                            findViewById(R.id.adLayoutListHajjGuide).setVisibility(View.GONE);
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
                // When offline, the slot stays visible with an animated shimmer placeholder, and
                // no ad load is attempted from this screen.
                ShimmerFrameLayout shimmerContainer = findViewById(R.id.shimmer_container_small);
                findViewById(R.id.adLayoutListHajjGuide).setVisibility(View.VISIBLE);
                findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
                shimmerContainer.startShimmer();
            }
        }
    }
    /**
     * Makes the slot and the shimmer visible, then passes the shimmer view, the ad unit string
     * resource, the native_small layout and the nativeAdFrame container to NativeAdsManager. Both
     * trailing callbacks only return Unit.
     */
    private void showNative() {
        findViewById(R.id.adLayoutListHajjGuide).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
        NativeAdsManager.loadAndShowNativeAd(
                this,
                findViewById(R.id.shimmer_container_small),
                getResources().getString(R.string.native_ad_hajj_umrah),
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
     * The Up arrow closes this activity and returns to the screen that launched it; returning true
     * marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
