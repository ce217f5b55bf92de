/*
 * Shows one name in detail, either one of Allah's names or a prophet's name, chosen by the "from"
 * and "position" intent extras, and plays its audio. The same position indexes the audio array,
 * the three text arrays and the image array. A single play button toggles between start and pause
 * using the status string. When playback completes, onCompletion resets the button and can start
 * playback again. The screen also offers a tasbeeh counter, sharing of the name's text, and a
 * native ad that depends on purchase state, network and remote configuration.
 */
package com.LorneTro.SurahRehman;

import activity.BaseClass;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import application.GlobalClass;

import com.facebook.shimmer.ShimmerFrameLayout;

import helper.ExtKt;
import helper.ExtfunKt;

import java.util.Objects;

import kotlin.Unit;

import remote_config.RemoteClient;

/**
 * Registers itself as the completion listener so that the play button state can be reset when the
 * audio ends.
 */
public class AllahNameDetailActivity extends BaseClass implements MediaPlayer.OnCompletionListener {

    TextView eng, meaning, hint, counter;
    MediaPlayer mp;
    LinearLayout linearLayout;
    /**
     * "play" means the next tap starts audio, and "pause" means the next tap pauses it; the click
     * handler and onCompletion both flip it.
     */
    String status = "play";
    /**
     * Tasbeeh count shown in the counter view; it lives only as long as this activity instance.
     */
    int counter_index = 0;
    /**
     * When true, onCompletion taps play again, so the audio starts over.
     */
    boolean repeat_check = false;
    ImageView imageView, play, repeat;
    String[] A_eng;
    String[] A_meaning;

