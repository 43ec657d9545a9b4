/*
 * Holds typed references to every view the settings screen code touches, taken from one inflated
 * activity_setting tree. bind looks the ids up one at a time in alphabetical order, which is also
 * the constructor's parameter order, and stops at the first one it cannot find. Three entries are
 * includes: the toolbar, the in-house banner and the in-house native card. For each include, bind
 * finds the included root by its include id and hands it to that layout's own binding, which
 * checks the views inside. Every field is final, so a new view tree needs a new inflate or bind
 * call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.apps.bellvino.spinmaster.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for activity_setting: the toolbar include, eight clickable rows with their labels, and
 * the ad area at the bottom (in-house native card and banner, network native banner and banner
 * containers).
 */
public final class SettingBinding {
  @NonNull
  private final CircularRevealLinearLayout rootView;

  /**
   * Lookups start from the layout root, not from adsLayout, so the ad slots are found wherever
   * they sit; this binding does not check that they are inside adsLayout.
   */
  @NonNull
  public final CircularRevealLinearLayout adsLayout;

  /**
   * This field, nativeBannerAds and shimmerContainer are the three FrameLayout holders; bind only
   * checks that they exist, not what they contain.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * btnTheme is the theme row and txtTheme is its label; the other seven rows pair with their
   * labels the same way by name, such as privacyLayout with txtPrivacy.
   */
  @NonNull
  public final CircularRevealLinearLayout btnTheme;

  @NonNull
  public final CircularRevealLinearLayout feedbackLayout;

  @NonNull
  public final CircularRevealLinearLayout language;

  /**
   * bannerContainer is looked up separately from this wrapper, so nothing here checks that one
   * sits inside the other.
   */
  @NonNull
  public final CircularRevealLinearLayout layoutBannerAds;

  @NonNull
  public final CircularRevealLinearLayout moreLayout;

  @NonNull
  public final FrameLayout nativeBannerAds;

  @NonNull
  public final CircularRevealLinearLayout privacyLayout;

  @NonNull
  public final CircularRevealLinearLayout rateUsLayout;

  @NonNull
  public final CircularRevealLinearLayout shareAppLayout;

  @NonNull
  public final FrameLayout shimmerContainer;

  @NonNull
  public final CircularRevealLinearLayout termsLayout;

  /**
   * Nested binding, so the back button and title are reached as toolbarInclude.backButton and
   * toolbarInclude.title.
   */
  @NonNull
  public final ToolbarIncludeBinding toolbarInclude;

  @NonNull
  public final MaterialTextView txtFeedback;

  @NonNull
  public final MaterialTextView txtLanguage;

  @NonNull
  public final MaterialTextView txtMore;

  @NonNull
  public final MaterialTextView txtPrivacy;

  @NonNull
  public final MaterialTextView txtRate;

  @NonNull
  public final MaterialTextView txtShare;

  @NonNull
  public final MaterialTextView txtTerms;

  @NonNull
  public final MaterialTextView txtTheme;

  /**
   * webBanner and webNativeAd each expose an adView, and the two are different views, since each
   * nested bind searches only under its own included root.
   */
  @NonNull
  public final WebBannerBinding webBanner;

  @NonNull
  public final WebNativeAdBinding webNativeAd;

