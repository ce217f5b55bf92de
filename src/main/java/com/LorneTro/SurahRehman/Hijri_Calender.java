/*
 * Shows a month-by-month Hijri calendar: onCreate fills the static dateList with 1000 Gregorian
 * month/year entries centred on the current month at index 499, and onResume swaps in a
 * HijriViewPagerFragment whose adapter creates one HijriGridFragment per entry. Selecting a page
 * stores its index in the static currentValue and rewrites the two static header TextViews through
 * gregorianToHijri, which depends on the static dateConverter created in onCreate. printMonth
 * separately builds a Sunday-first list of dateModel cells for the current month, tagging each day
 * with an event index from chkEvent. The ad area is shown, hidden or given a loading placeholder
 * depending on purchase state, network and remote config.
 */
package com.LorneTro.SurahRehman;

import activity.BaseClass;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import application.GlobalClass;

import calendarmodule.DateConverter;
import calendarmodule.dateModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import helper.ExtKt;
import helper.ExtfunKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import preference.DateAdjustmentPref;

import remote_config.RemoteClient;

public class Hijri_Calender extends BaseClass {
    /**
     * Static so the nested fragment and gregorianToHijri can write the header; onDestroy clears
     * them only when they still belong to the closing activity.
     */
    public static TextView tvHijriDDate, tvGeorgianDate;
    private static final String dateTemplate = "MMMM yyyy";
    /**
     * Added to the zero-based Calendar.MONTH to get the one-based months kept in month and
     * dateList, and reused as the +1 in the leading-day formula of printMonth.
     */
    private static final int DAY_OFFSET = 1;
    /**
     * Created in onCreate; gregorianToHijri and chkEvent dereference it, so they must not run
     * before then.
     */
    public static DateConverter dateConverter;
    public static String months[] = {"January", "February", "March",
            "April", "May", "June", "July", "August", "September",
            "October", "November", "December"};

    private Calendar _calendar;


    /**
     * Number of pager pages; index 499 holds the current month, leaving 499 earlier and 500 later
     * months.
     */
    public static final int LENGTH = 1000;
    public static HijriDateVPModel dateList[] = new HijriDateVPModel[LENGTH];
    public static HijriViewPagerFragment.ViewPagerAdapterCalender vpAdapter;
    public static final int CURRENT_MONTH_TODAY_INDEX = 499;
    /**
     * Static so a fragment rebuilt in onResume reopens on the last selected page.
     */
    public static int currentValue = CURRENT_MONTH_TODAY_INDEX;
    static boolean isEventClicked;

    int counterconverter = 0;
    String tag = "Calendar";
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
    private List<dateModel> list;
    int month;
    int year;
    private int currentDayOfMonth;
    private int currentWeekDay;
    private final String[] weekdays = new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    /**
     * Non-leap lengths indexed by zero-based month; printMonth adds February's leap day itself.
     */
    private final int[] daysOfMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    private int daysInMonth;
    String currentDate;
    private FrameLayout adContainerView;
    private AdView adView;
    private FrameLayout adViewChild;
    private FrameLayout parentadlayout;
    Context mContext;


    /**
     * onPause removes this runnable from the handler so a queued run does not fire after the
     * screen is left.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            showInterstitialAds();
        }
    };

    Handler handler = new Handler();
    ImageView removeAds;


    /**
     * Steps the one-based month back, wrapping January to December with the year lowered by one.
     */
    public void setPreviousMonth() {
        if (month <= 1) {
            month = 12;
            year--;
        } else {
            month--;
        }
    }

    /**
     * Steps forward; a month above 11 is December, which wraps to January with the year raised by
     * one.
     */
    public void setNextMonth() {
        if (month > 11) {
            month = 1;
            year++;
        } else {
            month++;
        }
    }


    public void onDestroy() {


        // A newer instance may already own the static views, so they are nulled only when they are
        // still this activity's own.
        if (findViewById(R.id.tv_georgian_date) == tvGeorgianDate) {
            tvGeorgianDate = null;
            tvHijriDDate = null;
        }
        super.onDestroy();

    }

    public void onResume() {

        super.onResume();
        // Runs on every resume, replacing the pager fragment so it is rebuilt and reopens at
        // currentValue.
        initializeFragment();
    }

    private void initializeFragment() {
        HijriViewPagerFragment fragment = new HijriViewPagerFragment();
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        ft.replace(R.id.layout_fragment_vp_hijri, fragment);
        ft.commit();
    }

