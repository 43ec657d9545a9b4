/*
 * Shows a fixed FAQ text from a string resource under a toolbar, with a native ad slot handed to
 * the base class's setupNativeSlot together with the in-house card's root and its clickable view.
 */
package com.apps.bellvino.spinmaster.activity;

import android.os.Bundle;

import com.apps.bellvino.spinmaster.R;

import app.base.BaseActivity;
import app.core.AnalyticsLogger;
import app.ui.binding.FaqsBinding;

public class BVSM_FaqsActivity extends BaseActivity {
    FaqsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FaqsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupNativeSlot(binding.nativeAds, binding.webNativeAd.getRoot(), binding.webNativeAd.adView);
        AnalyticsLogger.instance.logEvent(this, "bvsm_faqs_screen", "opened");
        binding.toolbarInclude.title.setText(R.string.title_faqs);
        binding.toolbarInclude.backButton.setOnClickListener(v -> onBackPressed());
        // Comes from a string resource, so it follows the app's active locale.
        binding.txtFaqs.setText(R.string.faqs_text);
    }
}
