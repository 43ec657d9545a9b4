/*
 * Binds the activity_browser layout: a WebView with back, close and refresh buttons, a progress
 * bar and two text views. inflate creates the tree and passes it to bind. bind looks each child up
 * by id and throws NullPointerException naming the first one absent. The root must be a
 * CircularRevealLinearLayout for the final cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apps.bellvino.spinmaster.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityBrowserBinding {
  @NonNull
  private final CircularRevealLinearLayout rootView;

  @NonNull
  public final ShapeableImageView btnBack;

  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final ShapeableImageView btnRefresh;

  /**
   * Its layout id is progressbar in lower case, so renaming this field leaves the lookup in bind
   * unchanged.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtUrl;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityBrowserBinding(@NonNull CircularRevealLinearLayout rootView,
      @NonNull ShapeableImageView btnBack, @NonNull ShapeableImageView btnClose,
      @NonNull ShapeableImageView btnRefresh, @NonNull ProgressBar progressBar,
      @NonNull TextView txtCount, @NonNull TextView txtUrl, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnRefresh = btnRefresh;
    this.progressBar = progressBar;
    this.txtCount = txtCount;
    this.txtUrl = txtUrl;
    this.webView = webView;
  }

  @NonNull
  public CircularRevealLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnBack;
      ShapeableImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ShapeableImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtUrl;
      TextView txtUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtUrl == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast throws ClassCastException for
      // any other root type.
      return new ActivityBrowserBinding((CircularRevealLinearLayout) rootView, btnBack, btnClose,
          btnRefresh, progressBar, txtCount, txtUrl, webView);
    }
    // id still holds the last id tried, the one that came back null, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
