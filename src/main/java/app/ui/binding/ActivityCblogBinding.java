/*
 * Binds the activity_cblog layout: a RecyclerView with a progress bar, ad frames, a bottom layout,
 * and bindings for the included toolbar and web banner. inflate builds the tree and calls bind.
 * bind looks up each required child by id, binds the two included layouts through their own bind
 * methods and returns the filled binding. The first child not found makes it throw
 * NullPointerException with that id's resource name. Its fields match those of BlogBinding, plus
 * the progress bar.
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

import com.apps.bellvino.spinmaster.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityCblogBinding {
  @NonNull
  private final CircularRevealLinearLayout rootView;

  @NonNull
  public final FrameLayout adsFrameLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final CircularRevealLinearLayout layoutOFBannerAds;

  /**
   * Required like every other child, so a layout without an id named progress fails bind.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout shimmerLayout;

  /**
   * Filled from the view with id toolbarInclude.
   */
  @NonNull
  public final ToolbarIncludeBinding toolbar;

  /**
   * Nested binding for the included webBanner view.
   */
  @NonNull
  public final WebBannerBinding webBanner;

  /**
   * Only bind calls this, after all eight children have been found.
   */
  private ActivityCblogBinding(@NonNull CircularRevealLinearLayout rootView,
      @NonNull FrameLayout adsFrameLayout, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView dataRecyclerView, @NonNull CircularRevealLinearLayout layoutOFBannerAds,
      @NonNull ProgressBar progress, @NonNull FrameLayout shimmerLayout,
      @NonNull ToolbarIncludeBinding toolbar, @NonNull WebBannerBinding webBanner) {
    this.rootView = rootView;
    this.adsFrameLayout = adsFrameLayout;
    this.bottomLayout = bottomLayout;
    this.dataRecyclerView = dataRecyclerView;
    this.layoutOFBannerAds = layoutOFBannerAds;
    this.progress = progress;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.webBanner = webBanner;
  }

  @NonNull
  public CircularRevealLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCblogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCblogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The explicit addView below does the attaching, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_cblog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCblogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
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
      CircularRevealLinearLayout layoutOFBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutOFBannerAds == null) {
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
      // The include root becomes the root of a ToolbarIncludeBinding before the webBanner lookup
      // runs.
      ToolbarIncludeBinding toolbar = ToolbarIncludeBinding.bind(toolbarInclude);

      id = R.id.webBanner;
      View webBanner = ViewBindings.findChildViewById(rootView, id);
      if (webBanner == null) {
        break missingId;
      }
      WebBannerBinding binding_webBanner = WebBannerBinding.bind(webBanner);

      // The root is cast to CircularRevealLinearLayout, so any other root type throws
      // ClassCastException here.
      return new ActivityCblogBinding((CircularRevealLinearLayout) rootView, adsFrameLayout,
          bottomLayout, dataRecyclerView, layoutOFBannerAds, progress, shimmerLayout, toolbar,
          binding_webBanner);
    }
    // Only reached by a break; id names the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
