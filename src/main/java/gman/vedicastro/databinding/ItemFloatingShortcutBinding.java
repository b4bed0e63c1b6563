/*
 * Binds the swipeable R.layout.item_floating_shortcut row, whose root is a SwipeItemLayout from
 * the com.aitsuki.swipe library. Besides title and divider text views, it exposes two images, a
 * delete container and a text container, all found beneath the root by bind. Both inflate paths
 * end in bind, so the seven public fields are filled only when every lookup succeeds. swipeLayout
 * is the root itself rather than a child.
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

public final class ItemFloatingShortcutBinding implements ViewBinding {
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
   * Same object as the value getRoot returns, set from the cast root in bind.
   */
  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvDivider;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemFloatingShortcutBinding(@NonNull SwipeItemLayout rootView,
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
  public static ItemFloatingShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatingShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true to the inflater would make it return the parent instead of the layout's root,
    // and bind would then search and cast the wrong view; false keeps root pointing at the
    // SwipeItemLayout.
    View root = inflater.inflate(R.layout.item_floating_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatingShortcutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The ids mix underscore names (img_add, tv_title) and camel-case names (layoutDelete), and
      // each field is filled from exactly the id used on its lookup line, so an id renamed in the
      // layout must be renamed here as well.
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

      // Cast rather than looked up, because the swipe container is the root; it sits between
      // lookups without touching id, so a later absent view is still reported under its own name.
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

      // The root is cast a second time for the rootView field; both casts give the same object as
      // swipeLayout.
      return new ItemFloatingShortcutBinding((SwipeItemLayout) rootView, imgAdd, imgForward,
          layoutDelete, layoutText, swipeLayout, tvDivider, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
