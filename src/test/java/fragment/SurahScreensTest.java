/*
 * Tests the surah screen inside HomeActivity: rows built from the XML files, highlighting driven
 * by GlobalClass's timing tables, seeking, repeat and last read, and settings kept in
 * SettingsPref. It also covers the tafseer tab, paid playback in the notification service and
 * pausing during calls. open builds one HomeActivity per test and reuses it for later cards. Rows
 * load off the main thread, so awaitRows idles and polls until the load bar is gone. step drives
 * audio time in 50 ms slices and runs only due tasks. global.ayahPos is read as the row being
 * highlighted.
 */
package fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.LorneTro.SurahRehman.Hijri_Calender_settings_dialog;
import com.LorneTro.SurahRehman.R;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import activity.HomeActivity;
import adapter.XMLParser;
import application.GlobalClass;
import calendarmodule.Constants;
import calendarmodule.database.DBManagerCities;
import garvedor.BackgroundPlayReceiver;
import garvedor.GarveDor;
import garvedor.ServiceConstants;
import helper.Extensions;
import testsupport.TestSupport;

/** The surah screen, Yasin's tafseer tab and the settings screen, reached from Home. */
@RunWith(RobolectricTestRunner.class)
public class SurahScreensTest {
    /**
     * Null until the first open; setting it back to null makes the next open build a new
     * HomeActivity.
     */
    private HomeActivity home;
    /**
     * Kept so a test can pause the activity it built.
     */
    private ActivityController<HomeActivity> controller;
    /**
     * The application, whose timing tables and ayahPos the assertions read.
     */
    private final GlobalClass global = (GlobalClass) TestSupport.app();

