/*
 * Opens Search the way a user does, from Home's search menu item, and drives its list by typing
 * into the search box. Android's Filter does its work on a background looper and posts the results
 * to the main thread. So type idles the other loopers first and the main one last. shown then
 * reads the rows the adapter currently exposes.
 */
package com.norlemex.cardiovasculardiseasesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private Search search;
    private ListView rows;

    @Before
    public void openFromHomeMenu() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        assertTrue(shadowOf(home).clickMenuItem(R.id.search_actionbar));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Search.class.getName(), intent.getComponent().getClassName());
        search = Robolectric.buildActivity(Search.class, intent).setup().get();
        rows = search.findViewById(R.id.list_view);
    }

    /** Types the query and lets the adapter's filter thread and then the screen catch up. */
    private void type(String query) {
        ((EditText) search.findViewById(R.id.inputSearch)).setText(query);
        // Other loopers go first so the filter's results are already posted when the main looper
        // runs; the reverse order would still show the old rows.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper()) {
                shadowOf(looper).idle();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> shown() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            names.add((String) rows.getItemAtPosition(i));
        }
        return names;
    }

    @Test
    public void listsAllNamesSorted() {
        List<String> names = shown();
        // 66 is the same count as Home's list.
        assertEquals(66, names.size());
        List<String> sorted = new ArrayList<>(names);
        Collections.sort(sorted);
        assertEquals(sorted, names);
    }

    @Test
    public void typingNarrowsTheListAndClearingBringsAllBack() {
        type("stenosis");
        // The lower-case query matches capitalised names, so matching ignores case.
        assertEquals(List.of("Aortic Stenosis", "Mitral Stenosis", "Pulmonary Stenosis", "Tricuspid Stenosis"), shown());
        type("xyz");
        assertEquals(0, rows.getCount());
        // An empty query brings back all 66 rows.
        type("");
        assertEquals(66, rows.getCount());
    }

    @Test
    public void tapOnAFilteredRowOpensItsScreenAndFinishes() {
        type("patent");
        assertEquals(List.of("Patent Ductus Arteriosus", "Patent Foramen Ovale"), shown());
        // Filtered row 1, Patent Foramen Ovale, must start Asd.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, rows.getItemIdAtPosition(1));
        assertEquals(Asd.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // Search finishes itself after starting the screen, so it leaves the back stack.
        assertTrue(search.isFinishing());
    }
}
