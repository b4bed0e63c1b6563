/*
 * Turns the activity_transit_summary_list_new layout into one object with a typed, final field for
 * each required child view. Both inflate overloads build the view tree detached, add it to the
 * given parent only on request, and then hand the root to bind. bind is the one place where
 * instances are made. It looks up each id in a fixed order and returns a binding only when every
 * one is found; on the first miss it throws a NullPointerException naming that id. The root must
 * be a FrameLayout, which getRoot later returns for setContentView or for adding to a container.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * same views for its whole life; a fresh inflate or bind gives new references.
 */
public final class ActivityTransitSummaryListNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for dividerIncludeNatalPlanet and view1.
   */
  @NonNull
  public final View dividerDate;

  @NonNull
  public final View dividerIncludeNatalPlanet;

  @NonNull
  public final AppCompatTextView filter;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgPrev;

  @NonNull
  public final LinearLayoutCompat layArticles;

  @NonNull
  public final RelativeLayout layFilter;

  @NonNull
  public final LinearLayoutCompat layListData;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView natalPlanet;

  @NonNull
  public final RecyclerView recyclerArticles;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDateLayer;

  @NonNull
  public final RelativeLayout rlNatalPlanet;

  @NonNull
  public final AppCompatSpinner spinnerFilter;

  /**
   * Bound from R.id.spinnerFilter_1; the field drops the underscore, so search the layout for
   * spinnerFilter_1 when tracing it.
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
  public final AppCompatTextView tvCalendar;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvFriday;

  @NonNull
  public final AppCompatTextView tvList;

  @NonNull
  public final AppCompatTextView tvMonday;

  @NonNull
  public final AppCompatTextView tvMonthName;

  /**
   * Bound from R.id.tv_satday; the field keeps exactly the spelling the id uses.
   */
  @NonNull
  public final AppCompatTextView tvSatday;

  @NonNull
  public final AppCompatTextView tvSunday;

  @NonNull
  public final AppCompatTextView tvThursday;

  @NonNull
  public final AppCompatTextView tvTuesday;

  @NonNull
  public final AppCompatTextView tvWednesday;

  @NonNull
  public final AppCompatTextView txtLoadmore;

  @NonNull
  public final AppCompatTextView txtNoData;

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
   * Private so that bind is the only way to build one. The argument order must match the call in
   * bind exactly, because many arguments share a type and a swap would compile but wire the wrong
   * view to a field.
   */
  private ActivityTransitSummaryListNewBinding(@NonNull FrameLayout rootView,
      @NonNull View dividerDate, @NonNull View dividerIncludeNatalPlanet,
      @NonNull AppCompatTextView filter, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgPrev,
      @NonNull LinearLayoutCompat layArticles, @NonNull RelativeLayout layFilter,
      @NonNull LinearLayoutCompat layListData, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull AppCompatTextView natalPlanet, @NonNull RecyclerView recyclerArticles,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlDateLayer,
      @NonNull RelativeLayout rlNatalPlanet, @NonNull AppCompatSpinner spinnerFilter,
      @NonNull AppCompatSpinner spinnerFilter1, @NonNull AppCompatSpinner spinnerMonths,
      @NonNull AppCompatSpinner spinnerYear, @NonNull SwitchCompat tgNatalPlanet,
      @NonNull AppCompatTextView tvCalendar, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvFriday, @NonNull AppCompatTextView tvList,
      @NonNull AppCompatTextView tvMonday, @NonNull AppCompatTextView tvMonthName,
      @NonNull AppCompatTextView tvSatday, @NonNull AppCompatTextView tvSunday,
      @NonNull AppCompatTextView tvThursday, @NonNull AppCompatTextView tvTuesday,
      @NonNull AppCompatTextView tvWednesday, @NonNull AppCompatTextView txtLoadmore,
      @NonNull AppCompatTextView txtNoData, @NonNull AppCompatTextView updatedDate,
      @NonNull AppCompatTextView updatedName, @NonNull AppCompatTextView updatedNameChange,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull LinearLayoutCompat updatedProfileSelect,
      @NonNull NestedScrollView verticalScrollView, @NonNull View view1) {
    // Each parameter is assigned to the field of the same name with no checks; the non-null
    // guarantee comes from bind having rejected every null lookup before calling here.
    this.rootView = rootView;
    this.dividerDate = dividerDate;
    this.dividerIncludeNatalPlanet = dividerIncludeNatalPlanet;
    this.filter = filter;
    this.horizontalScrollView = horizontalScrollView;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.layArticles = layArticles;
    this.layFilter = layFilter;
    this.layListData = layListData;
    this.layoutContainer = layoutContainer;
    this.natalPlanet = natalPlanet;
    this.recyclerArticles = recyclerArticles;
    this.recyclerView = recyclerView;
    this.rlDateLayer = rlDateLayer;
    this.rlNatalPlanet = rlNatalPlanet;
    this.spinnerFilter = spinnerFilter;
    this.spinnerFilter1 = spinnerFilter1;
    this.spinnerMonths = spinnerMonths;
    this.spinnerYear = spinnerYear;
    this.tgNatalPlanet = tgNatalPlanet;
    this.tvCalendar = tvCalendar;
    this.tvEmpty = tvEmpty;
    this.tvFriday = tvFriday;
    this.tvList = tvList;
    this.tvMonday = tvMonday;
    this.tvMonthName = tvMonthName;
    this.tvSatday = tvSatday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.txtLoadmore = txtLoadmore;
    this.txtNoData = txtNoData;
    this.updatedDate = updatedDate;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedProfileSelect = updatedProfileSelect;
    this.verticalScrollView = verticalScrollView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received and cast, the top of the inflated tree,
    // whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityTransitSummaryListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout
    // root's layout_ attributes are not applied; use the three-argument form when a parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitSummaryListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when the caller asked to attach, so the inflater returns
    // the layout's own root instead of the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_transit_summary_list_new, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching was requested and an id is missing, the root is
    // already in the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks that rootView already holds every required child before any field is set, so a partly
   * wired binding never exists; it does no inflating, only lookups in the tree passed in.
   */
  @NonNull
  public static ActivityTransitSummaryListNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // The normal path returns from inside this labelled block; control only falls past it through
    // a break, with the failed lookup's id left in id.
    missingId: {
      // Ids are checked in this fixed order, so if tv_empty and txtNoData were both absent,
      // tv_empty would be reported because it is looked up first.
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
      // The generic lookup is cast to the declared type on assignment, so an id that exists but
      // names a view of another class fails with ClassCastException here, not through the
      // missing-id path.
      AppCompatTextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.img_next;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_prev;
      AppCompatImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev == null) {
        break missingId;
      }

      id = R.id.lay_articles;
      LinearLayoutCompat layArticles = ViewBindings.findChildViewById(rootView, id);
      if (layArticles == null) {
        break missingId;
      }

      id = R.id.lay_filter;
      RelativeLayout layFilter = ViewBindings.findChildViewById(rootView, id);
      if (layFilter == null) {
        break missingId;
      }

      id = R.id.lay_list_data;
      LinearLayoutCompat layListData = ViewBindings.findChildViewById(rootView, id);
      if (layListData == null) {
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

      id = R.id.recycler_articles;
      RecyclerView recyclerArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticles == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tvCalendar;
      AppCompatTextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      AppCompatTextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tvList;
      AppCompatTextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      AppCompatTextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tvMonthName;
      AppCompatTextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      id = R.id.tv_satday;
      AppCompatTextView tvSatday = ViewBindings.findChildViewById(rootView, id);
      if (tvSatday == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      AppCompatTextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      AppCompatTextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      AppCompatTextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      AppCompatTextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      id = R.id.txtLoadmore;
      AppCompatTextView txtLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadmore == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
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

      // Last lookup; passing it means every required child was found and construction can proceed.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the root to be a FrameLayout;
      // any other root type throws ClassCastException even when all children are present.
      return new ActivityTransitSummaryListNewBinding((FrameLayout) rootView, dividerDate,
          dividerIncludeNatalPlanet, filter, horizontalScrollView, imgNext, imgPrev, layArticles,
          layFilter, layListData, layoutContainer, natalPlanet, recyclerArticles, recyclerView,
          rlDateLayer, rlNatalPlanet, spinnerFilter, spinnerFilter1, spinnerMonths, spinnerYear,
          tgNatalPlanet, tvCalendar, tvEmpty, tvFriday, tvList, tvMonday, tvMonthName, tvSatday,
          tvSunday, tvThursday, tvTuesday, tvWednesday, txtLoadmore, txtNoData, updatedDate,
          updatedName, updatedNameChange, updatedPlace, updatedPlaceChange, updatedProfileSelect,
          verticalScrollView, view1);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for example
    // gman.vedicastro:id/tv_empty, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch only other exception types will not
    // stop it from propagating.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
