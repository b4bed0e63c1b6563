/*
 * Binds the item_canvas_planetary_war layout, rooted at a NestedScrollView, to five required child
 * views: three LinearLayoutCompat containers and two AppCompatTextView labels, including tvNoData.
 * Every instance comes from bind, reached directly or through inflate. bind guarantees each field
 * is non-null or throws before construction. The instance holds only these final references, so
 * the caller decides which containers to populate or hide.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCanvasPlanetaryWarBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layHeader;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutContainer1;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null.
   */
  private ItemCanvasPlanetaryWarBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layHeader, @NonNull LinearLayoutCompat layMain,
      @NonNull LinearLayoutCompat layoutContainer1, @NonNull AppCompatTextView tvHeaderPlanet,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.layHeader = layHeader;
    this.layMain = layMain;
    this.layoutContainer1 = layoutContainer1;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanvasPlanetaryWarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanvasPlanetaryWarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false here so inflate returns the new root instead of parent, which bind needs as its
    // lookup root.
    View root = inflater.inflate(R.layout.item_canvas_planetary_war, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanvasPlanetaryWarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lay_header;
      LinearLayoutCompat layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      // The id name lay_main also appears in other bindings, but the lookup searches only beneath
      // this rootView, so only a view inside this inflated tree matches.
      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutContainer1;
      LinearLayoutCompat layoutContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer1 == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ItemCanvasPlanetaryWarBinding((NestedScrollView) rootView, layHeader, layMain,
          layoutContainer1, tvHeaderPlanet, tvNoData);
    }
    // Runs only after a break. id then holds the first absent view's id, for example
    // R.id.tv_no_data if the first four were found, and the name is resolved from the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
