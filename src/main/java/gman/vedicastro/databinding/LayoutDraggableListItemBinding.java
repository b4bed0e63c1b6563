/*
 * Exposes the drag icon, item text and root container of a draggable list item layout. Inflating
 * goes through bind, which searches for the icon and then the text. It takes the root itself as
 * the row container and throws naming the first absent id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutDraggableListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView dragIcon;

  @NonNull
  public final AppCompatTextView itemText;

  /**
   * Refers to the same object as rootView, so getRoot() and llRootLayer are interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat llRootLayer;

  private LayoutDraggableListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView dragIcon, @NonNull AppCompatTextView itemText,
      @NonNull LinearLayoutCompat llRootLayer) {
    this.rootView = rootView;
    this.dragIcon = dragIcon;
    this.itemText = itemText;
    this.llRootLayer = llRootLayer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDraggableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then attaches by hand when asked, so the binding always
   * wraps the item root rather than the parent.
   */
  @NonNull
  public static LayoutDraggableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_draggable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDraggableListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.drag_icon;
      AppCompatImageView dragIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      // Checked only after the icon is found, so with both missing the message names drag_icon.
      id = R.id.item_text;
      AppCompatTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // No lookup is done for the root layer. It is cast after both child lookups succeed, so a
      // wrong root type fails with ClassCastException, not the missing-view message.
      LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

      return new LayoutDraggableListItemBinding((LinearLayoutCompat) rootView, dragIcon, itemText,
          llRootLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
