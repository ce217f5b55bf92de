/*
 * Stores location and schedule data in the private SharedPreferences file "LocationPref": the
 * chosen city, country, coordinates and time zone, a separate current latitude and longitude, a
 * first-launch flag, and Gson JSON of a dateModel list and of timing rows. Every setter writes
 * through one shared editor and commits before returning. Getters fall back to defaults when a key
 * is missing: "" for most strings, "0" for coordinates, "Set Location" for city and country, and
 * true for isFirstLaunch.
 */
package calendarmodule;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationPref {

    private static final String PREF_NAME = "LocationPref";
    public static final String IS_VALUE_SET = "IsValueSet";
    public static final String CITY_NAME = "CityName";
    public static final String LATITUDE = "Latitude";
    public static final String LATITUDE_CURRENT = "Latitude_current";
    public static final String LONGITUDE = "Longitude";
    public static final String LONGITUDE_CURRENT = "Longitude_current";
    public static final String TIMEZONE = "TimeZone";
    public static final String FIRST_TIME_LAUNCH = "FirstTimeLaunch";
    public static final String COUNTRY_NAME = "Country_Name";
    public static final String COUNTRY_CODE = "Country_Code";
    /**
     * CITY and COUNTRY are keys apart from CITY_NAME and COUNTRY_NAME, so set_city and set_country
     * do not change getCityName or getLocation.
     */
    public static final String CITY = "city";
    public static final String COUNTRY = "country";
    public static final String LIST = "list";
    public static final String CURRENT_LOCATION = "current_location";
    public static final String FIRSTTIME = "FirstTime";
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    /**
     * 0 is the value of Context.MODE_PRIVATE.
     */
    int PRIVATE_MODE = 0;

    public LocationPref(Context context) {

        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor serves all setters; commit writes synchronously on the calling thread, and
        // its boolean result is ignored.
        editor = pref.edit();
    }

    /**
     * Writes the five values and sets IS_VALUE_SET true in a single commit. Coordinates are kept
     * as strings, so readers must parse them.
     */
    public void setLocation(String CityName, String CountryName, String Latitude,
                            String Longitude, String TimeZone) {
        editor.putBoolean(IS_VALUE_SET, true);
        editor.putString(CITY_NAME, CityName);
        editor.putString(COUNTRY_NAME, CountryName);
        editor.putString(LATITUDE, Latitude);
        editor.putString(LONGITUDE, Longitude);
        editor.putString(TIMEZONE, TimeZone);
        editor.commit();
    }

    /**
     * Clears only the IS_VALUE_SET flag; the stored city, coordinates and time zone stay, and
     * getLocation still returns them.
     */
    public void setDefault() {
        editor.putBoolean(IS_VALUE_SET, false);
        editor.commit();
    }

    public void setTimeZone(String tt) {

        editor.putString(TIMEZONE, tt);
        editor.commit();
    }

    public String getTimezone() {
        return pref.getString(TIMEZONE, "");
    }


    public boolean chkValueSet() {
        return pref.getBoolean(IS_VALUE_SET, false);
    }


    /**
     * Keys of the returned map are the same constants used for storage; a missing value comes back
     * as "".
     */
    public HashMap<String, String> getLocation() {
        HashMap<String, String> map = new HashMap<>();
        map.put(CITY_NAME, pref.getString(CITY_NAME, ""));
        map.put(COUNTRY_NAME, pref.getString(COUNTRY_NAME, ""));
        map.put(LATITUDE, pref.getString(LATITUDE, ""));
        map.put(LONGITUDE, pref.getString(LONGITUDE, ""));
        map.put(TIMEZONE, pref.getString(TIMEZONE, ""));
        return map;
    }

    public void setFirstLaunch() {
        editor.putBoolean(FIRST_TIME_LAUNCH, false);
        editor.commit();
    }


    /**
     * True until setFirstLaunch has stored false.
     */
    public boolean isFirstLaunch() {
        return pref.getBoolean(FIRST_TIME_LAUNCH, true);
    }

    public String getCountryCode() {
        return pref.getString(COUNTRY_CODE, "");
    }

    public void setCountryCode(String CountryCode) {
        editor.putString(COUNTRY_CODE, CountryCode);
        editor.commit();
    }

    public String getLatitude() {
        return pref.getString(LATITUDE, "0");
    }

    public String getLongitude() {
        return pref.getString(LONGITUDE, "0");
    }

    /**
     * An empty result is what CalendarAdapter treats as no location set, showing dashes instead of
     * times.
     */
    public String getCityName() {
        return pref.getString(CITY_NAME, "");
    }

    public String getCurrentLocation() {
        return pref.getString(CURRENT_LOCATION, "");
    }

    public void setCurrentLocation(String name) {

        editor.putString(CURRENT_LOCATION, name);
        editor.commit();
    }

    public String getLatitudeCurrent() {
        return pref.getString(LATITUDE_CURRENT, "0");
    }

    public String getLongitudeCurrent() {
        return pref.getString(LONGITUDE_CURRENT, "0");
    }

    public void setLatitudeCurrent(String lat) {
        editor.putString(LATITUDE_CURRENT, lat);
        editor.commit();
    }

    public void setLongitudeCurrent(String lng) {
        editor.putString(LONGITUDE_CURRENT, lng);
        editor.commit();
    }

    public void setLatitude(String lat) {
        editor.putString(LATITUDE, lat);
        editor.commit();
    }

    public void setLongitude(String lng) {
        editor.putString(LONGITUDE, lng);
        editor.commit();
    }

    public void set_city(String city) {
        editor.putString(CITY, city);
        editor.commit();
    }

    public String get_city() {
        return pref.getString(CITY, "Set Location");
    }

    public void set_country(String country) {
        editor.putString(COUNTRY, country);
        editor.commit();
    }

    public String get_country() {
        return pref.getString(COUNTRY, "Set Location");
    }

    public void setlist(List<dateModel> arrayList) {

        Gson gson = new Gson();
        String json = gson.toJson(arrayList);
        editor.putString(LIST, json);
        editor.commit();

    }
    /**
     * Returns null when nothing has been saved, since Gson reads the empty default string as no
     * value.
     */
    public List<dateModel> getlist() {

        Gson gson = new Gson();
        String json = pref.getString(LIST, "");
        Type type = new TypeToken<List<dateModel>>() {
        }.getType();
        List<dateModel> countryLangList = gson.fromJson(json, type);

        return countryLangList;
    }
    /**
     * Stored under the literal key "timings", which has no constant in this class.
     */
    public void settimings(ArrayList<ArrayList<String>> arrayList) {

        Gson gson = new Gson();
        String json = gson.toJson(arrayList);
        editor.putString("timings", json);
        editor.commit();

    }
    /**
     * Gives back rows of strings in the same shape CalendarAdapter reads for sehar and iftar; null
     * when nothing has been saved.
     */
    public ArrayList<ArrayList<String>> gettimings() {

        Gson gson = new Gson();
        String json = pref.getString("timings", "");
        Type type = new TypeToken<ArrayList<ArrayList<String>>>() {
        }.getType();
        ArrayList<ArrayList<String>> countryLangList = gson.fromJson(json, type);

        return countryLangList;
    }
}
