/*
 * Typed getters and setters over the "Ramadan_pref" SharedPreferences file, keyed by the public
 * constants below. One editor is created in the constructor and reused by every setter. Each
 * setter commits synchronously, so the value is stored before it returns. Each getter returns a
 * fixed default when its key was never written or was cleared.
 */
package calendarmodule;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefrence {

    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = 0;

    // Shared preferences file name
    private static final String PREF_NAME = "Ramadan_pref";
    /**
     * Key names are public so other code can read or watch the same entries. Changing one makes
     * earlier stored values unreachable.
     */
    public static final String IS_PURCHASED = "is_purchased";
    public static final String RATE_US = "rate_us_popup";
    public static final String AD_COUNT = "ad_count";
    public static final String DATABASE_COPY = "citydbcopy";
    public static final String DBVERSION = "dbVersion";
    public static final String CITYDBVERSION = "CitydbVersion";
    public static final String CITY = "city";
    public static final String COUNTRY = "country";
    public static final String LATTITUDE = "lattitude";
    public static final String LONGITUDE = "longitude";

    /**
     * The file name is fixed, so every instance reads and writes the same store. PRIVATE_MODE 0 is
     * the value of Context.MODE_PRIVATE.
     */
    public Prefrence(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setDbVersion(int version) {
        editor.putInt(DBVERSION, version);
        // commit() writes on the calling thread and returns only when done, so calls from the main
        // thread block it for the write.
        editor.commit();

    }

    public int chkDbVersion() {
        // Returns 2 until setDbVersion has stored a value, and again after clearStoredData.
        return pref.getInt(DBVERSION, 2);
    }

    public void setPurchased(boolean data) {
        editor.putBoolean(IS_PURCHASED, data);
        editor.commit();

    }

    public boolean getPurchased() {
        return pref.getBoolean(IS_PURCHASED, false);
    }

    /**
     * Only ever stores true. The flag goes back to false only through clearStoredData.
     */
    public void setRateUs() {
        editor.putBoolean(RATE_US, true);
        editor.commit();

    }

    public boolean getRateUs() {
        return pref.getBoolean(RATE_US, false);
    }

    public void setAdCount(int adcount) {
        editor.putInt(AD_COUNT, adcount);
        editor.commit();

    }

    public int getAdCount() {
        return pref.getInt(AD_COUNT, 0);
    }


    /**
     * Removes every key in this file, including the purchase flag, database versions and location.
     * Afterwards each getter returns its default, for example getPurchased false and
     * chkCityDbVersion 2.
     */
    public void clearStoredData() {
        editor.clear();
        editor.commit();
    }

    public void setCityDbVersion(int version) {
        editor.putInt(CITYDBVERSION, version);
        editor.commit();

    }

    public int chkCityDbVersion() {
        return pref.getInt(CITYDBVERSION, 2);
    }

    public void setDatabaseCopied(boolean data) {
        editor.putBoolean(DATABASE_COPY, data);
        editor.commit();

    }

    public boolean isDatabaseCopied() {
        return pref.getBoolean(DATABASE_COPY, false);
    }

    /**
     * Despite the parameter name, this stores the city name.
     */
    public void set_city(String version) {
        editor.putString(CITY, version);
        editor.commit();

    }

    public String get_city() {
        // Unset location values come back as sentinel strings such as "No city", never null.
        // Callers must compare against them, because Double.parseDouble on "No longitude" throws
        // NumberFormatException.
        return pref.getString(CITY, "No city");
    }

    public void set_country(String data) {
        editor.putString(COUNTRY, data);
        editor.commit();

    }

    public String get_country() {
        return pref.getString(COUNTRY, "No country");
    }

    public void set_longitude(String data) {
        editor.putString(LONGITUDE, data);
        editor.commit();

    }

    /**
     * Coordinates are stored as strings, so callers convert to double themselves.
     */
    public String get_longitude() {
        return pref.getString(LONGITUDE, "No longitude");
    }

    public void set_lattitude(String data) {
        editor.putString(LATTITUDE, data);
        editor.commit();

    }

    public String get_lattitude() {
        return pref.getString(LATTITUDE, "No lattitude");
    }


}
