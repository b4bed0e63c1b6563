/*
 * Turns the view tree from the item_kp_four_step_significator layout into a typed holder with a
 * CardView root and one container child. Either inflate method builds the tree and passes it to
 * bind. bind finds layoutContainer by id, so callers get a direct field instead of repeated
 * lookups. If that child is absent, bind throws an exception that names the missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemKpFourStepSignificatorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  private ItemKpFourStepSignificatorBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKpFourStepSignificatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpFourStepSignificatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout's own root, which bind
    // casts. The parent, if any, still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_kp_four_step_significator, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpFourStepSignificatorBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup stores its id and breaks to the shared error path after the
    // block, and only a full success returns from inside.
    missingId: {
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, R.id.layoutContainer);
      if (layoutContainer == null) {
        id = R.id.layoutContainer;
        break missingId;
      }
      // The cast assumes the layout root is a CardView; any other root view throws
      // ClassCastException.
      return new ItemKpFourStepSignificatorBinding((CardView) rootView, layoutContainer);
    }
    // getResourceName turns the int id into a readable package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
