package calendarmodule;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Works out a day's prayer times from the sun's position (the low-precision solar coordinates of
 * the Astronomical Almanac, good to about a minute). Fajr and Isha when the sun is 18 degrees
 * below the horizon (University of Islamic Sciences, Karachi), sunrise and sunset at 0.833 degrees
 * below (refraction and the sun's radius), Dhuhr at the sun's transit, Asr when a shadow equals its
 * object's length plus the noon shadow, Maghrib at sunset.
 */
public class CalculatePrayerTime {
    static final double FAJR_ANGLE = 18, ISHA_ANGLE = 18, HORIZON = 0.833;
    Context _context;

    public CalculatePrayerTime(Context context) {
        _context = context;
    }

    /**
     * Returns Fajr, Sunrise, Dhuhr, Asr, Maghrib and Isha as "hh:mm a" in the time zone of day, for
     * the date day holds there. Index 0 is shown as sehri and index 4 as iftar. A time that does not
     * occur (polar day or night) reads "--:--".
     */
    public ArrayList<String> NamazTimings(Calendar day, double latitude, double longitude) {
        int y = day.get(Calendar.YEAR), m = day.get(Calendar.MONTH) + 1, d = day.get(Calendar.DAY_OF_MONTH);
        double jd = julianDay(y, m, d);
        // Hours of UT on that date, starting from local noon. Each pass takes the sun's position at
        // the previous estimate of each time.
        double[] t = new double[6];
        Arrays.fill(t, 12 - longitude / 15);
        for (int pass = 0; pass < 3; pass++) {
            t = times(jd, t, latitude, longitude);
        }
        // Where the sun never gets 18 degrees below the horizon (high latitudes in summer), Fajr and
        // Isha are set apart from sunrise and sunset by 18/60 of the night.
        double night = 24 - (t[4] - t[1]);
        if (Double.isNaN(t[0])) t[0] = t[1] - night * FAJR_ANGLE / 60;
        if (Double.isNaN(t[5])) t[5] = t[4] + night * ISHA_ANGLE / 60;

        GregorianCalendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(y, m - 1, d);
        long midnight = utc.getTimeInMillis();
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        format.setTimeZone(day.getTimeZone());
        ArrayList<String> timings = new ArrayList<>();
        for (double hours : t) {
            timings.add(Double.isNaN(hours) ? "--:--"
                    : format.format(new Date(midnight + Math.round(hours * 60) * 60000L)));
        }
        return timings;
    }

    /**
     * One pass: each time from the sun's declination and equation of time at its estimate.
     */
    private static double[] times(double jd, double[] estimate, double lat, double lng) {
        double[] altitude = {-FAJR_ANGLE, -HORIZON, 0, 0, -HORIZON, -ISHA_ANGLE};
        double[] t = new double[6];
        for (int i = 0; i < 6; i++) {
            double at = Double.isNaN(estimate[i]) ? 12 - lng / 15 : estimate[i];
            double[] sun = sunPosition(jd + at / 24);
            double noon = 12 - lng / 15 - sun[1];
            if (i == 2) {
                t[i] = noon;
                continue;
            }
            double alt = altitude[i];
            if (i == 3) {
                // Asr: the sun's altitude when a shadow is 1 + tan(noon zenith distance) lengths.
                alt = Math.toDegrees(Math.atan(1 / (1 + Math.tan(Math.toRadians(Math.abs(lat - sun[0]))))));
            }
            double h = hourAngle(alt, sun[0], lat);
            t[i] = i < 2 ? noon - h : noon + h;
        }
        return t;
    }

    /**
     * Hours from transit until the sun reaches the altitude (degrees); NaN if it never does.
     */
    private static double hourAngle(double alt, double decl, double lat) {
        double cos = (Math.sin(Math.toRadians(alt)) - Math.sin(Math.toRadians(decl)) * Math.sin(Math.toRadians(lat)))
                / (Math.cos(Math.toRadians(decl)) * Math.cos(Math.toRadians(lat)));
        return Math.toDegrees(Math.acos(cos)) / 15;
    }

    /**
     * The sun's declination (degrees) and the equation of time (hours) at Julian day jd.
     */
    private static double[] sunPosition(double jd) {
        double n = jd - 2451545.0;
        double g = Math.toRadians(fixAngle(357.529 + 0.98560028 * n));
        double q = fixAngle(280.459 + 0.98564736 * n);
        double l = Math.toRadians(fixAngle(q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g)));
        double e = Math.toRadians(23.439 - 0.00000036 * n);
        double ra = Math.toDegrees(Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l))) / 15;
        double eqt = q / 15 - ra;
        eqt -= 24 * Math.round(eqt / 24);
        double decl = Math.toDegrees(Math.asin(Math.sin(e) * Math.sin(l)));
        return new double[]{decl, eqt};
    }

    /**
     * Julian day at 0h UT of a Gregorian date (month 1..12).
     */
    private static double julianDay(int year, int month, int day) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        int a = year / 100;
        int b = 2 - a + a / 4;
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }

    private static double fixAngle(double a) {
        return a - 360 * Math.floor(a / 360);
    }
}
