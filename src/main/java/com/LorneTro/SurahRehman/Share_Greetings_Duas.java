/*
 * Lists Arabic dua texts from the local database in a vertical scrolling list, with the same
 * native-ad setup as the greetings grid. onCreate runs the ad setup first, then assigns
 * recyclerView, reads every row synchronously and binds the adapter. The ad logic reuses the
 * share-greetings native flag and ad unit, but hides or shows its own container,
 * adLayoutShareGreetingsDuas.
 */
package com.LorneTro.SurahRehman;

import activity.BaseClass;

import adapter.Share_Greetings_Duas_Adapter;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import application.GlobalClass;

import calendarmodule.database.DBManagerCities;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import helper.ExtKt;
import helper.ExtfunKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import remote_config.RemoteClient;

public class Share_Greetings_Duas extends BaseClass {

    Share_Greetings_Duas_Adapter adapter;
    RecyclerView recyclerView;
    /**
     * Arabic dua strings in cursor order; an empty query result leaves the list empty and the
     * adapter has no rows.
     */
    List<String> dua = new ArrayList<>();

    private AdView adView;
    private FrameLayout parentadlayout;
    private FrameLayout adViewChild;
    private FrameLayout adContainerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_greetings_duas);
        AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("Share_Greetings_Duas");
        initializeAdds();
        recyclerView = findViewById(R.id.recycleview);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);




        DBManagerCities dbManagerCities;
        dbManagerCities = new DBManagerCities(getApplicationContext());
        // The database must be opened before querying, and it is closed only after the cursor has
        // been fully read and closed.
        dbManagerCities.open();
        Cursor curBookmark = dbManagerCities.get_all_arabic_dua();
        while (curBookmark.moveToNext()) {
            // Looked up on every row, although the column index does not change between rows of
            // the same cursor.
            int index = curBookmark.getColumnIndex("dua_arabic");
            String service = curBookmark.getString(index);
            dua.add(service);
        }
        curBookmark.close();
        dbManagerCities.close();

        adapter = new Share_Greetings_Duas_Adapter(this, dua);
        LinearLayoutManager ver = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(ver);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Same decision order as the greetings screen: purchased hides the ad area; online with cached
     * settings applies only the native flag; online without them, the async splash config also
     * sets the ad colour, interstitial and OpenApp; offline shows only the shimmer placeholder.
     */
    private void initializeAdds() {

        boolean purchased = ExtfunKt.isAlreadyPurchased(this);
        if (purchased) {
            ConstraintLayout adLayout = findViewById(R.id.adLayoutShareGreetingsDuas);
            adLayout.setVisibility(View.GONE);
            return;
        }

        if (ExtKt.isNetworkConnected(this)) {
            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_share_greetings().getValue()) {
                    showNative();
                } else {
                    findViewById(R.id.adLayoutShareGreetingsDuas).setVisibility(View.GONE);
                }

            } else {
                RemoteClient.INSTANCE.getSplashRemoteConfig(this, remoteConfig -> {

                    ExtFunKt.setNativeAdColor(remoteConfig.getNativeColor().getColor());
                    if (remoteConfig.getNative_ad_share_greetings().getValue()) {
                         showNative();
                    } else {
                        findViewById(R.id.adLayoutShareGreetingsDuas).setVisibility(View.GONE);
                    }
                    if (remoteConfig.getMain_interstitial().getValue()) {
                        InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(this);
                    }
                    if (remoteConfig.getMain_app_open().getValue())
                        new OpenApp((GlobalClass) getApplication(), true, this);
                    else
                        new OpenApp((GlobalClass) getApplication(), false, this);
                    return Unit.INSTANCE;
                });
            }
        } else {

            ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_container_small);
            findViewById(R.id.adLayoutShareGreetingsDuas).setVisibility(View.VISIBLE);
            findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();

        }
    }

    /**
     * Shows the container and shimmer before the load, so the placeholder is visible while the ad
     * fills nativeAdFrame. Both callbacks return Unit with no further action.
     */
    private void showNative() {
        findViewById(R.id.adLayoutShareGreetingsDuas).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
        NativeAdsManager.loadAndShowNativeAd(this,
                findViewById(R.id.shimmer_container_small),
                getResources().getString(R.string.native_ad_share_greetings),
                R.layout.native_small,
                findViewById(R.id.nativeAdFrame),
                nativeAd -> Unit.INSTANCE,
                errorReason -> Unit.INSTANCE);

    }



    /**
     * Closes this screen on the up arrow and reports the navigation as handled.
     */
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
