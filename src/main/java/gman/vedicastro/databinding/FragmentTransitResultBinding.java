/*
 * Wraps the fragment_transit_result layout, whose root is a FrameLayout, in a set of typed final
 * references to its widgets. inflate builds the view tree from the layout resource and passes it
 * to bind, which looks up each ID under the root and feeds the results to the private constructor.
 * Four views, layPlanets, planets, updatedArrow and updatedPlanetChange, are optional and may be
 * null. Every other view must be present, or bind throws a NullPointerException with the name of
 * the first missing ID.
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

public final class FragmentTransitResultBinding implements ViewBinding {
  /**
   * The inflated root, which bind receives and casts to FrameLayout; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  /**
   * Nullable, like planets, updatedArrow and updatedPlanetChange. bind stores whatever the lookup
   * returns, so callers must check these four for null before using them.
   */
  @Nullable
  public final RelativeLayout layPlanets;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer1;

  @NonNull
  public final RelativeLayout layoutBack;

  @Nullable
  public final AppCompatTextView planets;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Nullable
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

  @Nullable
  public final AppCompatTextView updatedPlanetChange;

  @NonNull
  public final RelativeLayout updatedProfileSelect;

  @NonNull
  public final AppCompatTextView updatedTime;

  @NonNull
  public final AppCompatTextView updatedTimeChange;

  private FragmentTransitResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView back, @Nullable RelativeLayout layPlanets,
      @NonNull LinearLayoutCompat layVerticalContainer1, @NonNull RelativeLayout layoutBack,
      @Nullable AppCompatTextView planets, @NonNull AppCompatTextView tvTitle,
      @Nullable AppCompatImageView updatedArrow, @NonNull AppCompatTextView updatedDate,
      @NonNull AppCompatTextView updatedDateChange, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedName, @NonNull AppCompatTextView updatedNameChange,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @Nullable AppCompatTextView updatedPlanetChange,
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
    // Returns the FrameLayout typed root, which the ViewBinding interface requires.
    return rootView;
  }

  @NonNull
  public static FragmentTransitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself. parent, when given, only
    // supplies LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_transit_result, parent, false);
    // attachToParent being true requires a non-null parent, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransitResultBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Each failed required check breaks out of this block to the throw below. id holds the ID of
    // the check that failed.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Optional lookup: R.id.lay_planets is passed inline, so id still holds R.id.back here.
      // Every later required check reassigns id before it can break, so the reported name is
      // always that of a required view.
      RelativeLayout layPlanets = ViewBindings.findChildViewById(rootView, R.id.lay_planets);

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

      // Optional, like lay_planets: a null result is stored and never causes a break.
      AppCompatTextView planets = ViewBindings.findChildViewById(rootView, R.id.planets);

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Optional: a missing updated_arrow leaves the field null without failing the bind.
      AppCompatImageView updatedArrow = ViewBindings.findChildViewById(rootView,
          R.id.updated_arrow);

      // Example: if back, lay_vertical_container_1, layoutBack and tv_title exist but updated_date
      // does not, id is R.id.updated_date at the break, and the exception text ends with its
      // resource name.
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

      // Optional: updatedPlanetChange is null whenever the tree has no view with this ID.
      AppCompatTextView updatedPlanetChange = ViewBindings.findChildViewById(rootView,
          R.id.updated_planet_change);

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

      // The cast to FrameLayout runs only after all lookups have passed. A root of any other type
      // fails here with ClassCastException, not with the missing-view exception.
      return new FragmentTransitResultBinding((FrameLayout) rootView, back, layPlanets,
          layVerticalContainer1, layoutBack, planets, tvTitle, updatedArrow, updatedDate,
          updatedDateChange, updatedDes, updatedName, updatedNameChange, updatedPlace,
          updatedPlaceChange, updatedPlanetChange, updatedProfileSelect, updatedTime,
          updatedTimeChange);
    }
    // Converts the integer ID to its package:type/entry name, so the message reads as the XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
