/*
 * Holds typed references to the views of the activity_personal_luck layout, so callers avoid
 * repeated findViewById lookups. Either inflate method builds the view tree from that layout and
 * hands its root to bind, and bind can also be used on a root that is already inflated. bind
 * fetches each required view by id in a fixed order and wraps two included sub-layouts in their
 * own binding objects. Only after all of that does it call the private constructor, so every
 * public field of a returned instance is non-null. If any id is absent from the tree, bind throws
 * instead of returning a partly filled object.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.RadioGridGroup;

/**
 * Instances are immutable: all fields are final and set once by the private constructor, which
 * only bind calls after every lookup has succeeded.
 */
public final class ActivityPersonalLuckBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to FrameLayout, so the layout's
   * top element must be a FrameLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView excludeMoon;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayoutCompat layMain;

  /**
   * Not a view but a nested binding, built by AppProfilePickerBinding.bind over the included view
   * found by id layProfilePicker; that layout's children are reached through this object.
   */
  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  /**
   * Likewise a nested binding, made by LayoutArticleListCommonBinding.bind over the view with id
   * layout_include_articles.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayout llCustomTimeLayer;

  @NonNull
  public final RadioButton radioCsutom;

  @NonNull
  public final RadioButton radioFullYear;

  /**
   * Declared with the app's RadioGridGroup type, so the view with id radioGroup must be that class
   * or a subclass; a mismatch surfaces as ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final RadioGridGroup radioGroup;

  @NonNull
  public final RadioButton radioThisYear;

  @NonNull
  public final RadioButton radioThismont;

  @NonNull
  public final RelativeLayout rlExcludeMoon;

  @NonNull
  public final AppCompatSpinner spinnerFilter;

  @NonNull
  public final SwitchCompat tgExcludeMoon;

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
   * Performs no lookups or null checks itself; the non-null guarantee comes from bind, its only
   * caller in this class.
   */
  private ActivityPersonalLuckBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView excludeMoon, @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayoutCompat layMain,
      @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayout llCustomTimeLayer, @NonNull RadioButton radioCsutom,
      @NonNull RadioButton radioFullYear, @NonNull RadioGridGroup radioGroup,
      @NonNull RadioButton radioThisYear, @NonNull RadioButton radioThismont,
      @NonNull RelativeLayout rlExcludeMoon, @NonNull AppCompatSpinner spinnerFilter,
      @NonNull SwitchCompat tgExcludeMoon, @NonNull AppCompatTextView txtChangeEndDate,
      @NonNull AppCompatTextView txtChangeOrbs, @NonNull AppCompatTextView txtChangeStartDate,
      @NonNull AppCompatTextView txtEndDate, @NonNull AppCompatTextView txtLoadmore,
      @NonNull AppCompatTextView txtNatalPlanetTitle, @NonNull AppCompatTextView txtNoData,
      @NonNull AppCompatTextView txtOrbs, @NonNull AppCompatTextView txtOrbsTitle,
      @NonNull AppCompatTextView txtPlanetTitle, @NonNull AppCompatTextView txtSelectNatalPlanet,
      @NonNull AppCompatTextView txtSelectPlanet,
      @NonNull AppCompatTextView txtSelectedNatalPlanets,
      @NonNull AppCompatTextView txtSelectedPlanets, @NonNull AppCompatTextView txtSelectedTime,
      @NonNull AppCompatTextView txtStartDate, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.excludeMoon = excludeMoon;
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
    this.rlExcludeMoon = rlExcludeMoon;
    this.spinnerFilter = spinnerFilter;
    this.tgExcludeMoon = tgExcludeMoon;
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
   * Satisfies ViewBinding by returning the stored root; the same instance comes back on every
   * call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Form for use when no parent exists: the layout is inflated without layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityPersonalLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent, if given,
    // only supplies layout parameters, and attaching is done by hand below so that inflate yields
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_personal_luck, parent, false);
    // With attachToParent true the parent must be non-null; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root may
    // already sit inside the parent.
    return bind(root);
  }

  /**
   * Works on any root view, freshly inflated or obtained elsewhere, as long as every required id
   * exists somewhere beneath it.
   */
  @NonNull
  public static ActivityPersonalLuckBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was not found,
    // which the error message after the block relies on.
    int id;
    // Labeled block used as a single exit for failed lookups: each null result breaks out to the
    // throw below, while full success returns from inside the block. Lookups run in field order,
    // so only the first missing id is reported even if several are absent.
    missingId: {
      id = R.id.exclude_moon;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none matches; the result is cast to the declared local type on assignment.
      AppCompatTextView excludeMoon = ViewBindings.findChildViewById(rootView, id);
      if (excludeMoon == null) {
        break missingId;
      }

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

      id = R.id.layProfilePicker;
      // Included layouts are fetched as a plain View first and then wrapped. The nested bind runs
      // its own required-view checks and may throw for a view missing inside the include.
      View layProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

      id = R.id.layout_include_articles;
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

      id = R.id.rlExcludeMoon;
      RelativeLayout rlExcludeMoon = ViewBindings.findChildViewById(rootView, id);
      if (rlExcludeMoon == null) {
        break missingId;
      }

      id = R.id.spinnerFilter;
      AppCompatSpinner spinnerFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilter == null) {
        break missingId;
      }

      id = R.id.tg_exclude_moon;
      SwitchCompat tgExcludeMoon = ViewBindings.findChildViewById(rootView, id);
      if (tgExcludeMoon == null) {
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

      // Reached only when every lookup above found a view. The root cast to FrameLayout happens
      // here, after the lookups, so a missing id is reported before any type mismatch of the root.
      return new ActivityPersonalLuckBinding((FrameLayout) rootView, excludeMoon,
          horizontalScrollArea, horizontalScrollView, layMain, binding_layProfilePicker,
          binding_layoutIncludeArticles, llCustomTimeLayer, radioCsutom, radioFullYear, radioGroup,
          radioThisYear, radioThismont, rlExcludeMoon, spinnerFilter, tgExcludeMoon,
          txtChangeEndDate, txtChangeOrbs, txtChangeStartDate, txtEndDate, txtLoadmore,
          txtNatalPlanetTitle, txtNoData, txtOrbs, txtOrbsTitle, txtPlanetTitle,
          txtSelectNatalPlanet, txtSelectPlanet, txtSelectedNatalPlanets, txtSelectedPlanets,
          txtSelectedTime, txtStartDate, updatedPlace, updatedPlaceChange, verticalScrollArea);
    }
    // Turns the failing numeric id into its full resource name in package:type/entry form. For
    // example, if exclude_moon is found but horizontalScrollArea is not, id still holds
    // R.id.horizontalScrollArea and the message ends in id/horizontalScrollArea.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view is signalled with NullPointerException rather than by
    // returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
