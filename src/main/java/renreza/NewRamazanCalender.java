/*
 * An activity that lists every day of the current Gregorian month with per-day prayer timings and
 * shows the Hijri and Gregorian dates of today above the list. onCreate first builds the day list
 * with printMonth and then starts asynctask, which computes one row of timings per list entry off
 * the UI thread and binds the rows through CalendarAdapter. A place arrives either from the fused
 * location provider plus Geocoder in findUserLocation or from ManulDialog. Both routes end in
 * onLocationSet, which saves the place to LocationPref and recomputes every row. A Hijri
 * correction dialog and remote-config-driven native, interstitial and app-open ads round out the
 * screen.
 */
package renreza;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import activity.BaseClass;

import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import application.GlobalClass;

import calendarmodule.CalculatePrayerTime;
import calendarmodule.CalendarAdapter;
import calendarmodule.DateConverter;
import calendarmodule.LocationPref;
import calendarmodule.ManulDialog;
import calendarmodule.OnLocationSetListner;
import calendarmodule.PrayerTimeSettingsPref;
import calendarmodule.Prefrence;
import calendarmodule.SettingsPrefs;
import calendarmodule.dateModel;

import com.LorneTro.SurahRehman.R;
import com.LorneTro.SurahRehman.databinding.CalendarBinding;
import com.google.android.gms.location.FusedLocationProviderClient;

import helper.ExtKt;
import helper.ExtfunKt;
import helper.SafeClickListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.Unit;

import remote_config.RemoteClient;

/**
 * Implementing OnLocationSetListner lets this activity be passed as listner to ManulDialog, so a
 * manually chosen place comes back through onLocationSet just like a detected one.
 */
public class NewRamazanCalender extends BaseClass implements OnLocationSetListner{
    private GlobalClass mGlobal;
    private CalendarBinding binding;
    AlertDialog.Builder dialog;
    DateConverter dateConverter;
    /**
     * The field initialiser runs during construction, so this holds the activity itself and is
     * what the helper classes below receive as their Context.
     */
    Context mContext = this;
    private Geocoder geocoder;
    public CalculatePrayerTime calculatePrayerTime;
    CalendarAdapter adapter;
    LocationPref locPref;
    String currentDate,currentMonthName,timezoneString;
    /**
     * day holds Calendar.DAY_OF_WEEK (Sunday = 1), not the day of the month, while month is
     * 1-based (March = 3).
     */
    int day,month ,year ,currentPosition;
    /**
     * A 1-based month number kept static so other classes can read which month the list shows;
     * onLocationSet compares it with calendar's month before scrolling.
     */
    public static int monthNo;
    /**
     * The list row of today, found in the background task by the "current" status; -1 until a task
     * has run, and it keeps its last value if no row matches.
     */
    public static int selectedPos = -1;
    double longitude =0.0;
    /**
     * The English "dd-MMMM-yyyy" pattern, e.g. "05-March-2024", must match the string printMonth
     * builds for today, or no day is marked "current".
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
    HashMap<String , String > location = new HashMap<>();
    TextView locationChange,hijriTitle,tvHijriDDate,dayTitle,dateTitle,tvGeorgianDate,sehriTitle,iftariTitle;
    double latitude;
    Prefrence prefs;
    ProgressBar pb;
    private int currentDayOfMonth,currentYear ,currentWeekDay;
    Calendar calendar;
    ImageButton monthly_back;
    LinearLayout loc_img;
    Double get_lattitude,get_longitude;
    public static TextView top_sehar,top_iftar;
    private HashMap<String, String> locationData;
    private double saveLatitude;
    private double saveLongitude;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    SettingsPrefs mSettingsPrefs;
    private int daysInMonth;
    private List<dateModel> list;
    AsyncTask task;
    /**
     * Despite the name, this is true while a timings task's background work is running and is
     * reset in onPostExecute; onLocationSet reads it to cancel a running task before starting a
     * new one.
     */
    boolean isCancelled = false;
    private List<Address> addresses = new ArrayList<>();
    String currentLocation="";
    ArrayList<String> permissionArray = new ArrayList<>();
    boolean onResumeCalled = false;

