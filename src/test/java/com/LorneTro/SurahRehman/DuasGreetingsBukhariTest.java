/*
 * Drives the dua, greeting-image and Sahih Bukhari screens end to end under Robolectric, building
 * each activity from the intent that the previous screen started, so one tap chains to the next
 * screen as it would for a user. setUp rebuilds the cities database from the assets and resets the
 * static tap gates and download flags, because those statics live on between tests in the same
 * process. The helpers openDua, openDownloadScreen and openEditor walk the screen chains. tapRow
 * and dialogButton click a row or a dialog button and then idle the main looper, so the work
 * posted by the click has run before the test reads the next started intent.
 */
package com.LorneTro.SurahRehman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import activity.Dua_Activity;
import adapter.Sahih_Bukhari_Adapter;
import adapter.Sahih_chapter_details_Adapter;
import calendarmodule.database.DBManagerCities;
import preference.SharedPreference;
import testsupport.TestSupport;

/** Duas, greetings with the image editor and Sahih Bukhari. */
@RunWith(RobolectricTestRunner.class)
public class DuasGreetingsBukhariTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.firstRunDone();
        // The splash installs the database from the assets.
        new DBManagerCities(TestSupport.app()).createDataBase();
        // Tap gates and download flags are static and outlive a test; start each test fresh.
        for (Class<?> c : new Class<?>[]{Dua_Activity.class, Sahih_Bukhari_Adapter.class,
                Sahih_chapter_details_Adapter.class}) {
            // Each of the three classes must declare its own field named lastClickTimeDelay, or
            // getDeclaredField throws NoSuchFieldException and every test in the class fails in
            // setup.
            Field f = c.getDeclaredField("lastClickTimeDelay");
            f.setAccessible(true);
            // The null receiver works only because the field is static; on an instance field,
            // setLong(null, ...) would throw.
            f.setLong(null, 0);
        }
        Dua_View_Activity.audioFound = false;
        Dua_View_Activity.isDownloading = false;
        Dua_View_Activity.isUnzipping = false;
        // Moving the clock forward after zeroing the gates keeps the first tap of each test from
        // being dropped as too soon after the last one.
        TestSupport.advance(2500);
    }

    @Test
    public void categoryListsItsDuasAndADuaShowsAndShares() {
        ActivityController<Dua_View_Activity> screen = openDua(R.id.morning_evening_dua);
        Dua_View_Activity view = screen.get();
        assertEquals("Dua 1 title (Morning/Evening)", view.getSupportActionBar().getTitle());
        // The dua view shows the Arabic text, the Urdu translation and the English translation
        // together, so the check only asks that all three appear somewhere in it.
        String text = view.dua.getText().toString();
        assertTrue(text, text.contains("Dua 1 Arabic text") && text.contains("Dua 1 Urdu translation")
                && text.contains("Dua 1 English translation"));

        view.share.performClick();
        dialogButton(DialogInterface.BUTTON_NEGATIVE); // "Dua Only"
        // The negative button ("Dua Only") wraps a text intent in a chooser, so the text is read
        // from the chooser's EXTRA_INTENT and not from the started intent itself.
        Intent sent = shadowOf(view).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Dua 1 Arabic text", sent.getStringExtra(Intent.EXTRA_TEXT));

        view.share.performClick();
        dialogButton(DialogInterface.BUTTON_POSITIVE); // "Dua With Image"
        // The positive button ("Dua With Image") opens Share_Greetings directly rather than
        // through a chooser, carrying the Arabic text in the "dua" extra.
        Intent greetings = shadowOf(view).getNextStartedActivity();
        assertEquals(Share_Greetings.class.getName(), greetings.getComponent().getClassName());
        assertEquals("Dua 1 Arabic text", greetings.getStringExtra("dua"));

        // A closed screen that started no download leaves no download receiver behind.
        screen.destroy();
        // Any receiver the screen registers is an inner or anonymous class, so its enclosing class
        // is what ties it to Dua_View_Activity.
        assertTrue(shadowOf(TestSupport.app()).getRegisteredReceivers().stream()
                .noneMatch(receiver -> receiver.broadcastReceiver.getClass().getEnclosingClass() == Dua_View_Activity.class));
    }

    @Test
    public void emptyCategoryOpensAnEmptyList() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(TestSupport.app().getDatabasePath(
                DBManagerCities.DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Removing every Rain row leaves that category in the card grid with no duas behind it.
        db.delete("Dua", "category = ?", new String[]{"Rain"});
        db.close();
        Dua_Activity duas = Robolectric.buildActivity(Dua_Activity.class).setup().get();
        duas.findViewById(R.id.morning_evening_dua).performClick();
        // The first card fills the static dua_list with 12 duas; the later Rain list must still
        // come out empty, so nothing from this list may carry over.
        assertEquals(12, Dua_Activity.dua_list.size());
        // Clearing the first started intent here makes the next getNextStartedActivity return the
        // Rain intent.
        shadowOf(duas).getNextStartedActivity();
        // Without this step the second card tap would fall inside the tap gate and start nothing.
        TestSupport.advance(2500);
        duas.findViewById(R.id.rain_dua).performClick();
        Intent details = shadowOf(duas).getNextStartedActivity();
        assertEquals("Rain", details.getStringExtra("title"));
        Dua_Details_Activity list = Robolectric.buildActivity(Dua_Details_Activity.class, details).setup().get();
        assertEquals(0, list.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void missingDuaAudioIsDownloadedUnpackedAndPlayed() throws Exception {
        // The audio must be missing at first, so the first play tap asks whether to download it.
        TestSupport.mediaLasting(5000);
        TestSupport.grant(Manifest.permission.READ_MEDIA_AUDIO);
        ActivityController<Dua_View_Activity> screen = openDua(R.id.morning_evening_dua);
        Dua_View_Activity view = screen.get();

        view.play.performClick();
        dialogButton(DialogInterface.BUTTON_POSITIVE); // download
        DownloadManager dm = (DownloadManager) view.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request request = shadowOf(dm).getRequest(view.Download_ID);
        // Exactly one request is queued, and the test looks it up by the screen's own Download_ID.
        assertTrue(shadowOf(request).getUri().toString().endsWith("/duas-audios.zip"));

        // The download manager's part: the zip lands where the request asked.
        File zip = new File(shadowOf(request).getDestination().getPath());
        // The request gives a destination path but no folder, so the folder is created before the
        // one-entry zip (64 zero bytes as dua_1.mp3) is written.
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("dua_1.mp3"));
            out.write(new byte[64]);
            out.closeEntry();
        }
        // Running AsyncTask work inline means unpacking finishes inside the broadcast, before the
        // looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // DownloadManager reports the finished id as a long extra, so Download_ID is widened
        // before it is sent.
        view.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, (long) view.Download_ID));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // After unpacking, the preference flag is set, the mp3 sits in DuaAudio and the zip has
        // been deleted.
        assertTrue(new SharedPreference(view).getApp_Duas());
        assertTrue(new File(view.getExternalFilesDir("DuaAudio"), "dua_1.mp3").exists());
        assertFalse(zip.exists());

        view.play.performClick();
        assertTrue(view.mp.isPlaying());
        // A playing track leaves the status at "pause", the action the next tap would take.
        assertEquals("pause", view.status);

        // Stop lets go of the playing player; leaving the screen lets go of the fresh one.
        MediaPlayer playing = view.mp;
        // Stop ends the old player and puts a new one in mp, which is why the second player is
        // read only after this click.
        view.stop.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        MediaPlayer fresh = view.mp;
        view.play.performClick();
        assertTrue(fresh.isPlaying());
        view.onBackPressed();
        screen.destroy();
        // Back and destroy must release the second player too, so a player held across a screen
        // close would fail this check.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(fresh).getState());
    }

    @Test
    public void duaOnAnImageIsColouredSavedAndShared() {
        TestSupport.grant(Manifest.permission.READ_MEDIA_IMAGES);
        DuaShareWithImageActivity editor = openEditor();
        TextView text = editor.findViewById(R.id.input_text_view);
        assertEquals("Dua 1 Arabic text", text.getText().toString());

        editor.findViewById(R.id.text_color_chooser).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The colour dialog's custom view holds a group of swatches; clicking child 2 should apply
        // colors_array[2] to the text.
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(android.R.id.custom);
        ((ViewGroup) custom.getChildAt(0)).getChildAt(2).performClick();
        int red = editor.getResources().getIntArray(R.array.colors_array)[2];
        assertEquals(red, text.getCurrentTextColor());

        editor.findViewById(R.id.save_button).performClick();
        // Saving writes DCIM/SurahRahmanEnglish/Image<image_index>.jpg; a length above zero proves
        // the bitmap was written, not just the file created.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "SurahRahmanEnglish/Image" + editor.getIntent().getStringExtra("image_index") + ".jpg");
        assertTrue(saved.getPath(), saved.length() > 0);

        editor.findViewById(R.id.share_button).performClick();
        Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Share sends a chooser whose inner intent streams the saved file's Uri, so it only works
        // on a file saved earlier.
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareBeforeSaveAsksToSaveFirst() {
        TestSupport.grant(Manifest.permission.READ_MEDIA_IMAGES);
        DuaShareWithImageActivity editor = openEditor();
        editor.findViewById(R.id.share_button).performClick();
        assertEquals("Save the image first!", ShadowToast.getTextOfLatestToast());
        // With nothing saved, share shows a toast and starts no activity at all.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void downloadSavesTheImageOnceThenSaysItIsDone() {
        Activity screen = openDownloadScreen();
        screen.findViewById(R.id.download_img).performClick();
        // Download saves to the app's Rehman_Background folder under the image id, not to DCIM as
        // the editor does.
        File saved = new File(screen.getExternalFilesDir("Rehman_Background"),
                screen.getIntent().getStringExtra("id") + ".jpg");
        assertTrue(saved.getPath(), saved.length() > 0);
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());

        // A second tap finds the file already there and only shows a toast.
        screen.findViewById(R.id.download_img).performClick();
        assertEquals("Already Downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chapterToHadithText() {
        Activity chapters = Robolectric.buildActivity(activity.Sahih_Bukhari_Activity.class).setup().get();
        RecyclerView list = chapters.findViewById(R.id.recycleview);
        // Three chapters are listed; row 0 carries the chapter name "Revelation" to the next
        // screen.
        assertEquals(3, list.getAdapter().getItemCount());
        Intent details = tapRow(chapters, list, 0);
        assertEquals("Revelation", details.getStringExtra("chapter"));

        Activity numbers = Robolectric.buildActivity(Sahih_Chapter_Details.class, details).setup().get();
        RecyclerView rows = numbers.findViewById(R.id.recycleview);
        assertEquals(4, rows.getAdapter().getItemCount());
        // Position 2 is the third row, so the hadith number passed on is "3".
        Intent hadith = tapRow(numbers, rows, 2);
        assertEquals("3", hadith.getStringExtra("number"));

        Activity view = Robolectric.buildActivity(Sahih_dua_View.class, hadith).setup().get();
        // The hadith view joins the Arabic and English text with one blank line between them.
        assertEquals("Hadith Revelation 3 Arabic text\n\nHadith Revelation 3 English text",
                ((TextView) view.findViewById(R.id.dua)).getText().toString());
    }

    /** Dua_Activity -> the category card -> its list -> the first dua. */
    private ActivityController<Dua_View_Activity> openDua(int card) {
        // The card id picks the category, and the list screen is built from the intent that card
        // started.
        Dua_Activity duas = Robolectric.buildActivity(Dua_Activity.class).setup().get();
        duas.findViewById(card).performClick();
        Intent details = shadowOf(duas).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(Dua_Details_Activity.class, details).setup().get();
        Intent view = tapRow(list, list.findViewById(R.id.recycleview), 0);
        return Robolectric.buildActivity(Dua_View_Activity.class, view).setup();
    }

    /** Share_Greetings_Duas -> the first dua -> the first image. */
    private Activity openDownloadScreen() {
        Activity duas = Robolectric.buildActivity(Share_Greetings_Duas.class).setup().get();
        Intent images = tapRow(duas, duas.findViewById(R.id.recycleview), 0);
        assertEquals("Dua 1 Arabic text", images.getStringExtra("dua"));
        Activity grid = Robolectric.buildActivity(Share_Greetings.class, images).setup().get();
        RecyclerView imagesList = grid.findViewById(R.id.recycleview);
        // The grid lists 21 background images; the first row passes R.drawable.wallpaper_1 as an
        // int resource id under "imageurl".
        assertEquals(21, imagesList.getAdapter().getItemCount());
        Intent edit = tapRow(grid, imagesList, 0);
        assertEquals(R.drawable.wallpaper_1, edit.getIntExtra("imageurl", 0));
        return Robolectric.buildActivity(Download_Edit_Screen.class, edit).setup().get();
    }

    /** The image screen -> Edit. */
    private DuaShareWithImageActivity openEditor() {
        Activity screen = openDownloadScreen();
        screen.findViewById(R.id.edit_img).performClick();
        Intent editor = shadowOf(screen).getNextStartedActivity();
        return Robolectric.buildActivity(DuaShareWithImageActivity.class, editor).setup().get();
    }

    private static Intent tapRow(Activity activity, RecyclerView list, int position) {
        // Idling first lets the RecyclerView lay out and bind its rows; otherwise
        // findViewHolderForAdapterPosition returns null and the click throws.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling again runs any work the row click posted, so its intent has been started before
        // it is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A tap that was filtered or did nothing fails here instead of passing a null intent on to
        // the next screen.
        assertNotNull(next);
        return next;
    }

    private static void dialogButton(int which) {
        // The cast assumes the screen built an androidx AlertDialog; a platform AlertDialog would
        // throw ClassCastException here.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        // Idling lets the button's dismissal and posted work finish before the test checks what
        // the button started.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}
