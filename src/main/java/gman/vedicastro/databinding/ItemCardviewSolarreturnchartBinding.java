/*
 * Holds typed references to the views of the solar return chart card, so callers reach them
 * without repeated id lookups. inflate builds the view tree and passes its root to bind. bind
 * searches the root's children for thirty required ids in a fixed order, and only when every one
 * is found does it pass them to the private constructor. The root must be a RelativeLayout, and it
 * is stored twice: as the private root and as layMain. The first missing id stops the search and
 * raises a NullPointerException that names that id's resource.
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
 * As a ViewBinding, getRoot is the view to place in a container. Every field is final and set once
 * in the constructor, so a binding stays tied to the one view tree it was built from.
 */
public final class ItemCardviewSolarreturnchartBinding implements ViewBinding {
  /**
   * This is the same object as layMain; it is kept private and returned through getRoot with its
   * concrete RelativeLayout type.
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
   * bind does not look this field up by id; it fills it by casting the root view, so it is the
   * same instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final LinearLayoutCompat layMain1;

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
  public final LinearLayoutCompat nameC;

  @NonNull
  public final AppCompatTextView t2;

  @NonNull
  public final AppCompatTextView t3;

  @NonNull
  public final RelativeLayout tithi;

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
  public final AppCompatTextView tvTithi;

  @NonNull
  public final AppCompatTextView tvTithiDateTime;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  /**
   * The constructor is private, so an instance can only come from bind, directly or through
   * inflate, after every argument has been found non-null.
   */
  private ItemCardviewSolarreturnchartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull LinearLayoutCompat ascdentHolder,
      @NonNull AppCompatImageView ascendentTick, @NonNull RelativeLayout charts,
      @NonNull RelativeLayout chooseYear, @NonNull AppCompatImageView closeAsc,
      @NonNull RelativeLayout dateTime, @NonNull AppCompatImageView defaultTick,
      @NonNull RelativeLayout header, @NonNull AppCompatImageView info,
      @NonNull RelativeLayout layMain, @NonNull LinearLayoutCompat layMain1,
      @NonNull LinearLayoutCompat layoutChart, @NonNull AppCompatTextView makeAscdent,
      @NonNull AppCompatTextView makeDefault, @NonNull AppCompatTextView mtitle,
      @NonNull LinearLayoutCompat nakContainer, @NonNull LinearLayoutCompat nameC,
      @NonNull AppCompatTextView t2, @NonNull AppCompatTextView t3, @NonNull RelativeLayout tithi,
      @NonNull LinearLayoutCompat tithiPravesha, @NonNull AppCompatTextView tvChooseAYear,
      @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPada,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderRasi,
      @NonNull AppCompatTextView tvTithi, @NonNull AppCompatTextView tvTithiDateTime,
      @NonNull AppCompatTextView tvYear, @NonNull LinearLayoutCompat updatedDes) {
    // Each assignment stores the exact instance found in bind; nothing is looked up again later.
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
    this.layMain1 = layMain1;
    this.layoutChart = layoutChart;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.mtitle = mtitle;
    this.nakContainer = nakContainer;
    this.nameC = nameC;
    this.t2 = t2;
    this.t3 = t3;
    this.tithi = tithi;
    this.tithiPravesha = tithiPravesha;
    this.tvChooseAYear = tvChooseAYear;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderRasi = tvHeaderRasi;
    this.tvTithi = tvTithi;
    this.tvTithiDateTime = tvTithiDateTime;
    this.tvYear = tvYear;
    this.updatedDes = updatedDes;
  }

  /**
   * The covariant RelativeLayout return type lets callers use RelativeLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the XML are not resolved against any
   * container, and the caller must add the root to a parent itself.
   */
  @NonNull
  public static ItemCardviewSolarreturnchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing parent to the inflater while attachToRoot is false lets it build the root's layout
   * params from that parent; the explicit addView then attaches the root only when asked. With
   * attachToParent true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemCardviewSolarreturnchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cardview_solarreturnchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required child in the order written. The first id that is not found ends the
   * search, so only one missing id is reported even if several are absent. If both charts and
   * tithi are missing, the message names charts.
   */
  @NonNull
  public static ItemCardviewSolarreturnchartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block acts as a single exit: a break skips the return and lands on the error
    // path with id still holding the value that failed.
    missingId: {
      // id is reassigned before each lookup so the error path can name exactly the lookup that
      // returned null.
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

      // findChildViewById searches only the root's children, not the root itself, so layMain is
      // taken by casting rootView. This cast throws ClassCastException when the root is not a
      // RelativeLayout, and only after the ten lookups above have succeeded.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.lay_main1;
      LinearLayoutCompat layMain1 = ViewBindings.findChildViewById(rootView, id);
      if (layMain1 == null) {
        break missingId;
      }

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
      LinearLayoutCompat nameC = ViewBindings.findChildViewById(rootView, id);
      if (nameC == null) {
        break missingId;
      }

      id = R.id.t2;
      AppCompatTextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      AppCompatTextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.tithi;
      RelativeLayout tithi = ViewBindings.findChildViewById(rootView, id);
      if (tithi == null) {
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

      id = R.id.tv_tithi;
      AppCompatTextView tvTithi = ViewBindings.findChildViewById(rootView, id);
      if (tvTithi == null) {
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

      // This is reached only when all thirty lookups returned non-null. The root is cast again for
      // the private field, so rootView and layMain end up as the same object.
      return new ItemCardviewSolarreturnchartBinding((RelativeLayout) rootView, addContent,
          ascdentHolder, ascendentTick, charts, chooseYear, closeAsc, dateTime, defaultTick, header,
          info, layMain, layMain1, layoutChart, makeAscdent, makeDefault, mtitle, nakContainer,
          nameC, t2, t3, tithi, tithiPravesha, tvChooseAYear, tvHeaderNakshatra, tvHeaderPada,
          tvHeaderPlanet, tvHeaderRasi, tvTithi, tvTithiDateTime, tvYear, updatedDes);
    }
    // getResourceName turns the failing id into its full resource name. For example, a missing
    // add_content yields a name of the form package:id/add_content, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a partial binding, so callers never receive a
    // binding with a null field; it is unchecked and nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
