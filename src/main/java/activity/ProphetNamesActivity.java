/*
 * Plays one bundled recitation of the names and keeps the on-screen name, counter and image in
 * step with the audio position. playAudio creates, pauses or resumes the single MediaPlayer, and
 * the sendUpdatesToUI runnable polls focusOnView, which compares the position with nameTiming and
 * moves delayIndex forward. The menu's play item, onPause, the back button, the completion
 * listener and the call-state listener all stop polling and change the same player and views.
 * initializeAdds decides from the purchase state, the network and the remote config whether the
 * native ad slot is filled, hidden or left showing a shimmer placeholder.
 */
package activity;

import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import application.GlobalClass;

import com.LorneTro.SurahRehman.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import helper.ExtKt;
import helper.ExtfunKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import remote_config.AdsRemoteConfigModel;
import remote_config.RemoteClient;

public class ProphetNamesActivity extends BaseClass {
    private Menu M_menu;
    /**
     * Reset to 0 in onCreate.
     */
    public static int prophet_tap;
    /**
     * Set true once the presentation image replaces the grid, and false again by the completion
     * listener.
     */
    public static boolean isNamePresentationVisible;
    RelativeLayout layout_animation;
    GlobalClass globalVariable;
    ImageView presentationImageV;
    GridView gv;
    TelephonyManager telephonyManeger;
    String uriAudio = "";
    private TextView Counter_TV;
    private TextView Dua_Name_TextView;
    private Animation scaleAnimation;
    /**
     * Index of the next name to display; 0 when a new player is created or the back button tears
     * playback down.
     */
    private int delayIndex = 0;
    /**
     * Main-thread handler that runs sendUpdatesToUI; every pause path calls removeCallbacks on it
     * so polling stops.
     */
    private final Handler handler = new Handler();
    /**
     * Null means no playback session exists; playAudio creates one on the next call, and
     * completion, back press and onDestroy release it and set it to null again.
     */
    private MediaPlayer mediaPlayerFullAudio = null;
    /**
     * Index-aligned with nameTiming (and Images_prophet, one entry shorter). Entry i is the text shown
     * while name i+1 is recited.
     */
    static final String[] A_NameList = {"Muhammad", "Ahmed", "Hamid", "Mahmood", "Qasim", "Aaqib", "Faateh", "Shahid", "Hashir", "Rasheed", "Mashhood", "Basheer", "Nazir", "Da'i", "Shafi", "Hadi", "Mahdi", "Mahi", "Munji", "Nahi", "Rasool", "Nabi", "Ummi", "Tihami", "Hashmi", "Abtahi", "Aziz", "Haris Alaikum", "Ra'uf", "Raheem", "Taha", "Mujtaba", "Tasin", "Murtada", "Ha-mim", "Mustafa", "Yasin", "Aula", "Muzammil", "Wali", "Muddaththir", "Mateen", "Mussadiq", "Tayyib", "Nasir", "Mansur", "Misbah", "Aamir", "Hijazi", "Nazari", "Quraishi", "Muzarr", "Nabi At-Tauba", "Hafiz", "Kamil", "Sadiq", "Amin", "Abdullah", "Kalimullah", "Habibullah", "Najiyullah", "Safiullah", "Khaatimul-Anbiya", "Haseeb", "Mujeeb", "Shakoor", "Muqtasid", "Rasul-ur-Rahmat", "Qawi", "Hafi", "Mamoon", "Maloom", "Haqq", "Mubeen", "Mutee", "Awwal", "Akhir", "Zahir", "Batin", "Yateem", "Karim", "Hakeem", "Sayyid", "Siraj", "Munir", "Muharram", "Mukarram", "Mubashir", "Mudhakkir", "Mutahhar", "Qarib", "Khalil", "Madd'u", "Jawwad", "Khatim", "Aadil", "Shahir", "Shaheed", "Rasool Al-Malahim", "Muhammad(PBUH)"};

