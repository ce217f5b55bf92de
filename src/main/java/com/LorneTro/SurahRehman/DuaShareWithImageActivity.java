/*
 * Shows a background drawable with the Arabic dua text laid over it, lets the user recolour and
 * resize that text, and saves a bitmap of the whole image layout into a DCIM subfolder or shares
 * that saved file through a send chooser. Three intent extras carry the text, the drawable
 * resource id and an index, and the index alone fixes the file name, so save and share always
 * resolve to the same "Image<index>.jpg". Save and share check storage permissions by API level,
 * and click_counter records which button asked so onRequestPermissionsResult can replay that click
 * once access is granted. The native ad block is shown, hidden or left as a shimmer placeholder
 * depending on purchase state, network state and remote config.
 */
package com.LorneTro.SurahRehman;

import activity.BaseClass;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import application.GlobalClass;

import com.LorneTro.SurahRehman.customedittext.StickerTextView;
import com.android.colorpicker.ColorPickerDialog;
import com.android.colorpicker.ColorPickerSwatch;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;

import helper.ExtKt;
import helper.ExtfunKt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;

import remote_config.RemoteClient;

/**
 * Screen for composing and exporting one dua image; it is its own click listener for the save,
 * share, colour and size buttons.
 */
public class DuaShareWithImageActivity extends BaseClass implements View.OnClickListener {

