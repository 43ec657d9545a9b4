/*
 * A base for screens that reapply user settings from the static preferenceStore each time they
 * come back to the foreground. It sets the language and locale first, then the day/night theme,
 * then the status bar color, and it reapplies the theme on pause as well. Each step creates
 * preferenceStore if it is missing, logs failures to AnalyticsLogger and the log, and rethrows
 * them as RuntimeException. Subclasses also get setupNativeSlot, which picks a native ad slot
 * using the same ad flags the list adapters use.
 */
package app.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;

import com.apps.bellvino.spinmaster.R;
import com.apps.bellvino.spinmaster.activity.BVSM_WelcomeActivity;
import com.apps.bellvino.spinmaster.activity.BrowserActivity;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;

import ads.NativeAdManager;
import models.LanguageItem;

import app.core.PreferenceStore;
import app.core.AnalyticsLogger;

public class BaseActivity extends AppCompatActivity {
    /**
     * Maps the stored theme string to a night mode. Exactly Light Mode or Dark Mode forces that
     * mode, and any other value follows the system. On failure the mode is set to follow the
     * system before the exception is rethrown.
     */
    private void setFirstTimeMode() {
        try {
            if (BVSM_WelcomeActivity.preferenceStore == null) {
                BVSM_WelcomeActivity.preferenceStore = new PreferenceStore(this);
            }

            switch (BVSM_WelcomeActivity.preferenceStore.getAppThemeMode()) {
                case "Light Mode":
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    break;
                case "Dark Mode":
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    break;
                default:
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            }
        } catch (Exception e) {
            AnalyticsLogger.instance.logEvent(this, "sm_base_error_set_first_time_mode", Objects.requireNonNull(e.getMessage()));
            Log.e("##BVSM##BaseActivity", "smSetFirstTimeMode: " + e.getMessage());
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets both the stored language name and the locale from the stored language index. Example:
     * with index 3 and a list of ten, the name of item 3 is stored and its code applied. An empty
     * list only stores English and leaves the locale unchanged.
     */
    private void setLanguage() {
        try {
            if (BVSM_WelcomeActivity.preferenceStore == null) {
                BVSM_WelcomeActivity.preferenceStore = new PreferenceStore(this);
            }

            List<LanguageItem> mLanguageList = LanguageItem.Companion.getLanguages();
            if (!mLanguageList.isEmpty()) {
                int lang_select_id = BVSM_WelcomeActivity.preferenceStore.getAppLanguageNumber();
                // A stored index outside the list falls back to the first language, English, which
                // is stored in its place.
                if (lang_select_id >= 0 && lang_select_id < mLanguageList.size()) {
                    BVSM_WelcomeActivity.preferenceStore.setAppLanguage(mLanguageList.get(BVSM_WelcomeActivity.preferenceStore.getAppLanguageNumber()).getName());
                    applyLocale(mLanguageList.get(BVSM_WelcomeActivity.preferenceStore.getAppLanguageNumber()).getCode());
                } else {
                    BVSM_WelcomeActivity.preferenceStore.setAppLanguageNumber(0);
                    BVSM_WelcomeActivity.preferenceStore.setAppLanguage(mLanguageList.get(0).getName());
                    applyLocale(mLanguageList.get(0).getCode());
                }
            } else {
                BVSM_WelcomeActivity.preferenceStore.setAppLanguage("English");
            }
        } catch (Exception e) {
            AnalyticsLogger.instance.logEvent(this, "sm_base_error_set_language", Objects.requireNonNull(e.getMessage()));
            Log.e("##BVSM##BaseActivity", "aiSetLanguage: " + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a Locale from the language code, makes it the JVM default and pushes it into the base
     * context's resources, so resources looked up later use that language.
     */
    private void applyLocale(String language) {
        try {
            Locale myLocale = new Locale(language);
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        } catch (Exception e) {
            AnalyticsLogger.instance.logEvent(this, "sm_base_error_set_locale", Objects.requireNonNull(e.getMessage()));
            Log.e("##BVSM##BaseActivity", "anSetLocale: " + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private void setWindowStyle() {
        try {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.purpleToBlack));
        } catch (Resources.NotFoundException e) {
            AnalyticsLogger.instance.logEvent(this, "sm_base_error_set_window", Objects.requireNonNull(e.getMessage()));
            Log.e("##BVSM##BaseActivity", "onResume: " + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * The theme is reapplied here as well as in onResume, while the language and window style are
     * set only on resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        setFirstTimeMode();
    }

    /**
     * Runs on every return to the foreground, so a language or theme changed on another screen
     * takes effect here. A failure in any of these steps is rethrown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setLanguage();
        setFirstTimeMode();
        setWindowStyle();
    }

    /**
     * The native ad slot of the menu, all-blogs detail and FAQs screens, by the same rules as the
     * other screens: the network ad when screen ads are on, else the in-house card that opens the
     * browser, and neither when ads are off.
     */
    protected void setupNativeSlot(FrameLayout nativeAds, View webNativeAd, View webNativeButton) {
        // Creates the shared store if no earlier screen has, because every branch below reads it.
        if (BVSM_WelcomeActivity.preferenceStore == null) {
            BVSM_WelcomeActivity.preferenceStore = new PreferenceStore(this);
        }
        if (!BVSM_WelcomeActivity.preferenceStore.isAppAds()) {
            nativeAds.setVisibility(View.GONE);
            webNativeAd.setVisibility(View.GONE);
        } else if (BVSM_WelcomeActivity.preferenceStore.isScreenAds()) {
            webNativeAd.setVisibility(View.GONE);
            nativeAds.setVisibility(View.VISIBLE);
            if (BVSM_WelcomeActivity.nativeAdManager == null) {
                BVSM_WelcomeActivity.nativeAdManager = new NativeAdManager();
            }
            BVSM_WelcomeActivity.nativeAdManager.loadAd(this, Objects.requireNonNull(BVSM_WelcomeActivity.preferenceStore.getNativeAdsOne()),
                    nativeAds, R.layout.ad_shimmer_layout_small, new NativeAdManager.NativeLoadListener() {
                        @Override
                        public void onAdLoaded(String ad) {
                            BVSM_WelcomeActivity.nativeAdManager.showAd(BaseActivity.this, nativeAds,
                                    R.layout.ad_native_google_small, R.layout.ad_native_facebook_small, new NativeAdManager.NativeShowListener() {
                                        @Override
                                        public void onAdShowed(String ad) {
                                            Log.e("##BVSM##BaseActivity", "onAdShowed: " + ad);
                                        }

                                        @Override
                                        public void onAdFailedToShow(String error) {
                                            Log.e("##BVSM##BaseActivity", "onAdFailedToShow: " + error);
                                        }
                                    });
                        }

                        @Override
                        public void onAdFailed(String error) {
                            Log.e("##BVSM##BaseActivity", "onAdFailed: " + error);
                        }
                    });
        } else {
            // In-house branch: only the button opens the browser, and nothing else on the card
            // gets a click handler here.
            webNativeAd.setVisibility(View.VISIBLE);
            nativeAds.setVisibility(View.GONE);
            webNativeButton.setOnClickListener(this::openBrowserNative);
        }
    }

    /**
     * Performs the same browser launch and analytics event as the in-house ad cards in the
     * adapters.
     */
    private void openBrowserNative(View view) {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("inter", "false");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AnalyticsLogger.instance.logPrefixedEvent(this, "custom_native", "on_click_open");
    }
}
