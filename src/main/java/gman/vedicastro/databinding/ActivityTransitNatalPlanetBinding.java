/*
 * Holds typed references to the views of the activity_transit_natal_planet layout, so callers
 * reach them as fields instead of looking them up again. Either inflate overload builds the layout
 * and passes its root to bind. bind resolves each required child id in a fixed order, wraps the
 * two included sub-layouts in their own binding objects, and hands everything to the private
 * constructor. The fields are final and set once, so an instance exists only when every view was
 * found. A missing id ends bind with a NullPointerException that names that id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.RadioGridGroup;

/**
 * Implements ViewBinding and narrows its getRoot to FrameLayout; instances come only from bind,
 * because the constructor is private.
 */
public final class ActivityTransitNatalPlanetBinding implements ViewBinding {
  /**
   * The layout's root, kept private; callers get it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayoutCompat layMain;

  /**
   * Not a view but the binding of an included layout, built in bind from the view that carries the
   * include's id; its inner views are reached through this object.
   */
  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  /**
   * Same pattern as layProfilePicker: a nested binding over the included article list layout
   * rather than a single view.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayout llCustomTimeLayer;

  @NonNull
  public final RadioButton radioCsutom;

  @NonNull
  public final RadioButton radioFullYear;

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
  public final AppCompatTextView txtNatalPlanetTitle;

  @NonNull
  public final AppCompatTextView txtNoData;

  @NonNull
  public final AppCompatTextView txtOrbs;

  @NonNull
  public final AppCompatTextView txtOrbsTitle;

  @NonNull
  public final AppCompatTextView txtPlanetTitle;

  @NonNull
  public final AppCompatTextView txtSelectNatalPlanet;

  @NonNull
  public final AppCompatTextView txtSelectPlanet;

  @NonNull
  public final AppCompatTextView txtSelectedNatalPlanets;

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
   * Only bind calls this, and only after every lookup succeeded, so each argument is already
   * non-null and the constructor just stores them.
   */
  private ActivityTransitNatalPlanetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayoutCompat layMain,
      @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayout llCustomTimeLayer, @NonNull RadioButton radioCsutom,
      @NonNull RadioButton radioFullYear, @NonNull RadioGridGroup radioGroup,
      @NonNull RadioButton radioThisYear, @NonNull RadioButton radioThismont,
      @NonNull AppCompatTextView txtChangeEndDate, @NonNull AppCompatTextView txtChangeOrbs,
      @NonNull AppCompatTextView txtChangeStartDate, @NonNull AppCompatTextView txtEndDate,
      @NonNull AppCompatTextView txtLoadmore, @NonNull AppCompatTextView txtNatalPlanetTitle,
      @NonNull AppCompatTextView txtNoData, @NonNull AppCompatTextView txtOrbs,
      @NonNull AppCompatTextView txtOrbsTitle, @NonNull AppCompatTextView txtPlanetTitle,
      @NonNull AppCompatTextView txtSelectNatalPlanet, @NonNull AppCompatTextView txtSelectPlanet,
      @NonNull AppCompatTextView txtSelectedNatalPlanets,
      @NonNull AppCompatTextView txtSelectedPlanets, @NonNull AppCompatTextView txtSelectedTime,
      @NonNull AppCompatTextView txtStartDate, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.horizontalScrollView = horizontalScrollView;
    this.layMain = layMain;
    this.layProfilePicker = layProfilePicker;
    this.layoutIncludeArticles = layoutIncludeArticles;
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
    this.txtNatalPlanetTitle = txtNatalPlanetTitle;
    this.txtNoData = txtNoData;
    this.txtOrbs = txtOrbs;
    this.txtOrbsTitle = txtOrbsTitle;
    this.txtPlanetTitle = txtPlanetTitle;
    this.txtSelectNatalPlanet = txtSelectNatalPlanet;
    this.txtSelectPlanet = txtSelectPlanet;
    this.txtSelectedNatalPlanets = txtSelectedNatalPlanets;
    this.txtSelectedPlanets = txtSelectedPlanets;
    this.txtSelectedTime = txtSelectedTime;
    this.txtStartDate = txtStartDate;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.verticalScrollArea = verticalScrollArea;
  }

  /**
   * Returns the same FrameLayout given to the constructor, which is the view that inflate created
   * or that bind was handed.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no layout params from a parent;
   * the caller attaches the root itself.
   */
  @NonNull
  public static ActivityTransitNatalPlanetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the parent still
   * supplies layout params, then adds the root by hand. parent must be non-null whenever
   * attachToParent is true, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityTransitNatalPlanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transit_natal_planet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required id under rootView in field order and fails on the first one that is
   * absent. rootView must be this layout's FrameLayout root, since the final cast throws
   * ClassCastException for any other type.
   */
  @NonNull
  public static ActivityTransitNatalPlanetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // which the error message below reads.
    int id;
    // Each step sets id first, then looks it up; a null result breaks out of this block and skips
    // the return. Example: if txtOrbs is missing, every lookup before it succeeds, id equals
    // R.id.txtOrbs at the break, and the message names that id.
    missingId: {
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

      // For an include, the id sits on the included layout's root, so it is fetched as a plain
      // View and then bound.
      id = R.id.layProfilePicker;
      View layProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePicker == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw for views missing inside the included
      // layout, before this method reaches the later ids.
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

      id = R.id.layoutIncludeArticles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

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
      // The lookup is generic, so the cast to RadioGridGroup happens on assignment; a view of
      // another class under this id throws ClassCastException instead of breaking out.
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

      id = R.id.txtNatalPlanetTitle;
      AppCompatTextView txtNatalPlanetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNatalPlanetTitle == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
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

      id = R.id.txtSelectNatalPlanet;
      AppCompatTextView txtSelectNatalPlanet = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectNatalPlanet == null) {
        break missingId;
      }

      id = R.id.txtSelectPlanet;
      AppCompatTextView txtSelectPlanet = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPlanet == null) {
        break missingId;
      }

      id = R.id.txtSelectedNatalPlanets;
      AppCompatTextView txtSelectedNatalPlanets = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedNatalPlanets == null) {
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

      // Reached only when all 30 lookups returned non-null; the cast of rootView to FrameLayout
      // happens only here, after every child was found.
      return new ActivityTransitNatalPlanetBinding((FrameLayout) rootView, horizontalScrollArea,
          horizontalScrollView, layMain, binding_layProfilePicker, binding_layoutIncludeArticles,
          llCustomTimeLayer, radioCsutom, radioFullYear, radioGroup, radioThisYear, radioThismont,
          txtChangeEndDate, txtChangeOrbs, txtChangeStartDate, txtEndDate, txtLoadmore,
          txtNatalPlanetTitle, txtNoData, txtOrbs, txtOrbsTitle, txtPlanetTitle,
          txtSelectNatalPlanet, txtSelectPlanet, txtSelectedNatalPlanets, txtSelectedPlanets,
          txtSelectedTime, txtStartDate, updatedPlace, updatedPlaceChange, verticalScrollArea);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/updated_place, so the message points at the layout id instead of an
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding; every public field of a
    // returned instance refers to a found view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
