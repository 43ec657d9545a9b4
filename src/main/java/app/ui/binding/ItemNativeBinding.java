/*
 * Holds typed references to the views of one inflated list row. inflate builds the view tree and
 * passes its root to bind. bind looks each required view up by id, wraps the included ad card in
 * its own binding, and either returns a binding with every field set or throws naming the first id
 * it could not find. The constructor is private, so bind is the only way to get an instance, and
 * every field is final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.apps.bellvino.spinmaster.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ads.NativeAdContainer;

/**
 * Binding for item_native, one list row: the item card, plus two ad slots (network container and
 * in-house card) that are gone until an adapter shows one of them.
 */
public final class ItemNativeBinding {
  /**
   * Private and typed as the layout's root class; callers reach it only through getRoot.
   */
  @NonNull
  private final CircularRevealLinearLayout rootView;

  /**
   * A nested binding rather than a view, so callers reach both the included card's root and its
   * adView through this one field.
   */
  @NonNull
  public final WebNativeAdBinding customAdLayout;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final MaterialTextView itemSubtitle;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final ShapeableImageView statusIcon;

  private ItemNativeBinding(@NonNull CircularRevealLinearLayout rootView,
      @NonNull WebNativeAdBinding customAdLayout, @NonNull MaterialCardView itemCard,
      @NonNull ShapeableImageView itemImage, @NonNull MaterialTextView itemSubtitle,
      @NonNull MaterialTextView itemTitle, @NonNull NativeAdContainer nativeAdContainer,
      @NonNull ShapeableImageView statusIcon) {
    this.rootView = rootView;
    this.customAdLayout = customAdLayout;
    this.itemCard = itemCard;
    this.itemImage = itemImage;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.nativeAdContainer = nativeAdContainer;
    this.statusIcon = statusIcon;
  }

  @NonNull
  public CircularRevealLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView, so rootView's own id is never matched; the tree may have been
   * inflated elsewhere as long as it holds these ids.
   */
  @NonNull
  public static ItemNativeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed check breaks out of this labeled block with id still holding the id being sought,
    // and the code after the block turns that id into the message.
    missingId: {
      // An include of web_native_ad, so its own binding looks up the views inside it.
      id = R.id.customAdLayout;
      View customAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (customAdLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a card missing its adView throws from
      // WebNativeAdBinding.bind before itemCard is even checked.
      WebNativeAdBinding binding_customAdLayout = WebNativeAdBinding.bind(customAdLayout);

      id = R.id.itemCard;
      MaterialCardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemSubtitle;
      MaterialTextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      MaterialTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      NativeAdContainer nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ShapeableImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a CircularRevealLinearLayout.
      return new ItemNativeBinding((CircularRevealLinearLayout) rootView, binding_customAdLayout,
          itemCard, itemImage, itemSubtitle, itemTitle, nativeAdContainer, statusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout with no itemTitle gives a message ending in id/itemTitle;
    // getResourceName itself throws Resources.NotFoundException for an id with no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
