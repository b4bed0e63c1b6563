/*
 * Binds the item_dashboard_shortcuts_inner layout, whose root is a SwipeItemLayout, to typed
 * fields for its image, text and layout children. inflate creates the tree and passes it to bind.
 * bind resolves each child by id and either returns a binding with every field set or throws,
 * naming the first id it could not find. The root is exposed twice, through getRoot and through
 * swipeLayout, and both refer to the same SwipeItemLayout instance.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeItemLayout;

import gman.vedicastro.R;

public final class ItemDashboardShortcutsInnerBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final RelativeLayout layoutText;

  /**
   * The same object that getRoot returns; bind takes it from a cast of the root, not from an id
   * lookup.
   */
  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvDivider;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemDashboardShortcutsInnerBinding(@NonNull SwipeItemLayout rootView,
      @NonNull AppCompatImageView imgAdd, @NonNull AppCompatImageView imgForward,
      @NonNull LinearLayout layoutDelete, @NonNull RelativeLayout layoutText,
      @NonNull SwipeItemLayout swipeLayout, @NonNull AppCompatTextView tvDivider,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgForward = imgForward;
    this.layoutDelete = layoutDelete;
    this.layoutText = layoutText;
    this.swipeLayout = swipeLayout;
    this.tvDivider = tvDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardShortcutsInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardShortcutsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the SwipeItemLayout itself; parent only shapes
    // its layout params unless the step below adds it.
    View root = inflater.inflate(R.layout.item_dashboard_shortcuts_inner, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardShortcutsInnerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception after the block can report the first missing
    // one.
    int id;
    missingId: {
      id = R.id.img_add;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_forward;
      AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutText;
      RelativeLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // There is no lookup or null check here because this view is the root itself. A root of
      // another type fails on this cast with ClassCastException, not with the missing-view
      // message.
      SwipeItemLayout swipeLayout = (SwipeItemLayout) rootView;

      id = R.id.tv_divider;
      AppCompatTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDashboardShortcutsInnerBinding((SwipeItemLayout) rootView, imgAdd, imgForward,
          layoutDelete, layoutText, swipeLayout, tvDivider, tvTitle);
    }
    // Only a break reaches this line; the resource name makes the failing id readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
