/*
 * Wraps the views of the photo_insight_detail layout so callers reach each one through a typed
 * final field instead of repeated lookups. Either inflate overload inflates the layout and hands
 * the root to bind, which looks up thirty-six child views by id in a fixed order and passes them
 * with the root to the private constructor. Any missing id stops binding with a
 * NullPointerException naming that id, so a built instance always holds every view. The object
 * keeps no other state; its fields are set once and point at views inside the inflated hierarchy.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Implements ViewBinding through getRoot alone; the public final fields are the rest of its
 * surface and are fixed once the constructor runs.
 */
public final class PhotoInsightDetailBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot; it is filled from the view passed to bind, cast to
   * FrameLayout only after every child lookup has succeeded, so a root of another class with all
   * children present throws ClassCastException, while a missing child throws the
   * NullPointerException first.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view whose id, turned from snake_case to camelCase, gives its
   * name: R.id.add_content_aspecting fills addContentAspecting, while ids already written in
   * camelCase, such as R.id.layoutChart, keep their spelling.
   */
  @NonNull
  public final LinearLayoutCompat addContentAspecting;

  @NonNull
  public final LinearLayoutCompat addContentGandanta;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  /**
   * Typed AppCompatTextView here, while the field of the same name in PlayhoraBinding is an
   * AppCompatImageView; each binding takes its field types from its own layout.
   */
  @NonNull
  public final AppCompatTextView back;

  /**
   * findChildViewById is generic, so the cast to RelativeLayout happens at the assignment in bind:
   * if the layout puts a view of an unrelated class under R.id.charts, bind fails with
   * ClassCastException instead of the missing-view error.
   */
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
  public final AppCompatTextView panchapakshiName;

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
  public final AppCompatTextView tvHeaderPanchapakshi;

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

  @NonNull
  public final AppCompatTextView txtDone;

  private PhotoInsightDetailBinding(@NonNull FrameLayout rootView,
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
      @NonNull AppCompatTextView panchapakshiName, @NonNull AppCompatTextView tithiname,
      @NonNull LinearLayoutCompat tranistPlanet, @NonNull AppCompatTextView tvAddLocation,
      @NonNull AppCompatTextView tvAspectingPlanets, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvEventInsight, @NonNull AppCompatTextView tvGandantaPlanets,
      @NonNull AppCompatTextView tvHeaderPanchapakshi, @NonNull AppCompatTextView tvHeaderTithi,
      @NonNull AppCompatTextView tvLabelDasha, @NonNull AppCompatTextView tvLocationDay,
      @NonNull AppCompatTextView tvLocationNot, @NonNull AppCompatTextView tvTransitPlanets,
      @NonNull AppCompatTextView txtDone) {
    // Assigns references only; the views stay part of the hierarchy under rootView.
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
    this.panchapakshiName = panchapakshiName;
    this.tithiname = tithiname;
    this.tranistPlanet = tranistPlanet;
    this.tvAddLocation = tvAddLocation;
    this.tvAspectingPlanets = tvAspectingPlanets;
    this.tvDate = tvDate;
    this.tvEventInsight = tvEventInsight;
    this.tvGandantaPlanets = tvGandantaPlanets;
    this.tvHeaderPanchapakshi = tvHeaderPanchapakshi;
    this.tvHeaderTithi = tvHeaderTithi;
    this.tvLabelDasha = tvLabelDasha;
    this.tvLocationDay = tvLocationDay;
    this.tvLocationNot = tvLocationNot;
    this.tvTransitPlanets = tvTransitPlanets;
    this.txtDone = txtDone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view that bind was given, the one a caller must place in a parent itself
    // when inflate did not attach it.
    return rootView;
  }

  @NonNull
  public static PhotoInsightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params built from its layout_ attributes, and
    // false keeps it detached, so the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoInsightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent; a
    // non-null parent still supplies layout params from the root's layout_ attributes, which the
    // addView below then uses.
    View root = inflater.inflate(R.layout.photo_insight_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // root is added before bind runs, so if bind then throws, the parent keeps the added view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided it is a FrameLayout whose descendants carry
   * every id below.
   */
  @NonNull
  public static PhotoInsightDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    // The labeled block ends only by a break, which falls through to the throw after it, or by the
    // return at its end; no partly found set of views escapes it.
    missingId: {
      // id is set before each lookup so that on a break it still holds the id that failed; lookups
      // run in field order, so with both R.id.back and R.id.hora absent the error names back, the
      // first checked.
      id = R.id.add_content_aspecting;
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

      // This id is already camelCase in the layout; renaming it there must be matched here, or the
      // R.id.layoutChart reference stops compiling.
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

      id = R.id.panchapakshiName;
      AppCompatTextView panchapakshiName = ViewBindings.findChildViewById(rootView, id);
      if (panchapakshiName == null) {
        break missingId;
      }

      id = R.id.tithiname;
      AppCompatTextView tithiname = ViewBindings.findChildViewById(rootView, id);
      if (tithiname == null) {
        break missingId;
      }

      // R.id.tranist_planet is spelled as it stands in the layout, and the field tranistPlanet
      // follows that spelling.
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

      id = R.id.tv_header_panchapakshi;
      AppCompatTextView tvHeaderPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPanchapakshi == null) {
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

      // Last lookup; reaching the return below means all thirty-six views exist.
      id = R.id.txtDone;
      AppCompatTextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      // The argument order must match the constructor's, as most neighbours share a type and a
      // swap would still compile and bind the wrong views.
      return new PhotoInsightDetailBinding((FrameLayout) rootView, addContentAspecting,
          addContentGandanta, ascdentHolder, ascendentTick, back, charts, closeAsc, defaultTick,
          doshaTxt, hora, imgView, layContainer, layDetail, layGandantaTransit, layLocation,
          layoutChart, makeAscdent, makeDefault, moonTxt, nakName, nameC, panchapakshiName,
          tithiname, tranistPlanet, tvAddLocation, tvAspectingPlanets, tvDate, tvEventInsight,
          tvGandantaPlanets, tvHeaderPanchapakshi, tvHeaderTithi, tvLabelDasha, tvLocationDay,
          tvLocationNot, tvTransitPlanets, txtDone);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the id as in the layout; an id unknown to these resources would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
