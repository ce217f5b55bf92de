/*
 * Asks the user whether to download one audio file, chosen by the intent extras, and passes the
 * request to SurahDownloadServiceClass. On creation it first checks that the system download
 * provider package is enabled. It then walks the download records in the local database and asks
 * DownloadManager about each one that matches. If a matching .mp3 is already finished or present
 * on disk, the activity ends with RESULT_OK; if it is still running, a notice replaces the
 * confirmation dialog. Confirming checks the network and free space, then starts the service, or
 * broadcasts "downloading_broadcast" to it if it is already running. A receiver registered in
 * onResume closes the activity when the service reports success for the same position.
 */
package helper;

import activity.BaseClass;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import application.GlobalClass;
import calendarmodule.Constants;

import ads.AnalyticSingletonClass;

import com.LorneTro.SurahRehman.R;

import java.util.HashMap;

public class SurahDownloadDialog extends BaseClass {
    /** Set while a dua audio zip is being downloaded; UnZipUtil_S clears it when unpacked. */
    public static boolean startDownloading = false;
    String name = "";
    String audioName = "";
    /**
     * Selects the size table in onDownloadSurah: 0 and 1 pick a table, and -1 (the default when
     * the extra is absent) picks neither.
     */
    int reciter;
    String packageName = "com.android.providers.downloads";
    /**
     * One-based, because onDownloadSurah reads the size arrays at position - 1; it is also
     * compared with the POSITION of completion broadcasts.
     */
    int position;
    /**
     * Shortfall in bytes, written by EnoughMemory only when space is short and read right after
     * for the toast.
     */
    double sizeRequired;
    Button btnQuran;
    /**
     * Stays null unless checkDownloadStatus finds a running .mp3 download; onCreate then uses it
     * to pick the notice over the confirmation.
     */
    String msg = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        name = getIntent().getStringExtra("SURAHNAME");
        position = getIntent().getIntExtra("POSITION", -1);
        audioName = getIntent().getStringExtra("ANAME");
        reciter = getIntent().getIntExtra("RECITER", -1);
        // Must run before msg is tested, because it is the only step before the test that can set
        // msg; it may also call finish() itself.
        boolean downloadManagerEnabled = checkDownloadStatus();
        if (downloadManagerEnabled) {
            if (msg != null) {
                showDownloadProcessingDialog();
            } else {
                msg = getString(R.string.download_body) + " " + name + "?";
                showDownloadDialog();
            }
        } else {
            alertMessage();
        }

