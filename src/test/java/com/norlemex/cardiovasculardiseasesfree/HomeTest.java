/*
 * Builds Home as the launcher would before each test and checks its list, its taps and its menu
 * items through the intents Home starts, which Robolectric records instead of launching. tap and
 * choose each return the next recorded intent, so every call reads the intent produced by its own
 * action. assertOpensListing runs one menu item twice, first with every intent accepted and then
 * with only the web URL resolvable, to reach the fallback. tap is static because
 * ConditionScreensTest uses it too.
 */
package com.norlemex.cardiovasculardiseasesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.style.URLSpan;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Rebuilt before each test, so menu clicks and recorded intents never carry over.
     */
    private Home home;

    @Before
    public void startFromLauncher() {
        home = Robolectric.buildActivity(Home.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** Taps a title of Home's list and returns the intent that Home started. */
    static Intent tap(Home home, int position) {
        ListView list = home.findViewById(R.id.listView1);
        // getView builds a fresh row with no recycled view, which is enough to hand to the click
        // listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getItemIdAtPosition(position));
        // Returns null if nothing was started; the queue is consumed, so a later call sees only
        // later intents.
        return shadowOf(home).getNextStartedActivity();
    }

    private Intent choose(int itemId) {
        assertTrue(shadowOf(home).clickMenuItem(itemId));
        return shadowOf(home).getNextStartedActivity();
    }

    /** Makes starting an activity fail, as on a device, unless something takes the intent. */
    private void onlyTakes(String uri) {
        // With checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, as on a device, so the market: intent has no taker.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // An empty ResolveInfo is enough: its presence alone makes the http intent resolvable.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), new ResolveInfo());
    }

    /** The item opens the app's store listing through market:, or over http when nothing takes market:. */
    private void assertOpensListing(int itemId, String appPackage) {
        // First pass: checking is still off, so every intent is accepted and the market: URI is
        // what Home asks for.
        assertEquals(Uri.parse("market://details?id=" + appPackage), choose(itemId).getData());

        String web = "http://play.google.com/store/apps/details?id=" + appPackage;
        onlyTakes(web);
        Intent fallback = choose(itemId);
        assertEquals(Intent.ACTION_VIEW, fallback.getAction());
        assertEquals(Uri.parse(web), fallback.getData());
    }

    @Test
    public void listsTheTopicsUnderTheActionBar() {
        assertTrue(home.getSupportActionBar().isShowing());
        ListView list = home.findViewById(R.id.listView1);
        // Positions 0, 40 and 65 pin both the order and the exact text, spelling as it stands.
        assertEquals(66, list.getCount());
        assertEquals("Atherosclerosis", list.getItemAtPosition(0));
        assertEquals("Mitral Regurgitaion", list.getItemAtPosition(40));
        assertEquals("Cor Pulmonale", list.getItemAtPosition(65));
    }

    @Test
    public void tapOpensTheScreenOfItsPositionThroughTheInterstitial() {
        // Position 51 gives Asd, the same screen as position 50 in ConditionScreensTest's shared
        // map.
        assertEquals(Mitralstenosis.class.getName(), tap(home, 39).getComponent().getClassName());
        assertEquals(Asd.class.getName(), tap(home, 51).getComponent().getClassName());
    }

    @Test
    public void backFinishesAfterTheAdColonyRequest() {
        // The AdColony stub answers inside the request call, so isFinishing can be read straight
        // after.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateOpensTheStoreOrFallsBackToTheWebListing() {
        assertOpensListing(R.id.rateoption, "com.norlemex.cardiovasculardiseasesfree");
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        Intent intent = choose(R.id.moreapps);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the prefix is checked; the developer id after it is not pinned.
        assertTrue(intent.getDataString().startsWith("http://play.google.com/store/apps/dev?id="));
    }

    @Test
    public void purchaseOpensThePaidAppOrFallsBackToTheWebListing() {
        assertOpensListing(R.id.purchase, "com.norlemex.reviewofcardiovasculardiseases");
    }

    @Test
    public void infoShowsTheSupportAddressAsAMailLink() {
        Intent intent = choose(R.id.info);
        assertEquals(Info.class.getName(), intent.getComponent().getClassName());
        Info info = Robolectric.buildActivity(Info.class, intent).setup().get();
        TextView email = info.findViewById(R.id.email);
        URLSpan[] links = email.getUrls();
        // Exactly one link span, so the text must hold a single linked address.
        assertEquals(1, links.length);
        assertEquals("mailto:support@app.example", links[0].getURL());
    }
}
