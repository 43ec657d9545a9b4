/*
 * Gives typed access to the views of the activity_privacy layout: two checkboxes with their text
 * views, an accept-and-continue text view, a logo and a bottom container. inflate creates the
 * layout and passes the root to bind. bind resolves the seven children in a fixed order and passes
 * them to the private constructor. This binding has no included sub-layouts, so each field is a
 * direct view found under the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.apps.bellvino.spinmaster.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PrivacyBinding {
  @NonNull
  private final CircularRevealRelativeLayout rootView;

  @NonNull
  public final MaterialTextView btnAcceptAndContinue;

  /**
   * Despite the btn prefix, this is typed as a CheckBox, so callers read checked state from it
   * rather than treating it as a button.
   */
  @NonNull
  public final CheckBox btnPolicy;

  @NonNull
  public final CircularRevealLinearLayout llBottomMain;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final MaterialTextView privacyText;

  /**
   * This is the second CheckBox, paired with termText as btnPolicy is with privacyText, going by
   * the field names.
   */
  @NonNull
  public final CheckBox term;

  @NonNull
  public final MaterialTextView termText;

  private PrivacyBinding(@NonNull CircularRevealRelativeLayout rootView,
      @NonNull MaterialTextView btnAcceptAndContinue, @NonNull CheckBox btnPolicy,
      @NonNull CircularRevealLinearLayout llBottomMain, @NonNull ShapeableImageView logo,
      @NonNull MaterialTextView privacyText, @NonNull CheckBox term,
      @NonNull MaterialTextView termText) {
    this.rootView = rootView;
    this.btnAcceptAndContinue = btnAcceptAndContinue;
    this.btnPolicy = btnPolicy;
    this.llBottomMain = llBottomMain;
    this.logo = logo;
    this.privacyText = privacyText;
    this.term = term;
    this.termText = termText;
  }

  @NonNull
  public CircularRevealRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any null lookup breaks out immediately, with id holding that view's resource id; later views
    // are not checked.
    missingId: {
      id = R.id.btnAcceptAndContinue;
      MaterialTextView btnAcceptAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptAndContinue == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      CheckBox btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.llBottomMain;
      CircularRevealLinearLayout llBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMain == null) {
        break missingId;
      }

      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.privacyText;
      MaterialTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.term;
      CheckBox term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.termText;
      MaterialTextView termText = ViewBindings.findChildViewById(rootView, id);
      if (termText == null) {
        break missingId;
      }

      // The root must be a CircularRevealRelativeLayout, or this cast throws ClassCastException.
      return new PrivacyBinding((CircularRevealRelativeLayout) rootView, btnAcceptAndContinue,
          btnPolicy, llBottomMain, logo, privacyText, term, termText);
    }
    // For example, if logo is absent, the message ends with the package-qualified name id/logo,
    // since id was R.id.logo at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
