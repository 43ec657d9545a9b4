/*
 * An Application class that starts both ad SDKs when the process starts. onCreate keeps the
 * instance in a static field, then initializes Google Mobile Ads and Audience Network.
 */
package com.apps.bellvino.spinmaster.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import android.app.Application;

public final class BVSM_MasterClass extends Application {
    private static volatile BVSM_MasterClass instance;

    public static final Companion Companion = new Companion();

    /**
     * Set to true by the Mobile Ads initialization callback. It is volatile so that a read on any
     * thread sees that write.
     */
    private volatile boolean adsReady;

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @SuppressLint("HardwareIds")
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initAds();
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
    }

    private void initAds() {
        MobileAds.initialize(this, it -> onAdsInitialized(BVSM_MasterClass.this, it));
        AudienceNetworkAds.initialize(this);
    }

    private static final void onAdsInitialized(BVSM_MasterClass masterClass, InitializationStatus it) {
        masterClass.adsReady = true;
    }

    /**
     * An empty holder with a private constructor; its only instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {}
    }
}
