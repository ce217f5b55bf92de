/*
 * Follows a surah's audio download from HomeActivity's play button, through the permission request
 * and the download dialog activity, to the download service and its DownloadManager request. The
 * completion broadcast then renames the file and plays it. Each test opens its own HomeActivity
 * and builds each later component by hand from the intent the previous step started. The download
 * table is read through SurahDownloadDBManager, and rows() counts its entries. setUp installs a
 * downloads provider package, registers free storage and records every media source the player is
 * given. waitFor steps the main looper while work on other threads finishes.
 */
package download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import activity.HomeActivity;
import calendarmodule.database.DBManagerCities;
import com.LorneTro.SurahRehman.R;
import helper.Extensions;
import helper.SurahDownloadDBManager;
import helper.SurahDownloadServiceClass;
import service.DownloadReceiver;
import testsupport.TestSupport;

/** Surah audio download, from play on a surah without audio to the audio playing. */
@RunWith(RobolectricTestRunner.class)
public class SurahDownloadTest {
    /**
     * Package name of the downloads provider: installed in setUp, and disabled in
     * disabledDownloadManagerIsReported.
     */
    private static final String DOWNLOADS = "com.android.providers.downloads";
    /**
     * Every data source the media player was handed, in order; the last entry is the one played
     * most recently.
     */
    private final List<DataSource> played = new ArrayList<>();
    /**
     * Set by openSurah and reused by the helpers that tap on it, so tapPlay(null) acts on the
     * surah already open.
     */
    private ActivityController<HomeActivity> home;
    /**
     * Set by startService, and in downloadedQuranZipIsUnpacked, so the tests can check that the
     * service stopped itself.
     */
    private ServiceController<SurahDownloadServiceClass> service;

    /** DownloadManager refuses the request, as when its provider is gone. */
    @Implements(DownloadManager.class)
    public static class RefusingDownloadManager extends ShadowDownloadManager {
        @Implementation
        @Override
        protected long enqueue(DownloadManager.Request request) {
            // Every enqueue throws, so no request is ever recorded and the service has to take its
            // failure path.
            throw new IllegalArgumentException("Unknown URL content://downloads/my_downloads");
        }
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.firstRunDone();
        Extensions.INSTANCE.setButtonClicked(false); // its reset was posted to an earlier test's looper
        TestSupport.grant(Manifest.permission.READ_PHONE_STATE);
        PackageInfo downloads = new PackageInfo();
        downloads.packageName = DOWNLOADS;
        shadowOf(TestSupport.app().getPackageManager()).installPackage(downloads);
        // Registers 10000 blocks, all free and available; notEnoughSpaceStartsNoDownload registers
        // again with only 1 available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 10000, 10000, 10000);
        // Every source reports a 60 s duration with no preparation delay, and is logged into
        // played as it is opened.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        new DBManagerCities(TestSupport.app()).createDataBase(); // as the splash installs it
    }

