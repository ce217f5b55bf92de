/*
 * Converts dates between the Gregorian and Hijri calendars with Joda-Time's ISOChronology and
 * IslamicChronology in UTC, after shifting the day by a correction taken from
 * GlobalClass.dateAdjustment, from PrayerTimeSettingsPref, or from a fixed value. On the Gregorian
 * side the shifted day is written into a "dd-MM-yyyy" string and parsed by a lenient
 * SimpleDateFormat, so a day of 0 or 32 rolls into the previous or next month before conversion.
 * Each result is read back by splitting the LocalDate's "yyyy-MM-dd" text. A stored correction of
 * 2 means no shift in hijriToGregorian, gregorianToHijri and getCompleteHijriDate.
 */
package calendarmodule;

import android.content.Context;

import application.GlobalClass;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import org.joda.time.DateTimeZone;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.LocalDate;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.chrono.IslamicChronology;

public class DateConverter {
    Context _context;

    //ALL THE HIJRI MONTHS ARRAY
    static String[] iMonthNames = {
            "Muharram", "Safar", "Rabi-ul-Awwal","Rabi-ul-Thani", "Jumada-ul-Awwal",
            "Jumada-ul-Thani", "Rajab","Sha'ban",
            "Ramadan","Shawwal" ,"Dhul Qa'ada",
            "Dhul Hijja"};
    //ALL THE HIJRI WEEK DAYS ARRAY
    String[] wdNames = {"Ahad", "Ithnin", "Thulatha", "Arbaa", "Khams", "Jumuah", "Sabt"};

