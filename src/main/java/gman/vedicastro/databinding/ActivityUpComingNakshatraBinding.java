/*
 * Gives callers typed, ready-made references to the views of the activity_up_coming_nakshatra
 * layout, so no code has to repeat findViewById calls. An instance comes from one of the inflate
 * overloads, which build the view tree and pass its root to bind, or from calling bind directly on
 * a tree that already exists. bind looks up each of the twenty-three child views by id, in a fixed
 * order, and passes them with the root to the private constructor. The root must be a FrameLayout
 * and every id must be found, or no instance is created. After construction every reference stays
 * the same.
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

public final class ActivityUpComingNakshatraBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the FrameLayout that bind received as
   * its root.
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
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderStartTime;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  /**
   * Despite its tv prefix this is a LinearLayoutCompat container, bound from the id tvLoadMore.
   */
  @NonNull
  public final LinearLayoutCompat tvLoadMore;

  /**
   * Bound from the separate id tv_load_more; the 1 suffix keeps its name apart from the tvLoadMore
   * field above, which uses the id tvLoadMore.
   */
  @NonNull
  public final AppCompatTextView tvLoadMore1;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvUpcomingNakshatraTransits;

  @NonNull
  public final AppCompatImageView updatedArrow;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final AppCompatTextView updatedPlanetChange;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a finished
   * instance is null.
   */
  private ActivityUpComingNakshatraBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bt, @NonNull LinearLayoutCompat header,
      @NonNull LinearLayoutCompat layData, @NonNull RelativeLayout layPlanets,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView planets,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNakshatra,
      @NonNull RadioButton radioNakshatraPada, @NonNull RadioButton radioNakshatraSign,
      @NonNull AppCompatTextView tvHeaderEndTime, @NonNull AppCompatTextView tvHeaderNakshtraPada,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderStartTime,
      @NonNull AppCompatTextView tvLaberFor, @NonNull LinearLayoutCompat tvLoadMore,
      @NonNull AppCompatTextView tvLoadMore1, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvUpcomingNakshatraTransits,
      @NonNull AppCompatImageView updatedArrow, @NonNull AppCompatTextView updatedPlace,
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
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that bind received, which is the top of the inflated tree and not any
    // parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityUpComingNakshatraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the new tree is left detached and the caller must place
    // it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpComingNakshatraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching is wanted, so that bind receives the
    // layout's own root. With attach true, the inflater would return the parent instead. A
    // non-null parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_up_coming_nakshatra, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpComingNakshatraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, and id still holds the id
    // that was not found. The statements after the block therefore run only on failure.
    missingId: {
      // Lookups stop at the first absent view. If both header and tv_no_data were missing, only
      // header would be reported.
      id = R.id.bt;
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

      // Only the group's presence is checked here; its three radio buttons are looked up
      // separately below.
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

      // Two different ids follow here, tvLoadMore and tv_load_more, each with its own view type. A
      // change of type in the layout for either one must be matched in this code.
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

      // The cast throws ClassCastException if the root is not a FrameLayout, for example when bind
      // is given a view from some other layout.
      return new ActivityUpComingNakshatraBinding((FrameLayout) rootView, bt, header, layData,
          layPlanets, layoutItems, planets, radioGroup, radioNakshatra, radioNakshatraPada,
          radioNakshatraSign, tvHeaderEndTime, tvHeaderNakshtraPada, tvHeaderPlanet,
          tvHeaderStartTime, tvLaberFor, tvLoadMore, tvLoadMore1, tvNoData,
          tvUpcomingNakshatraTransits, updatedArrow, updatedPlace, updatedPlaceChange,
          updatedPlanetChange);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
