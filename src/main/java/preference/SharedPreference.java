/*
 * Stores and reads the app's persisted settings and flags in one private SharedPreferences file.
 * Each setter stages one or more values on a single shared editor and commits at once, so no edit
 * is left pending between calls. Each getter reads straight from the preferences and returns a
 * fixed default when the key has never been written. Callers construct it with any Context and
 * then call setters and getters in any order.
 */
package preference;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SharedPreference {
    private Context context;
    /**
     * Name of the preferences file. Every instance built with this name reads and writes the same
     * stored data.
     */
    private static final String PREF_NAME = "SettingsPref";
    /**
     * Key strings are public so other code can read or write the same entries directly. Changing a
     * string value orphans data already saved under the old key.
     */
    public static final String FONT_INDEX = "fontIndex";
    public static final String FONT_ENGLISH = "fontEnglish";
    public static final String LANGUAGE_TRANS = "language_trans";
    public static final String TRANSLITERATION = "transliteration";
    public static final String FONT_ARABIC = "fontArabic";
    public static final String FACE_ARABIC = "faceArabic";
    public static final String FONT_COLOR = "fontColor";
    public static final String BACKGROUND_COLOR = "backgrndColor";
    public static final String AD_COUNT = "ad_count";
    public static final String RECITER = "reciter_new";
    public static final String LAST_READ36 = "lastReady";
    public static final String LAST_READ18 = "lastReadk";
    public static final String LAST_READ55 = "lastReadr";
    public static final String LAST_READ56 = "lastReadm";
    public static final String LAST_READ67 = "lastReadw";
    /**
     * KEYFIRSTLAUNCH, FIRST_LAUNCH and FIRSTLAUNCH are three separate keys that back three
     * separate flags, despite their similar names.
     */
    public static final String FIRSTLAUNCH = "firstlaunchtafseerbadge";
    public static final String KEYFIRSTLAUNCH = "firstlaunch";
    public static final String FIRST_LAUNCH = "firsttafseerlaunch";
    public static final String NOTIFICATION = "nofity";
    public static final String TAFSEERLANGUAGE = "tafseerlanguage";
    public static final String ISLANGUAGESET = "islanguageset";
    public static final String NOTIFICATIONCHECK = "notificationClicked";
    public static final String FEEDBACK_DONE = "feedback_done";
    public static final String CHECK_FEEDBACK = "check_feedback";
    public static final String CHECK_REMOVE_ADS = "check_remove_ads";
    public static final String IS_PURCHASE = "is_purchase";
    public static final String NOTI_COUNTER = "noti_counter";
    public static final String PREV_RECITER = "prev_reciter";
    public static final String ANDROID_CHANNEL = "Android_channel";
    public static final String REPEAT_SURAH = "repeat_surah";
    public static final String DUA_AUDIO_DOWNLOADING = "dua_audio_downloading";
    public static final String DUA_AUDIOS_DOWNLOAD = "dua_audios_download";
    public static final String SETTINGS_CALIBRATION = "settings_calibration";
    public static final String Surah_Ar_Rahman = "Surah_Ar_Rahman";
    public static final String Surah_Al_Mulk = "Surah_Al_Mulk";
    public static final String Surah_Al_Kahf = "Surah_Al_Kahf";
    public static final String Surah_Al_Waqiah = "Surah_Al_Waqiah";
    public static final String App_Duas = "App_Duas";

    public static final String LOCALE_PREF = "locale_pref";
    public static final String IS_FIRST_TIME = "is_first_time";
    public static final String IS_FIRST_TIME_PREF_PERMISSION = "is_first_time_pref_permission";
    public static final String IS_FIRST_TIME_SUB_SCREEN = "is_first_time_sub_screen";

    private SharedPreferences pref;

    private SharedPreferences.Editor editor;

    /**
     * Zero equals Context.MODE_PRIVATE, so only this app can open the file.
     */
    private int PRIVATE_MODE = 0;

    public static final String gotNotification = "gotNotification";
    public static final String NOTIFICATION_TITLE = "NotificationTitle";
    public static final String NOTIFICATION_BODY = "NotificationBody";
    public static final String NOTIFICATION_IMAGE = "NotificationImage";
    public static final String RATE_US = "rate_us_popup";

    public static final String Ad_COUNTER = "Ad_Counter";


    /**
     * The editor is created once here and reused by every setter. Its staged puts stay pending
     * until a commit, which each setter issues itself.
     */
    public SharedPreference(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Delegates to saveSettingWithLanguage, which writes nine values under one commit. A reader
     * therefore sees either all of the new values or none of them.
     */
    public void saveSettings(int f_index, int f_Arabic, int f_english, String f_color, String b_color,
                             int reciter, int translation, String tafseerLanguage, boolean transliteration,
                             int face, boolean isReset) {
        saveSettingWithLanguage(f_index, f_Arabic, f_english, f_color, b_color, reciter, translation,
                tafseerLanguage, transliteration, face);
    }

    private void saveSettingWithLanguage(int f_index, int f_Arabic, int f_english, String f_color, String b_color, int reciter,
                                         int translation, String tafseerLanguage, boolean transliteration, int face) {
        // LANGUAGE_TRANS and RECITER are also written by setTransLanguage and read by
        // getFontSettings, so those methods share state with this batch.
        editor.putInt(FONT_INDEX, f_index);
        editor.putInt(FONT_ARABIC, f_Arabic);
        editor.putInt(FONT_ENGLISH, f_english);
        editor.putString(FONT_COLOR, f_color);
        editor.putString(BACKGROUND_COLOR, b_color);
        editor.putInt(RECITER, reciter);
        editor.putInt(LANGUAGE_TRANS, translation);
        editor.putBoolean(TRANSLITERATION, transliteration);
        editor.putInt(FACE_ARABIC, face);
        // commit writes synchronously and returns a success flag, which is not checked here.
        editor.commit();
    }

    /**
     * Stores a position for the Yasin getter. The matching getter returns -1 when nothing has been
     * saved yet.
     */
    public void setLastReadYasin(int index) {
        editor.putInt(LAST_READ36, index);
        editor.commit();
    }

    public int getLastReadYasin() {
        // The -1 default lets callers tell "never saved" apart from any stored index of zero or
        // above.
        int ch = pref.getInt(LAST_READ36, -1);
        return ch;
    }

    public void setAdCounter(int adCounter) {
        editor.putInt(Ad_COUNTER, adCounter);
        editor.commit();
    }

    public int getAdCounter() {
        // Unlike the last-read getters, this counter starts at 1 when it has never been stored.
        int ch = pref.getInt(Ad_COUNTER, 1);
        return ch;
    }

    public void setLastReadKahf(int index) {
        editor.putInt(LAST_READ18, index);
        editor.commit();
    }

    public int getLastReadKahf() {
        int ch = pref.getInt(LAST_READ18, -1);
        return ch;
    }

    public void setLastReadRahman(int index) {
        editor.putInt(LAST_READ55, index);
        editor.commit();
    }

    public int getLastReadRahman() {
        int ch = pref.getInt(LAST_READ55, -1);
        return ch;
    }

    public void setLastReadWaqia(int index) {
        editor.putInt(LAST_READ56, index);
        editor.commit();
    }

    public int getLastReadWaqia() {
        int ch = pref.getInt(LAST_READ56, -1);
        return ch;
    }

    public void setLastReadMulk(int index) {
        editor.putInt(LAST_READ67, index);
        editor.commit();
    }

    public int getLastReadMulk() {
        int ch = pref.getInt(LAST_READ67, -1);
        return ch;
    }

    /**
     * Returns a one-entry map keyed by TRANSLITERATION. The value is true until saveSettings
     * stores otherwise.
     */
    public HashMap<String, Boolean> getTranslationSettings() {
        HashMap<String, Boolean> trans = new HashMap<>();
        trans.put(TRANSLITERATION, pref.getBoolean(TRANSLITERATION, true));
        return trans;
    }

    /**
     * Builds a fresh map on each call from five stored integers. On a fresh install it holds
     * FONT_INDEX=-1, FONT_ARABIC=0, FONT_ENGLISH=0, RECITER=0 and FACE_ARABIC=1. The reciter value
     * comes from the key "reciter_new", so anything stored under PREV_RECITER is not included
     * here.
     */
    public HashMap<String, Integer> getFontSettings() {
        HashMap<String, Integer> font = new HashMap<>();
        font.put(FONT_INDEX, pref.getInt(FONT_INDEX, -1));
        font.put(FONT_ARABIC, pref.getInt(FONT_ARABIC, 0));
        font.put(FONT_ENGLISH, pref.getInt(FONT_ENGLISH, 0));
        font.put(RECITER, pref.getInt(RECITER, 0));
        font.put(FACE_ARABIC, pref.getInt(FACE_ARABIC, 1));
        return font;
    }

    public void setSettingsCalibration(boolean isSettingsCalibration) {
        editor.putBoolean(SETTINGS_CALIBRATION, isSettingsCalibration);
        editor.commit();
    }

    public boolean isSettingsCalibration() {
        return pref.getBoolean(SETTINGS_CALIBRATION, false);
    }

    public void setRepeatSurah(boolean isFirstTime) {
        editor.putBoolean(REPEAT_SURAH, isFirstTime);
        editor.commit();
    }

    public boolean isRepeatSurah() {
        return pref.getBoolean(REPEAT_SURAH, false);
    }

    public void setNotiCounter(int value) {
        editor.putInt(NOTI_COUNTER, value);
        editor.commit();
    }

    public void setTransLanguage(int transLanguage) {
        editor.putInt(LANGUAGE_TRANS, transLanguage);
        editor.commit();
    }

    public int getTranslationLanguage() {
        // Defaults to 2 when unset. The same key is written by both setTransLanguage and
        // saveSettings, so whichever runs last wins.
        int ch = pref.getInt(LANGUAGE_TRANS, 2);
        return ch;
    }

    public void setNotification(boolean isNotify) {
        editor.putBoolean(NOTIFICATION, isNotify);
        editor.commit();
    }

    public boolean isNotification() {
        // Notifications count as enabled until setNotification(false) is called.
        return pref.getBoolean(NOTIFICATION, true);
    }

    public void setAndroidChannel(String isNotify) {
        editor.putString(ANDROID_CHANNEL, isNotify);
        editor.commit();
    }

    public String getAndroidChannel() {
        return pref.getString(ANDROID_CHANNEL, "");
    }

    public void setNotificationOnReBoot(boolean isNotiClicked) {
        editor.putBoolean(NOTIFICATIONCHECK, isNotiClicked);
        editor.commit();
    }

    public void setFirstLaunch(boolean value) {
        editor.putBoolean(KEYFIRSTLAUNCH, value);
        editor.commit();
    }

    public boolean isFirstLaunch() {
        // Reads the "firstlaunch" key, which is independent of both tafseer launch flags below.
        return pref.getBoolean(KEYFIRSTLAUNCH, true);
    }

    public void setFirstTafseerLaunch(boolean value) {
        editor.putBoolean(FIRST_LAUNCH, value);
        editor.commit();
    }

    public boolean isFirstTafseerLaunch() {
        // Uses FIRST_LAUNCH ("firsttafseerlaunch"). This is a different key from
        // isTafseerFirstLaunch, so setting one does not affect the other.
        return pref.getBoolean(FIRST_LAUNCH, true);
    }

    public void setTafseerLanguage(String language) {
        editor.putString(TAFSEERLANGUAGE, language);
        editor.commit();
    }

    /**
     * The boxed parameter is unboxed by putBoolean, so passing null throws NullPointerException.
     * The same holds for every setter below that takes a Boolean.
     */
    public void setIsLanguageSet(Boolean value) {
        editor.putBoolean(ISLANGUAGESET, value);
        editor.commit();
    }

    public boolean islanguageSet() {
        return pref.getBoolean(ISLANGUAGESET, false);
    }

    public String getTafseerLanguage() {
        // Falls back to "English" when no tafseer language was saved.
        String language = pref.getString(TAFSEERLANGUAGE, "English");
        return language;
    }

    public void setIsTafseerFirstLaunch(Boolean value) {
        editor.putBoolean(FIRSTLAUNCH, value);
        editor.commit();
    }

    public boolean isTafseerFirstLaunch() {
        // Uses FIRSTLAUNCH ("firstlaunchtafseerbadge"), so it is independent of
        // isFirstTafseerLaunch.
        boolean value = pref.getBoolean(FIRSTLAUNCH, true);
        return value;
    }

    public boolean isFeedBackDone() {
        return pref.getBoolean(FEEDBACK_DONE, false);
    }

    public void setFeedBackDone(Boolean isDone) {
        editor.putBoolean(FEEDBACK_DONE, isDone);
        editor.commit();
    }

    /*
     *  saving remove ads dialog status
     * */
    public boolean checkRemoveAdsDialoge() {
        // False until setCheckRemoveAdsDialoge(true) is stored.
        return pref.getBoolean(CHECK_REMOVE_ADS, false);
    }

    public void setCheckRemoveAdsDialoge(Boolean isShown) {
        editor.putBoolean(CHECK_REMOVE_ADS, isShown);
        editor.commit();
    }

    /*
     *  saving feedback dialog status
     * */
    public boolean checkFeedBackDialoge() {
        return pref.getBoolean(CHECK_FEEDBACK, false);
    }

    public void setCheckFeedBackDialoge(Boolean isShown) {
        editor.putBoolean(CHECK_FEEDBACK, isShown);
        editor.commit();
    }

    /*
     * On first purchase
     * */
    public boolean getIsPurchaseFirstTime() {
        // Reports true until setIsPurchaseFirstTime(false) is committed.
        return pref.getBoolean(IS_PURCHASE, true);
    }

    public void setIsPurchaseFirstTime(Boolean isSet) {
        editor.putBoolean(IS_PURCHASE, isSet);
        editor.commit();
    }


    public void setLocalPref(String value) {
        editor.putString(LOCALE_PREF, value);
        editor.commit();
    }

    public String getLocalePref() {
        // Falls back to the language code "en" when no locale was saved.
        String language = pref.getString(LOCALE_PREF, "en");
        return language;
    }


    // For checking the first time installation
    public void setFirstTime(Boolean value) {
        editor.putBoolean(IS_FIRST_TIME, value);
        editor.commit();
    }

    public Boolean isFirstTime() {
        // getBoolean returns a primitive that is boxed here, so this result is never null. It
        // stays true until setFirstTime(false) is committed.
        Boolean value = pref.getBoolean(IS_FIRST_TIME, true);
        return value;
    }

    // For checking the first time when user ask permission
    public void setFirstTimePermission(Boolean value) {
        editor.putBoolean(IS_FIRST_TIME_PREF_PERMISSION, value);
        editor.commit();
    }

    public Boolean isFirstTimePermission() {
        // Defaults to true, so a fresh install is treated as never having asked for the
        // permission.
        Boolean value = pref.getBoolean(IS_FIRST_TIME_PREF_PERMISSION, true);
        return value;
    }

    // For checking the first time the subscription screen is shown
    public void setFirstTimeSubscription(Boolean value) {
        editor.putBoolean(IS_FIRST_TIME_SUB_SCREEN, value);
        editor.commit();
    }

    public Boolean isFirstTimeSubscription() {
        // Defaults to true until setFirstTimeSubscription(false) is stored.
        Boolean value = pref.getBoolean(IS_FIRST_TIME_SUB_SCREEN, true);
        return value;
    }

    // For checking notification
    public void setNotificationFirebase(boolean value) {
        editor.putBoolean(gotNotification, value);
        editor.commit();
    }

    /**
     * Reads the flag stored by setNotificationFirebase and defaults to false.
     */
    public boolean getNotificationOn() {
        return pref.getBoolean(gotNotification, false);
    }


    // For checking notification title
    public void setNotificationTitle(String value) {
        editor.putString(NOTIFICATION_TITLE, value);
        editor.commit();
    }

    public String getNotificationTitle() {
        // Returns the fixed title text shown here when no title has been stored.
        return pref.getString(NOTIFICATION_TITLE, "Establish prayer and give Zakah");
    }


    // For checking notification body
    public void setNotificationBody(String value) {
        editor.putString(NOTIFICATION_BODY, value);
        editor.commit();
    }

    public String getNotificationBody() {
        return pref.getString(NOTIFICATION_BODY, "");
    }

    // For checking notification image
    public void setNotificationImage(String value) {
        editor.putString(NOTIFICATION_IMAGE, value);
        editor.commit();
    }

    public String getNotificationImage() {
        // Falls back to a built-in image address string when none has been stored.
        return pref.getString(NOTIFICATION_IMAGE, "https://i.pinimg.com/474x/b3/82/a0/b382a0e72b8542cabb68670759235794.jpg");
    }

    //Download audio is needed or not
    public void setDUA_AUDIOS_DOWNLOAD(Boolean value) {
        editor.putBoolean(DUA_AUDIOS_DOWNLOAD, value);
        editor.commit();
    }

    public Boolean getDUA_AUDIOS_DOWNLOAD() {
        // Defaults to true, so a download is reported as needed until this is set to false.
        return pref.getBoolean(DUA_AUDIOS_DOWNLOAD, true);
    }

    //**********************
    //SURAH AUDIO DOWNLOADED
    //**********************

    //Surah Ar-Rahman
    public void setSurah_Ar_RahmanDownloaded(Boolean value) {
        editor.putBoolean(Surah_Ar_Rahman, value);
        editor.commit();
    }

    public Boolean getSurah_Ar_RahmanDownloaded() {
        // Each downloaded flag below defaults to false until its setter stores true. Each one uses
        // a key whose string equals its constant's name.
        return pref.getBoolean(Surah_Ar_Rahman, false);
    }

    //Surah Al-Kahf
    public void setSurah_Al_KahfDownloaded(Boolean value) {
        editor.putBoolean(Surah_Al_Kahf, value);
        editor.commit();
    }

    public Boolean getSurah_Al_KahfDownloaded() {
        // Independent of the last-read position stored under LAST_READ18. This key only records
        // the download state.
        return pref.getBoolean(Surah_Al_Kahf, false);
    }

    //Surah Al-Mulk
    public void setSurah_Al_MulkDownloaded(Boolean value) {
        editor.putBoolean(Surah_Al_Mulk, value);
        editor.commit();
    }

    public Boolean getSurah_Al_MulkDownloaded() {
        // False until setSurah_Al_MulkDownloaded(true) is committed.
        return pref.getBoolean(Surah_Al_Mulk, false);
    }

    //Surah Al-Waqiah
    public void setSurah_Al_WaqiahDownloaded(Boolean value) {
        editor.putBoolean(Surah_Al_Waqiah, value);
        editor.commit();
    }

    public Boolean getSurah_Al_WaqiahDownloaded() {
        // False until setSurah_Al_WaqiahDownloaded(true) is committed.
        return pref.getBoolean(Surah_Al_Waqiah, false);
    }

    //Dua Audios
    public void setApp_Duas(Boolean value) {
        editor.putBoolean(App_Duas, value);
        editor.commit();
    }

    public Boolean getApp_Duas() {
        // Stored under App_Duas, which is separate from the DUA_AUDIOS_DOWNLOAD flag read by
        // getDUA_AUDIOS_DOWNLOAD.
        return pref.getBoolean(App_Duas, false);
    }

}
