/*
 * Shows a vertical list of dua entries, titled by the "title" intent extra, plus an optional small
 * native ad. onCreate logs a screen view, applies the ad rules, then binds the RecyclerView to an
 * adapter built from Dua_Activity's static dua_list. A purchase hides the ad area. When offline,
 * only the shimmer placeholder shows. When online, cached remote settings decide the ad, or they
 * are fetched first, and that fetch path also sets the native ad colour, the interstitial and the
 * app-open ad.
 */
package com.LorneTro.SurahRehman;

import activity.BaseClass;
import activity.Dua_Activity;

import adapter.Dua_Details_Adapter;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import application.GlobalClass;

import com.facebook.shimmer.ShimmerFrameLayout;

import helper.ExtKt;
import helper.ExtfunKt;

import kotlin.Unit;

import remote_config.RemoteClient;

public class Dua_Details_Activity extends BaseClass {
    public RecyclerView recyclerView;
    public Dua_Details_Adapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua_details);


        AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("Dua_Details_Activity");

        initializeAdds();

        // The Up arrow is handled by onSupportNavigateUp, which closes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        recyclerView = findViewById(R.id.recycleview);
        // The adapter is given Dua_Activity's static list, so that list must be filled before this
        // screen opens.
        adapter = new Dua_Details_Adapter(Dua_Activity.dua_list, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Lets RecyclerView skip re-measuring itself when item contents change.
        recyclerView.setHasFixedSize(true);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the framework the Up navigation was handled.
        finish();
        return true;
    }


    private void initializeAdds() {
        // Purchasers never see the ad area, whatever the network state or remote settings.
        if (ExtfunKt.isAlreadyPurchased(this)) {
            findViewById(R.id.adLayoutDuaDetail).setVisibility(View.GONE);
        } else {
            if (ExtKt.isNetworkConnected(this)) {
                // A null value means the remote settings have not been fetched yet in this
                // process.
                if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                    if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_duas().getValue()) {
                        showNative();
                    } else {
                        findViewById(R.id.adLayoutDuaDetail).setVisibility(View.GONE);
                    }
                } else {
                    // Settings not fetched yet: load them, then apply the ad configuration
                    RemoteClient.INSTANCE.getSplashRemoteConfig(this, remoteAdSettings -> {
                        ExtFunKt.setNativeAdColor(remoteAdSettings.getNativeColor().getColor());
                        if (remoteAdSettings.getNative_ad_duas().getValue()) {
                            showNative();
                        } else {
                            findViewById(R.id.adLayoutDuaDetail).setVisibility(View.GONE);
                        }
                        // The interstitial and app-open setup only happen in this fetch path; with
                        // cached settings this method does neither.
                        if (remoteAdSettings.getMain_interstitial().getValue()) {
                            InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(this);
                        }
                        if (remoteAdSettings.getMain_app_open().getValue()) {
                            new OpenApp(((GlobalClass) getApplication()), true, this);
                        } else {
                            new OpenApp(((GlobalClass) getApplication()), false, this);
                        }
                        return Unit.INSTANCE;
                    });

                }
            } else {
                // Offline: the ad area stays visible with the shimmer animating as a placeholder,
                // and no ad is requested.
                ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_container_small);
                findViewById(R.id.adLayoutDuaDetail).setVisibility(View.VISIBLE);
                findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
                shimmerFrameLayout.startShimmer();
            }
        }
    }

    private void showNative() {
        findViewById(R.id.adLayoutDuaDetail).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
        // The ad unit id comes from the native_ad_duas string and is shown in nativeAdFrame with
        // the native_small layout, using the shimmer as the loading indicator; both callbacks do
        // nothing.
        NativeAdsManager.loadAndShowNativeAd(this, (ShimmerFrameLayout) findViewById(R.id.shimmer_container_small), getResources().getString(R.string.native_ad_duas), R.layout.native_small, findViewById(R.id.nativeAdFrame), (ad) -> {
            return Unit.INSTANCE;
        }, (ad) -> {
            return Unit.INSTANCE;
        });

    }


}
