package com.LorneTro.SurahRehman;

import activity.BaseClass;

import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import application.GlobalClass;

import com.LorneTro.SurahRehman.databinding.ActivityAllahNameSpeakerBinding;

import helper.ExtKt;
import helper.ExtfunKt;

import kotlin.Unit;

import remote_config.RemoteClient;

/**
 * Allah counterpart of ProphetNamesActivity. There is no single recitation with timings, so the
 * names' own clips (GlobalClass.A_Audio) play one after another; each name, its number and its
 * image are shown while its clip plays. The menu item pauses and resumes.
 */
public class Allah_Name_Speaker extends BaseClass {
    private ActivityAllahNameSpeakerBinding binding;
    private Menu M_menu;
    TelephonyManager telephonyManeger;
    String[] AllahNames_Eng;
    private Animation scaleAnimation;
    /**
     * Index of the name being played, into A_Audio and the names array. Its image is
     * Images_Allah[nameIndex + 1], as in Names_Adapter_99.
     */
    private int nameIndex = 0;
    private MediaPlayer mediaPlayer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllahNameSpeakerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeAdds();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The same 3 s zoom as ProphetNamesActivity, restarted for every name.
        scaleAnimation = new ScaleAnimation(0.01f, 0.9f, 0.01f, 0.9f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(3000);
        AllahNames_Eng = getResources().getStringArray(R.array.allah_names_transliteration);
        try {
            telephonyManeger = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Exception ignored) {
        }
        try {
            if (telephonyManeger != null)
                telephonyManeger.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception ignored) {
        }
        // Playback starts as soon as the screen opens, so the menu shows the pause icon first.
        playAudio();
    }

    private void initializeAdds() {
        if (ExtfunKt.isAlreadyPurchased(this)) {
            binding.adLayoutAllahNameSpeaker.getRoot().setVisibility(View.GONE);
        } else if (ExtKt.isNetworkConnected(this)) {
            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_99_names().getValue()) {
                    showNative();
                } else {
                    binding.adLayoutAllahNameSpeaker.getRoot().setVisibility(View.GONE);
                }
            } else {
                RemoteClient.INSTANCE.getSplashRemoteConfig(this, adsRemoteConfigModel -> {
                    ExtFunKt.setNativeAdColor(adsRemoteConfigModel.getNativeColor().getColor());
                    if (adsRemoteConfigModel.getNative_ad_99_names().getValue()) {
                        showNative();
                    } else {
                        binding.adLayoutAllahNameSpeaker.getRoot().setVisibility(View.GONE);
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
            // Offline: only the shimmer placeholder shows.
            binding.adLayoutAllahNameSpeaker.getRoot().setVisibility(View.VISIBLE);
            binding.adLayoutAllahNameSpeaker.shimmerContainerSmall.setVisibility(View.VISIBLE);
            binding.adLayoutAllahNameSpeaker.shimmerContainerSmall.startShimmer();
        }
    }

    private void showNative() {
        binding.adLayoutAllahNameSpeaker.getRoot().setVisibility(View.VISIBLE);
        binding.adLayoutAllahNameSpeaker.shimmerContainerSmall.setVisibility(View.VISIBLE);
        NativeAdsManager.loadAndShowNativeAd(this,
                binding.adLayoutAllahNameSpeaker.shimmerContainerSmall,
                getResources().getString(R.string.native_ad_99_names),
                R.layout.native_small, binding.adLayoutAllahNameSpeaker.nativeAdFrame,
                nativeAd -> Unit.INSTANCE,
                unit -> Unit.INSTANCE);
    }

    /**
     * With no player, starts from the first name. While playing, pauses. While paused, resumes.
     */
    private void playAudio() {
        if (mediaPlayer == null) {
            playName(0);
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            scaleAnimation.cancel();
            setMenuIcon(R.drawable.ic_play);
        } else {
            mediaPlayer.start();
            setMenuIcon(R.drawable.ic_pause);
        }
    }

    /**
     * Shows name index and plays its clip. Its completion plays the next name; after the last
     * one the player is cleared, so the next tap starts again from the first name.
     */
    private void playName(int index) {
        releasePlayer();
        nameIndex = index;
        binding.DuaNameTV.setText(AllahNames_Eng[index]);
        binding.Counter.setText(String.valueOf(index + 1));
        binding.NameImageArabic1.setImageResource(GlobalClass.Images_Allah[index + 1]);
        binding.NameImageArabic1.startAnimation(scaleAnimation);
        mediaPlayer = MediaPlayer.create(this, GlobalClass.A_Audio[index]);
        if (mediaPlayer == null) {
            setMenuIcon(R.drawable.ic_play);
            return;
        }
        mediaPlayer.setOnCompletionListener(mp -> {
            if (nameIndex + 1 < GlobalClass.A_Audio.length) {
                playName(nameIndex + 1);
            } else {
                releasePlayer();
                setMenuIcon(R.drawable.ic_play);
            }
        });
        mediaPlayer.start();
        setMenuIcon(R.drawable.ic_pause);
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // The menu may not exist yet when playback starts in onCreate.
    private void setMenuIcon(int icon) {
        if (M_menu != null)
            M_menu.getItem(0).setIcon(ContextCompat.getDrawable(this, icon));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.speaker, menu);
        M_menu = menu;
        setMenuIcon(mediaPlayer != null && mediaPlayer.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.play) {
            playAudio();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses; one tap resumes from the same name and position.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        scaleAnimation.cancel();
        setMenuIcon(R.drawable.ic_play);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
        try {
            if (telephonyManeger != null)
                telephonyManeger.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Pauses for a ringing or active call and resumes when the call ends, but only if the call
     * was what paused it.
     */
    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        private boolean callCheck = false;

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            if (mediaPlayer != null) {
                if (state == TelephonyManager.CALL_STATE_RINGING
                        || state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (mediaPlayer.isPlaying()) {
                        callCheck = true;
                        mediaPlayer.pause();
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    if (callCheck) {
                        callCheck = false;
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            mediaPlayer.start();
                            setMenuIcon(R.drawable.ic_pause);
                        }
                    }
                }
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };
}