    public void onPause() {
        super.onPause();

        handler.removeCallbacks(runnable);
    }

    GlobalClass globalclass;
    int currentPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        setContentView(R.layout.activity_hijri__calender);
        this.mContext = getApplicationContext();
        AnalyticSingletonClass.getInstance(this).sendScreenAnalytics("Hijri_Calender");;
        initializeAdds();
        _calendar = Calendar.getInstance(Locale.getDefault());
        this.month = this._calendar.get(Calendar.MONTH) + DAY_OFFSET;


        this.year = this._calendar.get(Calendar.YEAR);
//Previous Dates
        for (int i = CURRENT_MONTH_TODAY_INDEX; i >= 0; i--) {
            // Counting down, each index stores the month before setPreviousMonth steps back, so
            // index 499 holds the current month and 498 the one before it.
            HijriDateVPModel hijri_dates = new HijriDateVPModel(month, year);
            Hijri_Calender.dateList[i] = hijri_dates;
            setPreviousMonth();
        }

        // month and year are reset because the first loop left them 500 months in the past.
        _calendar = Calendar.getInstance(Locale.getDefault());
        this.month = this._calendar.get(Calendar.MONTH) + DAY_OFFSET;
        this.year = this._calendar.get(Calendar.YEAR);
        for (int i = 500; i < LENGTH; i++) {
            // Here the step comes first, so index 500 is the month after the current one and index
            // 499 is not overwritten.
            setNextMonth();
            HijriDateVPModel hijri_dates = new HijriDateVPModel(month, year);
            Hijri_Calender.dateList[i] = hijri_dates;
        }

        dateConverter = new DateConverter(getApplicationContext());
        // The saved adjustment (Hijri_Calender_settings_dialog) for the grid and the events.
        GlobalClass.dateAdjustment = new DateAdjustmentPref(this).getAdjustmentValue();
        list = new ArrayList<>();

        // Reset again since the second loop moved month and year forward; printMonth needs the
        // current month.
        _calendar = Calendar.getInstance(Locale.getDefault());
        month = this._calendar.get(Calendar.MONTH) + DAY_OFFSET;

        this.year = this._calendar.get(Calendar.YEAR);
        Date dateobj = new Date();
        // Today in the same dd-MMMM-yyyy form that printMonth builds, so it can mark today's cell.
        currentDate = sdf.format(dateobj);

        globalclass = (GlobalClass) getApplicationContext();


        tvGeorgianDate = (TextView) findViewById(R.id.tv_georgian_date);
        tvHijriDDate = (TextView) findViewById(R.id.tv_hijri_date);
        tvsun = (TextView) findViewById(R.id.tvsun);
        tvmon = (TextView) findViewById(R.id.tvmon);
        tvtue = (TextView) findViewById(R.id.tvtue);
        tvwed = (TextView) findViewById(R.id.tvwed);
        tvthurs = (TextView) findViewById(R.id.tvthurs);
        tvfri = (TextView) findViewById(R.id.tvfri);
        tvsat = (TextView) findViewById(R.id.tvsat);


