/*
 * Settings screen whose eight rows all route through the single onClick handler. They lead to the
 * language screen, a theme bottom sheet, the store listing for rating or sharing, stored more,
 * privacy and terms links, and a feedback email. Ads follow the stored flags: with screen ads, a
 * banner and a native banner load through shared static loaders; otherwise two web placeholders
 * open the browser page on tap. onResume reloads the row labels from current resources and creates
 * the theme sheet that onClick shows.
 */
package com.apps.bellvino.spinmaster.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.apps.bellvino.spinmaster.R;

import java.util.Objects;

import ads.BannerAdLoader;
import ads.NativeBannerAdLoader;
import app.base.BaseActivity;
import app.ui.binding.SettingBinding;
import app.core.AnalyticsLogger;
import app.core.PreferenceStore;
import app.core.ThemeBottomSheet;
import utils.ShareHelper;

public class BVSM_SettingActivity extends BaseActivity implements View.OnClickListener {

    SettingBinding binding;
    /**
     * Assigned in onResume, which runs before any click can arrive, so onClick uses it without a
     * null check.
     */
    private ThemeBottomSheet bottomSheet;


    private void openBrowserNative(View view) {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("inter", "false");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        AnalyticsLogger.instance.logPrefixedEvent(this, "custom_native", "on_click_open");
    }

