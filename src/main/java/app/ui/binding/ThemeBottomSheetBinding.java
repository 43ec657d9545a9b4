/*
 * Holds typed references to the views of the theme chooser sheet, taken from one inflated
 * theme_bottom_sheet tree. bind looks up the three rows and then the three images by id, in that
 * order. It returns only when all six are found; otherwise it throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.apps.bellvino.spinmaster.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for theme_bottom_sheet: three clickable rows (default, light, dark), each with an image
 * that shows whether it is the chosen mode.
 */
public final class ThemeBottomSheetBinding {
  @NonNull
  private final CircularRevealLinearLayout rootView;

  /**
   * The three row fields are declared, passed and looked up in alphabetical order, not in the
   * order the class comment lists them.
   */
  @NonNull
  public final CircularRevealLinearLayout btnLayoutOfDark;

  @NonNull
  public final CircularRevealLinearLayout btnLayoutOfDefault;

  @NonNull
  public final CircularRevealLinearLayout btnLayoutOfLight;

  /**
   * Each image pairs with the row of the same suffix, imgDark with btnLayoutOfDark and so on; this
   * binding does not check that an image sits inside its row.
   */
  @NonNull
  public final ShapeableImageView imgDark;

  @NonNull
  public final ShapeableImageView imgDefault;

  @NonNull
  public final ShapeableImageView imgLight;

  /**
   * The six view parameters share only two types, so swapping imgDark and imgLight, for example,
   * still compiles but ties each image to the wrong mode.
   */
  private ThemeBottomSheetBinding(@NonNull CircularRevealLinearLayout rootView,
      @NonNull CircularRevealLinearLayout btnLayoutOfDark,
      @NonNull CircularRevealLinearLayout btnLayoutOfDefault,
      @NonNull CircularRevealLinearLayout btnLayoutOfLight, @NonNull ShapeableImageView imgDark,
      @NonNull ShapeableImageView imgDefault, @NonNull ShapeableImageView imgLight) {
    this.rootView = rootView;
    this.btnLayoutOfDark = btnLayoutOfDark;
    this.btnLayoutOfDefault = btnLayoutOfDefault;
    this.btnLayoutOfLight = btnLayoutOfLight;
    this.imgDark = imgDark;
    this.imgDefault = imgDefault;
    this.imgLight = imgLight;
  }

  @NonNull
  public CircularRevealLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.theme_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView, so the ids must be on descendants; an id on the root itself is
   * not found.
   */
  @NonNull
  public static ThemeBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnLayoutOfDark;
      CircularRevealLinearLayout btnLayoutOfDark = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutOfDark == null) {
        break missingId;
      }

      id = R.id.btnLayoutOfDefault;
      CircularRevealLinearLayout btnLayoutOfDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutOfDefault == null) {
        break missingId;
      }

      id = R.id.btnLayoutOfLight;
      CircularRevealLinearLayout btnLayoutOfLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutOfLight == null) {
        break missingId;
      }

      id = R.id.imgDark;
      ShapeableImageView imgDark = ViewBindings.findChildViewById(rootView, id);
      if (imgDark == null) {
        break missingId;
      }

      // Example: a sheet with no imgDefault passes the three row checks and the imgDark check,
      // breaks here with id set to imgDefault, and the message names imgDefault.
      id = R.id.imgDefault;
      ShapeableImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.imgLight;
      ShapeableImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a CircularRevealLinearLayout.
      return new ThemeBottomSheetBinding((CircularRevealLinearLayout) rootView, btnLayoutOfDark,
          btnLayoutOfDefault, btnLayoutOfLight, imgDark, imgDefault, imgLight);
    }
    // Runs only after a break; reaching the constructor call instead means all six views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