    @Before
    public void setUp() throws Exception {
        TestSupport.firstRunDone();
        TestSupport.grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_MEDIA_AUDIO);
        TestSupport.mediaLasting(1_060_000); // just short of Yasin's last timing
        new DBManagerCities(TestSupport.app()).createDataBase(); // the splash installs it
        Extensions.INSTANCE.setButtonClicked(false); // as in a new process
        // A static last-click time carries over between tests; 0 keeps the first tap from being
        // filtered out.
        HomeActivity.mLastClickTime = 0;
    }

    @Test
    public void surahOpensWithRowsTranslationAndCalibration() throws Exception {
        ListView rows = open(R.id.surah_rehman_layout);
        assertEquals("Surah Rahman", HomeActivity.headerText.getText().toString());
        // 79 rows: the 78 ayahs of surah 55 plus the bismillah row at position 0.
        assertEquals(79, rows.getCount());
        // Row 1 is ayah 55:1, with its translation, transliteration and image b1.
        View row = rowView(rows, 1);
        assertEquals("eng_translation_pickthal 55:1", text(row, R.id.text_translation));
        assertEquals("english_transliteration 55:1", text(row, R.id.text_transliteration));
        assertEquals(R.drawable.b1, shadowOf(((ImageView) row.findViewById(R.id.image_ayah)).getDrawable()).getCreatedFromResId());
        // First run: the calibration overlay shows until done is tapped, then never again.
        View overlay = home.findViewById(R.id.main_calibration_layout);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        home.findViewById(R.id.done_button).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
        // Back to the cards, to open another surah on the same activity.
        HomeActivity.back_button.performClick();
        open(R.id.surah_mulk_layout);
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void playHighlightsAndScrollsAsTheAudioPassesTheTimings() throws Exception {
        ListView rows = open(R.id.surah_yasin_button);
        assertEquals(84, rows.getCount());
        // t[i] is the time in the audio at which row i starts; the assertions below check this.
        int[] t = global.timeReciterYasin;
        tap(R.id.play_button);
        assertEquals(R.drawable.selector_pause_button, icon(R.id.play_button));
        // The tap already moved 1100 ms, so this lands 300 ms before t[1], where row 0 is still
        // highlighted. The next 600 ms lands 300 ms after t[1].
        step(t[1] - 1100 - 300); // the tap took 1.1 s
        assertEquals(0, global.ayahPos);
        step(600);
        assertEquals(1, global.ayahPos);
        // The highlighted row is scrolled to the top and given the selection_color background.
        assertEquals(1, rows.getFirstVisiblePosition());
        assertEquals(R.drawable.selection_color, shadowOf(rowView(rows, 1).findViewById(R.id.ayah_row).getBackground()).getCreatedFromResId());
        // The highlighted view holds the whole row, the ayah's texts too.
        assertNotNull(rowView(rows, 1).findViewById(R.id.ayah_row).findViewById(R.id.text_translation));
        // This reaches t[2] + 300 ms, inside row 2.
        step(t[2] - t[1]);
        assertEquals(2, global.ayahPos);
        tap(R.id.play_button); // pause: the highlight stays
        // t[4] is far more than the rest of row 2, yet the paused position stays 2.
        step(t[4]);
        assertEquals(2, global.ayahPos);
        assertEquals(R.drawable.selector_play_button, icon(R.id.play_button));
        tap(R.id.stop_button);
        // Stop sends the highlight back to row 0.
        assertEquals(0, global.ayahPos);
    }

    @Test
    public void audioRunningPastTheLastTimingPlaysOn() throws Exception {
        int[] t = global.timeReciterYasin;
        // The clip runs 10 s past the last timing.
        TestSupport.mediaLasting(t[t.length - 1] + 10_000);
        ListView rows = open(R.id.surah_yasin_button);
        int last = rows.getCount() - 1;
        // Tapping the last row seeks there before play.
        rows.performItemClick(rowView(rows, last), last, last);
        tap(R.id.play_button);
        step(3000);
        assertEquals(last, global.ayahPos);
        // In all, the audio stands at the last timing plus about 5.1 s: 1100 + 3000 + 1000 ms
        // after t[last]. That is still within the clip, so playback goes on.
        step(t[t.length - 1] - t[last] + 1000);
        assertEquals(R.drawable.selector_pause_button, icon(R.id.play_button));
    }

    @Test
    public void rowTapSeeksAndLastReadAndRepeatPersist() throws Exception {
        ListView rows = open(R.id.surah_yasin_button);
        int[] t = global.timeReciterYasin;
        // A row tap before play sets the position, and play then starts from it.
        rows.performItemClick(rowView(rows, 5), 5, 5);
        assertEquals(5, global.ayahPos);
        tap(R.id.play_button); // plays from the tapped ayah
        // With the tap's 1100 ms, this ends 1300 ms past t[6].
        step(t[6] - t[5] + 200);
        assertEquals(6, global.ayahPos);
        tap(R.id.repeat_button);
        assertEquals(R.drawable.selector_repeat_on_button, icon(R.id.repeat_button));
        tap(R.id.play_button);
        // A new start of the screen finds both again.
        TestSupport.mediaLasting(t[2]);
        home = null;
        rows = open(R.id.surah_yasin_button);
        assertEquals(R.drawable.selector_repeat_on_button, icon(R.id.repeat_button));
        assertEquals(0, global.ayahPos);
        // Last read brings back row 6, the row reached before the screen was rebuilt.
        tap(R.id.last_read_button);
        assertEquals(6, global.ayahPos);
        // Repeat: when the audio ends it starts again from the first ayah.
        tap(R.id.stop_button);
        tap(R.id.play_button);
        // The tap's 1100 ms plus t[2] + 500 passes the end of the clip; with repeat on, playback
        // goes on from row 0.
        step(t[2] + 500);
        assertEquals(R.drawable.selector_pause_button, icon(R.id.play_button));
        assertEquals(0, global.ayahPos);
    }

    @Test
    public void goToAyahSeeksInADownloadedSurahAndRejectsNumbersOutOfRange() throws Exception {
        int[] t = global.timeReciterKahfOne;
        // An audio file of the size listed for surah 18 (index 17) is made first, so Kahf plays as
        // a downloaded surah.
        File folder = new File(TestSupport.app().getExternalFilesDir("") + "/" + Constants.rootFolderName);
        folder.mkdirs();
        try (RandomAccessFile audio = new RandomAccessFile(new File(folder, "18_a.mp3"), "rw")) {
            audio.setLength(Long.parseLong(TestSupport.app().getResources().getStringArray(R.array.surah_sizes_alfasay)[17]));
        }
        // The clip is 1 s shorter than the last timing.
        TestSupport.mediaLasting(t[t.length - 1] - 1000);
        // 111 rows: 110 ayahs plus the bismillah row.
        assertEquals(111, open(R.id.surah_kahf_layout).getCount());
        tap(R.id.play_button);
        tap(R.id.goToTxt);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = findEditText(dialog.getWindow().getDecorView());
        field.setText("111");
        // 111 is out of range: the dialog stays open and the field is cleared.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("", field.getText().toString());
        field.setText("100");
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        // 100 is accepted, closes the dialog and seeks to row 100. Playback then moves to row 101
        // once t[101] is passed.
        assertEquals(100, global.ayahPos);
        step(t[101] - t[100] + 200);
        assertEquals(101, global.ayahPos);
    }

    @Test
    public void settingsChangeTheRows() throws Exception {
        ListView rows = open(R.id.surah_rehman_layout);
        home.findViewById(R.id.settings_button).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("SettingFragment"));
        home.findViewById(R.id.translation_layout).performClick();
        // Translation choice 9 shows "French (Hamidullah)"; reciter choice 1 below shows "Sudais"
        // and is saved as reciter_new 1.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 9, 9);
        assertEquals("French (Hamidullah)", text(home.getWindow().getDecorView(), R.id.translation_text));
        home.findViewById(R.id.reciter_layout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        assertEquals("Sudais", text(home.getWindow().getDecorView(), R.id.reciter_text));
        // These two taps switch transliteration and the daily reminder off.
        home.findViewById(R.id.transliteration_layout).performClick();
        home.findViewById(R.id.notification_layout).performClick();
        SeekBar fontSize = home.findViewById(R.id.font_size_bar);
        fontSize.setProgress(fontSize.getMax()); // the largest size
        AlarmManager alarms = (AlarmManager) TestSupport.app().getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm()); // the daily reminder, set at start
        home.findViewById(R.id.save_button).performClick();
        // After saving with the reminder off, no alarm is scheduled.
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        assertEquals(1, TestSupport.app().getSharedPreferences("SettingsPref", 0).getInt("reciter_new", -1));
        // Saving reloads the rows with the new settings.
        rows = awaitRows();
        View row = rowView(rows, 1);
        assertEquals("french_trans 55:1", text(row, R.id.text_translation));
        assertEquals(View.GONE, row.findViewById(R.id.text_transliteration).getVisibility());
        // Text size in pixels divided by scaledDensity gives sp; the largest setting is 36 sp,
        // within 0.1.
        assertEquals(36f, ((TextView) row.findViewById(R.id.text_translation)).getTextSize() / home.getResources().getDisplayMetrics().scaledDensity, 0.1f);
    }

    @Test
    public void settingsResetAndHijriSettings() throws Exception {
        Context app = TestSupport.app();
        // Every setting starts away from its default, so the reset must change all four.
        app.getSharedPreferences("SettingsPref", 0).edit().putInt("language_trans", 9).putInt("reciter_new", 1)
                .putBoolean("transliteration", false).putBoolean("nofity", false).commit();
        open(R.id.surah_mulk_layout);
        home.findViewById(R.id.settings_button).performClick();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.hijri_settings).performClick();
        assertEquals(Hijri_Calender_settings_dialog.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.reset_button).performClick();
        // Reset asks for confirmation first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        android.content.SharedPreferences p = app.getSharedPreferences("SettingsPref", 0);
        // Reset restores language 2, reciter 0, and transliteration and the reminder on. The rows
        // then show the English Pickthall text again.
        assertEquals(2, p.getInt("language_trans", -1));
        assertEquals(0, p.getInt("reciter_new", -1));
        assertTrue(p.getBoolean("transliteration", false));
        assertTrue(p.getBoolean("nofity", false));
        assertEquals("eng_translation_pickthal 67:1", text(rowView(awaitRows(), 1), R.id.text_translation));
    }

    @Test
    public void tafseerTabAsksTheLanguageAndShowsTheTafseer() throws Exception {
        open(R.id.surah_yasin_button);
        // The network country is set before the tab is tapped; with "pk" the language dialog
        // preselects item 1, Urdu.
        shadowOf((TelephonyManager) home.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("pk");
        // The tab strip is the tab layout's first child; its second tab is Tafseer.
        ViewGroup strip = (ViewGroup) ((ViewGroup) home.findViewById(R.id.surah_and_tafseer_tab)).getChildAt(0);
        assertEquals("Tafseer", ((TextView) strip.getChildAt(1)).getText().toString());
        strip.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog language = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, language.getListView().getCheckedItemPosition()); // Urdu for Pakistan
        language.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ListView list = home.findViewById(R.id.surah_and_tafseer_list_view);
        // The tafseer list has the same 84 rows, each showing tafseer and translation.
        assertEquals(84, list.getCount());
        View row = rowView(list, 1);
        assertEquals("tafseer_urdu 36:1", text(row, R.id.text_tafseer));
        assertEquals("eng_translation_pickthal 36:1", text(row, R.id.text_translation));
    }

    @Test
    public void paidPlaybackRunsInTheNotificationService() throws Exception {
        // A purchase and notification permission together make play start the GarveDor service.
        TestSupport.setPurchased();
        TestSupport.grant(Manifest.permission.POST_NOTIFICATIONS);
        open(R.id.surah_yasin_button);
        tap(R.id.play_button);
        Intent started = shadowOf(TestSupport.app()).getNextStartedService();
        assertEquals(GarveDor.class.getName(), started.getComponent().getClassName());
        // Leaving the screen does not pause a subscriber's playback.
        controller.pause();
        // The tap already ran 1100 ms, so this ends at t[1] + 1100 ms, inside row 1.
        step(global.timeReciterYasin[1]);
        assertEquals(1, global.ayahPos);
        // The notification's stop button stops playback.
        new BackgroundPlayReceiver().onReceive(home, new Intent(ServiceConstants.Companion.getACTION_STOP()));
        // Stop through the receiver sends the highlight back to row 0.
        step(400);
        assertEquals(0, global.ayahPos);
        // The service shows play, stop and previous buttons in its notification.
        GarveDor service = Robolectric.buildService(GarveDor.class, started).create().startCommand(0, 1).get();
        // Applying bigContentView inflates its views so the buttons can be found by id.
        View big = shadowOf(service).getLastForegroundNotification().bigContentView.apply(home, null);
        assertNotNull(big.findViewById(R.id.notificationPlayBtn));
        assertNotNull(big.findViewById(R.id.notificationStopBtn));
        assertNotNull(big.findViewById(R.id.notificationSkipPreviousBtn));
    }

    @Test
    public void incomingCallPausesPlayback() throws Exception {
        open(R.id.surah_yasin_button);
        int[] t = global.timeReciterYasin;
        tap(R.id.play_button);
        TelephonyManager tm = (TelephonyManager) home.getSystemService(Context.TELEPHONY_SERVICE);
        // While the phone rings, audio time does not move: after t[3] the position is still 0 and
        // the button shows play.
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
        step(t[3]);
        assertEquals(0, global.ayahPos);
        assertEquals(R.drawable.selector_play_button, icon(R.id.play_button));
        // Back to idle, playback resumes and reaches row 1 after t[1] + 200 ms.
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
        step(t[1] + 200);
        assertEquals(1, global.ayahPos);
    }

    /** Every surah's files give a row per ayah plus the bismillah row, and each timing table covers them. */
    @Test
    public void everyRowHasATimingAndATranslation() {
        Context c = TestSupport.app();
        // Pairs of surah number and expected row count, the count being ayahs plus the bismillah
        // row.
        int[][] surahs = {{36, 84}, {55, 79}, {67, 31}, {18, 111}, {56, 97}};
        int[][][] timings = {{global.timeReciterYasin, global.timeReciterYasinTwo},
                {global.timeReciterRehmanOne, global.timeReciterRehmanTwo},
                {global.timeReciterMulkOne, global.timeReciterMulkTwo},
                {global.timeReciterKahfOne, global.timeReciterKahfTwo},
                {global.timeReciterWaqiaOne, global.timeReciterWaqiaTwo}};
        // Each of these four XML files must yield that many rows for each surah.
        int[] files = {R.xml.quran_uthmani, R.xml.english_transliteration, R.xml.english_translation, R.xml.surah_bengali};
        for (int s = 0; s < surahs.length; s++) {
            for (int file : files) {
                assertEquals(surahs[s][1], XMLParser.getTranslatedAyaList(c, c.getResources().getXml(file), surahs[s][0], "").size());
            }
            for (int[] t : timings[s]) {
                // Each timing table needs more entries than rows, so that t[rows] exists: 84 rows
                // need at least 85 entries.
                assertTrue("surah " + surahs[s][0], t.length > surahs[s][1]);
            }
        }
    }

    @Test
    public void translationMapEnds() throws Exception {
        android.content.SharedPreferences p = TestSupport.app().getSharedPreferences("SettingsPref", 0);
        // Index 17 maps to the Bengali file, 18 to the Urdu file, and 0 hides the translation
        // line.
        p.edit().putInt("language_trans", 17).commit();
        assertEquals("surah_bengali 56:1", text(rowView(open(R.id.surah_waqia_layout), 1), R.id.text_translation));
        p.edit().putInt("language_trans", 18).commit();
        HomeActivity.back_button.performClick();
        assertEquals("urdu_jalandhry 56:1", text(rowView(open(R.id.surah_waqia_layout), 1), R.id.text_translation));
        p.edit().putInt("language_trans", 0).commit();
        HomeActivity.back_button.performClick();
        View row = rowView(open(R.id.surah_waqia_layout), 1);
        assertEquals(View.GONE, row.findViewById(R.id.text_translation).getVisibility());
    }

    // Opens Home (once) and taps a surah card; returns the surah's rows once loaded.
    private ListView open(int card) throws Exception {
        // The first call builds Home; later calls reuse it, after the back button has returned to
        // the cards.
        if (home == null) {
            controller = Robolectric.buildActivity(HomeActivity.class).setup();
            home = controller.get();
        }
        // Waits 2 s before the card tap and 2 s after it, both for the tap filters.
        TestSupport.advance(2000);
        home.findViewById(card).performClick();
        TestSupport.advance(2000);
        return awaitRows();
    }

    // The rows load on a background thread; waits until they are shown.
    private ListView awaitRows() throws Exception {
        // Up to 500 tries with 20 ms sleeps, about 10 s of real time, for the background load to
        // finish.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            ListView rows = home.findViewById(R.id.surah_view);
            // The rows count as loaded only when the list has an adapter and the load bar is GONE.
            if (rows != null && rows.getAdapter() != null
                    && home.findViewById(R.id.surah_load_bar).getVisibility() == View.GONE) {
                return rows;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("rows not loaded");
    }

    private void tap(int id) {
        home.findViewById(id).performClick();
        step(1100); // the buttons drop taps within a second of the last one
    }

    // Moves the clock on while audio plays: the screen re-posts its poller at 0 ms, so the looper is
    // stepped task by task instead of idled.
    private static void step(long millis) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Slices are 50 ms, and the last one takes what is left: 1100 ms makes 22 slices.
        for (long done = 0; done < millis; done += 50) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(Math.min(50, millis - done)));
            for (int i = 0; i < 30; i++) {
                // A zero time means nothing is queued, and a later time means nothing is due yet.
                // Either one ends this slice.
                long next = main.getNextScheduledTaskTime().toMillis();
                if (next == 0 || next > SystemClock.uptimeMillis()) break;
                // A limit of 30 tasks per slice stops a poller that re-posts itself at 0 ms from
                // spinning this loop forever.
                main.runOneTask();
            }
        }
    }

    private static View rowView(ListView rows, int position) {
        // With no view to reuse, the adapter builds a fresh row, so rows off screen can be checked
        // too.
        return rows.getAdapter().getView(position, null, rows);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private int icon(int id) {
        // The resource id that the button's current drawable was created from.
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static EditText findEditText(View v) {
        // Depth first: returns the first EditText found, or null if there is none.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
