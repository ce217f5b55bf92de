/*
 * Queues audio downloads with the system DownloadManager, records each one in the local download
 * database and reacts when they finish. Requests arrive either as the start intent or as
 * "downloading_broadcast" broadcasts, and both go through extractValues. That method rejects file
 * names containing path parts, builds the URL and enqueues the download under a temp_ name. When a
 * download completes, the record is looked up: a successful .mp3 is renamed and reported, other
 * files are unzipped with this service as listener, and failures are removed. Results go out as
 * "complete_broadcastt". The service stops once the database holds no records and no unzip is
 * running, and onDestroy removes leftover downloads, cancels the repeating alarm and deletes temp
 * files.
 */
package helper;

import android.app.AlarmManager;
import android.app.DownloadManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import application.GlobalClass;
import calendarmodule.Constants;

import com.LorneTro.SurahRehman.R;

import java.util.Calendar;

import listener.UnzipListener;

import notification.ServiceAlarmReceiver;

public class SurahDownloadServiceClass extends Service implements UnzipListener {
    /**
     * Static so the dialog can query the same manager; assigned in onCreate.
     */
    public static DownloadManager downloadManager;
    /**
     * True from the start of an unzip until unzipStatus, so stopWhenNoDownloadLeft does not stop
     * the service during extraction.
     */
    private boolean zipChk = false;

    public SurahDownloadServiceClass() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("Service", "onStartCommand");
        IntentFilter filterDownload = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Both receivers are registered on each start command; onDestroy unregisters them.
        registerReceiver(downloadReceiver, filterDownload);
        IntentFilter intentNewSurahDownload = new IntentFilter("downloading_broadcast");
        registerReceiver(newSurahDownload, intentNewSurahDownload);
        try {
            chkServiceRunning();
            // START_STICKY lets the system restart the service with a null intent, so extraction
            // is skipped in that case while the alarm is still re-armed.
            if (intent != null)
                extractValues(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return START_STICKY;
    }


    /**
     * Schedule and cancel use the same request code and receiver intent, so both refer to the same
     * PendingIntent.
     */
    private final int alarmId = 1234;

    public void chkServiceRunning() {
        // First check in 5 seconds, then every 10 seconds
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, 5);
        Intent receiverIntent = new Intent(getApplicationContext(), ServiceAlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), alarmId, receiverIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // E.g. a start at time t fires first at t + 5 s, then every 10,000 ms until
        // cancelChkServiceRunning.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 10000L, pendingIntent);

    }