    private static final String LOG_TAG = "Ads";
    private Toolbar mToolbar;
    private ImageButton shareButton, saveButton;
    private ImageView imageView;
    private StickerTextView stickerView;
    private RelativeLayout imageLayout, textSizeBarLayout;
    public TextView textView;
    public ImageButton textColorButton, textSizeButton;
    private SeekBar textSizeSeekBar;
    /**
     * imageIndex is the only part of the saved file name that varies, so two launches with the
     * same index write to and share the same file.
     */
    private String imageName, duaArabic, imageIndex;
    /**
     * Set only by animatedReveal and animatedConceal; the size button reads it to choose between
     * the two, and saving reads it to hide the bar first.
     */
    private Boolean isSizeBarVisible = false;
    private View changeColor;
    /**
     * Absolute public DCIM path ending in a separator; getOutputMediaFile and shareImage both
     * build the image file from it.
     */
    String Path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/SurahRahmanEnglish/";
    /**
     * Created while the activity is constructed, so posted runnables run on that thread's looper;
     * it only ever schedules sendUpdatesAdsToUI.
     */
    private final Handler adsHandler = new Handler();
    /**
     * Starts at 3000 ms and is replaced by networkRefreshTime (10000 ms) the first time
     * updateUIAds finds no network.
     */
    private int timerValue = 3000;
    private final int networkRefreshTime = 10000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua_share_with_image);

        // getStringExtra returns null for a missing extra; a missing image_index would make the
        // file name "Imagenull.jpg" through string concatenation.
        duaArabic = getIntent().getStringExtra("dua_arabic");
        imageName = getIntent().getStringExtra("image_name");
        imageIndex = getIntent().getStringExtra("image_index");

        // Ad setup looks views up by id itself, so it can run before initializeView; everything
        // from textView onward needs initializeView to have run.
        initializeAdds();
        initializeView();

        AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("DuaShareWithImageActivity");

        // Swatch view that the colour picker callback recolours along with the text.
        changeColor = findViewById(R.id.changeColor);

        final File directory;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            directory = new File(Environment.getExternalStorageDirectory(), Path);
        } else {
            directory = new File(Environment.getExternalStorageDirectory(), Path);
        }
        String imageUrl = directory.getAbsolutePath() + "/" + imageName;
        Uri imageUri = Uri.fromFile(new File(imageUrl));

        // The background is a drawable resource id passed in the "url" extra, and is 0 when that
        // extra is absent.
        imageView.setImageResource(getIntent().getIntExtra("url", 0));

        // Text Setup.

        textView.setText(duaArabic);
        // The first size is a dimension resource applied in raw pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.size_ten));

        // OnClicks
        shareButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        textColorButton.setOnClickListener(this);
        textSizeButton.setOnClickListener(this);

        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // setTextSize(float) takes scaled pixels, so once the seek bar moves, the progress
                // value becomes the size in sp rather than the px unit set at start.
                textView.setTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Binds every view field, makes the toolbar the action bar with an up button, and shows the
     * save and share buttons that live inside the toolbar.
     */
    private void initializeView() {

        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Share Image");
        // Elevation is set only on Lollipop and later, where View.setElevation exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mToolbar.setElevation(getResources().getDimension(R.dimen.size_five));
        }
        saveButton = (ImageButton) mToolbar.findViewById(R.id.save_button);
        saveButton.setVisibility(View.VISIBLE);
        shareButton = (ImageButton) mToolbar.findViewById(R.id.share_button);
        shareButton.setVisibility(View.VISIBLE);
        imageView = (ImageView) findViewById(R.id.selected_image_view);
        // Roboto_Medium.ttf must exist in assets, otherwise createFromAsset throws while the
        // screen is being created.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Roboto_Medium.ttf");
        stickerView = (StickerTextView) findViewById(R.id.sticker);
        textColorButton = (ImageButton) findViewById(R.id.text_color_chooser);
        textSizeButton = (ImageButton) findViewById(R.id.text_size_chooser);
        textView = (TextView) findViewById(R.id.input_text_view);
        textView.setTypeface(typeface);
        imageLayout = (RelativeLayout) findViewById(R.id.image_layout);
        textSizeBarLayout = (RelativeLayout) findViewById(R.id.seekbar_layout);
        textSizeSeekBar = (SeekBar) findViewById(R.id.text_size_seekbar);
    }

    /**
     * Home finishes the activity, but the method returns false for every item, including home.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return false;
    }


    @Override
    public void onClick(View v) {
        // One dispatcher for all four buttons, keyed on the clicked view's id.
        switch (v.getId()) {
            case R.id.save_button:

                // Below API 33 the gate is READ and WRITE external storage. From API 33 it is
                // READ_MEDIA_IMAGES.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // Recorded before the permission check, so if the request dialog follows,
                    // onRequestPermissionsResult knows to replay the save click.
                    click_counter = 1;

                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                        // The size bar is hidden when open, and isSizeBarVisible is left as it
                        // was.
                        if (isSizeBarVisible) {
                            textSizeBarLayout.setVisibility(View.GONE);
                        }
                        // hDisapperBordersNImages runs before the capture and
                        // hSetBordersNImagesVisible after it, so whatever they toggle is off only
                        // while the bitmap is taken.
                        stickerView.hDisapperBordersNImages();
                        imageLayout.setDrawingCacheEnabled(true);
                        imageView.setDrawingCacheEnabled(true);
                        textView.setDrawingCacheEnabled(true);
                        imageLayout.buildDrawingCache();
                        // The copy is built from imageLayout's drawing cache, so it holds the
                        // layout with every child as currently drawn.
                        Bitmap temp = Bitmap.createBitmap(imageLayout.getDrawingCache());
                        storeImage(temp);
                        stickerView.hSetBordersNImagesVisible();
                    } else {
                        // Request code 1 is the only code onRequestPermissionsResult acts on.
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {

                        // Unlike the pre-33 branch, the counter is set only after the permission
                        // is already granted.
                        click_counter = 1;

                        if (isSizeBarVisible) {
                            textSizeBarLayout.setVisibility(View.GONE);
                        }
                        stickerView.hDisapperBordersNImages();
                        imageLayout.setDrawingCacheEnabled(true);
                        imageView.setDrawingCacheEnabled(true);
                        textView.setDrawingCacheEnabled(true);
                        imageLayout.buildDrawingCache();
                        Bitmap temp = Bitmap.createBitmap(imageLayout.getDrawingCache());
                        storeImage(temp);
                        stickerView.hSetBordersNImagesVisible();

                    } else {
                        ArrayList<String> permissionList = new ArrayList<>();
                        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);

                        // On API 33 and later the request goes through
                        // ExtKt.checkAndRequestPermissionsPermissionX instead of
                        // requestPermissions with code 1.
                        ExtKt.checkAndRequestPermissionsPermissionX(DuaShareWithImageActivity.this, permissionList);

                    }
                }
                break;
            case R.id.share_button:

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // Marks share as the click to replay after a permission grant.
                    click_counter = 2;
                    if (ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // Share works only on an image already saved under this index;
                        // getOutputMediaFile gives null only when the folder can't be created, and
                        // exists() separates "not saved yet" from that case.
                        final File imagePath = getOutputMediaFile();
                        if (imagePath != null) {
                            if (imagePath.exists()) {
                                shareImage();
                            } else {
                                Toast.makeText(this, "Save the image first!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "No such image found!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ArrayList<String> permissionList = new ArrayList<>();
                        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        ExtKt.checkAndRequestPermissionsPermissionX(DuaShareWithImageActivity.this, permissionList);

                    }
                } else {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {

                        final File imagePath = getOutputMediaFile();
                        if (imagePath != null) {
                            if (imagePath.exists()) {
                                shareImage();
                            } else {
                                Toast.makeText(this, "Save the image first!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "No such image found!", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        ArrayList<String> permissionList = new ArrayList<>();
                        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);

                        ExtKt.checkAndRequestPermissionsPermissionX(DuaShareWithImageActivity.this, permissionList);

                    }
                }
                break;
            case R.id.text_color_chooser:
                // The size bar is closed whenever the colour picker opens.
                textSizeBarLayout.setVisibility(View.GONE);

                // Any exception while loading colours or building the dialog is swallowed and the
                // click does nothing.
                try {
                    final int[] myColors = getResources().getIntArray(R.array.colors_array);

                    ColorPickerDialog dialog = new ColorPickerDialog();
                    // The palette is the colors_array resource, laid out four swatches per row.
                    dialog.initialize(R.string.color_choose, myColors, R.color.black, 4, myColors.length);

                    dialog.show(getFragmentManager(), "dialog");
                    // The listener is attached after show() and paints both the changeColor swatch
                    // and the dua text with the chosen colour.
                    dialog.setOnColorSelectedListener(new ColorPickerSwatch.OnColorSelectedListener() {
                        @Override
                        public void onColorSelected(int color) {
                            changeColor.setBackgroundColor(color);
                            textView.setTextColor(color);
                        }
                    });
                    break;
                } catch (Exception ignored) {
                }
                break;
            case R.id.text_size_chooser:
                // The bar is made visible before either animation; when concealing, it only goes
                // to GONE once the animation ends.
                textSizeBarLayout.setVisibility(View.VISIBLE);
                if (isSizeBarVisible) {
                    animatedConceal(textSizeBarLayout);
                } else {
                    animatedReveal(textSizeBarLayout);
                }
                break;
        }
    }

    /**
     * Circular reveal from the centre, growing from radius 0 to half the larger side; a 600x200
     * bar gets centre (300, 100) and end radius 300.
     */
    private void animatedReveal(final RelativeLayout barLayout) {
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(barLayout,
                barLayout.getMeasuredWidth() / 2,
                barLayout.getMeasuredHeight() / 2,
                0,
                Math.max(barLayout.getWidth(), barLayout.getHeight()) / 2);

        // make the view visible and start the animation
        barLayout.setVisibility(View.VISIBLE);
        circularReveal.start();
        isSizeBarVisible = true;
    }

    /**
     * Shrinks a circle from half the width down to 0 around the centre, then hides the bar in
     * onAnimationEnd.
     */
    private void animatedConceal(final RelativeLayout barLayout) {
        Animator circularConceal = ViewAnimationUtils.createCircularReveal(barLayout,
                barLayout.getMeasuredWidth() / 2,
                barLayout.getMeasuredHeight() / 2,
                barLayout.getWidth() / 2,
                0);
        circularConceal.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                barLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // The flag is cleared before the animation runs, so a second tap during the shrink already
        // counts as a reveal.
        isSizeBarVisible = false;
        circularConceal.start();
    }

    /**
     * Writes the captured bitmap to the index-named file; a new file is written at once, while an
     * existing one asks for confirmation before it is overwritten.
     */
    private void storeImage(@NonNull final Bitmap image) {
        final File pictureFile = getOutputMediaFile();
        // Null here means the DCIM subfolder could not be created.
        if (pictureFile == null) {
            Log.d("Store Error", "Error creating media file, check storage permissions: ");
            return;
        }
        if (!pictureFile.exists()) {
            try {
                FileOutputStream fos = new FileOutputStream(pictureFile);
                // The bitmap is encoded as PNG even though the name ends in .jpg.
                image.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.close();
                Toast.makeText(this, "Image Saved in Gallery", Toast.LENGTH_SHORT).show();
                // An interstitial is shown only after a successful write; an exception skips the
                // toast, the ad and the media scan.
                GlobalClass.Splash_showInterstialAd(DuaShareWithImageActivity.this);

                // The scan is given the saved file's path.
                notifyMediaScannerService(getApplicationContext(), pictureFile.getAbsolutePath());
            } catch (FileNotFoundException e) {
                Log.d("Store Error", "File not found: " + e.getMessage());
            } catch (IOException e) {
                Log.d("Store Error", "Error accessing file: " + e.getMessage());
            }

        } else {
            // The overwrite dialog holds the bitmap and file as final locals, so confirming writes
            // exactly what was captured when save was pressed.
            AlertDialog.Builder b1 = new AlertDialog.Builder(this);
            b1.setTitle("Image Already Exists");
            b1.setMessage("Do you want to overwrite the image?");
            b1.setPositiveButton("Save", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        // false opens the stream for truncation, so the old contents are replaced
                        // and not appended to.
                        FileOutputStream fos = new FileOutputStream(pictureFile, false);
                        image.compress(Bitmap.CompressFormat.PNG, 90, fos);
                        fos.close();
                        Toast.makeText(DuaShareWithImageActivity.this, "Image is Saved in Gallery", Toast.LENGTH_SHORT).show();
                        notifyMediaScannerService(getApplicationContext(), pictureFile.getAbsolutePath());

                        GlobalClass.Splash_showInterstialAd(DuaShareWithImageActivity.this);

                    } catch (FileNotFoundException e) {
                        Log.d("Store Error", "File not found: " + e.getMessage());
                    } catch (IOException e) {
                        Log.d("Store Error", "Error accessing file: " + e.getMessage());
                    }
                    // The dialog closes whether or not the write succeeded.
                    dialog.dismiss();
                }
            });
            b1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });

            AlertDialog alert = b1.create();
            alert.show();
        }
    }

    /**
     * Creates the subfolder if needed and returns its file path without creating the file; for
     * index "7" the result is Path followed by "Image7.jpg".
     */
    private File getOutputMediaFile() {
        final File mediaStorageDir = new File(Path);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                // mkdirs failing, for example without storage access, is the only way this returns
                // null.
                return null;
            }
        }
        final String timeStamp = imageIndex;
        final String imageFileName = "Image" + timeStamp + ".jpg";
        // java.io.File drops the trailing separator of Path, so joining with File.separator gives
        // a single slash before the name.
        final File mediaFile = new File(mediaStorageDir.getPath() + File.separator + imageFileName);

        return mediaFile;
    }

    private void shareImage() {

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        final String timeStamp = imageIndex;
        final String imageFileName = "Image" + timeStamp + ".jpg";
        // Path already ends in "/", and File normalises the doubled slash, so this names the same
        // file that getOutputMediaFile returns.
        File file = new File(Path + "/" + imageFileName);
        if (!file.exists()) {
            Toast.makeText(this, "Image not found", Toast.LENGTH_SHORT).show();
        } else {
            Uri uri = Uri.fromFile(file);

            Intent i = new Intent(Intent.ACTION_SEND);
            // The wildcard MIME type with EXTRA_STREAM lets any app that accepts a stream appear
            // in the chooser.
            i.setType("*/*");
            i.putExtra(Intent.EXTRA_SUBJECT, "Greetings");
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(i, "Share via"));
        }

    }

    /**
     * Posted on adsHandler; each run calls updateUIAds, which may post this runnable again.
     */
    private final Runnable sendUpdatesAdsToUI = new Runnable() {
        public void run() {

            Log.v("Ads", "Recall");
            updateUIAds();

        }
    };

    /**
     * Online, it builds an AdRequest and schedules nothing more; offline, it re-posts itself every
     * networkRefreshTime ms until a check finds a network.
     */
    private void updateUIAds() {

        if (ExtKt.isNetworkConnected(this)) {

            AdRequest adRequest = new AdRequest.Builder().build();

        } else {
            timerValue = networkRefreshTime;
            // Removing the pending callback first keeps at most one retry queued.
            adsHandler.removeCallbacks(sendUpdatesAdsToUI);
            adsHandler.postDelayed(sendUpdatesAdsToUI, timerValue);
        }
    }


    /**
     * Clears any queued run and posts one with zero delay, so the first check happens on the next
     * loop pass.
     */
    public void startAdsCall() {
        Log.i("Ads", "Starts");
        boolean connected = ExtKt.isNetworkConnected(this);

        adsHandler.removeCallbacks(sendUpdatesAdsToUI);
        adsHandler.postDelayed(sendUpdatesAdsToUI, 0);
    }

    /**
     * Cancels any pending retry so nothing runs after the screen stops.
     */
    public void stopAdsCall() {
        Log.e("Ads", "Ends");
        adsHandler.removeCallbacks(sendUpdatesAdsToUI);
    }

    public void destroyAds() {
        Log.e("Ads", "Destroy");
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Asks the media scanner to index one file, with null MIME types so the type is inferred, and
     * only logs the scanned path and content Uri.
     */
    public static void notifyMediaScannerService(Context context, String filePath) {
        MediaScannerConnection.scanFile(context, new String[]{filePath},
                null, (path, uri) -> {
                    Log.i("ExternalStorage", "Scanned " + path + ":");
                    Log.i("ExternalStorage", "-> uri=" + uri);
                });
    }

    /**
     * Up navigation ends this screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * -1 means no pending click, 1 means save and 2 means share; it is reset to -1 after a replay.
     */
    int click_counter = -1;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Requests with any code other than 1 are ignored here.
        switch (requestCode) {

            case 1:
                // Granted only when every requested permission was granted.
                boolean isGranted = false;
                for (int grantResult : grantResults) {
                    isGranted = grantResult == PackageManager.PERMISSION_GRANTED;
                    if (!isGranted) {

                        break;
                    }
                }
                if (isGranted) {
                    // Save Button Case.
                    if (click_counter == 1) {

                        // callOnClick re-enters onClick through the listener, and with permissions
                        // now granted the save path runs straight away.
                        saveButton.callOnClick();
                        click_counter = -1;
                    }
                    // Share Button Case.
                    else if (click_counter == 2) {

                        // Same replay for share, which needs the image to have been saved already.
                        shareButton.callOnClick();
                        click_counter = -1;
                    }

                } else {
                    // If still Permission not Granted.
                    checkStoragePermission();
                }

                break;

        }

    }

    /**
     * Shown only while WRITE_EXTERNAL_STORAGE is missing; Allow asks again when the system still
     * offers a rationale, and otherwise opens this app's settings page.
     */
    private void checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Storage Read/Write Permission Required");
            builder.setMessage("This app requires read/write storage permission to save images");
            builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Outside API 23–32 the Allow button does nothing beyond closing the dialog.
                    if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 33) {
                        // The rationale check returns false after the user chose not to be asked
                        // again, which is the case that falls through to the settings screen.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(DuaShareWithImageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        } else {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);

                        }
                    }
                }
            });

            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();

        }
    }


    private FrameLayout parentadlayout;
    private FrameLayout adViewChild;


    /**
     * Decides the ad slot: purchased users get no slot, online users follow the
     * native_ad_share_greetings flag, and offline users get a running shimmer.
     */
    private void initializeAdds() {

        if (ExtfunKt.isAlreadyPurchased(this)) {
            ((ConstraintLayout) findViewById(R.id.adLayoutDuaShare)).setVisibility(View.GONE);
        } else {

            if (ExtKt.isNetworkConnected(DuaShareWithImageActivity.this)) {

                // Cached remote ad settings are used when present; otherwise the config is fetched
                // and the same flag is read in the callback.
                if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {

                    if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_share_greetings().getValue()) {

                        showNative();
                    } else {
                        findViewById(R.id.adLayoutDuaShare).setVisibility(View.GONE);
                    }

                } else {

                    // Only this fetch path also sets the native ad colour, loads the interstitial
                    // and constructs OpenApp.
                    RemoteClient.INSTANCE.getSplashRemoteConfig(this, advertisementRemoteConfigModel -> {

                        ExtFunKt.setNativeAdColor(advertisementRemoteConfigModel.getNativeColor().getColor());

                        if (advertisementRemoteConfigModel.getNative_ad_share_greetings().getValue()) {

                            showNative();
                        } else {
                            findViewById(R.id.adLayoutDuaShare).setVisibility(View.GONE);
                        }

                        if (advertisementRemoteConfigModel.getMain_interstitial().getValue()) {
                            InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(this);
                        }

                        if (advertisementRemoteConfigModel.getMain_app_open().getValue()) {
                            // OpenApp is constructed in both branches, with main_app_open's value
                            // passed as the flag.
                            OpenApp openApp = new OpenApp((GlobalClass) getApplication(), true, this);
                        } else {
                            OpenApp openApp = new OpenApp((GlobalClass) getApplication(), false, this);
                        }
                        return Unit.INSTANCE;
                    });
                }

            } else {
                // Offline, the slot stays visible with only the shimmer running; no ad is loaded
                // from here later.
                ShimmerFrameLayout shimmerFrameLayoutSmall;
                shimmerFrameLayoutSmall = findViewById(R.id.shimmer_container_small);
                findViewById(R.id.adLayoutDuaShare).setVisibility(View.VISIBLE);
                findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
                // Start the shimmer effect
                shimmerFrameLayoutSmall.startShimmer();
            }
        }
    }

    /**
     * Shows the slot and shimmer, then has NativeAdsManager load the share-greetings unit into
     * nativeAdFrame using the native_small layout.
     */
    private void showNative() {
        findViewById(R.id.adLayoutDuaShare).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);

        NativeAdsManager.loadAndShowNativeAd(this, (ShimmerFrameLayout) findViewById(R.id.shimmer_container_small), getResources().getString(R.string.native_ad_share_greetings), R.layout.native_small, (FrameLayout) findViewById(R.id.nativeAdFrame), nativeAd -> {

            // Both callbacks are Kotlin function types, so each must return Unit.INSTANCE when
            // called from Java.
            return Unit.INSTANCE;
        }, unit -> {
            return Unit.INSTANCE;
        });


    }

    /**
     * Maps the four AdRequest error codes to readable text; any other code gives an empty string.
     */
    private String getErrorReason(int errorCode) {
        String reason = "";
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                reason = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                reason = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                reason = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                reason = "No fill";
                break;
        }
        return reason;
    }

    private void setAdsListener() {
    }
}
