/*
 * Fetches the Common blog list from the server, shows it in a RecyclerView and opens
 * BVSM_BlogInfoActivity for a tapped row. onCreate sets up ads, logs the screen and sets the
 * title. It then starts the fetch and builds the adapter; the fetch's success handler parses the
 * JSON into blogs and passes the list to that adapter. Ad flags and the click counter are shared
 * with other screens through static fields of BVSM_WelcomeActivity. The current list is pushed to
 * the adapter again on every onResume.
 */
package com.apps.bellvino.spinmaster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.apps.bellvino.spinmaster.R;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.ArticleAdapter;
import ads.BannerAdLoader;
import ads.InterstitialAdLoader;
import app.base.BaseActivity;
import app.ui.binding.ActivityCblogBinding;
import app.core.AnalyticsLogger;
import app.core.ApiClient;
import app.core.PreferenceStore;
import models.BlogItem2;
import nativeads.NativeAdLoader;

public class BVSM_CBlogActivity extends BaseActivity {
    ActivityCblogBinding binding;
    /**
     * parseBlogs replaces this list. openBlogInfo indexes it by the tapped position, so it must
     * hold the same items the adapter last received.
     */
    ArrayList<BlogItem2> blogs = new ArrayList<>();
    private ArticleAdapter adapter;
    /**
     * Created only when both app ads and screen ads are on; otherwise the adapter never receives a
     * native ad.
     */
    private NativeAdLoader nativeAdHelper;

    private void setupTitle() {
        binding.toolbar.title.setText(getResources().getText(R.string.title_cblog));
        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
    }

    /**
     * Copies the tapped item's fields into extras under the keys BVSM_BlogInfoActivity reads.
     * "type" is "Common", so that screen uses the Common title, saved-id list, insert method and
     * event name.
     */
    private void openBlogInfo(int position) {
        Intent intent = new Intent(BVSM_CBlogActivity.this, BVSM_BlogInfoActivity.class);
        intent.putExtra("type", "Common");
        intent.putExtra("cmId", blogs.get(position).getId());
        intent.putExtra("cmTitle", blogs.get(position).getTitle());
        intent.putExtra("cmDescription", blogs.get(position).getDescription());
        intent.putExtra("cmAppSlug", blogs.get(position).getAppSlug());
        intent.putExtra("cmAppUrl", blogs.get(position).getAppUrl());
        intent.putExtra("cmAppWeb", blogs.get(position).getAppWeb());
        intent.putExtra("cmWebSlug", blogs.get(position).getWebSlug());
        intent.putExtra("cmDate", blogs.get(position).getDate());
        intent.putExtra("cmTime", blogs.get(position).getTime());
        intent.putExtra("cmStatus", blogs.get(position).getStatus());
        intent.putExtra("appStatus", blogs.get(position).getAppStatus());
        startActivity(intent);
    }

    private void openBrowser(View view) {
        Intent intent = new Intent(BVSM_CBlogActivity.this, BrowserActivity.class);
        intent.putExtra("inter", "false");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AnalyticsLogger.instance.logPrefixedEvent(this, "custom_native", "on_click_open");
    }

    private void onBackClick(View view) {
        onBackPressed();
    }


