package com.apps.bellvino.spinmaster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.apps.bellvino.spinmaster.R;

import ads.BannerAdLoader;
import ads.InterstitialAdLoader;
import ads.NativeAdManager;
import ads.NativeBannerAdLoader;
import app.base.BaseActivity;
import app.core.AnalyticsLogger;
import app.core.CounterStore;
import app.core.PreferenceStore;
import app.ui.binding.PrivacyBinding;
import utils.ShareHelper;

/**
 * Asks once for the privacy policy and terms, then routes on: to the language screen until a
 * language is chosen, else to the main menu. Also holds the state every screen shares.
 */
public class BVSM_WelcomeActivity extends BaseActivity {
    public static PreferenceStore preferenceStore;
    /**
     * Counts visits for the in-house ad page (universal counter one).
     */
    public static CounterStore clickCounter;
    /**
     * Set by the main menu once interstitialCounter reaches the interval; the next screen with
     * screen ads shows the interstitial and clears both.
     */
    public static boolean showInterstitial = false;
    public static int interstitialCounter = 0;
    public static BannerAdLoader bannerAdLoader;
    public static InterstitialAdLoader interstitialAdLoader;
    public static NativeAdManager nativeAdManager;
    public static NativeBannerAdLoader nativeBannerAdLoader;

    PrivacyBinding binding;

    private void openPrivacy(View view) {
        new ShareHelper().openUrl(this, preferenceStore.getAppPrivacy());
    }

    private void openTerms(View view) {
        new ShareHelper().openUrl(this, preferenceStore.getAppTerms());
    }

    /**
     * Both boxes must be ticked; the acceptance is stored so later runs skip this screen.
     */
    private void acceptAndContinue(View view) {
        if (binding.btnPolicy.isChecked() && binding.term.isChecked()) {
            preferenceStore.setCheckedIn(true);
            AnalyticsLogger.instance.logEvent(this, "bvsm_welcome_accepted", "true");
            routeOn();
        } else {
            preferenceStore.showToast(getString(R.string.toastAcceptTerms));
        }
    }

    private void routeOn() {
        if (Boolean.TRUE.equals(preferenceStore.getSelectLanguage())) {
            startActivity(new Intent(this, BVSM_MainBlogActivity.class));
        } else {
            startActivity(new Intent(this, BVSM_SelectLanguageActivity.class));
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A notification tap can start this screen without the splash.
        if (preferenceStore == null) preferenceStore = new PreferenceStore(this);
        if (clickCounter == null) clickCounter = new CounterStore(this);
        if (Boolean.TRUE.equals(preferenceStore.getCheckedIn())) {
            routeOn();
            return;
        }
        binding = PrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AnalyticsLogger.instance.logEvent(this, "bvsm_welcome_screen", "opened");
        binding.privacyText.setOnClickListener(this::openPrivacy);
        binding.termText.setOnClickListener(this::openTerms);
        binding.btnAcceptAndContinue.setOnClickListener(this::acceptAndContinue);
    }
}
