/*
 * Shows one month of dates as a list, each row paired with the sehar and iftar times computed for
 * that day at the saved location. onCreate reads the saved location and its time zone, builds the
 * shown month's rows with printMonth, then starts a background pass that calls MonthlyNamazTimings
 * once per row and hands the rows and timings to a CalendarAdapter. setNextMonth,
 * setPreviousMonth, onLocationSet and the Hijri correction dialog each rerun that pass, and the
 * first three cancel a pass still marked as running before starting theirs. Shared state lives in
 * fields such as monthNo, year, tz, list and the static selectedPos, which the passes set and read
 * to scroll to today's row. Ads and location permission handling run alongside from onCreate,
 * onResume and onRequestPermissionsResult.
 */
package calendarmodule;

import activity.BaseClass;

import ads.AnalyticSingletonClass;
import ads.InterstitialAdUpdated;
import ads.OpenApp;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import application.GlobalClass;

import com.LorneTro.SurahRehman.R;
import com.google.android.gms.ads.AdView;

import helper.ExtKt;
import helper.ExtfunKt;
import helper.SafeClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;

import preference.DateAdjustmentPref;

import remote_config.RemoteClient;

/**
 * Passes itself as the listener to every ManulDialog it opens, and onLocationSet handles a place
 * chosen there.
 */
public class MonthlyCalendar extends BaseClass implements OnLocationSetListner {


    /**
     * Short weekday names indexed 0 for Sunday to 6 for Saturday, matching Calendar.DAY_OF_WEEK
     * minus one; printMonth relies on this order when it assigns weekdays with its box counter.
     */
    public static String[] weekdays = new String[]{"Sun", "Mon", "Tue",
            "Wed", "Thu", "Fri", "Sat"};
    /**
     * Full English month names indexed 0 to 11; they must match the MMMM output of sdf in
     * Locale.ENGLISH, because printMonth finds today by comparing a date string built from them
     * with currentDate.
     */
    public static String[] months = {"January", "February", "March", "April", "May", "June", "July", "August",
            "September", "October", "November", "December"};
    /**
     * Indexed from 1 for January, with slot 0 left empty.
     */
    public static String[] monthNames = {"", "Jan", "Feb", "March",
            "April", "May", "June", "July", "Aug", "Sep", "Oct", "Nov", "Dec"};
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 100;
    /**
     * Day counts indexed 0 to 11 with February at 28; printMonth adds the leap day itself.
     */
    public static int[] daysOfMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static ManulDialog onResumedialog;
    /**
     * Row index of today's date in the last timing pass's list; it starts at -1 and is overwritten
     * only when a pass meets a row whose status is current, so it keeps its old value while
     * another month is shown.
     */
    public static int selectedPos = -1;
    public static TextView top_sehar, top_iftar;
    /**
     * Month currently shown, counted 1 to 12 unlike Calendar.MONTH.
     */
    public static int monthNo;
    public static Boolean isLocationPermissionAllowed = false;
    public CalculatePrayerTime calculatePrayerTime;
    public LinearLayout loc_linear_layout;
    AsyncTask task;
    /**
     * Weekday offset of the shown month's first day, 0 for Sunday; rewritten by each printMonth
     * call.
     */
    public static int trailingSpaces;
    TextView dateTitle, sehriTitle, iftariTitle, dayTitle, hijriTitle, locationChange, monthName;
    TableLayout t1;
    LinearLayout tr1, tr2, tr3, tr4, tr5;
    ImageButton monthly_back;
    ImageView loc_img;
    TextView[] textHijriBoxes;
    TextView[] textDateBoxes = new TextView[30];
    TextView[] textDayBoxes = new TextView[30];
    TextView[] textSeharBoxes, textIftarBoxes;
    Context mContext = this;
    Calendar calendar;
    ArrayList<String> aa;
    ListView listView;
    String currentMonthName;
    String currentDate;
    DateConverter dateConverter;
    LocationPref locPref;
    /**
     * Coordinates read by MonthlyNamazTimings; both start at 0.
     */
    double longitude = 0, latitude;
    int day, month, year, mode = 0;
    /**
     * Formats a date as two-digit day, full English month name and four-digit year joined by
     * hyphens; onCreate sets its time zone to tz so currentDate is today at the saved location.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
    HashMap<String, String> location = new HashMap<String, String>();
    ArrayList<String> prayerTimes;
    /**
     * Rows of the shown month in day order; each timing pass keeps its own reference, so
     * navigation replaces this field rather than clearing it.
     */
    private List<dateModel> list;
    String timezoneString;
    /**
     * Index in list of today's row, set by printMonth when it marks a row current.
     */
    int currentPosition;
    /**
     * Time zone of the saved location, or the device zone when none is set; it decides what counts
     * as today and as the current month.
     */
    TimeZone tz;
    CalendarAdapter adapter;
    private GlobalClass mGlobal;
    private int currentDayOfMonth;
    private int currentWeekDay;
    private int currentYear;
    private int daysInMonth;
    Double get_lattitude, get_longitude;
    ProgressBar pb;
    /**
     * Despite the name, true while a timing pass is inside doInBackground; set there and cleared
     * in onPostExecute or when a newer pass cancels the old one.
     */
    boolean isCancelled = false;

