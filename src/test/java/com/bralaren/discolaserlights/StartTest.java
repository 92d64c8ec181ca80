/*
 * Exercises the Start screen: the catalog grid's count, columns, names and icons, what a card
 * click opens, and where the start button leads. Setup idles the main looper so the grid is laid
 * out before any test reads its children. Click tests read the started intent from Robolectric's
 * shadow. The fallback test makes the package manager resolve only chosen https pages, so the
 * market intent finds no handler.
 */
package com.bralaren.discolaserlights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * A package name is appended to make one app's https store page.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";
    private Start start;
    private RecyclerView grid;

    @Before
    public void openStart() {
        start = Robolectric.buildActivity(Start.class).setup().get();
        grid = start.findViewById(R.id.recyclerView);
        // Lets the grid lay out its children so getChildAt returns cards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theGridShowsTheCatalogInOrderInThreeColumnsWithIcons() {
        assertEquals(26, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Only laid-out children are checked, so this covers the cards on screen, each matching
        // the catalog name at the same index.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.txt_appsname);
            assertEquals(AppCatalog.appNames[i], name.getText().toString());
        }
        ImageView icon = grid.getChildAt(0).findViewById(R.id.img_apps);
        // Glide decodes off the main thread.
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
            // Up to 100 polls of 20 ms, about two seconds of clock, give the loader time to
            // deliver the first icon.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertNotNull(icon.getDrawable());
    }

    @Test
    public void aCardOpensItsAppsMarketPage() {
        grid.getChildAt(1).performClick();

        Intent page = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Card 1 uses the market scheme with the package name at catalog index 1.
        assertEquals("market://details?id=" + AppCatalog.packageNames[1], page.getDataString());
    }

    @Test
    public void withoutAMarketAppACardFallsBackToTheHttpsStorePages() {
        // With this on, starting an intent that no activity resolves fails, so only the urls
        // registered through handle can open.
        shadowOf(start.getApplication()).checkActivities(true);
        handle(STORE_PAGE + AppCatalog.packageNames[1]);
        handle(STORE_PAGE + start.getPackageName());

        grid.getChildAt(1).performClick();
        // Card 1's https page was registered, so it opens in place of the market page that had no
        // handler.
        assertEquals(STORE_PAGE + AppCatalog.packageNames[1], shadowOf(start).getNextStartedActivity().getDataString());

        // No app takes this card's pages at all: this app's own page opens.
        grid.getChildAt(2).performClick();
        assertEquals(STORE_PAGE + start.getPackageName(), shadowOf(start).getNextStartedActivity().getDataString());
    }

    private void handle(String url) {
        // Builds a browser entry that resolves a VIEW intent for exactly this url and no other.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(start.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    @Test
    public void theStartButtonOpensTheDiscoScreen() {
        start.findViewById(R.id.btnStart).performClick();

        // The button starts MainActivity directly, with no check for a handler.
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
