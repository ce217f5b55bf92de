package calendarmodule;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the "PrayerTimeSettingsPref" SharedPreferences file. The Hijri correction is kept as the
 * position in the list "-2".."2", so 2 means no correction.
 */
public class PrayerTimeSettingsPref {

    private static final String PREF_NAME = "PrayerTimeSettingsPref";
    public static final String HIJRI_CORRECTION = "HijriCorrection";
    SharedPreferences pref;

    public PrayerTimeSettingsPref(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public int getHijriCorrection() {
        return pref.getInt(HIJRI_CORRECTION, 2);
    }

    public void setHijriCorrection(int position) {
        pref.edit().putInt(HIJRI_CORRECTION, position).commit();
    }
}
