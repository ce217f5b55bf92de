/*
 * Shows a three-column grid of 21 bundled wallpaper images and sets up a native ad slot above it.
 * onCreate first calls setContentView, because initializeAdds and getImages_local look up views
 * from that layout. It then assigns recyclerView before getImages_local binds the grid. Whether
 * the ad slot shows depends on purchase status, connectivity and the remote ad settings. onCreate
 * stores the intent's "dua" extra in a public static field. A second path (getImages, then
 * parseResponse) fetches a JSON photo list over the network and rebinds the same grid with a
 * different adapter constructor.
 */
package com.LorneTro.SurahRehman;

import activity.BaseClass;

import adapter.Share_Greeting_Adapter;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import application.GlobalClass;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import helper.ExtKt;
import helper.ExtfunKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import remote_config.RemoteClient;

public class Share_Greetings extends BaseClass {

    Share_Greeting_Adapter adapter;
    RecyclerView recyclerView;
    /**
     * Thumbnail URLs from the network path, each with "#" and the photo id appended; only
     * parseResponse fills it.
     */
    List<String> imageData = new ArrayList<>();
    /**
     * Drawable resource ids for the bundled grid; their order is the display order.
     */
    List<Integer> imageData_local = new ArrayList<>();
    ProgressBar progressBar;

    /**
     * Public and static, so it keeps the last value written by any instance of this screen until
     * the next onCreate overwrites it, and it is null when the intent had no "dua" extra.
     */
    public static String Arabic_Dua;