        printMonth(month, year);
    }


    /**
     * Expects a one-based month, e.g. (1, 3, Y) shows "1 March Y" above the Hijri text from
     * dateConverter; needs the static views and converter from onCreate.
     */
    public static void gregorianToHijri(int date, int month, int year) {
        String outputString = dateConverter.getCompleteHijriDate(date, month, year);
        tvGeorgianDate.setText(String.valueOf(date) + " " + months[month - 1] + " " + String.valueOf(year));
        tvHijriDDate.setText(outputString);
    }


    TextView tvmon, tvtue, tvwed, tvthurs, tvfri, tvsat, tvsun;
    FragmentManager fm;
    FragmentTransaction ft;


    /**
     * Hosts the month pager; the adapter, the selected index and the month table are shared with
     * the activity through static fields.
     */
    public static class HijriViewPagerFragment extends Fragment implements ViewPager.OnPageChangeListener {
        int month, year;
        ViewPager vp;

        Calendar _calendar;


        public HijriViewPagerFragment() {

        }

        /**
         * setCurrentItem fires onPageSelected only when the page changes, so setToday is also
         * called directly to refresh the header when the pager is already on the current month.
         */
        public void onTodayClick(View v) {
            vp.setCurrentItem(CURRENT_MONTH_TODAY_INDEX);
            setToday();
            vpAdapter.notifyDataSetChanged();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.new_fragment_calender_viewpager, container, false);
            vp = (ViewPager) v.findViewById(R.id.pagerCalender);

            vp.addOnPageChangeListener(this);
            // Uses the child fragment manager, so the grid pages belong to this fragment and go
            // with it when onResume replaces it.
            vpAdapter = new ViewPagerAdapterCalender(this.getChildFragmentManager());
            vp.setAdapter(vpAdapter);
            vp.setCurrentItem(currentValue);

            return v;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Saved statically so the next rebuild restores this page and the broadcast receiver
            // reads the right month.
            currentValue = position;

            HijriDateVPModel model = dateList[currentValue];
            // Only the current-month page shows today's date; every other page shows the first day
            // of its month.
            if (currentValue == CURRENT_MONTH_TODAY_INDEX) {
                setToday();
            } else {
                gregorianToHijri(1, model.getMonth(), model.getYear());
            }
            // Because getItemPosition returns POSITION_NONE, this makes the pager recreate its
            // page fragments.
            vpAdapter.notifyDataSetChanged();
        }

        /**
         * Combines today's day of month with the month and year stored at index 499.
         */
        void setToday() {
            HijriDateVPModel todayModel = dateList[CURRENT_MONTH_TODAY_INDEX];
            Calendar newCal = Calendar.getInstance();
            int date = newCal.get(Calendar.DAY_OF_MONTH);
            gregorianToHijri(date, todayModel.getMonth(), todayModel.getYear());
        }


        public class ViewPagerAdapterCalender extends FragmentStatePagerAdapter {


            public ViewPagerAdapterCalender(FragmentManager fm) {
                super(fm);
            }

            /**
             * Builds a fresh grid page whose arguments carry the one-based month, the year and the
             * page index from dateList.
             */
            public Fragment getItem(int position) {

                Fragment fragment = new HijriGridFragment();
                Bundle args = new Bundle();
                HijriDateVPModel model = dateList[position];
                args.putInt("month", model.getMonth());
                args.putInt("year", model.getYear());
                args.putInt("position", position);
                fragment.setArguments(args);


                return fragment;
            }

            @Override
            public int getItemPosition(Object object) {
                // Reports every existing page as gone, so each notifyDataSetChanged rebuilds the
                // pages instead of keeping old grids.
                return PagerAdapter.POSITION_NONE;
            }

            @Override
            public int getCount() {
                return LENGTH;
            }

            @Override
            public Parcelable saveState() {
                // Returns no saved state, so the pager keeps no page fragment state across
                // instance saves.
                return null;
            }

        }

    }


    /**
     * Takes a one-based month and appends cells to list: leading days of the previous month, every
     * day of mm, then days of the next month.
     */
    private void printMonth(int mm, int yy) {
        Calendar _calendar = Calendar.getInstance();
        // Today's day of month, used below to find which cell may be today.
        setCurrentDayOfMonth(_calendar.get(Calendar.DAY_OF_MONTH));
        setCurrentWeekDay(_calendar.get(Calendar.DAY_OF_WEEK));
        Log.d(tag, "==> printMonth: mm: " + mm + " " + "yy: " + yy);
        // ****** Month ******
        int PrevYear = 0, NextYear = 0, PrevMonth = 0, NextMonth = 0;
        int daysInPrevMonth;

        // Zero-based from here on, to index months and daysOfMonth.
        int currentMonth = mm - 1;
        String currentMonthName = getMonthAsString(currentMonth);
        daysInMonth = getNumberOfDaysOfMonth(currentMonth);

        Log.d(tag, "Current Month: " + " " + currentMonthName + " having " + daysInMonth + " " + "days.");

        GregorianCalendar cal = new GregorianCalendar(yy, currentMonth, 1);
        Log.d(tag, "Gregorian Calendar:= " + cal.getTime());

        // December and January need wrapping: after December comes January of yy+1, and before
        // January comes December of yy-1.
        if (currentMonth == 11) {
            PrevMonth = currentMonth - 1;
            daysInPrevMonth = getNumberOfDaysOfMonth(PrevMonth);
            NextMonth = 0;
            PrevYear = yy;
            NextYear = yy + 1;
            Log.d(tag, "*->PrevYear: " + PrevYear + " PrevMonth:" + PrevMonth + " NextMonth: " + NextMonth + " NextYear: " + NextYear);
        } else if (currentMonth == 0) {
            PrevMonth = 11;
            PrevYear = yy - 1;
            NextYear = yy;
            daysInPrevMonth = getNumberOfDaysOfMonth(PrevMonth);
            NextMonth = 1;
            Log.d(tag, "**--> PrevYear: " + PrevYear + " PrevMonth:" + PrevMonth + " NextMonth: " + NextMonth + " NextYear: " + NextYear);

        } else {
            PrevMonth = currentMonth - 1;
            NextMonth = currentMonth + 1;
            daysInPrevMonth = getNumberOfDaysOfMonth(PrevMonth);
            Log.d(tag, "***---> PrevYear: " + yy + " PrevMonth:" + PrevMonth
                    + " NextMonth: " + NextMonth + " NextYear: " + yy);
            NextYear = yy;
            PrevYear = yy;
        }

        // Sunday gives 0 and Saturday 6, which is also the number of previous-month cells placed
        // before day 1.
        int currentWeekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;


        Log.d(tag, "Week Day:" + currentWeekDay + " is " + getWeekDayAsString(currentWeekDay));
        Log.d(tag, "No. Trailing space to Add: " + currentWeekDay);
        Log.d(tag, "No. of Days in Previous Month: " + daysInPrevMonth);


        // In a leap year February gains its 29th day; when mm is March the previous month is
        // February, so that length is raised instead for the leading cells.
        if (cal.isLeapYear(cal.get(Calendar.YEAR)))
            if (mm == 2)
                ++daysInMonth;
            else if (mm == 3)
                ++daysInPrevMonth;

        // Trailing Month days
        for (int i = 0; i < currentWeekDay; i++) {
            String curentPrevMonthName = getMonthAsString(PrevMonth);
            // Counts up to the previous month's last day: a month starting on Wednesday (3) after
            // a 30-day month gives 28, 29, 30.
            int date = (daysInPrevMonth - currentWeekDay + DAY_OFFSET) + i;
            Log.d(tag, "PREV MONTH:= " + PrevMonth + " => " + curentPrevMonthName + " " + String.valueOf(date));


            // Previous-month cells get status notWithin and event -1.
            dateModel obj = new dateModel(String.valueOf(date), (PrevMonth + 1), getMonthAsString(PrevMonth), String.valueOf(PrevYear), "notWithin", -1);
            list.add(obj);
        }

        // Current Month Days
        for (int i = 1; i <= daysInMonth; i++) {

            Log.d(currentMonthName, String.valueOf(i) + " " + getMonthAsString(currentMonth) + " " + yy);

            // The day number alone is not enough, since mm and yy may not be the current month;
            // the full dd-MMMM-yyyy key must also equal currentDate.
            if (i == getCurrentDayOfMonth()) {
                // Zero-padded to match sdf, e.g. day 5 becomes "05".
                String date = i < 10 ? "0" + String.valueOf(i) : String.valueOf(i);
                String strmonth = getMonthAsString(currentMonth);
                String strToCheck = date + "-" + strmonth + "-" + yy;
                String status;
                if (currentDate.equals(strToCheck)) {
                    status = "current";
                    // Index today's cell will have in list, taken before it is added.
                    currentPosition = list.size();
                } else {
                    status = "within";
                }

                int chkevnt = chkEvent(i, currentMonth + 1, yy);

                dateModel obj = new dateModel(String.valueOf(i), currentMonth + 1, getMonthAsString(currentMonth), String.valueOf(yy), status, chkevnt);
                list.add(obj);

            } else {

                int chkevnt = chkEvent(i, currentMonth + 1, yy);

                dateModel obj = new dateModel(String.valueOf(i), currentMonth + 1, getMonthAsString(currentMonth), String.valueOf(yy), "within", chkevnt);
                list.add(obj);
            }
        }

        for (int i = 0; i < (list.size() % 7); i++) {
            //Add NextMonth day
            Log.d(tag, "NEXT MONTH:= " + getMonthAsString(NextMonth));

            // Next-month cells are numbered from 1, marked notWithin and carry event -1.
            dateModel obj = new dateModel(String.valueOf(i + 1), NextMonth + 1, getMonthAsString(NextMonth), String.valueOf(NextYear), "notWithin", -1);
            list.add(obj);
        }
    }

    /**
     * Converts the one-based Gregorian date with dateConverter and returns the index of the
     * matching Hijri day-month key in events, or -1 when none matches.
     */
    public int chkEvent(int day, int month, int year) {
        String events[] = {"1-0", "10-0", "12-2", "1-8", "0-0", "1-9", "10-11", "11-11"};
        HashMap<String, Integer> hashMap = dateConverter.gregorianToHijri(day, month, year, true);
        int day1 = hashMap.get("DAY"), month1 = hashMap.get("MONTH");
        // These are exactly the month values used in events, so other months skip the lookup; e.g.
        // Hijri day 10 of month 0 builds "10-0" and returns 1.
        if (month1 == 0 || month1 == 2 || month1 == 8 || month1 == 9 || month1 == 11) {
            String comparedStr = String.valueOf(day1) + "-" + String.valueOf(month1);

            for (int i = 0; i < 8; i++) {
                if (comparedStr.equals(events[i])) return i;
            }

        }


        return -1;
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
     * Index is zero-based; callers pass month values already lowered by one.
     */
    private String getMonthAsString(int i) {
        return months[i];
    }

    private String getWeekDayAsString(int i) {
        return weekdays[i];
    }

    private int getNumberOfDaysOfMonth(int i) {
        return daysOfMonth[i];
    }

    public void open_evetns(View v) {
        startActivity(new Intent(Hijri_Calender.this, EventsFragment.class));
    }


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Refreshes the header with today's day of month applied to the month and year of the
     * currently selected page.
     */
    BroadcastReceiver hijriCorrectionReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int currentDate = Calendar.getInstance().get(Calendar.DATE);
            HijriDateVPModel model = dateList[currentValue];
            gregorianToHijri(currentDate, model.getMonth(), model.getYear());
        }
    };

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hijri_calender_menu, menu);

        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.setting:
                Intent intent = new Intent(this, Hijri_Calender_settings_dialog.class);
                // The adjustment screen sets RESULT_OK on reset, or on save when the value
                // changed.
                startActivityForResult(intent, 1);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Purchasers get no ad block; online, the remote native_ad_hijri_calender flag decides,
     * fetching the config first if none is cached; offline only the shimmer placeholder is shown.
     */
    private void initializeAdds() {

        if (ExtfunKt.isAlreadyPurchased(this)) {
            ConstraintLayout adLayout = findViewById(R.id.adLayoutHijriCalendar);
            adLayout.setVisibility(View.GONE);

        } else {
            if (ExtKt.isNetworkConnected(this)) {
                if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                    if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_hijri_calender().getValue()) {
                        showNative();
                    } else {
                        findViewById(R.id.adLayoutHijriCalendar).setVisibility(View.GONE);
                    }
                } else {
                    // Besides the native ad, this callback sets the native ad colour, loads an
                    // interstitial if enabled and creates OpenApp with the app-open flag; it
                    // returns Unit.INSTANCE as a Kotlin function type requires.
                    RemoteClient.INSTANCE.getSplashRemoteConfig(this, remoteConfigModel -> {
                        ExtFunKt.setNativeAdColor(remoteConfigModel.getNativeColor().getColor());

                        if (remoteConfigModel.getNative_ad_hijri_calender().getValue()) {
                            showNative();
                        } else {
                            findViewById(R.id.adLayoutHijriCalendar).setVisibility(View.GONE);
                        }

                        if (remoteConfigModel.getMain_interstitial().getValue()) {
                            InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(this);
                        }
                        if (remoteConfigModel.getMain_app_open().getValue()) {
                            OpenApp openApp = new OpenApp((GlobalClass) getApplication(), true, this);
                        } else {
                            OpenApp openApp = new OpenApp((GlobalClass) getApplication(), false, this);
                        }
                        return Unit.INSTANCE;
                    });

                }

            } else {
                ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_container_small);
                findViewById(R.id.adLayoutHijriCalendar).setVisibility(View.VISIBLE);
                findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);

                shimmerFrameLayout.startShimmer();

            }
        }
    }

    private void showNative() {
        findViewById(R.id.adLayoutHijriCalendar).setVisibility(View.VISIBLE);
        findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);


        // Passes the shimmer placeholder, ad unit string, layout and target frame to the loader;
        // both callbacks only return Unit.
        NativeAdsManager.loadAndShowNativeAd(this,
                (ShimmerFrameLayout) findViewById(R.id.shimmer_container_small),
                getResources().getString(R.string.native_ad_hijri_calender),
                R.layout.native_small,
                (FrameLayout) findViewById(R.id.nativeAdFrame),
                nativeAd -> {

                    return Unit.INSTANCE;
                },
                unit -> {
                    return Unit.INSTANCE;
                });

    }

    private void showInterstitialAds() {
    }


}
