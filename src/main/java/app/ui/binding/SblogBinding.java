/*
 * Gives typed access to the views of the activity_sblog layout: a RecyclerView, a ProgressBar, ad
 * and placeholder frames, and two included sub-layouts. inflate creates the layout and passes its
 * root to bind. bind resolves the children in a fixed order, wraps toolbarInclude and webBanner in
 * their own binding classes, and builds the instance through the private constructor. Unlike the
 * other bindings here, the root is a CircularRevealLinearLayout, and getRoot returns that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.apps.bellvino.spinmaster.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public final class SblogBinding {
  @NonNull
  private final CircularRevealLinearLayout rootView;

  @NonNull
  public final FrameLayout adsFrameLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView dataRecyclerView;

  /**
   * This is looked up by id layoutOFBannerAds, so the field name differs in case from its id.
   */
  @NonNull
  public final CircularRevealLinearLayout layoutOfBannerAds;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout shimmerLayout;

  /**
   * This is a nested binding for the included toolbar layout; its children are reached through its
   * own fields.
   */
  @NonNull
  public final ToolbarIncludeBinding toolbarInclude;

  /**
   * This is a nested binding for the included webBanner layout, built by WebBannerBinding.bind.
   */
  @NonNull
  public final WebBannerBinding webBanner;

  private SblogBinding(@NonNull CircularRevealLinearLayout rootView,
      @NonNull FrameLayout adsFrameLayout, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView dataRecyclerView,
      @NonNull CircularRevealLinearLayout layoutOfBannerAds, @NonNull ProgressBar progress,
      @NonNull FrameLayout shimmerLayout, @NonNull ToolbarIncludeBinding toolbarInclude,
      @NonNull WebBannerBinding webBanner) {
    this.rootView = rootView;
    this.adsFrameLayout = adsFrameLayout;
    this.bottomLayout = bottomLayout;
    this.dataRecyclerView = dataRecyclerView;
    this.layoutOfBannerAds = layoutOfBannerAds;
    this.progress = progress;
    this.shimmerLayout = shimmerLayout;
    this.toolbarInclude = toolbarInclude;
    this.webBanner = webBanner;
  }

  @NonNull
  public CircularRevealLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SblogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SblogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attachment happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sblog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SblogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups stop at the first null, leaving id set to that view's resource id for the error
    // message.
    missingId: {
      id = R.id.adsFrameLayout;
      FrameLayout adsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dataRecyclerView;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.layoutOFBannerAds;
      CircularRevealLinearLayout layoutOfBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfBannerAds == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The nested bind throws for any missing child of the toolbar include, before
      // shimmerLayout's successors and webBanner are checked.
      ToolbarIncludeBinding binding_toolbarInclude = ToolbarIncludeBinding.bind(toolbarInclude);

      id = R.id.webBanner;
      View webBanner = ViewBindings.findChildViewById(rootView, id);
      if (webBanner == null) {
        break missingId;
      }
      // WebBannerBinding.bind reports its own missing children in the same way.
      WebBannerBinding binding_webBanner = WebBannerBinding.bind(webBanner);

      // The root is cast to CircularRevealLinearLayout, so a layout root of another class throws
      // ClassCastException here.
      return new SblogBinding((CircularRevealLinearLayout) rootView, adsFrameLayout, bottomLayout,
          dataRecyclerView, layoutOfBannerAds, progress, shimmerLayout, binding_toolbarInclude,
          binding_webBanner);
    }
    // This is reached only via a break; for example, a missing progress view yields a message
    // ending in the package-qualified name id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
