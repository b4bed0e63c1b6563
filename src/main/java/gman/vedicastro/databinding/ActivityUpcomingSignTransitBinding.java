/*
 * Keeps typed, non-null references to the views in the activity_upcoming_sign_transit layout.
 * These cover header and data containers, a radio group, two radio buttons, load-more controls and
 * several text and image views. The inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind looks up each required id under that root in a fixed order, then
 * either builds the object through the private constructor or throws naming the first missing id.
 * After construction the object holds no other state, and getRoot returns the root FrameLayout.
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

public final class ActivityUpcomingSignTransitBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; unlike the other
   * fields it is not looked up by id but cast from the view given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final LinearLayoutCompat layData;

  /**
   * Declared as RelativeLayout, unlike the other containers here, so the element with id
   * lay_planets must stay a RelativeLayout or a subclass for the lookup's cast to succeed.
   */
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
  public final AppCompatTextView tvHeaderEndTime;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderSign;

  @NonNull
  public final AppCompatTextView tvHeaderStartTime;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  /**
   * Holds the container with id tvLoadMore, while tvLoadMore1 holds the separate text view with id
   * tv_load_more; the two ids differ only in naming style, and using the wrong one would fail the
   * typed cast.
   */
  @NonNull
  public final LinearLayoutCompat tvLoadMore;

  @NonNull
  public final AppCompatTextView tvLoadMore1;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvUpcomingSignTransits;

  /**
   * The only image view in this binding; every other field is a text view, a layout container or a
   * radio control.
   */
  @NonNull
  public final AppCompatImageView updatedArrow;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final AppCompatTextView updatedPlanetChange;

  /**
   * Called only from bind after all twenty-two lookups succeeded; it copies the references and
   * touches no view.
   */
  private ActivityUpcomingSignTransitBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bt, @NonNull LinearLayoutCompat header,
      @NonNull LinearLayoutCompat layData, @NonNull RelativeLayout layPlanets,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView planets,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNakshatra,
      @NonNull RadioButton radioNakshatraPada, @NonNull AppCompatTextView tvHeaderEndTime,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderSign,
      @NonNull AppCompatTextView tvHeaderStartTime, @NonNull AppCompatTextView tvLaberFor,
      @NonNull LinearLayoutCompat tvLoadMore, @NonNull AppCompatTextView tvLoadMore1,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvUpcomingSignTransits,
      @NonNull AppCompatImageView updatedArrow, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange, @NonNull AppCompatTextView updatedPlanetChange) {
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
    this.tvHeaderEndTime = tvHeaderEndTime;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderSign = tvHeaderSign;
    this.tvHeaderStartTime = tvHeaderStartTime;
    this.tvLaberFor = tvLaberFor;
    this.tvLoadMore = tvLoadMore;
    this.tvLoadMore1 = tvLoadMore1;
    this.tvNoData = tvNoData;
    this.tvUpcomingSignTransits = tvUpcomingSignTransits;
    this.updatedArrow = updatedArrow;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedPlanetChange = updatedPlanetChange;
  }

  /**
   * Returns the same FrameLayout that bind received and passed to the constructor.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller gets a detached tree and
   * must add it to a container itself.
   */
  @NonNull
  public static ActivityUpcomingSignTransitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpcomingSignTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself, which bind
    // requires; the parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_upcoming_sign_transit, parent, false);
    // Attaching happens separately after inflation, so a true flag needs a non-null parent, or
    // addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpcomingSignTransitBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Ordered lookup: id is set before each search, so a null result breaks out with id still
    // naming that view. Example: with bt and header present but lay_data absent, id leaves the
    // block as R.id.lay_data and the remaining nineteen checks are skipped.
    missingId: {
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

      id = R.id.tv_header_end_time;
      AppCompatTextView tvHeaderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEndTime == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_sign;
      AppCompatTextView tvHeaderSign = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSign == null) {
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

      id = R.id.tv_upcoming_sign_transits;
      AppCompatTextView tvUpcomingSignTransits = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingSignTransits == null) {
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

      // Reached only if none of the lookups broke out; the root is cast to FrameLayout here, so a
      // layout whose root is another type throws ClassCastException even when all child ids are
      // present.
      return new ActivityUpcomingSignTransitBinding((FrameLayout) rootView, bt, header, layData,
          layPlanets, layoutItems, planets, radioGroup, radioNakshatra, radioNakshatraPada,
          tvHeaderEndTime, tvHeaderPlanet, tvHeaderSign, tvHeaderStartTime, tvLaberFor, tvLoadMore,
          tvLoadMore1, tvNoData, tvUpcomingSignTransits, updatedArrow, updatedPlace,
          updatedPlaceChange, updatedPlanetChange);
    }
    // Converts the remembered id to its full resource name, such as gman.vedicastro:id/lay_data,
    // so the message points at the layout entry to look at.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view surfaces as an unchecked NullPointerException at bind time rather than
    // later, when a field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
