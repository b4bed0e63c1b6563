/*
 * Binds the views of the fragment_event_insights_data layout into typed fields of two kinds:
 * required views, which bind insists on, and optional views, which may be absent and are then left
 * null. The inflate overloads inflate the layout and hand its root to bind. bind looks up every
 * view in one fixed order and throws at the first missing required view, naming it by resource
 * name. The root is kept as a plain View and is never cast, so any root view type is accepted.
 * Callers must null-check the fields marked Nullable before using them.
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

public final class FragmentEventInsightsDataBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because bind does no cast. getRoot returns this view
   * unchanged.
   */
  @NonNull
  private final View rootView;

  /**
   * One of sixteen required fields. bind throws before construction when any of them is absent, so
   * they are never null in a built binding.
   */
  @NonNull
  public final LinearLayoutCompat addContentAspecting;

  /**
   * One of eleven Nullable fields. bind stores whatever the lookup returns, including null, and
   * never fails because one of these is missing.
   */
  @Nullable
  public final LinearLayoutCompat ascdentHolder;

  @Nullable
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final RelativeLayout charts;

  @Nullable
  public final AppCompatImageView closeAsc;

  @Nullable
  public final AppCompatImageView defaultTick;

  @NonNull
  public final AppCompatTextView doshaTxt;

  @NonNull
  public final AppCompatTextView hora;

  @Nullable
  public final AppCompatImageView imgView;

  @Nullable
  public final LinearLayoutCompat layContainer;

  @Nullable
  public final RelativeLayout layEventData;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @Nullable
  public final AppCompatTextView makeAscdent;

  @Nullable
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
  public final AppCompatTextView tvAspectingPlanets;

  @Nullable
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEventInsight;

  @NonNull
  public final AppCompatTextView tvHeaderTithi;

  @NonNull
  public final AppCompatTextView tvLabelDasha;

  @Nullable
  public final AppCompatTextView tvLocationDay;

  @NonNull
  public final AppCompatTextView tvTransitPlanets;

  /**
   * Arguments are positional and follow the field declaration order. Adding or removing a view
   * means changing the fields, this signature and the call at the end of bind together.
   */
  private FragmentEventInsightsDataBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat addContentAspecting,
      @Nullable LinearLayoutCompat ascdentHolder, @Nullable AppCompatImageView ascendentTick,
      @NonNull AppCompatTextView back, @NonNull RelativeLayout charts,
      @Nullable AppCompatImageView closeAsc, @Nullable AppCompatImageView defaultTick,
      @NonNull AppCompatTextView doshaTxt, @NonNull AppCompatTextView hora,
      @Nullable AppCompatImageView imgView, @Nullable LinearLayoutCompat layContainer,
      @Nullable RelativeLayout layEventData, @NonNull LinearLayoutCompat layoutChart,
      @Nullable AppCompatTextView makeAscdent, @Nullable AppCompatTextView makeDefault,
      @NonNull AppCompatTextView moonTxt, @NonNull AppCompatTextView nakName,
      @NonNull LinearLayoutCompat nameC, @NonNull AppCompatTextView tithiname,
      @NonNull LinearLayoutCompat tranistPlanet, @NonNull AppCompatTextView tvAspectingPlanets,
      @Nullable AppCompatTextView tvDate, @NonNull AppCompatTextView tvEventInsight,
      @NonNull AppCompatTextView tvHeaderTithi, @NonNull AppCompatTextView tvLabelDasha,
      @Nullable AppCompatTextView tvLocationDay, @NonNull AppCompatTextView tvTransitPlanets) {
    this.rootView = rootView;
    this.addContentAspecting = addContentAspecting;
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
    this.layEventData = layEventData;
    this.layoutChart = layoutChart;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.moonTxt = moonTxt;
    this.nakName = nakName;
    this.nameC = nameC;
    this.tithiname = tithiname;
    this.tranistPlanet = tranistPlanet;
    this.tvAspectingPlanets = tvAspectingPlanets;
    this.tvDate = tvDate;
    this.tvEventInsight = tvEventInsight;
    this.tvHeaderTithi = tvHeaderTithi;
    this.tvLabelDasha = tvLabelDasha;
    this.tvLocationDay = tvLocationDay;
    this.tvTransitPlanets = tvTransitPlanets;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventInsightsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventInsightsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attach is false so that the layout root itself
    // comes back for bind.
    View root = inflater.inflate(R.layout.fragment_event_insights_data, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventInsightsDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view; the rest may be null.
    int id;
    missingId: {
      // A required view: a null result exits the block with id still set to this view's id.
      id = R.id.add_content_aspecting;
      LinearLayoutCompat addContentAspecting = ViewBindings.findChildViewById(rootView, id);
      if (addContentAspecting == null) {
        break missingId;
      }

      // Optional lookups also assign id but never break. Each break comes directly after its own
      // id assignment, so on exit id always belongs to a required view.
      id = R.id.ascdent_holder;
      LinearLayoutCompat ascdentHolder = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ascendent_tick;
      AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.default_tick;
      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);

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

      // img_view, lay_container and lay_event_data are all optional, so their nulls pass straight
      // through to the constructor.
      id = R.id.img_view;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lay_container;
      LinearLayoutCompat layContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lay_event_data;
      RelativeLayout layEventData = ViewBindings.findChildViewById(rootView, id);

      // Required, although the views around it are optional.
      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.make_ascdent;
      AppCompatTextView makeAscdent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.make_default;
      AppCompatTextView makeDefault = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.tv_aspecting_planets;
      AppCompatTextView tvAspectingPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvAspectingPlanets == null) {
        break missingId;
      }

      // Optional. Example: if both tv_date and tv_event_insight are absent, tvDate becomes null
      // and the lookups continue. The block then breaks at tv_event_insight with id equal to
      // R.id.tv_event_insight, so the message names only that view.
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_event_insight;
      AppCompatTextView tvEventInsight = ViewBindings.findChildViewById(rootView, id);
      if (tvEventInsight == null) {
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

      // This is the last optional lookup. A null here never stops the sequence.
      id = R.id.tv_location_day;
      AppCompatTextView tvLocationDay = ViewBindings.findChildViewById(rootView, id);

      // This is the final required check. Passing it means all sixteen required views were found.
      id = R.id.tv_transit_planets;
      AppCompatTextView tvTransitPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitPlanets == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any root view type is accepted.
      return new FragmentEventInsightsDataBinding(rootView, addContentAspecting, ascdentHolder,
          ascendentTick, back, charts, closeAsc, defaultTick, doshaTxt, hora, imgView,
          layContainer, layEventData, layoutChart, makeAscdent, makeDefault, moonTxt, nakName,
          nameC, tithiname, tranistPlanet, tvAspectingPlanets, tvDate, tvEventInsight,
          tvHeaderTithi, tvLabelDasha, tvLocationDay, tvTransitPlanets);
    }
    // Reached only through a break. getResourceName produces a readable package:type/entry name
    // for the message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