    // string array for days of the week
    public static String[] weekdays = { "Sun", "Mon", "Tue", "Wed", "Thu",
            "Fri", "Sat" };
    // string array for months of the year
    public static String[] months = { "January", "February", "March", "April",
            "May", "June", "July", "August", "September", "October",
            "November", "December" };
    /**
     * The leading empty entry lets a 1-based month number index this array directly, so
     * monthNames[3] is "March".
     */
    public static String[] monthNames = { "" ,"Jan","Feb","March","April","May",
            "June","July","Aug","Sep","Oct","Nov","Dec" };
    // int array for number of days corresponding to the year
    public static int[] daysOfMonth = { 31, 28, 31, 30, 31, 30, 31, 31, 30,
            31, 30, 31 };
    /**
     * The number of weekday slots before day 1 of the month, i.e. DAY_OF_WEEK of the 1st minus 1,
     * where 0 means the month starts on Sunday.
     */
    public static int trailingSpaces = 0;
    ListView listView;
    TextView LocationTitle;
    /**
     * One inner list of timings per entry in list, at the same index, handed to CalendarAdapter
     * together with list.
     */
    ArrayList<ArrayList<String>> seharIftarTimes;
    OnLocationSetListner listner;
    TimeZone tz;
    ArrayList<String> prayerTimes,aa;
    /**
     * Static handle to the running activity, passed to ManulDialog when the location row is
     * tapped.
     */
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set before anything else so the static reference is valid as soon as the layout exists.
        activity = this;

        mFusedLocationProviderClient = new FusedLocationProviderClient(this);
        geocoder = new Geocoder(this);
        permissionArray.add(ACCESS_FINE_LOCATION);
        permissionArray.add(ACCESS_COARSE_LOCATION);
        // Both fine and coarse location must be granted; otherwise the helper requests them and
        // findUserLocation runs only if the callback reports true.
        if (!checkPermission()){
            ArrayList<String> perms = new ArrayList<>();
            perms.add(ACCESS_FINE_LOCATION);
            perms.add(ACCESS_COARSE_LOCATION);
            ExtKt.checkAndRequestPermissionsPermission(this,
                    perms,
                    getString(R.string.allow_permission),
                    false,
                    aBoolean -> {
                        if (aBoolean){
                            findUserLocation();
                        }

                        return Unit.INSTANCE;
                    });
        }
        else {
            // findUserLocation only registers an asynchronous listener here, so its success
            // callback runs after the rest of onCreate has set up the views and locPref.
            findUserLocation();
        }

        top_sehar = findViewById(R.id.sehar_time_top);
        top_iftar = findViewById(R.id.iftar_time_top);
        sehriTitle = findViewById(R.id.seharTitle);
        iftariTitle = findViewById(R.id.iftarTitle);
        hijriTitle = findViewById(R.id.hijriTitle);
        dayTitle = findViewById(R.id.dayTitle);
        dateTitle = findViewById(R.id.dateTitle);
        loc_img = findViewById(R.id.loc_linear_layout);
        settings = findViewById(R.id.ramzanSettings);
        locationChange = findViewById(R.id.locatnCalendar);
        tvHijriDDate = findViewById(R.id.tv_hijri_date);
        tvGeorgianDate = findViewById(R.id.dateCalendar);
        pb = findViewById(R.id.progress_bar);
        monthly_back = findViewById(R.id.monthly_back);
        aa = new ArrayList<>();
        list = new ArrayList<>();
        listner = this;
        prayerTimes = new ArrayList<>();
        dateConverter = new DateConverter(mContext);
        calculatePrayerTime = new CalculatePrayerTime(mContext);
        seharIftarTimes = new ArrayList<>();
        prefs = new Prefrence(mContext);
        listView = findViewById(R.id.calendarList);
        locPref = new LocationPref(mContext);

