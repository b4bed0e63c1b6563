/*
 * Binds the item_cardview_tithipravesha layout to typed fields, with a RelativeLayout root and
 * thirty-three required child views. inflate creates the view tree without attaching it during
 * inflation and then calls bind. bind finds each child by id in a fixed sequence and reuses the
 * root itself as layMain. It then hands all of them to the private constructor, so callers read
 * every view straight from public final fields. A single missing child makes bind throw, naming
 * that child's resource, so no binding ever exists with a hole in it.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewTithipraveshaBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot; bind passes the same object here and into layMain, so
   * both fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  /**
   * Public fields are filled once in the constructor and never reassigned, so a caller can hold a
   * binding and read them at any time after bind returns.
   */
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

  @NonNull
  public final RelativeLayout layAshtagavarga;

  /**
   * Unlike the other fields, this one is not the result of a child lookup: it is the root view
   * itself, cast to RelativeLayout.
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
  public final AppCompatTextView titleAshtagavarga;

  @NonNull
  public final SwitchCompat toggleAshtakavarga;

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
   * Parameters arrive in the same order bind passes them. rootView and layMain receive the same
   * argument, so a change to either order must be made in both places or fields will silently
   * point at the wrong views.
   */
  private ItemCardviewTithipraveshaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull LinearLayoutCompat ascdentHolder,
      @NonNull AppCompatImageView ascendentTick, @NonNull RelativeLayout charts,
      @NonNull RelativeLayout chooseYear, @NonNull AppCompatImageView closeAsc,
      @NonNull RelativeLayout dateTime, @NonNull AppCompatImageView defaultTick,
      @NonNull RelativeLayout header, @NonNull AppCompatImageView info,
      @NonNull RelativeLayout layAshtagavarga, @NonNull RelativeLayout layMain,
      @NonNull LinearLayoutCompat layMain1, @NonNull LinearLayoutCompat layoutChart,
      @NonNull AppCompatTextView makeAscdent, @NonNull AppCompatTextView makeDefault,
      @NonNull AppCompatTextView mtitle, @NonNull LinearLayoutCompat nakContainer,
      @NonNull LinearLayoutCompat nameC, @NonNull AppCompatTextView t2,
      @NonNull AppCompatTextView t3, @NonNull RelativeLayout tithi,
      @NonNull LinearLayoutCompat tithiPravesha, @NonNull AppCompatTextView titleAshtagavarga,
      @NonNull SwitchCompat toggleAshtakavarga, @NonNull AppCompatTextView tvChooseAYear,
      @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPada,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderRasi,
      @NonNull AppCompatTextView tvTithi, @NonNull AppCompatTextView tvTithiDateTime,
      @NonNull AppCompatTextView tvYear, @NonNull LinearLayoutCompat updatedDes) {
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
    this.layAshtagavarga = layAshtagavarga;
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
    this.titleAshtagavarga = titleAshtagavarga;
    this.toggleAshtakavarga = toggleAshtakavarga;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The returned view is the top of the whole card, so adding it to a container shows everything
    // the public fields reference.
    return rootView;
  }

  @NonNull
  public static ItemCardviewTithipraveshaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is left without container layout params, and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewTithipraveshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept away from the inflater, which always gets false. parent is used only
    // for layout params, and the explicit addView below does the attaching, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cardview_tithipravesha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same lookups as a view bound directly, so a layout lacking a
    // required id fails here, at inflate time.
    return bind(root);
  }

  @NonNull
  public static ItemCardviewTithipraveshaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is exited with break on the first absent view. Control then skips the
    // return and falls through to the error path, with id still holding the id that was not found.
    missingId: {
      // The first lookup; if add_content alone were missing, the thrown message would name it and
      // none of the later ids would be searched.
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
      // The generic result is checked against the declared local type on assignment, so a view
      // with this id that is not an AppCompatImageView throws ClassCastException rather than
      // reaching the missing-view path.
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

      id = R.id.lay_ashtagavarga;
      RelativeLayout layAshtagavarga = ViewBindings.findChildViewById(rootView, id);
      if (layAshtagavarga == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches below the given view, not the
      // view itself. The cast throws ClassCastException if the root is not a RelativeLayout. No id
      // is recorded here, since this step can never take the break.
      RelativeLayout layMain = (RelativeLayout) rootView;

      // Lookups resume after the root cast. id is set again here, so a miss from this point on
      // still reports the right name.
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

      id = R.id.title_ashtagavarga;
      AppCompatTextView titleAshtagavarga = ViewBindings.findChildViewById(rootView, id);
      if (titleAshtagavarga == null) {
        break missingId;
      }

      id = R.id.toggleAshtakavarga;
      // This must be a SwitchCompat; any other widget type under this id fails the typed
      // assignment before the null check runs.
      SwitchCompat toggleAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (toggleAshtakavarga == null) {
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

      // The last lookup: reaching the return below means all thirty-three searched ids were
      // present.
      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      // layMain appears twice because it serves both as the root and as the layMain field. For
      // example, getRoot() and layMain return the identical RelativeLayout.
      return new ItemCardviewTithipraveshaBinding(layMain, addContent, ascdentHolder, ascendentTick,
          charts, chooseYear, closeAsc, dateTime, defaultTick, header, info, layAshtagavarga,
          layMain, layMain1, layoutChart, makeAscdent, makeDefault, mtitle, nakContainer, nameC, t2,
          t3, tithi, tithiPravesha, titleAshtagavarga, toggleAshtakavarga, tvChooseAYear,
          tvHeaderNakshatra, tvHeaderPada, tvHeaderPlanet, tvHeaderRasi, tvTithi, tvTithiDateTime,
          tvYear, updatedDes);
    }
    // Reached only through a break; getResourceName maps the numeric id to its package:type/entry
    // form, for example ending in id/tv_Year if that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
