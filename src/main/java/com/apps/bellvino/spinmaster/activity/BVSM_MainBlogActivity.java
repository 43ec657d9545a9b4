/*
 * Shows the main menu. Each of the three list buttons goes through openList, which counts the
 * visit on BVSM_WelcomeActivity's static counter and may flag a pending interstitial before
 * starting the screen. The FAQs and settings buttons start their screens directly and are not
 * counted.
 */
package com.apps.bellvino.spinmaster.activity;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.core.AnalyticsLogger;
import app.ui.binding.MainBlogBinding;

/**
 * The main menu: all blogs, coins, spins, FAQs and settings.
 */
public class BVSM_MainBlogActivity extends BaseActivity {
    MainBlogBinding binding;

    /**
     * Each visit to a list counts; from the interval on, the next screen with screen ads shows an
     * interstitial.
     */
    private void openList(Class<?> screen) {
        // A static counter shared by all screens; it is not reset here.
        BVSM_WelcomeActivity.interstitialCounter++;
        // With the interval at 3, the first two visits leave the flag false and the third sets it.
        // Because the counter is not cleared here, every later visit keeps the flag true until a
        // screen consumes it.
        if (BVSM_WelcomeActivity.interstitialCounter >= BVSM_SplashActivity.customAdInterval) {
            BVSM_WelcomeActivity.showInterstitial = true;
        }
        startActivity(new Intent(this, screen));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBlogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupNativeSlot(binding.nativeAds, binding.webNativeAd.getRoot(), binding.webNativeAd.adView);
        AnalyticsLogger.instance.logEvent(this, "bvsm_main_screen", "opened");
        binding.btnBlog.setOnClickListener(v -> openList(BVSM_BlogActivity.class));
        binding.btnCBlog.setOnClickListener(v -> openList(BVSM_CBlogActivity.class));
        binding.btnSBlog.setOnClickListener(v -> openList(BVSM_SBlogActivity.class));
        // FAQs and settings skip openList, so they never advance the interstitial counter.
        binding.btnFaqs.setOnClickListener(v -> startActivity(new Intent(this, BVSM_FaqsActivity.class)));
        binding.btnSetting.setOnClickListener(v -> startActivity(new Intent(this, BVSM_SettingActivity.class)));
    }
}
