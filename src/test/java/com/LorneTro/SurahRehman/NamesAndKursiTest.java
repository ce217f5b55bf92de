/*
 * Drives the screens for the names of Allah and of the Prophet, and Ayatul Kursi, under
 * Robolectric with the choreographer paused and the clock moved by hand. Each test builds its
 * chain of activities itself: next takes the intent a screen started, and that intent builds the
 * following screen. TestSupport.mediaLasting is called before a screen is built, with the clip
 * length that the later steps count on. step moves the clock in 50 ms slices and runs only tasks
 * already due. Assertions then read texts, counters and the resource ids of the images shown.
 */
package com.LorneTro.SurahRehman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import activity.ProphetNamesActivity;
import application.GlobalClass;
import testsupport.TestSupport;

/** Names of Allah and of the Prophet (grid, detail, recitations) and Ayatul Kursi. */
@RunWith(RobolectricTestRunner.class)
public class NamesAndKursiTest {

    @Before
    public void setUp() {
        // Frames must not move the clock on their own while audio is stepped.
        ShadowChoreographer.setPaused(true);
        // The tap filters keep their last tap in statics that outlive a test.
        ReflectionHelpers.setStaticField(Names_99.class, "lastClickTimeDelay", 0L);
        ReflectionHelpers.setStaticField(Allah_Names.class, "lastClickTimeDelay", 0L);
    }