    public static String[] months = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};


    public DateConverter(Context c) {
        _context = c;
    }

    /**
     * Takes a Hijri date with a 0-based month and returns the Gregorian DAY, 1-based MONTH and
     * YEAR. The day moves by 2 minus the correction: date 10 with correction 3 gives day 9, and
     * the non-local correction 1 gives day 11. monthLength must be the real length of that Hijri
     * month, or a day of 30 in a 29-day month makes the LocalDate constructor throw
     * IllegalFieldValueException.
     */
    public HashMap<String, Integer> hijriToGregorian(int date, int month, int yr, int monthLength, boolean isLocal) {
        int hijriCorrection = 0;
        if (isLocal) {
            hijriCorrection = GlobalClass.dateAdjustment;
        } else {
            hijriCorrection = 1;
        }
        int day = date;
        int month1 = month + 1;
        day = day - hijriCorrection + 2;
        int year = yr;

        // Underflow steps back a month, wrapping from month 1 to month 12 of the previous year.
        // Example: date 1 with correction 4 gives day -1; if the previous month has 30 days, day
        // becomes 30 - (4 - 1 - 2) = 29.
        if (day <= 0) {
            month1--;
            if (month1 <= 0) {
                month1 = 12;
                year--;
            }
            day = getHijriMonthMaxDay(month1 - 1, year);
            if (hijriCorrection < 0) {
                day = monthLength - (-hijriCorrection);
            } else {
                day = day - (hijriCorrection - date - 2);
            }
        } else if (day > monthLength) {
            day = day - monthLength;
            month1++;
            if (month1 > 12) {
                month1 = 1;
                year++;
            }
        }
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        ISOChronology isoChron = ISOChronology.getInstanceUTC();
        IslamicChronology islamic = IslamicChronology.getInstanceUTC();
        LocalDate d = new LocalDate(year, month1, day, islamic);
        String output = new LocalDate(d.toDateTimeAtStartOfDay(DateTimeZone.UTC), isoChron).toString();
        String[] parts = output.split("-");
        int d1 = Integer.parseInt(parts[2]);
        int m = Integer.parseInt(parts[1]);
        int y = Integer.parseInt(parts[0]);
        map.put("DAY", d1);
        map.put("MONTH", m);
        map.put("YEAR", y);

        return map;
    }


    /**
     * Takes a Gregorian date with a 1-based month, as the "MM" pattern reads it, and returns the
     * Hijri DAY, a 0-based MONTH and YEAR. The correction is added to the day first; with the
     * non-local -1, 1 March 2024 becomes "0-3-2024", which the lenient parser reads as 29 February
     * 2024. For the same isLocal, its shift is the opposite of hijriToGregorian's.
     */
    public HashMap<String, Integer> gregorianToHijri(int date, int month, int yr, boolean isLocal) {
        int hijriCorrection;
        if (isLocal) {
            // Stored 2 is no shift, as in hijriToGregorian and the settings dialog.
            hijriCorrection = GlobalClass.dateAdjustment - 2;
        } else {
            hijriCorrection = -1;
        }
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        int day = date + hijriCorrection;
        int month1 = month;
        int year = yr;
        String dateInString = String.valueOf(day) + "-" + String.valueOf(month1) + "-" + String.valueOf(year);
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date d = null;
        try {
            d = formatter.parse(dateInString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = new GregorianCalendar();
        cal.setTime(d);
        int dd = cal.get(Calendar.DAY_OF_MONTH);
        int mm = cal.get(Calendar.MONTH) + 1;
        int yy = cal.get(Calendar.YEAR);
        ISOChronology isoChron = ISOChronology.getInstanceUTC();
        IslamicChronology islamic = IslamicChronology.getInstanceUTC();
        LocalDate d1 = new LocalDate(yy, mm, dd, isoChron);
        String output = new LocalDate(d1.toDateTimeAtStartOfDay(DateTimeZone.UTC), islamic).toString();
        String[] parts = output.split("-");
        int dd1 = Integer.parseInt(parts[2]);
        int mm1 = Integer.parseInt(parts[1]);
        int yy1 = Integer.parseInt(parts[0]);
        map.put("DAY", dd1);
        map.put("MONTH", mm1 - 1);
        map.put("YEAR", yy1);

        return map;


    }


    /**
     * Returns only the Hijri day of the month, as text without leading zeros, for the Gregorian
     * date moved forward a fixed 2 days; no stored correction is used.
     */
    public String getHijriDate(int date, int month, int yr) {
        int day = date + 2;
        int month1 = month;
        int year = yr;
        String dateInString = String.valueOf(day) + "-" + String.valueOf(month1) + "-" + String.valueOf(year);
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date d = null;
        try {
            d = formatter.parse(dateInString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = new GregorianCalendar();
        cal.setTime(d);
        int dd = cal.get(Calendar.DAY_OF_MONTH);
        int mm = cal.get(Calendar.MONTH) + 1;
        int yy = cal.get(Calendar.YEAR);
        ISOChronology isoChron = ISOChronology.getInstanceUTC();
        IslamicChronology islamic = IslamicChronology.getInstanceUTC();
        LocalDate d1 = new LocalDate(yy, mm, dd, isoChron);
        String output = new LocalDate(d1.toDateTimeAtStartOfDay(DateTimeZone.UTC), islamic).toString();
        String[] parts1 = output.split("-");


        return String.valueOf(Integer.parseInt(parts1[2]));
    }

    /**
     * Returns text such as "1 Ramadan 1445". The correction from PrayerTimeSettingsPref is applied
     * as correction minus 2 days to the Gregorian day, so 3 moves the result one day later.
     */
    public String getCompleteHijriDate(int date, int month, int yr) {

        int hijriCorrection;
        hijriCorrection = new PrayerTimeSettingsPref(_context).getHijriCorrection();

        int day = date + (hijriCorrection - 2);
        int month1 = month;
        int year = yr;
        String dateInString = String.valueOf(day) + "-" + String.valueOf(month1) + "-" + String.valueOf(year);
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date d = null;
        try {
            d = formatter.parse(dateInString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = new GregorianCalendar();
        cal.setTime(d);
        int dd = cal.get(Calendar.DAY_OF_MONTH);
        int mm = cal.get(Calendar.MONTH) + 1;
        int yy = cal.get(Calendar.YEAR);
        ISOChronology isoChron = ISOChronology.getInstanceUTC();
        IslamicChronology islamic = IslamicChronology.getInstanceUTC();
        LocalDate d1 = new LocalDate(yy, mm, dd, isoChron);
        String output = new LocalDate(d1.toDateTimeAtStartOfDay(DateTimeZone.UTC), islamic).toString();
        String[] parts1 = output.split("-");
        int dd2 = Integer.parseInt(parts1[2]);
        int mm2 = Integer.parseInt(parts1[1]);
        int yy2 = Integer.parseInt(parts1[0]);

        // mm2 is 1-based from the LocalDate text, hence the -1 for the 0-based name array.
        String finalDate = String.valueOf(dd2) + " " + iMonthNames[mm2 - 1] + " " + String.valueOf(yy2);
        return finalDate;
    }

    /**
     * Takes a 0-based Hijri month and returns 29 or 30 by trying to build day 30 under
     * IslamicChronology's leap-year rules.
     */
    public int getHijriMonthMaxDay(int month, int yr) {
        int numOfdys = 29;
        IslamicChronology islamic = IslamicChronology.getInstanceUTC();
        try {
            // Throws if the month has no 30th day
            LocalDate d1 = new LocalDate(yr, month + 1, 30, islamic);
            numOfdys = 30;
        } catch (IllegalFieldValueException e) {
            numOfdys = 29;
        }

        return numOfdys;
    }

    /**
     * Reads today from the device's default Calendar, in its default time zone, and returns the
     * Hijri year for that Gregorian date.
     */
    public int getHijriYear() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);

        ISOChronology isoChron = ISOChronology.getInstanceUTC();
        IslamicChronology islamic = IslamicChronology.getInstanceUTC();
        LocalDate d1 = new LocalDate(year, month, day, isoChron);
        String output = new LocalDate(d1.toDateTimeAtStartOfDay(DateTimeZone.UTC), islamic).toString();
        String[] parts = output.split("-");
        return Integer.parseInt(parts[0]);
    }


    /**
     * Shifts the Gregorian day back by adjustment, computes the Julian day number, rebuilds the
     * Gregorian date from it, and derives a tabular Hijri date by arithmetic alone. Returns eight
     * values: day, 0-based month and year, Julian day minus 1, 0-based weekday, then Hijri day,
     * 0-based month and year.
     */
    private double[] kuwaiticalendar(int mydate, int mymonth, int myyear, int adjustment) {
        int day = mydate - adjustment;
        String dateInString = String.valueOf(day) + "-" + String.valueOf(mymonth) + "-" + String.valueOf(myyear);
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date d = null;
        try {
            d = formatter.parse(dateInString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = new GregorianCalendar();
        cal.setTime(d);
        double cday = cal.get(Calendar.DAY_OF_MONTH);
        double cmonth = cal.get(Calendar.MONTH);
        double cyear = cal.get(Calendar.YEAR);

        // Julian day number of the Gregorian date
        double m = cmonth + 1.0;
        double y = cyear;
        // January and February count as months 13 and 14 of the previous year, so the leap day
        // falls at the end of the counted year.
        if (m < 3.0) {
            y -= 1.0;
            m += 12.0;
        }
        double a = Math.floor(y / 100.0);
        double b = 2.0 - a + Math.floor(a / 4.0);
        double alphaCorrection = 0.0;
        // b is the Gregorian century correction; it is zero for years before 1583, and in 1582 it
        // becomes -10 only after 4 October.
        if (y < 1583.0) {
            b = 0.0;
        }
        if (y == 1582.0) {
            if (m > 10.0) {
                b = -10.0;
            }
            if (m == 10.0) {
                b = cday > 4.0 ? -10.0 : 0.0;
            }
        }
        double jd = Math.floor((y + 4716.0) * 365.25) + Math.floor((m + 1.0) * 30.6001) + cday + b - 1524.0;
        // Past 2299160 the inverse conversion needs the Gregorian correction alpha; below it
        // alphaCorrection stays 0.
        if (jd > 2299160.0) {
            double alpha = Math.floor((jd - 1867216.25) / 36524.25);
            alphaCorrection = alpha + 1.0 - Math.floor(alpha / 4.0);
        }

        // Back from the Julian day number to day, month and year
        double bb = alphaCorrection + jd + 1524.0;
        double cc = Math.floor((bb - 122.1) / 365.25);
        double dd = bb - Math.floor(365.25 * cc);
        double ee = Math.floor(dd / 30.6001);
        double gDay = dd - Math.floor(30.6001 * ee);
        double gMonth = ee - 1.0;
        // ee above 13 means January or February, which belong to the following year again.
        if (ee > 13.0) {
            cc += 1.0;
            gMonth = ee - 13.0;
        }
        double gYear = cc - 4716.0;
        double weekDay = gmod(jd + 1.0, 7.0) + 1.0;

        // Tabular Islamic date from the Julian day number
        double z = jd - 1948084.0;
        double cycle = Math.floor(z / 10631.0);
        z = z - 10631.0 * cycle;
        double j = Math.floor((z - 0.1335) / 354.3666666666667);
        double iYear = cycle * 30.0 + j;
        z = z - Math.floor(j * 354.3666666666667 + 0.1335);
        double iMonth = Math.floor((z + 28.5001) / 29.5);
        // Days past the twelfth month's estimate would give month 13; they are kept in month 12.
        if (iMonth == 13.0) {
            iMonth = 12.0;
        }
        double iDay = z - Math.floor(29.5001 * iMonth - 29.0);

        return new double[]{gDay, gMonth - 1.0, gYear, jd - 1.0, weekDay - 1.0, iDay, iMonth - 1.0, iYear};
    }

    public static int getMonth(String month) {
        // Case-sensitive linear search; an unknown name returns 0, the same as Muharram.
        for (int i = 0; i < iMonthNames.length; i++) {
            if (iMonthNames[i].equals(month)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Modulo that stays non-negative for positive m: gmod(-3, 7) = ((-3 % 7) + 7) % 7 = 4.
     */
    private double gmod(double n, double m) {
        return ((n % m) + m) % m;
    }

}
