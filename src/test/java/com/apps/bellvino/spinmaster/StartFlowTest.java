/*
 * Walks the first-run path. The splash screen loads app data from the server into the preference
 * store and statics, welcome accepts only when both boxes are ticked, the language screen stores
 * and applies a locale, and the main menu opens each screen. Every test relies on the base
 * resetting those statics, the night mode and the default locale to English first. The splash
 * tests wait with waitFor because the data request finishes on another thread.
 */
package com.apps.bellvino.spinmaster;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.bellvino.spinmaster.activity.BVSM_BlogActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_CBlogActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_FaqsActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_MainBlogActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_SBlogActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_SelectLanguageActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_SettingActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_SplashActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** The start, welcome, language and main menu screens. */
public class StartFlowTest extends AppTestSupport {

    @Test
    public void splashStoresTheAppDataAndOpensWelcome() throws Exception {
        // The "app" object sets both ad flags, a banner id, a games address and an ad interval of
        // 5.
        serve("{\"app\":{\"isAppAds\":true,\"isScreenAds\":false,\"bannerAdsOne\":\"banner-1\","
                + "\"appGames\":\"https://example.com/games\",\"customAdInterval\":5}}");
        BVSM_SplashActivity splash = start(BVSM_SplashActivity.class);
        // Splash finishes only once the server's reply has been handled, so waitFor keeps running
        // the looper until then.
        waitFor(splash::isFinishing);
        assertStarted(splash, BVSM_WelcomeActivity.class);
        assertTrue(prefs.isAppAds());
        assertFalse(prefs.isScreenAds());
        assertEquals("banner-1", prefs.getBannerAdsOne());
        assertEquals("https://example.com/games", prefs.getAppGames());
        // The interval moves from the base's reset value 3 to the served 5.
        assertEquals(5, BVSM_SplashActivity.customAdInterval);
        assertNotNull(BVSM_WelcomeActivity.clickCounter);
        // With isAppAds true the interstitial loader is created during the splash flow.
        assertNotNull("ads on: the interstitial is preloaded", BVSM_WelcomeActivity.interstitialAdLoader);
    }

    @Test
    public void splashGoesOnWithWhatIsStoredWhenTheServerIsDown() throws Exception {
        // A value stored before the request must survive the failed load.
        prefs.setBannerAdsOne("kept");
        serverDown();
        BVSM_SplashActivity splash = start(BVSM_SplashActivity.class);
        waitFor(splash::isFinishing);
        assertStarted(splash, BVSM_WelcomeActivity.class);
        assertEquals("kept", prefs.getBannerAdsOne());
        // The interval keeps 3, and with ads off by default no interstitial loader is created.
        assertEquals(3, BVSM_SplashActivity.customAdInterval);
        assertNull("ads off: no interstitial", BVSM_WelcomeActivity.interstitialAdLoader);
    }

