/*
 * Holds typed references to the views of the activity_offline_monthly_transit_calendar layout,
 * whose root is a LinearLayoutCompat. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so each instance has all twenty-two child fields set. If the
 * layout lacks any of these ids, bind throws a NullPointerException naming the first absent id
 * instead of returning a partly filled binding. The fields are final, so a binding stays tied to
 * the one view tree it was built from.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineMonthlyTransitCalendarBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with its concrete
   * LinearLayoutCompat type rather than as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View dividerDate;

  @NonNull
  public final View dividerIncludeNatalPlanet;

  @NonNull
  public final AppCompatTextView filter;

  @NonNull
  public final RelativeLayout layFilter;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView natalPlanet;

  @NonNull
  public final RelativeLayout rlDateLayer;

  @NonNull
  public final RelativeLayout rlNatalPlanet;

  @NonNull
  public final AppCompatSpinner spinnerFilter;

  /**
   * Bound to R.id.spinnerFilter_1, so this filter spinner and spinnerFilter differ only by the
   * trailing digit in the field name.
   */
  @NonNull
  public final AppCompatSpinner spinnerFilter1;

  @NonNull
  public final AppCompatSpinner spinnerMonths;

  @NonNull
  public final AppCompatSpinner spinnerYear;

  @NonNull
  public final SwitchCompat tgNatalPlanet;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final LinearLayoutCompat updatedProfileSelect;

  @NonNull
  public final NestedScrollView verticalScrollView;

  /**
   * Bound to R.id.view_1 and typed as plain View, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null; the constructor itself just stores them without checking.
   */
  private ActivityOfflineMonthlyTransitCalendarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View dividerDate, @NonNull View dividerIncludeNatalPlanet,
      @NonNull AppCompatTextView filter, @NonNull RelativeLayout layFilter,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull AppCompatTextView natalPlanet,
      @NonNull RelativeLayout rlDateLayer, @NonNull RelativeLayout rlNatalPlanet,
      @NonNull AppCompatSpinner spinnerFilter, @NonNull AppCompatSpinner spinnerFilter1,
      @NonNull AppCompatSpinner spinnerMonths, @NonNull AppCompatSpinner spinnerYear,
      @NonNull SwitchCompat tgNatalPlanet, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedName,
      @NonNull AppCompatTextView updatedNameChange, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull LinearLayoutCompat updatedProfileSelect,
      @NonNull NestedScrollView verticalScrollView, @NonNull View view1) {
    this.rootView = rootView;
    this.dividerDate = dividerDate;
    this.dividerIncludeNatalPlanet = dividerIncludeNatalPlanet;
    this.filter = filter;
    this.layFilter = layFilter;
    this.layoutContainer = layoutContainer;
    this.natalPlanet = natalPlanet;
    this.rlDateLayer = rlDateLayer;
    this.rlNatalPlanet = rlNatalPlanet;
    this.spinnerFilter = spinnerFilter;
    this.spinnerFilter1 = spinnerFilter1;
    this.spinnerMonths = spinnerMonths;
    this.spinnerYear = spinnerYear;
    this.tgNatalPlanet = tgNatalPlanet;
    this.tvEmpty = tvEmpty;
    this.updatedDate = updatedDate;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedProfileSelect = updatedProfileSelect;
    this.verticalScrollView = verticalScrollView;
    this.view1 = view1;
  }

  /**
   * Returns the view handed to bind, the top of the tree that every other field lives in.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attachment, which leaves the
   * caller to place getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityOfflineMonthlyTransitCalendarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so that layout parameters for the root
   * can be made from it. Attaching is a separate step below, and a true attachToParent requires a
   * non-null parent because addView is called on it.
   */
  @NonNull
  public static ActivityOfflineMonthlyTransitCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offline_monthly_transit_calendar, parent, false);
    // Inflating with false and adding by hand keeps root as the layout's own top view. Inflating
    // with true would return parent instead, and bind would then search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated by any means, as long as its top view is a LinearLayoutCompat that
   * holds all twenty-two ids. If the top view has another type, the cast at the end fails with a
   * ClassCastException.
   */
  @NonNull
  public static ActivityOfflineMonthlyTransitCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    // Before each lookup, id is set to the id being searched for. For example, if dividerDate is
    // found but dividerIncludeNatalPlanet is not, control skips the return with id equal to
    // R.id.dividerIncludeNatalPlanet.
    missingId: {
      id = R.id.dividerDate;
      View dividerDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerDate == null) {
        break missingId;
      }

      id = R.id.dividerIncludeNatalPlanet;
      View dividerIncludeNatalPlanet = ViewBindings.findChildViewById(rootView, id);
      if (dividerIncludeNatalPlanet == null) {
        break missingId;
      }

      id = R.id.filter;
      AppCompatTextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.lay_filter;
      RelativeLayout layFilter = ViewBindings.findChildViewById(rootView, id);
      if (layFilter == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.natal_planet;
      AppCompatTextView natalPlanet = ViewBindings.findChildViewById(rootView, id);
      if (natalPlanet == null) {
        break missingId;
      }

      id = R.id.rlDateLayer;
      RelativeLayout rlDateLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlDateLayer == null) {
        break missingId;
      }

      id = R.id.rlNatalPlanet;
      RelativeLayout rlNatalPlanet = ViewBindings.findChildViewById(rootView, id);
      if (rlNatalPlanet == null) {
        break missingId;
      }

      id = R.id.spinnerFilter;
      AppCompatSpinner spinnerFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilter == null) {
        break missingId;
      }

      id = R.id.spinnerFilter_1;
      AppCompatSpinner spinnerFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilter1 == null) {
        break missingId;
      }

      id = R.id.spinnerMonths;
      AppCompatSpinner spinnerMonths = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonths == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      AppCompatSpinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.tg_natal_planet;
      SwitchCompat tgNatalPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tgNatalPlanet == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.updated_date;
      AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      id = R.id.updated_name;
      AppCompatTextView updatedName = ViewBindings.findChildViewById(rootView, id);
      if (updatedName == null) {
        break missingId;
      }

      id = R.id.updated_name_change;
      AppCompatTextView updatedNameChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedNameChange == null) {
        break missingId;
      }

      id = R.id.updated_place;
      AppCompatTextView updatedPlace = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlace == null) {
        break missingId;
      }

      id = R.id.updated_place_change;
      AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlaceChange == null) {
        break missingId;
      }

      id = R.id.updated_profile_select;
      LinearLayoutCompat updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
      if (updatedProfileSelect == null) {
        break missingId;
      }

      id = R.id.verticalScrollView;
      NestedScrollView verticalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollView == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast runs last, so a missing child is
      // reported before a wrongly typed root.
      return new ActivityOfflineMonthlyTransitCalendarBinding((LinearLayoutCompat) rootView,
          dividerDate, dividerIncludeNatalPlanet, filter, layFilter, layoutContainer, natalPlanet,
          rlDateLayer, rlNatalPlanet, spinnerFilter, spinnerFilter1, spinnerMonths, spinnerYear,
          tgNatalPlanet, tvEmpty, updatedDate, updatedName, updatedNameChange, updatedPlace,
          updatedPlaceChange, updatedProfileSelect, verticalScrollView, view1);
    }
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry, so the message shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means inflate and bind never hand back a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
