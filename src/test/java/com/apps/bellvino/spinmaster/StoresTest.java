/*
 * Checks, through the `app` context inherited from AppTestSupport, that stores built anew see what
 * earlier stores wrote: favourite ids per list in FavoriteStore, the theme text in PreferenceStore
 * and the counters in CounterStore. It also checks that FavoriteStore.onUpgrade empties the
 * favourites and that CounterStore.clear resets the counter but keeps the banner list.
 */
package com.apps.bellvino.spinmaster;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;

import java.util.List;

import app.core.CounterStore;
import app.core.PreferenceStore;
import app.database.FavoriteStore;
import model.Banner;

/** The stores the screens share. */
public class StoresTest extends AppTestSupport {

    @Test
    public void favouritesAreKeptPerListAndOutliveTheStoreThatWroteThem() {
        FavoriteStore writer = new FavoriteStore(app);
        writer.insertCblog("101");
        writer.insertSblog("201");
        writer.insertSblog("202");
        // The first store is closed before a second one opens, so the ids can only come back
        // through the database and not from the first object.
        writer.close();
        FavoriteStore reader = new FavoriteStore(app);
        assertEquals(List.of("101"), reader.getCblogIds());
        // The ids are expected in insertion order and in separate lists: 101 only among the first
        // ids, 201 and 202 only among the second.
        assertEquals(List.of("201", "202"), reader.getSblogIds());
    }

    @Test
    public void anUpgradeStartsBothListsAfresh() {
        FavoriteStore store = new FavoriteStore(app);
        store.insertCblog("101");
        // The test calls onUpgrade directly, from version 1 to 2, then expects an empty list and a
        // working insert, so the lists must be emptied and still usable.
        store.onUpgrade(store.getWritableDatabase(), 1, 2);
        assertEquals(List.of(), store.getCblogIds());
        store.insertSblog("201");
        assertEquals(List.of("201"), store.getSblogIds());
    }

    @Test
    public void preferencesAndCountersAreSharedByEveryStoreOfTheApp() {
        new PreferenceStore(app).setAppThemeMode("Light Mode");
        new CounterStore(app).setUniversalCounterOne(2);
        assertEquals("Light Mode", new PreferenceStore(app).getAppThemeMode());
        assertEquals(2, new CounterStore(app).getUniversalCounterOne());
        // A getter with nothing stored is expected to return its own key, here "appGames", rather
        // than null or an empty string.
        assertEquals("unset text reads as its key", "appGames", new PreferenceStore(app).getAppGames());
    }

    @Test
    public void clearingTheCountersKeepsTheBannerList() {
        CounterStore counters = new CounterStore(app);
        counters.setUniversalCounterOne(3);
        counters.saveBanners(app, List.of(new Banner(), new Banner()));
        counters.clear();
        assertEquals(0, counters.getUniversalCounterOne());
        // Two empty Banner objects are expected to be stored as the JSON text [{},{}] under key
        // "Banner" in the "Banner" preferences file.
        assertEquals("[{},{}]", app.getSharedPreferences("Banner", Context.MODE_PRIVATE).getString("Banner", null));
    }
}
