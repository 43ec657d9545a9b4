package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.apps.bellvino.spinmaster.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for item_language, one row of the language list. The root is the card itself.
 */
public final class LanguageItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView languageName;

  @NonNull
  public final MaterialTextView languageSubtitle;

  @NonNull
  public final ShapeableImageView selectIcon;

  private LanguageItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView languageName, @NonNull MaterialTextView languageSubtitle,
      @NonNull ShapeableImageView selectIcon) {
    this.rootView = rootView;
    this.languageName = languageName;
    this.languageSubtitle = languageSubtitle;
    this.selectIcon = selectIcon;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.languageName;
      MaterialTextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.languageSubtitle;
      MaterialTextView languageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (languageSubtitle == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ShapeableImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a MaterialCardView.
      return new LanguageItemBinding((MaterialCardView) rootView, languageName, languageSubtitle,
          selectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
