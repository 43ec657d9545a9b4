/*
 * Maps one private SharedPreferences file onto typed getters and setters for feature flags, ad
 * unit strings, app links, update-dialog text, language and theme. Each setter opens its own
 * editor, writes one key and calls apply. The new value is readable through this object at once,
 * while the disk write finishes in the background. Getters fall back to a default when a key was
 * never written, and most string getters fall back to their own key name. A caller can therefore
 * spot an unset value by comparing it with the key. Several keys have a setter here but no getter.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

public final class PreferenceStore {
   /**
    * Kept only so showToast can build a Toast; the constructor reads preferences through its
    * parameter directly.
    */
   private final Context context;

   /**
    * Backed by the file "prefFile" in private mode. Every store opened with that name in the same
    * process shares one in-memory copy, so writes from another PreferenceStore instance are seen
    * here too.
    */
   private final SharedPreferences prefs;

   public PreferenceStore(final Context context) {
      this.context = context;
      this.prefs = context.getSharedPreferences("prefFile", Context.MODE_PRIVATE);
   }

   /**
    * Writes "isActiveReview", a key that no getter in this class reads back.
    */
   public final void setActiveReview(boolean activeReview) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("isActiveReview", activeReview);
      editor.apply();
   }

   /**
    * apply returns before the data reaches disk, so isAppAds sees the new value immediately, but a
    * process killed right away may lose the write.
    */
   public final void setAppAds(boolean appAds) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("isAppAds", appAds);
      editor.apply();
   }

   /**
    * Defaults to false, so a flag that was never written reads as off.
    */
   public final boolean isAppAds() {
      return prefs.getBoolean("isAppAds", false);
   }

   /**
    * "isAppBanner" is stored, but this class has no matching getter.
    */
   public final void setAppBanner(boolean appBanner) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("isAppBanner", appBanner);
      editor.apply();
   }

   public final void setAppOpen(boolean appOpen) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("isAppOpen", appOpen);
      editor.apply();
   }

   /**
    * Defaults to false until setAppOpen(true) has run.
    */
   public final boolean isAppOpen() {
      return prefs.getBoolean("isAppOpen", false);
   }

   public final void setAppUpdate(boolean appUpdate) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("isAppUpdate", appUpdate);
      editor.apply();
   }

   /**
    * Defaults to false until setAppUpdate(true) has run.
    */
   public final boolean isAppUpdate() {
      return prefs.getBoolean("isAppUpdate", false);
   }

   /**
    * Defaults to true, unlike the other flags. It returns true until setCheckedFirstTime(false) is
    * written, then false from then on. The primitive result is boxed into Boolean.
    */
   public final Boolean getCheckedFirstTime() {
      return prefs.getBoolean("isCheckedFirstTime", true);
   }

   public final void setScreenAds(boolean screenAds) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("isScreenAds", screenAds);
      editor.apply();
   }

   /**
    * Defaults to false when the key is absent.
    */
   public final boolean isScreenAds() {
      return prefs.getBoolean("isScreenAds", false);
   }

   public final void setSplashAds(boolean splashAds) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("isSplashAds", splashAds);
      editor.apply();
   }

   /**
    * Defaults to false when the key is absent.
    */
   public final boolean isSplashAds() {
      return prefs.getBoolean("isSplashAds", false);
   }

   public final void setAppEmail(String email) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("appEmail", email);
      editor.apply();
   }

   public final void setAppGames(String games) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("appGames", games);
      editor.apply();
   }

   public final void setAppLanguage(String appLanguage) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("appLanguage", appLanguage);
      editor.apply();
   }

   /**
    * The Integer is unboxed for putInt, so a null argument throws NullPointerException before
    * anything is written.
    */
   public final void setAppLanguageNumber(Integer appLanguageNumber) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putInt("appLanguageNumber", appLanguageNumber);
      editor.apply();
   }

   public final void setAppPackage(String appPackage) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("appPackage", appPackage);
      editor.apply();
   }

   public final void setAppPrivacy(String appPrivacy) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("appPrivacy", appPrivacy);
      editor.apply();
   }

   /**
    * The Boolean is unboxed for putBoolean, so passing null throws NullPointerException and leaves
    * the stored value unchanged.
    */
   public final void setAppReviewed(Boolean appReviewed) {
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.putBoolean("appReviewed", appReviewed);
      editor.apply();
   }

   public final void setAppStore(String appStore) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("appStore", appStore);
      editor.apply();
   }

   public final void setAppTerms(String appTerms) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("appTerms", appTerms);
      editor.apply();
   }

   public final void setAppUpdateButton(String appUpdateButton) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("appUpdateButton", appUpdateButton);
      editor.apply();
   }

   public final void setAppUpdateDescription(String appUpdateDescription) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("appUpdateDescription", appUpdateDescription);
      editor.apply();
   }

   public final void setAppUpdateTitle(String appUpdateTitle) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("appUpdateTitle", appUpdateTitle);
      editor.apply();
   }

   public final void setAppUpdateUrl(String appUpdateUrl) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("appUpdateUrl", appUpdateUrl);
      editor.apply();
   }

   /**
    * Shows a short toast using the stored context and touches no preferences.
    */
   public final void showToast(String message) {
      Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
   }

   /**
    * "bannerAdsFour" has a setter but no getter in this class.
    */
   public final void setBannerAdsFour(String bannerAdsFour) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("bannerAdsFour", bannerAdsFour);
      editor.apply();
   }

   /**
    * Falls back to the literal "appEmail" rather than null or an empty string. An unset email
    * therefore reads as the key name itself.
    */
   public final String getAppEmail() {
      return prefs.getString("appEmail", "appEmail");
   }

   public final void setBannerAdsOne(String bannerAdsOne) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("bannerAdsOne", bannerAdsOne);
      editor.apply();
   }

   public final String getAppGames() {
      return prefs.getString("appGames", "appGames");
   }

   public final void setBannerAdsThree(String bannerAdsThree) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("bannerAdsThree", bannerAdsThree);
      editor.apply();
   }

   /**
    * Defaults to "English" instead of the key name, unlike most string getters here.
    */
   public final String getAppLanguage() {
      return prefs.getString("appLanguage", "English");
   }

   /**
    * "bannerAdsTwo" is written here, but only bannerAdsOne and bannerAdsThree are read back by
    * this class.
    */
   public final void setBannerAdsTwo(String bannerAdsTwo) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("bannerAdsTwo", bannerAdsTwo);
      editor.apply();
   }

   /**
    * Returns 0 when setAppLanguageNumber has never run. The int is boxed into Integer.
    */
   public final Integer getAppLanguageNumber() {
      return prefs.getInt("appLanguageNumber", 0);
   }

   /**
    * A null argument throws on unboxing. Writing false is what makes getCheckedFirstTime stop
    * returning its default of true.
    */
   public final void setCheckedFirstTime(Boolean checkedFirstTime) {
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.putBoolean("isCheckedFirstTime", checkedFirstTime);
      editor.apply();
   }

   public final String getAppPackage() {
      return prefs.getString("appPackage", "appPackage");
   }

   /**
    * A null argument throws on unboxing. getCheckedIn reads this key back with a default of false.
    */
   public final void setCheckedIn(Boolean checkedIn) {
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.putBoolean("checkedIn", checkedIn);
      editor.apply();
   }

   public final String getAppPrivacy() {
      return prefs.getString("appPrivacy", "appPrivacy");
   }

   public final void setInterstitialAdsFour(String interstitialAdsFour) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("interstitialAdsFour", interstitialAdsFour);
      editor.apply();
   }

   /**
    * Defaults to false, so an app counts as not reviewed until setAppReviewed(true) has run.
    */
   public final Boolean getAppReviewed() {
      return prefs.getBoolean("appReviewed", false);
   }

   public final void setInterstitialAdsOne(String interstitialAdsOne) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("interstitialAdsOne", interstitialAdsOne);
      editor.apply();
   }

   public final String getAppStore() {
      return prefs.getString("appStore", "appStore");
   }

   public final void setInterstitialAdsThree(String interstitialAdsThree) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("interstitialAdsThree", interstitialAdsThree);
      editor.apply();
   }

   public final String getAppTerms() {
      return prefs.getString("appTerms", "appTerms");
   }

   /**
    * "interstitialAdsTwo" has a setter but no getter in this class.
    */
   public final void setInterstitialAdsTwo(String interstitialAdsTwo) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("interstitialAdsTwo", interstitialAdsTwo);
      editor.apply();
   }

   /**
    * Like the other update-dialog getters, this falls back to its own key name when the value is
    * unset.
    */
   public final String getAppUpdateButton() {
      return prefs.getString("appUpdateButton", "appUpdateButton");
   }

   public final void setNativeAdsFour(String nativeAdsFour) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("nativeAdsFour", nativeAdsFour);
      editor.apply();
   }

   public final String getAppUpdateDescription() {
      return prefs.getString("appUpdateDescription", "appUpdateDescription");
   }

   public final void setNativeAdsOne(String nativeAdsOne) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("nativeAdsOne", nativeAdsOne);
      editor.apply();
   }

   public final String getAppUpdateTitle() {
      return prefs.getString("appUpdateTitle", "appUpdateTitle");
   }

   public final void setNativeAdsThree(String nativeAdsThree) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("nativeAdsThree", nativeAdsThree);
      editor.apply();
   }

   public final String getAppUpdateUrl() {
      return prefs.getString("appUpdateUrl", "appUpdateUrl");
   }

   /**
    * "nativeAdsTwo" is stored, but this class has no getter for it.
    */
   public final void setNativeAdsTwo(String nativeAdsTwo) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("nativeAdsTwo", nativeAdsTwo);
      editor.apply();
   }

   /**
    * Returns "bannerAdsOne" when nothing was stored, so callers should compare against that string
    * before using the value as an ad unit.
    */
   public final String getBannerAdsOne() {
      return prefs.getString("bannerAdsOne", "bannerAdsOne");
   }

   public final void setOpenAdsOne(String openAdsOne) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("openAdsOne", openAdsOne);
      editor.apply();
   }

   public final String getBannerAdsThree() {
      return prefs.getString("bannerAdsThree", "bannerAdsThree");
   }

   /**
    * "openAdsTwo" has no getter here; only openAdsOne is read back.
    */
   public final void setOpenAdsTwo(String openAdsTwo) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("openAdsTwo", openAdsTwo);
      editor.apply();
   }

   /**
    * Defaults to false when setCheckedIn has never run.
    */
   public final Boolean getCheckedIn() {
      return prefs.getBoolean("checkedIn", false);
   }

   /**
    * "isRewardAds" is written but not read back by any getter in this class.
    */
   public final void setRewardAds(boolean rewardAds) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("isRewardAds", rewardAds);
      editor.apply();
   }

   public final String getInterstitialAdsFour() {
      return prefs.getString("interstitialAdsFour", "interstitialAdsFour");
   }

   /**
    * Neither rewards ad key has a getter in this class.
    */
   public final void setRewardsAdsOne(String rewardsAdsOne) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("rewardsAdsOne", rewardsAdsOne);
      editor.apply();
   }

   public final String getInterstitialAdsOne() {
      return prefs.getString("interstitialAdsOne", "interstitialAdsOne");
   }

   public final void setRewardsAdsTwo(String rewardsAdsTwo) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("rewardsAdsTwo", rewardsAdsTwo);
      editor.apply();
   }

   public final String getInterstitialAdsThree() {
      return prefs.getString("interstitialAdsThree", "interstitialAdsThree");
   }

   /**
    * A null argument throws on unboxing. getSelectLanguage reads the key back with a default of
    * false.
    */
   public final void setSelectLanguage(Boolean selectLanguage) {
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.putBoolean("selectLanguage", selectLanguage);
      editor.apply();
   }

   /**
    * "languageChanged" is written here but has no getter in this class.
    */
   public final void setLanguageChanged(Boolean languageChanged) {
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.putBoolean("languageChanged", languageChanged);
      editor.apply();
   }

   public final String getNativeAdsFour() {
      return prefs.getString("nativeAdsFour", "nativeAdsFour");
   }

   /**
    * This is the only key starting with a capital letter. Keys are case-sensitive, so
    * getAppThemeMode must keep the exact spelling "AppThemeMode".
    */
   public final void setAppThemeMode(String appThemeMode) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("AppThemeMode", appThemeMode);
      editor.apply();
   }

   /**
    * Returns "nativeAdsOne" as a fallback when unset.
    */
   public final String getNativeAdsOne() {
      return prefs.getString("nativeAdsOne", "nativeAdsOne");
   }

   public final String getNativeAdsThree() {
      return prefs.getString("nativeAdsThree", "nativeAdsThree");
   }

   /**
    * Falls back to the key name "openAdsOne" when unset.
    */
   public final String getOpenAdsOne() {
      return prefs.getString("openAdsOne", "openAdsOne");
   }

   /**
    * Defaults to false until setSelectLanguage(true) has run.
    */
   public final Boolean getSelectLanguage() {
      return prefs.getBoolean("selectLanguage", false);
   }

   /**
    * Defaults to "Default" rather than the key name when no theme was ever stored.
    */
   public final String getAppThemeMode() {
      return prefs.getString("AppThemeMode", "Default");
   }
}
