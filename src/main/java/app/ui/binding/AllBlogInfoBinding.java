/*
 * Binds the activity_all_bloginfo layout: title and description text views, a banner ad container,
 * a native ad frame, and bindings for the included toolbar and web native ad. inflate creates the
 * tree and passes it to bind. bind finds each required child by id in turn, builds the two
 * included bindings and returns the result. The first child not found throws NullPointerException
 * with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apps.bellvino.spinmaster.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and non-null once bind returns, and there is no way to rebind the object to
 * another view.
 */
public final class AllBlogInfoBinding {
  @NonNull
  private final CircularRevealLinearLayout rootView;

  @NonNull
  public final MaterialTextView blDescription;

  @NonNull
  public final MaterialTextView blTitle;

  @NonNull
  public final CircularRevealLinearLayout layoutOFBannerAds;

  @NonNull
  public final FrameLayout nativeAds;

  /**
   * Taken from the view whose id is toolbarInclude.
   */
  @NonNull
  public final ToolbarIncludeBinding toolbar;

  /**
   * Built by WebNativeAdBinding.bind from the webNativeAd include root.
   */
  @NonNull
  public final WebNativeAdBinding webNativeAd;

  private AllBlogInfoBinding(@NonNull CircularRevealLinearLayout rootView,
      @NonNull MaterialTextView blDescription, @NonNull MaterialTextView blTitle,
      @NonNull CircularRevealLinearLayout layoutOFBannerAds, @NonNull FrameLayout nativeAds,
      @NonNull ToolbarIncludeBinding toolbar, @NonNull WebNativeAdBinding webNativeAd) {
    this.rootView = rootView;
    this.blDescription = blDescription;
    this.blTitle = blTitle;
    this.layoutOFBannerAds = layoutOFBannerAds;
    this.nativeAds = nativeAds;
    this.toolbar = toolbar;
    this.webNativeAd = webNativeAd;
  }

  @NonNull
  public CircularRevealLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllBlogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot wherever it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllBlogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The class name differs from the layout it inflates, activity_all_bloginfo. attachToRoot
    // stays false so the attach below happens only on request; true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_all_bloginfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllBlogInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.blDescription;
      MaterialTextView blDescription = ViewBindings.findChildViewById(rootView, id);
      if (blDescription == null) {
        break missingId;
      }

      id = R.id.blTitle;
      MaterialTextView blTitle = ViewBindings.findChildViewById(rootView, id);
      if (blTitle == null) {
        break missingId;
      }

      id = R.id.layoutOFBannerAds;
      CircularRevealLinearLayout layoutOFBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutOFBannerAds == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarIncludeBinding toolbar = ToolbarIncludeBinding.bind(toolbarInclude);

      id = R.id.webNativeAd;
      View webNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (webNativeAd == null) {
        break missingId;
      }
      WebNativeAdBinding binding_webNativeAd = WebNativeAdBinding.bind(webNativeAd);

      // Reached only with all six children found; a root that is not a CircularRevealLinearLayout
      // throws ClassCastException.
      return new AllBlogInfoBinding((CircularRevealLinearLayout) rootView, blDescription, blTitle,
          layoutOFBannerAds, nativeAds, toolbar, binding_webNativeAd);
    }
    // id holds the lookup that failed, and getResourceName gives the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
