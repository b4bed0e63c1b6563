/*
 * Turns the inflated activity_nakshatra_upcoming layout into an object that holds typed references
 * to its 24 required child views. Both inflate overloads end in bind. bind looks up each id in a
 * fixed order, stops at the first one it cannot find and throws. Otherwise it passes every view to
 * the private constructor. All fields are final and set once, so callers read views straight from
 * the fields. The layout root must be a FrameLayout, because bind casts it to one.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Instances come only from inflate or bind, since the constructor is private. Each instance keeps
 * references into one view tree, so bindings made from separate inflations point to separate
 * views.
 */
public final class ActivityNakshatraUpcomingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final LinearLayoutCompat layData;

  @NonNull
  public final RelativeLayout layPlanets;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView planets;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNakshatra;

  @NonNull
  public final RadioButton radioNakshatraPada;

  @NonNull
  public final RadioButton radioNakshatraSign;

  @NonNull
  public final AppCompatTextView tvHeaderEndTime;

  @NonNull
  public final AppCompatTextView tvHeaderNakshtraPada;

  @NonNull
  public final AppCompatTextView tvHeaderStartTime;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  /**
   * This is not the same view as tvLoadMore1. This one is bound from R.id.tvLoadMore and is a
   * LinearLayoutCompat, while tvLoadMore1 comes from R.id.tv_load_more and is a text view.
   */
  @NonNull
  public final LinearLayoutCompat tvLoadMore;

  @NonNull
  public final AppCompatTextView tvLoadMore1;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvUpcomingNakshatraTransits;

  @NonNull
  public final AppCompatImageView updatedArrow;

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final AppCompatTextView updatedPlanetChange;

  private ActivityNakshatraUpcomingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bt, @NonNull LinearLayoutCompat header,
      @NonNull LinearLayoutCompat layData, @NonNull RelativeLayout layPlanets,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView planets,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNakshatra,
      @NonNull RadioButton radioNakshatraPada, @NonNull RadioButton radioNakshatraSign,
      @NonNull AppCompatTextView tvHeaderEndTime, @NonNull AppCompatTextView tvHeaderNakshtraPada,
      @NonNull AppCompatTextView tvHeaderStartTime, @NonNull AppCompatTextView tvLaberFor,
      @NonNull LinearLayoutCompat tvLoadMore, @NonNull AppCompatTextView tvLoadMore1,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvUpcomingNakshatraTransits,
      @NonNull AppCompatImageView updatedArrow, @NonNull AppCompatTextView updatedDate,
      @NonNull AppCompatTextView updatedDateChange, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull AppCompatTextView updatedPlanetChange) {
    this.rootView = rootView;
    this.bt = bt;
    this.header = header;
    this.layData = layData;
    this.layPlanets = layPlanets;
    this.layoutItems = layoutItems;
    this.planets = planets;
    this.radioGroup = radioGroup;
    this.radioNakshatra = radioNakshatra;
    this.radioNakshatraPada = radioNakshatraPada;
    this.radioNakshatraSign = radioNakshatraSign;
    this.tvHeaderEndTime = tvHeaderEndTime;
    this.tvHeaderNakshtraPada = tvHeaderNakshtraPada;
    this.tvHeaderStartTime = tvHeaderStartTime;
    this.tvLaberFor = tvLaberFor;
    this.tvLoadMore = tvLoadMore;
    this.tvLoadMore1 = tvLoadMore1;
    this.tvNoData = tvNoData;
    this.tvUpcomingNakshatraTransits = tvUpcomingNakshatraTransits;
    this.updatedArrow = updatedArrow;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedPlanetChange = updatedPlanetChange;
  }

  /**
   * Returns the FrameLayout given to the constructor, which is the root of the inflated layout, on
   * every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and nothing is attached; the caller places the root itself.
   */
  @NonNull
  public static ActivityNakshatraUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static ActivityNakshatraUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout params and attaching happens below, so the view returned is the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_nakshatra_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated. It fails with NullPointerException if any required
   * id is absent below rootView, and with ClassCastException if rootView is not a FrameLayout.
   */
  @NonNull
  public static ActivityNakshatraUpcomingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if the layout lacks radioNakshatraPada, the lookups for bt through radioNakshatra
    // succeed and id is left at R.id.radioNakshatraPada. The later ids are never searched, and the
    // exception names radioNakshatraPada.
    missingId: {
      id = R.id.bt;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException here.
      AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lay_data;
      LinearLayoutCompat layData = ViewBindings.findChildViewById(rootView, id);
      if (layData == null) {
        break missingId;
      }

      id = R.id.lay_planets;
      RelativeLayout layPlanets = ViewBindings.findChildViewById(rootView, id);
      if (layPlanets == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.planets;
      AppCompatTextView planets = ViewBindings.findChildViewById(rootView, id);
      if (planets == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioNakshatra;
      RadioButton radioNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (radioNakshatra == null) {
        break missingId;
      }

      id = R.id.radioNakshatraPada;
      RadioButton radioNakshatraPada = ViewBindings.findChildViewById(rootView, id);
      if (radioNakshatraPada == null) {
        break missingId;
      }

      id = R.id.radioNakshatraSign;
      RadioButton radioNakshatraSign = ViewBindings.findChildViewById(rootView, id);
      if (radioNakshatraSign == null) {
        break missingId;
      }

      id = R.id.tv_header_end_time;
      AppCompatTextView tvHeaderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEndTime == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshtra_pada;
      AppCompatTextView tvHeaderNakshtraPada = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshtraPada == null) {
        break missingId;
      }

      id = R.id.tv_header_start_time;
      AppCompatTextView tvHeaderStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStartTime == null) {
        break missingId;
      }

      id = R.id.tv_laber_for;
      AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLaberFor == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      LinearLayoutCompat tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      AppCompatTextView tvLoadMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore1 == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_nakshatra_transits;
      AppCompatTextView tvUpcomingNakshatraTransits = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingNakshatraTransits == null) {
        break missingId;
      }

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

      // Reached only when all 24 lookups returned non-null. The cast of rootView is checked at run
      // time, and this is where a root of another type fails.
      return new ActivityNakshatraUpcomingBinding((FrameLayout) rootView, bt, header, layData,
          layPlanets, layoutItems, planets, radioGroup, radioNakshatra, radioNakshatraPada,
          radioNakshatraSign, tvHeaderEndTime, tvHeaderNakshtraPada, tvHeaderStartTime, tvLaberFor,
          tvLoadMore, tvLoadMore1, tvNoData, tvUpcomingNakshatraTransits, updatedArrow, updatedDate,
          updatedDateChange, updatedPlace, updatedPlaceChange, updatedPlanetChange);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this class fails here at bind time, rather than later on a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
