/*
 * Reads and writes integer counters in the private "CounterPreference" preferences file, and
 * stores a banner list as JSON in a separate "Banner" file. Every write goes through apply, which
 * updates memory at once and saves to disk in the background.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

import model.Banner;

public final class CounterStore {
    private final Context context;
    private final SharedPreferences prefs;

    public CounterStore(Context context) {
        this.context = context;
        // Opened once here and shared by all counter methods, while saveBanners opens its own
        // file.
        this.prefs = context.getSharedPreferences("CounterPreference", Context.MODE_PRIVATE);
    }

    public final void clear() {
        // Empties only CounterPreference; banners saved in the "Banner" file stay.
        this.prefs.edit().clear().apply();
    }

    public final int getUniversalCounterOne() {
        // Returns 0 until setUniversalCounterOne has stored a value, and again after clear.
        return this.prefs.getInt("universalCounterOne", 0);
    }

    public final void saveBanners(Context context, List<Banner> bannerList) {
        // Uses the passed context, not the field, and replaces the whole list under the single
        // "Banner" key each time.
        SharedPreferences sharedPreferences = context.getSharedPreferences("Banner", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("Banner", new Gson().toJson(bannerList));
        edit.apply();
    }

    public final void setReviewCounter(int reviewCounter) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("ReviewCounter", reviewCounter);
        editor.apply();
    }

    public final void setUniversalCounterFour(int universalCounterFour) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("universalCounterFour", universalCounterFour);
        editor.apply();
    }

    public final void setUniversalCounterOne(int universalCounterOne) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("universalCounterOne", universalCounterOne);
        editor.apply();
    }

    public final void setUniversalCounterThree(int universalCounterThree) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("universalCounterThree", universalCounterThree);
        editor.apply();
    }

    public final void setUniversalCounterTwo(int universalCounterTwo) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("universalCounterTwo", universalCounterTwo);
        editor.apply();
    }
}
