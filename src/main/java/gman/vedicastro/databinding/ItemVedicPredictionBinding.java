/*
 * Binds the item_vedic_prediction layout, a CardView root containing one text view. inflate
 * creates the tree, attaches it only on request and passes it to bind. bind takes the root as both
 * rootView and sample, then finds tvText below it. If that text view is missing, bind throws a
 * NullPointerException naming the id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemVedicPredictionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same CardView as the root, taken by casting in bind rather than by an id lookup.
   */
  @NonNull
  public final CardView sample;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemVedicPredictionBinding(@NonNull CardView rootView, @NonNull CardView sample,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.sample = sample;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVedicPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the returned root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVedicPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the explicit addView that follows requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vedic_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVedicPredictionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The cast sets no id, and the tvText lookup is the only break, so a failure always reports
    // tvText.
    missingId: {
      CardView sample = (CardView) rootView;

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast twice, and both casts yield the same CardView.
      return new ItemVedicPredictionBinding((CardView) rootView, sample, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
