/*
 * Shows a grid of either Allah's names or prophet names, chosen by the "title" intent extra, and
 * opens the detail screen for a tapped name. Each tap passes through runWithDelay, which drops
 * taps that come too soon after the last accepted one. A non-purchasing user is then routed
 * through displayEvenInterstitial, with a running tap counter, before the detail screen starts.
 * The options menu opens a speaker screen that matches the same "title" choice. Ads are set up
 * with the same purchase, network and remote-config checks used on the detail screen.
 */
package com.LorneTro.SurahRehman;

import activity.BaseClass;
import activity.ProphetNamesActivity;

import adapter.Names_Adapter_99;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import application.GlobalClass;

import com.facebook.shimmer.ShimmerFrameLayout;

import helper.ExtKt;
import helper.ExtfunKt;

import java.util.Objects;

import kotlin.Unit;

import remote_config.RemoteClient;

public class Allah_Names extends BaseClass {

    /**
     * Holds transliterations of either Allah's names or prophet names, depending on the title
     * extra, in spite of its name.
     */
    public String[] AllahNames_Eng;
    public GridView gv;
    /**
     * Passed to displayEvenInterstitial on each accepted tap and incremented afterwards, so the
     * first tap passes 1 and the second passes 2.
     */
    int counter = 1;
    /**
     * Static, so one debounce timestamp is shared by every caller of runWithDelay.
     */
    private static long lastClickTimeDelay = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allah__names);
        AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("Allah Names");
        initializeAdds();
        gv = (GridView) findViewById(R.id.grid);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // The title extra must be present; "allah", ignoring case, selects Allah's names, and any
        // other value selects prophet names.
        if (getIntent().getStringExtra("title").equalsIgnoreCase("allah")) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Allah Names");
            AllahNames_Eng = getResources().getStringArray(R.array.allah_names_transliteration);
            // The adapter gets 0 for this list and 1 for the prophet list.
            Names_Adapter_99 ad = new Names_Adapter_99(this, AllahNames_Eng, 0);
            gv.setAdapter(ad);
            // The tap is first debounced with a 500 ms window; only accepted taps reach the ad
            // check and the counter increment.
            gv.setOnItemClickListener((parent, view, position, id) -> runWithDelay(Allah_Names.this, false, 500, () -> {
                if(!ExtfunKt.isAlreadyPurchased(Allah_Names.this)) {
                    // The detail screen starts from the callback, which returns null to satisfy
                    // the Kotlin function type.
                    ExtKt.displayEvenInterstitial(Allah_Names.this,counter, ()->{
                        Intent intent = new Intent(Allah_Names.this, AllahNameDetailActivity.class);
                        intent.putExtra("position", position);
                        // The detail screen compares "from" with "allah" ignoring case, so "Allah"
                        // selects the Allah data there.
                        intent.putExtra("from", "Allah");
                        startActivity(intent);
                        return null;
                    });
                }else {
                    Intent intent = new Intent(Allah_Names.this, AllahNameDetailActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("from", "Allah");
                    startActivity(intent);
                }
                // Runs right after displayEvenInterstitial is called, for purchasing and
                // non-purchasing users alike.
                counter++;
            }));

        } else {
            getSupportActionBar().setTitle("Prophet Names");
            AllahNames_Eng = getResources().getStringArray(R.array.prophet_names_transliteration);
            Names_Adapter_99 ad = new Names_Adapter_99(this, AllahNames_Eng, 1);
            gv.setAdapter(ad);
            // Same flow as the Allah list, except that the extra "prophet" makes the detail screen
            // load prophet data.
            gv.setOnItemClickListener((parent, view, position, id) -> {
                runWithDelay(Allah_Names.this, false, 500, () -> {
                    if(!ExtfunKt.isAlreadyPurchased(Allah_Names.this)) {
                        ExtKt.displayEvenInterstitial(Allah_Names.this, counter, ()->{
                            Intent intent = new Intent(Allah_Names.this, AllahNameDetailActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("from", "prophet");
                            startActivity(intent);
                            return null;
                        });
                    }else {
                        Intent intent = new Intent(Allah_Names.this, AllahNameDetailActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("from", "prophet");
                        startActivity(intent);
                    }
                    counter++;
                });
            });

        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.speaker, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The speaker item opens a player screen that matches the list shown, using the same title
        // check as onCreate.
        if (item.getItemId() == R.id.play) {
            Log.d("CameHerePermissionCheck", "YesChecking");
            if (getIntent().getStringExtra("title").equalsIgnoreCase("allah")) {
                startActivity(new Intent(this, Allah_Name_Speaker.class));
            } else {
                startActivity(new Intent(this, ProphetNamesActivity.class));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Same decision tree as the detail screen: purchased users get no ads, online users follow the
     * cached or fetched remote setting, and offline users see only the running shimmer
     * placeholder.
     */
    private void initializeAdds() {
        if (ExtfunKt.isAlreadyPurchased(this)) {
            findViewById(R.id.adLayoutAllahNames).setVisibility(View.GONE);
        } else
            if (ExtKt.isNetworkConnected(this)) {

                if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                        if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_99_names().getValue()) {
                            showNative();
                        } else {
                            findViewById(R.id.adLayoutAllahNames).setVisibility(View.GONE);
                        }
                } else {
                    RemoteClient.INSTANCE.getSplashRemoteConfig(this, adsRemoteConfigModel -> {
                            ExtFunKt.setNativeAdColor(adsRemoteConfigModel.getNativeColor().getColor());

                            if (adsRemoteConfigModel.getNative_ad_99_names().getValue()) {
                                showNative();
                            } else {
                                findViewById(R.id.adLayoutAllahNames).setVisibility(View.GONE);
                            }

                            if (adsRemoteConfigModel.getMain_interstitial().getValue()) {
                                InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(this);
                            }

                            if (adsRemoteConfigModel.getMain_app_open().getValue()) {
                                new OpenApp((GlobalClass) getApplication(), true, this);
                            } else {
                                new OpenApp((GlobalClass) getApplication(), false, this);
                            }
                        return Unit.INSTANCE;
                    });
                }
            } else {
                ShimmerFrameLayout adShimmer = findViewById(R.id.shimmer_container_small);
                findViewById(R.id.adLayoutAllahNames).setVisibility(View.VISIBLE);
                findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
                adShimmer.startShimmer();
            }
    }

    private void showNative(){
        // Both views are shown before loading starts, so the shimmer runs until the ad is placed
        // in nativeAdFrame.
        findViewById(R.id.adLayoutAllahNames).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
        NativeAdsManager.loadAndShowNativeAd(this,
                (ShimmerFrameLayout) findViewById(R.id.shimmer_container_small),
                getResources().getString(R.string.native_ad_99_names),
                R.layout.native_small, findViewById(R.id.nativeAdFrame),
                nativeAd -> Unit.INSTANCE,
                unit -> Unit.INSTANCE);
    }
    /**
     * One click is accepted per delayMillis window, counted with elapsedRealtime so wall-clock changes
     * have no effect. The action runs at once. lastClickTimeDelay is static, so the window is
     * shared across every screen that calls this.
     */
    public static void runWithDelay(Activity activity, boolean isAdAvailable, final long delayMillis, final Runnable action) {
        // Uses elapsedRealtime, time since boot, so with the timestamp starting at 0 the first tap
        // is accepted once the device has been up longer than delayMillis.
        long currentTime = SystemClock.elapsedRealtime();

        // Example with delayMillis 500: if the last accepted tap was recorded at 10,000 ms, a tap
        // at 10,300 (300 < 500) is dropped, and a tap at 10,600 (600) is accepted.
        if (currentTime - lastClickTimeDelay < delayMillis) {
            // Ignore the click if it occurs within delayMillis of the last click
            return;
        }

        action.run();
        // The timestamp is read again after the action returns rather than reusing currentTime, so
        // the window is measured from when the action finished.
        lastClickTimeDelay = SystemClock.elapsedRealtime();

    }
}
