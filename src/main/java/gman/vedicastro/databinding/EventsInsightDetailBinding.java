/*
 * Binds the views of the events_insight_detail layout to typed fields, so callers reach each child
 * view through one object instead of repeated lookups. Either inflate overload builds the view
 * tree from R.layout.events_insight_detail and passes its root to bind. bind can also be called on
 * a root that already exists. It looks up every required child by id and only then calls the
 * private constructor. Every field is final and set once there, and bind never builds an instance
 * with a null field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds one reference per required view and no other state, so the same views stay reachable for
 * as long as the binding object is kept.
 */
public final class EventsInsightDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final handles for the required child views; each field's type must match the view class
   * the layout declares for that id, because bind assigns each lookup result to that type.
   */
  @NonNull
  public final LinearLayoutCompat addContentAspecting;

  @NonNull
  public final LinearLayoutCompat addContentGandanta;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final RelativeLayout charts;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatImageView defaultTick;

  @NonNull
  public final AppCompatTextView doshaTxt;

  @NonNull
  public final AppCompatTextView hora;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final LinearLayoutCompat layContainer;

  @NonNull
  public final LinearLayoutCompat layDetail;

  @NonNull
  public final LinearLayoutCompat layGandantaTransit;

  @NonNull
  public final RelativeLayout layLocation;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  @NonNull
  public final AppCompatTextView moonTxt;

  @NonNull
  public final AppCompatTextView nakName;

  @NonNull
  public final LinearLayoutCompat nameC;

  @NonNull
  public final AppCompatTextView tithiname;

  @NonNull
  public final LinearLayoutCompat tranistPlanet;

  @NonNull
  public final AppCompatTextView tvAddLocation;

  @NonNull
  public final AppCompatTextView tvAspectingPlanets;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEventInsight;

  @NonNull
  public final AppCompatTextView tvGandantaPlanets;

  @NonNull
  public final AppCompatTextView tvHeaderTithi;

  @NonNull
  public final AppCompatTextView tvLabelDasha;

  @NonNull
  public final AppCompatTextView tvLocationDay;

  @NonNull
  public final AppCompatTextView tvLocationNot;

  @NonNull
  public final AppCompatTextView tvTransitPlanets;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor does no checking of its own and just stores each reference.
   */
  private EventsInsightDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat addContentAspecting,
      @NonNull LinearLayoutCompat addContentGandanta, @NonNull LinearLayoutCompat ascdentHolder,
      @NonNull AppCompatImageView ascendentTick, @NonNull AppCompatTextView back,
      @NonNull RelativeLayout charts, @NonNull AppCompatImageView closeAsc,
      @NonNull AppCompatImageView defaultTick, @NonNull AppCompatTextView doshaTxt,
      @NonNull AppCompatTextView hora, @NonNull AppCompatImageView imgView,
      @NonNull LinearLayoutCompat layContainer, @NonNull LinearLayoutCompat layDetail,
      @NonNull LinearLayoutCompat layGandantaTransit, @NonNull RelativeLayout layLocation,
      @NonNull LinearLayoutCompat layoutChart, @NonNull AppCompatTextView makeAscdent,
      @NonNull AppCompatTextView makeDefault, @NonNull AppCompatTextView moonTxt,
      @NonNull AppCompatTextView nakName, @NonNull LinearLayoutCompat nameC,
      @NonNull AppCompatTextView tithiname, @NonNull LinearLayoutCompat tranistPlanet,
      @NonNull AppCompatTextView tvAddLocation, @NonNull AppCompatTextView tvAspectingPlanets,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvEventInsight,
      @NonNull AppCompatTextView tvGandantaPlanets, @NonNull AppCompatTextView tvHeaderTithi,
      @NonNull AppCompatTextView tvLabelDasha, @NonNull AppCompatTextView tvLocationDay,
      @NonNull AppCompatTextView tvLocationNot, @NonNull AppCompatTextView tvTransitPlanets) {
    this.rootView = rootView;
    this.addContentAspecting = addContentAspecting;
    this.addContentGandanta = addContentGandanta;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.back = back;
    this.charts = charts;
    this.closeAsc = closeAsc;
    this.defaultTick = defaultTick;
    this.doshaTxt = doshaTxt;
    this.hora = hora;
    this.imgView = imgView;
    this.layContainer = layContainer;
    this.layDetail = layDetail;
    this.layGandantaTransit = layGandantaTransit;
    this.layLocation = layLocation;
    this.layoutChart = layoutChart;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.moonTxt = moonTxt;
    this.nakName = nakName;
    this.nameC = nameC;
    this.tithiname = tithiname;
    this.tranistPlanet = tranistPlanet;
    this.tvAddLocation = tvAddLocation;
    this.tvAspectingPlanets = tvAspectingPlanets;
    this.tvDate = tvDate;
    this.tvEventInsight = tvEventInsight;
    this.tvGandantaPlanets = tvGandantaPlanets;
    this.tvHeaderTithi = tvHeaderTithi;
    this.tvLabelDasha = tvLabelDasha;
    this.tvLocationDay = tvLocationDay;
    this.tvLocationNot = tvLocationNot;
    this.tvTransitPlanets = tvTransitPlanets;
  }

  /**
   * Returns the same RelativeLayout passed to the constructor, typed more narrowly than the View
   * the interface declares, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters written on the root element
   * have no parent to build LayoutParams from until the view is added somewhere.
   */
  @NonNull
  public static EventsInsightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView directly.
   */
  @NonNull
  public static EventsInsightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds LayoutParams for root from parent while
    // still returning root itself rather than parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.events_insight_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a required view is missing the exception is
    // thrown with root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView with ViewBindings.findChildViewById, which returns
   * null when no descendant has the id, and stops at the first lookup that fails. Example: if
   * every id is present except tv_date, the lookups from add_content_aspecting through
   * tv_aspecting_planets succeed, the tv_date lookup returns null, and the method throws naming
   * tv_date without trying the later ids.
   */
  @NonNull
  public static EventsInsightDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the id whose
    // lookup failed.
    int id;
    // Any break leaves this block and falls through to the throw below; only passing every check
    // reaches the return.
    missingId: {
      id = R.id.add_content_aspecting;
      // Assigning the generic result to LinearLayoutCompat casts it, so a view with this id but a
      // different class throws ClassCastException here instead of yielding null.
      LinearLayoutCompat addContentAspecting = ViewBindings.findChildViewById(rootView, id);
      if (addContentAspecting == null) {
        break missingId;
      }

      id = R.id.add_content_gandanta;
      LinearLayoutCompat addContentGandanta = ViewBindings.findChildViewById(rootView, id);
      if (addContentGandanta == null) {
        break missingId;
      }

      id = R.id.ascdent_holder;
      LinearLayoutCompat ascdentHolder = ViewBindings.findChildViewById(rootView, id);
      if (ascdentHolder == null) {
        break missingId;
      }

      id = R.id.ascendent_tick;
      AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView, id);
      if (ascendentTick == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.charts;
      RelativeLayout charts = ViewBindings.findChildViewById(rootView, id);
      if (charts == null) {
        break missingId;
      }

      id = R.id.close_asc;
      AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, id);
      if (closeAsc == null) {
        break missingId;
      }

      id = R.id.default_tick;
      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
      if (defaultTick == null) {
        break missingId;
      }

      id = R.id.dosha_txt;
      AppCompatTextView doshaTxt = ViewBindings.findChildViewById(rootView, id);
      if (doshaTxt == null) {
        break missingId;
      }

      id = R.id.hora;
      AppCompatTextView hora = ViewBindings.findChildViewById(rootView, id);
      if (hora == null) {
        break missingId;
      }

      id = R.id.img_view;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.lay_container;
      LinearLayoutCompat layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lay_detail;
      LinearLayoutCompat layDetail = ViewBindings.findChildViewById(rootView, id);
      if (layDetail == null) {
        break missingId;
      }

      id = R.id.lay_gandanta_transit;
      LinearLayoutCompat layGandantaTransit = ViewBindings.findChildViewById(rootView, id);
      if (layGandantaTransit == null) {
        break missingId;
      }

      id = R.id.lay_location;
      RelativeLayout layLocation = ViewBindings.findChildViewById(rootView, id);
      if (layLocation == null) {
        break missingId;
      }

      // This id is camel case unlike most others here, so it is referenced as R.id.layoutChart;
      // renaming it in the layout changes this constant.
      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.make_ascdent;
      AppCompatTextView makeAscdent = ViewBindings.findChildViewById(rootView, id);
      if (makeAscdent == null) {
        break missingId;
      }

      id = R.id.make_default;
      AppCompatTextView makeDefault = ViewBindings.findChildViewById(rootView, id);
      if (makeDefault == null) {
        break missingId;
      }

      id = R.id.moon_txt;
      AppCompatTextView moonTxt = ViewBindings.findChildViewById(rootView, id);
      if (moonTxt == null) {
        break missingId;
      }

      id = R.id.nak_name;
      AppCompatTextView nakName = ViewBindings.findChildViewById(rootView, id);
      if (nakName == null) {
        break missingId;
      }

      id = R.id.name_c;
      LinearLayoutCompat nameC = ViewBindings.findChildViewById(rootView, id);
      if (nameC == null) {
        break missingId;
      }

      id = R.id.tithiname;
      AppCompatTextView tithiname = ViewBindings.findChildViewById(rootView, id);
      if (tithiname == null) {
        break missingId;
      }

      id = R.id.tranist_planet;
      LinearLayoutCompat tranistPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tranistPlanet == null) {
        break missingId;
      }

      id = R.id.tv_add_location;
      AppCompatTextView tvAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLocation == null) {
        break missingId;
      }

      id = R.id.tv_aspecting_planets;
      AppCompatTextView tvAspectingPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvAspectingPlanets == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_event_insight;
      AppCompatTextView tvEventInsight = ViewBindings.findChildViewById(rootView, id);
      if (tvEventInsight == null) {
        break missingId;
      }

      id = R.id.tv_gandanta_planets;
      AppCompatTextView tvGandantaPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvGandantaPlanets == null) {
        break missingId;
      }

      id = R.id.tv_header_tithi;
      AppCompatTextView tvHeaderTithi = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTithi == null) {
        break missingId;
      }

      id = R.id.tv_label_dasha;
      AppCompatTextView tvLabelDasha = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDasha == null) {
        break missingId;
      }

      id = R.id.tv_location_day;
      AppCompatTextView tvLocationDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDay == null) {
        break missingId;
      }

      id = R.id.tv_location_not;
      AppCompatTextView tvLocationNot = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationNot == null) {
        break missingId;
      }

      id = R.id.tv_transit_planets;
      AppCompatTextView tvTransitPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitPlanets == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast requires the layout's top
      // element to be a RelativeLayout, otherwise ClassCastException is thrown here after every
      // child check has passed.
      return new EventsInsightDetailBinding((RelativeLayout) rootView, addContentAspecting,
          addContentGandanta, ascdentHolder, ascendentTick, back, charts, closeAsc, defaultTick,
          doshaTxt, hora, imgView, layContainer, layDetail, layGandantaTransit, layLocation,
          layoutChart, makeAscdent, makeDefault, moonTxt, nakName, nameC, tithiname, tranistPlanet,
          tvAddLocation, tvAspectingPlanets, tvDate, tvEventInsight, tvGandantaPlanets,
          tvHeaderTithi, tvLabelDasha, tvLocationDay, tvLocationNot, tvTransitPlanets);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as written in resources rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
