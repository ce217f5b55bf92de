/*
 * Gives access to a prebuilt SQLite database of cities, country codes, per-module URLs, duas and
 * hadith chapters, and installs that database from a zipped asset. Installation runs through
 * createDataBase, then copyDataBase, then setDatabase. setDatabase copies the asset zip into the
 * app files directory and extracts it into a "myfiles" folder. copyDataBase then copies the
 * extracted file over the database path, and deleteFiles removes the temporary files. Every query
 * method reads the shared db field, so open() must run first and close() ends access. Cursors are
 * returned open for the caller to close, except in getUrl, which closes its own.
 */
package calendarmodule.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import calendarmodule.Prefrence;

import com.LorneTro.SurahRehman.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class DBManagerCities {
    /**
     * One name serves three roles: the SQLite database name, the base name of the asset zip, and
     * the file name expected inside the zip once it is extracted into myfiles.
     */
    public static final String DATABASE_NAME = "cities_info_db";
    public static final String TBL_CITIESINFO = "cities_info";
    public static final String TBL_COUNTRY_CODES = "list";
    public static final String TABLE_URLS = "Urls";
    /**
     * Passed to the helper, whose onCreate and onUpgrade are empty, so changing this number never
     * alters the schema; the tables come only from the copied file.
     */
    public static final int DATABASE_VERSION = 13;
    public static final String FLD_CITY = "city";
    public static final String FLD_COUNTRY = "country";
    public static final String FLD_LATITUDE = "latitude";
    public static final String FLD_LONGITUDE = "longitude";
    public static final String FLD_TIME_ZONE = "time_zone";
    public static final String FLD_TIME_DIFF = "time_diff";
    public static final String FLD_ID = "_id";
    /**
     * Columns of the country-code table "list": the country name is stored in "value" and the code
     * in "id".
     */
    public static final String FLD_COUNTRY_NAME = "value";
    public static final String FLD_CODE = "id";
    public static final String FLD_ASIA = "asia";
    public static final String FLD_EU = "eu";
    public static final String FLD_MODULE = "module";
    public static final String FLD_US = "us";
    public static final String MODULE_NAMES = "Names";
    public static final String MODULE_DUAS = "Duas";
    public static final String MODULE_QURAN = "Quran";
    private final Context context;
    private DatabaseHelper DBHelper;
    private String Dua_Table_Name = "Dua";
    /**
     * Stays null until open() is called; every query method below dereferences it.
     */
    private SQLiteDatabase db;
    Prefrence qiblaPref;


    public DBManagerCities(Context ctx) {
        this.context = ctx;
        qiblaPref = new Prefrence(ctx);
        DBHelper = new DatabaseHelper(ctx);
    }

    /**
     * City must match exactly, ignoring case, while each coordinate is a prefix match: latitude
     * "24.8" becomes the pattern "24.8%" and also matches "24.86". The arguments are bound
     * longitude first, then latitude, to follow the order of the placeholders.
     */
    public Cursor getTimeZone(String city, String latitude, String longitude) throws SQLException {

        return this.db.query(true, TBL_CITIESINFO, new String[]{FLD_COUNTRY, FLD_CITY, FLD_LATITUDE, FLD_LONGITUDE, FLD_TIME_ZONE}, FLD_CITY + "=? COLLATE NOCASE  AND longitude like ? COLLATE NOCASE AND latitude like ? COLLATE NOCASE", new String[]{String.valueOf(city), longitude + "%", latitude + "%"}, null, null, null, null);
    }

    /**
     * Returns this, so a caller can open and query in one chain.
     */
    public DBManagerCities open() throws SQLException {
        this.db = DBHelper.getWritableDatabase();
        return this;
    }

    /**
     * Closing the helper also closes the database held in db; open() must run again before any
     * further query.
     */
    public void close() {
        DBHelper.close();
    }

    /**
     * Both country and city must match, each ignoring case; distinct is true, so duplicate rows
     * collapse into one.
     */
    public Cursor getCityInfo(String country, String city) throws SQLException {
        return this.db.query(true, TBL_CITIESINFO, new String[]{FLD_COUNTRY, FLD_CITY, FLD_LATITUDE, FLD_LONGITUDE, FLD_TIME_ZONE}, FLD_COUNTRY + "=? COLLATE NOCASE AND " + FLD_CITY + "=? COLLATE NOCASE", new String[]{String.valueOf(country), String.valueOf(city)}, null, null, null, null);
    }

    public Cursor getTimeZone(String city) throws SQLException {
        return this.db.query(true, TBL_CITIESINFO, new String[]{FLD_COUNTRY, FLD_CITY, FLD_LATITUDE, FLD_LONGITUDE, FLD_TIME_ZONE}, FLD_CITY + "=? COLLATE NOCASE ", new String[]{String.valueOf(city)}, null, null, null, null);
    }

    /**
     * No filter: returns every distinct city and country pair in the table.
     */
    public Cursor getAllCities() {
        return this.db.query(true, "cities_info", new String[]{FLD_CITY, FLD_COUNTRY}, null, null, null, null, null, null);
    }

    public Cursor getCountryCodes(String countryName) throws SQLException {

        return this.db.query(true, TBL_COUNTRY_CODES, new String[]{FLD_CODE, FLD_COUNTRY_NAME, FLD_TIME_DIFF}, FLD_COUNTRY_NAME + "=? COLLATE NOCASE", new String[]{String.valueOf(countryName)}, null, null, null, null);
    }

    /*=====   For auto complete suggestion box    =======*/
    public Cursor getMatchingStates(String searchText, String tablename) {
        // A search text such as " Kar " becomes the pattern "Kar%", so matching is by prefix after
        // trimming.
        if (searchText != null) {
            searchText = searchText.trim() + "%";
        }
        String[] whereArgs = new String[]{searchText};
        // With a null search text no argument is bound to the placeholder.
        if (searchText == null) {
            whereArgs = null;
        }
        Cursor resultCursor = null;
        try {
            // The tablename argument is used as a column name, both in the LIKE filter and as the
            // GROUP BY column, so each matching value appears once; it is concatenated into the
            // SQL rather than bound.
            resultCursor = db.query(true, "cities_info", new String[]{FLD_ID, tablename}, tablename + " LIKE ?", whereArgs, tablename, null, null, null);
        } catch (Exception e) {
            Log.e("AutoCompleteDbAdapter", e.toString());
        }
        return resultCursor;
    }

    public String getUrl(String country, String module) throws SQLException {

        // The country argument selects the column, and the module selects the row, so the Urls
        // table holds one column per country value. Only the first matching row is read; with no
        // match the result stays "".
        Cursor x = this.db.query(TABLE_URLS, new String[]{country}, "module=? COLLATE NOCASE ", new String[]{String.valueOf(module)}, null, null, null, null);
        String url = "";
        if (x != null) {
            if (x.moveToFirst()) {
                url = x.getString(0);
            }
            x.close();
        }
        return url;
    }


    /**
     * Both callbacks are empty because the schema and data come entirely from the copied file, not
     * from SQL run here.
     */
    private class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DBManagerCities.DATABASE_NAME, null, DBManagerCities.DATABASE_VERSION);
        }

        public void onCreate(SQLiteDatabase db) {
        }

        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public void createDataBase() throws IOException {

        qiblaPref.chkCityDbVersion();
        // Opening and closing the database first makes the helper create the database file and its
        // directory, so the copy has a path to write to. Closing it means no open handle remains
        // on the file being overwritten.
        DBHelper.getReadableDatabase();
        DBHelper.close();

        try {
            copyDataBase();
            // Stores 13 + 1 = 14 only after the copy returns without an exception.
            qiblaPref.setCityDbVersion(13 + 1);
        } catch (IOException e) {
            // Any IOException from copying is rethrown as an Error, which callers cannot handle as
            // an ordinary checked exception.
            throw new Error("Error copying database");
        }


    }


    /**
     * Returns true only if the file at the database path opens read-write; the handle is closed
     * again at once, and a SQLiteException means false.
     */
    private boolean checkDataBase() {

        SQLiteDatabase checkDB = null;
        try {
            String path = context.getDatabasePath(DATABASE_NAME).getPath().toString();
            checkDB = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);

        } catch (SQLiteException e) {
            // database does't exist yet.
        }
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB != null;
    }

    public void copyDataBase() throws IOException {
        String destPath = context.getDatabasePath(DATABASE_NAME).getPath().toString();
        // Null when the zip could not be copied or extracted; in that case nothing is copied and
        // only the cleanup runs.
        String srcPath = setDatabase();

        if (srcPath != null) {
            InputStream myInput = new FileInputStream(new File(srcPath));
            OutputStream myOutput = new FileOutputStream(destPath);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            // The copied flag is set once the whole stream has been written, before the streams
            // are flushed and closed.
            qiblaPref.setDatabaseCopied(true);
            myOutput.flush();
            myOutput.close();
            myInput.close();
        }
        // Cleanup runs after both a successful copy and a skipped one.
        deleteFiles();
    }


    /**
     * Prefix match on both coordinates, with no city given: longitude "67.0" and latitude "24.8"
     * return every city whose stored values start with those strings.
     */
    public Cursor getCountry(String latitude, String longitude) throws SQLException {
        return this.db.query(true, TBL_CITIESINFO, new String[]{FLD_COUNTRY, FLD_CITY, FLD_LATITUDE, FLD_LONGITUDE, FLD_TIME_ZONE}, FLD_LONGITUDE + " like ? COLLATE NOCASE AND " + FLD_LATITUDE + " like ? COLLATE NOCASE", new String[]{longitude + "%", latitude + "%"}, null, null, null, null);
    }

    private String setDatabase() {

        // The password from resources is applied only when the zip reports that it is encrypted.
        String passwordZip = context.getString(R.string.city_db_password);
        String osPath = context.getFilesDir().toString() + "/myfiles/" + DATABASE_NAME;

        try {
            InputStream is = context.getAssets().open(DATABASE_NAME + ".zip");
            // The asset stream is first written to a real file, because ZipFile here is built from
            // a File.
            File zipFile = createFileFromInputStream(is);

            ZipFile zfile = new ZipFile(zipFile);

            if (zfile.isEncrypted()) {
                zfile.setPassword(passwordZip);
            }
            String x = new String(context.getFilesDir().toString() + "/myfiles");
            // Extracts every entry into files/myfiles. The returned path assumes the zip holds an
            // entry named cities_info_db at its root.
            zfile.extractAll(x);

        } catch (IOException e) {
            deleteFiles();
            e.printStackTrace();
            return null;
        } catch (ZipException e) {
            deleteFiles();
            e.printStackTrace();
            return null;
        }
        return osPath;
    }

    private File createFileFromInputStream(InputStream inputStream) {

        // Writes the zip to files/cities_info_db.zip, the same path deleteFiles later removes. On
        // an IOException the partial file is deleted and null is returned.
        File f = new File(context.getFilesDir().toString() + "/" + DATABASE_NAME + ".zip");
        try {
            OutputStream outputStream = new FileOutputStream(f);
            byte buffer[] = new byte[1024];
            int length = 0;

            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }

            outputStream.close();
            inputStream.close();

            return f;
        } catch (IOException e) {
            if (f.exists()) {
                f.delete();
            }
            e.printStackTrace();
            return null;
        }
    }

    private void deleteFiles() {

        String Destiny = context.getFilesDir().toString() + "/myfiles/" + DATABASE_NAME;
        String Destiny2 = context.getFilesDir().toString() + "/myfiles";
        String Destiny3 = context.getFilesDir().toString() + "/" + DATABASE_NAME + ".zip";

        File file = new File(Destiny);
        File file2 = new File(Destiny2);
        File file3 = new File(Destiny3);

        // The extracted file is deleted before its folder, because File.delete removes a directory
        // only when it is empty; the zip copy goes last.
        if (file.exists()) {
            file.delete();
        }
        if (file2.exists()) {
            file2.delete();
        }
        if (file3.exists()) {
            file3.delete();
        }

    }

    /**************************** Duas ***************/


    /********* SELECTING ALL Dua_Eng_EngTrans BY PASSING CATEGORY COLUMN *************/
    public Cursor get_dua_list(String Dua_Name) {
        // Rows from the Dua table whose category equals the given name, bound as a parameter.
        return db.rawQuery("select * from " + Dua_Table_Name + " where category = ?", new String[]{Dua_Name});
    }

    /********** FETCING ALL Dua_Eng_EngTrans ************/
    public Cursor get_all_arabic_dua() {
        String selectquery = "select dua_arabic from Dua";
        return db.rawQuery(selectquery, null);
    }

    /********* SELECTING ALL Sahih Hadith Chapter Names  **********************/
    public Cursor get_chapter_names() {
        // Each chapter name appears once, whatever number of hadith rows share it.
        String selectquery = "select DISTINCT Chapter_Names  from Sahih_Hadith";
        return db.rawQuery(selectquery, null);

    }


    /*********   SELECTING ALL HADITH AGAINT CHAPTER NAMES **********/
    public Cursor get_chapter_details(String Chapter_Name) {

        return db.rawQuery("SELECT * from Sahih_Hadith where Chapter_Names=?", new String[]{Chapter_Name});

    }

    /********** FETCHING RANDOM DUA ******************/
    public Cursor get_random_dua(int i) {
        // The int is turned into a string to bind it to Id. Any randomness comes from how the
        // caller picks i; the query itself returns the one dua with that Id.
        String number = "" + i;
        String query = "SELECT dua_arabic,english_translation,category from Dua where Id=?";
        return db.rawQuery(query, new String[]{number});
    }

    /********* FETCHING RANDOM DUA WITH ALL COLUMNS ********/

    public Cursor get_random_duas(int i) {
        String number = "" + i;
        String query = "SELECT * from Dua where Id=?";
        return db.rawQuery(query, new String[]{number});
    }

    /**
     * **************** SPECIFIC_CHAPTER  *********************
     */
    public Cursor specfic_chapter_dua(String chpter_name, String dua_num) {
        // Both the chapter name and the hadith number must match, so at most the rows of one
        // numbered hadith in that chapter are returned.
        return db.rawQuery("SELECT * from Sahih_Hadith where Chapter_Names=? And Hadith_Number=?", new String[]{chpter_name, dua_num});

    }


}
