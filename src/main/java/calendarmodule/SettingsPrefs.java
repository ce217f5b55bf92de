/*
 * Stores user settings in the "SettingsPref" SharedPreferences file with the same one-editor,
 * commit-per-setter pattern as Prefrence. It holds a notification switch, a first-run flag and two
 * counters.
 */
package calendarmodule;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsPrefs {

    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = 0;

    // Shared preferences file name
    private static final String PREF_NAME = "SettingsPref";
    public static final String ALARM_SETTINGS = "alarm_settings";
    public static final String FIRST_TIME = "first";
    public static final String DUACOUNT = "dua_count";
    public static final String TASBEEHCOUNT = "tasbeeh_count";

    public SettingsPrefs(Context context) {
        this._context = context;
        // The file name is fixed, so every instance shares the same data. PRIVATE_MODE 0 equals
        // Context.MODE_PRIVATE.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setNotification(boolean value) {
        editor.putBoolean(ALARM_SETTINGS, value);
        editor.commit();

    }

    public boolean getNotification() {
        // Defaults to true, so notifications count as enabled until setNotification(false) is
        // stored.
        return pref.getBoolean(ALARM_SETTINGS, true);
    }

    public void setDuaCount(int count) {
        editor.putInt(DUACOUNT, count);
        editor.commit();

    }

    public int getDuaCount() {
        return pref.getInt(DUACOUNT, 0);
    }

    public void setTasbeehCount(int count) {
        // Stores the count as given. Bounds and increments are left to the caller.
        editor.putInt(TASBEEHCOUNT, count);
        editor.commit();

    }

    public int getTasbeehCount() {
        return pref.getInt(TASBEEHCOUNT, 0);
    }

    public void setFirstTime(boolean data) {
        editor.putBoolean(FIRST_TIME, data);
        editor.commit();

    }

    public boolean isFirstTime() {
        // Reads true on a fresh install and after clearStoredData, until setFirstTime(false) is
        // committed.
        return pref.getBoolean(FIRST_TIME, true);
    }


    /**
     * Clears all four keys, so getNotification and isFirstTime return true again and both counts
     * return 0.
     */
    public void clearStoredData() {
        editor.clear();
        editor.commit();
    }








}