    /**
     * Same as openBrowserNative except for the logged event name, which separates banner taps from
     * native taps.
     */
    private void openBrowserBanner(View view) {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("inter", "false");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        AnalyticsLogger.instance.logPrefixedEvent(this, "custom_banner", "on_click_open");
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Errors here are only logged, not rethrown, so the screen still opens with whatever ad views
     * were set before the failure.
     */
    private void setupAds() {
        try {
            if (BVSM_WelcomeActivity.preferenceStore==null){
                BVSM_WelcomeActivity.preferenceStore = new PreferenceStore(this);
            }
            if (BVSM_WelcomeActivity.preferenceStore.isAppAds()) {
                // The ad area is made visible only when app ads are on; the else branch at the end
                // hides it.
                binding.adsLayout.setVisibility(View.VISIBLE);
                if (BVSM_WelcomeActivity.preferenceStore.isScreenAds()) {
                    binding.webBanner.getRoot().setVisibility(View.GONE);
                    binding.layoutBannerAds.setVisibility(View.VISIBLE);
                    if (BVSM_WelcomeActivity.bannerAdLoader==null){
                        BVSM_WelcomeActivity.bannerAdLoader = new BannerAdLoader();
                    }
                    // requireNonNull throws if no banner id is stored; the catch below then logs
                    // it, and the native banner step is skipped.
                    BVSM_WelcomeActivity.bannerAdLoader.loadBanner(this, Objects.requireNonNull(BVSM_WelcomeActivity.preferenceStore.getBannerAdsOne()),
                            binding.shimmerContainer, binding.bannerContainer, R.layout.ad_banner_shimmer, new BannerAdLoader.BannerListener() {
                                @Override
                                public void onAdLoaded(String msg) {

                                }
                                @Override
                                public void onAdFailed(String msg) {

                                }

                                @Override
                                public void onAdOpened() {

                                }

                                @Override
                                public void onAdClosed() {

                                }
                            });
                    binding.webNativeAd.getRoot().setVisibility(View.GONE);
                    binding.nativeBannerAds.setVisibility(View.VISIBLE);
                    // The splash creates the native banner loader; without it this placement is
                    // skipped.
                    if (BVSM_WelcomeActivity.nativeBannerAdLoader != null) {
                        BVSM_WelcomeActivity.nativeBannerAdLoader.load(this, Objects.requireNonNull(BVSM_WelcomeActivity.preferenceStore.getNativeAdsThree()), binding.nativeBannerAds, R.layout.ad_native_banner_shimmer, new NativeBannerAdLoader.NativeBannerLoadListener() {
                            @Override
                            public void onAdLoaded(String msg) {
                                Log.e("BVSM_SettingActivity", "onAdLoaded: "+msg );
                                BVSM_WelcomeActivity.nativeBannerAdLoader.show(BVSM_SettingActivity.this, binding.nativeBannerAds, R.layout.ad_native_banner_layout, new NativeBannerAdLoader.NativeBannerShowListener() {
                                    @Override
                                    public void onAdShowed(String shMsg) {
                                        Log.e("BVSM_SettingActivity", "onAdShowed: "+shMsg );
                                    }

                                    @Override
                                    public void onAdFailedToShow(String error) {
                                        Log.e("BVSM_SettingActivity", "onAdFailedToShow: "+error );

                                    }
                                });
                            }

                            @Override
                            public void onAdFailed(String error) {
                                Log.e("BVSM_SettingActivity", "onAdFailed: "+error );

                            }
                        });
                    }
                } else {
                    // Without screen ads, both slots show web placeholders; each opens the browser
                    // page but logs its own event name.
                    binding.webNativeAd.getRoot().setVisibility(View.VISIBLE);
                    binding.nativeBannerAds.setVisibility(View.GONE);
                    binding.webNativeAd.getRoot().setOnClickListener(this::openBrowserNative);
                    binding.webBanner.getRoot().setVisibility(View.VISIBLE);
                    binding.layoutBannerAds.setVisibility(View.GONE);
                    binding.webBanner.getRoot().setOnClickListener(this::openBrowserBanner);
                }
            } else {
                binding.adsLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("BVSM_SettingActivity", "smSetAds: " + e.getMessage());
        }
    }

    private void setupTitle() {
        binding.toolbarInclude.title.setText(getResources().getString(R.string.title_setting));
        binding.toolbarInclude.backButton.setOnClickListener(this::onBackClicked);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        ShareHelper shareHelper;
        // url is set on every path that reaches openUrl; feedback and unknown ids return first.
        String url = "";
        int id = view.getId();
        if (id == R.id.language) {
            startActivity(new Intent(this, BVSM_SelectLanguageActivity.class));
        } else if (id==R.id.btnTheme) {
            // isAdded keeps a second tap from showing the sheet again while it is still attached.
            if (!bottomSheet.isAdded()){
                bottomSheet.show(getSupportFragmentManager(),bottomSheet.getTag());
            }
        } else if (id == R.id.rateUsLayout) {
            shareHelper = new ShareHelper();
            // The package name for the store link is read from a new PreferenceStore instance, not
            // the shared one.
            url = "http://play.google.com/store/apps/details?id=" + new PreferenceStore(this).getAppPackage();
            shareHelper.openUrl(this, url);
        } else if (id == R.id.shareAppLayout) {
            new ShareHelper().shareApp(this, getString(R.string.app_name), getString(R.string.share_description), "http://play.google.com/store/apps/details?id=" + new PreferenceStore(this).getAppPackage());
        } else {
            // The three link rows only pick a stored URL here; the single openUrl call after this
            // chain opens it.
            if (id == R.id.moreLayout) {
                shareHelper = new ShareHelper();
                url = new PreferenceStore(this).getAppStore();
            } else if (id == R.id.privacyLayout) {
                shareHelper = new ShareHelper();
                url = new PreferenceStore(this).getAppPrivacy();
            } else if (id == R.id.termsLayout) {
                shareHelper = new ShareHelper();
                url = new PreferenceStore(this).getAppTerms();
            } else if (id == R.id.feedbackLayout) {
                new ShareHelper().sendEmail(this, new PreferenceStore(this).getAppEmail(), "Send Feedback");
                return;
            } else {
                return;
            }
            shareHelper.openUrl(this, url);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setupAds runs first and creates the shared store if no earlier screen did.
        setupAds();
        setupTitle();
        binding.language.setOnClickListener(this);
        binding.btnTheme.setOnClickListener(this);
        binding.rateUsLayout.setOnClickListener(this);
        binding.shareAppLayout.setOnClickListener(this);
        binding.moreLayout.setOnClickListener(this);
        binding.privacyLayout.setOnClickListener(this);
        binding.termsLayout.setOnClickListener(this);
        binding.feedbackLayout.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Labels are reloaded on every resume, so they follow a locale change made on the language
        // screen.
        binding.txtLanguage.setText(getResources().getString(R.string.setting_language));
        binding.txtTheme.setText(getResources().getString(R.string.setting_theme));
        binding.txtRate.setText(getResources().getString(R.string.setting_rate));
        binding.txtShare.setText(getResources().getString(R.string.setting_share));
        binding.txtMore.setText(getResources().getString(R.string.setting_more));
        binding.txtPrivacy.setText(getResources().getString(R.string.setting_privacy));
        binding.txtTerms.setText(getResources().getString(R.string.setting_terms));
        binding.txtFeedback.setText(getResources().getString(R.string.setting_feedback));

        // The sheet is rebuilt on each resume; the instance assigned last is the one onClick
        // shows.
        bottomSheet = ThemeBottomSheet.newInstance(this,"bottomSheetDialogs",getSupportFragmentManager());
        bottomSheet = new ThemeBottomSheet();
    }
}
