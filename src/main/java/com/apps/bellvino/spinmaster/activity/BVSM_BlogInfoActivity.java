/*
 * Shows one blog entry passed in through intent extras and lets the user share it or follow its
 * link. onCreate runs setupAds first, which also opens FavoriteStore and reads the already-saved
 * ids. It then logs the screen, sets the title and binds the extras; the open and share click
 * handlers use the fields those steps fill. The "type" extra chooses between the Common list and
 * the other list for the title, the saved-id list, the insert method and the event name. Ad,
 * review and click-counter state is shared with other screens through static fields of
 * BVSM_WelcomeActivity.
 */
package com.apps.bellvino.spinmaster.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.apps.bellvino.spinmaster.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Objects;

import ads.InterstitialAdLoader;
import ads.NativeAdManager;
import app.base.BaseActivity;
import app.ui.binding.ActivityBloginfoBinding;
import app.core.AnalyticsLogger;
import app.core.PreferenceStore;
import app.database.FavoriteStore;
import utils.ReviewDialog;
import utils.ShareHelper;

public class BVSM_BlogInfoActivity extends BaseActivity {
    ActivityBloginfoBinding binding;
    /**
     * Filled from extras in bindIntentData; these are read only when the user taps the open button
     * or confirms the open dialog.
     */
    String blogId;
    String appUrl;
    String webUrl;
    String webSlug;
    /**
     * Chooses the open route: "app" opens appUrl directly, "web" opens webUrl and "direct" opens
     * webSlug after confirmation. Any other value only records the id after confirmation.
     */
    String appStatus;
    private FavoriteStore database;
    /**
     * Ids already stored for this blog type, read once in setupAds. Its size decides whether the
     * review dialog is offered, and membership prevents a second insert of blogId.
     */
    private ArrayList<String> savedIds;

    private void setupTitle() {
        binding.toolbar.title.setText(getResources().getText(R.string.titleBlogInfo));
        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
        // The "type" extra must be present, or requireNonNull throws NullPointerException. It is
        // trimmed and compared ignoring case, so " common " also counts as Common; any other value
        // gets the second title.
        if (Objects.requireNonNull(getIntent().getStringExtra("type")).trim().equalsIgnoreCase("Common")) {
            binding.toolbar.title.setText(getResources().getText(R.string.title_cblog));
        } else {
            binding.toolbar.title.setText(getResources().getText(R.string.title_sblog));

        }
    }

    @SuppressLint("SetTextI18n")
    private void bindIntentData() {
        blogId = getIntent().getStringExtra("cmId");
        appUrl = getIntent().getStringExtra("cmAppUrl");
        webUrl = getIntent().getStringExtra("cmAppWeb");
        webSlug = getIntent().getStringExtra("cmWebSlug");
        appStatus = getIntent().getStringExtra("appStatus");
        binding.title.setText(getIntent().getStringExtra("cmTitle"));
        // Date and time are joined with a bar, so "D" and "T" give "D | T". A missing extra
        // appears as the text "null" in that string.
        binding.date.setText(getIntent().getStringExtra("cmDate") + " | " + getIntent().getStringExtra("cmTime"));
        binding.description.setText(getIntent().getStringExtra("cmDescription"));
        binding.btnShare.setOnClickListener(this::shareBlog);
        binding.btnOpen.setOnClickListener(this::openBlogLink);
    }

