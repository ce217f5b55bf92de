/*
 * Holds shared constants: download status keys, broadcast action names, archive and folder names,
 * database table and column names, and a few numeric limits and intent or bundle keys.
 */
package calendarmodule;

import android.os.Environment;

import java.io.File;

public class Constants {
    /**
     * Status keys are compared as strings, so each of the five values must stay distinct.
     */
    public static final String CHK_PENDING = "chk_pending";
    public static final String CHK_RUNNING = "chk_running";
    public static final String CHK_PAUSED = "chk_paused";
    public static final String CHK_SUCCESSFUL = "chk_successful";
    public static final String CHK_FAILED = "chk_failed";
    public static final String WBW_TEMP = "_s.mp3";
    /**
     * Not final, unlike most names here, so any code can reassign it at run time.
     */
    public static String extMp3 = ".mp3";
    public static final String BroadcastActionDownload = "downloading_broadcast";
    public static final String BroadcastActionComplete = "complete_broadcastt";
    public static final String BroadcastActionNotification = "daily_surah";
    public static String QuranFile1 = "cities_info_db.zip";
    public static String QuranFileAudio = "quran_translation_basit.zip";
    public static String QuranFile2 = "quran_a.zip";
    public static String rootFolderName = "CityDB/";
    public static String rootFolderNameQ = "RamdanDua/Quran";
    /**
     * Both paths are built once when the class loads, so later changes to rootFolderName or
     * rootFolderNameQ do not move them; File drops the trailing slash of rootFolderName.
     */
    public static File rootPath = new File(Environment.getExternalStorageDirectory(),
            rootFolderName);
    public static File rootPathQuran = new File(Environment.getExternalStorageDirectory(),
            rootFolderNameQ);

    public static final int font_size_arabic = 30;
    /**
     * Column and table names must match the database schema that uses them.
     */
    public static final String FLD_SURAH_NAME = "surah_name";
    public static final String FLD_ID = "_id";
    public static final String FLD_SURAH_NO = "surah_no";
    public static final String FLD_AYAH_NO = "ayah_no";
    public static final String FLD_TRANSLATION = "translation";
    public static final String FLD_TEMP_NAME = "temp_name";
    public static final String TBL_BOOKMARKS = "tbl_bookmarks";
    public static final String TBL_DOWNLOADS = "tbl_downloads";
    public static final String TBL_TRANSLATION = "engTranslationSaheeh";
    public static final String FLD_DOWNLOAD_ID = "download_id";


    /**
     * Starts with '&', so it is appended to a URL that already has a query string; %3D is the
     * encoded '='.
     */
    public static final String URL_REFFERER = "&referrer=utm_source%3DRamadanDuas";

    // Interstitial counter
    public static final int INTERSTITIAL_COUNT_1 = 20 * 1000;


    public static final int CITIES_LENGTH_LIMIT = 30;

    public static final int INTERSTITIAL_NUMBER = 1;

    // Intent extra naming the screen that opened the notification screen, and its splash value.
    public static final String KEY_FROM = "key_from";
    public static final String KEY_THROUGH_SPLASH_ACTIVITY = "through_splash_activity";
    // Bundle key of the surah's download link.
    public static final String surahLink = "surah_link";
    public static final long SAFE_CLICK_LISTENER_DELAY = 1000L;
    /** Audio mirror for the surah downloads; GlobalClass.setDownloadLink picks it by time zone. */
    public static String quranUrl_alfasy = null;
}
