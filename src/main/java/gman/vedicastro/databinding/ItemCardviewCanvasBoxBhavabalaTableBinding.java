/*
 * Holds typed references to nine views of item_cardview_canvas_box_bhavabala_table under a
 * CardView root: two image views, three LinearLayoutCompat containers, a RelativeLayout title bar
 * and three text views. An instance comes only from inflate or bind, because the constructor is
 * private. inflate creates the view tree and hands it to bind, which resolves every id in a fixed
 * order and stops at the first absent one. All fields are final and set once, so a binding stays
 * tied to the single tree it was built from.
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

public final class ItemCardviewCanvasBoxBhavabalaTableBinding implements ViewBinding {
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

  private ItemCardviewCanvasBoxBhavabalaTableBinding(@NonNull CardView rootView,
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
  public static ItemCardviewCanvasBoxBhavabalaTableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params. Passing false keeps that null
    // parent from ever being touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewCanvasBoxBhavabalaTableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind must receive. Attaching, if requested, follows by hand.
    View root = inflater.inflate(R.layout.item_cardview_canvas_box_bhavabala_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewCanvasBoxBhavabalaTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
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

      // The lookup id is lay_options while the field is layOptions, and likewise tv_tap_to_add
      // below feeds tvTapToAdd. Searching the layout for the field name will not find these ids.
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

      // Reached only when all nine lookups succeeded. The cast requires the root of the passed
      // view to be a CardView, otherwise it throws ClassCastException.
      return new ItemCardviewCanvasBoxBhavabalaTableBinding((CardView) rootView, imageDelete,
          imageEdit, layOptions, layoutAdd, layoutContainer, layoutTitleBar, tvBack, tvModuleName,
          tvTapToAdd);
    }
    // If imageDelete and imageEdit are found but lay_options is not, id still holds
    // R.id.lay_options. The message names that id, and no later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