  /**
   * Many parameters share a type, so swapping two of them, such as privacyLayout and rateUsLayout,
   * still compiles but points the fields at the wrong rows.
   */
  private SettingBinding(@NonNull CircularRevealLinearLayout rootView,
      @NonNull CircularRevealLinearLayout adsLayout, @NonNull FrameLayout bannerContainer,
      @NonNull CircularRevealLinearLayout btnTheme,
      @NonNull CircularRevealLinearLayout feedbackLayout,
      @NonNull CircularRevealLinearLayout language,
      @NonNull CircularRevealLinearLayout layoutBannerAds,
      @NonNull CircularRevealLinearLayout moreLayout, @NonNull FrameLayout nativeBannerAds,
      @NonNull CircularRevealLinearLayout privacyLayout,
      @NonNull CircularRevealLinearLayout rateUsLayout,
      @NonNull CircularRevealLinearLayout shareAppLayout, @NonNull FrameLayout shimmerContainer,
      @NonNull CircularRevealLinearLayout termsLayout,
      @NonNull ToolbarIncludeBinding toolbarInclude, @NonNull MaterialTextView txtFeedback,
      @NonNull MaterialTextView txtLanguage, @NonNull MaterialTextView txtMore,
      @NonNull MaterialTextView txtPrivacy, @NonNull MaterialTextView txtRate,
      @NonNull MaterialTextView txtShare, @NonNull MaterialTextView txtTerms,
      @NonNull MaterialTextView txtTheme, @NonNull WebBannerBinding webBanner,
      @NonNull WebNativeAdBinding webNativeAd) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.bannerContainer = bannerContainer;
    this.btnTheme = btnTheme;
    this.feedbackLayout = feedbackLayout;
    this.language = language;
    this.layoutBannerAds = layoutBannerAds;
    this.moreLayout = moreLayout;
    this.nativeBannerAds = nativeBannerAds;
    this.privacyLayout = privacyLayout;
    this.rateUsLayout = rateUsLayout;
    this.shareAppLayout = shareAppLayout;
    this.shimmerContainer = shimmerContainer;
    this.termsLayout = termsLayout;
    this.toolbarInclude = toolbarInclude;
    this.txtFeedback = txtFeedback;
    this.txtLanguage = txtLanguage;
    this.txtMore = txtMore;
    this.txtPrivacy = txtPrivacy;
    this.txtRate = txtRate;
    this.txtShare = txtShare;
    this.txtTerms = txtTerms;
    this.txtTheme = txtTheme;
    this.webBanner = webBanner;
    this.webNativeAd = webNativeAd;
  }

  /**
   * Returns the same root that bind received, already cast to its layout class.
   */
  @NonNull
  public CircularRevealLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached: with no parent, the layout_ attributes on the XML root are not applied, and no
   * parent receives the view here.
   */
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs every listed id below rootView; extra views in the layout are ignored, and a missing one
   * throws.
   */
  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed check breaks here with id set to the missing one. For example, if both txtMore
    // and webBanner are absent, the message names txtMore, because txtMore is checked first.
    missingId: {
      id = R.id.adsLayout;
      CircularRevealLinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btnTheme;
      CircularRevealLinearLayout btnTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnTheme == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      CircularRevealLinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.language;
      CircularRevealLinearLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.layoutBannerAds;
      CircularRevealLinearLayout layoutBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerAds == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      CircularRevealLinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.nativeBannerAds;
      FrameLayout nativeBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerAds == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      CircularRevealLinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.rateUsLayout;
      CircularRevealLinearLayout rateUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLayout == null) {
        break missingId;
      }

      id = R.id.shareAppLayout;
      CircularRevealLinearLayout shareAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      FrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      CircularRevealLinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      // The include id sits on the included root, so it is found here like any other view and is
      // then bound as a whole.
      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Throws from ToolbarIncludeBinding.bind, naming backButton or title, if the included
      // toolbar lacks one, before any txt label is checked.
      ToolbarIncludeBinding binding_toolbarInclude = ToolbarIncludeBinding.bind(toolbarInclude);

      id = R.id.txtFeedback;
      MaterialTextView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      MaterialTextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtMore;
      MaterialTextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      MaterialTextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtRate;
      MaterialTextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txtShare;
      MaterialTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      MaterialTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txtTheme;
      MaterialTextView txtTheme = ViewBindings.findChildViewById(rootView, id);
      if (txtTheme == null) {
        break missingId;
      }

      id = R.id.webBanner;
      View webBanner = ViewBindings.findChildViewById(rootView, id);
      if (webBanner == null) {
        break missingId;
      }
      // Same two-step pattern as the toolbar: a missing adView inside the banner throws here,
      // before webNativeAd is looked up.
      WebBannerBinding binding_webBanner = WebBannerBinding.bind(webBanner);

      id = R.id.webNativeAd;
      View webNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (webNativeAd == null) {
        break missingId;
      }
      // This is the last lookup; reaching the line after it means all twenty-four views and
      // includes were found.
      WebNativeAdBinding binding_webNativeAd = WebNativeAdBinding.bind(webNativeAd);

      // Throws ClassCastException unless the layout root is a CircularRevealLinearLayout.
      return new SettingBinding((CircularRevealLinearLayout) rootView, adsLayout, bannerContainer,
          btnTheme, feedbackLayout, language, layoutBannerAds, moreLayout, nativeBannerAds,
          privacyLayout, rateUsLayout, shareAppLayout, shimmerContainer, termsLayout,
          binding_toolbarInclude, txtFeedback, txtLanguage, txtMore, txtPrivacy, txtRate, txtShare,
          txtTerms, txtTheme, binding_webBanner, binding_webNativeAd);
    }
    // Runs only after a break, with id naming the failed lookup; getResourceName gives the full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
