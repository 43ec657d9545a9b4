/*
 * Feeds data messages straight into the messaging service, set up with Robolectric, and reads the
 * resulting notification back from the shadow notification manager. A further test checks the
 * analytics events a list screen logs. For that test, FirebaseAnalytics.getInstance is replaced by
 * a Mockito static mock that returns a mock instance whose logEvent calls are captured.
 */
package com.apps.bellvino.spinmaster;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.apps.bellvino.spinmaster.activity.BVSM_CBlogActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_WelcomeActivity;
import com.apps.bellvino.spinmaster.utils.FirebaseService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;

import app.core.CounterStore;

/** Push notifications and analytics events. */
public class MessagingTest extends AppTestSupport {

    /**
     * Reads the notification posted under id 1; getNotification returns null if the service used
     * another id.
     */
    private Notification receive(RemoteMessage message) {
        Robolectric.setupService(FirebaseService.class).onMessageReceived(message);
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
    }

    @Test
    public void aDataMessageWithAUrlPostsANotificationThatOpensIt() {
        Notification shown = receive(new RemoteMessage.Builder("sender").addData("title", "New spins")
                .addData("message", "Ten links today").addData("url", "https://example.com/spins").build());
        assertEquals("New spins", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ten links today", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent returns the intent inside the pending intent, so the tap target can be
        // checked without sending it.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://example.com/spins", tap.getDataString());
    }

    @Test
    public void aDataMessageWithoutAUrlOpensTheWelcomeScreen() {
        // Without a "url" key, tapping the notification opens the welcome screen instead of a view
        // intent.
        Notification shown = receive(new RemoteMessage.Builder("sender").addData("title", "New coins")
                .addData("message", "Five links").build());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(BVSM_WelcomeActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void screensLogTheirOpeningAndInHouseAdClicks() {
        // App ads on, screen ads off. The base resets the click counter to null, so the test sets
        // a fresh one before the screen starts.
        ads(true, false);
        BVSM_WelcomeActivity.clickCounter = new CounterStore(app);
        FirebaseAnalytics analytics = mock(FirebaseAnalytics.class);
        // The static mock is active only inside this try-with-resources, so the screen has to be
        // started and clicked within it to receive the mock instance.
        try (MockedStatic<FirebaseAnalytics> firebase = mockStatic(FirebaseAnalytics.class)) {
            firebase.when(() -> FirebaseAnalytics.getInstance(any())).thenReturn(analytics);
            BVSM_CBlogActivity coins = start(BVSM_CBlogActivity.class);
            coins.findViewById(R.id.webBanner).findViewById(R.id.adView).performClick();

            ArgumentCaptor<Bundle> opened = ArgumentCaptor.forClass(Bundle.class);
            // Each event's bundle repeats the event name as its key: "opened" is logged for the
            // screen and "on_click_open" for the in-house ad click.
            verify(analytics).logEvent(eq("bvsm_cblog_screen"), opened.capture());
            assertEquals("opened", opened.getValue().getString("bvsm_cblog_screen"));
            ArgumentCaptor<Bundle> clicked = ArgumentCaptor.forClass(Bundle.class);
            verify(analytics).logEvent(eq("bvsm_custom_native"), clicked.capture());
            assertEquals("on_click_open", clicked.getValue().getString("bvsm_custom_native"));
        }
    }
}
