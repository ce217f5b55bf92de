/*
 * Runs as an AsyncTask: doInBackground extracts the archive temp_<QuranFile2> from the audio
 * folder into that same folder and then deletes it, and onPostExecute hands the result with the
 * stored reciter to the listener. setReciter and setListener must be called before execute, since
 * both are read only when the task ends. Any exception during extraction is logged and reported as
 * false, and the archive is then left in place because the delete is reached only on success.
 */
package helper;

import android.os.AsyncTask;
import android.util.Log;

import application.GlobalClass;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import calendarmodule.Constants;
import listener.UnzipListener;

/**
 * Extracts the downloaded temp_<Constants.QuranFile2> into the surah audio folder, deletes the
 * archive, and reports the result to the listener on the main thread.
 */
public class SurahDownloadUnZipUtil extends AsyncTask<Void, Void, Boolean> {
    private int reciter;
    private UnzipListener listener;

    public void setReciter(int reciter) {
        this.reciter = reciter;
    }

    public void setListener(UnzipListener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        File folder = SurahDwonloadFileUtils.audioFolder(GlobalClass.mcontext);
        File source = new File(folder, "temp_" + Constants.QuranFile2);
        try {
            // The trailing separator makes the prefix check below match only paths inside the
            // folder; without it a sibling folder whose name begins with the folder's name would
            // also pass.
            String targetPath = folder.getCanonicalPath() + File.separator;
            ZipInputStream zis = new ZipInputStream(new FileInputStream(source));
            try {
                ZipEntry ze;
                byte[] buffer = new byte[8192];
                while ((ze = zis.getNextEntry()) != null) {
                    File out = new File(folder, ze.getName());
                    // Entries must stay inside the audio folder
                    if (!out.getCanonicalPath().startsWith(targetPath)) {
                        throw new Exception("Zip entry outside the target folder: " + ze.getName());
                    }
                    if (ze.isDirectory()) {
                        out.mkdirs();
                    } else {
                        // Parent folders are created here for entries whose directory entries come
                        // later in the archive or are absent.
                        out.getParentFile().mkdirs();
                        FileOutputStream fos = new FileOutputStream(out);
                        try {
                            int len;
                            // read on the ZipInputStream returns -1 at the end of the current
                            // entry, not of the whole archive, so each file gets only its own
                            // bytes.
                            while ((len = zis.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                            }
                        } finally {
                            fos.close();
                        }
                    }
                    zis.closeEntry();
                }
            } finally {
                zis.close();
            }
            source.delete();
            return true;
        } catch (Exception e) {
            Log.e("SurahDownloadUnZipUtil", source + " " + e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // With no listener set, the result is dropped.
        if (listener != null) {
            listener.unzipStatus(success, reciter);
        }
    }
}