    String[] AllahNames_Eng;
    /**
     * Start time in milliseconds of each name in the recitation; entry 0 is 0, so the first name
     * shows at once, and the values rise so one comparison per entry is enough.
     */
    private int[] nameTiming = new int[]{0, 3566, 5524, 7554, 9997, 11711, 14062, 15990, 18236, 20386, 22616, 24997, 27165, 29084, 30912, 33153, 35518, 37349, 39688, 41628, 43654, 46223, 48566, 51158, 53833, 56324, 59040, 61340, 66429, 68894, 71945, 73798, 76240, 78427, 80809, 83301, 85643, 90174, 92133, 94722, 96985, 99384, 101740, 104319, 106576, 108649, 111316, 114034, 116182, 118930, 121521, 124316, 127236, 130834, 133427, 135376, 137649, 139819, 144275, 148809, 153662, 158004, 162837, 170269, 172766, 175243, 177754, 180323, 184637, 186692, 188945, 191444, 193813, 195877, 197919, 200083, 202249, 204530, 207001, 208597, 210965, 213111, 215784, 217717, 220091, 222569, 225383, 227719, 230438, 232984, 235353, 237605, 239986, 242572, 245522, 247778, 249958, 252649, 254909, 299141};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prophet_names_old);
        initializeAdds();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Grows the image from 1% to 90% of its size around its centre over 3000 ms; it is
        // restarted for every new name.
        scaleAnimation = new ScaleAnimation(0.01f, 0.9f, 0.01f, 0.9f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(3000);
        globalVariable = (GlobalClass) getApplicationContext();
        Counter_TV = findViewById(R.id.Counter);
        Dua_Name_TextView = findViewById(R.id.Dua_Name_TV);
        layout_animation = findViewById(R.id.animation_layout_prophet);
        presentationImageV = findViewById(R.id.Name_Image_Arabic11);
        AllahNames_Eng = getResources().getStringArray(R.array.prophet_names_transliteration);
        prophet_tap = 0;
        gv = findViewById(R.id.grid);
        // Any exception is ignored, so the screen still plays audio without pausing for calls.
        try {
            telephonyManeger = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Exception ignored) {
        }
        try {
            if (telephonyManeger != null)
                telephonyManeger.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception ignored) {
        }
        // Playback starts as soon as the screen opens, which is why onCreateOptionsMenu shows the
        // pause icon first.
        playAudio();

    }

    /**
     * With a purchase the ad container is hidden. Online, cached remote settings decide at once;
     * without them the splash config is fetched and its callback also sets the native ad colour,
     * loads the interstitial and creates OpenApp. Offline, the container stays visible with the
     * shimmer placeholder running.
     */
    private void initializeAdds() {
        if (ExtfunKt.isAlreadyPurchased(this)) {

            ConstraintLayout ad_layout = findViewById(R.id.ad_layout_prophet_names);
            ad_layout.setVisibility(View.GONE);
        } else {
            if (ExtKt.isNetworkConnected(this)) {
                if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {

                    if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_99_names().getValue()) {

                        showNative();
                    } else {
                        findViewById(R.id.ad_layout_prophet_names).setVisibility(View.GONE);
                    }
                } else {

                    // The callback runs when the config arrives and uses the model it is given,
                    // not RemoteClient's cache.
                    RemoteClient.INSTANCE.getSplashRemoteConfig(this, new Function1<AdsRemoteConfigModel, Unit>() {
                        @Override
                        public Unit invoke(AdsRemoteConfigModel adsRemoteConfigModel) {

                            ExtFunKt.setNativeAdColor(adsRemoteConfigModel.getNativeColor().getColor());
                            if (adsRemoteConfigModel.getNative_ad_99_names().getValue()) {
                                showNative();
                            } else {
                                findViewById(R.id.ad_layout_prophet_names).setVisibility(View.GONE);
                            }
                            if (adsRemoteConfigModel.getMain_interstitial().getValue()) {
                                InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(ProphetNamesActivity.this);
                            }
                            if (adsRemoteConfigModel.getMain_app_open().getValue()) {
                                new OpenApp((GlobalClass) getApplication(), true, ProphetNamesActivity.this);
                            } else {
                                new OpenApp((GlobalClass) getApplication(), false, ProphetNamesActivity.this);
                            }

                            return Unit.INSTANCE;
                        }
                    });
                }
            } else {
                ShimmerFrameLayout shimmer_container_small = findViewById(R.id.shimmer_container_small);
                findViewById(R.id.ad_layout_prophet_names).setVisibility(View.VISIBLE);
                findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
                shimmer_container_small.startShimmer();
            }
        }
    }

    /**
     * Shows the container and shimmer before the load; both callbacks return Unit and do nothing
     * more.
     */
    @SuppressLint("VisibleForTests")
    private void showNative() {
        findViewById(R.id.ad_layout_prophet_names).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
        NativeAdsManager.loadAndShowNativeAd(this, findViewById(R.id.shimmer_container_small),
                getResources().getString(R.string.native_ad_99_names), R.layout.native_small, findViewById(R.id.nativeAdFrame),
                nativeAd -> Unit.INSTANCE, t -> Unit.INSTANCE);

    }

    /**
     * Acts as a three-way toggle: no player means build one and start from the first name, a
     * playing player is paused, and a paused player is resumed with polling and the animation
     * restarted.
     */
    private void playAudio() {

        if (mediaPlayerFullAudio == null) {
            delayIndex = 0;
            // Resolved by name with getIdentifier into a raw resource id for MediaPlayer.create.
            uriAudio = "raw/m_asma";
            int resId = getResources().getIdentifier(uriAudio, "raw", getPackageName());
            try {
                if (mediaPlayerFullAudio != null) {
                    mediaPlayerFullAudio.release();
                    mediaPlayerFullAudio = null;
                }
                mediaPlayerFullAudio = MediaPlayer.create(this, resId);
                // On natural end the grid returns, the icon switches to play and the player is
                // released and nulled, so the next tap on play starts over from the first name.
                mediaPlayerFullAudio.setOnCompletionListener(mp -> {
                    mediaPlayerFullAudio.pause();
                    presentationImageV.setVisibility(View.GONE);
                    layout_animation.setVisibility(View.GONE);
                    gv.setEnabled(true);
                    gv.setVisibility(View.VISIBLE);
                    M_menu.getItem(0).setIcon(ContextCompat.getDrawable(this,R.drawable.ic_play));
                    isNamePresentationVisible = false;
                    mp.release();
                    mediaPlayerFullAudio = null;
                    handler.removeCallbacks(sendUpdatesToUI);
                });

                mediaPlayerFullAudio.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The grid is hidden while the presentation image takes its place.
            mediaPlayerFullAudio.start();
            gv.setVisibility(View.GONE);
            presentationImageV.setVisibility(View.VISIBLE);
            presentationImageV.setImageResource(GlobalClass.Images_prophet[0]);
            isNamePresentationVisible = true;
            presentationImageV.startAnimation(scaleAnimation);
            // Removing first keeps a single polling loop even if one was already queued.
            handler.removeCallbacks(sendUpdatesToUI);
            handler.postDelayed(sendUpdatesToUI, 0);
        } else if (mediaPlayerFullAudio.isPlaying()) {
            handler.removeCallbacks(sendUpdatesToUI);
            mediaPlayerFullAudio.pause();
            if (scaleAnimation != null) {
                scaleAnimation.cancel();

            }
            // The pause branch replaces the pause icon that onOptionsItemSelected set before
            // calling in.
            M_menu.getItem(0).setIcon(ContextCompat.getDrawable(this,R.drawable.ic_play));
        } else {
            mediaPlayerFullAudio.start();
            M_menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_pause));
            presentationImageV.startAnimation(scaleAnimation);

            handler.removeCallbacks(sendUpdatesToUI);
            handler.postDelayed(sendUpdatesToUI, 0);
        }
    }

    /**
     * Reposts itself with zero delay, so focusOnView runs on every main-thread pass until
     * removeCallbacks is called.
     */
    public Runnable sendUpdatesToUI = new Runnable() {
        public void run() {
            focusOnView();
            handler.postDelayed(this, 0);
        }
    };
    /**
     * Shows the name, counter and image that belong to the current playback position.
     */

    @SuppressLint("SetTextI18n")
    private void focusOnView() {
        // Position in milliseconds; it is compared with the start time of the next name only.
        int millis = mediaPlayerFullAudio.getCurrentPosition();
        // Once every timing has been shown, later polls do nothing until the player completes.
        if (delayIndex >= nameTiming.length) {
            return;
        }
        // At most one name advances per poll. Example: at 3600 ms with delayIndex 1, 3600 >= 3566,
        // so A_NameList[1] "Ahmed" and counter "2" are shown and delayIndex becomes 2; the next
        // name waits for 5524 ms.
        if (millis >= nameTiming[delayIndex]) {

            String s = A_NameList[delayIndex];
            Dua_Name_TextView.setText(s);

            Counter_TV.setText(String.valueOf(delayIndex + 1));
            // Images_prophet has 99 entries; the closing 100th name repeats the first one's image.
            presentationImageV.setImageResource(GlobalClass.Images_prophet[delayIndex % GlobalClass.Images_prophet.length]);
            presentationImageV.startAnimation(scaleAnimation);

            Log.e("Names:", String.valueOf(delayIndex));

            if (delayIndex < 101)
                delayIndex++;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.speaker, menu);
        // Kept so playAudio, onPause, the completion listener and the call listener can switch
        // item 0 between play and pause icons.
        M_menu = menu;
        menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_pause));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The icon is set to pause first; playAudio then chooses whether to create, pause or
        // resume.
        if (item.getItemId() == R.id.play) {

            M_menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_pause));
            playAudio();


            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Releasing here also covers leaving the screen without the back button, and LISTEN_NONE
        // stops call callbacks from reaching this finished activity.
        super.onDestroy();

        // The player is released here.
        if (mediaPlayerFullAudio != null) {
            mediaPlayerFullAudio.release();
            mediaPlayerFullAudio = null;
        }

        try {
            if (telephonyManeger != null)
                telephonyManeger.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {

        // Both non-null branches stop polling, rewind, reset delayIndex, clear the animation and
        // release the player before leaving; only a null player skips straight to the default back
        // behaviour.
        if (mediaPlayerFullAudio != null && mediaPlayerFullAudio.isPlaying()) {

            handler.removeCallbacks(sendUpdatesToUI);
            mediaPlayerFullAudio.seekTo(0);
            delayIndex = 0;
            mediaPlayerFullAudio.pause();
            presentationImageV.clearAnimation();
            mediaPlayerFullAudio.release();
            mediaPlayerFullAudio = null;
            super.onBackPressed();

        } else if (mediaPlayerFullAudio != null) {
            handler.removeCallbacks(sendUpdatesToUI);
            mediaPlayerFullAudio.seekTo(0);
            delayIndex = 0;
            mediaPlayerFullAudio.pause();
            presentationImageV.clearAnimation();
            mediaPlayerFullAudio.release();
            mediaPlayerFullAudio = null;
            super.onBackPressed();

        } else {
            super.onBackPressed();

        }

    }


    /**
     * Playback is paused, not released, and is not resumed in onResume; the user resumes it with
     * the play item, which reaches playAudio's resume branch.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayerFullAudio != null) {
            mediaPlayerFullAudio.pause();

        }
        if (scaleAnimation != null) {
            scaleAnimation.cancel();

        }
        handler.removeCallbacks(sendUpdatesToUI);
        M_menu.getItem(0).setIcon(ContextCompat.getDrawable(this,R.drawable.ic_play));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets the grid take taps again after returning to the screen.
        gv.setEnabled(true);
    }

    /**
     * PhoneStateListener Listening Overridden Method of Call Start and End
     */
    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        // True only when this listener paused the player, so the end of a call resumes only
        // playback that the call interrupted.
        private boolean callCheck = false;

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // With no player there is nothing to pause or resume; the call state is still passed
            // to the superclass.
            if (mediaPlayerFullAudio != null) {
                // Ringing and off-hook both pause a playing player and set callCheck, so a call
                // that rings and is then answered is handled once.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (mediaPlayerFullAudio.isPlaying()) {
                        callCheck = true;
                        mediaPlayerFullAudio.pause();

                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    //Not in call: Play music
                    if (callCheck && mediaPlayerFullAudio != null) {
                        callCheck = false;
                        // If the screen is not in the foreground when the call ends, callCheck is
                        // still cleared and the player stays paused.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            mediaPlayerFullAudio.start();
                            M_menu.getItem(0).setIcon(ContextCompat.getDrawable(ProphetNamesActivity.this, R.drawable.ic_pause));
                            presentationImageV.startAnimation(scaleAnimation);
                            handler.removeCallbacks(sendUpdatesToUI);
                            handler.postDelayed(sendUpdatesToUI, 0);
                        }
                    }

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (mediaPlayerFullAudio.isPlaying()) {
                        callCheck = true;
                        mediaPlayerFullAudio.pause();
                    }

                }
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };
}
