/*
 * Gives typed access to the views of the activity_main_blog layout: a title, four card buttons
 * with their text labels, a settings image, ad containers and a toolbar container. inflate creates
 * the layout and passes its root to bind. bind resolves fourteen children by id in a fixed order,
 * takes the root itself as rootLayout, and wraps only the webNativeAd include in a nested binding.
 * A missing child stops binding at the first failure with a NullPointerException naming that
 * view's resource.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class MainBlogBinding {
  @NonNull
  private final CircularRevealRelativeLayout rootView;

  @NonNull
  public final MaterialTextView blogName;

  @NonNull
  public final MaterialCardView btnBlog;

  @NonNull
  public final MaterialCardView btnCBlog;

  @NonNull
  public final MaterialCardView btnFaqs;

  @NonNull
  public final MaterialCardView btnSBlog;

  @NonNull
  public final ShapeableImageView btnSetting;

  /**
   * This is looked up by id layoutOFBannerAds; the field name differs in spelling and case.
   */
  @NonNull
  public final CircularRevealLinearLayout bannerAdsLayout;

  /**
   * This is the same object as rootView, exposed as a public field; it is not found by id.
   */
  @NonNull
  public final CircularRevealRelativeLayout rootLayout;

  @NonNull
  public final FrameLayout nativeAds;

  /**
   * Unlike FaqsBinding and SblogBinding, toolbarInclude is typed here as a plain
   * CircularRevealRelativeLayout, not a nested binding. Its children must be looked up by the
   * caller.
   */
  @NonNull
  public final CircularRevealRelativeLayout toolbarInclude;

  @NonNull
  public final MaterialTextView txtAll;

  @NonNull
  public final MaterialTextView txtCommon;

  @NonNull
  public final MaterialTextView txtFaqs;

  @NonNull
  public final MaterialTextView txtSingle;

  @NonNull
  public final WebNativeAdBinding webNativeAd;

  private MainBlogBinding(@NonNull CircularRevealRelativeLayout rootView,
      @NonNull MaterialTextView blogName, @NonNull MaterialCardView btnBlog,
      @NonNull MaterialCardView btnCBlog, @NonNull MaterialCardView btnFaqs,
      @NonNull MaterialCardView btnSBlog, @NonNull ShapeableImageView btnSetting,
      @NonNull CircularRevealLinearLayout bannerAdsLayout,
      @NonNull CircularRevealRelativeLayout rootLayout, @NonNull FrameLayout nativeAds,
      @NonNull CircularRevealRelativeLayout toolbarInclude, @NonNull MaterialTextView txtAll,
      @NonNull MaterialTextView txtCommon, @NonNull MaterialTextView txtFaqs,
      @NonNull MaterialTextView txtSingle, @NonNull WebNativeAdBinding webNativeAd) {
    this.rootView = rootView;
    this.blogName = blogName;
    this.btnBlog = btnBlog;
    this.btnCBlog = btnCBlog;
    this.btnFaqs = btnFaqs;
    this.btnSBlog = btnSBlog;
    this.btnSetting = btnSetting;
    this.bannerAdsLayout = bannerAdsLayout;
    this.rootLayout = rootLayout;
    this.nativeAds = nativeAds;
    this.toolbarInclude = toolbarInclude;
    this.txtAll = txtAll;
    this.txtCommon = txtCommon;
    this.txtFaqs = txtFaqs;
    this.txtSingle = txtSingle;
    this.webNativeAd = webNativeAd;
  }

  @NonNull
  public CircularRevealRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. Manual attachment
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBlogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Order matters for error reporting: with both btnFaqs and txtAll missing, id is R.id.btnFaqs
    // at the break, because btnFaqs is checked first.
    missingId: {
      id = R.id.blogName;
      MaterialTextView blogName = ViewBindings.findChildViewById(rootView, id);
      if (blogName == null) {
        break missingId;
      }

      id = R.id.btnBlog;
      MaterialCardView btnBlog = ViewBindings.findChildViewById(rootView, id);
      if (btnBlog == null) {
        break missingId;
      }

      id = R.id.btnCBlog;
      MaterialCardView btnCBlog = ViewBindings.findChildViewById(rootView, id);
      if (btnCBlog == null) {
        break missingId;
      }

      id = R.id.btnFaqs;
      MaterialCardView btnFaqs = ViewBindings.findChildViewById(rootView, id);
      if (btnFaqs == null) {
        break missingId;
      }

      id = R.id.btnSBlog;
      MaterialCardView btnSBlog = ViewBindings.findChildViewById(rootView, id);
      if (btnSBlog == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ShapeableImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.layoutOFBannerAds;
      CircularRevealLinearLayout bannerAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsLayout == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged. Because the cast comes before the
      // nativeAds lookup, a root of the wrong class throws ClassCastException even when later
      // views are also missing.
      CircularRevealRelativeLayout rootLayout = (CircularRevealRelativeLayout) rootView;

      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      CircularRevealRelativeLayout toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }

      id = R.id.txtAll;
      MaterialTextView txtAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txtCommon;
      MaterialTextView txtCommon = ViewBindings.findChildViewById(rootView, id);
      if (txtCommon == null) {
        break missingId;
      }

      id = R.id.txtFaqs;
      MaterialTextView txtFaqs = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqs == null) {
        break missingId;
      }

      id = R.id.txtSingle;
      MaterialTextView txtSingle = ViewBindings.findChildViewById(rootView, id);
      if (txtSingle == null) {
        break missingId;
      }

      id = R.id.webNativeAd;
      View webNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (webNativeAd == null) {
        break missingId;
      }
      // Only this include gets a nested binding, and that binding's own bind throws if one of its
      // children is missing.
      WebNativeAdBinding binding_webNativeAd = WebNativeAdBinding.bind(webNativeAd);

      // The root is cast a second time, so getRoot() and rootLayout return the identical object.
      return new MainBlogBinding((CircularRevealRelativeLayout) rootView, blogName, btnBlog, btnCBlog,
          btnFaqs, btnSBlog, btnSetting, bannerAdsLayout, rootLayout, nativeAds, toolbarInclude,
          txtAll, txtCommon, txtFaqs, txtSingle, binding_webNativeAd);
    }
    // This runs only after a break; id then holds the failed lookup, and the message uses its
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
