/*
 * Shows one image, given as a drawable resource id in the launching intent, and lets the user
 * either save it as a JPEG on device storage or open it in DuaShareWithImageActivity along with
 * the dua text. onCreate reads the intent extras, builds two candidate file paths and wires up
 * both buttons. Which path a save uses depends on the API level, and below Android 10 a save first
 * goes through checkStoragePermission and onRequestPermissionsResult, which calls Download_Image
 * again once access is granted. download_flag is shared state that blocks a second save once a
 * file exists. Separately, initializeAdds decides whether to show a native ad, based on purchase
 * state, network and remote config.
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import application.GlobalClass;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import helper.ExtKt;
import helper.ExtfunKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;

import remote_config.RemoteClient;

public class Download_Edit_Screen extends BaseClass {
    Button Download_Image;
    Button Edit_Image;
    /**
     * Starts true so the first tap saves; it is cleared after a successful save, by the existence
     * check, or by a matching download-complete broadcast.
     */
    Boolean download_flag = true;
    String ID;
    String Dua_Arabic;
    int Url;
    ImageView imageView;
    Context context;
    Boolean edit_flag = false;
    String IMAGESFOLDER = "Rehman_Background";
    /**
     * Evaluated when the field initializes, before onCreate, so it holds only the folder until
     * onCreate appends the file name.
     */
    String Path = Environment.getExternalStorageDirectory() + "/" + IMAGESFOLDER;
    /**
     * App-specific external folder used on Android 10 and later; writing there needs no storage
     * permission.
     */
    String path_Q;
    /**
     * Compared against completed DownloadManager broadcasts; while it is null the receiver ignores
     * every broadcast.
     */
    Long Download_ID;
    DownloadManager downloadManager;

    private FrameLayout parentadlayout;
    private FrameLayout adViewChild;
    private FrameLayout adContainerView;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_edit_screen);

        AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("Download_Edit_Screen");

        initializeAdds();

        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Listens for DownloadManager completions so downloadComplete can mark the image as saved.
        registerReceiver(downloadComplete, filter);
        Download_Image = (Button) findViewById(R.id.download_img);
        Edit_Image = (Button) findViewById(R.id.edit_img);

        // Shows the up arrow, which is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The "imageurl" extra is a drawable resource id, not a URL; both Glide and
        // BitmapFactory.decodeResource load it as a resource.
        Url = getIntent().getIntExtra("imageurl", 0);
        ID = getIntent().getStringExtra("id");
        Dua_Arabic = getIntent().getStringExtra("dua");
        imageView = findViewById(R.id.image);

        context = getApplicationContext();
        // Appended once per onCreate, e.g. ID "5" gives "<external storage>/Rehman_Background/5.jpg";
        // a missing "id" extra makes the name "null.jpg".
        path_Q = getExternalFilesDir(IMAGESFOLDER).getPath();
        Path = Path + "/" + ID + ".jpg";
        path_Q = path_Q + "/" + ID + ".jpg";

        //set the loaded image on the screen
        Glide.with(getApplicationContext())
                .load(Url)
                .into(imageView);

        Download_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once a save has succeeded, further taps only show a toast and write nothing.
                if (download_flag) {
                        Download_Image();
                }
                else {
                    Toast.makeText(getApplicationContext(), "Already Downloaded", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Edit_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(Download_Edit_Screen.this , DuaShareWithImageActivity.class);
                    intent.putExtra("url",Url);
                    intent.putExtra("dua_arabic",Dua_Arabic);
                    // The editor gets the same file name as a save would use, for example "5.jpg"
                    // when ID is "5".
                    intent.putExtra("image_name",ID + ".jpg");
                    // A fresh millisecond timestamp string on each tap, so repeated edits get
                    // different index values.
                    intent.putExtra("image_index",""+System.currentTimeMillis());
                    startActivity(intent);
            }
        });
    }

    private void Download_Image() {
        File file;
        // Android 10+ writes to the app-specific path, and older versions write to shared storage
        // only when WRITE_EXTERNAL_STORAGE is held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = new File(path_Q);
        } else if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            file = new File(Path);
        } else {
            // onRequestPermissionsResult calls back here once it is granted.
            checkStoragePermission();
            return;
        }
        // Creates Rehman_Background if it is missing; without it, FileOutputStream would fail with
        // an IOException.
        file.getParentFile().mkdirs();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), Url);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the maximum JPEG quality; try-with-resources closes the stream even
            // if compress fails.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_SHORT).show();
            // Returns before the flags change, so the user can tap Download again after a failed
            // write.
            return;
        }
        download_flag = false;
        edit_flag = true;
        Toast.makeText(getApplicationContext(), "Image saved", Toast.LENGTH_SHORT).show();
    }

    /**
     * Marks the image as saved when the file already exists at the path for this API level, and
     * otherwise asks the user to download it first.
     */
    private void checking_img_is_download_or_not() {
        File file;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = new File(path_Q);
        }
        else {
            file = new File(Path);
        }

        if (!file.exists()) {
            Toast.makeText(getApplicationContext(), "First Download Image", Toast.LENGTH_SHORT).show();
        } else {
            download_flag = false;
            edit_flag = true;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen and returns true to report that up-navigation was handled.
        finish();
        return true;
    }

    private void checkStoragePermission() {
        // Shows nothing when permission is already held; the dialog appears only when it is
        // missing.
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Storage Read/Write Permission Required");
            builder.setMessage("This app requires read/write storage permission to download surah audios, " +
                    "save them on device's memory and play them.");
            builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Runtime permission requests exist only from API 23; on older versions the
                    // permission is granted at install, so this branch does not run.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Request permission only on Android 23+
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel only closes the dialog, so the save is dropped until the user taps
                    // Download again.
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            boolean granted = false;
            int[] results = grantResults;
            int count = grantResults.length;

            // Both requested permissions must be granted, since a single denial sets granted to
            // false. For example, [0, 0] is granted and [0, -1] is not. An empty array, as from an
            // interrupted request, leaves granted false.
            for (int index = 0; index < count; ++index) {
                int res = results[index];
                if (res == 0) {
                    granted = true;
                } else {
                    granted = false;
                    break;
                }
            }

            if (granted) {
                //download image after granting permission
                Download_Image();
            } else {
                // A denial shows the explanation dialog again, so a user who keeps denying keeps
                // seeing it.
                checkStoragePermission();
            }
        }
    }

    private BroadcastReceiver downloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is the fallback when the broadcast carries no id; it is then compared with the
            // unboxed Download_ID.
            long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (Download_ID != null && Download_ID == reference) {
                download_flag = false;
                edit_flag = true;
            }
        }
    };

    private void initializeAdds() {
        // Purchasers never see the ad area and skip the remote-config and ad setup below.
        if (ExtfunKt.isAlreadyPurchased(this)) {
            ((ConstraintLayout) findViewById(R.id.adLayoutDownloadEditScreen)).setVisibility(View.GONE);
            return;
        }

        if (ExtKt.isNetworkConnected(this)) {
            // Uses the cached remote settings when present; otherwise the config is fetched and
            // all ad decisions are made in the callback.
            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_share_greetings().getValue()) {
                    showNative();
                } else {
                    findViewById(R.id.adLayoutDownloadEditScreen).setVisibility(View.GONE);
                }
            } else {
                RemoteClient.INSTANCE.getSplashRemoteConfig(this, it -> {
                    // Applies the remote native-ad color before showNative can render an ad.
                    ExtFunKt.setNativeAdColor(it.getNativeColor().getColor());
                    if (it.getNative_ad_share_greetings().getValue()) {
                        showNative();
                    } else {
                        findViewById(R.id.adLayoutDownloadEditScreen).setVisibility(View.GONE);
                    }
                    if (it.getMain_interstitial().getValue()) {
                        InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(this);
                    }

                    if (it.getMain_app_open().getValue()) {
                        // The app-open ad helper is built in both branches, and the boolean passes
                        // the remote main_app_open flag through.
                        new OpenApp(((GlobalClass) getApplication()), true, this);
                    } else {
                        new OpenApp(((GlobalClass) getApplication()), false, this);
                    }
                    // The callback is a Kotlin function type, so the Java lambda must return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
            }
        } else {
            // With no network, no ad is requested; only the shimmer placeholder is shown and
            // animated.
            ShimmerFrameLayout adContainerView = findViewById(R.id.shimmer_container_small);
            findViewById(R.id.adLayoutDownloadEditScreen).setVisibility(View.VISIBLE);
            findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
            adContainerView.startShimmer();
        }
    }

    private void showNative() {
        findViewById(R.id.adLayoutDownloadEditScreen).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
        // Loads the native ad into nativeAdFrame with the native_small layout, and passes the
        // shimmer container to the ad manager; both result callbacks do nothing.
        NativeAdsManager.loadAndShowNativeAd(this, (ShimmerFrameLayout) findViewById(R.id.shimmer_container_small), getResources().getString(R.string.native_ad_share_greetings), R.layout.native_small, (FrameLayout) findViewById(R.id.nativeAdFrame), nativeAd -> Unit.INSTANCE, unit -> Unit.INSTANCE);
    }
}
