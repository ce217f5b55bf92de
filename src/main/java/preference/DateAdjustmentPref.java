package preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the "DateAdjustmentPref" SharedPreferences file. The adjustment is stored offset by 2 (2
 * means no adjustment, see Hijri_Calender_settings_dialog); the correction setting is the checked
 * position in the list "-2".."2", so its default 2 is "0" too.
 */
public class DateAdjustmentPref {

    private static final String PREF_NAME = "DateAdjustmentPref";
    public static final String ADJUSTMENT_VALUE = "adjustment_value";
    public static final String HIJRI_CORRECTION_SETTING = "hijri_correction_setting";
    private final SharedPreferences pref;

    public DateAdjustmentPref(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public int getAdjustmentValue() {
        return pref.getInt(ADJUSTMENT_VALUE, 2);
    }

    public void setAdjustmentValue(int value) {
        pref.edit().putInt(ADJUSTMENT_VALUE, value).commit();
    }

    public static int getHijriCorrectionSetting(Context context) {
        return new DateAdjustmentPref(context).pref.getInt(HIJRI_CORRECTION_SETTING, 2);
    }

    public static void setHijriCorrectionSetting(Context context, int position) {
        new DateAdjustmentPref(context).pref.edit().putInt(HIJRI_CORRECTION_SETTING, position).commit();
    }
}
