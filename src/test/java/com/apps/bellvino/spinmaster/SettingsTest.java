/*
 * Sets addresses in the preference store, opens the settings screen and checks the intent each row
 * starts. It then drives the theme bottom sheet and checks the night mode set for each stored
 * theme name. Sheet icons are compared by drawable resource id, and the default night mode is
 * reset by the base before each test.
 */
package com.apps.bellvino.spinmaster;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;

import com.apps.bellvino.spinmaster.activity.BVSM_MainBlogActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_SelectLanguageActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_SettingActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

/** The settings rows, the theme sheet and the night mode each theme sets. */
public class SettingsTest extends AppTestSupport {

    /**
     * Clicks one row and returns the intent it started; this overloads the base class's tap(View)
     * with a different parameter list.
     */
    private static Intent tap(BVSM_SettingActivity screen, int row) {
        screen.findViewById(row).performClick();
        return next(screen);
    }

    /**
     * Returns the resource id the sheet's image was loaded from.
     */
    private static int image(Dialog sheet, int id) {
        return shadowOf(((ImageView) sheet.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void everyRowStartsWhatItNamesWithTheStoredAddress() {
        prefs.setAppPackage("com.example.pkg");
        prefs.setAppStore("https://example.com/more");
        prefs.setAppPrivacy("https://example.com/privacy");
        prefs.setAppTerms("https://example.com/terms");
        prefs.setAppEmail("help@example.com");
        BVSM_SettingActivity screen = start(BVSM_SettingActivity.class);

        assertEquals(BVSM_SelectLanguageActivity.class.getName(), tap(screen, R.id.language).getComponent().getClassName());
        // Rate and share build an http store details address from the stored package, while the
        // more, privacy and terms rows open the stored addresses unchanged.
        assertEquals("http://play.google.com/store/apps/details?id=com.example.pkg", tap(screen, R.id.rateUsLayout).getDataString());
        Intent share = tap(screen, R.id.shareAppLayout);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(app.getString(R.string.share_description) + "\nhttp://play.google.com/store/apps/details?id=com.example.pkg",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("https://example.com/more", tap(screen, R.id.moreLayout).getDataString());
        assertEquals("https://example.com/privacy", tap(screen, R.id.privacyLayout).getDataString());
        assertEquals("https://example.com/terms", tap(screen, R.id.termsLayout).getDataString());
        // Feedback sends an ACTION_SENDTO intent whose data is "mailto:" followed by the stored
        // email.
        Intent mail = tap(screen, R.id.feedbackLayout);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@example.com", mail.getDataString());
    }

    @Test
    public void themeSheetSavesAndAppliesTheChosenMode() {
        BVSM_SettingActivity screen = start(BVSM_SettingActivity.class);
        screen.findViewById(R.id.btnTheme).performClick();
        // Idling lets the sheet show before getLatestDialog reads it.
        shadowOf(getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // With no theme stored, the default option is the one marked as selected.
        assertEquals(R.drawable.ic_bot_mod_default_selected, image(sheet, R.id.imgDefault));
        // getThemeResId is called through reflection to confirm the sheet context carries the
        // bottom-sheet theme.
        assertEquals("the sheet's own theme", R.style.CustomBottomSheetDialogTheme_Info,
                (int) ReflectionHelpers.callInstanceMethod(sheet.getContext(), "getThemeResId"));
        // Choosing dark stores "Dark Mode" and sets MODE_NIGHT_YES globally, without any screen
        // needing to restart.
        sheet.findViewById(R.id.btnLayoutOfDark).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Dark Mode", prefs.getAppThemeMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void sheetMarksTheStoredModeAndLeavesTheOthersUnselected() {
        prefs.setAppThemeMode("Dark Mode");
        BVSM_SettingActivity screen = start(BVSM_SettingActivity.class);
        screen.findViewById(R.id.btnTheme).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(R.drawable.ic_bot_mod_dark_selected, image(sheet, R.id.imgDark));
        assertEquals(R.drawable.ic_bot_mod_light_unselected, image(sheet, R.id.imgLight));
        assertEquals(R.drawable.ic_bot_mod_default_unselected, image(sheet, R.id.imgDefault));
    }

    @Test
    public void eachStoredThemeSetsItsNightModeWhenAScreenResumes() {
        // Name to mode: "Light Mode" gives NO, "Dark Mode" gives YES and "Default" gives
        // FOLLOW_SYSTEM. Starting the main screen each time is what applies the stored name.
        String[] themes = {"Light Mode", "Dark Mode", "Default"};
        int[] modes = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};
        for (int i = 0; i < themes.length; i++) {
            prefs.setAppThemeMode(themes[i]);
            start(BVSM_MainBlogActivity.class);
            assertEquals(themes[i], modes[i], AppCompatDelegate.getDefaultNightMode());
        }
    }
}