    private void setupAds() {
        // Only Resources.NotFoundException is caught here; it is logged and rethrown as
        // RuntimeException, so a missing resource still stops the activity.
        try {
            database = new FavoriteStore(this);
            // The saved-id list must be chosen by the same type rule used everywhere else, because
            // openBlogTarget inserts into the matching table.
            if (Objects.requireNonNull(getIntent().getStringExtra("type")).trim().equalsIgnoreCase("Common")) {
                savedIds = database.getCblogIds();
            } else {
                savedIds = database.getSblogIds();
            }

            // The shared PreferenceStore is created here if no earlier screen set it, because
            // every branch below and the review callbacks read it.
            if (BVSM_WelcomeActivity.preferenceStore == null) BVSM_WelcomeActivity.preferenceStore = new PreferenceStore(this);

            // There are three cases. With app ads off, the banner area is hidden. With app and
            // screen ads on, a network interstitial is shown when one is due, plus a native ad.
            // With screen ads off, the in-app web ad is shown and the visit counts toward the
            // custom interstitial.
            if (BVSM_WelcomeActivity.preferenceStore.isAppAds()) {
                if (BVSM_WelcomeActivity.preferenceStore.isScreenAds()) {
                    if (BVSM_WelcomeActivity.showInterstitial) {
                        // When an interstitial is due, the web native view is hidden and the
                        // banner layout shown before the ad is displayed. The shared loader is
                        // created if missing.
                        binding.webNativeAd.adView.setVisibility(View.GONE);
                        binding.layoutOFBannerAds.setVisibility(View.VISIBLE);
                        if (BVSM_WelcomeActivity.interstitialAdLoader == null) BVSM_WelcomeActivity.interstitialAdLoader = new InterstitialAdLoader();
                        BVSM_WelcomeActivity.interstitialAdLoader.showAd(BVSM_BlogInfoActivity.this, R.raw.icon_box, new InterstitialAdLoader.InterstitialShowListener() {
                            @Override
                            public void onAdShowed(String status) {
                                // After a show, the due flag and the shared counter are reset.
                                // Loading of the next interstitial then starts with the fourth
                                // interstitial unit.
                                BVSM_WelcomeActivity.showInterstitial = false;
                                BVSM_WelcomeActivity.interstitialCounter = 0;
                                Log.e("##BVSM##BGSM_BlogInfoActivity", "onAdShowed: ");
                                BVSM_WelcomeActivity.interstitialAdLoader.loadAd(BVSM_BlogInfoActivity.this, BVSM_WelcomeActivity.preferenceStore.getInterstitialAdsFour(), new InterstitialAdLoader.InterstitialLoadListener() {
                                    @Override
                                    public void onAdFailed(String error) {
                                        Log.e("##BVSM##BGSM_BlogInfoActivity", "onAdFailed: ");
                                    }

                                    @Override
                                    public void onAdLoaded(String ad) {
                                        Log.e("##BVSM##BGSM_BlogInfoActivity", "onAdLoaded: " + ad);
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToShow(String error) {
                                Log.e("##BVSM##BGSM_BlogInfoActivity", "onAdFailedToShow: " + error);
                            }
                        });
                    } else {
                        // The review prompt is offered only when no interstitial is due, at most
                        // one id is saved and getAppReviewed returns FALSE. A null result does not
                        // equal Boolean.FALSE, so no dialog appears then.
                        if (savedIds.size() <= 1 && Boolean.FALSE.equals(BVSM_WelcomeActivity.preferenceStore.getAppReviewed())) {
                            new ReviewDialog().show(BVSM_BlogInfoActivity.this, getPackageName(), getResources().getString(R.string.reviewDialogTitle), getResources().getString(R.string.reviewDialogDescription), BVSM_BlogInfoActivity::setReviewShownCommon);
                        }
                    }
                    if (BVSM_WelcomeActivity.nativeAdManager == null) BVSM_WelcomeActivity.nativeAdManager = new NativeAdManager();
                    String nativeAdUnit = BVSM_WelcomeActivity.preferenceStore.getNativeAdsOne();
                    // A missing native unit id throws NullPointerException here, which the
                    // NotFoundException catch does not handle.
                    Objects.requireNonNull(nativeAdUnit);
                    // The ad is loaded into binding.nativeAds with a large shimmer placeholder.
                    // Only after a successful load is it shown, using one of two large native
                    // layouts.
                    BVSM_WelcomeActivity.nativeAdManager.loadAd(BVSM_BlogInfoActivity.this, nativeAdUnit, binding.nativeAds, R.layout.ad_shimmer_layout_large, new NativeAdManager.NativeLoadListener() {
                        @Override
                        public void onAdFailed(String error) {
                            Log.e("##BVSM##BGSM_BlogInfoActivity", "onAdFailed: " + error);
                        }

                        @Override
                        public void onAdLoaded(String ad) {
                            Log.e("##BVSM##BGSM_BlogInfoActivity", "onAdLoaded: " + ad);

                            BVSM_WelcomeActivity.nativeAdManager.showAd(BVSM_BlogInfoActivity.this, binding.nativeAds, R.layout.ad_native_google_large, R.layout.ad_native_facebook_large, new NativeAdManager.NativeShowListener() {
                                @Override
                                public void onAdShowed(String ad) {
                                    Log.e("##BVSM##BGSM_BlogInfoActivity", "onAdShowed: " + ad);
                                }

                                @Override
                                public void onAdFailedToShow(String error) {
                                    Log.e("##BVSM##BGSM_BlogInfoActivity", "onAdFailedToShow: " + error);
                                }
                            });
                        }
                    });
                } else {
                    binding.webNativeAd.adView.setVisibility(View.VISIBLE);
                    binding.nativeAds.setVisibility(View.GONE);
                    binding.webNativeAd.getRoot().setOnClickListener(this::openBrowser);
                    // Opens the browser once the counter reaches the interval, then starts counting again
                    int counter = BVSM_WelcomeActivity.clickCounter.getUniversalCounterOne();
                    // With customAdInterval 3, stored values 0, 1 and 2 become 1, 2 and 3 on
                    // successive visits. The visit that reads 3 opens BrowserActivity with inter
                    // "true" and stores 0. The review prompt is only considered on visits that do
                    // not open the browser.
                    if (counter == BVSM_SplashActivity.customAdInterval) {
                        Intent intent = new Intent(BVSM_BlogInfoActivity.this, BrowserActivity.class);
                        intent.putExtra("inter", "true");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        AnalyticsLogger.instance.logPrefixedEvent(this, "custom_interstitial", "direct_url_open");
                        counter = 0;
                    } else {
                        counter++;
                        if (savedIds.size() <= 1 && Boolean.FALSE.equals(BVSM_WelcomeActivity.preferenceStore.getAppReviewed())) {
                            new ReviewDialog().show(BVSM_BlogInfoActivity.this, getPackageName(), getResources().getString(R.string.reviewDialogTitle), getResources().getString(R.string.reviewDialogDescription), BVSM_BlogInfoActivity::setReviewShownSingle);
                        }
                    }
                    // The value is written back in both branches, so each visit to this screen
                    // advances or resets the shared counter exactly once.
                    BVSM_WelcomeActivity.clickCounter.setUniversalCounterOne(counter);
                }
            } else {
                binding.layoutOFBannerAds.setVisibility(View.GONE);
            }
        } catch (Resources.NotFoundException e) {
            Log.e("##BVSM##BGSM_BlogInfoActivity", "smSetAds: " + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    private void logScreenOpened() {
        // The event name follows the same type rule as the title, so the two blog lists are
        // counted separately.
        if (Objects.requireNonNull(getIntent().getStringExtra("type")).trim().equalsIgnoreCase("Common")) {
            AnalyticsLogger.instance.logEvent(this, "bvsm_cblog_info_screen", "opened");
        } else {
            AnalyticsLogger.instance.logEvent(this, "bvsm_sblog_info_screen", "opened");

        }
    }

    private void openBlogLink(View view) {
        // appStatus must be non-null, or equals throws. For "app", appUrl opens in a new task and
        // this screen finishes if the package checked by isCoinMasterInstalled exists; otherwise
        // the install dialog appears. All other statuses go through a confirm dialog.
        if (appStatus.equals("app")) {
            if (isCoinMasterInstalled()) {
                Uri uri = Uri.parse(appUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AnalyticsLogger.instance.logEvent(this, "bvsm_url_opened", "opened");
                startActivity(intent);
                finish();
            } else {
                showInstallDialog();
            }
        } else {
            final Dialog dialog = new Dialog(this);
            // The window background is made transparent so only the dialog layout's own drawing
            // shows around its content.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_url_open);
            dialog.show();
            CircularRevealLinearLayout acceptUrl = dialog.findViewById(R.id.acceptButton);
            CircularRevealLinearLayout cancelUrl = dialog.findViewById(R.id.declineButton);
            // Accept runs openBlogTarget, which records the id and may open a link; decline only
            // dismisses the dialog.
            acceptUrl.setOnClickListener(this::openBlogTarget);
            cancelUrl.setOnClickListener(clickedView -> closeOpenDialog(dialog, clickedView));

        }
    }

    private void openBlogTarget(View view) {
        if (Objects.requireNonNull(getIntent().getStringExtra("type")).trim().equalsIgnoreCase("Common")) {
            // Inserting only ids absent from savedIds keeps a blog from being stored twice for
            // this type.
            if (!savedIds.contains(blogId)) {
                database.insertCblog(blogId);
            }
        }else {
            if (!savedIds.contains(blogId)) {
                database.insertSblog(blogId);
            }
        }
        // "web" and "direct" are checked separately, but appStatus holds one value, so at most one
        // of the two blocks runs.
        if (appStatus.equals("web")) {
            Uri uri = Uri.parse(webUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // An empty result from queryIntentActivities means no activity can handle the URI.
            // startActivity would then throw ActivityNotFoundException, so a toast is shown
            // instead and the screen stays open.
            boolean isInstalled = !getPackageManager().queryIntentActivities(intent, 0).isEmpty();
            if (isInstalled) {
                AnalyticsLogger.instance.logEvent(this, "bvsm_web_url_opened", "opened");
                startActivity(intent);
                finish();
            } else {
                AnalyticsLogger.instance.logEvent(this, "bvsm_facebook_installed", "false");
                BVSM_WelcomeActivity.preferenceStore.showToast(getString(R.string.toastAppNotInstalled));
            }
        }
        if (appStatus.equals("direct")) {
            // The direct route uses webSlug as the URI and follows the same handler check, with
            // its own success and failure events.
            Uri uri = Uri.parse(webSlug);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            boolean isInstalled = !getPackageManager().queryIntentActivities(intent, 0).isEmpty();
            if (isInstalled) {
                AnalyticsLogger.instance.logEvent(this, "bvsm_url_opened_direct", "success");
                startActivity(intent);
                finish();
            } else {
                AnalyticsLogger.instance.logEvent(this, "bvsm_url_opened_direct", "false");
                BVSM_WelcomeActivity.preferenceStore.showToast(getString(R.string.toastAppNotInstalled));
            }
        }
    }

    private static void closeOpenDialog(Dialog dialog, View clickedView) {
        dialog.dismiss();
    }

    /**
     * Stores TRUE as the reviewed flag through the shared PreferenceStore. setReviewShownSingle
     * does the same; each is passed from a different branch of setupAds.
     */
    private static void setReviewShownCommon() {
        BVSM_WelcomeActivity.preferenceStore.setAppReviewed(Boolean.TRUE);
    }

    private static void setReviewShownSingle() {
        BVSM_WelcomeActivity.preferenceStore.setAppReviewed(Boolean.TRUE);
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent. That exception is
     * the only path that returns false.
     */
    private boolean isCoinMasterInstalled() {
        boolean app_installed;
        try {
            PackageManager packageManager = getPackageManager();
            packageManager.getPackageInfo("com.moonactive.coinmaster", 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }

        return app_installed;
    }

    private void openBrowser(View view) {
        // Clicking the web native ad opens BrowserActivity with inter "false". This separates it
        // from the counter-driven open in setupAds, which passes "true".
        Intent intent = new Intent(BVSM_BlogInfoActivity.this, BrowserActivity.class);
        intent.putExtra("inter", "false");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AnalyticsLogger.instance.logPrefixedEvent(this, "custom_native", "on_click_open");
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void shareBlog(View view) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The shared text is the description, a newline and a Play Store details link built from
        // the package name that a new PreferenceStore returns.
        shareIntent.putExtra(Intent.EXTRA_TEXT, binding.description.getText().toString() + "\nhttp://play.google.com/store/apps/details?id=" + new PreferenceStore(this).getAppPackage());
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, "share via"));
    }

    private void showInstallDialog() {
        // The install button opens the Play Store page for the package checked in
        // isCoinMasterInstalled and dismisses the dialog; the close icon only dismisses it.
        final Dialog dialog = new Dialog(this);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_app_install);
        dialog.show();
        CircularRevealLinearLayout btnInstall = dialog.findViewById(R.id.btnInstall);
        ShapeableImageView btnClose = dialog.findViewById(R.id.btnClose);
        btnInstall.setOnClickListener(view -> openPlayStore(dialog, view));
        btnClose.setOnClickListener(view -> closeInstallDialog(dialog, view));
    }

    private void openPlayStore(Dialog dialog, View view) {
        new ShareHelper().openUrl(this, "https://play.google.com/store/apps/details?id=com.moonactive.coinmaster");
        dialog.dismiss();
    }

    private static void closeInstallDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set before any step below touches its views.
        binding = ActivityBloginfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setupAds runs before bindIntentData so that database and savedIds exist before the open
        // button can reach openBlogTarget. It may already start BrowserActivity during onCreate.
        setupAds();
        logScreenOpened();
        setupTitle();
        bindIntentData();
    }
}
