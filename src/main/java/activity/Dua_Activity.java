/*
 * Lists dua categories and opens a detail screen for the one the user picks. Each public handler
 * passes a fixed category key to fetching_dua. That method reads the category's rows from the
 * cities database into the shared static dua_list, then, behind a 500 ms debounce, starts
 * Dua_Details_Activity with the key as its "title" extra, going through showOddInterstitial first
 * for users who have not purchased. Separately, onCreate decides whether a small native ad is
 * shown, based on purchase state, connectivity and remote ad settings.
 */
package activity;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.NativeAdsManager;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import calendarmodule.database.DBManagerCities;

import com.LorneTro.SurahRehman.Dua_Details_Activity;
import com.LorneTro.SurahRehman.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

import helper.ExtKt;
import helper.ExtfunKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import model.Dua_Model;

import remote_config.RemoteClient;

public class Dua_Activity extends BaseClass {

    /**
     * The list is public and static, so it outlives any one activity instance. Each pick clears
     * and refills it before the detail screen starts.
     */
    public static List<Dua_Model> dua_list = new ArrayList<Dua_Model>();
    /**
     * Static, so the debounce window spans every instance of this activity.
     */
    static private long lastClickTimeDelay = 0;

    /**
     * Starts at 1 and rises by one after each pick that passes the debounce, purchased or not. It
     * is handed to showOddInterstitial on each pick.
     */
    int counter = 1;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dua);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setElevation(0);
        getSupportActionBar().setTitle("Duas");
        AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("Dua_Activity");

        initializeAdds();
    }

    /**
     * There are four outcomes. A purchase hides the ad area. Online with cached remote settings,
     * the native_ad_duas flag decides. Online without them, the remote config is fetched first and
     * the callback decides. Offline, the ad area shows only a running shimmer and nothing is
     * loaded.
     */
    private void initializeAdds() {
        if (ExtfunKt.isAlreadyPurchased(this)) {
            findViewById(R.id.ad_layout_dua).setVisibility(View.GONE);
        } else {
            if (ExtKt.isNetworkConnected(this)) {
                if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                    if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_duas().getValue()) {
                        showNative();
                    } else {
                        findViewById(R.id.ad_layout_dua).setVisibility(View.GONE);
                    }
                } else {
                    // Only this path sets the native ad color, from the fetched config, before
                    // deciding. The callback returns Unit.INSTANCE because it implements a Kotlin
                    // function type.
                    RemoteClient.INSTANCE.getSplashRemoteConfig(this, it -> {
                        ExtFunKt.setNativeAdColor(it.getNativeColor().getColor());
                        if (it.getNative_ad_duas().getValue()) {
                            showNative();
                        } else {
                            findViewById(R.id.ad_layout_dua).setVisibility(View.GONE);
                        }
                        return Unit.INSTANCE;
                    });
                }
            } else {
                ShimmerFrameLayout frameLayout = findViewById(R.id.shimmer_container_small);
                findViewById(R.id.ad_layout_dua).setVisibility(View.VISIBLE);
                findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
                frameLayout.startShimmer();
            }
        }
    }

    /**
     * The containers are made visible before the load so the shimmer placeholder shows while the
     * ad is fetched. Both callbacks do nothing beyond returning Unit.
     */
    private void showNative() {
        findViewById(R.id.ad_layout_dua).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);

        NativeAdsManager.loadAndShowNativeAd(this, findViewById(R.id.shimmer_container_small),
                getResources().getString(R.string.native_ad_duas),
                R.layout.native_small,
                findViewById(R.id.nativeAdFrame),
                (NativeAd it) -> {
                    return Unit.INSTANCE;
                },
                (unit) -> {
                    return Unit.INSTANCE;
                });
    }


    /**
     * Each handler takes a View so it fits the android:onClick signature. The key is passed
     * verbatim, and some keys differ from the method name, e.g. judgement_dau sends "Random" and
     * salah_dau sends "Prayer".
     */
    public void morning_dau(View view) {
        fetching_dua("Morning/Evening");

    }

    public void rest_room_dau(View view) {
        fetching_dua("Restroom");

    }

    public void home_dau(View view) {
        fetching_dua("Home");

    }

    public void rizq_dau(View view) {
        fetching_dua("40 Rabbanas");

    }

    public void judgement_dau(View view) {
        fetching_dua("Random");

    }

    public void rain_dau(View view) {
        fetching_dua("Rain");

    }

    public void hajjumrah_dau(View view) {
        fetching_dua("Hajj &Umrah");

    }

    public void aniamal_dau(View view) {
        fetching_dua("Animal");

    }

    public void funeral_dau(View view) {
        fetching_dua("Funeral/Grave");

    }

    public void blessings_dau(View view) {
        fetching_dua("Blessings");

    }

    public void dressing_dau(View view) {
        fetching_dua("Dressing");

    }

    public void eatdrink_dau(View view) {
        fetching_dua("Eat/Drink");

    }

    public void forgiveness_dau(View view) {
        fetching_dua("Forgiveness");

    }

    public void protection_dau(View view) {
        fetching_dua("Protection");

    }

    public void travelling_dau(View view) {
        fetching_dua("Travelling");

    }

    public void family_dau(View view) {
        fetching_dua("Family");

    }

    public void salah_dau(View view) {
        fetching_dua("Prayer");

    }

    /**
     * The query and list refill happen before the debounce check, so a tap dropped within 500 ms
     * of the last navigation still replaces dua_list.
     */
    private void fetching_dua(String Dua_Name) {

        dua_list.clear();

        DBManagerCities dbManager = new DBManagerCities(this);
        dbManager.open();
        Cursor cursor = dbManager.get_dua_list(Dua_Name);

        while (cursor.moveToNext()) {

            // getColumnIndex returns -1 for a missing column, and reading index -1 throws, so each
            // of these column names must exist in the cursor.
            dua_list.add(new Dua_Model(cursor.getInt(cursor.getColumnIndex("dua_id")),
                    cursor.getString(cursor.getColumnIndex("dua_title")),
                    cursor.getString(cursor.getColumnIndex("urdu_translation")),
                    cursor.getString(cursor.getColumnIndex("dua_arabic")),
                    cursor.getString(cursor.getColumnIndex("english_translation")),
                    cursor.getString(cursor.getColumnIndex("audio_name"))));
        }
        cursor.close();
        dbManager.close();

        Log.d("DuaAdTest", "Outside Counting");
        // With a 500 ms window, two taps 300 ms apart fill the list twice but start only one
        // detail screen.
        runWithDelay(Dua_Activity.this, false, 500, () -> {
            Log.d("DuaAdTest", "Counting");
            if (!ExtfunKt.isAlreadyPurchased(this)) {
                // On this path, navigation happens only when showOddInterstitial invokes this
                // callback, which returns null rather than Unit.
                ExtKt.showOddInterstitial(this, counter, () -> {
                    Intent intent = new Intent(Dua_Activity.this, Dua_Details_Activity.class);
                    intent.putExtra("title", Dua_Name);
                    startActivity(intent);
                    return null;
                });
            } else {
                Intent intent = new Intent(Dua_Activity.this, Dua_Details_Activity.class);
                intent.putExtra("title", Dua_Name);
                startActivity(intent);
            }
            counter++;

        });


    }

    /**
     * Up in the action bar finishes this activity, and returning true marks the navigation as
     * handled.
     */
    @Override

    public boolean onSupportNavigateUp() {

        finish();

        return true;

    }

    // Runs the action unless another one ran within the last debounceTime milliseconds
    public static void runWithDelay(Activity activity, boolean isAdAvailable, long debounceTime, Runnable action) {
        // The time is stored after the action runs, so with a 500 ms window, if an action
        // finishes at 10,000 ms, a call at 10,300 is dropped and one at 10,500 runs.
        if (SystemClock.elapsedRealtime() - lastClickTimeDelay < debounceTime) {
            return;
        }
        action.run();
        lastClickTimeDelay = SystemClock.elapsedRealtime();
    }
}
