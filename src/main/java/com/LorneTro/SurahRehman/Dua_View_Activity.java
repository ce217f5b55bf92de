/*
 * Shows one dua's Arabic, Urdu and English text in a scrolling view, plays its audio from a local
 * mp3, and offers sharing of the Arabic text. The text and audio name come either from a
 * serialized Dua_Model list, when the "duaIndexscreen" extra is true, or from separate string
 * extras. When the mp3 is absent, the play button offers to download a zip through DownloadManager
 * from a server picked by UTC offset. A broadcast receiver matches the finished download by id and
 * hands the archive to UnZipUtil_S. Static flags isDownloading, isUnzipping and audioFound are
 * shared by every instance and gate the play button while the archive is in flight; ads are set up
 * unless a purchase is recorded.
 */
package com.LorneTro.SurahRehman;

import activity.BaseClass;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import application.GlobalClass;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import helper.ExtKt;
import helper.ExtfunKt;
import helper.UnZipUtil_S;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.Unit;

import model.Dua_Model;

import preference.SharedPreference;

import remote_config.RemoteClient;

public class Dua_View_Activity extends BaseClass implements MediaPlayer.OnCompletionListener {

    /**
     * Archive name, used three ways: appended to the server base URL, prefixed with "temp_" for
     * the download's file name, and passed to UnZipUtil_S.
     */
    public static final String DUAAUDIOZIP = "duas-audios.zip";
    /**
     * Static, so it holds the most recently created instance of this screen.
     */
    public static Context globalActivityContext;
    /**
     * Static so it outlives this screen; set true by the download receiver when unzipping starts,
     * and read by checking_audio to block playback with a toast.
     */
    public static boolean isUnzipping = false;
    public ImageView stop, play, repeat, share;
    public String Path = "/storage/emulated/0/DuaAudio";
    public File file;
    /**
     * Can be null, because MediaPlayer.create returns null when the file cannot be opened;
     * play_audio creates it again in that case.
     */
    public MediaPlayer mp;
    public DownloadManager downloadManager;
    /**
     * Id returned by DownloadManager.enqueue; null until this instance enqueues a download. The
     * receiver compares broadcasts against it, and onDestroy uses it to decide whether to
     * unregister.
     */
    public Long Download_ID;
    /**
     * Base URL chosen by getLink; the archive name is appended to it.
     */
    public String Url;
    // Set in onCreate to the folder UnZipUtil_S unpacks the dua audio into
    public String path_Q;
    public TextView dua;
    public Bundle bundle;
    public ArrayList<Dua_Model> duaData;
    public String IMAGESFOLDER = "DuaAudio";
    /**
     * "play" means the next tap starts or resumes playback; "pause" means audio is playing and the
     * next tap pauses it. It is compared case-insensitively.
     */
    public String status = "play";
    /**
     * Toggled by repeat_on and read in onCompletion to restart playback.
     */
    public boolean repeat_check = false;
    private FrameLayout adContainerView, parentadlayout, adViewChild;
    private Toast currentToast;
    /**
     * Set true when the user accepts the download dialog, and false by the receiver when the
     * matching download completes.
     */
    public static boolean isDownloading = false;
    /**
     * Once any tap finds the mp3, this stays true, and a later missing file no longer opens the
     * download dialog.
     */
    public static boolean audioFound = false;
    private SharedPreference localPref;
    private Toast toast;
    boolean onResumeCalled = false;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua_view);
        localPref = new SharedPreference(this);
        globalActivityContext = Dua_View_Activity.this;
        AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("Dua_View_Activity");
        //Mobile Ads initialization
        initializeAdds();
        // Defaults to false, so missing or unreadable extras fall back to the plain string extras
        // in the bundle.
        Boolean duaIndexScreen = false;
        // getExtras() can be null; the NullPointerException is swallowed here and the flag keeps
        // whatever value was last assigned.
        try {
            duaIndexScreen = getIntent().getExtras().getBoolean("duaIndexscreen");
            if (duaIndexScreen) {
                // Only the first element is used, for the title, the text and the audio file name.
                duaData = (ArrayList<Dua_Model>) getIntent().getSerializableExtra("DuaModelData");
                String arabicText = duaData.get(0).getArabic();
                String urdu = duaData.get(0).getUrdu();
                String english = duaData.get(0).getEnglish();
            }
        } catch (Exception e) {
        }

        // DownloadManager broadcasts this action for every download in the system, which is why
        // the receiver filters by Download_ID.
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The receiver is registered before any download can be enqueued. It stays registered after
        // the screen closes only when this screen enqueued a download, so that download is unzipped.
        registerReceiver(downloadComplete, intentFilter);
        play = findViewById(R.id.play);
        stop = findViewById(R.id.stop);
        repeat = findViewById(R.id.repeat);
        share = findViewById(R.id.share);

        ActionBar actionBar = getSupportActionBar();
        // Throws if the theme gives this screen no action bar.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        // Receiving the data from previous activity
        bundle = getIntent().getExtras();

        // Setting the title and arabic data along with its audio to the views
        if (duaIndexScreen) {
            getSupportActionBar().setTitle(duaData.get(0).getTitle());
        } else {
            // Without the index flag, the screen reads the extras "title", "arabic", "urdu",
            // "english" and "audio_name".
            getSupportActionBar().setTitle(bundle.getString("title"));
        }
        dua = findViewById(R.id.dua);
        dua.setMovementMethod(new ScrollingMovementMethod());

        dua.setTypeface(GlobalClass.arabic);
        // path_Q first holds the app-specific external folder, then is extended with the mp3 name.
        // For example, audio_name "dua1" gives "<folder>/DuaAudio/dua1.mp3", which is where the
        // unzipped audio is expected.
        path_Q = getExternalFilesDir(IMAGESFOLDER).getPath();
        if (duaIndexScreen) {
            // Builds the text as three headed sections (Arabic, Urdu, English), with blank lines
            // between them.
            dua.setText("Arabic" + "\n\n" + duaData.get(0).getArabic() + "" + "\n\n" + "Urdu" + "\n" + duaData.get(0).getUrdu() + "" + "\n\n" + "English" + "\n" + duaData.get(0).getEnglish());
            path_Q = path_Q + "/" + duaData.get(0).getAudio_name() + ".mp3";
        } else {
            dua.setText("Arabic" + "\n\n" + bundle.getString("arabic") + "" + "\n\n" + "Urdu" + "\n" + bundle.getString("urdu") + "" + "\n\n" + "English" + "\n" + bundle.getString("english"));
            path_Q = path_Q + "/" + bundle.getString("audio_name") + ".mp3";
        }


        // Both branches build the same File from path_Q.
        if (Build.VERSION.SDK_INT >= 29) {
            // For scoped shared storage
            file = new File(path_Q);
        } else {
            file = new File(path_Q);
        }
        Log.d("DuaActivity", "MediaPlayer");
        try {
            // When the mp3 is not there yet, create returns null and mp stays null until
            // play_audio tries again.
            mp = MediaPlayer.create(this, Uri.fromFile(file));
        } catch (Exception exception) {
            Log.d("DuaActivity", "MediaPlayerException");
        }
        // Every tap goes through checking_audio, which handles permissions, the download prompt
        // and the play/pause toggle.
        play.setOnClickListener(view -> {
            checking_audio();

        });
        repeat.setOnClickListener(view -> repeat_on());
        // Releases the player, resets the icon and status, and builds a new player positioned at
        // the start.
        stop.setOnClickListener(view -> {
            if (mp != null)
                mp.release();
            play.setImageResource(R.drawable.ic_play);
            status = "play";
            // A released MediaPlayer cannot be started again. Creating a new one here lets the next
            // play tap work.
            mp = MediaPlayer.create(this, Uri.fromFile(file));
        });
        // Shakes the share icon, then asks whether to share plain text or to open the
        // greeting-image screen.
        share.setOnClickListener(view -> {

            Animation a = AnimationUtils.loadAnimation(this, R.anim.shake);
            share.startAnimation(a);

            // Build a dialog box asking for user's will to share the arabic data only or with the greetings

            final AlertDialog.Builder sharebox = new AlertDialog.Builder(Dua_View_Activity.this);
            sharebox.setTitle("Share Dua");
            sharebox.setMessage("Do you want to share dua only or dua with background image?");
            sharebox.setNegativeButton("Dua Only", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    shareDua();
                    dialog.dismiss();
                }
            });
            sharebox.setPositiveButton("Dua With Image", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    shareDuaWithImage();
                    dialog.dismiss();
                }
            });
            sharebox.create().show();
        });

    }

    /**
     * Three cases. If a purchase is recorded, the ad area is hidden. If online, native ads follow
     * the cached remote ad settings, or the splash remote config is fetched first. If offline,
     * only the shimmer placeholder is shown.
     */
    private void initializeAdds() {
        //Mobile Ads initialization
        if (ExtfunKt.isAlreadyPurchased(Dua_View_Activity.this)) {
            ConstraintLayout adLayoutDuaView = findViewById(R.id.adLayoutDuaView);
            adLayoutDuaView.setVisibility(View.GONE);
        } else if (ExtKt.isNetworkConnected(this)) {
            // Cached remote settings are used directly; only when they are null is the config
            // fetched.
            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_duas().getValue()) {
                    showNative();
                } else {
                    findViewById(R.id.adLayoutDuaView).setVisibility(View.GONE);
                }
            } else {
                // The fetch callback does more than the cached path: it sets the native ad color,
                // loads an interstitial when enabled, and creates OpenApp with the app-open flag.
                RemoteClient.INSTANCE.getSplashRemoteConfig(this, adSettings -> {
                    ExtFunKt.setNativeAdColor(adSettings.getNativeColor().getColor());
                    if (adSettings.getNative_ad_duas().getValue()) {
                        showNative();
                    } else {
                        findViewById(R.id.adLayoutDuaView).setVisibility(View.GONE);
                    }
                    if (adSettings.getMain_interstitial().getValue()) {
                        InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(this);
                    }

                    if (adSettings.getMain_app_open().getValue()) {
                        new OpenApp(((GlobalClass) getApplication()), true, this);
                    } else {
                        new OpenApp(((GlobalClass) getApplication()), false, this);
                    }
                    return Unit.INSTANCE;
                });
            }
        } else {
            // Offline case: the ad layout stays visible with a running shimmer and no ad request.
            ShimmerFrameLayout shimmer = findViewById(R.id.shimmer_container_small);

            (findViewById(R.id.adLayoutDuaView)).setVisibility(View.VISIBLE);
            findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
            shimmer.startShimmer();
        }
    }

    /**
     * The container and shimmer are made visible before the load; the manager gets the shimmer and
     * the frame to fill, and both callbacks do nothing.
     */
    private void showNative() {
        findViewById(R.id.adLayoutDuaView).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
        NativeAdsManager.loadAndShowNativeAd(
                Dua_View_Activity.this,
                findViewById(R.id.shimmer_container_small),
                getResources().getString(R.string.native_ad_duas),
                R.layout.native_small,
                findViewById(R.id.nativeAdFrame),
                nativeAd -> {
                    return Unit.INSTANCE;
                },
                unit -> {
                    return Unit.INSTANCE;
                });
    }


    // To share the arabic text only
    final void shareDua() {
        // Shares the bundle's "arabic" string as plain text through the system chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Praise be to Allah");
        intent.putExtra(Intent.EXTRA_TEXT, bundle.getString("arabic"));
        startActivity(Intent.createChooser(intent, "Share  Dua "));
    }

    /**
     * Opens Share_Greetings with the Arabic text under the key "dua".
     */
    private void shareDuaWithImage() {
        Intent intent = new Intent(getApplicationContext(), Share_Greetings.class);
        intent.putExtra("dua", bundle.getString("arabic"));
        startActivity(intent);
    }

    // Checking the audio wether it exists or not

    private void checking_audio() {
        // On Android 13 and later the check uses READ_MEDIA_AUDIO; on earlier versions both
        // external storage permissions. When a permission is missing, it is requested and the tap
        // ends there, so the user has to tap play again.
        if (ExtKt.isAndroidTIRAMISU()) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ArrayList<String> permission = new ArrayList<>();
                permission.add(Manifest.permission.READ_MEDIA_AUDIO);
                ExtKt.checkAndRequestPermissionsPermissionX(this, permission);
            } else {
                // The File is rebuilt on every tap because the mp3 can appear after onCreate, once
                // unzipping finishes.
                file = new File(path_Q);

                // The in-progress guards apply only while localPref.getApp_Duas() returns false.
                if (isDownloading && !localPref.getApp_Duas()) {
                    if (currentToast != null) {
                        // The previous toast is cancelled so rapid taps show one message instead
                        // of a queue.
                        currentToast.cancel();
                    }
                    currentToast = Toast.makeText(this, getString(R.string.donwloading_in_progress), Toast.LENGTH_SHORT);
                    currentToast.show();
                    return;
                }
//        unzipping
                if (isUnzipping && !localPref.getApp_Duas()) {
                    if (currentToast != null) {
                        currentToast.cancel();
                    }
                    currentToast = Toast.makeText(this, getString(R.string.unzipping_in_progress), Toast.LENGTH_SHORT);
                    currentToast.show();
                    return;
                }
                // Missing file: online and with audioFound still false, the download dialog opens;
                // offline, a toast is shown.
                if (!file.exists()) {
                    Log.d("DuaActivity", "File Does Not Exixts");
                    if (ExtKt.isNetworkConnected(this)) {
                        if (!audioFound) {
                            Download_Dialog();
                        }
                    } else {
                        Toast.makeText(this, "No network connected", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.d("DuaActivity", "File Does Exixts");
                    audioFound = true;
                    // If the player still cannot be created, the resulting exception is swallowed
                    // and nothing plays.
                    try {
                        play_audio();
                    } catch (Exception ignored) {
                    }
                }
            }
        } else if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Pre-13 path: both storage permissions are requested together.
            ArrayList<String> permission = new ArrayList<>();
            permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ExtKt.checkAndRequestPermissionsPermissionX(this, permission);


        } else {
            file = new File(path_Q);

            Log.d("checkingAudio", "Yes It Is Checking " + isDownloading + " " + localPref.getApp_Duas());
            if (isDownloading && !localPref.getApp_Duas()) {
                if (currentToast != null) {
                    currentToast.cancel();
                }
                currentToast = Toast.makeText(this, getString(R.string.donwloading_in_progress), Toast.LENGTH_SHORT);
                currentToast.show();
                return;
            }
//        unzipping
            if (isUnzipping && !localPref.getApp_Duas()) {
                if (currentToast != null) {
                    currentToast.cancel();
                }
                currentToast = Toast.makeText(this, getString(R.string.unzipping_in_progress), Toast.LENGTH_SHORT);
                currentToast.show();
                return;
            }
            if (!file.exists()) {
                Log.d("DuaActivity", "File Does Not Exixts");
                if (ExtKt.isNetworkConnected(this)) {
                    if (!audioFound) {
                        Download_Dialog();
                    }
                } else {
                    Toast.makeText(this, "No network connected", Toast.LENGTH_SHORT).show();
                }
            } else {
//                Checking permission
                Log.d("DuaActivity", "File Does Exixts");
                audioFound = true;
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    try {
                        play_audio();
                    } catch (Exception ignored) {
                    }
                    //play audio in playaudio function
                } else if (Build.VERSION.SDK_INT >= 23) {
                    // Request code 1 sends the result to onRequestPermissionsResult, which starts
                    // the download once everything is granted.
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }

            }
        }
    }

    /**
     * Accepting calls Download_Audio and then marks isDownloading, so later play taps show the
     * in-progress toast until the receiver clears it.
     */
    private void Download_Dialog() {
        // Build a dialog box asking for user's will to download the dua audio

        final AlertDialog.Builder download_alert = new AlertDialog.Builder(this);
        download_alert.setTitle(getString(R.string.dua_not_found_dua_activity));
        download_alert.setMessage(getString(R.string.download_dua_size));
        download_alert.setPositiveButton(getString(R.string.donwload_dua), (dialog, which) -> {
            Download_Audio();
            Dua_View_Activity.isDownloading = true;
            dialog.dismiss();
        });
        download_alert.setNegativeButton(getString(R.string.cancel_dua), (dialog, which) -> {
            dialog.dismiss();
        });
        download_alert.create().show();
    }


    // Playing the audio

    private void play_audio() {
        // Covers the case where the mp3 did not exist when onCreate built the player.
        if (mp == null) {
            mp = MediaPlayer.create(this, Uri.fromFile(file));
        }

        // Toggles between starting and pausing based on status. The completion listener is
        // attached only when playback starts from a stopped or paused state.
        if (status.equalsIgnoreCase("play")) {
            if (!mp.isPlaying()) {
                mp.start();
                play.setImageResource(R.drawable.ic_pause);
                // onCompletion resets the icon and status and applies repeat.
                mp.setOnCompletionListener(this);
                status = "pause";
            } else {
                mp.start();
                play.setImageResource(R.drawable.ic_pause);
                status = "pause";
            }

        } else {
            // pause keeps the position, so the next tap resumes from there via start.
            mp.pause();
            play.setImageResource(R.drawable.ic_play);
            status = "play";
        }

    }


    // To go back  to the previous activity
    @Override
    public boolean onSupportNavigateUp() {
        // Playback is stopped before finishing, so audio does not continue after leaving.
        if (mp != null)
            mp.stop();
        finish();
        return true;
    }


    /**
     * Both branches that hold permission build the same request; only the permission check differs
     * by Android version. Without permission, the helper asks for it with the read_write message.
     */
    private void Download_Audio() {
        if (ExtKt.isAndroidTIRAMISU()) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ArrayList<String> permission = new ArrayList<>();
                permission.add(Manifest.permission.READ_MEDIA_AUDIO);
                ExtKt.checkAndRequestPermissionsPermission(this, permission, getString(R.string.read_write), true, value -> Unit.INSTANCE);

            } else {
                this.Url = this.getLink();
                // Register a downloadManager and call to a registered ActionReceiver every time the download complete
                this.downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                // The full URL is the region base, which ends in a slash, followed by the archive
                // name.
                Uri uri = Uri.parse(this.Url + DUAAUDIOZIP);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                // The download may use mobile data or Wi-Fi, and roaming is allowed.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                request.setAllowedOverRoaming(true);
                request.setTitle("Downloading Audio...");
                // Saving the zip in the app's external files dir (DuaAudio) as temp_duas-audios.zip
                request.setDestinationInExternalFilesDir(getApplicationContext(), this.IMAGESFOLDER, "temp_" + DUAAUDIOZIP);
                // Starting the download
                this.Download_ID = this.downloadManager.enqueue(request);
                Toast.makeText(getApplicationContext(), " Downloading Start", Toast.LENGTH_SHORT).show();
            }
        } else if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            this.Url = this.getLink();
            // Register a downloadManager and call to a registered ActionReceiver every time the download complete
            this.downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(this.Url + DUAAUDIOZIP);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setAllowedOverRoaming(true);
            request.setTitle("Downloading Audio...");
            // Saving the zip in the app's external files dir (DuaAudio) as temp_duas-audios.zip
            request.setDestinationInExternalFilesDir(getApplicationContext(), this.IMAGESFOLDER, "temp_" + DUAAUDIOZIP);
            // Starting the download
            this.Download_ID = this.downloadManager.enqueue(request);
            ExtKt.showToast(this, " Downloading Start");

        } else {
            ArrayList<String> permission = new ArrayList<>();
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            ExtKt.checkAndRequestPermissionsPermission(this, permission, getString(R.string.read_write), true, value -> Unit.INSTANCE);

        }
    }

    // Picks the download server by the device's UTC offset in hours
    public String getLink() {
        // The offset includes daylight saving at the current moment. For example, +05:30 is
        // 19,800,000 ms; integer division gives 19,800 s and then 330 min, and /60.0 gives 5.5
        // hours, which lands in the first range.
        TimeZone tz = TimeZone.getDefault();
        Date now = new Date();
        double offsetFromUtc = tz.getOffset(now.getTime()) / 1000 / 60 / 60.0;
        // Ranges as written: 4 to 13 hours gives USA_URL, and -13 to -4 gives EUROPE_URL. From
        // -3.5 to 3.5 gives ASIA_URL; any other offset, such as 3.75 or 14, gives EUROPE_URL.
        if (offsetFromUtc >= 4.0 && offsetFromUtc <= 13.0) {
            return this.USA_URL;
        } else if (offsetFromUtc >= -13.0 && offsetFromUtc <= -4.0) {
            return this.EUROPE_URL;
        } else {
            return offsetFromUtc >= -3.5 && offsetFromUtc <= 3.5 ? this.ASIA_URL : this.EUROPE_URL;
        }

    }

    /**
     * Each base ends with a slash so that appending DUAAUDIOZIP forms a file path.
     */
    private String USA_URL = "https://audio-us.example/duas/";
    private String EUROPE_URL = "https://audio-eu.example/duas/";
    private String ASIA_URL = "https://audio-as.example/duas/";


    /**
     * Acts only when the write permission is missing, and only on SDK 23 and later. If the system
     * says a rationale should be shown, Allow requests both permissions again with code 1;
     * otherwise Allow opens this app's details page in Settings, where the user can grant them.
     */
    private void checkStoragePermission() {
        // Shows a dialog when the write storage permission is missing
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder recordingPermission = new AlertDialog.Builder(this);
            recordingPermission.setTitle("Storage Read/Write Permission Required");
            recordingPermission.setMessage("This app requires read/write storage permission to download surah audios, save them on device's memory and play them.");
            recordingPermission.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    if (Build.VERSION.SDK_INT >= 23) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(Dua_View_Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Log.d("Permission", "ShowRational");
                            Dua_View_Activity.this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        } else {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", Dua_View_Activity.this.getPackageName(), (String) null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }
                }
            });
            recordingPermission.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            recordingPermission.create().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is used by every requestPermissions call in this screen.
        if (requestCode == 1) {
            // Ends true only if the array is non-empty and every entry is 0 (PERMISSION_GRANTED).
            // An empty array from a cancelled request leaves it false; [0, -1] breaks out with
            // false.
            boolean isAllGranted = false;
            int length = grantResults.length;
            for (int i = 0; i < length; ++i) {
                int result = grantResults[i];
                if (result == 0) {
                    isAllGranted = true;
                } else {
                    isAllGranted = false;
                    break;
                }
            }


            // With permission granted, the download starts directly, without the confirmation
            // dialog.
            if (isAllGranted) {
                this.Download_Audio();
            } else {
                this.checkStoragePermission();
            }
        }

    }

    // For repeating the audio to be played again and again
    public void repeat_on() {
        // Flips repeat_check and swaps the icon to show the new state.
        if (!repeat_check) {
            repeat.setImageResource(R.drawable.repeat_hover_);
            repeat_check = true;
        } else {
            repeat.setImageResource(R.drawable.selector_repeat_off_button);
            repeat_check = false;
        }
    }


    // Event listener for Repeat audio configuration

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // With repeat on, callOnClick runs the play listener again, through checking_audio to
        // play_audio. A completed MediaPlayer restarts from the beginning on start.
        play.setImageResource(R.drawable.ic_play);
        status = "play";
        if (repeat_check)
            play.callOnClick();
    }

    // Unzips the downloaded dua audio archive once its download completes
    private BroadcastReceiver downloadComplete = new BroadcastReceiver() {

        public void onReceive(Context ctxt, Intent intent) {
            long downloadId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            // The null check comes first because Download_ID is a Long, and unboxing null for the
            // comparison would throw.
            if (Download_ID != null && Download_ID == downloadId) {
                ExtKt.showLog("download***", "download completed.......");
                ExtKt.showLog("download***", "unzipping Start.......");
                // Moves the shared state from downloading to unzipping, so play taps now show the
                // unzipping toast.
                Dua_View_Activity.isDownloading = false;
                Dua_View_Activity.isUnzipping = true;
                // Uses the receiver's Context, because this can run after the screen that enqueued
                // the download has been destroyed.
                new UnZipUtil_S(DUAAUDIOZIP, IMAGESFOLDER, ctxt, "randam").execute();
                Log.d("downloading", "completed");

            }
        }
    };

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the screen; the player is then stopped.
        super.onBackPressed();
        if (mp != null) {
            mp.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released here. Download_ID is per instance, so each screen that enqueued a
        // download keeps its own receiver registered.
        super.onDestroy();
        if (mp != null)
            mp.release();
        if (Download_ID == null)
            unregisterReceiver(downloadComplete);
    }

    /**
     * Requests both storage permissions with code 1 on SDK 23 and later, only when either one is
     * missing.
     */
    private void permission() {
        if ((ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Shows an interstitial when no purchase is recorded and the global counter
        // GlobalClass.dua_details_list equals 3, then resets the counter to 0.
        if (!ExtfunKt.isAlreadyPurchased(Dua_View_Activity.this) && GlobalClass.dua_details_list == 3) {
            Log.d("CameHere", "YesICameHere");
            InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(Dua_View_Activity.this, () -> {
                return Unit.INSTANCE;
            });

            GlobalClass.dua_details_list = 0;
        }
    }
}
