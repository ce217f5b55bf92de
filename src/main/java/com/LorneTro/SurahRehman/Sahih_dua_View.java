/*
 * Shows the Arabic text and English translation of one hadith, selected by the "chapter" and
 * "number" intent extras, in a scrollable TextView. onCreate sets the title from the chapter and
 * opens DBManagerCities. It then runs specfic_chapter_dua and writes each row's Hadith_Arabic and
 * Hadith_English columns into the text view, separated by a blank line. The ad slot follows the
 * purchase, connectivity and remote config flow, using the native_ad_sahih_bukhari flag.
 */
package com.LorneTro.SurahRehman;

import activity.BaseClass;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.database.Cursor;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import application.GlobalClass;

import calendarmodule.database.DBManagerCities;

import com.facebook.shimmer.ShimmerFrameLayout;

import helper.ExtKt;
import helper.ExtfunKt;

import kotlin.Unit;

import remote_config.RemoteClient;

public class Sahih_dua_View extends BaseClass {
    TextView textView;
    DBManagerCities db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sahih_dua_view);
        AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("Sahih_dua_View");
        initializeAdds();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("chapter"));

        textView = (findViewById(R.id.dua));

        // ScrollingMovementMethod lets the TextView scroll its own text when the text is taller
        // than the view.
        textView.setMovementMethod(new ScrollingMovementMethod());
        // Applies the shared robotoMedium typeface held statically on GlobalClass.
        textView.setTypeface(GlobalClass.robotoMedium);

        db = new DBManagerCities(getApplicationContext());

        db.open();

        // Both extras come from the launching intent, and the query is filtered by the chapter and
        // number together.
        Cursor cursor = db.specfic_chapter_dua(getIntent().getStringExtra("chapter"), getIntent().getStringExtra("number"));
        // setText replaces the text rather than appending, so when several rows match only the
        // last one stays visible. With no rows, the view keeps its layout text.
        while (cursor.moveToNext()) {

            // These names must match the query's result columns exactly, because getColumnIndex
            // returns -1 for a name that is absent.
            String sol = cursor.getString(cursor.getColumnIndex("Hadith_Arabic"));
            String trans = cursor.getString(cursor.getColumnIndex("Hadith_English"));

            // Example: Arabic "A" and English "B" appear as A, an empty line, then B.
            textView.setText(sol + "\n\n" + trans);
        }
        cursor.close();


    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Purchased users get adLayoutSahihDua hidden. Online users get it shown or hidden from cached
     * settings or after a config fetch. Offline users see it with a running shimmer and no ad
     * request.
     */
    private void initializeAdds() {
        if (ExtfunKt.isAlreadyPurchased(this)) {
            ConstraintLayout adLayoutSahihDua = findViewById(R.id.adLayoutSahihDua);
            adLayoutSahihDua.setVisibility(View.GONE);
        } else {
            if (ExtKt.isNetworkConnected(this)) {
                if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                    if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_sahih_bukhari().getValue()) {
                        showNative();
                    } else {
                        findViewById(R.id.adLayoutSahihDua).setVisibility(View.GONE);
                    }
                } else {
                    // The fetch callback sets the native ad color first, then applies the native
                    // flag, preloads an interstitial if main_interstitial is on, and builds an
                    // OpenApp from main_app_open.
                    RemoteClient.INSTANCE.getSplashRemoteConfig(this, it -> {
                        ExtFunKt.setNativeAdColor(it.getNativeColor().getColor());
                        if (it.getNative_ad_sahih_bukhari().getValue()) {
                            showNative();
                        } else {
                            findViewById(R.id.adLayoutSahihDua).setVisibility(View.GONE);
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
                // When offline, the placeholder stays visible and animating, and no ad load
                // begins.
                ShimmerFrameLayout shimmerContainer = findViewById(R.id.shimmer_container_small);
                findViewById(R.id.adLayoutSahihDua).setVisibility(View.VISIBLE);
                findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
                shimmerContainer.startShimmer();
            }
        }
    }
    /**
     * Shows the slot and shimmer, then passes the native_ad_sahih_bukhari unit, the native_small
     * layout and nativeAdFrame to NativeAdsManager. Both callbacks only return Unit.
     */
    private void showNative() {
        findViewById(R.id.adLayoutSahihDua).setVisibility(View.VISIBLE);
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
