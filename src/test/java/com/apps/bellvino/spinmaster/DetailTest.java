/*
 * Drives the entry detail screen under Robolectric by building it from the extras that `detail`
 * supplies, clicking its buttons, then reading the next started intent, the latest dialog or
 * toast, and the favourite store. The "appStatus" extra chooses the path: "app" launches the game
 * app or offers its store page, "web" and "direct" pass through a confirm dialog and save the
 * entry, and any other value only saves it. The "type" extra decides which favourite list receives
 * the id: "Common" goes to the cblog ids and "Single" to the sblog ids.
 */
package com.apps.bellvino.spinmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.apps.bellvino.spinmaster.activity.BVSM_BlogInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.database.FavoriteStore;

/** The detail screen's link, favourite and share, and the review prompt. */
public class DetailTest extends AppTestSupport {

    /**
     * Registers a browser activity with the shadow package manager for an ACTION_VIEW of exactly
     * this url, so a lookup for that view intent finds a handler. Without it nothing resolves the
     * link, which is the case the direct-link test depends on.
     */
    private void canOpen(String url) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    /** Opens the link with the detail's Open button and accepts the confirm dialog. */
    private static void openAndAccept(BVSM_BlogInfoActivity screen) {
        // The test relies on the Open click showing the confirm dialog at once, so the latest
        // dialog is that one and its accept button can be clicked immediately.
        screen.findViewById(R.id.btnOpen).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.acceptButton).performClick();
    }

    @Test
    public void detailShowsTheEntryAndOpensTheInstalledGameApp() {
        // Installing a package with the game's id makes the Open button launch the link directly;
        // the next test leaves it out to reach the install dialog instead.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.moonactive.coinmaster";
        shadowOf(app.getPackageManager()).installPackage(game);
        BVSM_BlogInfoActivity screen = start(BVSM_BlogInfoActivity.class, detail("Common", "app"));
        assertEquals("Free coins", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // The date and time extras are joined with " | ", so "1 Dec" and "10:00" show as "1 Dec |
        // 10:00".
        assertEquals("1 Dec | 10:00", ((TextView) screen.findViewById(R.id.date)).getText().toString());
        // With type "Common" the toolbar's title view, inside the included toolbar layout, shows
        // the coins-blog title string.
        assertEquals(app.getString(R.string.title_cblog), ((TextView) screen.findViewById(R.id.toolbarInclude).findViewById(R.id.title)).getText().toString());
        screen.findViewById(R.id.btnOpen).performClick();
        // next idles the main looper before it reads, so anything the click posted has run by the
        // time the started intent is checked.
        Intent opened = next(screen);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/app/101", opened.getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutTheGameAppTheInstallDialogOpensItsStorePage() {
        BVSM_BlogInfoActivity screen = start(BVSM_BlogInfoActivity.class, detail("Common", "app"));
        screen.findViewById(R.id.btnOpen).performClick();
        Dialog install = ShadowDialog.getLatestDialog();
        install.findViewById(R.id.btnInstall).performClick();
        // The store address is the details page with the game's package id appended, and clicking
        // install then dismisses the dialog.
        assertEquals("https://play.google.com/store/apps/details?id=com.moonactive.coinmaster", next(screen).getDataString());
        assertFalse(install.isShowing());
    }

    @Test
    public void aWebLinkIsConfirmedSavedOnceAndOpened() {
        canOpen("https://example.com/web/101");
        // Two visits to the same entry both open the link, but the saved list still ends with a
        // single "101", so saving the same id again adds no duplicate.
        for (int visit = 0; visit < 2; visit++) {
            BVSM_BlogInfoActivity screen = start(BVSM_BlogInfoActivity.class, detail("Common", "web"));
            openAndAccept(screen);
            assertEquals("https://example.com/web/101", next(screen).getDataString());
            assertTrue(screen.isFinishing());
        }
        assertEquals(List.of("101"), new FavoriteStore(app).getCblogIds());
    }

    @Test
    public void aDirectLinkNothingCanOpenIsSavedAsSingleAndOnlyWarns() {
        // No canOpen call here, so nothing can handle the direct link: the screen shows the
        // not-installed toast, starts nothing and stays open.
        BVSM_BlogInfoActivity screen = start(BVSM_BlogInfoActivity.class, detail("Single", "direct"));
        openAndAccept(screen);
        assertEquals(app.getString(R.string.toastAppNotInstalled), ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
        assertFalse(screen.isFinishing());
        // Type "Single" puts the id only in the sblog list; the cblog list stays empty.
        assertEquals(List.of("101"), new FavoriteStore(app).getSblogIds());
        assertTrue(new FavoriteStore(app).getCblogIds().isEmpty());
    }

    @Test
    public void anUnknownStatusOnlySavesTheFavourite() {
        // Status "other" matches none of the link paths, so accepting starts nothing, yet the id
        // is still saved.
        BVSM_BlogInfoActivity screen = start(BVSM_BlogInfoActivity.class, detail("Common", "other"));
        openAndAccept(screen);
        assertNull(next(screen));
        assertEquals(List.of("101"), new FavoriteStore(app).getCblogIds());
    }

    @Test
    public void shareSendsTheDescriptionWithTheStoreLink() {
        // The share text takes its package from the stored app package rather than from the
        // running app.
        prefs.setAppPackage("com.apps.bellvino.spinmaster");
        BVSM_BlogInfoActivity screen = start(BVSM_BlogInfoActivity.class, detail("Single", "web"));
        screen.findViewById(R.id.btnShare).performClick();
        Intent chooser = next(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Expected text: the description, a newline, then the http store details address ending in
        // the stored package.
        assertEquals("Collect them today\nhttp://play.google.com/store/apps/details?id=com.apps.bellvino.spinmaster",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reviewPromptRatingOpensTheStoreAndMarksTheAppReviewed() {
        // The test turns both ad flags on and clears the first-time flag; under these settings the
        // review AlertDialog is already showing right after start.
        ads(true, true);
        prefs.setCheckedFirstTime(false);
        BVSM_BlogInfoActivity screen = start(BVSM_BlogInfoActivity.class, detail("Common", "web"));
        AlertDialog review = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(review.isShowing());
        review.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button opens the store page for the running app's own package name and
        // records the app as reviewed in the preference store.
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), next(screen).getDataString());
        assertTrue(prefs.getAppReviewed());
    }
}