    @Test
    public void playWithoutAudioDownloadsRenamesAndPlays() throws Exception {
        openSurah("3"); // Ar-Rahman
        ImageView play = home.get().findViewById(R.id.play_button);
        tap(play);
        // Without READ_MEDIA_AUDIO the first tap asks for it.
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO,
                shadowOf(home.get()).getLastRequestedPermission().requestedPermissions[0]);
        // the permission screen, not the download dialog
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home.get()).getNextStartedActivity().getAction());
        TestSupport.grant(Manifest.permission.READ_MEDIA_AUDIO);
        tap(play);
        // After the grant, the same tap opens the download dialog for file 55_a.mp3.
        Intent ask = shadowOf(home.get()).getNextStartedActivity();
        assertEquals("55_a.mp3", ask.getStringExtra("ANAME"));
        confirm(ask, "Do you want to download Surah Ar-Rahman?");
        // Answering OK started the service; startService builds it from the intent that was
        // recorded.
        startService();

        DownloadManager.Request request = onlyRequest();
        String mirror = calendarmodule.Constants.quranUrl_alfasy; // set by time zone (GlobalClass)
        assertTrue(mirror.endsWith(".example/sura_yaseen_punj_suras/"));
        // The request URL is the mirror followed by the file name.
        assertEquals(mirror + "55_a.mp3", shadowOf(request).getUri().toString());
        File temp = new File(shadowOf(request).getDestination().getPath());
        // The download goes to a temp_ name first; the real name appears only after completion.
        assertEquals("temp_55_a.mp3", temp.getName());
        // One table row stands for the running download.
        assertEquals(1, rows());
        try (RandomAccessFile file = new RandomAccessFile(temp, "rw")) {
            // The temp file gets the size listed for surah 55, which sits at index 55 − 1 = 54.
            file.setLength(5350000); // surah_sizes_alfasay[54]
        }
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The completion broadcast carries the request's id, and the service matches it against
        // its table row.
        complete(shadowOf(request).getId());

        // Completion renames temp_55_a.mp3 to 55_a.mp3, deletes the table row, stops the service
        // and hands the new file to the player.
        File audio = new File(temp.getParentFile(), "55_a.mp3");
        assertTrue(audio.exists());
        assertFalse(temp.exists());
        assertEquals(0, rows());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(DataSource.toDataSource(audio.getPath()), played.get(played.size() - 1));
        // Waits past the tap filter before the next tap.
        TestSupport.advance(1100);
        play.performClick(); // no idling from here: the playing screen re-posts 0 ms updates
        assertEquals(R.drawable.selector_pause_button, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void notEnoughSpaceStartsNoDownload() throws Exception {
        // Only 1 block is available, too little for the 6.43 MB that the toast names.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 10000, 1, 1);
        confirm(tapPlay("2"), "Do you want to download Surah Al-Mulk?");
        assertEquals("Not enough memory(6.43MB Wajib)", ShadowToast.getTextOfLatestToast());
        // No service was started, so no download began.
        assertNull(shadowOf(TestSupport.app()).getNextStartedService());
    }

    @Test
    public void disabledDownloadManagerIsReported() throws Exception {
        // With the downloads package disabled, the dialog shows the disabled message instead of
        // starting the download.
        TestSupport.app().getPackageManager().setApplicationEnabledSetting(DOWNLOADS,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, 0);
        // Built directly rather than through confirm, because here there is no OK answer to give.
        Robolectric.buildActivity(helper.SurahDownloadDialog.class, tapPlay("7")).setup();
        assertEquals(TestSupport.app().getString(R.string.download_manager_disabled),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(TestSupport.app()).getNextStartedService());
    }

    @Test
    @Config(shadows = RefusingDownloadManager.class)
    public void failedDownloadIsToldOnTheSurahScreen() throws Exception {
        // Runs under RefusingDownloadManager, so the enqueue inside the service throws.
        confirm(tapPlay("3"), "Do you want to download Surah Ar-Rahman?");
        startService();
        // The failure shows as a toast; the table stays empty and the service stops itself.
        assertEquals("Error occurred downloading Surah Ar-Rahman", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void runningDownloadIsNotStartedAgain() throws Exception {
        confirm(tapPlay("8"), "Do you want to download Surah Al-Waqi'ah?");
        startService();
        // The single request is marked as still running before play is tapped again.
        shadowOf(onlyRequest()).setStatus(DownloadManager.STATUS_RUNNING);
        home.pause().resume(); // the dialog came and went
        // A null tag keeps the surah already open on the same HomeActivity.
        Intent again = tapPlay(null);
        // The second dialog says the download is in progress; there is still no new service, one
        // request and one row.
        confirm(again, TestSupport.app().getString(R.string.downloading_surah_in_progress));
        assertNull(shadowOf(TestSupport.app()).getNextStartedService());
        assertEquals(1, shadowOf(downloadManager()).getRequestCount());
        assertEquals(1, rows());
    }

    @Test
    public void downloadedQuranZipIsUnpacked() throws Exception {
        // Sets up by hand what a started zip download leaves behind: a successful request plus a
        // table row with the same id.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://files.example/quran_a.zip"));
        long id = downloadManager().enqueue(request);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        SurahDownloadDBManager db = new SurahDownloadDBManager(TestSupport.app());
        db.open();
        // The id is cast to int for the table; the ids this shadow hands out here are small.
        db.addDownload((int) id, 1, "quran_a.zip", "temp_quran_a.zip");
        db.close();
        // Started without an intent, only so that it handles the completion broadcast.
        service = Robolectric.buildService(SurahDownloadServiceClass.class).create().startCommand(0, 1);
        File folder = TestSupport.app().getExternalFilesDir("CityDB");
        // The temp archive holds one entry, 18_s.mp3, written with the 5 bytes of "audio".
        zip(new File(folder, "temp_quran_a.zip"), "18_s.mp3");
        List<Intent> told = new ArrayList<>();
        // Registered before the completion is sent, so that the service's result broadcast is
        // caught.
        TestSupport.app().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told.add(intent);
            }
        }, new IntentFilter("complete_broadcastt"));
        complete(id);
        // The unzip finishes off the main thread, so the test waits for the broadcast.
        waitFor(() -> !told.isEmpty());

        assertTrue(told.get(0).getBooleanExtra("STATUS", false));
        assertEquals("zip", told.get(0).getStringExtra("FROM"));
        // The entry was extracted with its 5 bytes, the archive is gone, the row is removed and
        // the service has stopped.
        assertEquals(5, new File(folder, "18_s.mp3").length());
        assertFalse(new File(folder, "temp_quran_a.zip").exists());
        assertEquals(0, rows());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void downloadReceiverUnpacksItsZip() throws Exception {
        // The receiver unzips temp_surahAudios.zip in the Audios folder; its deletion marks the
        // end of the work.
        File folder = new File(TestSupport.app().getExternalFilesDir(null), "Audios");
        folder.mkdirs();
        File archive = new File(folder, "temp_surahAudios.zip");
        zip(archive, "67_a.mp3");
        TestSupport.app().sendBroadcast(new Intent().setComponent(
                new ComponentName(TestSupport.app(), DownloadReceiver.class)));
        waitFor(() -> !archive.exists());
        // The 5-byte entry now sits next to where the archive was.
        assertEquals(5, new File(folder, "67_a.mp3").length());
    }

    private void openSurah(String cardTag) throws Exception {
        // Each call builds a new HomeActivity and replaces home.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // 2 s pass first so the card tap is not filtered out.
        TestSupport.advance(2000);
        home.get().getWindow().getDecorView().findViewWithTag(cardTag).performClick();
        // The surah loads in the background; it is ready once the load bar is GONE.
        waitFor(() -> {
            android.view.View bar = home.get().findViewById(R.id.surah_load_bar);
            return bar != null && bar.getVisibility() == android.view.View.GONE;
        });
    }

    /** Opens the surah (when cardTag is given) and taps play; returns the download dialog's intent. */
    private Intent tapPlay(String cardTag) throws Exception {
        if (cardTag != null) {
            // Opening a new surah grants READ_MEDIA_AUDIO first, so the tap goes straight to the
            // dialog.
            TestSupport.grant(Manifest.permission.READ_MEDIA_AUDIO);
            openSurah(cardTag);
        }
        tap(home.get().findViewById(R.id.play_button));
        return shadowOf(home.get()).getNextStartedActivity();
    }

    private static void tap(android.view.View view) {
        // 1.1 s passes before each tap so the button's one-second tap filter lets it through.
        // Afterwards 100 ms of looper time runs the work the tap posted.
        TestSupport.advance(1100);
        view.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Opens the download dialog, checks what it asks and answers OK. */
    private static void confirm(Intent intent, String message) {
        Robolectric.buildActivity(helper.SurahDownloadDialog.class, intent).setup();
        // Takes the dialog the activity just showed, checks its message and presses OK.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what OK posted, such as starting the service or showing a toast.
        ShadowLooper.idleMainLooper();
    }

    private void startService() {
        Intent started = shadowOf(TestSupport.app()).getNextStartedService();
        // startCommand with flags 0 and start id 1 runs the service on the recorded intent.
        service = Robolectric.buildService(SurahDownloadServiceClass.class, started).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
    }

    private static DownloadManager downloadManager() {
        return TestSupport.app().getSystemService(DownloadManager.class);
    }

    private static DownloadManager.Request onlyRequest() {
        // Expects exactly one request, then reads the download_id of the first table row to find
        // it.
        assertEquals(1, shadowOf(downloadManager()).getRequestCount());
        SurahDownloadDBManager db = new SurahDownloadDBManager(TestSupport.app());
        db.open();
        Cursor c = db.getAllDownloads();
        c.moveToFirst();
        long id = c.getLong(c.getColumnIndex("download_id"));
        c.close();
        db.close();
        return shadowOf(downloadManager()).getRequest(id);
    }

    private static int rows() {
        SurahDownloadDBManager db = new SurahDownloadDBManager(TestSupport.app());
        db.open();
        Cursor c = db.getAllDownloads();
        // The number of download rows in the table, closed again before returning.
        int n = c.getCount();
        c.close();
        db.close();
        return n;
    }

    private static void complete(long id) {
        TestSupport.app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static void zip(File archive, String entry) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive))) {
            out.putNextEntry(new ZipEntry(entry));
            // Each archive holds one entry of 5 bytes, which the length checks count on.
            out.write("audio".getBytes());
            out.closeEntry();
        }
    }

    /** Steps the main looper while background work (surah loading, unzip) finishes. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of a 25 ms sleep plus 50 ms of looper time; the assertion below fails
        // the test if the condition never holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
