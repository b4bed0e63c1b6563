/*
 * Binds the activity_tranit_result_ashtakavarga layout, rooted at a FrameLayout, to eighteen typed
 * child-view fields. Both inflate overloads build the view tree and pass its root to bind, which
 * looks up each child by id in declaration order. Only when all eighteen are found does bind call
 * the private constructor. The first absent id ends the lookups and is reported in a
 * NullPointerException, so no binding ever holds a null field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityTranitResultAshtakavargaBinding implements ViewBinding {
  /**
   * The layout root, kept separate from the children; it is private and reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * back is a text view, while layoutBack is a RelativeLayout; bind needs both to be present to
   * succeed.
   */
  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final RelativeLayout layPlanets;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer1;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final AppCompatTextView planets;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView updatedArrow;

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

  @NonNull
  public final AppCompatTextView updatedPlanetChange;

  @NonNull
  public final RelativeLayout updatedProfileSelect;

  @NonNull
  public final AppCompatTextView updatedTime;

  @NonNull
  public final AppCompatTextView updatedTimeChange;

  /**
   * Stores each argument as given; the non-null guarantee comes from bind, its only caller.
   */
  private ActivityTranitResultAshtakavargaBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView back, @NonNull RelativeLayout layPlanets,
      @NonNull LinearLayoutCompat layVerticalContainer1, @NonNull RelativeLayout layoutBack,
      @NonNull AppCompatTextView planets, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatImageView updatedArrow, @NonNull AppCompatTextView updatedDate,
      @NonNull AppCompatTextView updatedDateChange, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedName, @NonNull AppCompatTextView updatedNameChange,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull AppCompatTextView updatedPlanetChange,
      @NonNull RelativeLayout updatedProfileSelect, @NonNull AppCompatTextView updatedTime,
      @NonNull AppCompatTextView updatedTimeChange) {
    this.rootView = rootView;
    this.back = back;
    this.layPlanets = layPlanets;
    this.layVerticalContainer1 = layVerticalContainer1;
    this.layoutBack = layoutBack;
    this.planets = planets;
    this.tvTitle = tvTitle;
    this.updatedArrow = updatedArrow;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedPlanetChange = updatedPlanetChange;
    this.updatedProfileSelect = updatedProfileSelect;
    this.updatedTime = updatedTime;
    this.updatedTimeChange = updatedTimeChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityTranitResultAshtakavargaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor sized by a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranitResultAshtakavargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches; attaching happens once, below, and
    // only on request, while a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_tranit_result_ashtakavarga, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; this runs before bind, so a failed
      // lookup still leaves the root added.
      parent.addView(root);
    }
    // The result of bind is returned as is, and any exception from it passes straight out of
    // inflate.
    return bind(root);
  }

  @NonNull
  public static ActivityTranitResultAshtakavargaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      // The generic return type takes its class from the variable, so a view of another class
      // under this id fails here with a ClassCastException; a null result means no view with this
      // id was found under rootView.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lay_planets;
      RelativeLayout layPlanets = ViewBindings.findChildViewById(rootView, id);
      if (layPlanets == null) {
        break missingId;
      }

      id = R.id.lay_vertical_container_1;
      LinearLayoutCompat layVerticalContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer1 == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.planets;
      AppCompatTextView planets = ViewBindings.findChildViewById(rootView, id);
      if (planets == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // updated_arrow is the only image view among the eighteen; its lookup comes seventh, after
      // back, lay_planets, lay_vertical_container_1, layoutBack, planets and tv_title.
      id = R.id.updated_arrow;
      AppCompatImageView updatedArrow = ViewBindings.findChildViewById(rootView, id);
      if (updatedArrow == null) {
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

      id = R.id.updated_planet_change;
      AppCompatTextView updatedPlanetChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlanetChange == null) {
        break missingId;
      }

      id = R.id.updated_profile_select;
      RelativeLayout updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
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

      // The cast assumes a FrameLayout root; this line is reached only after all eighteen lookups
      // succeed, and any other root class fails here with a ClassCastException.
      return new ActivityTranitResultAshtakavargaBinding((FrameLayout) rootView, back, layPlanets,
          layVerticalContainer1, layoutBack, planets, tvTitle, updatedArrow, updatedDate,
          updatedDateChange, updatedDes, updatedName, updatedNameChange, updatedPlace,
          updatedPlaceChange, updatedPlanetChange, updatedProfileSelect, updatedTime,
          updatedTimeChange);
    }
    // id is whatever was assigned just before the failed lookup; e.g. with updated_arrow absent,
    // the six earlier lookups succeed, id is R.id.updated_arrow, and its full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
