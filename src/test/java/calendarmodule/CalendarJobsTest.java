/*
 * Robolectric tests that drive the Ramadan timetable, the Hijri month grid, its settings screen
 * and the events list through their real views and check the dates and times shown. Setup pins
 * both the java.util and Joda default zones to UTC and runs AsyncTask work inline, and the main
 * looper is idled after each action so posted results reach the views. Helpers open the timetable
 * at a faked GPS fix with a stubbed geocoder, read list rows and grid cells, and find the grid
 * page whose position matches Hijri_Calender.currentValue, a static that tearDown puts back on
 * today's month.
 */
package calendarmodule;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.LorneTro.SurahRehman.EventsFragment;
import com.LorneTro.SurahRehman.Hijri_Calender;
import com.LorneTro.SurahRehman.Hijri_Calender_settings_dialog;
import com.LorneTro.SurahRehman.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.chrono.IslamicChronology;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import application.GlobalClass;
import calendarmodule.database.DBManagerCities;
import preference.DateAdjustmentPref;
import renreza.NewRamazanCalender;
import testsupport.TestSupport;

/** The Ramadan timetable and the Hijri calendar with its settings and events, in UTC unless a test says. */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {
    /**
     * The default zones found before the test, put back in tearDown so the UTC and Karachi
     * settings do not reach other test classes.
     */
    private TimeZone zone;
    private DateTimeZone jodaZone;

    @Before
    public void setUp() throws Exception {
        zone = TimeZone.getDefault();
        jodaZone = DateTimeZone.getDefault();
        // Both zones are set because Joda's DateTimeZone keeps its own default, separate from
        // TimeZone's; the Karachi test changes both together for the same reason.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        DateTimeZone.setDefault(DateTimeZone.UTC);
        // Runs AsyncTask background work on the calling thread instead of a pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TestSupport.firstRunDone();
        new DBManagerCities(TestSupport.app()).createDataBase();
        LocationManager manager = (LocationManager) TestSupport.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        DateTimeZone.setDefault(jodaZone);
        // currentValue is static and outlives each activity, as the reopen test shows, so it goes
        // back to today's page for the next test.
        Hijri_Calender.currentValue = Hijri_Calender.CURRENT_MONTH_TODAY_INDEX;
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void timetableFromTheDeviceLocation() throws Exception {
        NewRamazanCalender makkah = openAt(21.4225, 39.8262, "Makkah", "Saudi Arabia");
        String[] makkahTop = checkMonth(makkah, "Makkah, Saudi Arabia");
        NewRamazanCalender cairo = openAt(30.0444, 31.2357, "Cairo", "Egypt");
        String[] cairoTop = checkMonth(cairo, "Cairo, Egypt");
        // Makkah and Cairo differ in latitude and longitude, so both today's sehri and iftar must
        // differ; equal strings would mean the fix was not used.
        assertNotEquals(makkahTop[0], cairoTop[0]);
        assertNotEquals(makkahTop[1], cairoTop[1]);
        // Opened again with no new fix: the stored place (its longitude too) gives the same times.
        NewRamazanCalender again = Robolectric.buildActivity(NewRamazanCalender.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(cairoTop[0], text(again, R.id.sehar_time_top));
        assertEquals(cairoTop[1], text(again, R.id.iftar_time_top));
    }

    @Test
    public void cityChosenByHandChangesTheTimes() throws Exception {
        NewRamazanCalender a = openAt(21.4225, 39.8262, "Makkah", "Saudi Arabia");
        String makkahSehri = text(a, R.id.sehar_time_top);
        TestSupport.advance(2000);
        a.findViewById(R.id.loc_linear_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ManulDialog);
        ((AutoCompleteTextView) dialog.findViewById(R.id.dialog_manual_view)).setText("London, United Kingdom");
        dialog.findViewById(R.id.dialog_okay).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // The latitude comes from the typed city, not from the device fix, which is still Makkah.
        assertEquals("51.5074", new LocationPref(a).getLatitude());
        String[] london = checkMonth(a, "London, United Kingdom");
        assertNotEquals(makkahSehri, london[0]);
    }

    @Test
    public void hijriCorrectionMovesTheTimetableDates() {
        TestSupport.grant(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        NewRamazanCalender a = Robolectric.buildActivity(NewRamazanCalender.class).setup().get();
        ShadowLooper.idleMainLooper();
        String header = text(a, R.id.tv_hijri_date);
        String secondDay = row(a, 1, R.id.hijri);
        a.findViewById(R.id.ramzanSettings).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        // The list runs -2..2, so position 3 is a one-day correction.
        choices.performItemClick(choices.getChildAt(3), 3, 3); // "1"
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // A one-day correction shifts every Hijri date, so the first row now shows what the second
        // row showed before.
        assertEquals(secondDay, row(a, 0, R.id.hijri));
        assertNotEquals(header, text(a, R.id.tv_hijri_date));
    }

    @Test
    public void hijriGridShowsTheMonthWithTodayMarked() {
        Hijri_Calender a = Robolectric.buildActivity(Hijri_Calender.class).setup().get();
        ShadowLooper.idleMainLooper();
        Calendar today = Calendar.getInstance();
        GridView grid = grid(a);
        int todayCell = -1, days = 0;
        for (int i = 0; i < grid.getCount(); i++) {
            dateModel cell = (dateModel) grid.getAdapter().getItem(i);
            // Cells marked notWithin pad the grid from the neighbouring months; the rest must
            // number exactly the days of this month, e.g. 30 in April.
            days += cell.status.equals("notWithin") ? 0 : 1;
            if (cell.status.equals("current")) todayCell = i;
        }
        // With the padding, the grid is made of whole weeks of seven cells.
        assertEquals(0, grid.getCount() % 7);
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), days);
        View cell = grid.getAdapter().getView(todayCell, null, grid);
        String day = String.valueOf(today.get(Calendar.DAY_OF_MONTH));
        assertEquals(day, ((TextView) cell.findViewById(R.id.tv_georgian_date)).getText().toString());
        // Today's cell uses the plain selected circle when no event falls on it (eventIndex -1),
        // otherwise the event background.
        int mark = ((dateModel) grid.getAdapter().getItem(todayCell)).eventIndex == -1
                ? R.drawable.img_selected_circle : R.drawable.events_background;
        assertEquals(mark, shadowOf(cell.findViewById(R.id.data_cell).getBackground()).getCreatedFromResId());
        // The header's Hijri date for today starts with the day the grid shows.
        String hijriDay = ((TextView) cell.findViewById(R.id.tv_hijri_date)).getText().toString();
        assertTrue(text(a, R.id.tv_hijri_date).startsWith(hijriDay + " "));
        // The space after the day number keeps day 1 from matching a header that begins with 12.
        assertTrue(text(a, R.id.tv_georgian_date).startsWith(day + " "));
    }

    @Test
    public void reopenedAfterPagingAwayTheCalendarStillPutsTodayOnItsPage() {
        Hijri_Calender a = Robolectric.buildActivity(Hijri_Calender.class).setup().get();
        ((ViewPager) a.findViewById(R.id.pagerCalender)).setCurrentItem(Hijri_Calender.CURRENT_MONTH_TODAY_INDEX - 2);
        ShadowLooper.idleMainLooper();
        // The new screen reopens two months back, and today stays two pages on.
        Hijri_Calender b = Robolectric.buildActivity(Hijri_Calender.class).setup().get();
        ShadowLooper.idleMainLooper();
        // grid(b) finds the page by currentValue, so this reads the page two months back, where no
        // cell is marked current.
        assertFalse(showsToday(grid(b)));
        ((ViewPager) b.findViewById(R.id.pagerCalender)).setCurrentItem(Hijri_Calender.CURRENT_MONTH_TODAY_INDEX);
        ShadowLooper.idleMainLooper();
        assertTrue(showsToday(grid(b)));
    }

    private static boolean showsToday(GridView grid) {
        for (int i = 0; i < grid.getCount(); i++) {
            if (((dateModel) grid.getAdapter().getItem(i)).status.equals("current")) return true;
        }
        return false;
    }

    @Test
    public void plusOneAdjustmentMovesTheHijriDates() {
        ActivityController<Hijri_Calender> controller = Robolectric.buildActivity(Hijri_Calender.class).setup();
        Hijri_Calender a = controller.get();
        ShadowLooper.idleMainLooper();
        // The Hijri date under Gregorian day 2 before the change; after a +1 adjustment it must
        // sit under day 1.
        String secondDay = hijriOfDay(grid(a), 2);
        shadowOf(a).clickMenuItem(R.id.setting);
        Intent intent = shadowOf(a).getNextStartedActivity();
        Hijri_Calender_settings_dialog settings =
                Robolectric.buildActivity(Hijri_Calender_settings_dialog.class, intent).setup().get();
        settings.findViewById(R.id.btn_add).performClick();
        // One tap from the stored default of 2, which shows as 0, gives 1.
        assertEquals("1", text(settings, R.id.tv_number));
        settings.findViewById(R.id.OkButton).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // The calendar is paused and resumed as on returning from the settings screen; the shifted
        // dates must show after that resume.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(secondDay, hijriOfDay(grid(a), 1));
    }

    @Test
    public void eventsListShowsTheYearsEvents() throws Exception {
        Hijri_Calender a = Robolectric.buildActivity(Hijri_Calender.class).setup().get();
        a.findViewById(R.id.imageView2).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        EventsFragment events = Robolectric.buildActivity(EventsFragment.class, intent).setup().get();
        // The header year and every row below are checked against this one DateConverter.
        DateConverter converter = new DateConverter(events);
        String year = String.valueOf(converter.getHijriYear());
        assertEquals(year, text(events, R.id.tv_hijri_year));
        ListView list = events.findViewById(R.id.listView);
        // Eight events a year; the fifth row has no Hijri day in the table below and must show a
        // dashed placeholder instead of a date.
        assertEquals(8, list.getCount());
        String[] hijri = {"1 Muharram", "10 Muharram", "12 Rabi-ul-Awwal", "1 Ramadan", null, "1 Shawwal",
                "9 Dhul Hijja", "10 Dhul Hijja"};
        SimpleDateFormat format = new SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH);
        for (int i = 0; i < hijri.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            String date = ((TextView) row.findViewById(R.id.tv_gre_dates)).getText().toString().trim();
            if (hijri[i] == null) {
                assertEquals("--------", date);
                continue;
            }
            // Each Gregorian date reads back as its event's Hijri day in the header's conversion.
            Calendar day = Calendar.getInstance();
            day.setTime(format.parse(date));
            // Calendar.MONTH is zero-based, hence the +1 for the converter's month.
            assertEquals(hijri[i] + " " + year, converter.getCompleteHijriDate(day.get(Calendar.DAY_OF_MONTH),
                    day.get(Calendar.MONTH) + 1, day.get(Calendar.YEAR)));
        }
    }

    /** East of UTC, the grid and the events list put 1 Ramadan on the tabular day (1448: 8 February 2027). */
    @Test
    public void ramadanFallsOnTheSameDayEastOfUtc() throws Exception {
        // Karachi is UTC+5, so local midnight is 19:00 UTC of the day before; a date read in the
        // wrong zone would land one day early.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Karachi"));
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Karachi"));
        Hijri_Calender a = Robolectric.buildActivity(Hijri_Calender.class).setup().get();
        int year = new DateConverter(a).getHijriYear();
        // The expected 1 Ramadan comes from Joda's tabular Islamic calendar at UTC midnight,
        // whatever default zone was just set.
        Calendar ramadan = new LocalDate(year, 9, 1, IslamicChronology.getInstanceUTC())
                .toDateTimeAtStartOfDay(DateTimeZone.UTC).toGregorianCalendar();
        SimpleDateFormat format = new SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH);
        // The formatter takes that calendar's UTC zone so it prints the UTC day, not the Karachi
        // one.
        format.setTimeZone(ramadan.getTimeZone());

        a.findViewById(R.id.imageView2).performClick();
        EventsFragment events = Robolectric.buildActivity(EventsFragment.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        ListView list = events.findViewById(R.id.listView);
        // Row 3 of the events list is 1 Ramadan, as in the events test's table.
        View row = list.getAdapter().getView(3, null, list);
        assertEquals(format.format(ramadan.getTime()),
                ((TextView) row.findViewById(R.id.tv_gre_dates)).getText().toString().trim());

        Calendar today = Calendar.getInstance();
        // Pages from today's month to Ramadan's: e.g. today in November (MONTH 10) and Ramadan in
        // February of the next year (MONTH 1) give 12 + 1 - 10 = 3 pages on; zero-based months
        // cancel out in the difference.
        int months = (ramadan.get(Calendar.YEAR) - today.get(Calendar.YEAR)) * 12
                + ramadan.get(Calendar.MONTH) - today.get(Calendar.MONTH);
        ((ViewPager) a.findViewById(R.id.pagerCalender)).setCurrentItem(Hijri_Calender.CURRENT_MONTH_TODAY_INDEX + months);
        ShadowLooper.idleMainLooper();
        // On that page, the cell for Ramadan's Gregorian day must show Hijri day 1.
        assertEquals("1", hijriOfDay(grid(a), ramadan.get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * Makkah (21.4225 N, 39.8262 E), 11 March 2024, UTC+3. The NOAA Solar Calculator formulas
     * (Meeus; declination and equation of time at each event, worked out in a separate script)
     * give the sun 18 degrees below the horizon at 05:18.9 and sunset (0.833 degrees) at 18:28.8.
     */
    @Test
    public void prayerTimesMatchTheNoaaFigures() {
        Calendar day = new GregorianCalendar(TimeZone.getTimeZone("Asia/Riyadh"));
        // clear() zeroes the time fields, so the day starts at midnight in Riyadh whatever the
        // test's UTC default.
        day.clear();
        day.set(2024, Calendar.MARCH, 11);
        java.util.List<String> times = new CalculatePrayerTime(TestSupport.app()).NamazTimings(day, 21.4225, 39.8262);
        // 05:18.9 and 18:28.8 show as 05:19 AM and 06:29 PM, so the first and fifth times are
        // rounded to the nearest minute rather than cut.
        assertEquals("05:19 AM", times.get(0));
        assertEquals("06:29 PM", times.get(4));
    }

    @Test
    public void adjustmentStaysWithinFiveDays() {
        Hijri_Calender_settings_dialog a = Robolectric.buildActivity(Hijri_Calender_settings_dialog.class).setup().get();
        // Seven taps down stop at -5, so the shown value stays within -5..5.
        for (int i = 0; i < 7; i++) a.findViewById(R.id.btn_sub).performClick();
        assertEquals("-5", text(a, R.id.tv_number));
        a.findViewById(R.id.OkButton).performClick();
        // Stored with the offset of 2, so a shown -5 is kept as -3.
        assertEquals(-3, new DateAdjustmentPref(a).getAdjustmentValue());
        a = Robolectric.buildActivity(Hijri_Calender_settings_dialog.class).setup().get();
        for (int i = 0; i < 12; i++) a.findViewById(R.id.btn_add).performClick();
        assertEquals("5", text(a, R.id.tv_number));
        a.findViewById(R.id.OkButton).performClick();
        // A shown 5 becomes 7 under the same offset, here read from GlobalClass.
        assertEquals(7, GlobalClass.dateAdjustment);
        a = Robolectric.buildActivity(Hijri_Calender_settings_dialog.class).setup().get();
        a.findViewById(R.id.CancelButton).performClick();
        // After Cancel the stored value reads 2, the offset form of no adjustment.
        assertEquals(2, new DateAdjustmentPref(a).getAdjustmentValue());
    }

    /** Opens the timetable with no permission yet; the user grants it and the device is at the place. */
    private NewRamazanCalender openAt(double lat, double lng, String city, String country) {
        // Permission starts denied so the activity asks for it; the request recorded here is
        // answered below with a grant.
        shadowOf(TestSupport.app()).denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        NewRamazanCalender a = Robolectric.buildActivity(NewRamazanCalender.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) TestSupport.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Address address = new Address(Locale.ENGLISH);
        address.setLocality(city);
        address.setCountryName(country);
        // The activity's own Geocoder, read from its private field geocoder, is stubbed so the
        // header shows the given city and country.
        shadowOf((Geocoder) ReflectionHelpers.getField(a, "geocoder")).setFromLocation(Collections.singletonList(address));
        TestSupport.grant(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // Grant results of 0 are PackageManager.PERMISSION_GRANTED for both permissions; the
        // location and geocoder stubs are set before this call.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        // Runs the work the permission result posted, so the month is filled when the caller
        // checks it.
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** A row a day, sehri before iftar, today's times at the top; returns those. */
    private String[] checkMonth(NewRamazanCalender a, String place) throws Exception {
        String[] top = {text(a, R.id.sehar_time_top), text(a, R.id.iftar_time_top)};
        assertEquals(place, text(a, R.id.locatnCalendar));
        Calendar today = Calendar.getInstance();
        ListView list = a.findViewById(R.id.calendarList);
        // One row per day of the current month, e.g. 31 rows in March.
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), list.getCount());
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        for (int i = 0; i < list.getCount(); i++) {
            // Both are parsed as times of day, so AM and PM order is compared instead of the
            // strings.
            assertTrue(format.parse(row(a, i, R.id.sehar)).before(format.parse(row(a, i, R.id.iftar))));
        }
        // The row index is the day of month minus 1, so day 1 is row 0.
        int todayRow = today.get(Calendar.DAY_OF_MONTH) - 1;
        // monthNames is indexed from 1, hence MONTH + 1.
        assertEquals(today.get(Calendar.DAY_OF_MONTH) + " " + MonthlyCalendar.monthNames[today.get(Calendar.MONTH) + 1],
                row(a, todayRow, R.id.dateofCal));
        assertEquals(top[0], row(a, todayRow, R.id.sehar));
        assertEquals(top[1], row(a, todayRow, R.id.iftar));
        assertEquals(text(a, R.id.tv_hijri_date), row(a, todayRow, R.id.hijri));
        return top;
    }

    private static String row(NewRamazanCalender a, int position, int id) {
        ListView list = a.findViewById(R.id.calendarList);
        // A null convertView makes the adapter build a fresh row on each call, so no view is
        // reused between reads.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The grid of the page on show. */
    private static GridView grid(Hijri_Calender a) {
        for (Fragment pager : a.getSupportFragmentManager().getFragments()) {
            for (Fragment page : pager.getChildFragmentManager().getFragments()) {
                // Each pager fragment's child pages carry their position in arguments; the one
                // equal to currentValue is the page on show.
                if (page.requireArguments().getInt("position") == Hijri_Calender.currentValue) {
                    return page.requireView().findViewById(R.id.gridview);
                }
            }
        }
        throw new AssertionError("no grid page");
    }

    private static String hijriOfDay(GridView grid, int day) {
        for (int i = 0; i < grid.getCount(); i++) {
            dateModel cell = (dateModel) grid.getAdapter().getItem(i);
            // Padding cells are skipped, since they can carry the same day number from a
            // neighbouring month.
            if (!cell.status.equals("notWithin") && cell.date.equals(String.valueOf(day))) {
                View view = grid.getAdapter().getView(i, null, grid);
                return ((TextView) view.findViewById(R.id.tv_hijri_date)).getText().toString();
            }
        }
        throw new AssertionError("no day " + day);
    }
}
