/*
 * Sends one-parameter events to Firebase Analytics through a stateless singleton. Each call builds
 * a Bundle whose single parameter key equals the event name and holds the given string value.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogger {
   public static final AnalyticsLogger instance = new AnalyticsLogger();

   private AnalyticsLogger() {
   }

   /**
    * Adds a fixed prefix to the key. For example, suffix "open" becomes both the event name and
    * the parameter key "bvsm_open".
    */
   public final void logPrefixedEvent(Activity activity, String suffix, String value) {
      String fullKey = "bvsm_" + suffix;
      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
      Bundle params = new Bundle();
      params.putString(fullKey, value);
      firebaseAnalytics.logEvent(fullKey, params);
   }

   public final void logEvent(Activity activity, String key, String value) {
      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
      Bundle params = new Bundle();
      params.putString(key, value);
      firebaseAnalytics.logEvent(key, params);
   }
}
