/*
 * Robolectric tests that start HomeActivity the way a returning user reaches it and check its home
 * screen: the surah cards, the dua of the day, the dates and countdown, the More features cards
 * and the daily reminder. Every test builds the screen through home(), which idles the main looper
 * so posted work has run before any assertion. Clicks go through tap(), which moves the clock on
 * both sides of each click. Permission prompts are read from the started-activity queue and
 * answered by answer(). setUp resets the time zone, the first-run flags, the installed database,
 * the ad settings and the click flag before each test.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.LorneTro.SurahRehman.Ayatul_Kursi;
import com.LorneTro.SurahRehman.HajjUmrah_Guide;
import com.LorneTro.SurahRehman.Hijri_Calender;
import com.LorneTro.SurahRehman.Names_99;
import com.LorneTro.SurahRehman.R;
import com.LorneTro.SurahRehman.Share_Greetings_Duas;
import com.google.gson.Gson;

import org.joda.time.LocalDate;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.chrono.IslamicChronology;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import activity.Dua_Activity;
import activity.HomeActivity;
import activity.NotificationCenterActivity;
import activity.Sahih_Bukhari_Activity;
import application.GlobalClass;
import calendarmodule.Constants;
import calendarmodule.database.DBManagerCities;
import fragment.HomeFragment;
import fragment.More_Fragment;
import fragment.SurahAndTafseerFragment;
import fragment.SurahFragment;
import helper.Extensions;
import preference.SharedPreference;
import remote_config.AdsRemoteConfigModel;
import remote_config.RemoteClient;
import renreza.NewRamazanCalender;
import testsupport.TestSupport;

/** HomeFragment, More_Fragment and the daily reminder, each from HomeActivity's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The one runtime permission these tests grant or answer; once it is granted, later taps in
     * the same test open their screens with no prompt.
     */
    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;

    @Before
    public void setUp() throws Exception {
        // Pins the default zone so today(), the Hijri date and the 4 o'clock alarm check do not
        // depend on the machine running the tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // With the first-run steps marked done, HomeActivity is the screen a returning user lands
        // on.
        TestSupport.firstRunDone();
        // What the splash left on the first run: the installed database and the remote ad settings.
        new DBManagerCities(TestSupport.app()).createDataBase();
        // Default-constructed ad settings; the crown test replaces them with parsed ones that turn
        // on show_purchase_screen.
        RemoteClient.INSTANCE.setRemoteAdSettings(new AdsRemoteConfigModel());
        // The flag lives in a process-wide singleton, so it is reset for each test.
        Extensions.INSTANCE.setButtonClicked(false);
        TestSupport.mediaLasting(1000); // the surah screens that open load their audio
    }

    @Test
    public void surahCardsOpenTheirSurahAfterTheGrant() {
        // An empty intent carries no surahNum extra, so the home fragment is what shows.
        HomeActivity a = home(new Intent());
        // The first card tap raises the permission prompt; the surah opens only after answer()
        // grants it.
        tap(a, R.id.surah_rehman_layout);
        answer(a, true);
        assertSurah(a, SurahFragment.class, 55);
        Bundle args = current(a).requireArguments();
        // whichNum 1 and the Rahman link are the arguments the Rahman card passes along with
        // SurahPos 55.
        assertEquals(1, args.getInt("whichNum"));
        assertEquals(a.getString(R.string.surahRahmanLink), args.getString(Constants.surahLink));

        // Parallel arrays: a card and the surah it should open. The 0 marks the Yasin button,
        // which opens SurahAndTafseerFragment with no SurahPos, and assertSurah reads that as 0.
        int[] cards = {R.id.surah_mulk_layout, R.id.surah_kahf_layout, R.id.surah_waqia_layout, R.id.surah_yasin_button};
        int[] surahs = {67, 18, 56, 0};
        for (int i = 0; i < cards.length; i++) {
            // Back first, so the home fragment and its next card are on screen again.
            back(a);
            tap(a, cards[i]);
            assertSurah(a, surahs[i] == 0 ? SurahAndTafseerFragment.class : SurahFragment.class, surahs[i]);
        }
    }

    @Test
    public void duaOfTheDayComesFromTheTableStaysForTheDayAndShares() {
        HomeActivity a = home(new Intent());
        SharedPreferences pref = TestSupport.app().getSharedPreferences("random_dau_pref", 0);
        // If no index were stored, -1 would match no row and duaRow would fail its moveToFirst
        // check.
        String[] row = duaRow(pref.getInt("dua_index", -1));
        assertEquals(row[0], text(a, R.id.arabic_verses));
        assertEquals(row[1], text(a, R.id.eng_verses));
        // The pick is stamped with today's date in the same yyyy-MM-dd form.
        assertEquals(today("yyyy-MM-dd"), pref.getString("random_dua_date", ""));
        // A new pick never repeats the last index, so the same text means the day's dua was kept.
        assertEquals(row[1], text(home(new Intent()), R.id.eng_verses));

        tap(a, R.id.share_verses);
        // Sharing goes through a chooser, so the send intent sits inside its EXTRA_INTENT.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Shared text is the Arabic and English lines joined by a newline.
        assertEquals(row[0] + "\n" + row[1], send.getStringExtra(Intent.EXTRA_TEXT));
        tap(a, R.id.show_all);
        assertEquals(Dua_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void duaOfTheDayChangesWithTheDay() {
        home(new Intent());
        SharedPreferences pref = TestSupport.app().getSharedPreferences("random_dau_pref", 0);
        // The index picked on the first launch.
        int yesterday = pref.getInt("dua_index", -1);
        // Backdating the stored day makes the next launch treat the dua as stale.
        pref.edit().putString("random_dua_date", "2000-01-01").commit();
        HomeActivity a = home(new Intent());
        int index = pref.getInt("dua_index", -1);
        // The new pick must differ from the old index and lie in 0..187.
        assertTrue(index != yesterday && index >= 0 && index < 188);
        assertEquals(duaRow(index)[1], text(a, R.id.eng_verses));
        assertEquals(today("yyyy-MM-dd"), pref.getString("random_dua_date", ""));
    }

    @Test
    public void homeShowsTheDatesTheCountdownAndTheCrownToUnpaidUsers() {
        // Parsed the way the remote config would arrive, turning the purchase screen on so the
        // crown can show.
        RemoteClient.INSTANCE.setRemoteAdSettings(new Gson().fromJson(
                "{\"show_purchase_screen\":{\"value\":true}}", AdsRemoteConfigModel.class));
        HomeActivity a = home(new Intent());
        assertEquals(today("d MMMM yyyy"), text(a, R.id.gor_date));
        // Today at UTC midnight, converted to the Islamic calendar for comparison with the screen.
        LocalDate hijri = new LocalDate(new LocalDate(ISOChronology.getInstanceUTC()).toDateTimeAtStartOfDay(),
                IslamicChronology.getInstanceUTC());
        String shown = text(a, R.id.hijri_date);
        // Only the day at the start and the year at the end are compared; the month name between
        // them is not checked.
        assertTrue(shown, shown.startsWith(hijri.getDayOfMonth() + " ") && shown.endsWith(" " + hijri.getYear()));
        // The countdown aims at Ramadan 2024, more than 30 days gone.
        assertEquals("Ramzan Kareem Ended", text(a, R.id.left_days));
        assertEquals(View.GONE, a.findViewById(R.id.textView4).getVisibility());
        // crown_iv is a static field of HomeActivity.
        assertEquals(View.VISIBLE, HomeActivity.crown_iv.getVisibility());

        // After the purchase flag is set, a freshly built home screen must hide the crown.
        TestSupport.setPurchased();
        home(new Intent());
        assertEquals(View.GONE, HomeActivity.crown_iv.getVisibility());
    }

    @Test
    public void moreFeaturesCardsOpenTheirScreensAndBackReturnsHome() {
        // Granted up front, so every card below opens its screen without a prompt.
        TestSupport.grant(PHONE);
        HomeActivity a = home(new Intent());
        tap(a, R.id.benefits_and_blessings_layout);
        assertTrue(current(a) instanceof More_Fragment);
        // Parallel arrays: each card and the activity its tap must start, checked in order.
        int[] cards = {R.id.names_99, R.id.ayat_kursi, R.id.dua, R.id.sahihBukhari, R.id.hajj,
                R.id.ramadan_timing, R.id.hijri, R.id.sharegreetings};
        Class<?>[] screens = {Names_99.class, Ayatul_Kursi.class, Dua_Activity.class, Sahih_Bukhari_Activity.class,
                HajjUmrah_Guide.class, NewRamazanCalender.class, Hijri_Calender.class, Share_Greetings_Duas.class};
        for (int i = 0; i < cards.length; i++) {
            tap(a, cards[i]);
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // The back icon swaps More_Fragment out for the home fragment.
        tap(a, R.id.back_icon);
        assertTrue(current(a) instanceof HomeFragment);
    }

    @Test
    public void moreFeaturesAsksAgainAfterASoftDenialAndOpensOnTheGrant() {
        HomeActivity a = home(new Intent());
        tap(a, R.id.benefits_and_blessings_layout);
        tap(a, R.id.names_99);
        // With a rationale to show, the denial is soft and the app asks again.
        shadowOf(TestSupport.app().getPackageManager()).setShouldShowRequestPermissionRationale(PHONE, true);
        answer(a, false);
        answer(a, true); // the prompt asked again

        // answer() used up the prompt intents, so the next started activity is Names_99 itself.
        assertEquals(Names_99.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reminderAlarmIsSetAtStartAndItsNotificationOpensTheSurah() {
        // The alarm is already set before any activity starts, by the application's own start.
        ShadowAlarmManager alarms = shadowOf(TestSupport.app().getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Read in the default zone set in setUp: 04:00, repeating every day.
        assertEquals(4, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // Firing runs the reminder's receiver; idling lets it post its notification.
        alarms.fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        NotificationManager manager = TestSupport.app().getSystemService(NotificationManager.class);
        // The intent saved in the notification's tap action.
        Intent open = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // The tap passes through NotificationCenterActivity to HomeActivity, which opens Surah
        // Rahman (55).
        assertSurah(home(center(open)), SurahFragment.class, 55);
    }

    @Test
    public void reminderForYasinOpensItThroughHome() {
        // surahNum 36 routes to SurahAndTafseerFragment rather than SurahFragment.
        Intent open = new Intent(TestSupport.app(), NotificationCenterActivity.class).putExtra("surahNum", 36);
        HomeActivity a = home(center(open));
        assertSurah(a, SurahAndTafseerFragment.class, 36);
    }

    @Test
    public void reminderSwitchedOffCancelsTheAlarmAtStart() {
        // With reminders switched off, the application start is run again and must leave no alarm
        // scheduled.
        new SharedPreference(TestSupport.app()).setNotification(false);
        ((GlobalClass) TestSupport.app()).onCreate();
        assertTrue(shadowOf(TestSupport.app().getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
    }

    private static HomeActivity home(Intent intent) {
        // setup() takes the activity through create, start and resume; the idle runs what those
        // steps posted.
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** Opens NotificationCenterActivity as the notification tap does; returns what it starts. */
    private static Intent center(Intent open) {
        // Built from the notification's intent, as the system does when the notification is
        // tapped.
        Activity center = Robolectric.buildActivity(NotificationCenterActivity.class, open).setup().get();
        Intent next = shadowOf(center).getNextStartedActivity();
        // The center only forwards; its started intent must target HomeActivity and is returned
        // for home().
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps past the tap filters, then lets the screen settle. */
    private static void tap(Activity a, int id) {
        // Moving the clock before the click keeps an earlier tap from falling inside the filter
        // window; the second move lets delayed work after the click run.
        TestSupport.advance(3000);
        a.findViewById(id).performClick();
        TestSupport.advance(3000);
    }

    private static void back(HomeActivity a) {
        // Goes through the dispatcher, as the system back button does, then idles so the fragment
        // transaction completes.
        a.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    /** Answers the pending permission prompt for READ_PHONE_STATE, as the system's dialog does. */
    private static void answer(Activity a, boolean granted) {
        Intent prompt;
        do {
            // Other started intents, such as screens opened earlier, are skipped until the
            // permission request turns up.
            prompt = shadowOf(a).getNextStartedActivity();
        } while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(prompt.getAction()));
        if (granted) {
            // Granted before the result is delivered, so a check of the permission made on the
            // result already sees it.
            TestSupport.grant(PHONE);
        }
        // 0 and -1 are PackageManager's PERMISSION_GRANTED and PERMISSION_DENIED, the codes the
        // system dialog returns.
        shadowOf(a).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{PHONE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{granted ? 0 : -1}));
        TestSupport.advance(100);
    }

    private static Fragment current(HomeActivity a) {
        // main_container holds whichever screen fragment is showing.
        return a.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static void assertSurah(HomeActivity a, Class<?> screen, int surahPos) {
        Fragment f = current(a);
        assertEquals(screen, f.getClass());
        // Both missing arguments and a missing SurahPos key count as 0.
        assertEquals(surahPos, f.getArguments() == null ? 0 : f.getArguments().getInt("SurahPos"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String today(String pattern) {
        // English month names, to match the text of the gregorian date field.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    /** The Arabic and English text of the Dua row with this Id, read from the installed database. */
    private static String[] duaRow(int id) {
        // Opens read-only the database copied in setUp, the same file the app reads the dua from.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(TestSupport.app().getDatabasePath("cities_info_db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT dua_arabic, english_translation FROM Dua WHERE Id=?", new String[]{"" + id})) {
            // Fails when no row has this Id, as with -1 when no index was stored.
            assertTrue(c.moveToFirst());
            return new String[]{c.getString(0), c.getString(1)};
        }
    }
}