    /**
     * The progress bar stays visible until parseBlogs runs. An error is logged and hides it.
     */
    private void loadBlogs() {
        binding.progress.setVisibility(View.VISIBLE);
        // The request completes later. parseBlogs uses adapter, which setupRecycler creates after
        // this call in onCreate, so the response must not be handled before onCreate has finished.
        ApiClient.instance.fetchCoins(this, new ApiClient.ResponseHandler() {
            @Override
            public void onSuccess(String response) {
                parseBlogs(response);
            }

            @Override
            public void onError(VolleyError error) {
                Log.e("##BVSM##CBlogActivity", "failure: " + error.getMessage());
                binding.progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Expects a "data" array of objects with eleven keys, cm_id through app_status. getString
     * throws JSONException on a missing key, which stops the loop but keeps items parsed before
     * it. If "data" itself is missing, blogs keeps its previous list, because the exception comes
     * before the reassignment.
     */
    private void parseBlogs(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            blogs = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String id = obj.getString("cm_id");
                String title = obj.getString("cm_title");
                String description = obj.getString("cm_description");
                String slug = obj.getString("cm_app_slug");
                String app_url = obj.getString("cm_app_url");
                String web_url = obj.getString("cm_app_web");
                String web_slug = obj.getString("cm_web_slug");
                String date = obj.getString("cm_date");
                String time = obj.getString("cm_time");
                String status = obj.getString("cm_status");
                String appStatus = obj.getString("app_status");
                // Every item gets the same image: the "image" extra if present, else
                // ic_main_cblog.
                BlogItem2 featuredArticle = new BlogItem2(id, title, description, slug, app_url, web_url, web_slug, date, time, status,appStatus, getIntent().getIntExtra("image", R.drawable.ic_main_cblog));
                blogs.add(featuredArticle);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (blogs != null) {
            // The progress bar is hidden and the list handed to the adapter even after a parse
            // error, so a partial list still shows.
            binding.progress.setVisibility(View.GONE);
            adapter.setItems(blogs);
        }
    }

    private void setupRecycler() {
        binding.dataRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ArticleAdapter(this, this::openBlogInfo);
        binding.dataRecyclerView.setAdapter(adapter);
        // This reads the shared PreferenceStore, which setupAds guarantees is non-null because it
        // runs earlier in onCreate. A loaded native ad is handed to the adapter.
        if (BVSM_WelcomeActivity.preferenceStore.isAppAds() && BVSM_WelcomeActivity.preferenceStore.isScreenAds()) {
            nativeAdHelper = new NativeAdLoader();
            nativeAdHelper.loadAd(this, Objects.requireNonNull(BVSM_WelcomeActivity.preferenceStore.getNativeAdsFour()), new NativeAdLoader.NativeAdLoadListener() {
                @Override
                public void onAdFailed(String error) {
                    Log.e("##BVSM##CBlogActivity", "onAdFailed: " + error);
                }

                @Override
                public void onAdLoaded(NativeAd nativeAd, String ad) {
                    Log.e("##BVSM##CBlogActivity", "onAdLoaded: " + ad);
                    adapter.setNativeAd(nativeAd);
                }
            });
        }
    }

    private void setupAds() {
        try {
            if (BVSM_WelcomeActivity.preferenceStore == null) BVSM_WelcomeActivity.preferenceStore = new PreferenceStore(this);
            if (BVSM_WelcomeActivity.preferenceStore.isAppAds()) {
                if (BVSM_WelcomeActivity.preferenceStore.isScreenAds()) {
                    // A TRUE first-time flag shows an interstitial and clears the flag, so this
                    // path runs once. Later visits show one only when showInterstitial is set,
                    // clearing it and the counter before showing.
                    if (Boolean.TRUE.equals(BVSM_WelcomeActivity.preferenceStore.getCheckedFirstTime())) {
                        showInterstitialAd();
                        BVSM_WelcomeActivity.preferenceStore.setCheckedFirstTime(Boolean.FALSE);
                    } else if (BVSM_WelcomeActivity.showInterstitial) {
                        BVSM_WelcomeActivity.showInterstitial = false;
                        BVSM_WelcomeActivity.interstitialCounter = 0;
                        showInterstitialAd();
                    }
                    if (BVSM_WelcomeActivity.bannerAdLoader == null) BVSM_WelcomeActivity.bannerAdLoader = new BannerAdLoader();
                    // The banner uses the third banner unit, with a shimmer placeholder in
                    // shimmerLayout and the ad in adsFrameLayout. The listener ignores every
                    // event.
                    BVSM_WelcomeActivity.bannerAdLoader.loadBanner(this,Objects.requireNonNull(BVSM_WelcomeActivity.preferenceStore.getBannerAdsThree()), binding.shimmerLayout, binding.adsFrameLayout, R.layout.ad_banner_shimmer, new BannerAdLoader.BannerListener() {
                        @Override
                        public void onAdLoaded(String message) {
                        }

                        @Override
                        public void onAdFailed(String error) {
                        }

                        @Override
                        public void onAdClosed() {
                        }

                        @Override
                        public void onAdOpened() {
                        }
                    });
                } else {
                    binding.webBanner.getRoot().setVisibility(View.VISIBLE);
                    binding.layoutOFBannerAds.setVisibility(View.GONE);
                    binding.webBanner.adView.setOnClickListener(this::openBrowser);
                    // Opens the browser once the counter reaches the interval, then starts counting again
                    int counter = BVSM_WelcomeActivity.clickCounter.getUniversalCounterOne();
                    // With customAdInterval 5, visits reading 0 through 4 store 1 through 5. The
                    // visit reading 5 opens BrowserActivity with inter "true" and stores 0. The
                    // new value is written back in both cases.
                    if (counter == BVSM_SplashActivity.customAdInterval) {
                        Intent intent = new Intent(BVSM_CBlogActivity.this, BrowserActivity.class);
                        intent.putExtra("inter", "true");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        AnalyticsLogger.instance.logPrefixedEvent(this, "custom_interstitial", "direct_url_open");
                        counter = 0;
                    } else {
                        counter++;
                    }
                    BVSM_WelcomeActivity.clickCounter.setUniversalCounterOne(counter);
                }

            } else {
                binding.layoutOFBannerAds.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any exception from the ad setup is logged and rethrown as RuntimeException, which
            // stops the activity.
            Log.e("##BVSM##CBlogActivity", "smSetAds: " + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCblogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setupAds must run before setupRecycler, because it creates the shared PreferenceStore
        // that setupRecycler reads.
        setupAds();
        AnalyticsLogger.instance.logEvent(this, "bvsm_cblog_screen", "opened");
        setupTitle();
        loadBlogs();
        setupRecycler();
    }

    private void showInterstitialAd() {
        // Nothing is shown when no loader exists yet, although the caller has already cleared the
        // first-time or showInterstitial flag. After a show, the flags reset and loading starts
        // with the third interstitial unit.
        if (BVSM_WelcomeActivity.interstitialAdLoader != null) {
            BVSM_WelcomeActivity.interstitialAdLoader.showAd(BVSM_CBlogActivity.this, R.raw.icon_box, new InterstitialAdLoader.InterstitialShowListener() {
                @Override
                public void onAdShowed(String status) {
                    BVSM_WelcomeActivity.showInterstitial = false;
                    BVSM_WelcomeActivity.interstitialCounter = 0;
                    Log.e("##BVSM##CBlogActivity", "onAdShowed: ");
                    BVSM_WelcomeActivity.interstitialAdLoader.loadAd(BVSM_CBlogActivity.this, BVSM_WelcomeActivity.preferenceStore.getInterstitialAdsThree(), new InterstitialAdLoader.InterstitialLoadListener() {
                        @Override
                        public void onAdFailed(String error) {
                            Log.e("##BVSM##CBlogActivity", "onAdFailed: " + error);

                        }

                        @Override
                        public void onAdLoaded(String ad) {
                            Log.e("##BVSM##CBlogActivity", "onAdLoaded: ");
                        }
                    });
                }

                @Override
                public void onAdFailedToShow(String error) {
                    Log.e("##BVSM##CBlogActivity", "onAdFailedToShow: " + error);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pushes the current list again each time the screen returns to the foreground, for
        // example after BVSM_BlogInfoActivity closes. The adapter already exists, since onResume
        // follows onCreate.
        adapter.setItems(blogs);
    }
}
