/*
 * Binds the item_vedic_prediction_detail_inner layout, a LinearLayoutCompat root holding a key
 * text view and a value text view. inflate builds the tree, attaches it when asked and calls bind.
 * bind finds tvTextKey and then tvTextValue, casts the root and constructs the binding. If either
 * view is missing, bind throws a NullPointerException naming the first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemVedicPredictionDetailInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The key half of the row; tvTextValue holds the matching value, and both live under the same
   * root.
   */
  @NonNull
  public final AppCompatTextView tvTextKey;

  @NonNull
  public final AppCompatTextView tvTextValue;

  private ItemVedicPredictionDetailInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTextKey, @NonNull AppCompatTextView tvTextValue) {
    this.rootView = rootView;
    this.tvTextKey = tvTextKey;
    this.tvTextValue = tvTextValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVedicPredictionDetailInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVedicPredictionDetailInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below attaches instead and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_vedic_prediction_detail_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVedicPredictionDetailInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvTextKey is checked first, so a layout missing both views reports only tvTextKey.
    missingId: {
      id = R.id.tvTextKey;
      AppCompatTextView tvTextKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKey == null) {
        break missingId;
      }

      id = R.id.tvTextValue;
      AppCompatTextView tvTextValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTextValue == null) {
        break missingId;
      }

      // The root cast comes last, after both text views are found.
      return new ItemVedicPredictionDetailInnerBinding((LinearLayoutCompat) rootView, tvTextKey,
          tvTextValue);
    }
    // The message joins a fixed prefix with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