    @Test
    public void welcomeOpensItsLinksAndContinuesOnlyWithBothBoxesTicked() {
        prefs.setAppPrivacy("https://example.com/privacy");
        prefs.setAppTerms("https://example.com/terms");
        BVSM_WelcomeActivity welcome = start(BVSM_WelcomeActivity.class);
        welcome.findViewById(R.id.privacyText).performClick();
        // Each link text opens its stored address in a view intent.
        assertEquals("https://example.com/privacy", next(welcome).getDataString());
        welcome.findViewById(R.id.termText).performClick();
        assertEquals("https://example.com/terms", next(welcome).getDataString());
        CheckBox policy = welcome.findViewById(R.id.btnPolicy);
        CheckBox terms = welcome.findViewById(R.id.term);
        // With only the policy box ticked, the accept click shows a toast, starts nothing and
        // leaves checked-in false.
        policy.setChecked(true);
        welcome.findViewById(R.id.btnAcceptAndContinue).performClick();
        assertEquals(app.getString(R.string.toastAcceptTerms), ShadowToast.getTextOfLatestToast());
        assertNull(next(welcome));
        assertFalse(prefs.getCheckedIn());

        terms.setChecked(true);
        welcome.findViewById(R.id.btnAcceptAndContinue).performClick();
        // With both boxes ticked, checked-in is stored, the language screen starts and welcome
        // finishes.
        assertTrue(prefs.getCheckedIn());
        assertStarted(welcome, BVSM_SelectLanguageActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void laterRunsPassWelcomeStraightToTheMainMenu() {
        // When checked-in and language-selected are both already true, welcome forwards straight
        // to the main menu.
        prefs.setCheckedIn(true);
        prefs.setSelectLanguage(true);
        BVSM_WelcomeActivity welcome = start(BVSM_WelcomeActivity.class);
        assertStarted(welcome, BVSM_MainBlogActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void firstLanguageChoiceIsStoredAppliedAndLeadsToTheMainMenu() {
        BVSM_SelectLanguageActivity screen = start(BVSM_SelectLanguageActivity.class);
        RecyclerView list = screen.findViewById(R.id.lang_recycler);
        shadowOf(getMainLooper()).idle();
        // Row 2 is Spanish: it is stored as number 2 with the name "Spanish", and the default
        // locale becomes "es".
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        screen.findViewById(R.id.btnNext).performClick();
        // The stored number comes back boxed, so it is cast to int for the primitive assertEquals.
        assertEquals(2, (int) prefs.getAppLanguageNumber());
        assertEquals("Spanish", prefs.getAppLanguage());
        assertTrue(prefs.getSelectLanguage());
        assertEquals("es", Locale.getDefault().getLanguage());
        assertStarted(screen, BVSM_MainBlogActivity.class);
    }

    /**
     * The selection mark is the view's background, so its resource id is read from there.
     */
    private static int selectIcon(RecyclerView list, int position) {
        return shadowOf(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.selectIcon).getBackground())
                .getCreatedFromResId();
    }

    @Test
    public void languageListHighlightsTheStoredOneAndAChangeGoesBackThroughWelcome() {
        prefs.setCheckedIn(true);
        prefs.setSelectLanguage(true);
        // Stored number 1 highlights row 1 of the five languages, while row 0 stays unselected.
        prefs.setAppLanguageNumber(1);
        BVSM_SelectLanguageActivity screen = start(BVSM_SelectLanguageActivity.class);
        RecyclerView list = screen.findViewById(R.id.lang_recycler);
        shadowOf(getMainLooper()).idle();
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_unselect, selectIcon(list, 0));
        assertEquals(R.drawable.ic_select, selectIcon(list, 1));
        // Once a language is already set, Next goes back to welcome with isLanguage true, and
        // welcome then passes on to the main menu.
        screen.findViewById(R.id.btnNext).performClick();
        Intent back = assertStarted(screen, BVSM_WelcomeActivity.class);
        assertTrue(back.getBooleanExtra("isLanguage", false));
        assertStarted(start(BVSM_WelcomeActivity.class, back), BVSM_MainBlogActivity.class);
    }

    @Test
    public void storedLanguageIsAppliedAsLocale() {
        // Number 3 maps to French. "fr" is applied both to the default locale and to the screen's
        // base context configuration.
        prefs.setAppLanguageNumber(3);
        BVSM_MainBlogActivity main = start(BVSM_MainBlogActivity.class);
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", main.getBaseContext().getResources().getConfiguration().locale.getLanguage());
        assertEquals("French", prefs.getAppLanguage());

        // A stored -1 is outside the list, so the locale falls back to "en" and the name to
        // "English", and pressing Next on the language screen keeps English.
        prefs.setAppLanguageNumber(-1);
        start(BVSM_MainBlogActivity.class);
        assertEquals("a stored number outside the list falls back to English", "en", Locale.getDefault().getLanguage());
        assertEquals("English", prefs.getAppLanguage());
        start(BVSM_SelectLanguageActivity.class).findViewById(R.id.btnNext).performClick();
        assertEquals("English", prefs.getAppLanguage());
    }

    @Test
    public void mainMenuOpensEveryScreenAndCountsListVisitsForTheInterstitial() {
        // With an interval of 2, the show flag is still false after the blog click and true after
        // the coins click. Over the five clicks the counter ends at 3.
        BVSM_SplashActivity.customAdInterval = 2;
        BVSM_MainBlogActivity main = start(BVSM_MainBlogActivity.class);
        main.findViewById(R.id.btnBlog).performClick();
        assertStarted(main, BVSM_BlogActivity.class);
        assertFalse(BVSM_WelcomeActivity.showInterstitial);
        main.findViewById(R.id.btnCBlog).performClick();
        assertStarted(main, BVSM_CBlogActivity.class);
        assertTrue(BVSM_WelcomeActivity.showInterstitial);
        main.findViewById(R.id.btnSBlog).performClick();
        assertStarted(main, BVSM_SBlogActivity.class);
        main.findViewById(R.id.btnFaqs).performClick();
        assertStarted(main, BVSM_FaqsActivity.class);
        main.findViewById(R.id.btnSetting).performClick();
        assertStarted(main, BVSM_SettingActivity.class);
        assertEquals(3, BVSM_WelcomeActivity.interstitialCounter);
    }
}
