/*
 * Extracts an archive named "temp_" plus zipName from a subfolder of the app's external files
 * directory into that same subfolder, on a background thread, then deletes the archive.
 * doInBackground resolves the folder and calls unzip, which handles its own exceptions. The result
 * reaches the rest of the app through SharedPreference flags chosen by surahName, through static
 * flags on SurahFragment, Dua_View_Activity and SurahDownloadDialog, and through a toast posted to
 * the main looper. On failure the flags are reset through runWithDelay. runWithDelay throttles
 * calls across all instances with one static timestamp.
 */
package helper;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.LorneTro.SurahRehman.Dua_View_Activity;

import fragment.SurahFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import preference.SharedPreference;

public class UnZipUtil_S extends AsyncTask<String, Void, Boolean> {
    /**
     * Time of the last action that runWithDelay actually ran, in SystemClock.elapsedRealtime
     * milliseconds. It is static, so the 1.5 s window is shared by every instance and every
     * surahName.
     */
    private static long lastClickTimeDelay = 0;
    /**
     * surahName picks which preference flag and static flags are updated after extraction. Only
     * the five exact strings tested in unzip change any state.
     */
    String zipName, folderName,surahName="";
    /**
     * Set in doInBackground before unzip runs. The folder holds both the source archive and the
     * extracted files.
     */
    File folder;
    Context context;
    private SharedPreference preference;

    public UnZipUtil_S(String zipName, String folderName, Context context,String surahName) {
        this.zipName = zipName;
        this.folderName = folderName;
        this.context = context;
        this.surahName = surahName;
        // Created on the thread that builds the task, before execute runs doInBackground.
        this.preference = new SharedPreference(context);
    }

    @Override
    protected Boolean doInBackground(String... voids) {
        try {
            // getExternalFilesDir can return null, and calling getAbsolutePath on it then throws.
            // Because unzip catches its own exceptions, that case is the usual way this method
            // returns false.
            folder = new File(context.getExternalFilesDir(null).getAbsolutePath(), folderName);
            Log.d("ERROR", "crash");
            unzip();
            return true;
        }catch (Exception e){
            return false;
        }
    }