        // The stored latitude and longitude must parse as numbers here, or Double.parseDouble
        // throws.
        get_lattitude = Double.parseDouble(locPref.getLatitude());
        get_longitude = Double.parseDouble(locPref.getLongitude());
        locationData = locPref.getLocation();

        monthly_back.setOnClickListener(v -> {
            finish();
        });

        loc_img.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                new ManulDialog(mContext,activity,listner).show();
            }
        });
        settings.setOnClickListener(v -> {
            showHijriCorrection();
        });
        locPref = new LocationPref(mContext);
        location = locPref.getLocation();
        //--------------------time zone-----------------------//------
        if (!locPref.getCityName().equals("") && !locPref.getCityName().equals("Set Location")){
            locationChange.setText((location.get("CityName") + ", " + location.get("Country_Name")  ));
            timezoneString = locPref.getTimezone();
            tz = TimeZone.getTimeZone(timezoneString);
        }
        else {
            //time zone
            tz = Calendar.getInstance().getTimeZone();
            locationChange.setText(R.string.location);
        }
        // All "today" values below come from this calendar, so with a saved place the day and
        // month follow that place's time zone, not the device's.
        calendar = new GregorianCalendar(tz);
        monthNo = calendar.get(Calendar.MONTH)+1;
        month = monthNo;
        // get month as string
        currentMonthName = getMonthAsString(monthNo -1);
        currentYear = calendar.get(Calendar.YEAR);
        year = currentYear;
        day = calendar.get(Calendar.DAY_OF_WEEK);
        setCurrentDayOfMonth(calendar.get(Calendar.DATE));
        setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));
        // The formatter gets the same zone, so currentDate names the same day that calendar
        // reports.
        sdf.setTimeZone(tz);
        currentDate = sdf.format(new Date());
        // printMonth must fill list before asynctask runs, because the task computes one row of
        // timings per list entry.
        printMonth(monthNo,currentYear);
        gregorianToHijri(currentDayOfMonth,month,year);
        tvGeorgianDate.setText(currentDayOfMonth +" "+ currentMonthName +" "+ currentYear);
        asynctask();
        getRemoteValues();
    }

    /**
     * Premium users never see the ad layout. Online users get ads according to cached remote
     * settings, or to a fresh remote-config fetch when none are cached yet. Offline users see only
     * the shimmer placeholder.
     */
    private void getRemoteValues() {
        if (ExtfunKt.isAlreadyPurchased(this)){
            binding.adLayout.getRoot().setVisibility(View.GONE);
        }
        else if (ExtKt.isNetworkConnected(this)){
            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_ramadan_timings().getValue()) {
                    showNative();
                } else {
                    binding.adLayout.getRoot().setVisibility(View.GONE);
                }
            }
            else {
                // With no cached settings, the fetched config also sets the native ad colour,
                // decides whether the interstitial loads, and passes the app-open flag into
                // OpenApp.
                RemoteClient.INSTANCE.getSplashRemoteConfig(this, adsRemoteConfigModel -> {
                    ExtFunKt.setNativeAdColor(adsRemoteConfigModel.getNativeColor().getColor());
                    if (adsRemoteConfigModel.getNative_ad_ramadan_timings().getValue()) {
                        showNative();
                    } else {
                        binding.adLayout.getRoot().setVisibility(View.GONE);
                    }

                    if (adsRemoteConfigModel.getMain_interstitial().getValue()){
                        InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(this);
                    }

                    if (adsRemoteConfigModel.getMain_app_open().getValue()){
                        new OpenApp((GlobalClass) getApplication(),true,this);
                    }
                    else{
                        new OpenApp((GlobalClass) getApplication(),false,this);
                    }

                    return Unit.INSTANCE;
                });
            }
        }
        else{
            // Offline, the ad area stays visible with a running shimmer placeholder and no ad
            // request is made.
            binding.adLayout.getRoot().setVisibility(View.VISIBLE);
            binding.adLayout.shimmerContainerSmall.setVisibility(View.VISIBLE);
            binding.adLayout.shimmerContainerSmall.startShimmer();
        }
    }

    private void showNative() {
        binding.adLayout.getRoot().setVisibility(View.VISIBLE);
        binding.adLayout.shimmerContainerSmall.setVisibility(View.VISIBLE);
        // Loads the small native layout into nativeAdFrame using the ad unit string resource; both
        // callbacks just return Unit, so nothing else reacts to load or failure.
        NativeAdsManager.loadAndShowNativeAd(this,
                binding.adLayout.shimmerContainerSmall,
                getResources().getString(R.string.native_ad_ramadan_timings),
                R.layout.native_small,
                binding.adLayout.nativeAdFrame,
                nativeAd -> {
                    return Unit.INSTANCE;
                },
                unit -> {
                    return Unit.INSTANCE;
                });
    }

    /**
     * Returns true only when both fine and coarse location are granted; one granted alone still
     * counts as not granted.
     */
    private boolean checkPermission() {
        int fineLocationPermission = ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION);
        int coarseLocationPermission = ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION);

        return fineLocationPermission == PackageManager.PERMISSION_GRANTED
                && coarseLocationPermission == PackageManager.PERMISSION_GRANTED;
    }
    ImageView settings;

    public void showHijriCorrection() {
        final CharSequence[] items = { "-2", "-1", "0", "1",  "2"};
        PrayerTimeSettingsPref settingsPref;
        settingsPref = new PrayerTimeSettingsPref(this);

        // The stored correction is used as the checked index into items, so a stored 2 pre-selects
        // "0" and a stored 0 pre-selects "-2".
        new AlertDialog.Builder(this, R.style.MyAlertDialogStyle).setTitle(getResources().getString(R.string.hijri_correction)).setSingleChoiceItems(items, settingsPref.getHijriCorrection(), null).setPositiveButton(getResources().getString(R.string.ok), (dialog, whichButton) -> {
            dialog.dismiss();
            // The checked position (0 to 4) is stored as is, not the -2 to +2 value it shows;
            // asynctask then rebuilds all rows so the change takes effect.
            int selectedPosition = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
            settingsPref.setHijriCorrection(selectedPosition);
            asynctask();
            ExtKt.showToast(this, getResources().getString(R.string.hijri_correction));
        }).setNegativeButton(getResources().getString(R.string.cancel), (dialog, whichButton) -> {
            dialog.dismiss();
            ExtKt.showToast(this, getResources().getString(R.string.hijri_correction));
        }).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels any pending toast so it does not stay on screen after the activity leaves the
        // foreground.
        ExtKt.cancelToast();
    }
    @Override
    protected void onStop() {
        super.onStop();
        ExtKt.cancelToast();
    }

    /**
     * Hides the list behind the progress bar, computes timings for every entry of list in the
     * background, then binds them and scrolls to today. Each call replaces task, so onLocationSet
     * can cancel only the most recent run.
     */
    public void asynctask(){
        task = new AsyncTask() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                pb.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
            @Override
            protected Object doInBackground(Object[] objects) {
                // Marks the run as in progress so onLocationSet knows to cancel it.
                isCancelled = true;
                // With no saved city nothing is computed and null is returned, so onPostExecute
                // keeps the previous seharIftarTimes (empty on first run).
                if (!locPref.getCityName().equals("")){
                    ArrayList<ArrayList<String>> rows = new ArrayList<>();
                    try {
                        for (int i=0 ; i<list.size();i++){
                            // Row i is computed from list entry i's day, 1-based month and year;
                            // for example, entry "5", 3, "2024" yields the timings for 5 March
                            // 2024.
                            aa =  NewRamazanCalender.this.MonthlyNamazTimings(
                                    mContext,
                                    Integer.parseInt(list.get(i).date),
                                    list.get(i).monthNo,
                                    Integer.parseInt(list.get(i).year));

                            rows.add(i,aa);
                            // Only the entry printMonth tagged "current" (today in the chosen time
                            // zone) sets selectedPos.
                            if (list.get(i).status.equals("current")){
                                selectedPos = i;
                            }
                        }

                        // The full set of rows is saved to LocationPref. An
                        // IndexOutOfBoundsException stops the loop early, and the rows gathered so
                        // far are still saved and returned.
                        locPref.settimings(rows);


                    } catch (IndexOutOfBoundsException ignored) {

                    }
                    return rows;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                if (o != null) {
                    seharIftarTimes = (ArrayList<ArrayList<String>>) o;
                }
                adapter = new CalendarAdapter(mContext,list, seharIftarTimes);
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(adapter);
                // setSelection positions the list at once and smoothScrollToPosition animates to
                // the same row; with selectedPos still -1 neither targets a real row.
                listView.setSelection(selectedPos);
                listView.smoothScrollToPosition(selectedPos);
                pb.setVisibility(View.GONE);
                isCancelled = false;
                // Refreshes both date headers once the list is bound.
                gregorianToHijri(currentDayOfMonth,month,year);
            }
        }.execute();
    }
    @Override
    public void onResume() {

        // Re-applies the scroll to today's row each time the screen comes back, since selectedPos
        // is kept statically.
        super.onResume();
        listView.setSelection(selectedPos);
        listView.smoothScrollToPosition(selectedPos);
    }

    /**
     * Detected locations are not handled here; only onLocationSet changes the place.
     */
    @Override
    public void onNewLocationDetected(String location, String detectedLocation, double detectedLat, double detectedLng) {
    }

    @Override
    public void onLocationSet(String locationtxt, String Country, double lat, double lon,String timezone) {
        // Shows "City, Country" at once, before the timings are recomputed.
        locationChange.setText((locationtxt+", "+Country));
        latitude = lat;
        longitude = lon;
        // Saving the place first matters: the background task and MonthlyNamazTimings read
        // latitude, longitude and city from LocationPref, not from the arguments.
        locPref.setLocation(locationtxt,Country,String.valueOf(lat),String.valueOf(lon),timezone);
        // A task still in its background phase is cancelled and its partial result dropped, so
        // old-place timings cannot overwrite the new ones.
        if (isCancelled){
            task.cancel(true);
            seharIftarTimes = new ArrayList<>();
            isCancelled = false;
        }
        // Same work as asynctask, except the in-progress flag is set only when a city exists and
        // the Hijri header is not refreshed afterwards.
        task = new AsyncTask() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                pb.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
            @Override
            protected Object doInBackground(Object[] objects) {
                if (!locPref.getCityName().equals("")){
                    ArrayList<ArrayList<String>> rows = new ArrayList<>();
                    isCancelled = true;
                    try {
                        for (int i=0 ; i<list.size();i++){
                            aa =  NewRamazanCalender.this.MonthlyNamazTimings(
                                    mContext,
                                    Integer.parseInt(list.get(i).date),
                                    list.get(i).monthNo,
                                    Integer.parseInt(list.get(i).year));

                            rows.add(i,aa);
                            if (list.get(i).status.equals("current")){
                                selectedPos = i;
                            }
                        }

                        locPref.settimings(rows);


                    } catch (IndexOutOfBoundsException ignored) {

                    }
                    return rows;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                if (o != null) {
                    seharIftarTimes = (ArrayList<ArrayList<String>>) o;
                }
                adapter = new CalendarAdapter(mContext,list, seharIftarTimes);
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(adapter);
                // Scrolls to today's row only while the list shows the month of calendar, i.e. the
                // current month.
                if (monthNo==calendar.get(Calendar.MONTH) + 1){
                    listView.setSelection(selectedPos);
                    listView.smoothScrollToPosition(selectedPos);
                }

                pb.setVisibility(View.GONE);
                isCancelled = false;
            }
        }.execute();
    }

    // get day of month
    public int getCurrentDayOfMonth() {
        return currentDayOfMonth;
    }
    // month days setting
    private void setCurrentDayOfMonth(int currentDayOfMonth) {
        this.currentDayOfMonth = currentDayOfMonth;
    }
    // current week day setting
    public void setCurrentWeekDay(int currentWeekDay) {
        this.currentWeekDay = currentWeekDay;
    }
    // get month as string
    private String getMonthAsString(int i) {
        return months[i];
    }
    // get week day as string
    private String getWeekDayAsString(int i) {
        return weekdays[i];
    }
    // get number of days
    private int getNumberOfDaysOfMonth(int i) {
        return daysOfMonth[i];
    }
    // current month name print
    private void printMonth(int mm, int yy) {

        // get current weekday
        currentWeekDay = calendar.get(Calendar.DAY_OF_WEEK);
        // month index
        int mnthIndex = mm -1;
        // month name
        String currentMonth = getMonthAsString(mnthIndex);
        // days in month
        daysInMonth = getNumberOfDaysOfMonth(mnthIndex);


        // Previous and next month data is filled only for December and January; for every other
        // month these stay 0.
        int Prevmnth = 0,lsprDays = 0,PrevYr = 0,Nextyear = 0,Nxmnth = 0;
        // December: the previous month is November (30 days) in the same year, and the next month
        // is January of yy + 1.
        if (mnthIndex == 11) {
            Prevmnth =11-1;
            lsprDays = getNumberOfDaysOfMonth(Prevmnth);
            PrevYr = yy;
            Nextyear = yy+1;
            Nxmnth= 0;
        }
        else if (mnthIndex == 0){
            lsprDays = getNumberOfDaysOfMonth(11);
            Prevmnth = 11;
            Nextyear = yy;
            Nxmnth = 1;
            PrevYr = yy-1;
        }

        GregorianCalendar cal = new GregorianCalendar(yy, mnthIndex, 1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so a month starting on Thursday (5)
        // gives 4 leading slots.
        trailingSpaces = (cal.get(Calendar.DAY_OF_WEEK)) - 1;
        // index into weekdays for the first day of the month
        int weekDayIndex = trailingSpaces;
        // The daysOfMonth table always has 28 for February, so in a leap year February is raised
        // to 29 here.
        if (cal.isLeapYear(cal.get(Calendar.YEAR)))
            if (mm == 2)
                ++daysInMonth;
            else if (mm == 3)
                ++lsprDays;
        // Trailing Month days
        for (int i = 0; i < trailingSpaces; i++) {
            String status="notWithin";
            // Counts back from the previous month's last day; with lsprDays 31 and 3 slots this
            // gives 29, 30 and 31.
            dateModel dateModel = new dateModel(String.valueOf(lsprDays - trailingSpaces + 1 + i), (Prevmnth +1),
                    getMonthAsString(Prevmnth), String.valueOf(PrevYr),status,-1);
            dateModel.setWeekDay(weekdays[i]);
        }
        // Current Month Days
        for (int i = 1; i <= daysInMonth; i++) {

            // Only the day matching today's day of month needs the full date check, because the
            // same number also occurs in other months.
            if (i == getCurrentDayOfMonth()){
                String dateString = "";
                String status = "";
                if (i<10){
                    dateString = "0"+ String.valueOf(i);
                }
                else {
                    dateString = String.valueOf(i);
                }

                String  saveDate = dateString +"-"+ getMonthAsString(mnthIndex) +"-"+ yy;
                // Builds e.g. "05-March-2024" in the same form as currentDate; a match marks this
                // entry "current" and records the index it is about to take.
                if (currentDate.equals(saveDate)){
                    status = "current";
                    currentPosition = list.size();
                }
                else {
                    status = "within";
                }

                dateModel dateModel = new dateModel(String.valueOf(i),
                        (mnthIndex + 1),
                        getMonthAsString(mnthIndex),
                        String.valueOf(yy), status, 0);
                // weekDayIndex starts at trailingSpaces and wraps after Saturday. If the 1st is a
                // Thursday (4), days 1 to 3 get Thu, Fri and Sat; the index reaches 7, so day 4
                // gets Sun and the index restarts at 1 for Mon.
                if (weekDayIndex < 7){
                    dateModel.setWeekDay(weekdays[weekDayIndex]);
                    weekDayIndex = weekDayIndex + 1;
                }
                else if (weekDayIndex == 7){
                    dateModel.setWeekDay(weekdays[0]);
                    weekDayIndex = 1;
                }
                list.add(dateModel);
                // The list is written to LocationPref after every added day, so the stored copy
                // always matches list.
                locPref.setlist(list);

            }

            else {
                String status = "within";

                dateModel dateModel = new dateModel(String.valueOf(i),
                        (mnthIndex + 1),
                        getMonthAsString(mnthIndex),
                        String.valueOf(yy), status, 0);
                if (weekDayIndex < 7){
                    dateModel.setWeekDay(weekdays[weekDayIndex]);
                    weekDayIndex = weekDayIndex + 1;
                }
                else if (weekDayIndex == 7){
                    dateModel.setWeekDay(weekdays[0]);
                    weekDayIndex = 1;
                }
                list.add(dateModel);
                locPref.setlist(list);
            }
        }

        // Leading Month days
        for (int i = 0; i < list.size() % 7; i++) {
            String status="notWithin";
            dateModel dateModel = new dateModel(String.valueOf(i + 1), Nxmnth + 1,
                    getMonthAsString(Nxmnth),
                    String.valueOf(Nextyear), status, -1);
        }
    }
    /**
     * Returns the timings for one date as computed by CalculatePrayerTime at the stored
     * coordinates. Called from the background task, it replaces the calculatePrayerTime, locPref
     * and location fields on every call.
     */
    public ArrayList<String> MonthlyNamazTimings(Context context, int date, int month, int year) {
        // Day and month are not zero-padded, e.g. "5-3-2024"; SimpleDateFormat's default lenient
        // parsing still reads this with the "dd-MM-yyyy" pattern.
        String dateString = String.valueOf(date) + "-" +
                String.valueOf(month) + "-" + String.valueOf(year);
        Date date_todays = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {

            // If parsing fails the trace is printed and date_todays stays null, which is then
            // passed to setTime.
            date_todays = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This calendar uses the device's default time zone, not the saved place's.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date_todays);
        prayerTimes = new ArrayList<>();

        calculatePrayerTime = new CalculatePrayerTime(mContext);

        locPref = new LocationPref(mContext);
        location = locPref.getLocation();
        // Coordinates are taken from storage only when present and non-empty; otherwise the last
        // values in the latitude and longitude fields are used, and these start at 0.0.
        if (location.get("Latitude") != null && !location.get("Latitude").equals("")) {
            latitude = Double.parseDouble(locPref.getLatitude());
        }
        if (location.get("Longitude") != null && !location.get("Longitude").equals("")) {
            longitude = Double.parseDouble(locPref.getLongitude());
        }

        prayerTimes = calculatePrayerTime.NamazTimings(calendar,latitude,longitude);
        return prayerTimes;
    }

    //----------------------- new location alert dialogue ---------------------//------
    private void findUserLocation() {


        // Location is looked up only when a network is active (the Geocoder step needs one) and
        // location services are on. Otherwise a settings dialog or a Wi-Fi toast is shown instead.
        if (isNetworkAvailable())
        {
            if (isLocationEnabled(this)) {
                // Uses the provider's last known fix; success and failure listeners are tied to
                // this activity's lifecycle.
                mFusedLocationProviderClient.getLastLocation().addOnSuccessListener(this, location -> {
                    try {
                        if (location != null) {
                            locPref.setLatitude(String.valueOf(location.getLatitude()));
                            locPref.setLongitude(String.valueOf(location.getLongitude()));
                        }

                        // A null last location reaches this dereference and falls into the
                        // NullPointerException handler, which shows the generic location label.
                        latitude = location.getLatitude();
                        saveLatitude = latitude;
                        longitude = location.getLongitude();
                        saveLongitude = longitude;
                        locationData = locPref.getLocation();
                        Object obj = locationData.get("CityName");
                        try {
                            // Reverse-geocodes to at most one address; an empty result makes
                            // get(0) throw IndexOutOfBoundsException, which is printed and leaves
                            // the label unchanged.
                            addresses = geocoder.getFromLocation(latitude, longitude, 1);
                            // a missing city name ends in the NullPointerException handler below
                            Objects.requireNonNull(obj);
                            TimeZone tz = TimeZone.getDefault();

                            // The saved time zone string joins the short display name and the ID;
                            // onLocationSet below saves the place again with the plain ID,
                            // overwriting this value.
                            String tZ = "" + tz.getDisplayName(false, TimeZone.SHORT) + tz.getID();
                            locPref.setLocation(addresses.get(0).getLocality(), addresses.get(0).getCountryName(),
                                    String.valueOf(saveLatitude),String.valueOf(saveLongitude), tZ);
                            locPref.setCountryCode(addresses.get(0).getCountryCode());
                            currentLocation = addresses.get(0).getLocality() + ", " + addresses.get(0).getCountryName();
                            if (!currentLocation.equals("")){
                                locationChange.setText(currentLocation);

                                String cityName = locPref.getCityName();
                                double latitude = Double.parseDouble(locPref.getLatitude());
                                double longitude = Double.parseDouble(locPref.getLongitude());
                                // Routing through onLocationSet saves the place and restarts the
                                // timing calculation with the detected coordinates.
                                onLocationSet(cityName,addresses.get(0).getCountryName(),latitude,longitude,tz.getID());
                            }
                        } catch (IOException | IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                    catch (NullPointerException e){
                        // Reached for a null location or a missing stored city name; only the
                        // label is reset, and stored values stay as they were.
                        locationChange.setText(getString(R.string.location));
                    }


                }).addOnFailureListener(this, e -> e.printStackTrace());
            }
            else {
                // The settings dialog is built only once; after that the dialog field is non-null
                // and this branch does nothing.
                if (dialog == null){
                    showSettingDialog();
                }
            }
        }

        else
        {
            ExtKt.showToast(this,getString(R.string.please_turn_on_your_wifi));

        }
    }

    //----------------------- Settings location alert dialogue ---------------------//------
    private void showSettingDialog() {
        // The builder is stored in dialog so findUserLocation does not open it again. Settings
        // opens the system location-source screen, and Cancel also hides the progress bar.
        dialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.unable_to_find_location))
                .setMessage(getResources().getString(R.string.unable_to_find_location))
                .setPositiveButton(getString(R.string.settings), (dialog, which) -> {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    dialog.dismiss();
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                    pb.setVisibility(View.GONE);
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(true);
        dialog.show();
    }

    public boolean isLocationEnabled(Context context){
        // If the setting cannot be read the mode stays OFF, so the method reports location as
        // disabled.
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;

        try {
            locationMode = Settings.Secure.getInt(
                    context.getContentResolver(), Settings.Secure.LOCATION_MODE);

        } catch (Settings.SettingNotFoundException e)
        {
            e.printStackTrace();
        }
        return (locationMode != Settings.Secure.LOCATION_MODE_OFF);
    }
    //----------------------- Network availability check ---------------------//------
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();



        // True only when an active network exists and reports itself connected; no active network
        // gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * mm is 1-based, so mm - 1 indexes months; the Gregorian text comes out as e.g. "5 March
     * 2024", without zero padding.
     */
    public void gregorianToHijri(int dd,int mm, int year) {
        tvHijriDDate.setText(dateConverter.getCompleteHijriDate(dd,mm,year));
        tvGeorgianDate.setText(String.valueOf(dd)+" "+months[mm-1]+" "+String.valueOf(year));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }
}
