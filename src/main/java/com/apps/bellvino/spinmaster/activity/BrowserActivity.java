package com.apps.bellvino.spinmaster.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.BaseActivity;
import app.core.AnalyticsLogger;
import app.core.PreferenceStore;
import app.ui.binding.ActivityBrowserBinding;

/**
 * The in-house web ad page: loads the games address from the app data.
 */
public class BrowserActivity extends BaseActivity {
    ActivityBrowserBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (BVSM_WelcomeActivity.preferenceStore == null) BVSM_WelcomeActivity.preferenceStore = new PreferenceStore(this);
        AnalyticsLogger.instance.logEvent(this, "bvsm_browser_screen", "opened");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The progress bar shows while a page loads and the bar shows the page's address.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.txtUrl.setText(url);
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        String url = BVSM_WelcomeActivity.preferenceStore.getAppGames();
        binding.txtUrl.setText(url);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webView.loadUrl(url);
        binding.btnRefresh.setOnClickListener(v -> binding.webView.reload());
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnClose.setOnClickListener(v -> finish());
    }

    /**
     * Goes back in the page history first, and leaves the screen only at its start.
     */
    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
