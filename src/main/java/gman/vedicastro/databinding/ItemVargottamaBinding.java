/*
 * Holds typed references to the item_vargottama layout, whose root is a LinearLayoutCompat
 * containing one text view. inflate builds the tree without attaching it, adds it to the parent
 * only on request, and hands it to bind. bind casts the root, finds txt_item below it and builds
 * the binding, or throws a NullPointerException naming txt_item when it is absent.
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

public final class ItemVargottamaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field points at the root itself, set from the cast in bind, not found by id.
   */
  @NonNull
  public final LinearLayoutCompat llSplit;

  @NonNull
  public final AppCompatTextView txtItem;

  private ItemVargottamaBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemVargottamaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root keeps no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVargottamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the inflated root as the returned view;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vargottama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVargottamaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned only before the txt_item lookup, and that lookup is the only path that
    // breaks, so the message always names txt_item.
    missingId: {
      LinearLayoutCompat llSplit = (LinearLayoutCompat) rootView;

      id = R.id.txt_item;
      AppCompatTextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      return new ItemVargottamaBinding((LinearLayoutCompat) rootView, llSplit, txtItem);
    }
    // getResourceName needs a real id, which the assignment before every break ensures.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
