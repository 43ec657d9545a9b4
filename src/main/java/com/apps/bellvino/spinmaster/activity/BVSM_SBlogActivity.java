/*
 * Shows a list of blog entries fetched from the server, plus ad placements chosen from stored ad
 * flags. onCreate runs setupAds first, which creates the shared preference store if needed;
 * setupList and showInterstitial read that store later. It then starts the fetch and builds the
 * list. The fetch result goes through parseBlogs into blogItems and the adapter, and a row tap
 * passes its index back to openBlogDetail, which forwards that item's fields to the detail screen.
 * Ad loaders, counters and flags are static fields on the welcome activity, shared with other
 * screens.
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

import app.adapters.BlogAdapter;
import ads.BannerAdLoader;
import ads.InterstitialAdLoader;
import app.base.BaseActivity;
import app.ui.binding.SblogBinding;
import app.core.AnalyticsLogger;
import app.core.ApiClient;
import app.core.PreferenceStore;
import models.BlogItem2;
import nativeads.NativeAdLoader;

public class BVSM_SBlogActivity extends BaseActivity {
    SblogBinding binding;
    /**
     * Holds the rows last parsed. parseBlogs replaces it with a new list, and openBlogDetail reads
     * the tapped index against it. It starts empty, so a resume before any response shows no rows.
     */
    ArrayList<BlogItem2> blogItems = new ArrayList<>();
    /**
     * Created in setupList. parseBlogs and onResume both call it, so neither may run before
     * setupList.
     */
    private BlogAdapter blogAdapter;
    private NativeAdLoader nativeAdLoader;

    /**
     * Copies every field of the item at i into extras, with a fixed "Single" type. i comes from
     * the adapter's click callback and must be a valid index into blogItems, or get throws.
     */
    private void openBlogDetail(int i) {
        Intent intent = new Intent(BVSM_SBlogActivity.this, BVSM_BlogInfoActivity.class);
        intent.putExtra("type", "Single");
        intent.putExtra("cmId", blogItems.get(i).getId());
        intent.putExtra("cmTitle", blogItems.get(i).getTitle());
        intent.putExtra("cmDescription", blogItems.get(i).getDescription());
        intent.putExtra("cmAppSlug", blogItems.get(i).getAppSlug());
        intent.putExtra("cmAppUrl", blogItems.get(i).getAppUrl());
        intent.putExtra("cmAppWeb", blogItems.get(i).getAppWeb());
        intent.putExtra("cmWebSlug", blogItems.get(i).getWebSlug());
        intent.putExtra("cmDate", blogItems.get(i).getDate());
        intent.putExtra("cmTime", blogItems.get(i).getTime());
        intent.putExtra("cmStatus", blogItems.get(i).getStatus());
        intent.putExtra("appStatus", blogItems.get(i).getAppStatus());
        startActivity(intent);
    }

    private void openBrowserNative(View view) {
        Intent intent = new Intent(this, BrowserActivity.class);
        // inter is "false" for a tap on the placeholder, unlike the counter-driven open in
        // setupAds, which passes "true".
        intent.putExtra("inter", "false");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        AnalyticsLogger.instance.logPrefixedEvent(this, "custom_native", "on_click_open");
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * parseBlogs hides the spinner, and so does an error, which leaves the list as it was.
     */
    private void loadBlogs() {
        binding.progress.setVisibility(View.VISIBLE);
        // The spinner shown above stays visible until one of the two callbacks runs; only a
        // success changes the list.
        ApiClient.instance.fetchSpins(this, new ApiClient.ResponseHandler() {
            @Override
            public void onSuccess(String body) {
                parseBlogs(body);
            }

            @Override
            public void onError(VolleyError error) {
                Log.e("##BVSM##SBlogActivity", "failure: "+error.getMessage());
                binding.progress.setVisibility(View.GONE);
            }
        });
    }

    private void setupList() {
        binding.dataRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row taps are routed to openBlogDetail with the tapped position.
        blogAdapter = new BlogAdapter(this, this::openBlogDetail);
        binding.dataRecyclerView.setAdapter(blogAdapter);
        // Reads the shared store without a null check, relying on setupAds having run earlier in
        // onCreate. The native ad needs both the app-wide and the per-screen flag, and
        // requireNonNull throws if no native ad id is stored.
        if (BVSM_WelcomeActivity.preferenceStore.isAppAds() && BVSM_WelcomeActivity.preferenceStore.isScreenAds()) {
            nativeAdLoader = new NativeAdLoader();
            nativeAdLoader.loadAd(this, Objects.requireNonNull(BVSM_WelcomeActivity.preferenceStore.getNativeAdsThree()), new NativeAdLoader.NativeAdLoadListener() {
                @Override
                public void onAdFailed(String error) {
                    Log.e("##BVSM##SBlogActivity", "onAdFailed: "+error );
                }

                @Override
                public void onAdLoaded(NativeAd nativeAd,String msg) {
                    Log.e("##BVSM##SBlogActivity", "onAdLoaded: "+msg );
                    // The loaded ad goes to the adapter, which may receive it before or after the
                    // blog rows arrive.
                    blogAdapter.setNativeAd(nativeAd);
                }
            });
        }
    }

    private void setupAds() {
        try {
            // Created here if no earlier screen set it, because every later step here and in
            // setupList reads it.
            if (BVSM_WelcomeActivity.preferenceStore==null){
                BVSM_WelcomeActivity.preferenceStore = new PreferenceStore(this);
            }
            if (BVSM_WelcomeActivity.preferenceStore.isAppAds()) {
                if (BVSM_WelcomeActivity.preferenceStore.isScreenAds()) {
                    // The first visit shows an interstitial at once and clears the first-time
                    // flag. Later visits show one only when the static showInterstitial flag is
                    // set; that flag and the counter are cleared before showing.
                    if (Boolean.TRUE.equals(BVSM_WelcomeActivity.preferenceStore.getCheckedFirstTime())) {
                        showInterstitial();
                        BVSM_WelcomeActivity.preferenceStore.setCheckedFirstTime(false);
                    } else {
                        if (BVSM_WelcomeActivity.showInterstitial) {
                            BVSM_WelcomeActivity.showInterstitial = false;
                            BVSM_WelcomeActivity.interstitialCounter = 0;
                            showInterstitial();
                        }
                    }
                    // The banner loader is a static field created lazily by whichever screen needs
                    // it first.
                    if (BVSM_WelcomeActivity.bannerAdLoader==null){
                        BVSM_WelcomeActivity.bannerAdLoader = new BannerAdLoader();
                    }
                    BVSM_WelcomeActivity.bannerAdLoader.loadBanner(this, Objects.requireNonNull(BVSM_WelcomeActivity.preferenceStore.getBannerAdsOne()),
                            binding.shimmerLayout, binding.adsFrameLayout, R.layout.ad_banner_shimmer, new BannerAdLoader.BannerListener() {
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
                } else {
                    // Without screen ads, the web banner placeholder replaces the ad banner and
                    // opens the browser page on tap.
                    binding.webBanner.getRoot().setVisibility(View.VISIBLE);
                    binding.layoutOfBannerAds.setVisibility(View.GONE);
                    binding.webBanner.adView.setOnClickListener(this::openBrowserNative);
                    // Opens the custom interstitial page once the counter reaches the configured interval, then restarts the count
                    int adsIndex = BVSM_WelcomeActivity.clickCounter.getUniversalCounterOne();
                    // With an interval of 2, three visits store 1 and then 2, and the visit that
                    // finds 2 opens the page and stores 0. So the page opens once every interval
                    // plus one visits.
                    if (adsIndex == BVSM_SplashActivity.customAdInterval) {
                        Intent intent = new Intent(this, BrowserActivity.class);
                        intent.putExtra("inter", "true");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        AnalyticsLogger.instance.logPrefixedEvent(this, "custom_interstitial", "direct_url_open");
                        adsIndex = 0;
                    } else {
                        adsIndex++;
                    }
                    BVSM_WelcomeActivity.clickCounter.setUniversalCounterOne(adsIndex);
                }
            } else {
                // With app ads off, the whole bottom ad area is hidden.
                binding.bottomLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("##BVSM##SBlogActivity", "smSetAds: " + e.getMessage());
            // Any failure here, such as requireNonNull on a missing banner id, is logged and
            // rethrown, so it stops onCreate.
            throw new RuntimeException(e);
        }
    }

    /**
     * Every listed key must be present in each entry, or getString throws. If the body or the data
     * array fails to parse, blogItems keeps its earlier contents. If an entry fails mid-loop, the
     * rows parsed before it are kept. In every case the spinner is then hidden and the adapter
     * gets the list.
     */
    private void parseBlogs(String body) {
        try {
            JSONObject data = new JSONObject(body);
            JSONArray jsonArray = data.getJSONArray("data");
            blogItems = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String smCmId = jsonObject.getString("cm_id");
                String smCmTitle = jsonObject.getString("cm_title");
                String smCmDescription = jsonObject.getString("cm_description");
                String smCmAppSlug = jsonObject.getString("cm_app_slug");
                String smCmAppUrl = jsonObject.getString("cm_app_url");
                String smCmAppWeb = jsonObject.getString("cm_app_web");
                String smCmWebSlug = jsonObject.getString("cm_web_slug");
                String smCmDate = jsonObject.getString("cm_date");
                String smCmTime = jsonObject.getString("cm_time");
                String smCmStatus = jsonObject.getString("cm_status");
                String smAppStatus = jsonObject.getString("app_status");
                // The image comes from the launching intent's image extra, with a default
                // drawable, so all rows share one image.
                int smCmImg = getIntent().getIntExtra("image", R.drawable.ic_main_sblog);

                blogItems.add(new BlogItem2(smCmId, smCmTitle, smCmDescription, smCmAppSlug, smCmAppUrl, smCmAppWeb, smCmWebSlug, smCmDate, smCmTime, smCmStatus, smAppStatus, smCmImg));
            }
        } catch (JSONException e) {
            Log.e("##BVSM##SBlogActivity", "smSetData: " + e.getMessage());
            e.printStackTrace();
        }
        if (blogItems != null) {
            binding.progress.setVisibility(View.GONE);
            this.blogAdapter.setItems(blogItems);
        }
    }

    private void showInterstitial() {
        // Does nothing if no screen has created the interstitial loader yet.
        if (BVSM_WelcomeActivity.interstitialAdLoader != null) {
            BVSM_WelcomeActivity.interstitialAdLoader.showAd(this, R.raw.icon_box, new InterstitialAdLoader.InterstitialShowListener() {
                @Override
                public void onAdShowed(String shMsg) {
                    // After a show, clears the shared flag and counter and starts loading the next
                    // interstitial with the first interstitial id, so a later screen can show it.
                    // A failed show only logs and leaves the flag unchanged.
                    BVSM_WelcomeActivity.showInterstitial = false;
                    BVSM_WelcomeActivity.interstitialCounter = 0;
                    Log.e("##BVSM##SBlogActivity", "onAdShowed: ");
                    BVSM_WelcomeActivity.interstitialAdLoader.loadAd(BVSM_SBlogActivity.this, BVSM_WelcomeActivity.preferenceStore.getInterstitialAdsOne(), new InterstitialAdLoader.InterstitialLoadListener() {
                        @Override
                        public void onAdLoaded(String msg) {
                            Log.e("##BVSM##SBlogActivity", "onAdLoaded: ");
                        }

                        @Override
                        public void onAdFailed(String error) {
                            Log.e("##BVSM##SBlogActivity", "onAdFailed: " + error);
                        }
                    });
                }

                @Override
                public void onAdFailedToShow(String error) {
                    Log.e("##BVSM##SBlogActivity", "onAdFailedToShow: " + error);
                }
            });
        }
    }

    private void setupToolbar() {
        binding.toolbarInclude.title.setText(getResources().getText(R.string.title_sblog));
        binding.toolbarInclude.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SblogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setupAds must precede setupList and setupToolbar because it creates the shared store
        // that setupList reads.
        setupAds();
        AnalyticsLogger.instance.logEvent(this, "bvsm_sblog_screen", "opened");
        setupToolbar();
        // parseBlogs uses blogAdapter, which setupList creates on the next line, so the adapter
        // must exist by the time the response is handled.
        loadBlogs();
        setupList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pushes the current list again on every resume; before any response this is the initial
        // empty list.
        blogAdapter.setItems(blogItems);
    }
}
