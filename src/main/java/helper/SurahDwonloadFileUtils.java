package helper;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import com.LorneTro.SurahRehman.R;

import java.io.File;
import java.util.HashMap;

import calendarmodule.Constants;
import preference.SharedPreference;

/**
 * The downloaded surah audio files: where they live, whether they are complete, and the
 * temp_<name> files DownloadManager writes before they are renamed.
 */
public class SurahDwonloadFileUtils {
    private static final String TEMP_PREFIX = "temp_";
    /** The surahs whose audio is downloaded, and their "downloaded" flags. */
    private static final int[] DOWNLOADED_SURAHS = {18, 55, 56, 67};

    /** The folder SurahFragment reads and DownloadManager writes. */
    static File audioFolder(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return Constants.rootPath;
        }
        return new File(context.getExternalFilesDir("") + "/" + Constants.rootFolderName);
    }

    /** True when the file holds at least the surah's full size for that reciter. */
    public static boolean checkAudioFileSize(Context context, String audioName, int surahNo, int reciter) {
        File file = new File(audioFolder(context), audioName);
        String[] sizes = context.getResources().getStringArray(
                reciter == 1 ? R.array.surah_sizes_basit : R.array.surah_sizes_alfasay);
        return file.exists() && file.length() >= Double.parseDouble(sizes[surahNo - 1]);
    }

    /** Records for each downloadable surah whether the reciter's complete audio is on the device. */
    public static void checkCompleteAudioFile(Context context, int reciter) {
        SharedPreference pref = new SharedPreference(context);
        for (int surah : DOWNLOADED_SURAHS) {
            boolean complete = checkAudioFileSize(context, surah + (reciter == 1 ? "_s.mp3" : "_a.mp3"), surah, reciter);
            switch (surah) {
                case 18:
                    pref.setSurah_Al_KahfDownloaded(complete);
                    break;
                case 55:
                    pref.setSurah_Ar_RahmanDownloaded(complete);
                    break;
                case 56:
                    pref.setSurah_Al_WaqiahDownloaded(complete);
                    break;
                default:
                    pref.setSurah_Al_MulkDownloaded(complete);
                    break;
            }
        }
    }

    /**
     * The state of one DownloadManager row, under the Constants.CHK_* keys. A finished download is
     * renamed from its temp name; a failed one leaves no temp file behind.
     */
    public static HashMap<String, Boolean> chkDownloadStatus(Context context, Cursor row, String tempName,
                                                             int downloadId, int surahNo) {
        int status = row.getInt(row.getColumnIndex(DownloadManager.COLUMN_STATUS));
        HashMap<String, Boolean> result = new HashMap<>();
        result.put(Constants.CHK_PENDING, status == DownloadManager.STATUS_PENDING);
        result.put(Constants.CHK_RUNNING, status == DownloadManager.STATUS_RUNNING);
        result.put(Constants.CHK_PAUSED, status == DownloadManager.STATUS_PAUSED);
        result.put(Constants.CHK_SUCCESSFUL, status == DownloadManager.STATUS_SUCCESSFUL);
        result.put(Constants.CHK_FAILED, status == DownloadManager.STATUS_FAILED);
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            renameAudioFile(context, tempName, finalName(tempName));
        } else if (status == DownloadManager.STATUS_FAILED) {
            new File(audioFolder(context), tempName).delete();
        }
        return result;
    }

    /** True when the finished file of this download is there. */
    public static boolean checkOneAudioFile(Context context, String tempName, int surahNo) {
        return new File(audioFolder(context), finalName(tempName)).exists();
    }

    public static void renameAudioFile(Context context, String tempName, String name) {
        File folder = audioFolder(context);
        File target = new File(folder, name);
        target.delete();
        new File(folder, tempName).renameTo(target);
    }

    public static void deleteTempFiles(Context context) {
        File[] files = audioFolder(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(TEMP_PREFIX)) {
                file.delete();
            }
        }
    }

    private static String finalName(String tempName) {
        return tempName.startsWith(TEMP_PREFIX) ? tempName.substring(TEMP_PREFIX.length()) : tempName;
    }
}
