/*
 * Lists the entries of one Sahih chapter, whose name comes in the "chapter" extra and also becomes
 * the toolbar title. onCreate opens the DBManagerCities database, runs the chapter query only to
 * count its rows, then closes the cursor and the database. It passes that count and the chapter
 * name to Sahih_chapter_details_Adapter. The native ad slot is handled by initializeAdds and
 * showNative, keyed on the native_ad_sahih_bukhari flag.
 */
package com.LorneTro.SurahRehman;

import activity.BaseClass;

import adapter.Sahih_chapter_details_Adapter;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import application.GlobalClass;

import calendarmodule.database.DBManagerCities;

import com.facebook.shimmer.ShimmerFrameLayout;

import helper.ExtKt;
import helper.ExtfunKt;

import kotlin.Unit;

import remote_config.RemoteClient;

public class Sahih_Chapter_Details extends BaseClass {
    RecyclerView recyclerView;
    /**
     * Row count of the chapter query. It stays 0 if the query throws, which gives the adapter zero
     * items.
     */
    int Size;
    Sahih_chapter_details_Adapter adapter;
    DBManagerCities db;
    String Chapter_Names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sahih_chapter_details);
        AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("Shahih_chapter_Details");
        // Ad setup runs right after setContentView because it finds adLayoutSahihChapterDetails
        // and the shimmer views by id.
        initializeAdds();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.recycleview);
        Chapter_Names = getIntent().getStringExtra("chapter");
        getSupportActionBar().setTitle(Chapter_Names);

        // The database stays open only long enough to count rows; the finally block closes it
        // whether or not the query succeeds.
        db = new DBManagerCities(this);
        db.open();

        try {

            // The cursor is closed straight after counting, before db.close runs in finally. If
            // get_chapter_details throws, execution jumps to the empty catch and Size keeps its
            // default.
            Cursor cursor = db.get_chapter_details(Chapter_Names);

            Size = cursor.getCount();

            cursor.close();

        } catch (Exception e) {

        } finally {
            db.close();
        }

        // Example: a chapter whose query returns 12 rows builds the adapter with a Size of 12 plus
        // the chapter name.
        adapter = new Sahih_chapter_details_Adapter(Sahih_Chapter_Details.this, Size, Chapter_Names);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
    /**
     * Purchased users get adLayoutSahihChapterDetails hidden. Online users get a decision from the
     * cached native_ad_sahih_bukhari flag or from a config fetch. Offline users get a visible
     * shimmer placeholder.
     */
    private void initializeAdds() {
        if (ExtfunKt.isAlreadyPurchased(this)) {
            ConstraintLayout adLayoutSahihChapterDetails = findViewById(R.id.adLayoutSahihChapterDetails);
            adLayoutSahihChapterDetails.setVisibility(View.GONE);
        } else {
            if (ExtKt.isNetworkConnected(this)) {
                if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                    if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_sahih_bukhari().getValue()) {
                        showNative();
                    } else {
                        findViewById(R.id.adLayoutSahihChapterDetails).setVisibility(View.GONE);
                    }
                } else {
                    // The fetch callback sets the native ad color before showNative can run,
                    // applies the same flag, preloads an interstitial when main_interstitial is
                    // on, and constructs an OpenApp with the main_app_open flag.
                    RemoteClient.INSTANCE.getSplashRemoteConfig(this, it -> {
                        ExtFunKt.setNativeAdColor(it.getNativeColor().getColor());
                        if (it.getNative_ad_sahih_bukhari().getValue()) {
                            showNative();
                        } else {
                            findViewById(R.id.adLayoutSahihChapterDetails).setVisibility(View.GONE);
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
                // When offline, the slot remains visible with the shimmer running, and no ad
                // request is made.
                ShimmerFrameLayout shimmerContainer = findViewById(R.id.shimmer_container_small);
                findViewById(R.id.adLayoutSahihChapterDetails).setVisibility(View.VISIBLE);
                findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
                shimmerContainer.startShimmer();
            }
        }
    }
    /**
     * Shows the slot and shimmer, then gives NativeAdsManager the native_ad_sahih_bukhari unit,
     * the native_small layout and the nativeAdFrame container. Both callbacks only return Unit.
     */
    private void showNative() {
        findViewById(R.id.adLayoutSahihChapterDetails).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
        NativeAdsManager.loadAndShowNativeAd(
                this,
                findViewById(R.id.shimmer_container_small),
                getResources().getString(R.string.native_ad_sahih_bukhari),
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

}
