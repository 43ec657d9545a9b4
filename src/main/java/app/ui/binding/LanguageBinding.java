/*
 * Gives typed access to the views of the activity_language layout: navigation controls, a list
 * view, ad containers and an included native-ad sub-layout. inflate creates the layout and passes
 * its root to bind, which resolves every required child in a fixed order, wraps the include with
 * LanguageNativeAdBinding, and builds the instance through the private constructor. The fields are
 * final and set once, so an instance stays tied to the one view tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.apps.bellvino.spinmaster.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LanguageBinding {
  @NonNull
  private final CircularRevealRelativeLayout rootView;

  /**
   * Several field names differ from their layout ids: backButton comes from backBtn, nextButton
   * from btnNext, languageList from lang_recycler and bannerAdsLayout from layoutOFBannerAds.
   * Renaming a field therefore does not change which view is looked up.
   */
  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final MaterialTextView blogName;

  @NonNull
  public final MaterialTextView nextButton;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final CircularRevealLinearLayout bannerAdsLayout;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final CircularRevealRelativeLayout toolbarLayout;

  /**
   * This uses LanguageNativeAdBinding for the webNativeAd include, while the other bindings here
   * use WebNativeAdBinding for the same id, so the included layouts must match their binding
   * class.
   */
  @NonNull
  public final LanguageNativeAdBinding webNativeAd;

  private LanguageBinding(@NonNull CircularRevealRelativeLayout rootView,
      @NonNull ShapeableImageView backButton, @NonNull MaterialTextView blogName,
      @NonNull MaterialTextView nextButton, @NonNull RecyclerView languageList,
      @NonNull CircularRevealLinearLayout bannerAdsLayout, @NonNull FrameLayout nativeAds,
      @NonNull CircularRevealRelativeLayout toolbarLayout,
      @NonNull LanguageNativeAdBinding webNativeAd) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.blogName = blogName;
    this.nextButton = nextButton;
    this.languageList = languageList;
    this.bannerAdsLayout = bannerAdsLayout;
    this.nativeAds = nativeAds;
    this.toolbarLayout = toolbarLayout;
    this.webNativeAd = webNativeAd;
  }

  @NonNull
  public CircularRevealRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root receives no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the layout root. addView adds it
    // afterwards, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order below, and the first one that returns null breaks out with id still
    // holding its resource id.
    missingId: {
      id = R.id.backBtn;
      ShapeableImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blogName;
      MaterialTextView blogName = ViewBindings.findChildViewById(rootView, id);
      if (blogName == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.lang_recycler;
      RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.layoutOFBannerAds;
      CircularRevealLinearLayout bannerAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsLayout == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CircularRevealRelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.webNativeAd;
      View webNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (webNativeAd == null) {
        break missingId;
      }
      // Any child missing inside the included layout makes the nested bind throw before this
      // constructor runs.
      LanguageNativeAdBinding binding_webNativeAd = LanguageNativeAdBinding.bind(webNativeAd);

      // The cast fails with ClassCastException if the layout root is not a
      // CircularRevealRelativeLayout.
      return new LanguageBinding((CircularRevealRelativeLayout) rootView, backButton, blogName,
          nextButton, languageList, bannerAdsLayout, nativeAds, toolbarLayout,
          binding_webNativeAd);
    }
    // For example, if btnNext is absent, id equals R.id.btnNext here and the message ends with its
    // package-qualified name, id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