    private AdView adView;
    private FrameLayout parentadlayout;
    private FrameLayout adViewChild;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_greetings);
        AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("Share_Greetings");
        initializeAdds();
        recyclerView = findViewById(R.id.recycleview);
        progressBar = findViewById(R.id.prg_br);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getImages_local();
        Arabic_Dua = getIntent().getStringExtra("dua");
    }

    /**
     * If the user has purchased, hides the ad area and stops. When online with cached remote
     * settings, only the native-ad flag is applied. With no cached settings, it fetches the splash
     * config asynchronously, and that callback also sets the native ad colour, may load an
     * interstitial and creates OpenApp with the app-open flag. When offline, no ad is requested:
     * the ad area and its shimmer placeholder are shown with the animation running.
     */
    private void initializeAdds() {

        boolean purchased = ExtfunKt.isAlreadyPurchased(this);
        if (purchased) {
            ConstraintLayout adLayout = findViewById(R.id.adLayoutShareGreetings);
            adLayout.setVisibility(View.GONE);
            return;
        }

        if (ExtKt.isNetworkConnected(this)) {
            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_share_greetings().getValue()) {
                    showNative();
                } else {
                    findViewById(R.id.adLayoutShareGreetings).setVisibility(View.GONE);
                }

            } else {
                // The callback runs later, so the grid and the intent extra are already set up by
                // the time it decides the ad area's visibility.
                RemoteClient.INSTANCE.getSplashRemoteConfig(this, remoteConfig -> {

                    ExtFunKt.setNativeAdColor(remoteConfig.getNativeColor().getColor());
                    if (remoteConfig.getNative_ad_share_greetings().getValue()) {
                         showNative();
                    } else {
                        findViewById(R.id.adLayoutShareGreetings).setVisibility(View.GONE);
                    }
                    if (remoteConfig.getMain_interstitial().getValue()) {
                        InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(this);
                    }
                    if (remoteConfig.getMain_app_open().getValue())
                        new OpenApp((GlobalClass) getApplication(), true, this);
                    else
                        new OpenApp((GlobalClass) getApplication(), false, this);
                    // The callback is Kotlin-typed, so the Java lambda has to return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
            }
        } else {

            ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_container_small);
            findViewById(R.id.adLayoutShareGreetings).setVisibility(View.VISIBLE);
            findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();

        }


    }



    /**
     * Makes the container and shimmer visible before loading, so the placeholder shows while the
     * ad is fetched into nativeAdFrame with the native_small layout. Both result callbacks do
     * nothing beyond returning Unit.
     */
    private void showNative() {
        findViewById(R.id.adLayoutShareGreetings).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
        NativeAdsManager.loadAndShowNativeAd(this,
                findViewById(R.id.shimmer_container_small),
                getResources().getString(R.string.native_ad_share_greetings),
                R.layout.native_small,
                findViewById(R.id.nativeAdFrame),
                nativeAd -> Unit.INSTANCE,
                errorReason -> Unit.INSTANCE);

    }


    private void getImages_local() {

        imageData_local.add(R.drawable.wallpaper_1);
        imageData_local.add(R.drawable.wallpaper_2);
        imageData_local.add(R.drawable.wallpaper_3);
        imageData_local.add(R.drawable.wallpaper_4);
        imageData_local.add(R.drawable.wallpaper_5);
        imageData_local.add(R.drawable.wallpaper_6);
        imageData_local.add(R.drawable.wallpaper_7);
        imageData_local.add(R.drawable.wallpaper_8);
        imageData_local.add(R.drawable.wallpaper_9);
        imageData_local.add(R.drawable.wallpaper_10);
        imageData_local.add(R.drawable.wallpaper_11);
        imageData_local.add(R.drawable.wallpaper_12);
        imageData_local.add(R.drawable.wallpaper_13);
        imageData_local.add(R.drawable.wallpaper_14);
        imageData_local.add(R.drawable.wallpaper_15);
        imageData_local.add(R.drawable.wallpaper_16);
        imageData_local.add(R.drawable.wallpaper_17);
        imageData_local.add(R.drawable.wallpaper_18);
        imageData_local.add(R.drawable.wallpaper_19);
        imageData_local.add(R.drawable.wallpaper_20);
        imageData_local.add(R.drawable.wallpaper_21);


        // The three-argument constructor with 0 is a different overload from the two-argument one
        // used for network URLs in parseResponse.
        adapter = new Share_Greeting_Adapter(this, imageData_local, 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Keeps the progress bar visible until either the success or the error listener hides it.
     * Volley delivers both listeners on the main thread, so they can touch views directly. Each
     * call builds a new RequestQueue.
     */
    private void getImages() {
        progressBar.setVisibility(View.VISIBLE);
        String url = "https://api.flickr.com/services/rest/?method=flickr.favorites.getPublicList&" +
                "api_key=YOUR_FLICKR_API_KEY&" +
                "user_id=00000000%40N00&format=json&nojsoncallback=1";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBar.setVisibility(View.GONE);
                        parseResponse(response);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(Share_Greetings.this, "Couldn't load pictures at this time.", Toast.LENGTH_LONG).show();

            }
        }
        );

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Builds one thumbnail URL per photo. For example, farm "5", server "123", id "42" and secret
     * "ab" give ".../farm5.static.flickr.com/123/42_ab_t.jpg#42".
     */
    private void parseResponse(JSONObject response) {
        // If "photos" is missing, imageData is not cleared, and the grid is rebuilt from whatever
        // it already held.
        if (response.has("photos")) {
            try {
                JSONObject jsonObjectPhotos = response.getJSONObject("photos");
                JSONArray jsonArray = jsonObjectPhotos.getJSONArray("photo");
                // Cleared only after both "photos" and "photo" parse, so an earlier list survives
                // a malformed top level.
                imageData.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject photoObject = jsonArray.getJSONObject(i);
                    String farmId = photoObject.getString("farm");
                    String id = photoObject.getString("id");
                    String secret = photoObject.getString("secret");
                    String server = photoObject.getString("server");
                    String url = "https://farm" + farmId + ".static.flickr.com/" + server + "/" + id + "_" + secret + "_t.jpg";
                    imageData.add(url + "#" + id);
                }

            } catch (JSONException jsonException) {
                Log.e("JSONResponseError", jsonException.getMessage());
            }
        }

        adapter = new Share_Greeting_Adapter(this, imageData);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * finish() closes this screen on the toolbar up arrow, and returning true marks the navigation
     * as handled.
     */
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);


        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to dp, truncating; for example 1080 px at density 2.75 gives 392 dp for
        // the anchored adaptive banner.
        int adWidth = (int) (adWidthPixels / density);


        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
