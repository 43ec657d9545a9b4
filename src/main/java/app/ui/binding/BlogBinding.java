/*
 * Binds the activity_blog layout: a RecyclerView, two FrameLayouts, a bottom layout, a banner ad
 * container, and bindings for the included toolbar and web banner. inflate creates the view tree
 * and calls bind. bind looks up each required child by id and builds the two nested bindings, and
 * any child not found stops it with a NullPointerException naming that id. The root must be a
 * CircularRevealLinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.bellvino.spinmaster.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the same set of views as ActivityCblogBinding minus its progress bar. A layout with extra
 * views still binds, since only these ids are checked.
 */
public final class BlogBinding {
  @NonNull
  private final CircularRevealLinearLayout rootView;

  @NonNull
  public final FrameLayout adsFrameLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * bind fails if no view in the tree has the dataRecyclerView id.
   */
  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final CircularRevealLinearLayout layoutOFBannerAds;

  @NonNull
  public final FrameLayout shimmerLayout;

  /**
   * Filled from the include with id toolbarInclude rather than from an id named toolbar.
   */
  @NonNull
  public final ToolbarIncludeBinding toolbar;

  @NonNull
  public final WebBannerBinding webBanner;

  private BlogBinding(@NonNull CircularRevealLinearLayout rootView,
      @NonNull FrameLayout adsFrameLayout, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView dataRecyclerView, @NonNull CircularRevealLinearLayout layoutOFBannerAds,
      @NonNull FrameLayout shimmerLayout, @NonNull ToolbarIncludeBinding toolbar,
      @NonNull WebBannerBinding webBanner) {
    this.rootView = rootView;
    this.adsFrameLayout = adsFrameLayout;
    this.bottomLayout = bottomLayout;
    this.dataRecyclerView = dataRecyclerView;
    this.layoutOFBannerAds = layoutOFBannerAds;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.webBanner = webBanner;
  }

  @NonNull
  public CircularRevealLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only informs the inflated root's layout params here. Attaching, when asked, is the
    // explicit addView below, which throws on a null parent.
    View root = inflater.inflate(R.layout.activity_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogBinding bind(@NonNull View rootView) {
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
      // The included root is bound on its own, so the toolbar binding exists before the webBanner
      // lookup.
      ToolbarIncludeBinding toolbar = ToolbarIncludeBinding.bind(toolbarInclude);

      id = R.id.webBanner;
      View webBanner = ViewBindings.findChildViewById(rootView, id);
      if (webBanner == null) {
        break missingId;
      }
      WebBannerBinding binding_webBanner = WebBannerBinding.bind(webBanner);

      // All seven lookups succeeded; the root cast throws ClassCastException for another root
      // type.
      return new BlogBinding((CircularRevealLinearLayout) rootView, adsFrameLayout, bottomLayout,
          dataRecyclerView, layoutOFBannerAds, shimmerLayout, toolbar, binding_webBanner);
    }
    // Only reached by a break, with id still set to the child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
