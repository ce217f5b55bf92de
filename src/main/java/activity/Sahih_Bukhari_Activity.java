/*
 * Lists the chapter names of one book read from the local database in a vertical RecyclerView and
 * fills or hides a native ad slot. onCreate opens DBManagerCities, copies the chapter-name column
 * into Chapter_Name, closes the database, and hands the list to Sahih_Bukhari_Adapter. The ad slot
 * follows the same rules as the other screens: hidden after a purchase, decided from cached or
 * freshly fetched remote config when online, and left showing a shimmer placeholder when offline.
 */
package activity;

import adapter.Sahih_Bukhari_Adapter;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import application.GlobalClass;

import calendarmodule.database.DBManagerCities;

import com.LorneTro.SurahRehman.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import helper.ExtKt;
import helper.ExtfunKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import remote_config.AdsRemoteConfigModel;
import remote_config.RemoteClient;

public class Sahih_Bukhari_Activity extends BaseClass {
    public List<String> Chapter_Name = new ArrayList<>();
    public Sahih_Bukhari_Adapter adapter;
    public DBManagerCities db;
    /**
     * Column name read from each cursor row.
     */
    public String booksNames = "Chapter_Names";
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sahih_bukhari);
        AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("Sahih_Bukhari_Activity");
        recyclerView = findViewById(R.id.recycleview);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Sahih Bukhari");

        // The database is opened only for this read and closed in the finally block, whether or
        // not the query succeeds.
        db = new DBManagerCities(this);
        db.open();
        try {

            // Every row of the cursor adds one name, in the order the cursor returns them.
            Cursor cursor = db.get_chapter_names();

            while (cursor.moveToNext()) {
                // If the column is missing, getColumnIndex returns -1 and getString throws; the
                // catch swallows it, leaving the list empty or holding only the rows read so far.
                Chapter_Name.add(cursor.getString(cursor.getColumnIndex(booksNames)));
            }
            cursor.close();

        } catch (Exception ex) {
        } finally {

            db.close();
        }

        // The adapter receives the list after loading is done, so an empty list simply shows no
        // rows.
        adapter = new Sahih_Bukhari_Adapter(Chapter_Name, this);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearlayoutmanager);
        recyclerView.setAdapter(adapter);
        // Allowed because the list does not change after onCreate.
        recyclerView.setHasFixedSize(true);


        initializeAdds();


    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow closes this screen.
        finish();
        return true;
    }



    /**
     * With a purchase the ad container is hidden. Online, cached remote settings decide at once;
     * without them the splash config is fetched and its callback also sets the native ad colour,
     * loads the interstitial and creates OpenApp.
     */
    private void initializeAdds() {
        if (ExtfunKt.isAlreadyPurchased(this)) {

            ConstraintLayout ad_layout = findViewById(R.id.ad_layout_sahih_bukhari);
            ad_layout.setVisibility(View.GONE);
        } else {
            if (ExtKt.isNetworkConnected(this)) {
                if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {

                    if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_sahih_bukhari().getValue()) {

                        showNative();
                    } else {
                        findViewById(R.id.ad_layout_sahih_bukhari).setVisibility(View.GONE);
                    }
                } else {

                    RemoteClient.INSTANCE.getSplashRemoteConfig(this, new Function1<AdsRemoteConfigModel, Unit>() {
                        @Override
                        public Unit invoke(AdsRemoteConfigModel adsRemoteConfigModel) {

                            ExtFunKt.setNativeAdColor(adsRemoteConfigModel.getNativeColor().getColor());
                            if (adsRemoteConfigModel.getNative_ad_sahih_bukhari().getValue()) {
                                showNative();
                            } else {
                                findViewById(R.id.ad_layout_sahih_bukhari).setVisibility(View.GONE);
                            }
                            if (adsRemoteConfigModel.getMain_interstitial().getValue()) {
                                InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(Sahih_Bukhari_Activity.this);
                            }
                            if (adsRemoteConfigModel.getMain_app_open().getValue()) {
                                new OpenApp((GlobalClass) getApplication(), true, Sahih_Bukhari_Activity.this);
                            } else {
                                new OpenApp((GlobalClass) getApplication(), false, Sahih_Bukhari_Activity.this);
                            }


                            return Unit.INSTANCE;
                        }
                    });
                }
            } else {
                // Offline, no ad is requested; the container stays visible with the shimmer
                // placeholder running.
                ShimmerFrameLayout shimmer_container_small = findViewById(R.id.shimmer_container_small);
                findViewById(R.id.ad_layout_sahih_bukhari).setVisibility(View.VISIBLE);
                findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
                shimmer_container_small.startShimmer();
            }
        }
    }

    /**
     * Shows the container and shimmer before asking NativeAdsManager to load into nativeAdFrame;
     * both callbacks do nothing.
     */
    @SuppressLint("VisibleForTests")
    private void showNative() {
        findViewById(R.id.ad_layout_sahih_bukhari).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
        NativeAdsManager.loadAndShowNativeAd(this, findViewById(R.id.shimmer_container_small),
                getResources().getString(R.string.native_ad_sahih_bukhari), R.layout.native_small, findViewById(R.id.nativeAdFrame),
                nativeAd -> Unit.INSTANCE, t -> Unit.INSTANCE);

    }


}
