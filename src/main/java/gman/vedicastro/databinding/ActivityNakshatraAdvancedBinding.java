/*
 * Holds typed references to the advanced nakshatra layout: twelve text views, five linear layouts,
 * two image views, a spinner and a RecyclerView under a FrameLayout root. inflate builds the view
 * tree and passes it to bind. bind looks up the twenty-one children by id in field order and
 * constructs the binding only once all are present. The first absent view stops the lookup and
 * bind throws NullPointerException naming that id, so a caller never holds a binding with a null
 * field. Fields are final, tying each instance to one inflated tree.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityNakshatraAdvancedBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and cast to FrameLayout in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageNavigation;

  /**
   * A separate view from imageNavigation with its own id. bind requires both, so the layout must
   * contain both.
   */
  @NonNull
  public final AppCompatImageView imageNavigation1;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView naksName;

  @NonNull
  public final AppCompatTextView naksNameChange;

  @NonNull
  public final LinearLayoutCompat nakshatraSelect;

  @NonNull
  public final AppCompatSpinner nakshtraSpinner;

  @NonNull
  public final AppCompatTextView planetChange;

  @NonNull
  public final AppCompatTextView planetName;

  @NonNull
  public final LinearLayoutCompat planetSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  /**
   * Typed LinearLayoutCompat here, unlike the RelativeLayout with the same id in the muhurta
   * detail binding. Each binding follows its own layout, so the two fields are not
   * interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat updatedProfileSelect;

  @NonNull
  public final AppCompatTextView updatedTime;

  @NonNull
  public final AppCompatTextView updatedTimeChange;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is a non-null view
   * found under the same root.
   */
  private ActivityNakshatraAdvancedBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageNavigation, @NonNull AppCompatImageView imageNavigation1,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull AppCompatTextView naksName,
      @NonNull AppCompatTextView naksNameChange, @NonNull LinearLayoutCompat nakshatraSelect,
      @NonNull AppCompatSpinner nakshtraSpinner, @NonNull AppCompatTextView planetChange,
      @NonNull AppCompatTextView planetName, @NonNull LinearLayoutCompat planetSelect,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView updatedDate,
      @NonNull AppCompatTextView updatedDateChange, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedName, @NonNull AppCompatTextView updatedNameChange,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull LinearLayoutCompat updatedProfileSelect, @NonNull AppCompatTextView updatedTime,
      @NonNull AppCompatTextView updatedTimeChange) {
    this.rootView = rootView;
    this.imageNavigation = imageNavigation;
    this.imageNavigation1 = imageNavigation1;
    this.layoutContainer = layoutContainer;
    this.naksName = naksName;
    this.naksNameChange = naksNameChange;
    this.nakshatraSelect = nakshatraSelect;
    this.nakshtraSpinner = nakshtraSpinner;
    this.planetChange = planetChange;
    this.planetName = planetName;
    this.planetSelect = planetSelect;
    this.recyclerView = recyclerView;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedProfileSelect = updatedProfileSelect;
    this.updatedTime = updatedTime;
    this.updatedTimeChange = updatedTimeChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNakshatraAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNakshatraAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets inflation use the parent's layout params
    // while still returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_nakshatra_advanced, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNakshatraAdvancedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step below sets id before its lookup, so on a break id names the view that was missing.
    missingId: {
      id = R.id.imageNavigation;
      AppCompatImageView imageNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigation == null) {
        break missingId;
      }

      id = R.id.imageNavigation1;
      AppCompatImageView imageNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigation1 == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.naks_name;
      AppCompatTextView naksName = ViewBindings.findChildViewById(rootView, id);
      if (naksName == null) {
        break missingId;
      }

      id = R.id.naks_name_change;
      AppCompatTextView naksNameChange = ViewBindings.findChildViewById(rootView, id);
      if (naksNameChange == null) {
        break missingId;
      }

      id = R.id.nakshatra_select;
      LinearLayoutCompat nakshatraSelect = ViewBindings.findChildViewById(rootView, id);
      if (nakshatraSelect == null) {
        break missingId;
      }

      id = R.id.nakshtraSpinner;
      AppCompatSpinner nakshtraSpinner = ViewBindings.findChildViewById(rootView, id);
      if (nakshtraSpinner == null) {
        break missingId;
      }

      id = R.id.planet_change;
      AppCompatTextView planetChange = ViewBindings.findChildViewById(rootView, id);
      if (planetChange == null) {
        break missingId;
      }

      id = R.id.planet_name;
      AppCompatTextView planetName = ViewBindings.findChildViewById(rootView, id);
      if (planetName == null) {
        break missingId;
      }

      id = R.id.planet_select;
      LinearLayoutCompat planetSelect = ViewBindings.findChildViewById(rootView, id);
      if (planetSelect == null) {
        break missingId;
      }

      // The id here is recycler_view while the field is recyclerView. The lookup goes by the id
      // only, so renaming the id in the layout needs a matching change here.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.updated_date;
      AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      id = R.id.updated_date_change;
      AppCompatTextView updatedDateChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedDateChange == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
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

      id = R.id.updated_time;
      AppCompatTextView updatedTime = ViewBindings.findChildViewById(rootView, id);
      if (updatedTime == null) {
        break missingId;
      }

      id = R.id.updated_time_change;
      AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeChange == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Most arguments share the
      // AppCompatTextView type, so a swap would still compile and bind views to the wrong fields.
      return new ActivityNakshatraAdvancedBinding((FrameLayout) rootView, imageNavigation,
          imageNavigation1, layoutContainer, naksName, naksNameChange, nakshatraSelect,
          nakshtraSpinner, planetChange, planetName, planetSelect, recyclerView, updatedDate,
          updatedDateChange, updatedDes, updatedName, updatedNameChange, updatedPlace,
          updatedPlaceChange, updatedProfileSelect, updatedTime, updatedTimeChange);
    }
    // Example: if every view through updated_place_change is found but updated_profile_select is
    // missing, id is R.id.updated_profile_select here. The message then ends with its full
    // resource name, of the form package:id/updated_profile_select, and the two remaining time
    // lookups are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
