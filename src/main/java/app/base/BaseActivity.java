package app.base;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.apps.bellvino.spinmaster.R;
import com.apps.bellvino.spinmaster.activity.BVSM_WelcomeActivity;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import common.CommonActivity;

import models.LanguageItem;

import app.core.PreferenceStore;
import app.core.AnalyticsLogger;

public class BaseActivity extends CommonActivity {
    /**
     * Maps the stored theme string to a night mode; any other value follows the system. A failure
     * is reported, falls back to follow-system, then rethrows.
     */
    private void setFirstTimeMode() {
        try {
            // The shared store lives on BVSM_WelcomeActivity and is created here when this
            // activity runs first.
            if (BVSM_WelcomeActivity.preferenceStore == null) {
                BVSM_WelcomeActivity.preferenceStore = new PreferenceStore(this);
            }

            switch (BVSM_WelcomeActivity.preferenceStore.getThemeMode()) {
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

    private void setLanguage() {
        try {
            if (BVSM_WelcomeActivity.preferenceStore == null) {
                BVSM_WelcomeActivity.preferenceStore = new PreferenceStore(this);
            }

            List<LanguageItem> mLanguageList = LanguageItem.Companion.getLanguages();
            if (!mLanguageList.isEmpty()) {
                int lang_select_id = BVSM_WelcomeActivity.preferenceStore.getLanguageIndex();
                // A stored index outside the list is not used in the branch above.
                if (lang_select_id >= 0 && lang_select_id < mLanguageList.size()) {
                    BVSM_WelcomeActivity.preferenceStore.setLanguageName(mLanguageList.get(BVSM_WelcomeActivity.preferenceStore.getLanguageIndex()).getLanguageName());
                    applyLocale(mLanguageList.get(BVSM_WelcomeActivity.preferenceStore.getLanguageIndex()).getLocaleCode());
                } else {
                    mLanguageList = LanguageItem.Companion.getLanguages();
                    BVSM_WelcomeActivity.preferenceStore.setLanguageName(mLanguageList.get(BVSM_WelcomeActivity.preferenceStore.getLanguageIndex()).getLanguageName());
                    applyLocale(mLanguageList.get(BVSM_WelcomeActivity.preferenceStore.getLanguageIndex()).getLocaleCode());
                }
            } else {
                // With no languages, only the name is stored, and the locale is left unchanged.
                BVSM_WelcomeActivity.preferenceStore.setLanguageName("English");
            }
        } catch (Exception e) {
            AnalyticsLogger.instance.logEvent(this, "sm_base_error_set_language", Objects.requireNonNull(e.getMessage()));
            Log.e("##BVSM##BaseActivity", "aiSetLanguage: " + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Changes both the JVM default locale and the base context resources; errors are reported and
     * rethrown.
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
            // setStatusBarColor has an effect only while this flag is set, so the flag is added
            // first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.purpleToBlack));
        } catch (Resources.NotFoundException e) {
            AnalyticsLogger.instance.logEvent(this, "sm_base_error_set_window", Objects.requireNonNull(e.getMessage()));
            Log.e("##BVSM##BaseActivity", "onResume: " + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        setFirstTimeMode();
    }

    @Override
    protected void onResume() {
        // Language is applied first, then the night mode, then the status bar colour.
        super.onResume();
        setLanguage();
        setFirstTimeMode();
        setWindowStyle();
    }
}
