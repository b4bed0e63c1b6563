/*
 * Binds the fragment_solar_return_chart layout to 27 typed view fields plus its RelativeLayout
 * root. inflate builds the tree and passes it to bind, which looks up 26 of those fields by id in
 * a fixed order and stops at the first one missing, throwing with that view's resource name.
 * layMain is not looked up: it is the root view itself, so layMain and getRoot() return the same
 * object. When construction succeeds every public field is non-null.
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

public final class FragmentSolarReturnChartBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout of the layout, also exposed as layMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final RelativeLayout charts;

  @NonNull
  public final RelativeLayout chooseYear;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final RelativeLayout dateTime;

  @NonNull
  public final AppCompatImageView defaultTick;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView info;

  /**
   * Not a separate child: bind assigns the root itself here, so changes made through layMain act
   * on the whole tree.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  @NonNull
  public final AppCompatTextView mtitle;

  @NonNull
  public final LinearLayoutCompat nakContainer;

  @NonNull
  public final RelativeLayout nameC;

  @NonNull
  public final AppCompatTextView t2;

  @NonNull
  public final LinearLayoutCompat tithiPravesha;

  @NonNull
  public final AppCompatTextView tvChooseAYear;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatra;

  @NonNull
  public final AppCompatTextView tvHeaderPada;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderRasi;

  @NonNull
  public final AppCompatTextView tvTithiDateTime;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  /**
   * Private, so instances come only from bind; the 28 parameters must be passed in exactly this
   * order, since many share a type and a swapped pair would still compile.
   */
  private FragmentSolarReturnChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull LinearLayoutCompat ascdentHolder,
      @NonNull AppCompatImageView ascendentTick, @NonNull RelativeLayout charts,
      @NonNull RelativeLayout chooseYear, @NonNull AppCompatImageView closeAsc,
      @NonNull RelativeLayout dateTime, @NonNull AppCompatImageView defaultTick,
      @NonNull RelativeLayout header, @NonNull AppCompatImageView info,
      @NonNull RelativeLayout layMain, @NonNull LinearLayoutCompat layoutChart,
      @NonNull AppCompatTextView makeAscdent, @NonNull AppCompatTextView makeDefault,
      @NonNull AppCompatTextView mtitle, @NonNull LinearLayoutCompat nakContainer,
      @NonNull RelativeLayout nameC, @NonNull AppCompatTextView t2,
      @NonNull LinearLayoutCompat tithiPravesha, @NonNull AppCompatTextView tvChooseAYear,
      @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPada,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderRasi,
      @NonNull AppCompatTextView tvTithiDateTime, @NonNull AppCompatTextView tvYear,
      @NonNull LinearLayoutCompat updatedDes) {
    // Plain assignments; the constructor makes no lookup or check of its own and relies on bind
    // for non-null arguments.
    this.rootView = rootView;
    this.addContent = addContent;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.charts = charts;
    this.chooseYear = chooseYear;
    this.closeAsc = closeAsc;
    this.dateTime = dateTime;
    this.defaultTick = defaultTick;
    this.header = header;
    this.info = info;
    this.layMain = layMain;
    this.layoutChart = layoutChart;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.mtitle = mtitle;
    this.nakContainer = nakContainer;
    this.nameC = nameC;
    this.t2 = t2;
    this.tithiPravesha = tithiPravesha;
    this.tvChooseAYear = tvChooseAYear;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderRasi = tvHeaderRasi;
    this.tvTithiDateTime = tvTithiDateTime;
    this.tvYear = tvYear;
    this.updatedDes = updatedDes;
  }

  /**
   * Returns the root narrowed to RelativeLayout, the same instance held in layMain, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolarReturnChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolarReturnChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than parent; a given parent
    // only supplies layout params, and attachToParent set to true needs it non-null.
    View root = inflater.inflate(R.layout.fragment_solar_return_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks a tree inflated elsewhere, such as by a fragment's own inflater, against this layout's
   * required ids; rootView must be this layout's RelativeLayout root.
   */
  @NonNull
  public static FragmentSolarReturnChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the view that was not
      // found; if add_content and ascdent_holder exist but ascendent_tick does not, id is
      // R.id.ascendent_tick when the exception is built, and later views are never searched.
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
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

      id = R.id.charts;
      RelativeLayout charts = ViewBindings.findChildViewById(rootView, id);
      if (charts == null) {
        break missingId;
      }

      id = R.id.chooseYear;
      RelativeLayout chooseYear = ViewBindings.findChildViewById(rootView, id);
      if (chooseYear == null) {
        break missingId;
      }

      id = R.id.close_asc;
      AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, id);
      if (closeAsc == null) {
        break missingId;
      }

      id = R.id.dateTime;
      RelativeLayout dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.default_tick;
      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
      if (defaultTick == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and a root that is not a RelativeLayout fails
      // here with a ClassCastException. id still holds R.id.info at this point, which does no harm
      // because id is reassigned before the next break.
      RelativeLayout layMain = (RelativeLayout) rootView;

      // Lookups resume after the root cast in declaration order; the position of each check
      // decides only which missing id is reported first.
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

      id = R.id.mtitle;
      AppCompatTextView mtitle = ViewBindings.findChildViewById(rootView, id);
      if (mtitle == null) {
        break missingId;
      }

      id = R.id.nak_container;
      LinearLayoutCompat nakContainer = ViewBindings.findChildViewById(rootView, id);
      if (nakContainer == null) {
        break missingId;
      }

      id = R.id.name_c;
      RelativeLayout nameC = ViewBindings.findChildViewById(rootView, id);
      if (nameC == null) {
        break missingId;
      }

      id = R.id.t2;
      AppCompatTextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.tithiPravesha;
      LinearLayoutCompat tithiPravesha = ViewBindings.findChildViewById(rootView, id);
      if (tithiPravesha == null) {
        break missingId;
      }

      id = R.id.tv_choose_a_year;
      AppCompatTextView tvChooseAYear = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAYear == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatra;
      AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_header_pada;
      AppCompatTextView tvHeaderPada = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPada == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_rasi;
      AppCompatTextView tvHeaderRasi = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRasi == null) {
        break missingId;
      }

      id = R.id.tv_tithiDateTime;
      AppCompatTextView tvTithiDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTithiDateTime == null) {
        break missingId;
      }

      id = R.id.tv_Year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed; rootView is cast again for the root field, the
      // same object already passed as layMain.
      return new FragmentSolarReturnChartBinding((RelativeLayout) rootView, addContent, ascdentHolder,
          ascendentTick, charts, chooseYear, closeAsc, dateTime, defaultTick, header, info, layMain,
          layoutChart, makeAscdent, makeDefault, mtitle, nakContainer, nameC, t2, tithiPravesha,
          tvChooseAYear, tvHeaderNakshatra, tvHeaderPada, tvHeaderPlanet, tvHeaderRasi,
          tvTithiDateTime, tvYear, updatedDes);
    }
    // Reached only by a break; getResourceName maps the numeric id to its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