    String[] A_hint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allah_name_detail);
        AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("AllahNamesDetailsActivity");
        initializeAdds();

        imageView = (ImageView) findViewById(R.id.image);
        repeat = (ImageView) findViewById(R.id.repeat);
        play = findViewById(R.id.play);
        // Throws if the theme provides no action bar, instead of failing later at setTitle.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        counter = findViewById(R.id.counter);
        // Must be present: it is compared with equalsIgnoreCase below. Allah_Names sends "Allah"
        // or "prophet", and any value other than "allah", ignoring case, selects the prophet data.
        String from = getIntent().getStringExtra("from");

        int position = getIntent().getIntExtra("position", 0);
        linearLayout = findViewById(R.id.linearLayout6);
        if (from.equalsIgnoreCase("allah")) {
            // The player is created once per screen, with its source fixed by position; the
            // handler below only starts and pauses it.
            mp = MediaPlayer.create(AllahNameDetailActivity.this, GlobalClass.A_Audio[position]);
        } else {
            mp = MediaPlayer.create(AllahNameDetailActivity.this, GlobalClass.M_Audio[position]);
        }

        eng = findViewById(R.id.eng);
        meaning = findViewById(R.id.meaning);
        hint = findViewById(R.id.hint);

        if (from.equalsIgnoreCase("allah")) {
            A_eng = getResources().getStringArray(R.array.allah_names_transliteration);
            A_meaning = getResources().getStringArray(R.array.allah_names_english);
            A_hint = getResources().getStringArray(R.array.allah_names_detail_english);
            // The Allah image array is read one slot ahead of the position: position 0 shows
            // Images_Allah[1]. The prophet images use the position directly.
            imageView.setImageResource(GlobalClass.Images_Allah[position + 1]);
        } else {
            A_eng = getResources().getStringArray(R.array.prophet_names_transliteration);
            A_meaning = getResources().getStringArray(R.array.prophet_names_english);
            A_hint = getResources().getStringArray(R.array.prophet_names_detail_english);
            imageView.setImageResource(GlobalClass.Images_prophet[position]);
        }
        // All three arrays are indexed by the same position, so each must have at least position +
        // 1 entries.
        eng.setText(A_eng[position]);
        meaning.setText(A_meaning[position]);
        hint.setText(A_hint[position]);
        getSupportActionBar().setTitle(A_eng[position]);
        // Both branches start playback and switch the icon to pause. Only a start from a stopped
        // state registers the completion listener, and it stays registered afterwards.
        play.setOnClickListener((View.OnClickListener) v -> {

            if (status.equalsIgnoreCase("play")) {

                if (!mp.isPlaying()) {
                    mp.start();
                    play.setImageResource(R.drawable.ic_pause);
                    mp.setOnCompletionListener(AllahNameDetailActivity.this);
                    status = "pause";


                } else {
                    mp.start();

                    play.setImageResource(R.drawable.ic_pause);


                    status = "pause";

                }

            } else {
                // Pausing keeps the playback position, so the next start resumes from there.
                mp.pause();
                play.setImageResource(R.drawable.ic_play);
                status = "play";
            }

        });
    }


    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // After completion status returns to "play", so the callOnClick below goes through the
        // start branch. MediaPlayer restarts from the beginning when started after completion.
        play.setImageResource(R.drawable.ic_play);
        status = "play";
        if (repeat_check) {
            play.callOnClick();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player's native resources and clears the field, so later null checks skip
        // it.
        if (mp != null) {
            mp.release();
            mp = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Playback is stopped before finishing, so the audio does not continue after the screen
        // closes.
        if (mp != null)
            mp.stop();
        finish();
        return true;
    }


    /**
     * Takes a View so it can serve as a click handler; each call adds one and shows the new total.
     */
    public void increase_counter(View view) {
        counter_index++;
        counter.setText(counter_index + "");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Playback stops after the default back handling has begun closing the screen.
        if (mp != null)
            mp.stop();

    }

    public void share_name(View view) {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Beautiful Name");
        // Shares the transliteration and the detail text, separated by a newline.
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, eng.getText().toString() + "\n" + hint.getText().toString());
        startActivity(Intent.createChooser(sharingIntent, "Share  Allah Name"));

    }


    public void repeat_on(View view) {

        // Sets the tasbeeh count back to zero and confirms with a toast.
        counter_index = 0;
        counter.setText(counter_index + "");
        Toast.makeText(this, "Jazakallah Tasbeeh Counter Reset", Toast.LENGTH_SHORT).show();
    }

    /**
     * Purchased users get no ad layout. When online, a cached remote setting decides whether the
     * native ad shows. If no settings are cached, the remote config is fetched, and it also sets
     * the ad colour, may load an interstitial and creates the app-open handler. When offline, the
     * ad area stays visible with only the shimmer placeholder running.
     */
    private void initializeAdds() {
        if (ExtfunKt.isAlreadyPurchased(this)) {
            findViewById(R.id.adLayoutAllahNamesDetail).setVisibility(View.GONE);
        } else
            if (ExtKt.isNetworkConnected(this)) {

                if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                        if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_99_names().getValue()) {
                            showNative();
                        } else {
                            findViewById(R.id.adLayoutAllahNamesDetail).setVisibility(View.GONE);
                        }
                } else {
                    RemoteClient.INSTANCE.getSplashRemoteConfig(this, adsRemoteConfigModel -> {
                            ExtFunKt.setNativeAdColor(adsRemoteConfigModel.getNativeColor().getColor());

                            if (adsRemoteConfigModel.getNative_ad_99_names().getValue()) {
                                showNative();
                            } else {
                                findViewById(R.id.adLayoutAllahNamesDetail).setVisibility(View.GONE);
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
                findViewById(R.id.adLayoutAllahNamesDetail).setVisibility(View.VISIBLE);
                findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
                adShimmer.startShimmer();
            }
    }

    private void showNative(){
        // The layout and shimmer are made visible before loading, so the placeholder animates
        // until the native ad arrives; both callbacks do nothing.
        findViewById(R.id.adLayoutAllahNamesDetail).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
        NativeAdsManager.loadAndShowNativeAd(this,
                (ShimmerFrameLayout) findViewById(R.id.shimmer_container_small),
                getResources().getString(R.string.native_ad_99_names),
                R.layout.native_small, findViewById(R.id.nativeAdFrame),
                nativeAd -> Unit.INSTANCE,
                unit -> Unit.INSTANCE);
    }

}
