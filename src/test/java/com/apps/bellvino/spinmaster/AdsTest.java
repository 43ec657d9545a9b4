/*
 * Robolectric tests that start real screens through the base class's helpers and then check view
 * visibility, child counts and started intents. The tests read and set the static fields on
 * BVSM_WelcomeActivity directly, because the screens share their ad state through those fields.
 * The ads helper sets the two ad flags before each screen starts.
 */
package com.apps.bellvino.spinmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.apps.bellvino.spinmaster.activity.BVSM_BlogInfoActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_CBlogActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_MainBlogActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_SBlogActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_SelectLanguageActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_SettingActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_SplashActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_WelcomeActivity;
import com.apps.bellvino.spinmaster.activity.BrowserActivity;

import org.junit.Test;

import ads.InterstitialAdLoader;
import app.core.CounterStore;

/** The ad slots, the in-house ad page's visit counter and the in-house web ad page. */
public class AdsTest extends AppTestSupport {

    /**
     * Throws NullPointerException if the screen's layout has no view with that id.
     */
    private static int visibility(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    /**
     * The child count shows whether a slot received any content. The cast fails if the view is not
     * a ViewGroup.
     */
    private static int filled(Activity screen, int id) {
        return ((ViewGroup) screen.findViewById(id)).getChildCount();
    }

    /**
     * With ads set to (true, false) the screens use the in-house web banner, as the later
     * visibility check expects.
     */
    @Test
    public void theListAndDetailScreensShareOneCounterThatOpensThePageOnEveryFourthVisit() {
        ads(true, false);
        prefs.setAppReviewed(true);
        CounterStore counter = new CounterStore(app);
        // Puts a fresh counter into the shared static field so the counts the screens make can be
        // read here.
        BVSM_WelcomeActivity.clickCounter = counter;
        // Two list screens and one detail screen all advance the same counter. A null from next
        // means none of them started another screen.
        Activity[] visits = {start(BVSM_CBlogActivity.class), start(BVSM_SBlogActivity.class),
                start(BVSM_BlogInfoActivity.class, detail("Common", "web"))};
        for (int i = 0; i < visits.length; i++) {
            assertNull(next(visits[i]));
        }
        assertEquals(3, counter.getUniversalCounterOne());
        // The fourth visit takes the count 1, 2, 3 to the trigger. It is expected to open the
        // browser page with "inter" set to "true" and reset the counter to 0.
        BVSM_CBlogActivity fourth = start(BVSM_CBlogActivity.class);
        Intent page = assertStarted(fourth, BrowserActivity.class);
        assertEquals("true", page.getStringExtra("inter"));
        assertEquals(0, counter.getUniversalCounterOne());

        assertEquals(View.VISIBLE, visibility(fourth, R.id.webBanner));
        // A user tap on the web banner sends "inter" as "false", which separates it from the
        // automatic opening checked above.
        fourth.findViewById(R.id.webBanner).findViewById(R.id.adView).performClick();
        assertEquals("false", assertStarted(fourth, BrowserActivity.class).getStringExtra("inter"));
        // The detail card listens on its root: its button must hand a finger's tap on to it.
        tap(visits[2].findViewById(R.id.webNativeAd).findViewById(R.id.adView));
        assertEquals("false", assertStarted(visits[2], BrowserActivity.class).getStringExtra("inter"));
    }

    /**
     * The splash is expected to finish even when the data fetch fails, because the error callback
     * also moves on. Each screen's slot must then hold at least one child.
     */
    @Test
    public void withTheAdNetworkOnEverySlotShowsTheStandInsAd() throws Exception {
        ads(true, true);
        prefs.setCheckedFirstTime(false);
        prefs.setAppReviewed(true);
        serverDown();
        BVSM_SplashActivity splash = start(BVSM_SplashActivity.class);
        waitFor(splash::isFinishing);
        BVSM_CBlogActivity coins = start(BVSM_CBlogActivity.class);
        assertTrue(filled(coins, R.id.shimmerLayout) > 0);
        // The network banner and the in-house banner are exclusive, so with the network banner
        // filled the web banner stays hidden.
        assertEquals(View.GONE, visibility(coins, R.id.webBanner));
        assertTrue(filled(start(BVSM_BlogInfoActivity.class, detail("Common", "web")), R.id.nativeAds) > 0);
        assertTrue(filled(start(BVSM_SelectLanguageActivity.class), R.id.nativeAds) > 0);
        BVSM_MainBlogActivity main = start(BVSM_MainBlogActivity.class);
        assertTrue(filled(main, R.id.nativeAds) > 0);
        assertEquals(View.GONE, visibility(main, R.id.webNativeAd));
        BVSM_SettingActivity settings = start(BVSM_SettingActivity.class);
        assertTrue(filled(settings, R.id.shimmerContainer) > 0);
        assertNotNull(settings.findViewById(R.id.nativeBannerAds).findViewById(R.id.ad_headline));
    }

    /**
     * Starts with a pending flag and a count of 3. Opening one screen with screen ads must consume
     * the flag and reset the count to 0.
     */
    @Test
    public void aPendingInterstitialShowsOnTheNextScreenAndIsCleared() {
        ads(true, true);
        prefs.setCheckedFirstTime(false);
        BVSM_WelcomeActivity.interstitialAdLoader = new InterstitialAdLoader();
        BVSM_WelcomeActivity.showInterstitial = true;
        BVSM_WelcomeActivity.interstitialCounter = 3;
        start(BVSM_SBlogActivity.class);
        assertFalse(BVSM_WelcomeActivity.showInterstitial);
        assertEquals(0, BVSM_WelcomeActivity.interstitialCounter);
    }

    /**
     * Each screen hides a different container id, so every screen is checked with its own id.
     */
    @Test
    public void withAdsOffNoSlotShows() {
        ads(false, false);
        assertEquals(View.GONE, visibility(start(BVSM_CBlogActivity.class), R.id.layoutOFBannerAds));
        assertEquals(View.GONE, visibility(start(BVSM_SBlogActivity.class), R.id.bottomLayout));
        assertEquals(View.GONE, visibility(start(BVSM_BlogInfoActivity.class, detail("Common", "web")), R.id.layoutOFBannerAds));
        assertEquals(View.GONE, visibility(start(BVSM_SettingActivity.class), R.id.adsLayout));
        BVSM_MainBlogActivity main = start(BVSM_MainBlogActivity.class);
        assertEquals(View.GONE, visibility(main, R.id.nativeAds));
        assertEquals(View.GONE, visibility(main, R.id.webNativeAd));
    }

    /**
     * The address from the preferences must be both loaded and shown in the bar. The progress view
     * stays visible until onPageFinished is called on the installed client.
     */
    @Test
    public void browserLoadsTheGamesPageShowsProgressAndGoesBackThroughItsHistory() {
        prefs.setAppGames("https://example.com/games");
        BrowserActivity browser = start(BrowserActivity.class);
        WebView web = browser.findViewById(R.id.webView);
        assertEquals("https://example.com/games", shadowOf(web).getLastLoadedUrl());
        assertEquals("https://example.com/games", ((TextView) browser.findViewById(R.id.txtUrl)).getText().toString());
        assertEquals(View.VISIBLE, visibility(browser, R.id.progressbar));
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://example.com/games");
        assertEquals(View.GONE, visibility(browser, R.id.progressbar));

        // With two history entries canGoBack is true once. The first back press goes back and
        // stays; the second finds no earlier page and finishes the screen.
        shadowOf(web).pushEntryToHistory("https://example.com/games");
        shadowOf(web).pushEntryToHistory("https://example.com/games/2");
        browser.findViewById(R.id.btnBack).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(browser.isFinishing());
        browser.findViewById(R.id.btnBack).performClick();
        assertTrue(browser.isFinishing());

        // The close button finishes the screen regardless of page history.
        BrowserActivity closed = start(BrowserActivity.class);
        closed.findViewById(R.id.btnClose).performClick();
        assertTrue(closed.isFinishing());
    }
}