    private void unzip() {
        // For example, with folder ".../files/surah" and zipName "a.zip", the source is
        // ".../files/surah/temp_a.zip".
        String source = folder + "/" + "temp_" + zipName;
        Log.d("UnZipUtil", source.toString());
        FileInputStream fis = null;
        ZipInputStream zis = null;
        try {
            fis = new FileInputStream(source);
            zis = new ZipInputStream(fis);
            // The trailing separator makes the prefix check strict. With folder ".../surah", a
            // canonical path such as ".../surahX/f" does not start with ".../surah/" and is
            // rejected.
            String targetPath = folder.getCanonicalPath() + File.separator;
            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                Log.v("UnZipUtil", " Unzipping " + ze.getName());

                if (ze.isDirectory()) {
                    File fNewDur = new File(folder.getAbsolutePath(), ze.getName());
                    String canonicalPath = fNewDur.getCanonicalPath();
                    // Throwing ends the whole extraction and takes the failure branch. Entries
                    // already written stay on disk.
                    if (!canonicalPath.startsWith(targetPath)) {
                        throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", canonicalPath));
                    }
                    if (!fNewDur.isDirectory())
                        fNewDur.mkdirs();
                } else {
                    // Entries must stay inside the target folder
                    String entryPath = new File(folder.getAbsolutePath(), ze.getName()).getCanonicalPath();
                    if (!entryPath.startsWith(targetPath)) {
                        throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", entryPath));
                    }
                    // Parent directories must already exist, so a directory entry has to come
                    // before the files inside it. Otherwise this constructor throws and the whole
                    // archive takes the failure path.
                    FileOutputStream fos = new FileOutputStream(folder.getAbsolutePath() + "/" + ze.getName());
                    try {
                    byte[] buffer = new byte[8192];
                    int len;
                    // read returns -1 at the end of the current entry, not at the end of the
                    // archive. The outer loop then moves to the next entry.
                    while ((len = zis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);

                    }
                    } finally {
                    // Closes the output file even when reading the entry throws.
                    fos.close();
                    }

                }

                zis.closeEntry();
            }
            // Closing the ZipInputStream also closes the underlying FileInputStream. The finally
            // block closes it again.
            zis.close();
            File file = new File(source);
            String canonicalPath = file.getCanonicalPath();
            // The archive's canonical path is compared with its absolute path. If they differ, for
            // example through a symbolic link, the archive is not deleted and the failure branch
            // runs even though every entry was extracted.
            if (!canonicalPath.startsWith(file.getAbsolutePath())) {
                throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", canonicalPath));
            }
            if (file.exists()) {

                file.delete();
            }
            Log.d("UnZipUtil","Sucessfuully " + surahName);
            // The surah cases and the "randam" case differ only in the flags they set. Any other
            // name updates nothing.
            switch (surahName) {
                case "Surah Ar-Rahman":

                        Log.d("SurahRahman", "Downloaded unziped " + SurahFragment.globalContextSurahfragment);
                    // This code runs on the AsyncTask worker thread, so the toast is posted to the
                    // main looper. The static context is null whenever no fragment has set it, and
                    // then the toast is skipped.
                    if (SurahFragment.globalContextSurahfragment != null){
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Show a toast notification here
                                Toast.makeText(SurahFragment.globalContextSurahfragment, "Surah Downloaded", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    // Clearing these static flags lets the UI start another download. The
                    // preference flag persists across restarts.
                    SurahFragment.isDownloading = false;
                    preference.setSurah_Ar_RahmanDownloaded(true);
                    SurahDownloadDialog.startDownloading = false;
                    break;
                case "Surah Al-Kahf":
                    Log.d("SurahAlKahf", "Downloaded unzipped");
                    if (SurahFragment.globalContextSurahfragment != null){
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // Show a toast notification here
                            Toast.makeText(SurahFragment.globalContextSurahfragment, "Surah Downloaded", Toast.LENGTH_SHORT).show();
                        });
                    }
                    preference.setSurah_Al_KahfDownloaded(true);
                    SurahFragment.isDownloading = false;
                    SurahDownloadDialog.startDownloading = false;
                    break;
                case "Surah Al-Mulk":
                    if (SurahFragment.globalContextSurahfragment != null){
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Show a toast notification here
                                Toast.makeText(SurahFragment.globalContextSurahfragment, "Surah Downloaded", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    preference.setSurah_Al_MulkDownloaded(true);
                    SurahFragment.isDownloading = false;
                    SurahDownloadDialog.startDownloading = false;
                    break;
                case "Surah Al-Waqi'ah":
                    if (SurahFragment.globalContextSurahfragment != null){
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Show a toast notification here
                                Toast.makeText(SurahFragment.globalContextSurahfragment, "Surah Downloaded", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                   preference.setSurah_Al_WaqiahDownloaded(true);
                    SurahFragment.isDownloading = false;
                    SurahDownloadDialog.startDownloading = false;
                    break;
                case "randam":
                    // Dua content reports to Dua_View_Activity's static context and flags instead
                    // of SurahFragment's.
                    if (Dua_View_Activity.globalActivityContext != null){
                        Log.d("trueCase","app dua");
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Show a toast notification here
                                Toast.makeText(Dua_View_Activity.globalActivityContext, "Dua Downloaded", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    preference.setApp_Duas(true);
                    Dua_View_Activity.isDownloading = false;
                    Dua_View_Activity.isUnzipping = false;
                    SurahDownloadDialog.startDownloading = false;
                    break;
            }


        } catch (Exception e) {
            // Any exception from opening, reading, writing or the checks above ends up here.
            Log.e("UnZipUtil", " " + zipName + " " + e.toString());
            // If another failure was handled less than 1.5 s earlier, this whole reset is skipped
            // and the flags stay as they were.
            runWithDelay(() -> {
                        switch (surahName) {
                            case "Surah Ar-Rahman":
                                // The reset runs only while the preference is still false, so a
                                // surah already recorded as downloaded is never marked undone.
                                // Unlike the success path, it also clears downloadingInProgress.
                                if (!preference.getSurah_Ar_RahmanDownloaded()) {
                                    Log.d("SurahRahman", "Not  Downloaded");
                                    preference.setSurah_Ar_RahmanDownloaded(false);
                                    SurahFragment.isDownloading = false;
                                    SurahFragment.downloadingInProgress = false;
                                    SurahDownloadDialog.startDownloading = false;
                                }
                                break;
                            case "Surah Al-Kahf":
                                if (!preference.getSurah_Al_KahfDownloaded()) {
                                    Log.d("SurahAlKahf", "Not Downloaded");
                                    preference.setSurah_Al_KahfDownloaded(false);
                                    SurahFragment.isDownloading = false;
                                    SurahFragment.downloadingInProgress = false;
                                    SurahDownloadDialog.startDownloading = false;
                                }
                                break;
                            case "Surah Al-Waqi'ah":
                                if (!preference.getSurah_Al_WaqiahDownloaded()) {
                                    Log.d("falseCase", "surah waqiah");
                                    preference.setSurah_Al_WaqiahDownloaded(false);
                                    SurahFragment.isDownloading = false;
                                    SurahFragment.downloadingInProgress = false;
                                    SurahDownloadDialog.startDownloading = false;
                                }
                                break;
                            case "Surah Al-Mulk":
                                if (!preference.getSurah_Al_MulkDownloaded()) {
                                    Log.d("falseCase", "surah mulk");
                                    preference.setSurah_Al_MulkDownloaded(false);
                                    SurahFragment.isDownloading = false;
                                    SurahFragment.downloadingInProgress = false;
                                    SurahDownloadDialog.startDownloading = false;
                                }
                                break;
                            // Unlike the surah cases, this case leaves
                            // SurahDownloadDialog.startDownloading unchanged.
                            case "randam":
                                    if (!preference.getApp_Duas()) {
                                        Log.d("falseCase","app dua");
                                        preference.setApp_Duas(false);
                                        Dua_View_Activity.isDownloading = false;
                                        Dua_View_Activity.isUnzipping = false;
                                    }
                                break;
                        }
                    }

            );
        } finally {
            // zis is non-null only once the ZipInputStream was built. If opening the file
            // succeeded but building zis failed, only fis needs closing.
            try {
                if (zis != null) {
                    zis.close();
                } else if (fis != null) {
                    fis.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    // Runs the action only if at least 1.5 s passed since the last run
    public static void runWithDelay(Runnable r) {
        // For example, with the last run at 10,000 ms, a call at 11,000 ms returns without running
        // or updating the timestamp. A call at 11,600 ms runs.
        if (SystemClock.elapsedRealtime() - lastClickTimeDelay < 1500) {
            return;
        } else {
            r.run();
        }
        // The timestamp is taken after r.run returns, so the 1.5 s window counts from the end of
        // the action.
        lastClickTimeDelay = SystemClock.elapsedRealtime();
    }
}
