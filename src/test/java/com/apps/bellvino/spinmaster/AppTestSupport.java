package com.apps.bellvino.spinmaster;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.apps.bellvino.spinmaster.activity.BVSM_BlogInfoActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_SplashActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.core.ApiClient;
import app.core.PreferenceStore;
import host.ApiServer;

/**
 * Shared set-up: the process-wide state the app keeps in statics is reset before each test, as a
 * fresh process would have it, and the API stand-in can be started with a test's own data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected Application app;
    protected PreferenceStore prefs;
    private ApiServer server;

    @Before
    public void freshProcess() {
        app = RuntimeEnvironment.getApplication();
        BVSM_WelcomeActivity.preferenceStore = null;
        BVSM_WelcomeActivity.clickCounter = null;
        BVSM_WelcomeActivity.showInterstitial = false;
        BVSM_WelcomeActivity.interstitialCounter = 0;
        BVSM_WelcomeActivity.bannerAdLoader = null;
        BVSM_WelcomeActivity.interstitialAdLoader = null;
        BVSM_WelcomeActivity.nativeAdManager = null;
        BVSM_WelcomeActivity.nativeBannerAdLoader = null;
        BVSM_SplashActivity.customAdInterval = 3;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Locale.setDefault(Locale.ENGLISH);
        prefs = new PreferenceStore(app);
        // Every phone has one; the app sends it with the app-data request.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** Starts the API stand-in with this data file content and points the app at it. */
    protected void serve(String json) throws IOException {
        Path file = Files.createTempFile("api", ".json");
        Files.writeString(file, json);
        server = ApiServer.start(file);
        pointApiAt(server.baseUrl());
    }

    /** Points the app at an address where no server listens. */
    protected void serverDown() throws IOException {
        serve("{}");
        server.stop();
        server = null;
    }

    private static void pointApiAt(String base) {
        System.setProperty("spinmaster.api.base", base);
        ApiClient.instance = new ApiClient();
    }

    /** One coins or spins entry as the API sends it. */
    protected static String entry(String id, String appStatus) {
        return "{\"cm_id\":\"" + id + "\",\"cm_title\":\"Title " + id + "\",\"cm_description\":\"About " + id
                + "\",\"cm_app_slug\":\"s" + id + "\",\"cm_app_url\":\"https://example.com/app/" + id
                + "\",\"cm_app_web\":\"https://example.com/web/" + id + "\",\"cm_web_slug\":\"https://example.com/go/" + id
                + "\",\"cm_date\":\"1 Dec\",\"cm_time\":\"10:00\",\"cm_status\":\"1\",\"app_status\":\"" + appStatus + "\"}";
    }

    /** The extras a list screen sends to the detail screen for entry 101. */
    protected Intent detail(String type, String appStatus) {
        return new Intent(app, BVSM_BlogInfoActivity.class).putExtra("type", type).putExtra("cmId", "101")
                .putExtra("cmTitle", "Free coins").putExtra("cmDescription", "Collect them today")
                .putExtra("cmAppUrl", "https://example.com/app/101").putExtra("cmAppWeb", "https://example.com/web/101")
                .putExtra("cmWebSlug", "https://example.com/go/101").putExtra("cmDate", "1 Dec")
                .putExtra("cmTime", "10:00").putExtra("appStatus", appStatus);
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    protected void ads(boolean appAds, boolean screenAds) {
        prefs.setAppAds(appAds);
        prefs.setScreenAds(screenAds);
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A finger's tap: down and up at the view's centre, dispatched from the window's root view. */
    protected static void tap(View view) {
        shadowOf(getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    protected static Intent next(Activity activity) {
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static Intent assertStarted(Activity activity, Class<?> screen) {
        Intent intent = next(activity);
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
