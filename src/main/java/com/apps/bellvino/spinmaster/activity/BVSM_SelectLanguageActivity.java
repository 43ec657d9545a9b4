/*
 * Lets the user pick an app language from the fixed list in LanguageItem and applies it as the
 * default locale. One screen serves two entries, told apart by the stored select-language flag:
 * the first-run choice, which continues to the main blog screen, and a later change, which reopens
 * the welcome screen with an isLanguage extra. The adapter reports taps into the language field,
 * and saveLanguage commits that index to the shared preference store. onCreate must run setupAds
 * first because it creates the store that setupTitle and setupLanguageList read.
 */
package com.apps.bellvino.spinmaster.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.apps.bellvino.spinmaster.R;

import java.util.Locale;
import java.util.Objects;

import app.adapters.LanguageAdapter;
import ads.NativeAdManager;
import app.ui.binding.LanguageBinding;
import app.core.AnalyticsLogger;
import app.core.PreferenceStore;
import models.LanguageItem;

public class BVSM_SelectLanguageActivity extends AppCompatActivity {

    LanguageBinding binding;
    /**
     * Index into LanguageItem's list. It starts at 0, is replaced by the stored number in
     * setupLanguageList, and then by each tap through setSelectedIndex.
     */
    int language = 0;

    private void setSelectedIndex(int index) {
        language = index;
    }

    private void saveLanguage(View view) {
        // Stores the index first and reads it back for the name and locale code, so both come from
        // the stored number.
        BVSM_WelcomeActivity.preferenceStore.setAppLanguageNumber(language);
        BVSM_WelcomeActivity.preferenceStore.setAppLanguage(LanguageItem.Companion.getLanguages().get(BVSM_WelcomeActivity.preferenceStore.getAppLanguageNumber()).getName());
        Locale locale = new Locale(LanguageItem.Companion.getLanguages().get(BVSM_WelcomeActivity.preferenceStore.getAppLanguageNumber()).getCode());
        // The new locale becomes the JVM default and is pushed into the base context's resources,
        // so strings loaded afterwards use it.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        // A TRUE flag means a language was chosen before, so this is a change: restart from the
        // welcome screen without animation and mark the language as changed. Otherwise this is the
        // first choice: set the flag and continue to the main blog screen. The screen finishes in
        // both cases.
        if (Boolean.TRUE.equals(BVSM_WelcomeActivity.preferenceStore.getSelectLanguage())) {
            Intent intent = new Intent(this, BVSM_WelcomeActivity.class);
            intent.putExtra("isLanguage", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            overridePendingTransition(0, 0);
            BVSM_WelcomeActivity.preferenceStore.setLanguageChanged(true);
        } else {
            BVSM_WelcomeActivity.preferenceStore.setSelectLanguage(true);
            startActivity(new Intent(this, BVSM_MainBlogActivity.class));
        }
        finish();
    }

    private void openBrowserNative(View view) {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("inter", "false");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        AnalyticsLogger.instance.logPrefixedEvent(this, "custom_native", "on_click_open");
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void setupLanguageList() {
        // requireNonNull throws if no number is stored. Seeding the index from the store means
        // pressing next without a tap saves the stored language again.
        language = Objects.requireNonNull(BVSM_WelcomeActivity.preferenceStore.getAppLanguageNumber());
        LanguageAdapter languageAdapter = new LanguageAdapter(this, LanguageItem.Companion.getLanguages(), this::setSelectedIndex);
        binding.languageList.setAdapter(languageAdapter);
        binding.languageList.setLayoutManager(new LinearLayoutManager(this));
        binding.nextButton.setOnClickListener(this::saveLanguage);
    }

    private void setupAds() {
        if (BVSM_WelcomeActivity.preferenceStore==null){
            BVSM_WelcomeActivity.preferenceStore = new PreferenceStore(this);
        }
        // Native ads need both the app-wide and the per-screen flag. With only the app-wide flag
        // the web placeholder is shown instead, and with app ads off the ad area is hidden.
        if (BVSM_WelcomeActivity.preferenceStore.isAppAds()) {
            if (BVSM_WelcomeActivity.preferenceStore.isScreenAds()) {
                binding.webNativeAd.getRoot().setVisibility(View.GONE);
                binding.nativeAds.setVisibility(View.VISIBLE);
                // The native ad manager is a static field shared across screens and created lazily
                // here if missing.
                if (BVSM_WelcomeActivity.nativeAdManager==null){
                    BVSM_WelcomeActivity.nativeAdManager = new NativeAdManager();
                }
                BVSM_WelcomeActivity.nativeAdManager.loadAd(this, Objects.requireNonNull(BVSM_WelcomeActivity.preferenceStore.getNativeAdsThree()),
                        binding.nativeAds, R.layout.ad_shimmer_layout_small, new NativeAdManager.NativeLoadListener() {
                            @Override
                            public void onAdLoaded(String msg) {
                                Log.e("BVSM_SelectLanguageActivity", "onAdLoaded: "+msg );
                                // Showing waits for the load callback; the two small native
                                // layouts passed here are used to render the loaded ad.
                                BVSM_WelcomeActivity.nativeAdManager.showAd(BVSM_SelectLanguageActivity.this, binding.nativeAds,
                                        R.layout.ad_native_google_small, R.layout.ad_native_facebook_small, new NativeAdManager.NativeShowListener() {
                                            @Override
                                            public void onAdShowed(String shMsg) {
                                                Log.e("BVSM_SelectLanguageActivity", "onAdShowed: "+shMsg );
                                            }

                                            @Override
                                            public void onAdFailedToShow(String smSgmError) {
                                                Log.e("BVSM_SelectLanguageActivity", "onAdFailedToShow: "+smSgmError );
                                            }
                                        });
                            }
                            @Override
                            public void onAdFailed(String error) {
                                Log.e("BVSM_SelectLanguageActivity", "onAdFailed: "+error );
                            }
                        });
            } else {
                binding.webNativeAd.getRoot().setVisibility(View.VISIBLE);
                binding.nativeAds.setVisibility(View.GONE);
                binding.webNativeAd.adView.setOnClickListener(this::openBrowserNative);
            }
        } else {
            binding.bannerAdsLayout.setVisibility(View.GONE);
        }
    }

    private void applyTheme() {
        // Maps the stored theme name to a night mode. Any other name leaves the current mode, and
        // a null name throws.
        switch (Objects.requireNonNull(BVSM_WelcomeActivity.preferenceStore.getAppThemeMode())) {
            case "Default":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case "Dark Mode":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case "Light Mode":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
        }

        binding.toolbarLayout.setBackgroundColor(getColor(R.color.purpleToBlack));
        binding.nextButton.setBackgroundTintList(getColorStateList(R.color.whiteToPurple));
    }

    private void setupTitle() {
        // With a language already chosen, the screen is titled as a change, uses the save label
        // and offers a back button. On first run there is no back button.
        if (Boolean.TRUE.equals(BVSM_WelcomeActivity.preferenceStore.getSelectLanguage())) {
            binding.blogName.setText(getString(R.string.title_choose_language));
            binding.nextButton.setText(getString(R.string.btnSave));
            binding.backButton.setVisibility(View.VISIBLE);
            binding.backButton.setOnClickListener(this::onBackClicked);
        } else {
            binding.blogName.setText(getString(R.string.title_select_language));
            binding.nextButton.setText(getString(R.string.btnDone));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupAds();
        setupTitle();
        setupLanguageList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyTheme();
    }
}