        sendAnalyticsData();

    }

    private void sendAnalyticsData() {
        AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("Download Dialog Screen");
    }


    /**
     * Returns false only when the download provider is disabled; otherwise it scans every record
     * and returns true, with side effects on msg, the result code and finish().
     */
    public boolean checkDownloadStatus() {
        boolean drs = checkDownloadManagerState();
        if (!drs) {
            return false;
        }
        // Starts empty and is kept across rows, so get() yields null until chkDownloadStatus fills
        // it; Boolean.TRUE.equals treats that null as false.
        HashMap<String, Boolean> Status = new HashMap<>();
        SurahDownloadDBManager dbAdapter = new SurahDownloadDBManager(this);
        dbAdapter.open();
        Cursor c = dbAdapter.getAllDownloads();
        if (c.moveToFirst()) {
            // Kept across rows: a file found for an earlier row still counts
            boolean isAudioFile = false;
            do {
                int Id = c.getInt(c.getColumnIndex("download_id"));// Downloading ID
                int no_pos = c.getInt(c.getColumnIndex("surah_no"));// Surah No
                String n = c.getString(c.getColumnIndex("surah_name")); // Name
                String temp_name = c.getString(c.getColumnIndex("temp_name")); // Temp_name
                // Only records for this dialog's audio name or for Constants.QuranFile2 are
                // examined; all others are skipped.
                if (n.equals(audioName) || n.equals(Constants.QuranFile2)) {
                    try {
                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(Id);
                        // The static manager is assigned in the service's onCreate; when it is
                        // null this call throws, and the catch below falls back to a file check.
                        Cursor c1 = SurahDownloadServiceClass.downloadManager.query(query);// Cursors current state contain 1 or 0 entries...

                        // An empty result means DownloadManager no longer knows this id, so the
                        // file is looked for on disk under its temp name instead.
                        if (c1.moveToFirst()) {
                            Status = SurahDwonloadFileUtils.chkDownloadStatus(this, c1, temp_name, Id, no_pos);
                        } else {
                            isAudioFile = SurahDwonloadFileUtils.checkOneAudioFile(this, temp_name, no_pos);
                        }
                        c1.close();

                        // A running download becomes the in-progress message only for .mp3
                        // records.
                        if (Boolean.TRUE.equals(Status.get("chk_running")) && n.contains(".mp3")) {
                            msg = getString(R.string.downloading_surah_in_progress);
                        }
                        if (isAudioFile || Boolean.TRUE.equals(Status.get("chk_successful"))) {

                            // An .mp3 that is already available returns RESULT_OK and closes
                            // without asking; other matching records update btnQuran.
                            if (n.contains(".mp3")) {
                                setResult(Activity.RESULT_OK, new Intent());
                                finish();
                            } else {
                                btnQuran.setEnabled(false);
                                btnQuran.setText(getResources().getString(R.string.already_downloaded));
                            }
                        }

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        isAudioFile = SurahDwonloadFileUtils.checkOneAudioFile(this, temp_name, no_pos);
                        if (isAudioFile) {
                            if (n.contains(".mp3")) {
                                setResult(Activity.RESULT_OK, new Intent());
                                finish();
                            }
                        }
                    }
                }

            } while (c.moveToNext());
        }

        c.close();
        dbAdapter.close();
        return true;
    }


    /**
     * Only the three disabled states count as off, so the default and enabled states both return
     * true.
     */
    public boolean checkDownloadManagerState() {
        boolean ds;
        final int state = getPackageManager().getApplicationEnabledSetting(packageName);
        ds = state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER;
        return ds;
    }


    public void onDownloadFull(View v) {
    }

    /**
     * The size comes from a string array indexed by position - 1, e.g. position 1 with reciter 0
     * reads sizes_alfasay[0]; any other reciter leaves size 0, so the memory check passes.
     */
    public void onDownloadSurah(View v) {

        String[] sizes_basit = getResources().getStringArray(R.array.surah_sizes_basit);
        String[] sizes_alfasay = getResources().getStringArray(R.array.surah_sizes_alfasay);
        double size = 0;
        if (reciter == 0)
            size = Double.parseDouble(sizes_alfasay[position - 1]);
        else if (reciter == 1)
            size = Double.parseDouble(sizes_basit[position - 1]);
        ((GlobalClass) getApplicationContext()).saveonpause = true;
        // Rechecked here because the provider can be disabled while the dialog is open; in that
        // case the alert's buttons decide whether the activity closes.
        if (!checkDownloadManagerState()) {
            alertMessage();
        } else {
            if (isNetworkConnected()) {
                if (!EnoughMemory(size)) {
                    // sizeRequired * 0.000001 turns the byte shortfall into MB with two decimals,
                    // e.g. 2,500,000 bytes shows as 2.50.
                    Toast.makeText(this, getResources().getString(R.string.not_enough_memory) + "(" + String.format("%.2f", sizeRequired * 0.000001) + "MB Wajib)", Toast.LENGTH_LONG).show();
                } else {
                    // A running service picks up the request through its receiver for
                    // "downloading_broadcast", so it is not started a second time.
                    if (!(((GlobalClass) getApplication()).isServiceRunning())) {
                        Intent i = new Intent(SurahDownloadDialog.this, SurahDownloadServiceClass.class);
                        i.putExtra("NAME", name);
                        i.putExtra("POSITION", position);
                        i.putExtra("ANAME", audioName);
                        i.putExtra("RECITER", reciter);
                        startService(i);
                    } else {
                        Intent i = new Intent("downloading_broadcast");
                        i.putExtra("NAME", name);
                        i.putExtra("POSITION", position);
                        i.putExtra("ANAME", audioName);
                        i.putExtra("RECITER", reciter);
                        sendBroadcast(i);
                    }
                }
            } else {
                showShortToast(getResources().getString(R.string.no_network_connection), 500, Gravity.BOTTOM);
            }
            // Closes after a started download, a space shortfall or no network alike.
            finish();
        }
    }


    /*Method to check the Memory availability before start new download  */
    private boolean EnoughMemory(double size) {
        // Measures free bytes on the internal data partition; restat refreshes the figures for the
        // same path before they are read.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        stat.restat(Environment.getDataDirectory().getPath());
        double sdAvailSize;
        sdAvailSize = stat.getAvailableBytes();
        if (sdAvailSize >= size) {
            return true;
        } else {
            // E.g. size 5,000,000 with 3,000,000 free gives sizeRequired 2,000,000.
            sizeRequired = size - sdAvailSize;
            return false;
        }
    }


    /*Method to show the alert message if download manager is disable  */
    private void alertMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SurahDownloadDialog.this);
        builder.setTitle(getResources().getString(R.string.alert));
        builder.setMessage(getResources().getString(R.string.download_manager_disabled));
        builder.setPositiveButton("OK", (dialog, which) -> {
            try {
                // Opens the download provider's app details so the user can enable it; the catch
                // falls back to the general app list when no activity handles that intent.
                startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(
                        android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
            }
        });
        // Only Cancel closes the activity; OK leaves it open behind the settings screen.
        builder.setNegativeButton("Cancel", (dialog, which) -> finish());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /*Method to close the dialog */
    public void onCancel() {
        ((GlobalClass) getApplicationContext()).saveonpause = true;
        finish();
    }

    /*Method to check if Internet connection is on or not  */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }

    private final BroadcastReceiver downloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The service's sendDataToActivity sends this broadcast; the activity closes only on
            // success for its own position, and a missing POSITION extra defaults to 56.
            if (intent != null) {
                boolean status = intent.getBooleanExtra("STATUS", false);
                int pos = intent.getIntExtra("POSITION", 56);
                if (status && pos == position) {
                    finish();
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The action must match the service's "complete_broadcastt" exactly, including the doubled
        // t.
        IntentFilter filter = new IntentFilter("complete_broadcastt");
        // Registered on every resume and unregistered only in onDestroy.
        registerReceiver(downloadComplete, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            this.unregisterReceiver(this.downloadComplete);
        } catch (IllegalArgumentException e) {
            // Receiver was never registered when finishing from onCreate
        }
    }

    /*Method to show dialog when Current Surah is already downloading or in Queue   */
    private void showDownloadProcessingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SurahDownloadDialog.this);
        // Not cancellable, so the OK button, which finishes, is the only way out.
        builder.setCancelable(false);
        builder.setTitle(getResources().getString(R.string.download));
        builder.setMessage(msg);
        builder.setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> finish());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /*Method to show confirmation dialog before download meaning ....all conditions are satisfied to download new file normally   */
    private void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SurahDownloadDialog.this);
        builder.setCancelable(false);
        builder.setTitle(R.string.download);
        builder.setMessage(msg);
        // The view argument is not read by onDownloadSurah, so null is passed.
        builder.setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> onDownloadSurah(null));
        builder.setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> finish());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    private void showShortToast(String msg, int time, int location) {
        // On "large" devices the toast runs its full short duration; otherwise a main-looper
        // handler cancels it after time ms (500 from the no-network case).
        if (getString(R.string.device).equals("large")) {
            Toast t = Toast.makeText(SurahDownloadDialog.this, msg, Toast.LENGTH_SHORT);
            t.setGravity(location, 0, 0);
            t.show();
        } else {
            Toast t = Toast.makeText(SurahDownloadDialog.this, msg, Toast.LENGTH_SHORT);
            t.setGravity(location, 0, 0);
            t.show();
            new Handler(Looper.getMainLooper())
                    .postDelayed(t::cancel, time);
        }

    }

}
