/*
 * Keeps a version-1 SQLite database with one table of download rows, each tying a download id to a
 * surah number, surah name and temp file name. Callers must call open() before any query or
 * change, since db stays null until then. getAllDownloads returns every row in a cursor the caller
 * closes, and deleteOneDownload removes the rows matching an int in the given column.
 */
package helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

import calendarmodule.Constants;

/** The running surah downloads (table tbl_downloads): DownloadManager id, surah and file names. */
public class SurahDownloadDBManager extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "surah_downloads.db";
    private final Context context;
    /**
     * Set only by open(); the query, insert and delete methods all use it.
     */
    private SQLiteDatabase db;

    public SurahDownloadDBManager(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + Constants.TBL_DOWNLOADS + " (" + Constants.FLD_ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + Constants.FLD_DOWNLOAD_ID + " INTEGER, "
                + Constants.FLD_SURAH_NO + " INTEGER, " + Constants.FLD_SURAH_NAME + " TEXT, "
                + Constants.FLD_TEMP_NAME + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Creates the database file when it does not exist yet. */
    public void createDataBase() throws IOException {
        // getWritableDatabase creates the file and runs onCreate on first use; the returned handle
        // is not kept, so open() is still needed.
        getWritableDatabase();
    }

    public boolean checkDataBase() {
        // Only checks that the file exists, not that the table is in it.
        return context.getDatabasePath(DATABASE_NAME).exists();
    }

    public void open() {
        db = getWritableDatabase();
    }

    public Cursor getAllDownloads() {
        return db.query(Constants.TBL_DOWNLOADS, null, null, null, null, null, null);
    }

    public void addDownload(int downloadId, int surahNo, String surahName, String tempName) {
        ContentValues values = new ContentValues();
        values.put(Constants.FLD_DOWNLOAD_ID, downloadId);
        values.put(Constants.FLD_SURAH_NO, surahNo);
        values.put(Constants.FLD_SURAH_NAME, surahName);
        values.put(Constants.FLD_TEMP_NAME, tempName);
        db.insert(Constants.TBL_DOWNLOADS, null, values);
    }

    /** Deletes the rows whose column (one of the table's own names) holds value. */
    public void deleteOneDownload(String column, int value) {
        db.delete(Constants.TBL_DOWNLOADS, column + " = ?", new String[]{String.valueOf(value)});
    }
}
