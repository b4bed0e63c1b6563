/*
 * Binds item_relationship to typed fields for its root and one text view. The root
 * LinearLayoutCompat appears twice, as the private rootView and as the public llSplit, so both
 * refer to the same view. bind builds the object only after txt_item is found beneath the root;
 * otherwise it throws with that id's resource name.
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

public final class ItemRelationshipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llSplit;

  @NonNull
  public final AppCompatTextView txtItem;

  private ItemRelationshipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSplit, @NonNull AppCompatTextView txtItem) {
    this.rootView = rootView;
    this.llSplit = llSplit;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationshipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // llSplit is taken from the root before any lookup. A wrong root type therefore fails with
      // ClassCastException before a missing txt_item can be reported.
      LinearLayoutCompat llSplit = (LinearLayoutCompat) rootView;

      AppCompatTextView txtItem = ViewBindings.findChildViewById(rootView, R.id.txt_item);
      if (txtItem == null) {
        id = R.id.txt_item;
        break missingId;
      }
      return new ItemRelationshipBinding((LinearLayoutCompat) rootView, llSplit, txtItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