    @Test
    public void gridOpensTheLastAllahNameWhichPlaysCountsAndShares() {
        Names_99 names = Robolectric.buildActivity(Names_99.class).setup().get();
        // Lets 2.1 s pass before the tap so the tap filter, which keeps the time of the last tap,
        // does not drop it.
        TestSupport.advance(2100);
        names.findViewById(R.id.nameAllahTxt).performClick();
        // Built from the intent that Names_99 started, so the grid gets whatever extras the name
        // tap put there.
        Allah_Names grid = Robolectric.buildActivity(Allah_Names.class, next(names)).setup().get();
        GridView gv = grid.findViewById(R.id.grid);
        assertEquals(100, gv.getCount());
        TestSupport.advance(2100);
        // The view is made fresh for position 99, the last of the 100 cells, and the click is
        // given item id 0.
        gv.performItemClick(gv.getAdapter().getView(99, null, gv), 99, 0);

        TestSupport.mediaLasting(1000);
        AllahNameDetailActivity detail =
                Robolectric.buildActivity(AllahNameDetailActivity.class, next(grid)).setup().get();
        // Grid position 99 shows name 100 and image Images_Allah[100], so the detail reads the
        // image array one past the grid position.
        assertEquals("Allah name 100", text(detail, R.id.eng));
        assertEquals("Meaning of Allah name 100", text(detail, R.id.meaning));
        assertEquals(GlobalClass.Images_Allah[100], shown(detail.findViewById(R.id.image)));
        ImageView play = detail.findViewById(R.id.play);
        play.performClick();
        assertEquals(R.drawable.ic_pause, shown(play));
        // 1100 ms goes past the 1000 ms clip set above, so playback has ended and the icon is back
        // to play.
        step(1100);
        assertEquals(R.drawable.ic_play, shown(play));

        detail.findViewById(R.id.counter).performClick();
        detail.findViewById(R.id.counter).performClick();
        assertEquals("2", text(detail, R.id.counter));
        detail.findViewById(R.id.imageView7).performClick();
        // Sharing starts a chooser, and the actual send intent travels as its EXTRA_INTENT extra.
        Intent send = next(detail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Allah name 100\nDetail of Allah name 100", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void counterOfTheLastProphetNameResets() {
        AllahNameDetailActivity detail = Robolectric.buildActivity(AllahNameDetailActivity.class,
                openFromGrid("prophet", 98)).setup().get();
        assertEquals("Rasool Al-Malahim", text(detail, R.id.eng));
        // Unlike the Allah grid, prophet position 98 shows Images_prophet[98], the same index as
        // the position.
        assertEquals(GlobalClass.Images_prophet[98], shown(detail.findViewById(R.id.image)));
        detail.findViewById(R.id.counter).performClick();
        assertEquals("1", text(detail, R.id.counter));
        // The repeat button sets the counter back to 0.
        detail.findViewById(R.id.repeat).performClick();
        assertEquals("0", text(detail, R.id.counter));
    }

    @Test
    public void allahSpeakerReadsTheNamesInTurnAndStopsAfterTheLast() {
        Allah_Names grid = grid("allah");
        shadowOf(grid).clickMenuItem(R.id.play);
        TestSupport.mediaLasting(1000);
        Allah_Name_Speaker speaker =
                Robolectric.buildActivity(Allah_Name_Speaker.class, next(grid)).setup().get();
        // The speaker starts on name 1; when the 1000 ms clip ends, it moves on to name 2 with
        // that name's image.
        assertEquals("1", text(speaker, R.id.Counter));
        step(1000);
        assertEquals("2", text(speaker, R.id.Counter));
        assertEquals("Allah name 2", text(speaker, R.id.Dua_Name_TV));
        assertEquals(GlobalClass.Images_Allah[2], shown(speaker.findViewById(R.id.Name_Image_Arabic1)));

        // The play menu item pauses the speaker, so 5 s later the counter still reads 2.
        shadowOf(speaker).clickMenuItem(R.id.play);
        step(5000);
        assertEquals("2", text(speaker, R.id.Counter));
        shadowOf(speaker).clickMenuItem(R.id.play);
        // With one-second clips, 98.5 s from name 2 brings the speaker to name 100; the next
        // second lets that last clip end.
        step(98_500);
        assertEquals("Allah name 100", text(speaker, R.id.Dua_Name_TV));
        step(1000);
        assertEquals("100", text(speaker, R.id.Counter));
        // The last clip has ended: the next tap starts again from the first name.
        shadowOf(speaker).clickMenuItem(R.id.play);
        assertEquals("1", text(speaker, R.id.Counter));
    }

    @Test
    public void prophetRecitationFollowsTheAudioToTheLastName() {
        Allah_Names grid = grid("prophet");
        shadowOf(grid).clickMenuItem(R.id.play);
        // The prophet screen plays one 300 s recitation, and the highlighted name follows its
        // position.
        TestSupport.mediaLasting(300_000);
        ProphetNamesActivity screen = Robolectric.buildActivity(ProphetNamesActivity.class, next(grid))
                .create().start().postCreate(null).resume().get();
        // Shown without visible(): that idles the looper, which never empties while the poller
        // re-posts itself. The window must be attached for the menu to be made.
        screen.getWindowManager().addView(screen.getWindow().getDecorView(), screen.getWindow().getAttributes());
        // 3.6 s into the recitation the screen is already on the second name.
        step(3600);
        assertEquals("2", text(screen, R.id.Counter));
        assertEquals("Ahmed", text(screen, R.id.Dua_Name_TV));

        // Pausing holds the counter through the following 3 s.
        shadowOf(screen).clickMenuItem(R.id.play);
        step(3000);
        assertEquals("2", text(screen, R.id.Counter));
        shadowOf(screen).clickMenuItem(R.id.play);
        // 3600 + 295,600 = 299,200 ms played, just short of the 300,000 ms clip, so the last name
        // is showing with image Images_prophet[0].
        step(295_600);
        assertEquals("100", text(screen, R.id.Counter));
        assertEquals("Muhammad(PBUH)", text(screen, R.id.Dua_Name_TV));
        assertEquals(GlobalClass.Images_prophet[0], shown(screen.findViewById(R.id.Name_Image_Arabic11)));
        // One more second passes the end of the clip, and the screen shows the grid again.
        step(1000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.grid).getVisibility());
    }

