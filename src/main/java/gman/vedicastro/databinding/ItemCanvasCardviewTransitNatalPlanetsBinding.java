/*
 * Turns the item_canvas_cardview_transit_natal_planets layout, whose root is a NestedScrollView,
 * into one object holding typed references to its scroll areas, radio buttons and their group, and
 * a set of text views. Both inflate overloads inflate the layout without letting the inflater
 * attach it, optionally add it to the parent themselves, and pass the root to bind. bind resolves
 * twenty-four child views by ID in a fixed order and throws NullPointerException naming the first
 * one it cannot find. A binding therefore either holds every view or is not created at all.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.RadioGridGroup;

public final class ItemCanvasCardviewTransitNatalPlanetsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind does not look it up by ID but casts the view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Found as a descendant through R.id.lay_main, so it is a separate view from the
   * NestedScrollView root.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayout llCustomTimeLayer;

  /**
   * Each RadioButton is found from the root, not from radioGroup, so bind does not check whether
   * the layout nests them inside that group.
   */
  @NonNull
  public final RadioButton radioCsutom;

  @NonNull
  public final RadioButton radioFullYear;

  /**
   * findChildViewById returns a generic type that is cast to RadioGridGroup on assignment, so a
   * different view class under R.id.radioGroup makes bind throw ClassCastException.
   */
  @NonNull
  public final RadioGridGroup radioGroup;

  @NonNull
  public final RadioButton radioThisYear;

  @NonNull
  public final RadioButton radioThismont;

  @NonNull
  public final AppCompatTextView txtChangeEndDate;

  @NonNull
  public final AppCompatTextView txtChangeOrbs;

  @NonNull
  public final AppCompatTextView txtChangeStartDate;

  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtLoadmore;

  @NonNull
  public final AppCompatTextView txtOrbs;

  @NonNull
  public final AppCompatTextView txtOrbsTitle;

  @NonNull
  public final AppCompatTextView txtPlanetTitle;

  @NonNull
  public final AppCompatTextView txtSelectPlanet;

  @NonNull
  public final AppCompatTextView txtSelectedPlanets;

  @NonNull
  public final AppCompatTextView txtSelectedTime;

  @NonNull
  public final AppCompatTextView txtStartDate;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores them.
   */
  private ItemCanvasCardviewTransitNatalPlanetsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayoutCompat layMain,
      @NonNull LinearLayout llCustomTimeLayer, @NonNull RadioButton radioCsutom,
      @NonNull RadioButton radioFullYear, @NonNull RadioGridGroup radioGroup,
      @NonNull RadioButton radioThisYear, @NonNull RadioButton radioThismont,
      @NonNull AppCompatTextView txtChangeEndDate, @NonNull AppCompatTextView txtChangeOrbs,
      @NonNull AppCompatTextView txtChangeStartDate, @NonNull AppCompatTextView txtEndDate,
      @NonNull AppCompatTextView txtLoadmore, @NonNull AppCompatTextView txtOrbs,
      @NonNull AppCompatTextView txtOrbsTitle, @NonNull AppCompatTextView txtPlanetTitle,
      @NonNull AppCompatTextView txtSelectPlanet, @NonNull AppCompatTextView txtSelectedPlanets,
      @NonNull AppCompatTextView txtSelectedTime, @NonNull AppCompatTextView txtStartDate,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.horizontalScrollView = horizontalScrollView;
    this.layMain = layMain;
    this.llCustomTimeLayer = llCustomTimeLayer;
    this.radioCsutom = radioCsutom;
    this.radioFullYear = radioFullYear;
    this.radioGroup = radioGroup;
    this.radioThisYear = radioThisYear;
    this.radioThismont = radioThismont;
    this.txtChangeEndDate = txtChangeEndDate;
    this.txtChangeOrbs = txtChangeOrbs;
    this.txtChangeStartDate = txtChangeStartDate;
    this.txtEndDate = txtEndDate;
    this.txtLoadmore = txtLoadmore;
    this.txtOrbs = txtOrbs;
    this.txtOrbsTitle = txtOrbsTitle;
    this.txtPlanetTitle = txtPlanetTitle;
    this.txtSelectPlanet = txtSelectPlanet;
    this.txtSelectedPlanets = txtSelectedPlanets;
    this.txtSelectedTime = txtSelectedTime;
    this.txtStartDate = txtStartDate;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.verticalScrollArea = verticalScrollArea;
  }

  /**
   * Narrows the View return type declared by ViewBinding to NestedScrollView, the same object bind
   * received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanvasCardviewTransitNatalPlanetsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML are not resolved against any
    // container, and the caller attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanvasCardviewTransitNatalPlanetsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build layout params for the root, while false makes it
    // return the root instead of the parent.
    View root = inflater.inflate(R.layout.item_canvas_cardview_transit_natal_planets, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanvasCardviewTransitNatalPlanetsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved, so that after a break it still identifies the missing
    // view.
    int id;
    // Any break leaves this labelled block and skips the constructor, falling through to the
    // exception below.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is reported;
      // for example, if both txtOrbs and verticalScrollArea are missing, the message names
      // txtOrbs.
      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      // Typed as plain LinearLayout, which LinearLayoutCompat does not extend, so the view under
      // this ID must be a LinearLayout or a subclass or the assignment throws ClassCastException.
      id = R.id.llCustomTimeLayer;
      LinearLayout llCustomTimeLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTimeLayer == null) {
        break missingId;
      }

      id = R.id.radioCsutom;
      RadioButton radioCsutom = ViewBindings.findChildViewById(rootView, id);
      if (radioCsutom == null) {
        break missingId;
      }

      id = R.id.radioFullYear;
      RadioButton radioFullYear = ViewBindings.findChildViewById(rootView, id);
      if (radioFullYear == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGridGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioThisYear;
      RadioButton radioThisYear = ViewBindings.findChildViewById(rootView, id);
      if (radioThisYear == null) {
        break missingId;
      }

      id = R.id.radioThismont;
      RadioButton radioThismont = ViewBindings.findChildViewById(rootView, id);
      if (radioThismont == null) {
        break missingId;
      }

      id = R.id.txtChangeEndDate;
      AppCompatTextView txtChangeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeEndDate == null) {
        break missingId;
      }

      id = R.id.txtChangeOrbs;
      AppCompatTextView txtChangeOrbs = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeOrbs == null) {
        break missingId;
      }

      id = R.id.txtChangeStartDate;
      AppCompatTextView txtChangeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeStartDate == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      AppCompatTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtLoadmore;
      AppCompatTextView txtLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadmore == null) {
        break missingId;
      }

      id = R.id.txtOrbs;
      AppCompatTextView txtOrbs = ViewBindings.findChildViewById(rootView, id);
      if (txtOrbs == null) {
        break missingId;
      }

      id = R.id.txtOrbsTitle;
      AppCompatTextView txtOrbsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOrbsTitle == null) {
        break missingId;
      }

      id = R.id.txtPlanetTitle;
      AppCompatTextView txtPlanetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanetTitle == null) {
        break missingId;
      }

      id = R.id.txtSelectPlanet;
      AppCompatTextView txtSelectPlanet = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPlanet == null) {
        break missingId;
      }

      id = R.id.txtSelectedPlanets;
      AppCompatTextView txtSelectedPlanets = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPlanets == null) {
        break missingId;
      }

      id = R.id.txtSelectedTime;
      AppCompatTextView txtSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTime == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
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

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the root cast throws
      // ClassCastException if the layout root is not a NestedScrollView.
      return new ItemCanvasCardviewTransitNatalPlanetsBinding((NestedScrollView) rootView,
          horizontalScrollArea, horizontalScrollView, layMain, llCustomTimeLayer, radioCsutom,
          radioFullYear, radioGroup, radioThisYear, radioThismont, txtChangeEndDate, txtChangeOrbs,
          txtChangeStartDate, txtEndDate, txtLoadmore, txtOrbs, txtOrbsTitle, txtPlanetTitle,
          txtSelectPlanet, txtSelectedPlanets, txtSelectedTime, txtStartDate, updatedPlace,
          updatedPlaceChange, verticalScrollArea);
    }
    // Example: if txtLoadmore is absent, id is R.id.txtLoadmore here, and the message reads
    // "Missing required view with ID: " followed by a name of the form package:id/txtLoadmore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
