/*
 * Binds the views of the item_shortcut_list layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload parses the layout and passes the new root
 * to bind. bind finds each required child by id and casts the root, then either builds the binding
 * or throws an exception naming the first id it could not find. The fields are final and set once,
 * so a binding always points at the views it was built with.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemShortcutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgAdd;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final RelativeLayout layoutDivider;

  @NonNull
  public final AppCompatTextView productTitle;

  private ItemShortcutListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgAdd, @NonNull LinearLayoutCompat itemLayout,
      @NonNull RelativeLayout layoutDivider, @NonNull AppCompatTextView productTitle) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.itemLayout = itemLayout;
    this.layoutDivider = layoutDivider;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortcutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent for layout params
    // and leaves attaching to the check below; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_shortcut_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortcutListBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id held in "id".
    int id;
    missingId: {
      id = R.id.img_add;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      // There is no lookup here, so a root of another type fails with ClassCastException rather
      // than with the missing-id error.
      LinearLayoutCompat itemLayout = (LinearLayoutCompat) rootView;

      id = R.id.layoutDivider;
      RelativeLayout layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.product_title;
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      return new ItemShortcutListBinding((LinearLayoutCompat) rootView, imgAdd, itemLayout,
          layoutDivider, productTitle);
    }
    // This is reached only through a break, with id still holding the lookup that failed; img_add
    // is tried first, so if it and product_title are both absent the message names img_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
