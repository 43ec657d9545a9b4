/*
 * Runs on launch. onCreate first puts a fresh preference store, counter store and native banner
 * loader into BVSM_WelcomeActivity's static fields, then asks ApiClient for the app data. Both the
 * success and the error callback end in openWelcome. On success, saveAppData first copies each
 * present JSON key into the store and may change customAdInterval. openWelcome starts preloading
 * an interstitial into the shared static loader when app ads are on, then starts the welcome
 * screen and finishes the splash.
 */
package com.apps.bellvino.spinmaster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.Consumer;

import ads.InterstitialAdLoader;
import ads.NativeBannerAdLoader;
import app.base.BaseActivity;
import app.core.AnalyticsLogger;
import app.core.ApiClient;
import app.core.CounterStore;
import app.core.PreferenceStore;

/**
 * The launcher. Fetches the app data, stores it, sets up the shared state and hands on to the
 * welcome screen. Without an answer the app goes on with what was stored before.
 */
public class BVSM_SplashActivity extends BaseActivity {
    /**
     * Visits between two automatic openings of the in-house ad page; the app data may change it.
     */
    public static int customAdInterval = 3;

    /**
     * Writes only when the key exists, so an absent key keeps the stored value. A value that is
     * neither a boolean nor the text true or false gives false.
     */
    private static void putFlag(JSONObject data, String key, Consumer<Boolean> setter) {
        if (data.has(key)) setter.accept(data.optBoolean(key));
    }

    /**
     * Writes only when the key exists; optString turns non-string values such as numbers into
     * their text form.
     */
    private static void putText(JSONObject data, String key, Consumer<String> setter) {
        if (data.has(key)) setter.accept(data.optString(key));
    }

    /**
     * Expects {"data":{...}}; each key is stored through the setter named after it.
     */
    private void saveAppData(String response) {
        try {
            // Throws JSONException if the response is not a JSON object or has no "data" object.
            // In that case nothing below runs, and every stored value stays as it was.
            JSONObject data = new JSONObject(response).getJSONObject("data");
            // Set in onCreate before the fetch starts, so it is non-null by the time the callback
            // runs.
            PreferenceStore store = BVSM_WelcomeActivity.preferenceStore;
            putFlag(data, "isActiveReview", store::setActiveReview);
            putFlag(data, "isAppAds", store::setAppAds);
            putFlag(data, "isAppBanner", store::setAppBanner);
            putFlag(data, "isAppOpen", store::setAppOpen);
            putFlag(data, "isAppUpdate", store::setAppUpdate);
            putFlag(data, "isScreenAds", store::setScreenAds);
            putFlag(data, "isSplashAds", store::setSplashAds);
            putFlag(data, "isRewardAds", store::setRewardAds);
            putText(data, "appEmail", store::setAppEmail);
            putText(data, "appGames", store::setAppGames);
            putText(data, "appPackage", store::setAppPackage);
            putText(data, "appPrivacy", store::setAppPrivacy);
            putText(data, "appStore", store::setAppStore);
            putText(data, "appTerms", store::setAppTerms);
            putText(data, "appUpdateButton", store::setAppUpdateButton);
            putText(data, "appUpdateDescription", store::setAppUpdateDescription);
            putText(data, "appUpdateTitle", store::setAppUpdateTitle);
            putText(data, "appUpdateUrl", store::setAppUpdateUrl);
            putText(data, "bannerAdsOne", store::setBannerAdsOne);
            putText(data, "bannerAdsTwo", store::setBannerAdsTwo);
            putText(data, "bannerAdsThree", store::setBannerAdsThree);
            putText(data, "bannerAdsFour", store::setBannerAdsFour);
            putText(data, "interstitialAdsOne", store::setInterstitialAdsOne);
            putText(data, "interstitialAdsTwo", store::setInterstitialAdsTwo);
            putText(data, "interstitialAdsThree", store::setInterstitialAdsThree);
            putText(data, "interstitialAdsFour", store::setInterstitialAdsFour);
            putText(data, "nativeAdsOne", store::setNativeAdsOne);
            putText(data, "nativeAdsTwo", store::setNativeAdsTwo);
            putText(data, "nativeAdsThree", store::setNativeAdsThree);
            putText(data, "nativeAdsFour", store::setNativeAdsFour);
            putText(data, "openAdsOne", store::setOpenAdsOne);
            putText(data, "openAdsTwo", store::setOpenAdsTwo);
            putText(data, "rewardsAdsOne", store::setRewardsAdsOne);
            putText(data, "rewardsAdsTwo", store::setRewardsAdsTwo);
            // A missing or non-numeric value keeps the current interval: "customAdInterval": 5
            // makes it 5, while "abc" leaves 3. The interval lives only in this static field, not
            // in the store, so each new process starts at 3 until the fetch answers.
            customAdInterval = data.optInt("customAdInterval", customAdInterval);
        } catch (JSONException e) {
            // The app continues with the values stored on earlier runs.
            Log.e("##BVSM##SplashActivity", "smSaveData: " + e.getMessage());
        }
    }

    private void openWelcome() {
        // Only the preload is started here, and the screen moves on without waiting. The loader
        // goes into the shared static field so later screens can show the ad; both callbacks only
        // log.
        if (BVSM_WelcomeActivity.preferenceStore.isAppAds()) {
            BVSM_WelcomeActivity.interstitialAdLoader = new InterstitialAdLoader();
            BVSM_WelcomeActivity.interstitialAdLoader.loadAd(this, BVSM_WelcomeActivity.preferenceStore.getInterstitialAdsOne(), new InterstitialAdLoader.InterstitialLoadListener() {
                @Override
                public void onAdLoaded(String ad) {
                    Log.e("##BVSM##SplashActivity", "onAdLoaded: " + ad);
                }

                @Override
                public void onAdFailed(String error) {
                    Log.e("##BVSM##SplashActivity", "onAdFailed: " + error);
                }
            });
        }
        // finish() removes the splash from the back stack, so back from the welcome screen does
        // not return here.
        startActivity(new Intent(this, BVSM_WelcomeActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces any existing store on every launch. It must exist before the fetch, since
        // saveAppData and openWelcome both read it.
        BVSM_WelcomeActivity.preferenceStore = new PreferenceStore(this);
        BVSM_WelcomeActivity.clickCounter = new CounterStore(this);
        BVSM_WelcomeActivity.nativeBannerAdLoader = new NativeBannerAdLoader();
        AnalyticsLogger.instance.logEvent(this, "bvsm_splash_screen", "opened");
        // Both paths call openWelcome, so the splash moves on once either a response or an error
        // arrives.
        ApiClient.instance.fetchViewApplicationData(this, new ApiClient.ResponseHandler() {
            @Override
            public void onSuccess(String response) {
                saveAppData(response);
                openWelcome();
            }

            @Override
            public void onError(VolleyError error) {
                Log.e("##BVSM##SplashActivity", "failure: " + error.getMessage());
                openWelcome();
            }
        });
    }
}
