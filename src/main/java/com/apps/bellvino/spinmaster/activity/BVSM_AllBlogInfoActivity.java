/*
 * Builds the blog entry screen: it inflates its binding, hands the native ad area to the base
 * class, logs one analytics event, sets up the toolbar, and fills the title and description from
 * the launching intent.
 */
package com.apps.bellvino.spinmaster.activity;

import android.os.Bundle;

import com.apps.bellvino.spinmaster.R;

import app.base.BaseActivity;
import app.core.AnalyticsLogger;
import app.ui.binding.AllBlogInfoBinding;

/**
 * Shows one entry of the all-blogs list from the extras NativeAdAdapter sends.
 */
public class BVSM_AllBlogInfoActivity extends BaseActivity {
    AllBlogInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AllBlogInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupNativeSlot(binding.nativeAds, binding.webNativeAd.getRoot(), binding.webNativeAd.adView);
        AnalyticsLogger.instance.logEvent(this, "bvsm_blog_info_screen", "opened");
        binding.toolbar.title.setText(R.string.title_blog);
        binding.toolbar.backButton.setOnClickListener(v -> onBackPressed());
        // The keys are case-sensitive and must match the sender; a missing extra gives null, which
        // setText shows as empty.
        binding.blTitle.setText(getIntent().getStringExtra("Title"));
        binding.blDescription.setText(getIntent().getStringExtra("Description"));
    }
}
