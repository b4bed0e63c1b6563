/*
 * Binds the item_soulplanet_unequal_2 layout, which uses the same ids, tvColumm1 and tvColumm2, as
 * the equal-width row. inflate parses the layout and hands its root to bind. bind looks up both
 * text views in order and returns the binding only when both are present; otherwise it throws with
 * the missing id's name.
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

public final class ItemSoulplanetUnequal2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvColumm1;

  @NonNull
  public final AppCompatTextView tvColumm2;

  private ItemSoulplanetUnequal2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvColumm1, @NonNull AppCompatTextView tvColumm2) {
    this.rootView = rootView;
    this.tvColumm1 = tvColumm1;
    this.tvColumm2 = tvColumm2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoulplanetUnequal2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params; adding it to a container is
    // the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoulplanetUnequal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_soulplanet_unequal_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoulplanetUnequal2Binding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id held in "id".
    int id;
    missingId: {
      // Storing the id before each lookup lets the shared failure path report exactly which view
      // was not found.
      id = R.id.tvColumm1;
      AppCompatTextView tvColumm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumm1 == null) {
        break missingId;
      }

      id = R.id.tvColumm2;
      AppCompatTextView tvColumm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumm2 == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayoutCompat.
      return new ItemSoulplanetUnequal2Binding((LinearLayoutCompat) rootView, tvColumm1, tvColumm2);
    }
    // For example, with tvColumm1 missing the break happens at the first check, so id is
    // R.id.tvColumm1 and tvColumm2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
