/*
 * Binds the four child views of the item_cardview_devataofplanets layout, whose root is a
 * NestedScrollView, to final fields. inflate creates the layout unattached, optionally adds it to
 * a parent, and passes the root to bind. bind looks up each child by id and either returns a fully
 * filled binding or throws, naming the first id it could not find.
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

public final class ItemCardviewDevataofplanetsBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the public fields it is not found by id but is the very view
   * passed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView chartflag;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final AppCompatTextView tvPlanetBeingAspected;

  private ItemCardviewDevataofplanetsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView chartflag, @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull LinearLayoutCompat llContentLayer,
      @NonNull AppCompatTextView tvPlanetBeingAspected) {
    this.rootView = rootView;
    this.chartflag = chartflag;
    this.layVerticalContainer = layVerticalContainer;
    this.llContentLayer = llContentLayer;
    this.tvPlanetBeingAspected = tvPlanetBeingAspected;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewDevataofplanetsBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that will place the root view themselves; with no parent, the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewDevataofplanetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root rather than the parent,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_cardview_devataofplanets, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewDevataofplanetsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed; the
    // lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.chartflag;
      AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
      if (chartflag == null) {
        break missingId;
      }

      id = R.id.lay_vertical_container;
      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer == null) {
        break missingId;
      }

      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.tv_planet_being_aspected;
      AppCompatTextView tvPlanetBeingAspected = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetBeingAspected == null) {
        break missingId;
      }

      // The cast comes after all lookups here, so a root that is not a NestedScrollView throws
      // ClassCastException only once every child has been found.
      return new ItemCardviewDevataofplanetsBinding((NestedScrollView) rootView, chartflag,
          layVerticalContainer, llContentLayer, tvPlanetBeingAspected);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
