/*
 * Binds the item_vedic_vastu layout, a CardView root holding an image view and a text view.
 * inflate creates the tree, attaches it only on request and passes it to bind. bind finds image,
 * casts the root into sample, and then finds tvText. The first child that is missing ends bind
 * with a NullPointerException naming its id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemVedicVastuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * This is the CardView root itself, taken by cast in bind.
   */
  @NonNull
  public final CardView sample;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemVedicVastuBinding(@NonNull CardView rootView, @NonNull AppCompatImageView image,
      @NonNull CardView sample, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.image = image;
    this.sample = sample;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVedicVastuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVedicVastuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separates creation from attachment;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vedic_vastu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVedicVastuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // image is looked up before tvText; if both are missing, only image is named.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast runs between the two lookups; with a non-CardView root, a missing tvText is
      // never reported because the ClassCastException comes first.
      CardView sample = (CardView) rootView;

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // All three views are known to be present when the constructor runs.
      return new ItemVedicVastuBinding((CardView) rootView, image, sample, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
