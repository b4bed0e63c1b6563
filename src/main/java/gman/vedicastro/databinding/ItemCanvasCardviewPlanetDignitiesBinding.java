/*
 * Inflates or wraps the item_canvas_cardview_planet_dignities layout and keeps typed references to
 * its scroll containers and click container, so callers reach those views without repeated
 * lookups. Both inflate overloads inflate the layout and pass its root to bind, which can also be
 * called directly on a view inflated elsewhere. bind looks up each required child by ID, then
 * either builds the instance or throws when one is absent. The root must be a LinearLayoutCompat,
 * and bind stores that same object both as the root and as layMain.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCanvasCardviewPlanetDignitiesBinding implements ViewBinding {
  /**
   * Same object as layMain, because bind passes the root view into both of those constructor
   * slots.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat llClickContainer;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  private ItemCanvasCardviewPlanetDignitiesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalScrollView horizontalScroll,
      @NonNull LinearLayoutCompat horizontalScrollArea, @NonNull LinearLayoutCompat layMain,
      @NonNull LinearLayoutCompat llClickContainer,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScroll = horizontalScroll;
    this.horizontalScrollArea = horizontalScrollArea;
    this.layMain = layMain;
    this.llClickContainer = llClickContainer;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanvasCardviewPlanetDignitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanvasCardviewPlanetDignitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build layout params for the root, while passing false makes
    // it return the inflated root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_canvas_cardview_planet_dignities, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanvasCardviewPlanetDignitiesBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so after a break id names the first absent
    // view in lookup order.
    int id;
    missingId: {
      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      // The root view itself serves as layMain.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

      id = R.id.llClickContainer;
      LinearLayoutCompat llClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (llClickContainer == null) {
        break missingId;
      }

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      return new ItemCanvasCardviewPlanetDignitiesBinding((LinearLayoutCompat) rootView, horizontalScroll,
          horizontalScrollArea, layMain, llClickContainer, verticalScrollArea);
    }
    // For example, if llClickContainer is absent, id still holds R.id.llClickContainer, and
    // getResourceName turns it into a name of the form package:id/llClickContainer for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
