/*
 * Holds typed references to the item_canvas_house_cusp layout: a NestedScrollView root with two
 * containers and four header text views. inflate turns the layout resource into a view tree and
 * passes its root to bind. bind looks up the six children by id in a fixed order and breaks out to
 * a NullPointerException naming the first absent id. Otherwise it builds the holder through the
 * private constructor. The fields are final and set once, so a binding always refers to the tree
 * it was bound from.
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

/**
 * A view binding class for the layout file {@code item_canvas_house_cusp.xml}.
 */
@SuppressWarnings("all")
public final class ItemCanvasHouseCuspBinding implements ViewBinding {
  /**
   * Outer scrolling view; bind requires the root it is given to be a NestedScrollView.
   */
  private final NestedScrollView rootView;

  public final LinearLayoutCompat layMain;

  public final LinearLayoutCompat layoutContainer1;

  public final AppCompatTextView tvHeaderHouse;

  public final AppCompatTextView tvHeaderNakshtraPada;

  public final AppCompatTextView tvHeaderSign;

  public final AppCompatTextView tvHeaderStartCenterDegress;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded; arguments are
   * stored unchanged.
   */
  private ItemCanvasHouseCuspBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layoutContainer1,
      @NonNull AppCompatTextView tvHeaderHouse, @NonNull AppCompatTextView tvHeaderNakshtraPada,
      @NonNull AppCompatTextView tvHeaderSign,
      @NonNull AppCompatTextView tvHeaderStartCenterDegress) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutContainer1 = layoutContainer1;
    this.tvHeaderHouse = tvHeaderHouse;
    this.tvHeaderNakshtraPada = tvHeaderNakshtraPada;
    this.tvHeaderSign = tvHeaderSign;
    this.tvHeaderStartCenterDegress = tvHeaderStartCenterDegress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanvasHouseCuspBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanvasHouseCuspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call. When attachToParent is true, the root is added
    // to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_canvas_house_cusp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanvasHouseCuspBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Falling through the whole block means all six views were found; any break skips the return
    // and reaches the throw with id set to the failing lookup.
    missingId: {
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

      id = R.id.tv_header_house;
      AppCompatTextView tvHeaderHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHouse == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshtra_pada;
      AppCompatTextView tvHeaderNakshtraPada = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshtraPada == null) {
        break missingId;
      }

      id = R.id.tv_header_sign;
      AppCompatTextView tvHeaderSign = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSign == null) {
        break missingId;
      }

      id = R.id.tv_header_start_center_degress;
      AppCompatTextView tvHeaderStartCenterDegress = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStartCenterDegress == null) {
        break missingId;
      }

      return new ItemCanvasHouseCuspBinding((NestedScrollView) rootView, layMain, layoutContainer1,
          tvHeaderHouse, tvHeaderNakshtraPada, tvHeaderSign, tvHeaderStartCenterDegress);
    }
    // Turns the numeric id into its package-qualified resource name so the message is readable; a
    // missing tv_header_sign, for example, is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
