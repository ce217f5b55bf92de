/*
 * Walks the Hajj and Umrah guide under Robolectric: from the guide's cards to a section's topic
 * list and a topic's body, swipes between bodies, the glossary rows and the map picture. Each
 * screen is built with open from the intent that the tap helper caught. setUp zeroes the two
 * static tap filters first, and tap moves the clock past the filter before each click, so each tap
 * starts a screen.
 */
package com.LorneTro.SurahRehman;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import adapter.List_HajjGuide_Adapter;
import testsupport.TestSupport;

/** Hajj and Umrah guide, its topics and their bodies, the glossary and the map. */
@RunWith(RobolectricTestRunner.class)
public class HajjGuideTest {

    @Before
    public void setUp() {
        // The tap filters keep their last tap in statics that outlive a test.
        ReflectionHelpers.setStaticField(HajjUmrah_Guide.class, "lastClickTimeDelay", 0L);
        // Both the guide screen and the topic adapter filter taps, so both statics must be reset
        // or the first tap of a test may be dropped.
        ReflectionHelpers.setStaticField(List_HajjGuide_Adapter.class, "lastClickTimeDelay", 0L);
    }

    @Test
    public void sectionOpensItsTopicsAndATopicItsRenderedBody() {
        Activity guide = open(HajjUmrah_Guide.class, null);
        Intent section = tap(guide, guide.findViewById(R.id.hajj_guide));
        assertEquals("Hajj Guide", section.getStringExtra("title"));
        Activity topics = open(List_HajjGuide.class, section);
        RecyclerView rows = topics.findViewById(R.id.recycleview);
        // The Hajj section lists 8 topics; row 2 is the third, "Hajj topic 3", and its title goes
        // on to the body screen.
        assertEquals(8, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Hajj topic 3", text(row, R.id.name));

        Activity body = open(Details_Into_HajjGuide.class, tap(topics, row));
        assertEquals("Hajj topic 3", ((Details_Into_HajjGuide) body).getSupportActionBar().getTitle());
        // A rendered body puts the topic title, then two blank lines, then the body text.
        assertEquals("Hajj topic 3\n\n\nBody of hajj topic 3.", text(body.findViewById(android.R.id.content), R.id.details));
    }

    @Test
    public void swipesMoveBetweenTopicsAndStopAtTheEnds() {
        // Extras are passed as strings, and position "0" opens the first Ihram topic.
        Activity body = open(Details_Into_HajjGuide.class, new Intent().putExtra("index", "3")
                .putExtra("position", "0").putExtra("title", "Ihram topic 1"));
        TextView details = body.findViewById(R.id.details);
        // A rightward swipe on the first topic stays on the first, so the end is reached at the
        // start.
        swipe(details, 400);
        assertEquals("Ihram topic 1\n\n\nBody of ihram topic 1.", details.getText().toString());
        swipe(details, -400);
        // A leftward swipe moves on to the next topic, here shown as its body text alone.
        assertEquals("Ihram topic 2 body.", details.getText().toString());
        // After topic 2, three more leftward swipes reach topic 4 and then push against the end,
        // which shows there are four topics.
        for (int i = 0; i < 3; i++) {
            swipe(details, -400);
        }
        assertEquals("Ihram topic 4 body.", details.getText().toString());
        swipe(details, 400);
        // A rightward swipe steps back from topic 4 to topic 3.
        assertEquals("Ihram topic 3\n\n\nBody of ihram topic 3.", details.getText().toString());
    }

    @Test
    public void glossaryListsItsWordsWithTheirMeanings() {
        Activity guide = open(HajjUmrah_Guide.class, null);
        Activity glossary = open(Glossary.class, tap(guide, guide.findViewById(R.id.glossary_guide)));
        RecyclerView rows = glossary.findViewById(R.id.recycleview);
        // Ten glossary rows, each holding a word and its meaning in separate text views.
        assertEquals(10, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Glossary word 1", text(row, R.id.txt_glos_word));
        assertEquals("Meaning of glossary word 1", text(row, R.id.txt_glos_meaning));
    }

    @Test
    public void mapShowsTheMap() {
        Activity guide = open(HajjUmrah_Guide.class, null);
        Activity map = open(Hajj_Map.class, tap(guide, guide.findViewById(R.id.hajj_map_guide)));
        // The map screen's content view is the map picture itself, so its first child is the
        // ImageView.
        ImageView picture = (ImageView) ((ViewGroup) map.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.hajj_map, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    private static Activity open(Class<? extends Activity> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps past the screens' 2 s tap filter and returns the intent the tap started. */
    private static Intent tap(Activity activity, View view) {
        TestSupport.advance(2100);
        view.performClick();
        // This returns null when the tap starts nothing; callers pass the result straight into
        // open.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A quick horizontal fling of dx pixels across the view. */
    private static void swipe(View view, float dx) {
        // All three events start from uptimeMillis so their times follow on in order: down at x
        // 300, move halfway at 50 ms, up at 300 + dx at 100 ms, all at y 50. A dx of 400 covers
        // 400 px in 100 ms, so a positive dx is a rightward swipe.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300 + dx / 2, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300 + dx, 50, 0));
    }

    private static String text(View parent, int id) {
        // This throws if the id is missing under parent or the view found is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
