/*
 * Drives the condition screens under Robolectric and checks their layout, titles, scrolling,
 * action-bar colour and database lifetime. everyTitleOpensItsScreen uses HomeTest.tap to turn each
 * of Home's 66 list positions into the intent Home started. It then builds that activity from the
 * intent and walks its view tree with shownHeadings. The other tests build one named screen
 * directly and check a single behaviour each. Every test builds its own activities, so no state
 * passes between tests.
 */
package com.norlemex.cardiovasculardiseasesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ConditionScreensTest {

    /** Counts the page's headings (ids ending in _id), checking that every text on it shows. */
    private static int shownHeadings(View view) {
        if (view instanceof ViewGroup) {
            int headings = 0;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                headings += shownHeadings(((ViewGroup) view).getChildAt(i));
            }
            return headings;
        }
        // Every view that is not a group must be a TextView; an image or other leaf fails the test
        // here with a ClassCastException.
        TextView text = (TextView) view;
        // isShown needs the view and all its ancestors to be visible, so a GONE section anywhere
        // on the page fails.
        assertTrue(text.isShown());
        assertFalse(text.getText().toString().isEmpty());
        // NO_ID is checked first because getResourceEntryName throws for an id that is not a
        // resource.
        return text.getId() != View.NO_ID
                && text.getResources().getResourceEntryName(text.getId()).endsWith("_id") ? 1 : 0;
    }

    @Test
    public void everyTitleOpensItsScreen() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ListView list = home.findViewById(R.id.listView1);
        // These positions open the screen of the title given beside them.
        Map<Integer, Integer> sharedWith = Map.of(22, 16, 51, 50, 59, 58);
        Set<Class<?>> withHeadings = new HashSet<>();
        // 66 is the same list count that HomeTest asserts for Home.
        for (int position = 0; position < 66; position++) {
            Intent intent = HomeTest.tap(home, position);
            // The class is loaded by name from the recorded intent, and the intent is passed on,
            // so the screen starts with exactly what Home sent.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            Activity screen = controller.setup().get();
            // For example, position 51 expects the title at position 50, while every unmapped
            // position expects its own title.
            assertEquals(list.getItemAtPosition(sharedWith.getOrDefault(position, position)),
                    screen.getTitle().toString());
            // The content frame holds the inflated layout; its first child is the layout's root,
            // which must be a ScrollView.
            View page = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(page instanceof ScrollView);
            // A set of classes, so a screen reached from several positions counts only once.
            if (shownHeadings(page) > 0) {
                withHeadings.add(screen.getClass());
            }
            // Each screen is destroyed before the next is built, which also closes any database it
            // opened, as the Vsd test shows.
            controller.destroy();
        }
        // Exactly 48 distinct screen classes carry at least one _id heading; adding or removing
        // headings on a screen changes this number.
        assertEquals(48, withHeadings.size());
    }

    @Test
    @Config(qualifiers = "w320dp-h320dp")
    public void headingTapScrollsToTheEndOfItsSection() {
        Atherosclerosis screen = Robolectric.buildActivity(Atherosclerosis.class).setup().get();
        ScrollView scroll = screen.findViewById(R.id.scrollatherosclerosis);
        TextView section = screen.findViewById(R.id.definition_atherosclerosis);
        // Farthest scrollY the ScrollView can reach: content height minus viewport height.
        int maxScroll = scroll.getChildAt(0).getHeight() - scroll.getHeight();
        // The timer's last tick, 20 ms before the end, scrolls to 20 px above the section's bottom.
        int expected = section.getBottom() - 20;
        // Rules out a target clamped to 0 or maxScroll, which would make the final check pass or
        // fail for the wrong reason.
        assertTrue(expected > 0 && expected < maxScroll);

        screen.findViewById(R.id.definition_id).performClick();
        // Advances the main looper's clock 400 ms and runs every tick due in that time, so the
        // scroll has finished before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(expected, scroll.getScrollY());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stableAnginaAndSinusArrhythmiaTintTheirActionBar() {
        for (Class<? extends Activity> tinted : List.of(StableAngina.class, Sinusarrhythmia.class)) {
            // setup() has already laid the bar out; a zero width or height would make createBitmap
            // throw.
            View bar = Robolectric.buildActivity(tinted).setup().get().findViewById(R.id.action_bar_container);
            Bitmap picture = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
            bar.draw(new Canvas(picture));
            // Only the top-left pixel is sampled, and it must be this exact opaque colour.
            assertEquals(Color.parseColor("#6B8E23"), picture.getPixel(0, 0));
        }
    }

    @Test
    public void stableAnginaUpArrowGoesToHome() {
        StableAngina screen = Robolectric.buildActivity(StableAngina.class).setup().get();
        // The parent intent must name Home, so Up returns to the list.
        assertEquals(Home.class.getName(),
                screen.getSupportParentActivityIntent().getComponent().getClassName());
        // true means the home item click was consumed by the activity.
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
    }

    @Test
    public void screenHoldsTheDatabaseOpenUntilDestroyed() {
        ActivityController<Vsd> controller = Robolectric.buildActivity(Vsd.class).setup();
        Vsd screen = controller.get();
        // myDb and its db field are read directly, so both must stay at least package-visible.
        assertTrue(screen.myDb.db.isOpen());
        assertTrue(screen.getDatabasePath(DBAdapter.DATABASE_NAME).exists());

        // Destroying the screen must close the helper; the db reference survives, so isOpen()
        // reports the outcome.
        controller.destroy();
        assertFalse(screen.myDb.db.isOpen());
    }
}