    public void cancelChkServiceRunning() {
        Intent intent1 = new Intent(getApplicationContext(), ServiceAlarmReceiver.class);
        PendingIntent pendingIntent1 = PendingIntent.getBroadcast(getApplicationContext(), alarmId, intent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager1 = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager1.cancel(pendingIntent1);
        pendingIntent1.cancel();
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    private final BroadcastReceiver newSurahDownload = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                try {
                    extractValues(intent);
                } catch (Exception ignored) {
                }
            }
        }
    };

    /*Getting the values passed as intent   */
    public void extractValues(Intent i) {
        // The base URL is filled in through GlobalClass on first use when it is still null.
        if (Constants.quranUrl_alfasy == null) { //Set download link
            ((GlobalClass) getApplication()).setDownloadLink();
        }
        String n = i.getStringExtra("NAME");
        int no = i.getIntExtra("POSITION", -1);
        String an = i.getStringExtra("ANAME");
        int reciter = i.getIntExtra("RECITER", -1);
        // A rejected name ends the request before anything is queued or recorded, e.g. "../a.mp3"
        // is rejected while "12.mp3" becomes temp file "temp_12.mp3".
        if (!isPlainFileName(an)) {
            Log.w("Audio Name", "Ignoring download request with invalid file name");
            return;
        }
        String path = "temp_" + an;
        String urls = "";
        if (reciter == 0)
            urls = Constants.quranUrl_alfasy + an;
        else if (reciter == 1)
            urls = Constants.quranUrl_alfasy + an;
        else
            urls = Constants.quranUrl_alfasy + an;

        if (!urls.equals("")) {
            Log.i("Audio Name", n);
            Log.i("Temp Audio Name", path);
            Log.i("Audio Url", urls);
            downloadSurah(no, n, an, path, urls, reciter);
        }
    }

    /* File names must not contain folder separators or refer to a parent folder */
    private static boolean isPlainFileName(String name) {
        // Empty, ".", ".." and any name with / or \ are refused, so the destination stays directly
        // inside the root folder.
        return name != null && !name.isEmpty()
                && !name.equals(".") && !name.equals("..")
                && name.indexOf('/') < 0 && name.indexOf('\\') < 0;
    }

    /* Method to start downloading with given parameter   */
    public void downloadSurah(int no, String n, String an, String path, String urls, int reciter) {
        SurahDownloadDBManager downloadDB = new SurahDownloadDBManager(getApplicationContext());
        downloadDB.open();
        //Audio Surah
        Uri audioURL = Uri.parse(urls);
        DownloadManager.Request rec = new DownloadManager.Request(audioURL);

        rec.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        rec.setAllowedOverRoaming(false);
        rec.setTitle("Downloading . . . ");
        rec.setDescription(n);
        if (Build.VERSION.SDK_INT < 29) {
            rec.setDestinationInExternalPublicDir(Constants.rootFolderName, path);
        } else {
            rec.setDestinationInExternalFilesDir(getApplicationContext(), Constants.rootFolderName, path);
        }


        try {
            // Get download ID
            long id = downloadManager.enqueue(rec);
            Log.i("New Download", String.valueOf(id));
            // Save ID in database
            downloadDB.addDownload((int) id, no, an, path);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed enqueue is reported as unsuccessful, and the service may stop if nothing
            // else is pending.
            sendDataToActivity(false, an, n, no, reciter);
            stopWhenNoDownloadLeft(downloadDB);

        }
        downloadDB.close();

    }

    public static boolean downld;

    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // "extra_download_id" is the key DownloadManager uses for the finished download's id.
            long id = intent.getLongExtra("extra_download_id", -1);
            Cursor c2;
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(id);
            DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

            c2 = manager.query(query);
            if (c2.moveToFirst()) {
                ExtKt.showLog("download***", "Cursor run.." + c2.moveToFirst());
                int columnIndex = c2.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int status = c2.getInt(columnIndex);
                ExtKt.showLog("download***", String.valueOf(status));
                // Any status other than successful, including failed, is treated as cancelled: a
                // toast is shown and the record is deleted by its download_id.
                if (status != DownloadManager.STATUS_SUCCESSFUL) {
                    handleDownloadCanceled();
                    removeFailedDownload(id);
                } else {
                    handleDownloadComplete(context, id);
                }
            } else {
                // An empty cursor means DownloadManager no longer has this id, which the code
                // treats as a user cancel.
                ExtKt.showLog("download***", "Cursor null");
                //canceled download
                ((GlobalClass) getApplicationContext()).showGlobalToast(getString(R.string.download_cancelled));
            }


            c2.close();
        }

        // Finds the database row whose download_id matches, then deletes it by its primary key
        // _id.
        private void handleDownloadComplete(Context context, long id) {

            SurahDownloadDBManager downloadDB = new SurahDownloadDBManager(getApplicationContext());
            downloadDB.open();
            Cursor c = downloadDB.getAllDownloads();
            try {
                ExtKt.showLog("action***", "downloadReceiver " + String.valueOf(c));
                int Id = -1;
                int no_pos = -1;
                String n = "";
                String temp_name = "";
                if (c.moveToFirst()) {
                    do {
                        if (c.getInt(c.getColumnIndex("download_id")) == (int) id) {
                            Id = c.getInt(c.getColumnIndex("_id"));
                            no_pos = c.getInt(c.getColumnIndex("surah_no"));// Surah No
                            n = c.getString(c.getColumnIndex("surah_name")); // Name
                            temp_name = c.getString(c.getColumnIndex("temp_name")); // Temp_name
                            break;
                        }
                    } while (c.moveToNext());
                }
                c.close();

                if (Id != -1) {
                    // An .mp3 is moved from its temp name to its final name before success is
                    // reported with its position.
                    if (n.contains(".mp3")) {
                        SurahDwonloadFileUtils.renameAudioFile(context, temp_name, n);
                        Log.e("On Service", "Downloading Complete");
                        sendDataToActivity(true, "surah", n, no_pos, -1);
                    } else {
                        // zipChk is set before the unzip starts so the stop check below keeps the
                        // service alive; the stored number is passed as the reciter and comes back
                        // in unzipStatus.
                        zipChk = true;
                        SurahDownloadUnZipUtil unZipUtil = new SurahDownloadUnZipUtil();
                        unZipUtil.setReciter(no_pos);
                        unZipUtil.setListener(SurahDownloadServiceClass.this);
                        unZipUtil.execute();
                    }
                }
                // Deleted before the stop check so the finished row no longer counts as pending.
                downloadDB.deleteOneDownload("_id", Id);
                stopWhenNoDownloadLeft(downloadDB);
                downloadDB.close();
            } catch (Exception e) {
                ExtKt.showLog("action***", "downloadReceiver " + e.getMessage());
            }

        }

        /* handle Download cancel  */
        private void handleDownloadCanceled() {
            ((GlobalClass) getApplicationContext()).showGlobalToast(getString(R.string.download_cancelled));
            ExtKt.showLog("download***", "cancelled.........");
        }
    };

    /* Remove the record of a download that did not succeed   */
    private void removeFailedDownload(long id) {
        SurahDownloadDBManager downloadDB = new SurahDownloadDBManager(getApplicationContext());
        downloadDB.open();
        downloadDB.deleteOneDownload("download_id", (int) id);
        stopWhenNoDownloadLeft(downloadDB);
        downloadDB.close();
    }

    /* Stop the service once no download is left and no unzip is running   */
    private void stopWhenNoDownloadLeft(SurahDownloadDBManager downloadDB) {
        Cursor c2 = downloadDB.getAllDownloads();
        // Both conditions are needed: an empty table while an unzip is still running keeps the
        // service alive.
        if (!(c2.moveToFirst()) && zipChk == false) {
            Log.e("On Service", "stopSelf");
            stopSelf();
        }
        c2.close();
    }

    /*Remove pending downloads and clean up when the service stops   */
    @Override
    public void onDestroy() {
        // Cancels the alarm first, then removes each remaining download from DownloadManager and
        // checks its file; any exception is swallowed so super.onDestroy still runs.
        cancelChkServiceRunning();
        try {
            SurahDownloadDBManager downloadDB = new SurahDownloadDBManager(getApplicationContext());
            downloadDB.open();
            Cursor c = downloadDB.getAllDownloads();
            if (c.moveToFirst()) {
                do {
                    int Id = c.getInt(c.getColumnIndex("download_id"));// Downloading ID
                    int no_pos = c.getInt(c.getColumnIndex("surah_no"));// Surah No
                    String temp_name = c.getString(c.getColumnIndex("temp_name"));
                    downloadManager.remove(Id);
                    SurahDwonloadFileUtils.checkOneAudioFile(getApplicationContext(), temp_name, no_pos);
                } while (c.moveToNext());
            }
            c.close();
            downloadDB.close();
            if (newSurahDownload != null)
                unregisterReceiver(newSurahDownload);
            if (downloadReceiver != null)
                unregisterReceiver(downloadReceiver);
            SurahDwonloadFileUtils.deleteTempFiles(getApplicationContext());
        } catch (Exception ignored) {
        }

        super.onDestroy();
        Log.d("Service", "onDestroy");

    }

    /* method invoked when ZipFile extraction finishes  */
    @Override
    public void unzipStatus(boolean state, int reciter) {
        ((GlobalClass) getApplication()).downloadQuran = false;
        sendDataToActivity(state, "zip", "", -1, reciter);

        SurahDownloadDBManager downloadDB = new SurahDownloadDBManager(getApplicationContext());
        downloadDB.open();
        Cursor c = downloadDB.getAllDownloads();
        // This stop check runs while zipChk is still true, so it tests the database directly; the
        // flag is cleared afterwards.
        if (!(c.moveToFirst())) {
            Log.e("On unzipStatus", "stopSelf");
            stopSelf();
        }
        c.close();
        downloadDB.close();
        zipChk = false;
    }


    /* method to notify current activity downloading complete  */
    public void sendDataToActivity(boolean status, String from, String name, int pos, int reciter) {
        try {
            Intent i1 = new Intent("complete_broadcastt");
            i1.putExtra("STATUS", status);
            i1.putExtra("FROM", from);
            i1.putExtra("NAME", name);
            i1.putExtra("POSITION", pos);
            sendBroadcast(i1);
            String[] surahNames = getResources().getStringArray(R.array.surah_names);
            // The toast appears only on success for a position from 1 to the array length, e.g.
            // pos 3 reads surahNames[2]; -1 shows nothing.
            if (status && pos >= 1 && pos <= surahNames.length) {
                ((GlobalClass) getApplicationContext()).showGlobalToast(
                        getResources().getString(R.string.downloading_surah) + " " +
                                surahNames[pos - 1] + " finished");
            }
        } catch (Resources.NotFoundException e) {

            // A missing resource is rethrown unchecked, so it propagates to the caller.
            throw new RuntimeException(e);
        }

    }
}
