/*
 * Plays a bundled recitation and keeps a verse list scrolled to the verse being heard. onResume
 * builds the MediaPlayer through initializeAudios, and the play and stop handlers drive it. While
 * playing, a self-reposting Runnable on the handler compares the playback position with the verse
 * start times in timeAyat and advances the static delayIndex, scrolling the RecyclerView and
 * refreshing its adapter each time. On completion the player is rewound, and if repeat is on, play
 * is clicked again. The screen also sets up a native ad area from purchase state, network state
 * and remote config, and shares the adapter's static Arabic and English text as plain text.
 */
package com.LorneTro.SurahRehman;

import activity.BaseClass;

import adapter.Ayatal_Kursi_Adapter;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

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

public class Ayatul_Kursi extends BaseClass implements MediaPlayer.OnCompletionListener {

    RecyclerView recyclerView;
    Ayatal_Kursi_Adapter adapter_2;
    boolean rowClick =false;
    /**
     * 1 while playing and 0 while stopped or paused; onClickPlay reads it to choose between
     * starting and pausing. Being static, it is shared by every instance of this activity and is
     * set back to 0 by initializeAudios and reset.
     */
    public static int play=0;
    ImageView ic_play,stop,repeat,share;
    /**
     * Created when the activity is constructed, so it posts to that thread's looper; the verse
     * poller runs there.
     */
    private final Handler handler = new Handler();

    private MediaPlayer mp;

