/*
 * Gives typed access to the item_cardview_canvas_box_planets_in_d_charts layout: a CardView root
 * with two image views, three LinearLayoutCompat containers, a RelativeLayout title bar and three
 * text views. Control always passes through bind, either directly for an existing view or after
 * inflate builds one. bind looks each id up in turn and builds the holder only when all nine are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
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

public final class ItemCardviewCanvasBoxPlanetsInDChartsBinding implements ViewBinding {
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

  private ItemCardviewCanvasBoxPlanetsInDChartsBinding(@NonNull CardView rootView,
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
  public static ItemCardviewCanvasBoxPlanetsInDChartsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and false. The root is returned detached, with no
    // layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewCanvasBoxPlanetsInDChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, whatever attachToParent says, so the call returns the layout root
    // itself. The parent argument is used only for layout params here.
    View root = inflater.inflate(R.layout.item_cardview_canvas_box_planets_in_d_charts, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call, before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewCanvasBoxPlanetsInDChartsBinding bind(@NonNull View rootView) {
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

      // The id here is the snake_case lay_options, while the field is layOptions, and
      // tv_tap_to_add below fills tvTapToAdd. A rename in the layout must be matched in these
      // lookups.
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

      // Only reached after all nine checks pass. The CardView cast requires that type at the root
      // of the passed view, or ClassCastException is thrown.
      return new ItemCardviewCanvasBoxPlanetsInDChartsBinding((CardView) rootView, imageDelete,
          imageEdit, layOptions, layoutAdd, layoutContainer, layoutTitleBar, tvBack, tvModuleName,
          tvTapToAdd);
    }
    // Because id is overwritten before each lookup, it identifies exactly the view that was null.
    // If imageEdit is missing, for instance, the message names id/imageEdit, and neither
    // lay_options nor anything after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
