/*
 * Binds the views of the activity_offline_up_coming_nakshatra layout to typed public fields, so
 * callers reach them without their own id lookups. A caller gets an instance either from inflate,
 * which builds the layout and hands its root to bind, or from bind directly on a view tree that
 * already exists. bind looks up 23 ids in a fixed order and builds the binding only when every one
 * of them is found; otherwise it throws, naming the first id that is absent. Each reference is
 * final and is set once in the private constructor.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineUpComingNakshatraBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot and the view under which every other field
   * was found.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView bt;

  public final LinearLayoutCompat header;

  public final LinearLayoutCompat layData;

  public final RelativeLayout layPlanets;

  public final LinearLayoutCompat layoutItems;

  public final AppCompatTextView planets;

  public final RadioGroup radioGroup;

  public final RadioButton radioNakshatra;

  public final RadioButton radioNakshatraPada;

  public final RadioButton radioNakshatraSigns;

  public final AppCompatTextView tvHeaderEndTime;

  public final AppCompatTextView tvHeaderNakshtraPada;

  public final AppCompatTextView tvHeaderPlanet;

  public final AppCompatTextView tvHeaderStartTime;

  public final AppCompatTextView tvLaberFor;

  /**
   * A container found by the id tvLoadMore; it is a different view from tvLoadMore1, which is the
   * text view with the id tv_load_more.
   */
  public final LinearLayoutCompat tvLoadMore;

  /**
   * Text view with the id tv_load_more; the trailing 1 keeps its field apart from tvLoadMore,
   * whose id differs only in spelling style.
   */
  public final AppCompatTextView tvLoadMore1;

  public final AppCompatTextView tvNoData;

  public final AppCompatTextView tvUpcomingNakshatraTransits;

  public final AppCompatImageView updatedArrow;

  public final AppCompatTextView updatedPlace;

  public final AppCompatTextView updatedPlaceChange;

  public final AppCompatTextView updatedPlanetChange;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityOfflineUpComingNakshatraBinding(LinearLayoutCompat rootView,
      AppCompatTextView bt, LinearLayoutCompat header, LinearLayoutCompat layData,
      RelativeLayout layPlanets, LinearLayoutCompat layoutItems, AppCompatTextView planets,
      RadioGroup radioGroup, RadioButton radioNakshatra, RadioButton radioNakshatraPada,
      RadioButton radioNakshatraSigns, AppCompatTextView tvHeaderEndTime,
      AppCompatTextView tvHeaderNakshtraPada, AppCompatTextView tvHeaderPlanet,
      AppCompatTextView tvHeaderStartTime, AppCompatTextView tvLaberFor, LinearLayoutCompat tvLoadMore,
      AppCompatTextView tvLoadMore1, AppCompatTextView tvNoData,
      AppCompatTextView tvUpcomingNakshatraTransits, AppCompatImageView updatedArrow,
      AppCompatTextView updatedPlace, AppCompatTextView updatedPlaceChange,
      AppCompatTextView updatedPlanetChange) {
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
    this.radioNakshatraSigns = radioNakshatraSigns;
    this.tvHeaderEndTime = tvHeaderEndTime;
    this.tvHeaderNakshtraPada = tvHeaderNakshtraPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderStartTime = tvHeaderStartTime;
    this.tvLaberFor = tvLaberFor;
    this.tvLoadMore = tvLoadMore;
    this.tvLoadMore1 = tvLoadMore1;
    this.tvNoData = tvNoData;
    this.tvUpcomingNakshatraTransits = tvUpcomingNakshatraTransits;
    this.updatedArrow = updatedArrow;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedPlanetChange = updatedPlanetChange;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root's layout_ attributes get no parent to build
   * layout params from; the caller must add getRoot to a view itself.
   */
  public static ActivityOfflineUpComingNakshatraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOfflineUpComingNakshatraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_offline_up_coming_nakshatra, parent, false);
    // Attaching happens here, after the params are set; with attachToParent true, parent must be
    // non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already inside parent at this point, so an
    // exception from bind leaves it attached.
    return bind(root);
  }

  public static ActivityOfflineUpComingNakshatraBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // The lookup order therefore decides which id is reported: if both lay_data and planets are
      // absent, the message names lay_data.
      id = R.id.bt;
      // The generic result is cast to the local's type on assignment, so a view of another class
      // under this id throws ClassCastException here instead of the missing-view exception.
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

      id = R.id.radioNakshatraSigns;
      RadioButton radioNakshatraSigns = ViewBindings.findChildViewById(rootView, id);
      if (radioNakshatraSigns == null) {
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

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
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

      // Reached only when all 23 lookups succeeded, so no field is null; this cast is the one
      // place where the root's type is checked, and a root that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new ActivityOfflineUpComingNakshatraBinding((LinearLayoutCompat) rootView, bt, header,
          layData, layPlanets, layoutItems, planets, radioGroup, radioNakshatra,
          radioNakshatraPada, radioNakshatraSigns, tvHeaderEndTime, tvHeaderNakshtraPada,
          tvHeaderPlanet, tvHeaderStartTime, tvLaberFor, tvLoadMore, tvLoadMore1, tvNoData,
          tvUpcomingNakshatraTransits, updatedArrow, updatedPlace, updatedPlaceChange,
          updatedPlanetChange);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name, such as
    // gman.vedicastro:id/bt, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The views found before the failure are dropped, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