    /**
     * Index of the next verse whose start time has not yet been passed; focusOnView compares
     * timeAyat[delayIndex] with the player position and then increments it.
     */
    public static int delayIndex =0;
    // Start time in milliseconds of each verse within the recitation
    public final int[] timeAyat = {0, 3800, 8000, 11800, 15300, 20000, 24300, 30900, 34400, 37300, 60000};
    /**
     * Flipped by the repeat button and read only in onCompletion, so a change takes effect at the
     * end of the current recitation.
     */
    boolean isRepeat = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayatul_kursi);
        AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("Ayatul_Kursi");

        initializeAdds();
        initialization();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter_2 = new Ayatal_Kursi_Adapter(getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Ayat ul Kursi");

        LinearLayoutManager LayoutManager = new LinearLayoutManager(getApplicationContext(),RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(LayoutManager);
        recyclerView.setAdapter(adapter_2);
        recyclerView.setHasFixedSize(true);

    }

    private void initialization() {
        ic_play = findViewById(R.id.btnPlay);
        stop = findViewById(R.id.btnStop);
        repeat = findViewById(R.id.btnRepeat);

        share = findViewById(R.id.btnShareAyat);

        // Swaps the icon and flips isRepeat; playback itself is untouched until the recitation
        // completes.
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isRepeat){
                    repeat.setImageResource(R.drawable.ic_repeat);
                    isRepeat = false;
                }
                else{
                    repeat.setImageResource(R.drawable.bg_repeat_on);
                    isRepeat = true;
                }

            }
        });

    }

    public void onClickPlay(View view) {

        // Starting needs a player and play == 0; any other state goes to the pause branch.
        if (play == 0 && mp != null) {
            play = 1;
            // Jump start: seek to the stored verse, show that row, then step delayIndex past it so
            // the poller waits for the following verse. With delayIndex 3 it seeks to 11800 ms,
            // scrolls to row 3 and leaves delayIndex at 4, so the next change fires at 15300 ms.
            if (rowClick) {
                rowClick = false;
                mp.seekTo(timeAyat[delayIndex]);
                mp.start();
                recyclerView.smoothScrollToPosition(delayIndex);
                adapter_2.notifyDataSetChanged();
                delayIndex++;
                ic_play.setImageResource(R.drawable.ic_pause);
                stop.setImageResource(R.drawable.ic_stop);
            } else {
                mp.start();
                ic_play.setImageResource(R.drawable.ic_pause);
                stop.setImageResource(R.drawable.ic_stop);
            }
            // Removing before posting keeps a single copy of the poller queued; posting twice
            // would run two loops that both advance delayIndex.
            handler.removeCallbacks(sendUpdatesToUI);
            handler.postDelayed(sendUpdatesToUI, 0);
        } else {

            // Stopping the poller leaves delayIndex where it is, so resuming continues from the
            // same verse.
            handler.removeCallbacks(sendUpdatesToUI);
            if (mp.isPlaying()) {
                mp.pause();
                ic_play.setImageResource(R.drawable.ic_play);
            }
            play = 0;
        }
    }



    /**
     * Runs on every resume. It releases any previous player and restarts the verse index and the
     * play state from 0.
     */
    public void initializeAudios() {
        if(mp!=null) {
            mp.pause();
            mp.seekTo(0);
            mp.release();
        }
        delayIndex = 0;
        play = 0;
        // This bare player is kept only if the resource lookup below returns 0, so mp is never
        // null after this method.
        mp = new MediaPlayer();

        String resourceSelectedLocation = "raw";
        String surahId = "reciter_1";
        // getIdentifier returns 0 when no raw resource has this name, which skips the block below.
        int resId = getResources().getIdentifier(surahId, resourceSelectedLocation, getPackageName());

        if (resId > 0) {
            // The placeholder is released before MediaPlayer.create replaces it with a player
            // already prepared on the resource.
            mp.release();
            mp = MediaPlayer.create(this, resId);
            mp.setOnCompletionListener(this);
        }
    }

    public void onClickStop(View view) {

        // A position above 0 also counts a paused recitation as running; only a player at the very
        // start gets the toast.
        if (mp.isPlaying() || mp.getCurrentPosition() > 0) {
            reset(true);
            ic_play.setImageResource(R.drawable.ic_play);
        } else {
            Toast.makeText(this, "Already stopped", Toast.LENGTH_SHORT).show();
        }
    }

    public void reset(boolean isHighlightFirstAyat) {
        // Stops the poll loop first; with position, delayIndex and play all back at 0, the next
        // play starts from the first verse.
        handler.removeCallbacks(sendUpdatesToUI);
        if (mp.isPlaying()) {
            mp.pause();
        }
        mp.seekTo(0);
        delayIndex = 0;
        play = 0;
    }

    public void onClickShareAyatalKursi(View view) {
        // The shared text is every Arabic line followed by a blank line, then a lone ".", then
        // every English line the same way, then the closing promotional text.
        String share_eng = "";
        String share = "";
        for(int i=0;i<Ayatal_Kursi_Adapter.A_T_arabic.length;i++){
            share=share+Ayatal_Kursi_Adapter.A_T_arabic[i]+"\n\n";
        } share=share+".\n";
        for(int i=0;i<Ayatal_Kursi_Adapter.A_T_english.length;i++){
            share_eng=share_eng+Ayatal_Kursi_Adapter.A_T_english[i]+"\n\n";
        }
        share=share+share_eng+ "Learn how to recite Ayatul Kursi with tajweed from the Ayatul Kursi app.\n" +
                "\n" +
                "Take a look at this wonderful Islamic App to learn Ayatul Kursi with tajweed accent for free. Download here: https://play.google.com/store/apps/details?id=com.example.app";
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Ayatul Kursi");
        shareIntent.putExtra(Intent.EXTRA_TEXT, share);
        // createChooser shows the app picker on every share instead of reusing a default app.
        startActivity(Intent.createChooser(shareIntent, "Share via"));


    }

    /**
     * Reposts itself with zero delay, so it calls focusOnView on every pass of the looper until
     * removeCallbacks takes it off the queue.
     */
    private Runnable sendUpdatesToUI = new Runnable() {
        @Override
        public void run() {
            focusOnView();
            handler.postDelayed(this, 0);
        }
    };

    /**
     * Advances at most one verse per call. At position 9000 ms with delayIndex 2 (8000 ms) it
     * scrolls to row 2 and sets delayIndex to 3, and later calls wait for 11800 ms.
     */
    private final void focusOnView() {
        int currentPosition = mp.getCurrentPosition();
        if (currentPosition >= timeAyat[delayIndex]) {
            recyclerView.smoothScrollToPosition(delayIndex);
            adapter_2.notifyDataSetChanged();
            delayIndex++;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        ic_play.setImageResource(R.drawable.ic_play);
        recyclerView.smoothScrollToPosition(0);
        adapter_2.notifyDataSetChanged();
        // reset stops the poller, rewinds the verse index and sets play to 0, so the repeat click
        // takes onClickPlay's start branch and the list follows the audio again.
        reset(false);
        if(isRepeat)
        {
            // callOnClick runs the play button's click listener, which finds play at 0 after reset
            // and starts again from the first verse.
            ic_play.callOnClick();
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        mp.stop();
        mp.seekTo(0);
        return true;

    }
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        mp.stop();
        mp.seekTo(0);
    }

    @Override
    protected void onDestroy() {
        // The poller is removed before release so no queued focusOnView reads a released player,
        // and mp is nulled so the null checks in onPause and onClickPlay see it.
        super.onDestroy();
            handler.removeCallbacks(sendUpdatesToUI);
            mp.release();
            mp = null;

    }
    private FrameLayout adContainerView;
    private AdView adView;
    private FrameLayout parentadlayout;
    private FrameLayout adViewChild;

    /**
     * Purchased users get no ad area. Offline users see only the shimmer placeholder. When remote
     * ad settings are already held, their flag decides; otherwise they are fetched, and the
     * callback also sets the native ad colour, may load an interstitial and creates OpenApp with
     * the app-open flag.
     */
    private void initializeAdds(){
        if(ExtfunKt.isAlreadyPurchased(this)){
            ConstraintLayout adLayout = findViewById(R.id.adLayoutAyatulKursi);
            adLayout.setVisibility(View.GONE);
        }else {
            if(!ExtKt.isNetworkConnected(this)){
                ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_container_small);
                findViewById(R.id.adLayoutAyatulKursi).setVisibility(View.VISIBLE);
                findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
                shimmerFrameLayout.startShimmer();
            }else {
                if (RemoteClient.INSTANCE.getRemoteAdSettings()!=null){
                    if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_ayat_ul_kursi().getValue()) {
                        showNative();
                    } else {
                        findViewById(R.id.adLayoutAyatulKursi).setVisibility(View.GONE);
                    }
                }else {
                    // The callback is a Kotlin function type, so from Java it must return
                    // Unit.INSTANCE.
                    RemoteClient.INSTANCE.getSplashRemoteConfig(this, it -> {
                        ExtFunKt.setNativeAdColor(it.getNativeColor().getColor());
                        if (it.getNative_ad_ayat_ul_kursi().getValue()) {
                            showNative();
                        } else {
                            findViewById(R.id.adLayoutAyatulKursi).setVisibility(View.GONE);
                        }
                        if (it.getMain_interstitial().getValue()){
                            InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(this);
                        }
                        if (it.getMain_app_open().getValue())
                            new OpenApp((GlobalClass) getApplication(), true, this);
                        else
                            new OpenApp((GlobalClass) getApplication(), false, this);
                        return Unit.INSTANCE;
                    });
                }

            }

        }

    }
    private void showNative(){
        findViewById(R.id.adLayoutAyatulKursi).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);

        // Both trailing callbacks do nothing beyond returning Unit.
        NativeAdsManager.loadAndShowNativeAd(
                this,
                (ShimmerFrameLayout) findViewById(R.id.shimmer_container_small),
                getResources().getString(R.string.native_ad_ayat_ul_kursi),
                R.layout.native_small,
                (FrameLayout) findViewById(R.id.nativeAdFrame),
                nativeAd -> Unit.INSTANCE,
                s -> Unit.INSTANCE);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The player is rebuilt on every resume, so returning to the screen always starts at the
        // first verse.
        initializeAudios();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing player is reset; a paused one is left as is, since onResume replaces it
        // anyway.
        if (mp != null) {
            if (mp.isPlaying()) {
                reset(false);
                ic_play.setImageResource(R.drawable.ic_play);
            }
        }
    }

    public void onClickRepeat(View view) {

    }
}
