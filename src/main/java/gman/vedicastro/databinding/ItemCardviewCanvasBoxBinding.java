/*
 * Wraps the item_cardview_canvas_box layout, whose CardView root holds two image views, three
 * LinearLayoutCompat containers, a RelativeLayout title bar and three text views, each exposed as
 * a final public field. The inflate overloads build the tree and pass it to bind, the one place
 * where fields are resolved. bind either returns a fully populated holder or throws a
 * NullPointerException naming the first id it could not find. No partially filled instance can
 * exist.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewCanvasBoxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final AppCompatImageView imageEdit;

  @NonNull
  public final LinearLayoutCompat layOptions;

  @NonNull
  public final LinearLayoutCompat layoutAdd;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final RelativeLayout layoutTitleBar;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvModuleName;

  @NonNull
  public final AppCompatTextView tvTapToAdd;

  private ItemCardviewCanvasBoxBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageDelete, @NonNull AppCompatImageView imageEdit,
      @NonNull LinearLayoutCompat layOptions, @NonNull LinearLayoutCompat layoutAdd,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull RelativeLayout layoutTitleBar,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvModuleName,
      @NonNull AppCompatTextView tvTapToAdd) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.imageEdit = imageEdit;
    this.layOptions = layOptions;
    this.layoutAdd = layoutAdd;
    this.layoutContainer = layoutContainer;
    this.layoutTitleBar = layoutTitleBar;
    this.tvBack = tvBack;
    this.tvModuleName = tvModuleName;
    this.tvTapToAdd = tvTapToAdd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewCanvasBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload supplies no parent and no attachment. The caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewCanvasBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cardview_canvas_box, parent, false);
    if (attachToParent) {
      // Adding the root here, rather than through inflate's attach flag, keeps the returned view
      // as the inflated CardView. A non-null parent is required on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewCanvasBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The order of these nine lookups decides which id gets reported when several are absent:
      // the earliest in this sequence wins.
      id = R.id.imageDelete;
      AppCompatImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imageEdit;
      AppCompatImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.lay_options;
      LinearLayoutCompat layOptions = ViewBindings.findChildViewById(rootView, id);
      if (layOptions == null) {
        break missingId;
      }

      id = R.id.layoutAdd;
      LinearLayoutCompat layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutTitleBar;
      RelativeLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tv_tap_to_add;
      AppCompatTextView tvTapToAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToAdd == null) {
        break missingId;
      }

      // Every argument here passed its null check above, which is what lets the fields carry
      // @NonNull. The cast to CardView fails with ClassCastException if the root of the passed
      // view is of another type.
      return new ItemCardviewCanvasBoxBinding((CardView) rootView, imageDelete, imageEdit, layOptions,
          layoutAdd, layoutContainer, layoutTitleBar, tvBack, tvModuleName, tvTapToAdd);
    }
    // Only the id recorded just before the failed lookup reaches this message. For example, a
    // layout lacking only tv_tap_to_add yields a name ending in id/tv_tap_to_add after eight
    // successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
