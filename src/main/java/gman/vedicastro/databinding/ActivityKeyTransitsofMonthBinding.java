/*
 * Gives typed access to the views of the activity_key_transitsof_month layout, so callers can
 * reach its spinners, text views, switch and containers without looking up ids themselves. Control
 * runs from inflate to bind to the private constructor. inflate builds the view tree. bind finds
 * each required child by id and either passes all of them to the constructor or throws. getRoot
 * returns the top FrameLayout. An instance's fields are final and point into the one tree it was
 * built from.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Only bind can create an instance, so every public field is non-null once an object exists, and
 * each field refers to a view inside the tree returned by getRoot.
 */
public final class ActivityKeyTransitsofMonthBinding implements ViewBinding {
  /**
   * Holds the top of the inflated tree and is reached only through getRoot; bind requires this
   * view to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View because bind only needs it to exist. Callers can change its
   * visibility or layout, but cannot use a widget-specific API on it.
   */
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

  /**
   * This field is not a View but a nested binding for the included article-list layout. bind
   * creates it from the view found under the layout_include_articles id.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final AppCompatTextView natalPlanet;

  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final RelativeLayout rlDateLayer;

  @NonNull
  public final RelativeLayout rlNatalPlanet;

  @NonNull
  public final AppCompatSpinner spinnerFilter;

  /**
   * Looked up under the id spinnerFilter_1. The field name drops the underscore, just as view1
   * comes from view_1.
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

  @NonNull
  public final View view1;

  /**
   * Private, so objects come only from bind after every lookup has succeeded. The arguments are
   * stored as given, with no further checks.
   */
  private ActivityKeyTransitsofMonthBinding(@NonNull FrameLayout rootView,
      @NonNull View dividerDate, @NonNull View dividerIncludeNatalPlanet,
      @NonNull AppCompatTextView filter, @NonNull RelativeLayout layFilter,
      @NonNull LinearLayoutCompat layoutContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppCompatTextView natalPlanet, @NonNull LinearLayoutCompat parentLay,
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
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.natalPlanet = natalPlanet;
    this.parentLay = parentLay;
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
   * Returns the stored root field itself. Attaching it to a parent or detaching it also moves
   * every view these fields point to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from any container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityKeyTransitsofMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false, so the root's layout params are
   * generated for that parent. The root is then attached by hand only when attachToParent is true,
   * and parent must be non-null in that case or addView throws. In both cases bind runs on the new
   * root.
   */
  @NonNull
  public static ActivityKeyTransitsofMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_key_transitsof_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order, and the first id that is not found stops the checks, so a
   * layout missing several views reports only the earliest one. Example: if lay_filter is absent,
   * the checks for dividerDate, dividerIncludeNatalPlanet and filter pass. id is then left as
   * R.id.lay_filter, and the exception message ends with that id's resource name.
   */
  @NonNull
  public static ActivityKeyTransitsofMonthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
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

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The view found for the include is passed to the nested binding's bind right away, so the
      // field holds that binding rather than the raw view.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.natal_planet;
      AppCompatTextView natalPlanet = ViewBindings.findChildViewById(rootView, id);
      if (natalPlanet == null) {
        break missingId;
      }

      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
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

      // The cast assumes the layout's top element is a FrameLayout. Any other root type fails here
      // with a ClassCastException, even though every lookup succeeded.
      return new ActivityKeyTransitsofMonthBinding((FrameLayout) rootView, dividerDate,
          dividerIncludeNatalPlanet, filter, layFilter, layoutContainer,
          binding_layoutIncludeArticles, natalPlanet, parentLay, rlDateLayer, rlNatalPlanet,
          spinnerFilter, spinnerFilter1, spinnerMonths, spinnerYear, tgNatalPlanet, tvEmpty,
          updatedDate, updatedName, updatedNameChange, updatedPlace, updatedPlaceChange,
          updatedProfileSelect, verticalScrollView, view1);
    }
    // Reached only through a break, with id naming the lookup that failed. getResourceName turns
    // that id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
