/*
 * Shows one surah as a scrolling list that pairs Arabic text with a translation and a
 * transliteration, and plays its recitation while highlighting the ayah being recited.
 * observaleData runs run on an io thread, which loads preferences and the per-ayah timing table
 * and, when the reciter changed, builds a MediaPlayer from a raw resource or a downloaded file;
 * its onComplete then builds the list adapter on the main thread. Playback hinges on the play flag
 * and delayIndex: PlayMedia starts or pauses the player and posts sendUpdatesToUI, which keeps
 * comparing the player position with timeAyahSurah to move the highlighted row. Phone calls,
 * download and stop broadcasts, foreground-service notification actions and lifecycle callbacks
 * all pause, reset or resume playback through these same shared fields.
 */
package fragment;

import activity.HomeActivity;

import adapter.CustomAyaListAdapter;
import adapter.XMLParser;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import application.GlobalClass;

import garvedor.BackgroundPlayReceiver;
import garvedor.GarveDor;
import garvedor.ServiceConstants;

import com.LorneTro.SurahRehman.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import calendarmodule.Constants;
import helper.ExtKt;
import helper.Extensions;
import helper.ExtfunKt;
import helper.SurahDownloadDialog;
import helper.SurahDwonloadFileUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import model.SurahModel;

import org.xmlpull.v1.XmlPullParser;

import preference.SharedPreference;

import remote_config.RemoteClient;

/**
 * Implements OnCompletionListener so each player built in initializeAudios can report the end of
 * the audio, and OnClickListener so the five control views share one debounced click path through
 * onButtonClick.
 */
public class SurahFragment extends Fragment implements MediaPlayer.OnCompletionListener, View.OnClickListener {

    /**
     * Elapsed-realtime timestamp of the last action runWithDelay let through. It is static, so the
     * 100 ms window is shared by every instance.
     */
    private static long lastClickTimeDelay;
    public static boolean toDownloadSurah = true;
    public File myFile;
    public ImageView lastReadButton, crown_iv;
    /**
     * The single value run hands back to the observable. onNext ignores it, so only completion of
     * the stream matters.
     */
    public String threadstatus = "threadstatus";
    public ImageView settingsButton, playButton, repeatButton, stopButton;
    /**
     * Set to the "Surah <name>" string in onCreate. It is static, so it keeps the name of the most
     * recently created fragment.
     */
    public static String surahDownloadReceiverName = "";
    public static boolean showDownloadDialog;
    /**
     * Makes sure the notification permission is requested at most once per fragment instance.
     * After that, play on Android 13+ goes straight to PlayMedia without the foreground service.
     */
    private boolean askOneTime;
    /**
     * Static reference to the hosting activity, taken in onCreate.
     */
    public static Context globalContextSurahfragment;
    private EditText ayaNumberField;
    private String suraName, hintText, bismillahText, audioFile;
    /**
     * suraPosition is replaced in onCreate by the "SurahPos" argument. play is 1 while the player
     * is running and 0 otherwise. prevReciter starts at -1 so the first load never matches
     * reciter, which forces initializeAudios to run once; onSettingClick later copies reciter into
     * it, so audio is rebuilt only when the reciter really changes.
     */
    private int suraPosition = 36, surahNumber, play = 0, reciter, prevReciter = -1;
    /**
     * -1 means no last-read position is stored for this surah. onLastRead checks for it before
     * jumping.
     */
    private int lastRead = -1;
    /**
     * These flags are static and so are shared across fragment instances. callCheck blocks row
     * taps and the control buttons while a call has interrupted playback. rowClick tells the next
     * play to seek to the chosen row. firstTimeAudio tells the next play to seek to
     * timeAyahSurah[delayIndex]. checkSettings is true from the settings click until the reload
     * completes.
     */
    private static boolean callCheck, rowClick, isRepeatOn, firstTimeAudio, checkSettings;
    private Toast currentToast;
    private ProgressBar surahLoadBar;
    private RelativeLayout mainLayout;
    private CustomAyaListAdapter adapter_2;
    /**
     * Reused in sequence: initializeSurahData first points it at the Arabic XML, then
     * getTranslation replaces it with the translation XML, and finally it is set to the
     * transliteration XML.
     */
    private XmlPullParser xpp;
    private Button transparentButton;
    private ListView ayahListView;
    private MediaPlayer mediaPlayer;
    private String[] surahNames;
    private String surahLink = "";
    private SharedPreference mSharedPreference;
    private RelativeLayout calibrationLayout;
    private GlobalClass mGlobal;
    /**
     * Index of the next ayah whose start time focusOnView waits for. PlayMedia also uses it as the
     * seek target after a row tap.
     */
    private int delayIndex = 0;
    /**
     * openGoTo overwrites this for the current surah before it validates the entered number
     * against it.
     */
    private int totalAyas = 83; // For Surah Yaseen, change according to the Surah!

    /**
     * Start time in milliseconds of each ayah in the loaded recitation, chosen by
     * initializeSettings. While it is still empty, focusOnView's length check keeps it from doing
     * anything.
     */
    private int[] timeAyahSurah = new int[0];

    /**
     * Picks the translation file in getTranslation and is copied to mGlobal.translationIndex.
     */
    private int dialogLanguagePosition = 0;
    private TelephonyManager telephonyManager;