    @Test
    public void ayatulKursiListFollowsTheRecitation() {
        TestSupport.mediaLasting(40_000);
        Ayatul_Kursi screen = Robolectric.buildActivity(Ayatul_Kursi.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // 100 ms lets the list lay out its 10 rows before anything is asserted.
        step(100);
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(0, first(rows));
        screen.findViewById(R.id.btnPlay).performClick();
        // After 38 s of the 40 s clip the list has scrolled: the last row is on screen and the
        // first is not.
        step(38_000);
        assertEquals(9, ((LinearLayoutManager) rows.getLayoutManager()).findLastVisibleItemPosition());
        assertTrue(first(rows) > 0);

        screen.findViewById(R.id.btnShareAyat).performClick();
        String shared = ((Intent) next(screen).getParcelableExtra(Intent.EXTRA_INTENT))
                .getStringExtra(Intent.EXTRA_TEXT);
        // The shared text starts with the first Arabic verse followed by a blank line and carries
        // the tenth translation.
        assertTrue(shared.startsWith("Ayatul Kursi Arabic 1\n\n"));
        assertTrue(shared.contains("Ayatul Kursi translation 10"));
    }

    @Test
    public void ayatulKursiRepeatsFromTheFirstVerseAtTheEnd() {
        // Repeat is switched on before play, against a 16 s clip.
        TestSupport.mediaLasting(16_000);
        Ayatul_Kursi screen = Robolectric.buildActivity(Ayatul_Kursi.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        screen.findViewById(R.id.btnRepeat).performClick();
        screen.findViewById(R.id.btnPlay).performClick();
        // At 16.5 s the clip has ended; with repeat on, the list is back at row 0 and the button
        // still shows pause.
        step(16_500);
        assertEquals(0, first(rows));
        assertEquals(R.drawable.ic_pause, shown(screen.findViewById(R.id.btnPlay)));
        // At 32 s the second pass is 15.5 s in and has scrolled past the first row.
        step(15_500);
        assertTrue(first(rows) > 0);
    }

    /** Opens the grid of the given mode as Names_99 does. */
    private static Allah_Names grid(String title) {
        // The title extra, "allah" or "prophet", chooses which set the grid shows.
        return Robolectric.buildActivity(Allah_Names.class,
                new Intent().putExtra("title", title)).setup().get();
    }

    /**
     * Builds the grid, waits past the tap filter, taps the given position, and returns the intent
     * that the tap started.
     */
    private static Intent openFromGrid(String title, int position) {
        Allah_Names grid = grid(title);
        GridView gv = grid.findViewById(R.id.grid);
        TestSupport.advance(2100);
        gv.performItemClick(gv.getAdapter().getView(position, null, gv), position, 0);
        return next(grid);
    }

    /** Moves the clock on while audio plays, running only what is due (pollers re-post at 0 ms). */
    private static void step(long millis) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Slices are 50 ms, except the last, which takes what is left: 130 ms runs as 50, 50 and
        // 30.
        for (long done = 0; done < millis; done += 50) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(Math.min(50, millis - done)));
            for (int i = 0; i < 30; i++) {
                // A zero time means nothing is queued; a later time means nothing is due yet.
                // Either one ends the slice.
                long due = main.getNextScheduledTaskTime().toMillis();
                if (due == 0 || due > SystemClock.uptimeMillis()) break;
                // At most 30 tasks run per slice, so a poller that re-posts itself at 0 ms cannot
                // keep this loop running forever.
                main.runOneTask();
            }
        }
    }

    private static Intent next(Activity activity) {
        // Takes the next started intent off Robolectric's record, so successive calls return later
        // intents.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int shown(View image) {
        // The resource id the drawable was created from, compared with R.drawable ids or the
        // entries of the image arrays.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static int first(RecyclerView rows) {
        // The adapter position of the first row the layout manager shows.
        return ((LinearLayoutManager) rows.getLayoutManager()).findFirstVisibleItemPosition();
    }
}
