/*
 * Binds the item_soulplanet_equal_2 layout, whose LinearLayoutCompat root holds two text views,
 * tvColumm1 and tvColumm2. The inflate overloads parse the layout and call bind. bind resolves the
 * views in that order and builds the binding only when both exist; otherwise it throws naming the
 * first one absent.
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

public final class ItemSoulplanetEqual2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvColumm1;

  @NonNull
  public final AppCompatTextView tvColumm2;

  private ItemSoulplanetEqual2Binding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemSoulplanetEqual2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent layout params; the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoulplanetEqual2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_soulplanet_equal_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoulplanetEqual2Binding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id held in "id".
    int id;
    missingId: {
      // Each lookup first stores its id in the shared variable, so the failure path below knows
      // which view was missing.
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

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemSoulplanetEqual2Binding((LinearLayoutCompat) rootView, tvColumm1, tvColumm2);
    }
    // For example, if tvColumm1 is found and tvColumm2 is not, id is R.id.tvColumm2 here and its
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