    /**
     * Registered in onCreate for call-state changes and dropped in handleBackPress, onDestroy and
     * StopAudioBroadcast. It only acts when a player exists and audioFound is true. It sets
     * callCheck whether or not audio was playing, so taps are ignored for the whole call. It
     * leaves play untouched so the idle branch knows whether to resume.
     */
    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            Log.d("onCallStateChanged", "YesCalled");
            // A call while no audio is loaded changes nothing, not even callCheck.
            if (mediaPlayer != null && audioFound) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    Log.d("CallState", "Ringing");
                    handler.removeCallbacks(sendUpdatesToUI);
                    // Closes the go-to dialog during an incoming call, hiding the keyboard first
                    // so it does not stay on screen after the dialog is gone.
                    if (alertDialog != null && alertDialog.isShowing()) {
                        if (ayaNumberField != null) {
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(ayaNumberField.getWindowToken(), 0);
                        }
                        alertDialog.dismiss();
                    }
                    // The player is paused but play stays 1, which is what the IDLE branch checks
                    // to restart it.
                    if (play == 1) {
                        callCheck = true;
                        mediaPlayer.pause();
                        playButton.setImageResource(R.drawable.selector_play_button);
                    } else if (play == 0) {
                        callCheck = true;
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    Log.d("CallState", "Idle");
                    if (callCheck && mediaPlayer != null) {
                        if (play == 1) {
                            callCheck = false;
                            handler.removeCallbacks(sendUpdatesToUI);
                            handler.postDelayed(sendUpdatesToUI, 0);
                            mediaPlayer.start();
                            playButton.setImageResource(R.drawable.selector_pause_button);
                        } else if (play == 0) {
                            callCheck = false;
                        }
                    }
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    Log.d("CallState", "off hook");
                    handler.removeCallbacks(sendUpdatesToUI);
                    if (play == 1) {
                        callCheck = true;
                        mediaPlayer.pause();
                    } else if (play == 0) {
                        callCheck = true;
                    }
                }
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };

    /**
     * Request code for the download dialog activity. onActivityResult rebuilds the audio on any
     * result that carries this code.
     */
    private final int requestDownload = 3;
    /**
     * Main-thread handler that runs sendUpdatesToUI. Every start of the loop calls removeCallbacks
     * first, so at most one copy is queued.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlertDialog alertDialog = null;
    /**
     * dualDialogCheck stops the download dialog from opening twice until onResume clears it.
     * isDownloadDialogClicked keeps onPause from hiding the settings button while that dialog is
     * in front.
     */
    private static boolean dualDialogCheck, isDownloadDialogClicked;
    public static boolean downloadingInProgress, isDownloading;
    private TextView calibrationDoneButton;

    /**
     * True only once a player has been built, either from the bundled raw audio or from a
     * downloaded file that passed the size check. onPlayClick uses it to choose between playing
     * and offering a download.
     */
    private static boolean audioFound;

    /**
     * Actions that the foreground-service notification sends through LocalBroadcastManager. They
     * are registered only when the service is started.
     */
    private final IntentFilter playIntentFilter = new IntentFilter(ServiceConstants.Companion.getACTION_PLAY());
    private final IntentFilter stopIntentFilter = new IntentFilter(ServiceConstants.Companion.getACTION_STOP());
    private final IntentFilter stopServiceIntentFilter = new IntentFilter(ServiceConstants.Companion.getACTION_STOP_SRVICE());
    /**
     * Delays handling of notification actions by 300 ms so broadcasts that arrive close together
     * collapse into one.
     */
    private final Handler clickHandler = new Handler(Looper.getMainLooper());
    /**
     * Created when the foreground service starts. While it is null, sendBroadcastReceiverIntent
     * does nothing.
     */
    private Intent actionReceiverIntent = null;
    private Activity mActivity;
    /**
     * True while a notification action is waiting in clickHandler. Further broadcasts in that
     * window are dropped.
     */
    private Boolean isButtonClickPending = false;
    /**
     * Set when the GarveDor service is started from this fragment, and cleared by
     * stopForegroundService.
     */
    private Boolean isForegroundServiceActive = false;

    public SurahFragment() {
    }

    /**
     * The caller must supply arguments, since onCreate reads "SurahPos", the link and "whichNum"
     * from getArguments without a null check.
     */
    public static SurahFragment newInstance() {
        return new SurahFragment();
    }

    /**
     * Reads the surah number from the arguments, resolves its name and saved last-read row, and
     * registers the stop and download receivers plus the call listener. UI and audio loading are
     * left to onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalContextSurahfragment = getActivity();
        // Starts from the player that ServiceConstants shares. initializeAudios releases whatever
        // this holds before building a new one.
        mediaPlayer = ServiceConstants.Companion.getMediaPlayer();
        showDownloadDialog = false;
        mGlobal = ((GlobalClass) requireContext().getApplicationContext());
        // ayahPos on the application object is the highlighted row that focusOnView,
        // checkSelection and reset write. A new fragment always starts at row 0.
        mGlobal.ayahPos = 0;
        mSharedPreference = new SharedPreference(getContext());

        Bundle bundle = getArguments();
        // The position is 1-based. surahNames is indexed with suraPosition - 1, so 36 reads
        // element 35, and the value must be at least 1.
        surahNumber = bundle.getInt("SurahPos");
        surahLink = bundle.getString(Constants.surahLink);
        int whichNum = bundle.getInt("whichNum");
        Log.d("whichNumber ", String.valueOf(whichNum));
        suraPosition = surahNumber;

        surahNames = getResources().getStringArray(R.array.surah_names);
        suraName = "Surah " + surahNames[suraPosition - 1];
        Log.d("GetSurahName ", suraName);

        surahDownloadReceiverName = suraName;
        // Read once here. Later saves by saveLastRead do not refresh this field, so onLastRead
        // jumps to the value stored when the fragment opened.
        lastRead = getLastRead();

        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("StopAudioBroadcast");
        // Registered on the activity. It is unregistered by handleBackPress, onDestroy or the
        // receiver itself, and a second unregister throws, which those places catch.
        Objects.requireNonNull(getActivity()).registerReceiver(StopAudioBroadcast, mIntentFilter);

        IntentFilter downloadIntentFilter = new IntentFilter("complete_broadcastt");
        Objects.requireNonNull(getActivity()).registerReceiver(downloadComplete, downloadIntentFilter);

        // Failures are swallowed. Without a TelephonyManager, calls simply do not pause playback.
        try {
            telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Exception ignored) {
        }
        try {
            if (telephonyManager != null)
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception ignored) {
        }

        sendAnalyticsData();
    }

    /**
     * Several views come from the activity layout, not from this fragment's root: the done button,
     * the transparent overlay, the settings button and the crown. They are shared with other
     * screens, so their visibility is set here and again in onResume and onPause.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_surah, container, false);

        lastReadButton = root.findViewById(R.id.last_read_button);
        calibrationDoneButton = Objects.requireNonNull(getActivity()).findViewById(R.id.done_button);
        mainLayout = root.findViewById(R.id.main_layout);
        surahLoadBar = root.findViewById(R.id.surah_load_bar);
        transparentButton = getActivity().findViewById(R.id.transparent_button);
        ayahListView = root.findViewById(R.id.surah_view);
        playButton = root.findViewById(R.id.play_button);
        stopButton = root.findViewById(R.id.stop_button);
        repeatButton = root.findViewById(R.id.repeat_button);
        settingsButton = getActivity().findViewById(R.id.settings_button);
        crown_iv = getActivity().findViewById(R.id.crown_iv);
        TextView goToButton = root.findViewById(R.id.goToTxt);

        playButton.setOnClickListener(this);
        repeatButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);
        lastReadButton.setOnClickListener(this);
        goToButton.setOnClickListener(this);


        Log.d("CrownVisibilty", "Gone");

        crown_iv.setVisibility(View.GONE);

        // The settings button bypasses the debounced onClick and goes straight to onSettingClick.
        settingsButton.setOnClickListener(this::onSettingClick);

        calibrationLayout = getActivity().findViewById(R.id.main_calibration_layout);

        // Starts the background load. It must run after every view above is assigned, because
        // onComplete touches them.
        observaleData();


        // Row taps are ignored during a call. After checkSelection has set ayahPos to the tapped
        // row, that row is saved as last read.
        ayahListView.setOnItemClickListener((parent, view, position, id) -> {
            if (!callCheck) {
                checkSelection(position);
                saveLastRead(mGlobal.ayahPos);
            }
        });

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup custom back button functionality
        HomeActivity.back_button.setVisibility(View.VISIBLE);
        // The back arrow runs handleBackPress, which stops playback and the service, unregisters
        // listeners and pops the back stack.
        HomeActivity.back_button.setOnClickListener(v -> handleBackPress());
        getRemoteValues(view);


    }

    /**
     * Decides which ad area is shown. Purchased users see none. Online users with cached remote
     * settings get native first, then banner, then nothing. Online users without cached settings
     * fetch them first and also trigger the interstitial and app-open setup. Offline users see
     * only placeholders, based on the cached settings if any.
     */
    private void getRemoteValues(View view) {
        Activity activity = getActivity();
        if (activity != null && isAdded()) {
            if (ExtfunKt.isAlreadyPurchased(activity)) {
                view.findViewById(R.id.ad_layout_surah).setVisibility(View.GONE);
                view.findViewById(R.id.includeBanner).setVisibility(View.GONE);
                view.findViewById(R.id.adsConstraint).setVisibility(View.GONE);
            } else {
                if (ExtKt.isNetworkConnected(requireContext())) {
                    if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                        if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_surah().getValue()) {
                            showNative(view);
                        } else {
                            if (RemoteClient.INSTANCE.getRemoteAdSettings().getBanner_ad_surah().getValue()) {
                                view.findViewById(R.id.ad_layout_surah).setVisibility(View.GONE);
                                view.findViewById(R.id.includeBanner).setVisibility(View.VISIBLE);
                                ExtKt.showBanner(activity, view.findViewById(R.id.adViewContainer), view.findViewById(R.id.constraintAd), getString(R.string.banner_ad_surah));
                            } else {
                                view.findViewById(R.id.ad_layout_surah).setVisibility(View.GONE);
                                view.findViewById(R.id.includeBanner).setVisibility(View.GONE);
                                view.findViewById(R.id.adsConstraint).setVisibility(View.GONE);
                            }

                        }
                    } else {
                        // Runs once the remote config arrives. It sets the native ad color before
                        // choosing the ad type, then loads the interstitial and builds OpenApp
                        // with the app-open flag from the same settings.
                        RemoteClient.INSTANCE.getSplashRemoteConfig(getActivity(), value -> {
                            ExtFunKt.setNativeAdColor(value.getNativeColor().getColor());
                            if (value.getNative_ad_surah().getValue()) {
                                showNative(view);
                            } else {
                                if (value.getBanner_ad_surah().getValue()) {
                                    view.findViewById(R.id.ad_layout_surah).setVisibility(View.GONE);
                                    view.findViewById(R.id.includeBanner).setVisibility(View.VISIBLE);
                                    ExtKt.showBanner(activity, view.findViewById(R.id.adViewContainer), view.findViewById(R.id.constraintAd), getString(R.string.banner_ad_surah));
                                } else {
                                    view.findViewById(R.id.ad_layout_surah).setVisibility(View.GONE);
                                    view.findViewById(R.id.includeBanner).setVisibility(View.GONE);
                                    view.findViewById(R.id.adsConstraint).setVisibility(View.GONE);
                                }
                            }
                            if (value.getMain_interstitial().getValue()) {
                                InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(activity);
                            }

                            if (value.getMain_app_open().getValue()) {
                                new OpenApp(((GlobalClass) activity.getApplication()), true, activity);
                            } else {
                                new OpenApp(((GlobalClass) activity.getApplication()), false, activity);
                            }
                            return Unit.INSTANCE;
                        });
                    }

                } else {
                    // Offline, nothing is loaded. Without cached settings, the banner container is
                    // simply made visible as a placeholder.
                    if (RemoteClient.INSTANCE.getRemoteAdSettings() == null) {
                        view.findViewById(R.id.ad_layout_surah).setVisibility(View.GONE);
                        view.findViewById(R.id.constraintAd).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.includeBanner).setVisibility(View.VISIBLE);
                    } else {
                        if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_surah().getValue()) {

                            // Offline with native enabled, only the shimmer placeholder is shown
                            // and started. No ad request is made.
                            ShimmerFrameLayout shimmerFrameLayout = view.findViewById(R.id.shimmer_container_small);
                            view.findViewById(R.id.ad_layout_surah).setVisibility(View.VISIBLE);
                            view.findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
                            shimmerFrameLayout.startShimmer();
                        } else {
                            if (RemoteClient.INSTANCE.getRemoteAdSettings().getBanner_ad_surah().getValue()) {
                                view.findViewById(R.id.ad_layout_surah).setVisibility(View.GONE);
                                view.findViewById(R.id.constraintAd).setVisibility(View.VISIBLE);
                                view.findViewById(R.id.includeBanner).setVisibility(View.VISIBLE);
                            }

                        }


                    }
                }
            }
        }
    }

    /**
     * Swaps the banner out for the native container with its shimmer, then asks NativeAdsManager
     * to fill nativeAdFrame. Both callbacks only return Unit, so load success or failure causes no
     * further change here.
     */
    private void showNative(View view) {

        view.findViewById(R.id.includeBanner).setVisibility(View.GONE);
        view.findViewById(R.id.ad_layout_surah).setVisibility(View.VISIBLE);
        view.findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);

        if (getActivity() != null) {
            NativeAdsManager.loadAndShowNativeAd(getActivity(),
                    view.findViewById(R.id.shimmer_container_small),
                    getResources().getString(R.string.native_ad_surah),
                    R.layout.native_small,
                    view.findViewById(R.id.nativeAdFrame),
                    value -> {
                        return Unit.INSTANCE;
                    },
                    value -> {
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    /**
     * Uses suraName as the screen name, so it must run after onCreate has built that string.
     */
    private void sendAnalyticsData() {
        AnalyticSingletonClass.getInstance(getContext()).sendScreenAnalytics(suraName);
    }

    /**
     * Runs on the io thread through run. It reads repeat, translation, font and reciter
     * preferences, sets the English font size for the device class, and picks the timing table by
     * reciter and surah. Reciter 0 and any reciter other than 1 share the first set of tables, and
     * any surah other than 18, 55, 56 or 67 gets the Yasin table. For example, reciter 1 with
     * suraPosition 55 selects timeReciterRehmanTwo.
     */
    public void initializeSettings() {
        String deviceSize = getResources().getString(R.string.device);

        isRepeatOn = mSharedPreference.isRepeatSurah();

        HashMap<String, Boolean> booleans = mSharedPreference.getTranslationSettings();
        HashMap<String, Integer> integers = mSharedPreference.getFontSettings();

        dialogLanguagePosition = mSharedPreference.getTranslationLanguage();

        boolean hideTransliteration = booleans.get("transliteration");
        int luekariIndx = integers.get("fontIndex");
        reciter = integers.get("reciter_new");
        int fontIndex = integers.get("fontIndex");
        // A stored -1 is replaced by index 2 before it is used to index the size arrays, so -1
        // never reaches the array lookup.
        fontIndex = fontIndex == -1 ? 2 : fontIndex;

        if (deviceSize.equals("small")) {
            // If the device string is not small, medium or large, fontSizeEnglish keeps its
            // previous value.
            mGlobal.fontSizeEnglish = mGlobal.fontSizeEnglishSmall[fontIndex];
        } else if (deviceSize.equals("medium")) {
            mGlobal.fontSizeEnglish = mGlobal.fontSizeEnglishMedium[fontIndex];
        } else if (deviceSize.equals("large")) {
            mGlobal.fontSizeEnglish = mGlobal.fontSizeEnglishLarge[fontIndex];
        }

        if (reciter == 0) {
            if (suraPosition == 18) timeAyahSurah = mGlobal.timeReciterKahfOne;
            else if (suraPosition == 55) timeAyahSurah = mGlobal.timeReciterRehmanOne;
            else if (suraPosition == 56) timeAyahSurah = mGlobal.timeReciterWaqiaOne;
            else if (suraPosition == 67) timeAyahSurah = mGlobal.timeReciterMulkOne;
            else timeAyahSurah = mGlobal.timeReciterYasin;
        } else if (reciter == 1) {
            if (suraPosition == 18) timeAyahSurah = mGlobal.timeReciterKahfTwo;
            else if (suraPosition == 55) timeAyahSurah = mGlobal.timeReciterRehmanTwo;
            else if (suraPosition == 56) timeAyahSurah = mGlobal.timeReciterWaqiaTwo;
            else if (suraPosition == 67) timeAyahSurah = mGlobal.timeReciterMulkTwo;
            else timeAyahSurah = mGlobal.timeReciterYasinTwo;
        } else {
            if (suraPosition == 18) timeAyahSurah = mGlobal.timeReciterKahfOne;
            else if (suraPosition == 55) timeAyahSurah = mGlobal.timeReciterRehmanOne;
            else if (suraPosition == 56) timeAyahSurah = mGlobal.timeReciterWaqiaOne;
            else if (suraPosition == 67) timeAyahSurah = mGlobal.timeReciterMulkOne;
            else timeAyahSurah = mGlobal.timeReciterYasin;
        }

        // Publishes the translation choice and the transliteration flag on the application object
        // for the rest of the app to read.
        mGlobal.translationIndex = dialogLanguagePosition;
        mGlobal.hideTransliteration = hideTransliteration;
    }

    /**
     * Parses three XML resources for the surah and zips them by index into SurahModel rows of
     * Arabic, translation and transliteration. The translation and transliteration lists must be
     * at least as long as the Arabic list, or get throws. This runs on the main thread from
     * onComplete and replaces any earlier adapter.
     */
    public void initializeSurahData() {

        xpp = requireContext().getResources().getXml(R.xml.quran_uthmani);
        List<String> ayahList = new ArrayList<>();
        // The Arabic list is parsed with the Arabic bismillah string. getTranslation then repoints
        // xpp at the translation file.
        ayahList = XMLParser.getTranslatedAyaList(getContext(),
                xpp, suraPosition, getContext().getResources().getString(R.string.bismillah));
        getTranslation();

        List<String> englishAya = new ArrayList<>();
        // Parses whichever translation getTranslation selected, with its matching bismillah text.
        englishAya = XMLParser.getTranslatedAyaList(getContext(),
                xpp, suraPosition, bismillahText);

        xpp = requireContext().getResources().getXml(R.xml.english_transliteration);
        List<String> transliterations = new ArrayList<>();
        transliterations = XMLParser.getTranslatedAyaList(getContext(),
                xpp, suraPosition, "Bismi Allahi arrahmani arraheem");

        List<String> largeAyahList = new ArrayList<>();

        List<SurahModel> englishList = new ArrayList<>();

        for (int i = 0; i < ayahList.size(); i++) {
            englishList.add(new SurahModel(ayahList.get(i),
                    englishAya.get(i),
                    transliterations.get(i),
                    null));
        }


        // A fresh adapter on every reload means translation or font changes from settings show up
        // once observaleData completes.
        adapter_2 = new CustomAyaListAdapter(getContext(), surahNumber, englishList);
        ayahListView.setAdapter(adapter_2);
    }

    /**
     * Releases the current player and builds a new one for the selected reciter. Surah 36 uses
     * bundled raw audio: "s_36_a" for reciter 0, "s_36_s" for reciter 1, or "36_a" plus the
     * reciter number otherwise, so reciter 2 gives "36_a2". getIdentifier returns 0 when no
     * resource exists, and then no new player is created.
     */
    public void initializeAudios() {


        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        // Makes the first play seek to timeAyahSurah[delayIndex] instead of resuming from wherever
        // the player stands.
        firstTimeAudio = true;

        if (suraPosition == 36) {
            audioFound = true;
            int soundRawFile = 0;
            if (reciter == 0)
                soundRawFile = getContext().getResources().getIdentifier("s_" + suraPosition + "_a", "raw", getContext().getPackageName());
            else if (reciter == 1)
                soundRawFile = getContext().getResources().getIdentifier("s_" + suraPosition + "_s", "raw", getContext().getPackageName());
            else
                soundRawFile = getContext().getResources().getIdentifier(suraPosition + "_a" + reciter, "raw", getContext().getPackageName());

            if (soundRawFile > 0) {
                mediaPlayer = MediaPlayer.create(getContext(), soundRawFile);
                mediaPlayer.setOnCompletionListener(this);
                // Positions the new player at the first ayah's start time so playback begins in
                // step with row 0.
                mediaPlayer.seekTo(timeAyahSurah[0]);
            }
        } else {
            // Other surahs need a downloaded file, so audioFound stays false until one is
            // verified. Reciter 1 maps to "_s.mp3" and every other reciter to "_a.mp3". For
            // example, surah 55 with reciter 1 gives "55_s.mp3".
            audioFound = false;
            if (reciter == 0)
                audioFile = suraPosition + "_a.mp3";
            else if (reciter == 1)
                audioFile = suraPosition + "_s.mp3";
            else
                audioFile = suraPosition + "_a.mp3";

            try {
                if (!Constants.rootPath.exists()) {
                    Constants.rootPath.mkdirs();
                }

                File myFile;
                // Below Android Q the file is looked up under Constants.rootPath. From Q on it is
                // looked up in the app's external files directory under rootFolderName. rootPath
                // is created in either case.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    myFile = new File(Constants.rootPath.getAbsolutePath(), audioFile);
                } else {
                    myFile = new File(getContext().getExternalFilesDir("") + "/" + Constants.rootFolderName, audioFile);
                }

                Uri myUri = Uri.parse(myFile.getPath());

                ExtKt.showLog("this_", myFile.getPath() + " " + myFile.exists());

                if (myFile.exists()) {
                    // Make sure the saved file isn't a corrupt or partial download
                    boolean isFine = SurahDwonloadFileUtils.checkAudioFileSize(getActivity(), audioFile, suraPosition, reciter);
                    // Only a file that passes the size check gets a player and sets audioFound.
                    // Otherwise the play button offers the download dialog again.
                    if (isFine) {
                        mediaPlayer = MediaPlayer.create(getActivity(), myUri);
                        mediaPlayer.setOnCompletionListener(this);
                        mediaPlayer.seekTo(timeAyahSurah[0]);
                        audioFound = true;
                    }
                }
            } catch (Exception e) {
                ExtKt.showLog("File", e.toString());
            }
        }
    }

    /**
     * Stops the foreground service and playback if it is running, then records the reciter in
     * prevReciter so the reload after settings rebuilds audio only when the reciter changed.
     * checkSettings makes onResume show the loader and reload. SettingsFragment replaces
     * main_container on the back stack, so back returns here.
     */
    public void onSettingClick(View v) {
        if (isForegroundServiceActive) {
            reset();
        }
        prevReciter = reciter;
        checkSettings = true;
        AppCompatActivity activity = (AppCompatActivity) v.getContext();
        FragmentTransaction transitionDrawable = activity.getSupportFragmentManager().beginTransaction();
        transitionDrawable.replace(R.id.main_container, new SettingsFragment(), "SettingFragment");
        transitionDrawable.addToBackStack("SettingFragment");
        transitionDrawable.commit();
    }

    /**
     * When audio is loaded, purchased users play through the foreground service. On Android 13+
     * that waits for the notification permission: the first refusal triggers a request, and later
     * ones play without the service. Other users play directly. With no audio, an online user gets
     * the download dialog once until onResume clears dualDialogCheck, and an offline user gets a
     * toast.
     */
    public void onPlayClick() {
        Log.d("surahName***", "suraName: " + suraName);
        Log.d("surahName***", "isDownloading: " + isDownloading);
        Log.d("audiozfound", " " + audioFound);

        if (audioFound) {
            if (ExtfunKt.isAlreadyPurchased(getActivity())) {

                if (ExtKt.isAndroidTIRAMISU()) {
                    if (isNotificationPermissionGranted(getActivity())) {
                        if (!isForegroundServiceActive) {
                            isForegroundServiceActive = true;
                            initializeAndStartForegroundService();
                            PlayMedia();
                        } else {
                            PlayMedia();
                        }

                    } else {
                        if (!askOneTime) {
                            askOneTime = true;
                            // Request code 2 is handled in onRequestPermissionsResult, which
                            // starts the service and plays when the permission is granted.
                            requestPermissions(new String[]{
                                    Manifest.permission.POST_NOTIFICATIONS
                            }, 2);
                        } else {
                            PlayMedia();
                        }
                    }
                } else {
                    if (!isForegroundServiceActive) {
                        isForegroundServiceActive = true;
                        initializeAndStartForegroundService();
                        PlayMedia();
                    } else {
                        PlayMedia();
                    }
                }
            } else {
                PlayMedia();
            }
        } else {
            if (ExtKt.isNetworkConnected(getActivity())) {
                if (!dualDialogCheck) {
                    dualDialogCheck = true;
                    isDownloadDialogClicked = true;
                    Intent intentDownload = new Intent(getActivity(), SurahDownloadDialog.class);
                    intentDownload.putExtra("SURAHNAME", suraName);
                    intentDownload.putExtra("POSITION", suraPosition);
                    intentDownload.putExtra("ANAME", audioFile);
                    intentDownload.putExtra("RECITER", reciter);
                    // The result comes back in onActivityResult under requestDownload, which
                    // re-runs initializeAudios to pick up the new file.
                    startActivityForResult(intentDownload, requestDownload);
                }
            } else {
                showShortToast(getActivity().getString(R.string.no_network_connection), 500, Gravity.BOTTOM);
            }
        }
    }

    /**
     * Toggles repeat and stores it in preferences. It is ignored during a call. onCompletion reads
     * isRepeatOn to decide whether to start again.
     */
    public void onRepeatClick(View v) {
        if (!callCheck) {
            if (isRepeatOn) {
                isRepeatOn = false;
                repeatButton.setImageResource(R.drawable.selector_repeat_off_button);
                showShortToast(getString(R.string.repeat_off), 1000, Gravity.BOTTOM);
            } else {
                isRepeatOn = true;
                repeatButton.setImageResource(R.drawable.selector_repeat_on_button);
                showShortToast(getString(R.string.repeat_on), 1000, Gravity.BOTTOM);
            }
            mSharedPreference.setRepeatSurah(isRepeatOn);
        }
    }

    /**
     * Both branches place the toast at the given gravity, raised by the size_hundred_thirty
     * dimension. On large devices the toast runs its normal short duration. Elsewhere it is
     * cancelled after milliesTime, so a value of 500 hides it after half a second.
     */
    private void showShortToast(String message, int milliesTime, int gravity) {

        if (getString(R.string.device).equals("large")) {
            Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
            int yOffset = Math.round(getResources().getDimension(R.dimen.size_hundred_thirty));
            toast.setGravity(gravity, 0, yOffset);
            toast.show();
        } else {
            final Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
            int yOffset = Math.round(getResources().getDimension(R.dimen.size_hundred_thirty));
            toast.setGravity(gravity, 0, yOffset);
            toast.show();

            // cancel the toast after the given delay
            new Handler().postDelayed(
                    new Runnable() {
                        // Cancels this particular toast only. Toasts shown later are not affected.
                        @Override
                        public void run() {
                            toast.cancel();
                        }
                    }, milliesTime);
        }
    }

    /**
     * Ignored while a call has interrupted playback.
     */
    public void onStopClick() {
        if (!callCheck) {
            reset();
        }
    }

    /**
     * Full stop used by the stop button, completion, notification broadcasts, settings and
     * destroy. It stops the service, ends the UI loop, and rewinds the player only if it was
     * playing. It also returns the highlight to row 0 and sets delayIndex 0 with firstTimeAudio,
     * so the next play seeks to timeAyahSurah[0] even if the player was merely paused.
     */
    public void reset() {
        if (isForegroundServiceActive) {
            stopForegroundService();
        }

        handler.removeCallbacks(sendUpdatesToUI);

        // The player is only touched when play is 1. A paused player keeps its position here, and
        // the seek on the next play makes up for it.
        if (play == 1) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }

        mGlobal.ayahPos = 0;
        // adapter_2 is null until the first load completes, and the list and play button are only
        // updated after that.
        if (adapter_2 != null) {
            adapter_2.notifyDataSetChanged();
            playButton.setImageResource(R.drawable.selector_play_button);
            ayahListView.setSelection(0);
        }

        delayIndex = 0;

        play = 0;

        firstTimeAudio = true;
    }

    /**
     * Re-posts itself with zero delay, so it runs on every main-loop pass while audio plays until
     * a removeCallbacks call stops it.
     */
    private final Runnable sendUpdatesToUI = new Runnable() {
        public void run() {
            focusOnView();
            handler.postDelayed(this, 0);
        }
    };

    /**
     * Advances the highlight by at most one ayah per call, once the player reaches the next start
     * time. With timings {0, 4200, 9100}, delayIndex 1 and position 5000, it moves the highlight
     * to row 1, scrolls there, saves it as last read and waits for 9100. After the last entry the
     * length check makes it a no-op.
     */
    private final void focusOnView() {
        if (delayIndex < timeAyahSurah.length && mediaPlayer.getCurrentPosition() >= timeAyahSurah[delayIndex]) {
            Log.v(String.valueOf(mediaPlayer.getCurrentPosition()), timeAyahSurah[delayIndex] + "---" + delayIndex);
            mGlobal.ayahPos = delayIndex;
            adapter_2.notifyDataSetChanged();
            ayahListView.setSelection(mGlobal.ayahPos);
            delayIndex++;
            saveLastRead(mGlobal.ayahPos);
        }
    }

    /**
     * Uses the lastRead value read in onCreate. If it is -1 a toast says nothing is saved;
     * otherwise it behaves like tapping that row.
     */
    public void onLastRead(View v) {
        if (!callCheck) {
            if (lastRead == -1) {
                showShortToast("No Last Read Saved", 500, Gravity.BOTTOM);
            } else {
                checkSelection(lastRead);
                ayahListView.setSelection(lastRead);
            }
        }
    }

    /**
     * While playing, it seeks to the chosen ayah and keeps playing, with delayIndex set one past
     * it so the loop waits for the following ayah. Tapping row 10 seeks to timeAyahSurah[10] and
     * leaves delayIndex at 11. When paused or without audio, it only records the row and sets
     * rowClick so the next PlayMedia seeks there. The position must be a valid index into
     * timeAyahSurah.
     */
    public void checkSelection(int position) {
        if (mediaPlayer != null && audioFound) {
            if (play == 1) {
                handler.removeCallbacks(sendUpdatesToUI);
                mediaPlayer.pause();
                delayIndex = position;
                play = 1;
                mGlobal.ayahPos = position;
                adapter_2.notifyDataSetChanged();
                ayahListView.setSelection(mGlobal.ayahPos);
                // Without this step the loop would match the row just selected again on its next
                // pass.
                delayIndex++;
                MediaPlayer mp = mediaPlayer;
                mp.seekTo(timeAyahSurah[position]);
                mediaPlayer.start();
                handler.removeCallbacks(sendUpdatesToUI);
                handler.postDelayed(sendUpdatesToUI, 0);
            } else {
                rowClick = true;
                delayIndex = position;
                mGlobal.ayahPos = position;
                adapter_2.notifyDataSetChanged();
            }
        } else {
            rowClick = true;
            delayIndex = position;
            mGlobal.ayahPos = position;
            adapter_2.notifyDataSetChanged();
        }
    }


    /**
     * reset rewinds playback and stops the service. With repeat on, onPlayClick then starts again
     * from the first ayah, because reset left play at 0 and firstTimeAudio set.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        reset();

        if (isRepeatOn) {
            onPlayClick();
        }
    }

    /**
     * Clears the download-dialog guards so play can offer a download again, and sets the header
     * text for the surah. Coming back from settings, it shows the loader and reloads. Otherwise it
     * restarts the UI loop if audio is still playing, since onPause may have stopped it.
     */
    @Override
    public void onResume() {
        super.onResume();
        isDownloadDialogClicked = false;
        dualDialogCheck = false;
        if (suraPosition == 36) HomeActivity.headerText.setText("Surah Yasin");
        else if (suraPosition == 55) HomeActivity.headerText.setText("Surah Rahman");
        else if (suraPosition == 67) HomeActivity.headerText.setText("Surah Mulk");
        else if (suraPosition == 18) HomeActivity.headerText.setText("Surah Kahf");
        else if (suraPosition == 56) HomeActivity.headerText.setText("Surah Waqiah");
        requireActivity().findViewById(R.id.settings_button).setVisibility(View.VISIBLE);
        requireActivity().findViewById(R.id.ramadanTiming).setVisibility(View.GONE);

        // checkSettings was set by onSettingClick, so settings may have changed and the list and
        // audio are reloaded.
        if (checkSettings) {
            handler.removeCallbacks(sendUpdatesToUI);
            surahLoadBar.setVisibility(View.VISIBLE);
            transparentButton.setVisibility(View.VISIBLE);
            observaleData();
        }

        if (mediaPlayer != null && !checkSettings) {
            if (play == 1) {
                handler.removeCallbacks(sendUpdatesToUI);
                handler.postDelayed(sendUpdatesToUI, 0);
            }
        }
    }

    /**
     * Saves the highlighted row as last read, except when leaving for settings. Users who have not
     * purchased get their playback paused. Purchased users keep playing, which the foreground
     * service supports. The settings button is hidden unless the download dialog is the reason for
     * the pause.
     */
    @Override
    public void onPause() {

        if (currentToast != null) {
            currentToast.cancel();
        }

        super.onPause();

        if (ayaNumberField != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(ayaNumberField.getWindowToken(), 0);
        }

        if (!checkSettings)
            saveLastRead(mGlobal.ayahPos);
        else {
            // When going to settings, only users who have not purchased have the highlight loop
            // stopped.
            if (!ExtfunKt.isAlreadyPurchased(getActivity())) {
                handler.removeCallbacks(sendUpdatesToUI);
            }
        }

        if (mediaPlayer != null) {

            if (isForegroundServiceActive) {
                Log.d("OnPause", "YesCameHere");
            }

            // Playback of purchased users continues past this point untouched.
            if (!ExtfunKt.isAlreadyPurchased(getActivity())) {
                Log.d("OnPause", "YesCameHere 2");

                if (play == 1) {
                    Log.d("OnPause", "YesCameHere 3");
                    mediaPlayer.pause();
                    play = 0;
                    playButton.setImageResource(R.drawable.selector_play_button);
                }
            }
        }

        if (!isDownloadDialogClicked) {
            Objects.requireNonNull(getActivity()).findViewById(R.id.settings_button).setVisibility(View.GONE);
        }

    }

    /**
     * Cancels the toast kept in currentToast, if any, before stopping.
     */
    @Override
    public void onStop() {

        if (currentToast != null) {
            currentToast.cancel();
        }

        super.onStop();
    }

    /**
     * Tears down playback before leaving: it stops the service and UI loop, and releases the
     * player only if it was playing. It resets the highlight state, stops call listening and
     * unregisters both activity receivers. If a receiver is already unregistered, the exception is
     * printed and the pop still happens.
     */
    private void handleBackPress() {
        if (isForegroundServiceActive) {
            stopForegroundService();
        }

        handler.removeCallbacks(sendUpdatesToUI);

        if (mediaPlayer != null) {
            if (play == 1) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);

                if (isForegroundServiceActive) {
                    mediaPlayer.release();
                    stopForegroundService();
                } else {
                    mediaPlayer.release();
                }

            }
        }

        mGlobal.ayahPos = 0;
        if (adapter_2 != null) {
            adapter_2.notifyDataSetChanged();
            playButton.setImageResource(R.drawable.selector_play_button);
            ayahListView.setSelection(0);
        }

        delayIndex = 0;

        play = 0;

        firstTimeAudio = true;

        // Stops call callbacks so a call after leaving no longer touches this fragment's fields.
        try {
            if (telephonyManager != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
        } catch (Exception ignored) {
        }

        try {
            getActivity().unregisterReceiver(StopAudioBroadcast);
            getActivity().unregisterReceiver(downloadComplete);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * reset stops the service and loop first, then the player is released. Call listening stops
     * and receivers are unregistered, with failures from earlier unregistering caught.
     */
    @Override
    public void onDestroy() {
        reset();
        handler.removeCallbacks(sendUpdatesToUI);
        if (mediaPlayer != null) {
            if (isForegroundServiceActive) {
                mediaPlayer.release();
                stopForegroundService();
            } else {
                mediaPlayer.release();
            }
        }

        try {
            if (telephonyManager != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
        } catch (Exception ignored) {
        }
        try {
            getActivity().unregisterReceiver(StopAudioBroadcast);
            getActivity().unregisterReceiver(downloadComplete);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Opens a numeric dialog limited to two digits, or three for surah 18 whose limit is 110. It
     * accepts 0 through totalAyas. The OK listener is attached in onShowListener so bad input
     * keeps the dialog open. For surah 67, entering 45 exceeds 30, so the field is cleared and the
     * hint is shown as a toast.
     */
    public void openGoTo(View v) {
        int maxLength = 2;

        if (!callCheck) {
            ayaNumberField = new EditText(getContext());

            if (suraPosition == 18) {
                maxLength = 3;
                hintText = getActivity().getString(R.string.enter_number_between_0_110);
                totalAyas = 110;
            } else if (suraPosition == 36) {
                hintText = getActivity().getString(R.string.enter_number_between_0_83);
                totalAyas = 83;
            } else if (suraPosition == 55) {
                hintText = getActivity().getString(R.string.enter_number_between_0_78);
                totalAyas = 78;
            } else if (suraPosition == 56) {
                hintText = getActivity().getString(R.string.enter_number_between_0_96);
                totalAyas = 96;
            } else if (suraPosition == 67) {
                hintText = getActivity().getString(R.string.enter_number_between_0_30);
                totalAyas = 30;
            } else {
                hintText = getActivity().getString(R.string.enter_number_between_0_83);
                totalAyas = 83;
            }

            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(maxLength);
            ayaNumberField.setFilters(filterArray);
            ayaNumberField.setInputType(InputType.TYPE_CLASS_NUMBER);
            ayaNumberField.setHint(hintText);
            ayaNumberField.setPadding(15, 0, 15, 15);
            ayaNumberField.setEllipsize(TextUtils.TruncateAt.END);
            ayaNumberField.setSingleLine();
            ayaNumberField.setHintTextColor(getResources().getColor(R.color.gray_dark));
            // Copied into an effectively final local so the OK-button lambda can read it.
            int finalMaxLength = maxLength;

            alertDialog = new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.go_to_ayah)
                    .setMessage(R.string.enter_ayah_number)
                    .setCancelable(false)
                    .setView(ayaNumberField)
                    .setPositiveButton(getString(R.string.ok), null)
                    .setNegativeButton(R.string.cancel, (dialog, whichButton) -> {
                        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(ayaNumberField.getWindowToken(), 0);
                    })
                    .create();

            // The positive button is created with a null listener and replaced once shown.
            // AlertDialog's own handler would dismiss the dialog on every click, including invalid
            // input.
            alertDialog.setOnShowListener(dialog -> {
                Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(view -> {
                    String newActivityName = ayaNumberField.getText().toString();

                    // Rejects empty input, so parseInt always receives at least one character. The
                    // length filter already caps it at finalMaxLength.
                    if (newActivityName.length() > 0 && newActivityName.length() < finalMaxLength + 1) {
                        int value = Integer.parseInt(newActivityName);
                        if (value >= 0 && value <= totalAyas) {
                            checkSelection(value);
                            ayahListView.setSelection(value);
                            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(ayaNumberField.getWindowToken(), 0);
                            alertDialog.dismiss();
                        } else {
                            ayaNumberField.setText("");
                            showShortToast(hintText, 1000, Gravity.CENTER);
                        }
                    } else {
                        ayaNumberField.setText("");
                        showShortToast(hintText, 1000, Gravity.CENTER);
                    }
                });
            });

            // The keyboard is forced open after show so the field can be typed into at once.
            alertDialog.show();
            ayaNumberField.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * Listens for "complete_broadcastt". On success, a "zip" download rebuilds audio if none is
     * loaded. Any other download rebuilds it only when POSITION and NAME match this surah and
     * audioFile. On failure, a toast names what failed.
     */
    private final BroadcastReceiver downloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                boolean download_status = intent.getBooleanExtra("STATUS", false);
                String from = intent.getStringExtra("FROM");
                String name = intent.getStringExtra("NAME");
                int surahPosition = intent.getIntExtra("POSITION", -1);

                if (download_status) {

                    // A completed "zip" download only rebuilds audio if this fragment has none
                    // yet, so playing audio is not replaced.
                    if (from.equals("zip") && !audioFound) {
                        initializeAudios();
                        mGlobal.showToast("Quran Download Completely");
                        Log.d("ItRan", "YesItRan 1");
                    } else {
                        if (surahPosition == suraPosition && name.equals(audioFile)) {
                            initializeAudios();
                        }

                        String surahName = surahNames[surahPosition - 1];
                        Log.d("ItRan", "YesItRan 2");
                    }

                } else {
                    // Strips a "Surah " prefix from the name, so "Surah Kahf" yields "Error
                    // occurred downloading Surah Kahf" and the word is not doubled.
                    String mssg =
                            (from.equals("zip")) ? "Error Occurred downloading Quran" :
                                    "Error occurred downloading Surah " + ((name.contains("Surah ")) ? name.replace("Surah ", "") : name);
                    mGlobal.showToast(mssg);
                }
            }
        }
    };

    /**
     * Handles "StopAudioBroadcast" with a complete shutdown. It resets, releases the player, stops
     * call listening and unregisters both receivers, including itself. After this, play needs a
     * rebuilt player.
     */
    private final BroadcastReceiver StopAudioBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reset();
            handler.removeCallbacks(sendUpdatesToUI);
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            try {
                if (telephonyManager != null) {
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                }
            } catch (Exception ignored) {
            }
            try {
                getActivity().unregisterReceiver(StopAudioBroadcast);
                getActivity().unregisterReceiver(downloadComplete);
            } catch (Exception ignored) {
            }
        }
    };

    /**
     * Runs the same load as observaleData through AsyncTask, using the thread pool executor on API
     * 11+ so it does not queue behind other serial tasks.
     */
    public void startAsyncTask() {
        SurahFragment.AsyncTaskHandler asyncTask = new SurahFragment.AsyncTaskHandler();
        if (Build.VERSION.SDK_INT >= 11) {
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "s");
        } else {
            asyncTask.execute("s");
        }
    }

    /**
     * doInBackground repeats run's settings and audio load off the main thread. onPostExecute
     * repeats onComplete's UI steps, except that it does not restart the highlight loop.
     */
    private class AsyncTaskHandler extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            try {
                initializeSettings();
                if (prevReciter != reciter) {
                    initializeAudios();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            //Steps to do once this async task is finished

            initializeSurahData();

            ayahListView.setSelection(mGlobal.ayahPos);

            if (prevReciter != reciter) {
                delayIndex = 0;
                ayahListView.setSelection(0);
                mGlobal.ayahPos = 0;
            }

            if (checkSettings) {
                checkSettings = false;
                adapter_2.notifyDataSetChanged();
            }

            if (isRepeatOn) {
                repeatButton.setImageResource(R.drawable.selector_repeat_on_button);
            } else {
                repeatButton.setImageResource(R.drawable.selector_repeat_off_button);
            }

            mainLayout.setBackgroundColor(Color.parseColor("#E1E8ED"));

            surahLoadBar.setVisibility(View.GONE);
            transparentButton.setVisibility(View.GONE);

            if (mSharedPreference.isSettingsCalibration()) {
                calibrationLayout.setVisibility(View.GONE);
            } else {
                calibrationLayout.setVisibility(View.VISIBLE);
                transparentButton.setVisibility(View.VISIBLE);
                onCalibrationClick();
            }
        }
    }

    /**
     * Maps dialogLanguagePosition to a translation XML and its bismillah text, and points xpp at
     * that file. It must run just before the translation is parsed. Positions 0 and 1 share one
     * file, and 7 or any unlisted value falls to the default.
     */
    private void getTranslation() {
        switch (dialogLanguagePosition) {
            case 0:
            case 1:
                xpp = requireContext().getResources().getXml(R.xml.english_translation);
                bismillahText = requireContext().getResources().getString(R.string.bismillahTextEngSaheeh);
                break;
            case 2:
                xpp = requireContext().getResources().getXml(R.xml.eng_translation_pickthal);
                bismillahText = requireContext().getResources().getString(R.string.bismillahTextEngPickthal);
                break;
            case 3:
                xpp = requireContext().getResources().getXml(R.xml.eng_translation_shakir);
                bismillahText = requireContext().getResources().getString(R.string.bismillahTextEngShakir);
                break;
            case 4:
                xpp = requireContext().getResources().getXml(R.xml.eng_translation_maududi);
                bismillahText = requireContext().getResources().getString(R.string.bismillahTextEngMadudi);
                break;
            case 5:
                xpp = requireContext().getResources().getXml(R.xml.eng_translation_daryabadi);
                bismillahText = requireContext().getResources().getString(R.string.bismillahTextEngDarayabadi);
                break;
            case 6:
                xpp = requireContext().getResources().getXml(R.xml.eng_translation_yusufali);
                bismillahText = requireContext().getResources().getString(R.string.bismillahTextEngYusaf);
                break;
            case 8:
                xpp = requireContext().getResources().getXml(R.xml.spanish_cortes_trans);
                bismillahText = requireContext().getResources().getString(R.string.bismillahTextSpanishCortes);
                break;
            case 9:
                xpp = requireContext().getResources().getXml(R.xml.french_trans);
                bismillahText = requireContext().getResources().getString(R.string.bismillahTextFrench);
                break;
            case 10:
                xpp = requireContext().getResources().getXml(R.xml.chinese_trans);
                bismillahText = requireContext().getResources().getString(R.string.bismillahTextChinese);
                break;
            case 11:
                xpp = requireContext().getResources().getXml(R.xml.persian_ghoomshei_trans);
                bismillahText = requireContext().getResources().getString(R.string.bismillahTextPersianGhommshei);
                break;
            case 12:
                xpp = requireContext().getResources().getXml(R.xml.italian_trans);
                bismillahText = requireContext().getResources().getString(R.string.bismillahTextItalian);
                break;
            case 13:
                xpp = requireContext().getResources().getXml(R.xml.dutch_trans_keyzer);
                bismillahText = requireContext().getResources().getString(R.string.bismillahTextDutchKeyzer);
                break;
            case 14:
                xpp = requireContext().getResources().getXml(R.xml.indonesian_bhasha_trans);
                bismillahText = requireContext().getResources().getString(R.string.bismillahTextIndonesianBahasha);
                break;
            case 15:
                xpp = requireContext().getResources().getXml(R.xml.surah_hindi);
                bismillahText = requireContext().getResources().getString(R.string.bismillahTextHindi);
                break;
            case 16:
                xpp = requireContext().getResources().getXml(R.xml.surah_malay);
                bismillahText = requireContext().getResources().getString(R.string.bismillahTextMalay);
                break;
            case 17:
                xpp = requireContext().getResources().getXml(R.xml.surah_bengali);
                bismillahText = requireContext().getResources().getString(R.string.bismillahTextBengali);
                break;
            case 7:
            default:
                xpp = requireContext().getResources().getXml(R.xml.urdu_jalandhry);
                bismillahText = requireContext().getResources().getString(R.string.bismillahTextUrdu);
                break;
        }
    }

    /**
     * Installs the done-button listener. Tapping it hides the overlay and stores the calibration
     * flag, so later loads skip the overlay.
     */
    public void onCalibrationClick() {
        calibrationDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calibrationLayout.setVisibility(View.GONE);

                transparentButton.setVisibility(View.GONE);

                mSharedPreference.setSettingsCalibration(true);
            }
        });
    }

    /**
     * Dispatches on the view's tag as an integer: 1 play, 2 stop, 3 repeat, 4 last read, 5 go to.
     * Play needs READ_MEDIA_AUDIO on Android 13+, or read and write storage below that. When these
     * are missing, a request is made and this click does not play.
     */
    private void onButtonClick(View v) {
        switch (Integer.parseInt(v.getTag().toString())) {
            case 1:
                if (getActivity() != null) {
                    if (ExtKt.isAndroidTIRAMISU()) {
                        if (ExtKt.checkPermission(getActivity(), Manifest.permission.READ_MEDIA_AUDIO))
                            onPlayClick();
                        else {
                            ArrayList<String> list = new ArrayList<>();
                            list.add(Manifest.permission.READ_MEDIA_AUDIO);

                            ExtKt.checkAndRequestPermissionsPermission(getActivity(), list, getString(R.string.read_write), true,
                                    value -> {
                                        return Unit.INSTANCE;
                                    });
                        }
                    } else {
                        if (ExtKt.checkPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) &&
                                ExtKt.checkPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE))
                            onPlayClick();
                        else {
                            ArrayList<String> list = new ArrayList<>();
                            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                            ExtKt.checkAndRequestPermissionsPermission(getActivity(), list, getString(R.string.read_write), true,
                                    value -> {
                                        return Unit.INSTANCE;
                                    });
                        }
                    }
                }
                break;
            case 2:
                onStopClick();
                break;
            case 3:
                onRepeatClick(v);
                break;
            case 4:
                onLastRead(v);
                break;
            case 5:
                // Closes any previous go-to dialog before openGoTo builds a new one.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                openGoTo(v);
                break;
        }
    }

    /**
     * Passes the click on only when Extensions.isButtonClicked reports false, after calling
     * enableSave with SAFE_CLICK_LISTENER_DELAY, so rapid repeat taps are filtered there.
     */
    @Override
    public void onClick(View v) {
        if (!Extensions.INSTANCE.isButtonClicked()) {
            Extensions.INSTANCE.enableSave(Constants.SAFE_CLICK_LISTENER_DELAY);
            onButtonClick(v);
        }
    }

    /**
     * Each supported surah has its own preference slot. Any other surah number stores nothing.
     */
    private void saveLastRead(int position) {
        switch (suraPosition) {
            case 18:
                mSharedPreference.setLastReadKahf(position);
                break;
            case 36:
                mSharedPreference.setLastReadYasin(position);
                break;
            case 55:
                mSharedPreference.setLastReadRahman(position);
                break;
            case 56:
                mSharedPreference.setLastReadWaqia(position);
                break;
            case 67:
                mSharedPreference.setLastReadMulk(position);
                break;
        }
    }

    /**
     * Returns -1 for surahs without a slot, matching the "nothing saved" check in onLastRead.
     */
    private int getLastRead() {
        int mPresent = -1;
        switch (suraPosition) {
            case 18:
                mPresent = mSharedPreference.getLastReadKahf();
                break;
            case 36:
                mPresent = mSharedPreference.getLastReadYasin();
                break;
            case 55:
                mPresent = mSharedPreference.getLastReadRahman();
                break;
            case 56:
                mPresent = mSharedPreference.getLastReadWaqia();
                break;
            case 67:
                mPresent = mSharedPreference.getLastReadMulk();
                break;
        }
        return mPresent;
    }

    /**
     * Any result from the download dialog rebuilds audio. If the file now exists and passes its
     * check, audioFound becomes true; otherwise it stays false.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == requestDownload) {
            initializeAudios();
        }
    }

    /**
     * When the fragment is hidden, playing audio is paused unless the foreground service is
     * carrying it.
     */
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);

        if (!isFragmentVisible_) {
            if (mediaPlayer != null) {
                if (play == 1) {
                    if (!isForegroundServiceActive) {
                        mediaPlayer.pause();
                        play = 0;
                        playButton.setImageResource(R.drawable.selector_play_button);
                    }
                }
            }
        }
    }

    /**
     * Code 1 is the storage request made by checkStoragePermission: once every result is granted,
     * the download dialog opens with the surah link. Code 2 is the notification request: on a
     * grant it starts the service and plays. On a denial it asks again if a rationale is allowed,
     * otherwise it shows the settings dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            int[] result = new int[2];
            result[0] = 2;
            result[1] = 2;

            // allGranted becomes true only after every entry is granted. An empty result array, as
            // with a cancelled request, leaves it false, and neither denied branch runs.
            boolean allGranted = false;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    result[0] = grantResults[0];
                    result[1] = grantResults[1];
                    break;
                } else {
                    allGranted = true;
                }
            }

            if (allGranted) {
                dualDialogCheck = true;
                isDownloadDialogClicked = true;
                Intent intentDownload = new Intent(getContext(), SurahDownloadDialog.class);
                intentDownload.putExtra("SURAHNAME", suraName);
                intentDownload.putExtra("POSITION", suraPosition);
                intentDownload.putExtra("ANAME", audioFile);
                intentDownload.putExtra("RECITER", reciter);
                intentDownload.putExtra(Constants.surahLink, surahLink);
                startActivityForResult(intentDownload, requestDownload);
                isDownloading = true;
            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                checkStoragePermission();
            } else if (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                checkStoragePermission();
            }
        }
        if (requestCode == 2) {
            Log.d("NotificationPermission", "Came Here");
            boolean isGranded = false;
            // Scans the paired arrays for a granted POST_NOTIFICATIONS entry, so the order of
            // results does not matter.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (permission.equals(Manifest.permission.POST_NOTIFICATIONS) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    isGranded = true;

                }
            }
            if (isGranded) {
                Log.d("NotificationPermission", "Granted");
                isForegroundServiceActive = true;
                initializeAndStartForegroundService();
                // Permission granted, do something
                PlayMedia();
            } else {
                Log.d("NotificationPermission", "Not Granted");

                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.POST_NOTIFICATIONS)) {
                    requestPermissions(new String[]{
                            Manifest.permission.POST_NOTIFICATIONS
                    }, 2);

                } else {
                    checkNotificationPermission();
                }
            }
        }
    }

    /**
     * The dialog appears only while write storage is not granted. Allow requests it again under
     * code 1 when a rationale may be shown; otherwise it opens the app's details screen in system
     * settings.
     */
    private void checkStoragePermission() {

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());
            alertBuilder.setTitle("Storage Read/Write Permission Required");
            alertBuilder.setMessage("This app requires read/write storage permission to download surah audios, save them on device's memory and play them.");

            alertBuilder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Log.d("Permission", "ShowRational");
                            requestPermissions(new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            }, 1);
                        } else {
                            Log.d("Permission", "NoShowRational");
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }
                }
            });
            alertBuilder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

            AlertDialog alert = alertBuilder.create();
            alert.show();
        }
    }

    /**
     * The dialog appears only while the checked permission is not granted. Allow opens the app's
     * details screen in system settings, and Cancel plays the audio without the service.
     */
    private void checkNotificationPermission() {

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());
            alertBuilder.setTitle("Notification Permission");
            alertBuilder.setMessage("This app requires notification permission to launch foreground service");
            alertBuilder.setPositiveButton("Allow", (dialog, which) -> {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);

            });
            alertBuilder.setNegativeButton("Cancel", (dialogInterface, which) -> {
                PlayMedia();
                dialogInterface.dismiss();
            });

            AlertDialog alert = alertBuilder.create();
            alert.show();
        }
    }

    /**
     * run executes on an io thread, and onComplete finishes on the main thread. There it builds
     * the list and restores the highlight, or resets to row 0 when the reciter changed. If audio
     * is still playing, it restarts the UI loop that onResume stopped. It also clears
     * checkSettings, sets the repeat icon, hides the loader and handles the calibration overlay.
     */
    public void observaleData() {

        createObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String value) {

                    }

                    @Override
                    public void onComplete() {

                        initializeSurahData();

                        ayahListView.setSelection(mGlobal.ayahPos);

                        if (prevReciter != reciter) {
                            delayIndex = 0;
                            ayahListView.setSelection(0);
                            mGlobal.ayahPos = 0;
                        } else if (play == 1 && mediaPlayer != null) {
                            handler.removeCallbacks(sendUpdatesToUI);
                            handler.postDelayed(sendUpdatesToUI, 0);
                        }

                        if (checkSettings) {
                            checkSettings = false;
                            adapter_2.notifyDataSetChanged();
                        }

                        if (isRepeatOn) {
                            repeatButton.setImageResource(R.drawable.selector_repeat_on_button);
                        } else {
                            repeatButton.setImageResource(R.drawable.selector_repeat_off_button);
                        }

                        mainLayout.setBackgroundColor(Color.parseColor("#E1E8ED"));

                        surahLoadBar.setVisibility(View.GONE);
                        transparentButton.setVisibility(View.GONE);

                        if (mSharedPreference.isSettingsCalibration()) {
                            calibrationLayout.setVisibility(View.GONE);
                        } else {
                            calibrationLayout.setVisibility(View.VISIBLE);
                            transparentButton.setVisibility(View.VISIBLE);
                            onCalibrationClick();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * defer delays calling run until subscription, which happens on the io scheduler.
     * Observable.just(run()) alone would run the settings and audio load on the calling main
     * thread.
     */
    private Observable<String> createObservable() {

        return Observable.defer(() -> {
            return Observable.just(run());
        });
    }

    /**
     * Exceptions from loading are printed and swallowed. The stream still emits and completes, so
     * the UI is built even if audio setup failed.
     */
    private String run() {

        try {
            initializeSettings();
            if (prevReciter != reciter) {
                initializeAudios();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return threadstatus;

    }

    /**
     * One receiver handles all three notification actions. stopForegroundService unregisters it.
     */
    private void registerBroadcastReceivers() {
        registerBroadcastReceiver(broadcastReceiver, playIntentFilter);
        registerBroadcastReceiver(broadcastReceiver, stopIntentFilter);
        registerBroadcastReceiver(broadcastReceiver, stopServiceIntentFilter);
    }

    private void registerBroadcastReceiver(BroadcastReceiver broadcastReceiver,
                                           IntentFilter intentFilter) {
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                broadcastReceiver,
                intentFilter
        );
    }

    /**
     * Collapses bursts of notification actions. The first broadcast starts a 300 ms timer, later
     * ones in that window are dropped, and then the first intent's action is applied. PLAY toggles
     * through PlayMedia, STOP resets, and STOP_SRVICE clears the service-started flag before
     * resetting.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isButtonClickPending) return;

            isButtonClickPending = true;
            clickHandler.postDelayed(() -> {
                isButtonClickPending = false;
                if (intent != null && intent.getAction() != null) {
                    String action = intent.getAction();
                    if (action.equals(ServiceConstants.Companion.getACTION_PLAY())) {
                        Log.d("CameHere", "YesYesYes");
                        PlayMedia();
                    } else if (action.equals(ServiceConstants.Companion.getACTION_STOP())) {
                        reset();
                    } else if (action.equals(ServiceConstants.Companion.getACTION_STOP_SRVICE())) {
                        ServiceConstants.Companion.setServiceStarted(false);
                        reset();
                    }
                }
            }, 300); // 300ms delay
        }
    };

    /**
     * Reuses the intent aimed at BackgroundPlayReceiver with only the action changed. It does
     * nothing before the service has been started.
     */
    private void sendBroadcastReceiverIntent(String action) {
        if (actionReceiverIntent != null) {
            actionReceiverIntent.setAction(action);
            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(actionReceiverIntent);
        }
    }

    /**
     * Unregisters the notification receiver, stops the GarveDor service and clears the active
     * flag. It needs an attached activity.
     */
    private void stopForegroundService() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        Intent intent = new Intent(getActivity(), GarveDor.class);
        getActivity().stopService(intent);
        isForegroundServiceActive = false;
    }

    /**
     * Registers the notification receivers before starting the service so no early action is
     * missed. It passes the surah name and a fixed surahPosition extra. On Android O and later it
     * uses startForegroundService and marks the service as started; older versions use a plain
     * start without setting that flag.
     */
    private void initializeAndStartForegroundService() {
        actionReceiverIntent = new Intent(requireActivity(), BackgroundPlayReceiver.class);
        registerBroadcastReceivers();
        Intent intent = new Intent(requireActivity(), GarveDor.class);
        intent.putExtra("surahName", suraName);
        intent.putExtra("surahPosition", 5);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().startForegroundService(intent);
            ServiceConstants.Companion.setServiceStarted(true);
        } else {
            getActivity().startService(intent);
        }
    }

    /**
     * Returns whether POST_NOTIFICATIONS is granted for the given context.
     */
    public boolean isNotificationPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The same play and pause toggle as PlayMedia, without telling the service about state
     * changes. If play is 0 but there is no player, it falls through to the pause path, which only
     * resets the icon.
     */
    public void PlayWithoutNotification() {
        if (play == 0) {
            if (mediaPlayer != null) {
                play = 1;

                if (rowClick) {
                    rowClick = false;
                    firstTimeAudio = false;
                    mediaPlayer.seekTo(timeAyahSurah[delayIndex]);
                    mediaPlayer.start();
                    ayahListView.setSelection(delayIndex);
                    delayIndex++;
                } else {
                    if (firstTimeAudio) {
                        mediaPlayer.seekTo(timeAyahSurah[delayIndex]);
                        firstTimeAudio = false;
                    }
                    mediaPlayer.start();
                }

                handler.removeCallbacks(sendUpdatesToUI);
                handler.postDelayed(sendUpdatesToUI, 0);
                playButton.setImageResource(R.drawable.selector_pause_button);
                return;
            }
        }

        handler.removeCallbacks(sendUpdatesToUI);
        if (play == 1) {
            mediaPlayer.pause();
        }
        play = 0;
        playButton.setImageResource(R.drawable.selector_play_button);

    }

    /**
     * Toggles playback. Starting has three seek cases: after a row tap it seeks to that row and
     * moves delayIndex past it; on first play it seeks to timeAyahSurah[delayIndex], which is
     * index 0 after reset; otherwise it resumes from the paused position. Purchased users with an
     * active service have PAUSE_STATE or PLAY_STATE sent to the notification receiver on each
     * change.
     */
    private void PlayMedia() {
        if ((play == 0) && mediaPlayer != null) {
            Log.d("MediaPlayBack", "SurahPlay");

            if (ExtfunKt.isAlreadyPurchased(mActivity)) {
                if (isForegroundServiceActive) {
                    sendBroadcastReceiverIntent(ServiceConstants.Companion.getACTION_PAUSE_STATE());
                }
            }

            play = 1;

            if (rowClick) {
                rowClick = false;
                firstTimeAudio = false;
                mediaPlayer.seekTo(timeAyahSurah[delayIndex]);
                mediaPlayer.start();
                ayahListView.setSelection(delayIndex);
                delayIndex++;
            } else {
                if (firstTimeAudio) {
                    mediaPlayer.seekTo(timeAyahSurah[delayIndex]);
                    firstTimeAudio = false;
                }
                mediaPlayer.start();
            }

            handler.removeCallbacks(sendUpdatesToUI);
            handler.postDelayed(sendUpdatesToUI, 0);
            playButton.setImageResource(R.drawable.selector_pause_button);

        } else {

            // Also reached when play is 0 but no player exists. Then only the state broadcast and
            // the icon change take effect.
            if (ExtfunKt.isAlreadyPurchased(mActivity)) {
                if (isForegroundServiceActive) {
                    sendBroadcastReceiverIntent(ServiceConstants.Companion.getACTION_PLAY_STATE());
                }
            }

            Log.d("MediaPlayBack", "SurahPause");
            handler.removeCallbacks(sendUpdatesToUI);
            if (play == 1) {
                mediaPlayer.pause();
            }
            play = 0;
            playButton.setImageResource(R.drawable.selector_play_button);

        }

    }

    /**
     * Keeps the activity for the purchase checks in PlayMedia, which can run from notification
     * broadcasts.
     */
    @Override
    public void onAttach(Activity activity) {
        this.mActivity = activity;
        super.onAttach(activity);
    }

    /**
     * Drops any call made within 100 ms of the last one that ran. The timestamp is taken after the
     * action finishes, so the action's own duration is not counted. With the last run ending at
     * 1000 ms, a call at 1050 is ignored and one at 1120 runs.
     */
    public static void runWithDelay(Runnable action) {
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastClickTimeDelay < 100) {
            return;
        }
        action.run();
        lastClickTimeDelay = SystemClock.elapsedRealtime();
    }
}