    OnLocationSetListner listner;

    ImageView ramzanSettings;
    Prefrence prefs;
    /**
     * Makes onResume fetch remote ad settings at most once per activity instance.
     */
    boolean onResumeCalled = false;

    private AdView adview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar);


        // Fine location is requested only when not yet granted; the request and its rationale text
        // go through the ExtKt helper.
        if (isLocationPermissionGranted(this)) {
            Log.d("LocationPermission", "Granted");
        } else {
            ArrayList<String> permissionsList = new ArrayList<>();
            String permission = android.Manifest.permission.ACCESS_FINE_LOCATION;
            permissionsList.add(permission);
            String permissionRationale = getResources().getString(R.string.location_permission);
            ExtKt.checkAndRequestPermissionsPermissionX(this, permissionsList, permissionRationale);
        }

        getSupportActionBar().hide();
        AnalyticSingletonClass.getInstance(this)
                .sendScreenAnalytics("Monthly Calender");
        // Shows the native ad now only if remote ad settings are already cached; otherwise
        // onResume may fetch them later.
        initializeAdds();

        // API 23 and later use the theme-aware getColor, 21 and 22 the older overload, and older
        // versions keep the default status bar colour.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark, getTheme()));
        } else if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        ramzanSettings = findViewById(R.id.ramzanSettings);
        ramzanSettings.setOnClickListener(v -> showHijriCorrection());


        ((GlobalClass) mContext.getApplicationContext()).selected = currentPosition;
        top_sehar = (TextView) findViewById(R.id.sehar_time_top);
        top_iftar = (TextView) findViewById(R.id.iftar_time_top);
        sehriTitle = (TextView) findViewById(R.id.seharTitle);


        iftariTitle = (TextView) findViewById(R.id.iftarTitle);
        hijriTitle = (TextView) findViewById(R.id.hijriTitle);
        dayTitle = (TextView) findViewById(R.id.dayTitle);
        dateTitle = (TextView) findViewById(R.id.dateTitle);
        loc_linear_layout = findViewById(R.id.loc_linear_layout);
        loc_img = findViewById(R.id.loc);

        locationChange = (TextView) findViewById(R.id.locatnCalendar);
        monthName = (TextView) findViewById(R.id.dateCalendar);
        pb = findViewById(R.id.progress_bar);

        monthly_back = findViewById(R.id.monthly_back);
        aa = new ArrayList<>();
        list = new ArrayList<dateModel>();

        listner = this;

        mGlobal = (GlobalClass) getApplication();
        prayerTimes = new ArrayList<>();
        dateConverter = new DateConverter(mContext);
        calculatePrayerTime = new CalculatePrayerTime(mContext);

        AnalyticSingletonClass.getInstance(mContext).sendScreenAnalytics("Monthly Calendar Screen");
        prefs = new Prefrence(mContext);
        sehriTitle.setTypeface(((GlobalClass) mContext.getApplicationContext()).robotoMedium);
        hijriTitle.setTypeface(((GlobalClass) mContext.getApplicationContext()).robotoMedium);
        dayTitle.setTypeface(((GlobalClass) mContext.getApplicationContext()).robotoMedium);
        dateTitle.setTypeface(((GlobalClass) mContext.getApplicationContext()).robotoMedium);
        iftariTitle.setTypeface(((GlobalClass) mContext.getApplicationContext()).robotoMedium);
        monthName.setTypeface(((GlobalClass) mContext.getApplicationContext()).robotoMedium);
        locationChange.setTypeface(((GlobalClass) mContext.getApplicationContext()).robotoMedium);
        listView = (ListView) findViewById(R.id.calendarList);

        locPref = new LocationPref(mContext);
        get_lattitude = Double.parseDouble(locPref.getLatitude());
        get_longitude = Double.parseDouble(locPref.getLongitude());

        monthly_back.setOnClickListener(v -> finish());


        loc_linear_layout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Opens the location chooser with this activity as listener, so a picked place
                // arrives in onLocationSet.
                new ManulDialog(mContext, MonthlyCalendar.this, listner).show();
            }
        });

        location = locPref.getLocation();
        // A saved city that is neither empty nor the Set Location placeholder counts as a set
        // location, and only then is its stored time zone used.
        if (!locPref.getCityName().equals("") && !locPref.getCityName().equals("Set Location")) {
            locationChange.setText(location.get("CityName") + ", " + location.get("Country_Name"));
            timezoneString = locPref.getTimezone();
            tz = TimeZone.getTimeZone(timezoneString);
        } else {
            tz = Calendar.getInstance().getTimeZone();
            locationChange.setText(getString(R.string.Set_Location));

        }

        // Every later date value in onCreate comes from this calendar, so month, year and today's
        // day are those of tz rather than of the device zone.
        calendar = new GregorianCalendar(tz);


        month = calendar.get(Calendar.MONTH) + 1;
        currentMonthName = getMonthAsString(month - 1);


        // monthNo and year track the shown month and move with navigation, while currentYear stays
        // at today's year.
        month = monthNo = calendar.get(Calendar.MONTH) + 1;
        year = currentYear = calendar.get(Calendar.YEAR);

        sdf.setTimeZone(tz);
        // Because sdf uses tz, this can differ from the device's own date near midnight;
        // printMonth matches rows against it.
        currentDate = sdf.format(new Date());
        // Only this header includes today's day number; navigation later writes just month and
        // year.
        monthName.setText(calendar.get(Calendar.DAY_OF_MONTH) + " " + currentMonthName + ", " + currentYear);
        day = calendar.get(Calendar.DAY_OF_WEEK);
        setCurrentDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
        setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));


        // printMonth must run before asynctask, because the pass takes its reference to list when
        // it is created.
        printMonth(monthNo, currentYear);

        asynctask();

    }


    /**
     * Lets the user pick a Hijri day offset from -2 to +2, preselecting the stored choice index.
     * On OK the checked index is turned back into its number, for example index 3 gives "1" and
     * then 1, and both the number and the index are saved before the rows are rebuilt through
     * asynctask. Cancel only closes the dialog and shows the same toast, saving nothing.
     */
    public void showHijriCorrection() {
        String days[] = {"-2", "-1", "0", "1", "2"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        builder.setTitle(getString(R.string.unable_to_find_location))
                .setSingleChoiceItems(days, DateAdjustmentPref.getHijriCorrectionSetting(this), null)
                .setPositiveButton(getString(R.string.ok_dialog), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        int Position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                        String SelectedItem = days[Position].toString();
                        int SelectedValue = Integer.parseInt(SelectedItem.trim().replace("+", ""));
                        DateAdjustmentPref pref = new DateAdjustmentPref(MonthlyCalendar.this);
                        pref.setAdjustmentValue(SelectedValue);
                        DateAdjustmentPref.setHijriCorrectionSetting(MonthlyCalendar.this, Position);
                        // Reads the value back from the preference instead of using SelectedValue,
                        // so the global matches what was stored.
                        GlobalClass.dateAdjustment = pref.getAdjustmentValue();
                        showToast("The Hijri date correction has been saved and it can be changed from settings at any time.");
                        asynctask();
                    }
                })
                .setNegativeButton(getString(R.string.cancel_dialog), (dialog, whichButton) -> {
                    dialog.dismiss();
                    showToast("The Hijri date correction has been saved and it can be changed from settings at any time.");

                })
                .show();
    }

    /**
     * Centres the toast on screen instead of the default bottom position.
     */
    private void showToast(String title) {
        Toast mToast = Toast.makeText(getApplicationContext(), title, Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Recomputes timings for the rows of the current list on a worker thread, with the progress
     * bar replacing the list until onPostExecute installs a new CalendarAdapter. Unlike the
     * navigation passes it scrolls to selectedPos without checking the month, and it starts
     * without cancelling a pass that is still running.
     */
    public void asynctask() {
        task = new AsyncTask() {
            // Each pass keeps the list it was started with and fills its own timings, so a
            // month rebuilt on the main thread meanwhile is never read or written here.
            final List<dateModel> list = MonthlyCalendar.this.list;
            // Timings per row, index-aligned with list: entry i holds what MonthlyNamazTimings
            // returned for row i.
            final ArrayList<ArrayList<String>> seharIftarTimes = new ArrayList<>();


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                pb.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);

            }

            @Override
            protected Object doInBackground(Object[] params) {
                // Marks the pass as running so a later navigation or location change cancels it
                // first.
                isCancelled = true;
                // With no saved city the loop is skipped and the adapter receives an empty timing
                // list.
                if (!locPref.getCityName().equals("")) {
                    seharIftarTimes.clear();
                    try {
                        for (int i = 0; i < list.size(); i++) {
                            // Day and year are stored as strings on each row and parsed back to
                            // numbers; monthNo is already 1 to 12.
                            aa = MonthlyNamazTimings(mContext, Integer.parseInt(list.get(i).date), list.get(i).monthNo, Integer.parseInt(list.get(i).year));
                            seharIftarTimes.add(i, aa);
                            if (list.get(i).status.equals("current")) {
                                selectedPos = i;
                            }
                        }
                        // The whole month's timings are stored in the location preferences only
                        // after every row is done.
                        locPref.settimings(seharIftarTimes);
                    } catch (IndexOutOfBoundsException e) {
                    }


                }

                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                adapter = new CalendarAdapter(mContext, list, seharIftarTimes);
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(adapter);
                listView.setSelection(selectedPos);
                listView.smoothScrollToPosition(selectedPos);
                pb.setVisibility(View.GONE);
                isCancelled = false;

            }
        }.execute();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Re-applies the scroll to today's row on return; any failure is shown as a toast with
            // the exception message instead of propagating.
            listView.setSelection(selectedPos);
            listView.smoothScrollToPosition(selectedPos);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // The flag turns true only when permission is granted and it was false; every other case
        // clears it, so with permission granted it alternates between resumes.
        if (isLocationPermissionGranted(this) && !isLocationPermissionAllowed) {
            isLocationPermissionAllowed = true;
            Log.d("LocationDialog", "OnResumeRan");
        } else {
            isLocationPermissionAllowed = false;
        }
        // Remote ad settings are fetched only when none are cached and the device is online, and
        // onResumeCalled is set before the request starts so later resumes never repeat it.
        if (!onResumeCalled){
            if (RemoteClient.INSTANCE.getRemoteAdSettings() == null) {
                if (ExtKt.isNetworkConnected(this)) {
                    Log.d("RemoteCalledTimes", "Counting");
                    onResumeCalled = true;
                    RemoteClient.INSTANCE.getSplashRemoteConfig(this,
                            remoteAdSettings -> {
                                // Interstitial and app-open ads are each set up only when remote
                                // settings enable them and the user has not purchased.
                                if (remoteAdSettings.getMain_interstitial().getValue() && !ExtfunKt.isAlreadyPurchased(this)) {
                                    InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(this);
                                }
                                if (remoteAdSettings.getMain_app_open().getValue() && !ExtfunKt.isAlreadyPurchased(this)) {
                                    GlobalClass.appOpenManger =
                                            new OpenApp((GlobalClass) this.getApplicationContext(), true , this);
                                }
                                // Same native-ad choice as initializeAdds, now with the freshly
                                // fetched settings.
                                if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                                    if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_ramadan_timings().getValue()) {
                                        findViewById(R.id.ad_layout).setVisibility(View.VISIBLE);
                                        ExtfunKt.loadNativeAd(this, findViewById(R.id.root_layout), findViewById(R.id.splash_shimmer), findViewById(R.id.native_adContainerView), R.layout.custom_ad_small, getString(R.string.native_ad_ramadan_timings));
                                    }

                                } else {
                                    findViewById(R.id.ad_layout).setVisibility(View.VISIBLE);
                                }
                                // The callback is a Kotlin function returning Unit, so the Java
                                // lambda must return Unit.INSTANCE.
                                return Unit.INSTANCE;
                            });

                }
            }
        }
    }

    /**
     * Advances the shown month by one, wrapping from 12 to 1 and adding a year, so monthNo 12
     * becomes 1 and year grows by one. It rebuilds list for the new month, rewrites the header as
     * month and year, then starts a fresh timing pass for that list.
     */
    public void setNextMonth() {
        ((GlobalClass) mContext.getApplicationContext()).selected = -1;
        if (monthNo > 11) {
            monthNo = 1;
            year += 1;
        } else
            monthNo += 1;


        // list must be replaced by an empty one before printMonth, which appends to it; otherwise
        // the new month's days follow the old ones.
        list = new ArrayList<dateModel>();
        printMonth(monthNo, year);
        currentMonthName = getMonthAsString(monthNo - 1);
        monthName.setText(currentMonthName + ", " + year);

        // Cancel a running pass before list is rebuilt for the new month. Each pass fills its own
        // timings, so rows of two months never mix.
        if (isCancelled) {
            // cancel(true) interrupts the worker, and a cancelled AsyncTask never reaches
            // onPostExecute, so the flag is cleared here.
            task.cancel(true);
            isCancelled = false;
        }
        task = new AsyncTask() {
            final List<dateModel> list = MonthlyCalendar.this.list;
            final ArrayList<ArrayList<String>> seharIftarTimes = new ArrayList<>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                pb.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);

            }

            @Override
            protected Object doInBackground(Object[] params) {
                isCancelled = true;
                if (!locPref.getCityName().equals("")) {
                    seharIftarTimes.clear();
                    try {
                        for (int i = 0; i < list.size(); i++) {
                            aa = MonthlyNamazTimings(mContext, Integer.parseInt(list.get(i).date), list.get(i).monthNo, Integer.parseInt(list.get(i).year));
                            seharIftarTimes.add(i, aa);
                            if (list.get(i).status.equals("current")) {
                                selectedPos = i;
                            }
                        }
                        locPref.settimings(seharIftarTimes);
                    } catch (IndexOutOfBoundsException e) {
                    }


                }

                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                adapter = new CalendarAdapter(mContext, list, seharIftarTimes);
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(adapter);
                // A fresh calendar in tz gives today's month and year, so the scroll happens only
                // when the shown month is the current one; in other months selectedPos still
                // points at today's row from an earlier pass.
                calendar = new GregorianCalendar(tz);

                if (monthNo == calendar.get(Calendar.MONTH) + 1 && year == calendar.get(Calendar.YEAR)) {
                    listView.setSelection(selectedPos);
                    listView.smoothScrollToPosition(selectedPos);
                }
                pb.setVisibility(View.GONE);
                isCancelled = false;

            }


        }.execute();

    }

    /**
     * Steps the shown month back by one, wrapping from 1 to 12 and subtracting a year, so January
     * steps back to December of the previous year; the rest follows setNextMonth.
     */
    public void setPreviousMonth() {
        ((GlobalClass) mContext.getApplicationContext()).selected = -1;
        if (monthNo <= 1) {
            monthNo = 12;
            year -= 1;
        } else
            monthNo -= 1;


        // A new empty list is needed because printMonth appends; a pass still running keeps its
        // own old list.
        list = new ArrayList<dateModel>();
        printMonth(monthNo, year);
        currentMonthName = getMonthAsString(monthNo - 1);
        monthName.setText(currentMonthName + ", " + year);

        // Same cancellation as in setNextMonth, since a cancelled pass cannot clear the flag
        // itself.
        if (isCancelled) {
            task.cancel(true);
            isCancelled = false;
        }
        task = new AsyncTask() {
            final List<dateModel> list = MonthlyCalendar.this.list;
            final ArrayList<ArrayList<String>> seharIftarTimes = new ArrayList<>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                pb.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);

            }

            @Override
            protected Object doInBackground(Object[] params) {
                isCancelled = true;
                if (!locPref.getCityName().equals("")) {
                    seharIftarTimes.clear();
                    try {
                        for (int i = 0; i < list.size(); i++) {
                            aa = MonthlyNamazTimings(mContext, Integer.parseInt(list.get(i).date), list.get(i).monthNo, Integer.parseInt(list.get(i).year));
                            seharIftarTimes.add(i, aa);
                            if (list.get(i).status.equals("current")) {
                                selectedPos = i;
                            }
                        }
                        locPref.settimings(seharIftarTimes);
                    } catch (IndexOutOfBoundsException e) {
                    }


                }

                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                adapter = new CalendarAdapter(mContext, list, seharIftarTimes);
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(adapter);
                // Comparing against today in tz limits the scroll to the current month.
                calendar = new GregorianCalendar(tz);

                if (monthNo == calendar.get(Calendar.MONTH) + 1 && year == calendar.get(Calendar.YEAR)) {
                    listView.setSelection(selectedPos);
                    listView.smoothScrollToPosition(selectedPos);
                }
                pb.setVisibility(View.GONE);
                isCancelled = false;

            }


        }.execute();


    }

    /**
     * Saves the chosen place and its time zone, then reruns the timing pass on the rows already
     * shown so their times follow the new coordinates. The row list and calendar are not rebuilt,
     * so today's row and the month check stay as computed under the previous zone.
     */
    @Override
    public void onLocationSet(String currentCity, String Country, double latitude, double longitude, String mTimezoneString) {
        Log.d("onLocationSet", "YesItRan***");

        locationChange.setText(currentCity + ", " + Country);
        this.latitude = latitude;
        this.longitude = longitude;
        // Coordinates are stored as strings; MonthlyNamazTimings reads them back from the
        // preferences for every row.
        locPref.setLocation(currentCity, Country, String.valueOf(latitude), String.valueOf(longitude), mTimezoneString);
        tz = TimeZone.getTimeZone(mTimezoneString);

        if (isCancelled) {
            task.cancel(true);
            isCancelled = false;
        }
        task = new AsyncTask() {
            final List<dateModel> list = MonthlyCalendar.this.list;
            final ArrayList<ArrayList<String>> seharIftarTimes = new ArrayList<>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                pb.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);

            }

            @Override
            protected Object doInBackground(Object[] params) {
                if (!locPref.getCityName().equals("")) {
                    seharIftarTimes.clear();

                    // In this pass the running flag is set only when a city is saved, so with no
                    // city it is never cancelled by the next pass.
                    isCancelled = true;
                    try {
                        for (int i = 0; i < list.size(); i++) {
                            aa = MonthlyNamazTimings(mContext, Integer.parseInt(list.get(i).date), list.get(i).monthNo, Integer.parseInt(list.get(i).year));
                            seharIftarTimes.add(i, aa);
                            if (list.get(i).status.equals("current")) {
                                selectedPos = i;
                            }
                        }
                        locPref.settimings(seharIftarTimes);

                    } catch (IndexOutOfBoundsException e) {
                    }


                }

                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                adapter = new CalendarAdapter(mContext, list, seharIftarTimes);
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(adapter);
                // Uses the calendar field from onCreate or from the last navigation pass rather
                // than a fresh one.
                if (monthNo == calendar.get(Calendar.MONTH) + 1 && year == calendar.get(Calendar.YEAR)) {
                    listView.setSelection(selectedPos);
                    listView.smoothScrollToPosition(selectedPos);
                }
                pb.setVisibility(View.GONE);
                isCancelled = false;

            }


        }.execute();
    }


    public int getCurrentDayOfMonth() {
        return currentDayOfMonth;
    }

    private void setCurrentDayOfMonth(int currentDayOfMonth) {
        this.currentDayOfMonth = currentDayOfMonth;
    }

    public void setCurrentWeekDay(int currentWeekDay) {
        this.currentWeekDay = currentWeekDay;
    }

    public int getCurrentWeekDay() {
        return currentWeekDay;
    }

    /**
     * Index 0 is January; callers pass a 1-based month minus one.
     */
    private String getMonthAsString(int i) {
        return months[i];
    }

    private String getWeekDayAsString(int i) {
        return weekdays[i];
    }

    /**
     * Ignores leap years; printMonth corrects February itself.
     */
    private int getNumberOfDaysOfMonth(int i) {
        return daysOfMonth[i];
    }

    /**
     * Appends one dateModel per day of month mm (1 to 12) in year yy to list, each tagged with its
     * weekday name and a status: current for today's date in tz, within for every other day. The
     * caller must supply an empty list first, since nothing is cleared here, and each append is
     * also saved through locPref.setlist.
     */
    private void printMonth(int mm, int yy) {

        // The calendar field always holds a moment taken when it was created, so this records
        // today's weekday rather than one from the printed month.
        setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));

        // month starts from Jan to Dec
        int mm0 = mm - 1;
        getMonthAsString(mm0);
        daysInMonth = getNumberOfDaysOfMonth(mm0);
        // Local calendar on the 1st of the printed month in the device's default zone, used for
        // the first weekday and the leap-year test.
        GregorianCalendar cal = new GregorianCalendar(yy, mm0, 1);

        int numberOfDaysInPrevMonth=0,prevMonthNo=0,year=0,nextMonth=0,nextMonthYear=0;

        if (mm0==11){
            prevMonthNo = mm0-1;
            numberOfDaysInPrevMonth= getNumberOfDaysOfMonth(prevMonthNo);
            nextMonth = 0;
            nextMonthYear = yy +1;
            year = yy;
        }else if (mm0==0){
            prevMonthNo = 11;
            numberOfDaysInPrevMonth = getNumberOfDaysOfMonth(prevMonthNo);
            nextMonth = 1;
            year = yy -1;
            nextMonthYear=yy;

        }

        /*
         * Trailing Month days
         */
        trailingSpaces = cal.get(Calendar.DAY_OF_WEEK) - 1;
        // weekday index of the next day to be added
        int box = trailingSpaces;
        // Leap Year

        if (cal.isLeapYear(cal.get(Calendar.YEAR))) {
            // The leap test uses the printed year, so a February in a year divisible by 4 but not
            // by 100 gets 29 days.
            if (mm == 2)
                ++daysInMonth;
            else if (mm == 3)
                ++numberOfDaysInPrevMonth;
        }


        for (int i = 0; i < trailingSpaces; i++) {
            int date =( numberOfDaysInPrevMonth - trailingSpaces+1);


            dateModel dModel =  new dateModel(String.valueOf( date +i), prevMonthNo+1, getMonthAsString(prevMonthNo), String.valueOf(year), "notWithin", -1);
            dModel.setWeekDay(weekdays[i]);

        }

        // Print Main Days
        for (int i = 1; i <= daysInMonth; i++) {

            // The current day number comes from onCreate, so in every month that day number takes
            // this branch; the full date string comparison then decides whether it is really
            // today.
            if (i == getCurrentDayOfMonth()) {

                String date = "";
                if (i < 10) {
                    date = "0" + i;
                } else {
                    date = String.valueOf(i);
                }

                String monthName1 = getMonthAsString(mm0);
                // Builds the same shape as currentDate, for example day 5 of March gives 05-March-
                // followed by the year, so equality means this row is today in tz.
                String Date = date + "-" + monthName1 + "-" + yy;
                String dateStatus = "";
                if (currentDate.equals(Date)) {
                    // Taken before the add, so it equals the index this row receives.
                    currentPosition = list.size();
                    dateStatus = "current";
                } else {
                    dateStatus = "within";
                }

                dateModel dModel = new dateModel(String.valueOf(i), mm0 + 1, monthName1, String.valueOf(yy), dateStatus, 0);

                // box walks 0 to 6 over weekdays and wraps at 7 to Sunday, restarting at 1. For a
                // month whose 1st is a Wednesday, box starts at 3: day 1 gets Wed, day 4 gets Sat
                // and leaves box at 7, and day 5 gets Sun with box reset to 1.
                if (box < 7) {
                    dModel.setWeekDay(weekdays[box]);
                    box++;
                } else if (box == 7) {
                    dModel.setWeekDay(weekdays[0]);
                    box = 1;
                }
                list.add(dModel);
                // The list is saved after every single add, so the stored copy always ends at the
                // latest day added.
                locPref.setlist(list);
            } else {
                dateModel dModel = new dateModel(String.valueOf(i), mm0 + 1, getMonthAsString(mm0), String.valueOf(yy), "within", 0);

                 if (box < 7) {
                    dModel.setWeekDay(weekdays[box]);

                     box++;
                } else if (box == 7) {
                    dModel.setWeekDay(weekdays[0]);
                    box = 1;
                }
                list.add(dModel);
                locPref.setlist(list);
            }
        }
        int overFlow = list.size() % 7;

        // Move to the next month
        for (int i = 0; i < overFlow; i++) {
            dateModel dModel = new dateModel(String.valueOf(i + 1), nextMonth + 1, getMonthAsString(nextMonth), String.valueOf(nextMonthYear), "notWithin", -1);

        }
    }




    /**
     * Computes one day's timing strings for the given day, 1-based month and year by parsing the
     * date into a Calendar and passing it with the saved coordinates to
     * CalculatePrayerTime.NamazTimings. The pattern dd-MM-yyyy also parses unpadded parts, so day
     * 5 of month 3 built as 5-3 followed by the year still works. It runs on the worker thread for
     * every row and replaces the calculatePrayerTime, locPref, location and prayerTimes fields on
     * each call.
     */
    public ArrayList<String> MonthlyNamazTimings(Context mContext, int day, int month, int Year) {
        String setDate = day + "-" + month + "-" + Year;
        SimpleDateFormat mformat = new SimpleDateFormat("dd-MM-yyyy");
        Date setTempo = null;
        try {
            setTempo = mformat.parse(setDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This calendar uses the device's default time zone, not tz.
        Calendar setCalendar = new GregorianCalendar();
        setCalendar.setTime(setTempo);
        prayerTimes = new ArrayList<>();
        calculatePrayerTime = new CalculatePrayerTime(this.mContext);
        locPref = new LocationPref(this.mContext);
        location = locPref.getLocation();

        // Coordinates are refreshed only when the stored values are present and non-empty;
        // otherwise the previous field values, 0 at first, are used.
        if (location.get("Latitude") != null && !location.get("Latitude").equals("")) {
            latitude = Double.parseDouble(locPref.getLatitude());
        }

        if (location.get("Longitude") != null && !location.get("Longitude").equals("")) {
            longitude = Double.parseDouble(locPref.getLongitude());
        }

        prayerTimes = calculatePrayerTime.NamazTimings(setCalendar, latitude, longitude);

        return prayerTimes;

    }

    /**
     * Loads the small native ad when remote settings are cached and enable the Ramadan timings ad;
     * with no cached settings the ad layout is only made visible, with nothing loaded into it.
     */
    private void initializeAdds() {
        if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
            if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_ramadan_timings().getValue()) {
                findViewById(R.id.ad_layout).setVisibility(View.VISIBLE);
                ExtfunKt.loadNativeAd(this ,findViewById(R.id.root_layout), findViewById(R.id.splash_shimmer), findViewById(R.id.native_adContainerView), R.layout.custom_ad_small, getString(R.string.native_ad_ramadan_timings));
            }
        }else {
            findViewById(R.id.ad_layout).setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only when fine location has been granted to this app.
     */
    public static boolean isLocationPermissionGranted(Context mContext) {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Explains why location is needed and offers a button that opens this app's system details
     * page, where the permission can be turned on; the cancel button just closes the dialog.
     */
    public static void showAppSettingsDialog(final Context context) {
        new AlertDialog.Builder(context).setTitle(context.getString(R.string.location)).setMessage(context.getString(R.string.why_required_location)).setPositiveButton(context.getString(R.string.settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                context.startActivity(intent);
            }
        }).setNegativeButton(context.getString(R.string.cancel), null).show();
    }

    /**
     * Handles request code 2 for fine location: a grant opens the location chooser; a denial that
     * still allows a rationale asks again with the same code on API 23 and later; any other denial
     * sends the user to app settings. Request code 1 is only logged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            boolean locationGranted = false;
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        locationGranted = true;
                    }
                }
            }
            if (locationGranted) {
                Log.d("LocationDialog", "OnResumeonRequestPermissionsResultRan");
                new ManulDialog(mContext, MonthlyCalendar.this, listner).show();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(MonthlyCalendar.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                String[] perm = {Manifest.permission.ACCESS_FINE_LOCATION};
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(perm, 2);
                }
            } else {
                showAppSettingsDialog(MonthlyCalendar.this);
            }
        } else if (requestCode == 1) {
            Log.d("PermissionGranted", "Yes222***");

        }
    }


    /**
     * Required by OnLocationSetListner; the empty body means a detected location changes nothing
     * on this screen.
     */
    @Override
    public void onNewLocationDetected(String cityName, String countryName, double latitude, double longitude) {

    }
}
