/*
 * Gives typed access to the views of the activity_faqs layout, so callers reach them through
 * fields instead of repeated id lookups. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up each required child by id, wraps the included toolbar and native-ad
 * sub-layouts in their own binding classes, and hands everything to the private constructor.
 * Callers then use the public final fields and put getRoot() on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.apps.bellvino.spinmaster.R;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FaqsBinding {
  @NonNull
  private final CircularRevealRelativeLayout rootView;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ToolbarIncludeBinding toolbarInclude;

  @NonNull
  public final MaterialTextView txtFaqs;

  @NonNull
  public final WebNativeAdBinding webNativeAd;

  private FaqsBinding(@NonNull CircularRevealRelativeLayout rootView,
      @NonNull FrameLayout nativeAds, @NonNull NestedScrollView scrollview,
      @NonNull ToolbarIncludeBinding toolbarInclude, @NonNull MaterialTextView txtFaqs,
      @NonNull WebNativeAdBinding webNativeAd) {
    this.rootView = rootView;
    this.nativeAds = nativeAds;
    this.scrollview = scrollview;
    this.toolbarInclude = toolbarInclude;
    this.txtFaqs = txtFaqs;
    this.webNativeAd = webNativeAd;
  }

  @NonNull
  public CircularRevealRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // still returning the layout root itself. Attaching is then done by hand, which is why parent
    // must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to the nested bind, which throws the same
      // way for its own missing children. That failure is raised before txtFaqs and webNativeAd
      // are even checked.
      ToolbarIncludeBinding binding_toolbarInclude = ToolbarIncludeBinding.bind(toolbarInclude);

      id = R.id.txtFaqs;
      MaterialTextView txtFaqs = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqs == null) {
        break missingId;
      }

      id = R.id.webNativeAd;
      View webNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (webNativeAd == null) {
        break missingId;
      }
      WebNativeAdBinding binding_webNativeAd = WebNativeAdBinding.bind(webNativeAd);

      // The root is cast, so a layout whose root is another view class fails here with
      // ClassCastException.
      return new FaqsBinding((CircularRevealRelativeLayout) rootView, nativeAds, scrollview,
          binding_toolbarInclude, txtFaqs, binding_webNativeAd);
    }
    // This is reached only through a break; for example, a missing txtFaqs gives the resource's
    // full package-qualified name ending in id/txtFaqs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
