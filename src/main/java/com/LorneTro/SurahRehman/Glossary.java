/*
 * Activity that lists glossary entries from Glossary_Adapter in a vertical RecyclerView, with a
 * native ad slot on the same screen. onCreate enables Up navigation, sets up ads and then attaches
 * the adapter with a top-to-bottom LinearLayoutManager. The native_ad_hajj_umrah remote flag and
 * the string resource of the same name decide whether an ad loads and which ad unit it uses.
 */
package com.LorneTro.SurahRehman;

import activity.BaseClass;

import adapter.Glossary_Adapter;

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

import helper.ExtKt;
import helper.ExtfunKt;

import kotlin.Unit;

import remote_config.RemoteClient;

public class Glossary extends BaseClass {
    Glossary_Adapter adapter;
    RecyclerView recyclerView;

    private FrameLayout parentadlayout;
    private FrameLayout adViewChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glossary);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.recycleview);


        initializeAdds();

        adapter =new Glossary_Adapter(getApplicationContext());
        // The third argument, false, keeps normal order, so the first adapter item sits at the
        // top.
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(
                getApplicationContext(),
                RecyclerView.VERTICAL,
                false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


    }


    /**
     * Purchasers get the ad area hidden. Online users with cached remote settings get either the
     * native ad or a hidden area, depending on the flag. Without a cache, the splash config is
     * fetched and the same choice is made in its callback. Offline, the area stays visible with a
     * running shimmer as its only content.
     */
    private void initializeAdds() {

        if (ExtfunKt.isAlreadyPurchased(Glossary.this)) {
            ConstraintLayout constraintLayout = findViewById(R.id.adLayoutGlossary);
            constraintLayout.setVisibility(View.GONE);
        } else {
            if (ExtKt.isNetworkConnected(Glossary.this)) {
                if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                    if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_hajj_umrah().getValue()) {
                        showNative();
                    } else {
                        findViewById(R.id.adLayoutGlossary).setVisibility(View.GONE);
                    }
                } else {
                    // Only this path sets the native ad colour, loads an interstitial when its
                    // flag is on and creates OpenApp with the app-open flag. The lambda returns
                    // Unit.INSTANCE because it implements a Kotlin function type.
                    RemoteClient.INSTANCE.getSplashRemoteConfig(Glossary.this, it -> {
                        ExtFunKt.setNativeAdColor(it.getNativeColor().getColor());

                        if (it.getNative_ad_hajj_umrah().getValue()) {
                            showNative();
                        } else {
                            findViewById(R.id.adLayoutGlossary).setVisibility(View.GONE);
                        }
                        if (it.getMain_interstitial().getValue()) {
                            InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(this);
                        }
                        if (it.getMain_app_open().getValue()) {
                            new OpenApp(((GlobalClass) getApplication()), true, Glossary.this);
                        } else {
                            new OpenApp(((GlobalClass) getApplication()), false, Glossary.this);
                        }
                        return Unit.INSTANCE;
                    });
                }
            } else {
                ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_container_small);
                findViewById(R.id.adLayoutGlossary).setVisibility(View.VISIBLE);
                findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
                shimmerFrameLayout.startShimmer();
            }
        }
    }

    private void showNative() {

        // Visibility is set before loading, so the shimmer fills the slot until the ad arrives;
        // the success and error callbacks do nothing.
        findViewById(R.id.adLayoutGlossary).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
        NativeAdsManager.loadAndShowNativeAd(
                Glossary.this,
                findViewById(R.id.shimmer_container_small),
                getResources().getString(R.string.native_ad_hajj_umrah),
                R.layout.native_small,
                findViewById(R.id.nativeAdFrame),
                (nativeAd) -> Unit.INSTANCE,
                (error) -> Unit.INSTANCE
        );
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this activity and reports the event as handled.
        finish();
        return true;
    }
}
