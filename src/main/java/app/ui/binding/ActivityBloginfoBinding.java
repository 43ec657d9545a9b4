/*
 * Inflates the activity_bloginfo layout and holds typed references to its required children,
 * including bindings for the included toolbar and web native ad layouts. inflate hands the new
 * root to bind, which finds each child by id. bind either returns a filled binding or throws
 * NullPointerException naming the first missing id. The fields are final and set once, so a
 * binding only reflects the view tree it was built from.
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
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityBloginfoBinding {
  /**
   * Exposed only through getRoot. bind casts the given root to CircularRevealRelativeLayout, so a
   * layout with another root type throws ClassCastException.
   */
  @NonNull
  private final CircularRevealRelativeLayout rootView;

  @NonNull
  public final MaterialTextView btnOpen;

  @NonNull
  public final MaterialTextView btnShare;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final CircularRevealLinearLayout layoutButton;

  @NonNull
  public final CircularRevealLinearLayout layoutOFBannerAds;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final MaterialTextView title;

  /**
   * Bound from the view with id toolbarInclude, not from an id named toolbar.
   */
  @NonNull
  public final ToolbarIncludeBinding toolbar;

  /**
   * Child binding built by WebNativeAdBinding.bind from the included webNativeAd view.
   */
  @NonNull
  public final WebNativeAdBinding webNativeAd;

  private ActivityBloginfoBinding(@NonNull CircularRevealRelativeLayout rootView,
      @NonNull MaterialTextView btnOpen, @NonNull MaterialTextView btnShare,
      @NonNull MaterialTextView date, @NonNull MaterialTextView description,
      @NonNull CircularRevealLinearLayout layoutButton,
      @NonNull CircularRevealLinearLayout layoutOFBannerAds, @NonNull FrameLayout nativeAds,
      @NonNull MaterialTextView title, @NonNull ToolbarIncludeBinding toolbar,
      @NonNull WebNativeAdBinding webNativeAd) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.btnShare = btnShare;
    this.date = date;
    this.description = description;
    this.layoutButton = layoutButton;
    this.layoutOFBannerAds = layoutOFBannerAds;
    this.nativeAds = nativeAds;
    this.title = title;
    this.toolbar = toolbar;
    this.webNativeAd = webNativeAd;
  }

  @NonNull
  public CircularRevealRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloginfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attach, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloginfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it without
    // adding the view. The add is done just below, and only when asked; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_bloginfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloginfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnOpen;
      MaterialTextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      CircularRevealLinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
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

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include root found above becomes the root of a nested binding, and its own checks run
      // before webNativeAd is looked up.
      ToolbarIncludeBinding toolbar = ToolbarIncludeBinding.bind(toolbarInclude);

      id = R.id.webNativeAd;
      View webNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (webNativeAd == null) {
        break missingId;
      }
      WebNativeAdBinding binding_webNativeAd = WebNativeAdBinding.bind(webNativeAd);

      return new ActivityBloginfoBinding((CircularRevealRelativeLayout) rootView, btnOpen, btnShare,
          date, description, layoutButton, layoutOFBannerAds, nativeAds, title, toolbar,
          binding_webNativeAd);
    }
    // Reached only through a break, with id holding the id that was not found. getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
