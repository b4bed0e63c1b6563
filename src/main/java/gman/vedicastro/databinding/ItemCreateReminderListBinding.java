/*
 * Binds the item_create_reminder_list layout, whose root is a SwipeItemLayout from the
 * com.aitsuki.swipe library, to typed fields for a delete image, a delete text and their
 * container. inflate creates the tree and passes it to bind; bind finds img_delete, layoutDelete
 * and tv_delete under the root and takes swipeLayout from the root itself. The binding is built
 * only when all three lookups succeed, and otherwise the first missing id is reported.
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

import com.aitsuki.swipe.SwipeItemLayout;

import gman.vedicastro.R;

public final class ItemCreateReminderListBinding implements ViewBinding {
  private final SwipeItemLayout rootView;

  public final AppCompatImageView imgDelete;

  public final LinearLayoutCompat layoutDelete;

  /**
   * Same object as rootView; bind sets both from the one cast root.
   */
  public final SwipeItemLayout swipeLayout;

  public final AppCompatTextView tvDelete;

  private ItemCreateReminderListBinding(@NonNull SwipeItemLayout rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull LinearLayoutCompat layoutDelete,
      @NonNull SwipeItemLayout swipeLayout, @NonNull AppCompatTextView tvDelete) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.layoutDelete = layoutDelete;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_create_reminder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateReminderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order img_delete, layoutDelete, tv_delete; with layoutDelete and
      // tv_delete both absent, the message names layoutDelete.
      id = R.id.img_delete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayoutCompat layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      // Assigned between lookups but needs none: it is the root cast, so it cannot be missing and
      // leaves id unchanged; a root of another class throws ClassCastException here.
      SwipeItemLayout swipeLayout = (SwipeItemLayout) rootView;

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only with all three lookups non-null.
      return new ItemCreateReminderListBinding((SwipeItemLayout) rootView, imgDelete, layoutDelete,
          swipeLayout, tvDelete);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
