/*
 * Builds a list of blog rows from four string-array resources, shows it in a RecyclerView, and
 * fills the bottom ad slot according to the stored ad flags. onCreate inflates the binding and
 * calls setupAds before setupList. The order matters because setupAds creates the shared
 * preference store on BVSM_WelcomeActivity when it is null, and setupList reads that store with no
 * check of its own. The banner loader and the preference store are static fields of
 * BVSM_WelcomeActivity, so every screen uses the same objects. The native-ad request answers later
 * through a callback that reaches the adapter field.
 */
package com.apps.bellvino.spinmaster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.apps.bellvino.spinmaster.R;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Objects;

import ads.BannerAdLoader;
import app.adapters.NativeAdAdapter;
import app.base.BaseActivity;
import app.core.AnalyticsLogger;
import app.core.PreferenceStore;
import app.ui.binding.BlogBinding;
import models.BlogItem;
import nativeads.NativeAdLoader;

/**
 * Lists the blogs shipped in res/values/arrays.xml; a tap opens BVSM_AllBlogInfoActivity.
 */
public class BVSM_BlogActivity extends BaseActivity {
    /**
     * Assigned in onCreate before any other method runs; setupAds, setupList and the click
     * handlers all read it.
     */
    BlogBinding binding;
    /**
     * Kept as a field so the asynchronous native-ad callback can hand its ad to the same adapter
     * that already holds the rows.
     */
    private NativeAdAdapter adapter;

    /**
     * The four arrays are parallel: entry i of each describes blog i.
     */
    private ArrayList<BlogItem> loadBlogs() {
        // The loop is bounded by titles.length. The other three arrays must hold at least as many
        // entries, or indexing throws ArrayIndexOutOfBoundsException; any extra entries are
        // ignored.
        String[] titles = getResources().getStringArray(R.array.blog_titles);
        String[] descriptions = getResources().getStringArray(R.array.blog_descriptions);
        String[] dates = getResources().getStringArray(R.array.blog_dates);
        String[] times = getResources().getStringArray(R.array.blog_times);
        ArrayList<BlogItem> blogs = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // The id is the 1-based position as text, so the third title gets id "3". Every row
            // uses the same drawable.
            blogs.add(new BlogItem(String.valueOf(i + 1), titles[i], descriptions[i], dates[i], times[i], R.drawable.ic_main_cblog));
        }
        return blogs;
    }

    /**
     * The unused View parameter lets this be passed as a click listener by method reference. The
     * "inter" extra is the string "false" here, which marks a user tap rather than an automatic
     * opening.
     */
    private void openBrowserBanner(View view) {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("inter", "false");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The click is logged after the browser screen has been asked to start.
        AnalyticsLogger.instance.logPrefixedEvent(this, "custom_banner", "on_click_open");
    }

    private void setupAds() {
        // Creates the store if this screen starts without the splash having set the shared field.
        if (BVSM_WelcomeActivity.preferenceStore == null) BVSM_WelcomeActivity.preferenceStore = new PreferenceStore(this);
        // There are three outcomes. With app ads off, the whole bottom layout is hidden. With app
        // ads and screen ads on, a network banner loads. With app ads on but screen ads off, the
        // in-house web banner shows.
        if (BVSM_WelcomeActivity.preferenceStore.isAppAds()) {
            if (BVSM_WelcomeActivity.preferenceStore.isScreenAds()) {
                // Created lazily and then reused by every screen through the shared static field.
                if (BVSM_WelcomeActivity.bannerAdLoader == null) BVSM_WelcomeActivity.bannerAdLoader = new BannerAdLoader();
                // requireNonNull throws before any loading if no banner unit id is stored. The
                // shimmer layout holds the placeholder while the ad loads into adsFrameLayout.
                BVSM_WelcomeActivity.bannerAdLoader.loadBanner(this, Objects.requireNonNull(BVSM_WelcomeActivity.preferenceStore.getBannerAdsOne()),
                        binding.shimmerLayout, binding.adsFrameLayout, R.layout.ad_banner_shimmer, new BannerAdLoader.BannerListener() {
                            // All four callbacks are empty, so the screen does not react to load
                            // results; the loader manages the views it was given.
                            @Override
                            public void onAdLoaded(String message) {
                            }

                            @Override
                            public void onAdFailed(String error) {
                            }

                            @Override
                            public void onAdOpened() {
                            }

                            @Override
                            public void onAdClosed() {
                            }
                        });
            } else {
                // Shows the in-house card and hides the network banner container, so only one of
                // the two is visible.
                binding.webBanner.getRoot().setVisibility(View.VISIBLE);
                binding.layoutOFBannerAds.setVisibility(View.GONE);
                binding.webBanner.adView.setOnClickListener(this::openBrowserBanner);
            }
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Relies on setupAds having already ensured the shared preference store exists.
     */
    private void setupList() {
        binding.dataRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NativeAdAdapter(this);
        binding.dataRecyclerView.setAdapter(adapter);
        // Rows are set before the ad request so the list appears without waiting for the ad.
        adapter.setItems(loadBlogs());
        // Uses the same flag test as the network-banner branch of setupAds, so a native ad is
        // requested only when that banner is too.
        if (BVSM_WelcomeActivity.preferenceStore.isAppAds() && BVSM_WelcomeActivity.preferenceStore.isScreenAds()) {
            // A new loader is made per call. requireNonNull throws if no native unit id is stored.
            new NativeAdLoader().loadAd(this, Objects.requireNonNull(BVSM_WelcomeActivity.preferenceStore.getNativeAdsFour()), new NativeAdLoader.NativeAdLoadListener() {
                @Override
                public void onAdLoaded(NativeAd nativeAd, String ad) {
                    // Runs after setupList has returned, which is why the adapter is a field.
                    adapter.setNativeAd(nativeAd);
                }

                @Override
                public void onAdFailed(String error) {
                    // On failure the list keeps only the blog rows.
                    Log.e("##BVSM##BlogActivity", "onAdFailed: " + error);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BlogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before setupList, because it guarantees the preference store exists.
        setupAds();
        AnalyticsLogger.instance.logEvent(this, "bvsm_blog_screen", "opened");
        binding.toolbar.title.setText(R.string.title_blog);
        // The toolbar's back arrow behaves like the system back action.
        binding.toolbar.backButton.setOnClickListener(v -> onBackPressed());
        setupList();
    }
}
