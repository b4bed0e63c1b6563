/*
 * Gives typed access to the views of the item_cardview_currenttransit layout, so callers work with
 * fields instead of repeated id lookups. Either inflate method builds the view tree from that
 * layout and passes its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind resolves every child by id in a fixed order and stops at the first one it cannot
 * find. It then throws a NullPointerException carrying that id's resource name. If all children
 * are present, it casts the root to NestedScrollView and hands everything to the private
 * constructor, whose final fields are set once, so one binding always refers to the same view
 * tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Instances come only from bind, which checks every child before construction, so each public
 * field is non-null once a binding exists; none of these views is optional, and a layout lacking
 * any of the ids makes bind throw.
 */
public final class ItemCardviewCurrenttransitBinding implements ViewBinding {
  /**
   * The scrolling root, kept private and exposed through getRoot; it is the very view bind
   * received, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Field names are the layout ids turned into camel case, so each field matches exactly one id
   * looked up in bind; for example add_content becomes addContent.
   */
  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final AppCompatTextView ascName;

  @NonNull
  public final AppCompatTextView changeAc;

  @NonNull
  public final AppCompatTextView chartflag;

  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final AppCompatImageView imgForwardHora;

  @NonNull
  public final AppCompatImageView imgShowHide;

  @NonNull
  public final LinearLayoutCompat layAdditionalDetails;

  @NonNull
  public final LinearLayoutCompat layD1Info;

  /**
   * A RelativeLayout, unlike most containers here, so the view carrying lay_hide_show_details must
   * be declared with that class; a different class makes the typed assignment in bind fail with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout layHideShowDetails;

  @NonNull
  public final LinearLayoutCompat layMain;

  /**
   * The spelling of the id lay_offliine is carried into the name; renaming the id in the layout
   * without changing the lookup in bind makes bind report it as missing.
   */
  @NonNull
  public final LinearLayoutCompat layOffliine;

  @NonNull
  public final LinearLayoutCompat layoutAshtakavarga;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final LinearLayoutCompat layoutCurrentDasha;

  @NonNull
  public final RelativeLayout layoutHora;

  @NonNull
  public final LinearLayoutCompat layoutLordOfYear;

  @NonNull
  public final LinearLayoutCompat layoutPanchang;

  @NonNull
  public final LinearLayoutCompat layoutPanchapakshi;

  @NonNull
  public final RelativeLayout layoutTithiYoga;

  @NonNull
  public final LinearLayoutCompat layoutTransitHitlist;

  @NonNull
  public final LinearLayoutCompat nakContainer;

  /**
   * Bound from the id recylerView, spelled as it stands; the three RecyclerView fields are looked
   * up separately, so each needs its own id in the layout.
   */
  @NonNull
  public final RecyclerView recylerView;

  /**
   * The id recylerView_LordOfYear loses its underscore in the field name, giving
   * recylerViewLordOfYear.
   */
  @NonNull
  public final RecyclerView recylerViewLordOfYear;

  @NonNull
  public final RecyclerView recylerViewPanchapakshi;

  /**
   * This and five toggle fields are SwitchCompat; bind only checks that they exist and never
   * touches their checked state, which stays as the layout defines it until callers change it.
   */
  @NonNull
  public final SwitchCompat showBirth;

  @NonNull
  public final AppCompatTextView titleAshtagavarga;

  @NonNull
  public final SwitchCompat toggleArudhalagnas;

  @NonNull
  public final SwitchCompat toggleAshtakavarga;

  @NonNull
  public final SwitchCompat toggleDestinyPoint;

  @NonNull
  public final SwitchCompat toggleJaiminiKarakas;

  @NonNull
  public final SwitchCompat toggleSpecialLagnas;

  /**
   * From tv_b_f_d_point: each underscore-separated letter becomes a capital, giving tvBFDPoint.
   */
  @NonNull
  public final AppCompatTextView tvBFDPoint;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvBodyHora;

  @NonNull
  public final AppCompatTextView tvCurrentDashaKey;

  @NonNull
  public final AppCompatTextView tvCurrentDashaValue;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatra;

  @NonNull
  public final AppCompatTextView tvHeaderPada;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderRasi;

  @NonNull
  public final AppCompatTextView tvShowBirthChartPlanets;

  @NonNull
  public final AppCompatTextView tvSpecialLagnas;

  @NonNull
  public final AppCompatTextView tvTilteJaiminiKarakas;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleHora;

  @NonNull
  public final AppCompatTextView tvTitlePanchang;

  @NonNull
  public final AppCompatTextView tvTitlePanchapakshi;

  @NonNull
  public final AppCompatTextView tvTransitHitlist;

  @NonNull
  public final AppCompatTextView tvTransitScoreAshtakavarga;

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final RelativeLayout updatedProfileSelect;

  @NonNull
  public final AppCompatTextView updatedTime;

  @NonNull
  public final AppCompatTextView updatedTimeChange;

  /**
   * Private so bindings only come from bind, which has already confirmed every argument; the
   * parameter order must match the argument list in bind exactly, since many adjacent parameters
   * share a type and a swap would still compile yet wire the wrong views.
   */
  private ItemCardviewCurrenttransitBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull AppCompatTextView ascName,
      @NonNull AppCompatTextView changeAc, @NonNull AppCompatTextView chartflag,
      @NonNull AppCompatImageView imgForward, @NonNull AppCompatImageView imgForwardHora,
      @NonNull AppCompatImageView imgShowHide, @NonNull LinearLayoutCompat layAdditionalDetails,
      @NonNull LinearLayoutCompat layD1Info, @NonNull RelativeLayout layHideShowDetails,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layOffliine,
      @NonNull LinearLayoutCompat layoutAshtakavarga, @NonNull LinearLayoutCompat layoutChart,
      @NonNull LinearLayoutCompat layoutCurrentDasha, @NonNull RelativeLayout layoutHora,
      @NonNull LinearLayoutCompat layoutLordOfYear, @NonNull LinearLayoutCompat layoutPanchang,
      @NonNull LinearLayoutCompat layoutPanchapakshi, @NonNull RelativeLayout layoutTithiYoga,
      @NonNull LinearLayoutCompat layoutTransitHitlist, @NonNull LinearLayoutCompat nakContainer,
      @NonNull RecyclerView recylerView, @NonNull RecyclerView recylerViewLordOfYear,
      @NonNull RecyclerView recylerViewPanchapakshi, @NonNull SwitchCompat showBirth,
      @NonNull AppCompatTextView titleAshtagavarga, @NonNull SwitchCompat toggleArudhalagnas,
      @NonNull SwitchCompat toggleAshtakavarga, @NonNull SwitchCompat toggleDestinyPoint,
      @NonNull SwitchCompat toggleJaiminiKarakas, @NonNull SwitchCompat toggleSpecialLagnas,
      @NonNull AppCompatTextView tvBFDPoint, @NonNull AppCompatTextView tvBody,
      @NonNull AppCompatTextView tvBodyHora, @NonNull AppCompatTextView tvCurrentDashaKey,
      @NonNull AppCompatTextView tvCurrentDashaValue,
      @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPada,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderRasi,
      @NonNull AppCompatTextView tvShowBirthChartPlanets,
      @NonNull AppCompatTextView tvSpecialLagnas,
      @NonNull AppCompatTextView tvTilteJaiminiKarakas, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleHora, @NonNull AppCompatTextView tvTitlePanchang,
      @NonNull AppCompatTextView tvTitlePanchapakshi, @NonNull AppCompatTextView tvTransitHitlist,
      @NonNull AppCompatTextView tvTransitScoreAshtakavarga,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedName,
      @NonNull AppCompatTextView updatedNameChange, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull RelativeLayout updatedProfileSelect, @NonNull AppCompatTextView updatedTime,
      @NonNull AppCompatTextView updatedTimeChange) {
    // Plain assignments with no checks; the guarantee that none of these is null comes entirely
    // from bind.
    this.rootView = rootView;
    this.addContent = addContent;
    this.ascName = ascName;
    this.changeAc = changeAc;
    this.chartflag = chartflag;
    this.imgForward = imgForward;
    this.imgForwardHora = imgForwardHora;
    this.imgShowHide = imgShowHide;
    this.layAdditionalDetails = layAdditionalDetails;
    this.layD1Info = layD1Info;
    this.layHideShowDetails = layHideShowDetails;
    this.layMain = layMain;
    this.layOffliine = layOffliine;
    this.layoutAshtakavarga = layoutAshtakavarga;
    this.layoutChart = layoutChart;
    this.layoutCurrentDasha = layoutCurrentDasha;
    this.layoutHora = layoutHora;
    this.layoutLordOfYear = layoutLordOfYear;
    this.layoutPanchang = layoutPanchang;
    this.layoutPanchapakshi = layoutPanchapakshi;
    this.layoutTithiYoga = layoutTithiYoga;
    this.layoutTransitHitlist = layoutTransitHitlist;
    this.nakContainer = nakContainer;
    this.recylerView = recylerView;
    this.recylerViewLordOfYear = recylerViewLordOfYear;
    this.recylerViewPanchapakshi = recylerViewPanchapakshi;
    this.showBirth = showBirth;
    this.titleAshtagavarga = titleAshtagavarga;
    this.toggleArudhalagnas = toggleArudhalagnas;
    this.toggleAshtakavarga = toggleAshtakavarga;
    this.toggleDestinyPoint = toggleDestinyPoint;
    this.toggleJaiminiKarakas = toggleJaiminiKarakas;
    this.toggleSpecialLagnas = toggleSpecialLagnas;
    this.tvBFDPoint = tvBFDPoint;
    this.tvBody = tvBody;
    this.tvBodyHora = tvBodyHora;
    this.tvCurrentDashaKey = tvCurrentDashaKey;
    this.tvCurrentDashaValue = tvCurrentDashaValue;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderRasi = tvHeaderRasi;
    this.tvShowBirthChartPlanets = tvShowBirthChartPlanets;
    this.tvSpecialLagnas = tvSpecialLagnas;
    this.tvTilteJaiminiKarakas = tvTilteJaiminiKarakas;
    this.tvTitle = tvTitle;
    this.tvTitleHora = tvTitleHora;
    this.tvTitlePanchang = tvTitlePanchang;
    this.tvTitlePanchapakshi = tvTitlePanchapakshi;
    this.tvTransitHitlist = tvTransitHitlist;
    this.tvTransitScoreAshtakavarga = tvTransitScoreAshtakavarga;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedProfileSelect = updatedProfileSelect;
    this.updatedTime = updatedTime;
    this.updatedTimeChange = updatedTimeChange;
  }

  /**
   * Returns the same NestedScrollView on every call; inflate adds this root to a parent only when
   * attachToParent is true, so otherwise the caller must place getRoot() into a layout or set it
   * as content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not turned
   * into layout params; the caller gets a detached tree to place itself.
   */
  @NonNull
  public static ItemCardviewCurrenttransitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it is passed to the inflater only to build layout params for the root;
   * attaching happens separately below, so the same inflated root is bound whichever way
   * attachToParent is set.
   */
  @NonNull
  public static ItemCardviewCurrenttransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater returning the layout's own root; with true it would return
    // parent instead, and bind would then search and cast the parent rather than this layout's
    // root.
    View root = inflater.inflate(R.layout.item_cardview_currenttransit, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with a null parent this call
    // throws NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root, not on parent, so lookups stay inside this layout even
    // when parent holds other views with the same ids.
    return bind(root);
  }

  /**
   * Each lookup searches below rootView through ViewBindings.findChildViewById, and the first null
   * ends the labeled block, skipping the constructor and landing on the throw with id still
   * holding the failing lookup. A view with the right id but a different class fails at its typed
   * assignment with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static ItemCardviewCurrenttransitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw; the block never
    // finishes normally because its last statement returns.
    missingId: {
      // Lookups run in a fixed order and stop at the first absence, so when several ids are
      // missing only the earliest is reported; if add_content is present but asc_name is not, id
      // is R.id.asc_name when the block exits and no later lookup runs.
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.asc_name;
      AppCompatTextView ascName = ViewBindings.findChildViewById(rootView, id);
      if (ascName == null) {
        break missingId;
      }

      id = R.id.change_ac;
      AppCompatTextView changeAc = ViewBindings.findChildViewById(rootView, id);
      if (changeAc == null) {
        break missingId;
      }

      id = R.id.chartflag;
      AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
      if (chartflag == null) {
        break missingId;
      }

      id = R.id.img_forward;
      AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.img_forward_hora;
      AppCompatImageView imgForwardHora = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardHora == null) {
        break missingId;
      }

      id = R.id.img_show_hide;
      AppCompatImageView imgShowHide = ViewBindings.findChildViewById(rootView, id);
      if (imgShowHide == null) {
        break missingId;
      }

      id = R.id.lay_additional_details;
      LinearLayoutCompat layAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (layAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.lay_d1_info;
      LinearLayoutCompat layD1Info = ViewBindings.findChildViewById(rootView, id);
      if (layD1Info == null) {
        break missingId;
      }

      id = R.id.lay_hide_show_details;
      RelativeLayout layHideShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (layHideShowDetails == null) {
        break missingId;
      }

      // lay_main is checked like any other child; its name gives it no special handling, and its
      // absence is reported the same way.
      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_offliine;
      LinearLayoutCompat layOffliine = ViewBindings.findChildViewById(rootView, id);
      if (layOffliine == null) {
        break missingId;
      }

      // Ids mix camel case and snake case, such as layoutAshtakavarga here and layout_panchapakshi
      // below; both map to camel-case fields, so each id in the layout must be kept exactly as
      // referenced here.
      id = R.id.layoutAshtakavarga;
      LinearLayoutCompat layoutAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (layoutAshtakavarga == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutCurrentDasha;
      LinearLayoutCompat layoutCurrentDasha = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentDasha == null) {
        break missingId;
      }

      id = R.id.layoutHora;
      RelativeLayout layoutHora = ViewBindings.findChildViewById(rootView, id);
      if (layoutHora == null) {
        break missingId;
      }

      id = R.id.layoutLordOfYear;
      LinearLayoutCompat layoutLordOfYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutLordOfYear == null) {
        break missingId;
      }

      id = R.id.layoutPanchang;
      LinearLayoutCompat layoutPanchang = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchang == null) {
        break missingId;
      }

      id = R.id.layout_panchapakshi;
      LinearLayoutCompat layoutPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchapakshi == null) {
        break missingId;
      }

      id = R.id.layoutTithiYoga;
      RelativeLayout layoutTithiYoga = ViewBindings.findChildViewById(rootView, id);
      if (layoutTithiYoga == null) {
        break missingId;
      }

      id = R.id.layoutTransitHitlist;
      LinearLayoutCompat layoutTransitHitlist = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransitHitlist == null) {
        break missingId;
      }

      id = R.id.nak_container;
      LinearLayoutCompat nakContainer = ViewBindings.findChildViewById(rootView, id);
      if (nakContainer == null) {
        break missingId;
      }

      // The three RecyclerViews are only located here; no adapter or layout manager is set, so
      // callers must supply both before any rows appear.
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.recylerView_LordOfYear;
      RecyclerView recylerViewLordOfYear = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewLordOfYear == null) {
        break missingId;
      }

      id = R.id.recylerView_panchapakshi;
      RecyclerView recylerViewPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewPanchapakshi == null) {
        break missingId;
      }

      // show_birth must be a SwitchCompat; if the layout declares another class under this id, the
      // assignment throws ClassCastException rather than reaching the missing-view throw.
      id = R.id.show_birth;
      SwitchCompat showBirth = ViewBindings.findChildViewById(rootView, id);
      if (showBirth == null) {
        break missingId;
      }

      id = R.id.title_ashtagavarga;
      AppCompatTextView titleAshtagavarga = ViewBindings.findChildViewById(rootView, id);
      if (titleAshtagavarga == null) {
        break missingId;
      }

      id = R.id.toggleArudhalagnas;
      SwitchCompat toggleArudhalagnas = ViewBindings.findChildViewById(rootView, id);
      if (toggleArudhalagnas == null) {
        break missingId;
      }

      id = R.id.toggle_ashtakavarga;
      SwitchCompat toggleAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (toggleAshtakavarga == null) {
        break missingId;
      }

      id = R.id.toggleDestinyPoint;
      SwitchCompat toggleDestinyPoint = ViewBindings.findChildViewById(rootView, id);
      if (toggleDestinyPoint == null) {
        break missingId;
      }

      id = R.id.toggleJaiminiKarakas;
      SwitchCompat toggleJaiminiKarakas = ViewBindings.findChildViewById(rootView, id);
      if (toggleJaiminiKarakas == null) {
        break missingId;
      }

      id = R.id.toggleSpecialLagnas;
      SwitchCompat toggleSpecialLagnas = ViewBindings.findChildViewById(rootView, id);
      if (toggleSpecialLagnas == null) {
        break missingId;
      }

      id = R.id.tv_b_f_d_point;
      AppCompatTextView tvBFDPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBFDPoint == null) {
        break missingId;
      }

      id = R.id.tv_body;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_body_hora;
      AppCompatTextView tvBodyHora = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyHora == null) {
        break missingId;
      }

      id = R.id.tvCurrentDashaKey;
      AppCompatTextView tvCurrentDashaKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDashaKey == null) {
        break missingId;
      }

      id = R.id.tvCurrentDashaValue;
      AppCompatTextView tvCurrentDashaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDashaValue == null) {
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

      id = R.id.tv_show_birth_chart_planets;
      AppCompatTextView tvShowBirthChartPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBirthChartPlanets == null) {
        break missingId;
      }

      id = R.id.tv_special_lagnas;
      AppCompatTextView tvSpecialLagnas = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialLagnas == null) {
        break missingId;
      }

      // The id is spelled tv_tilte_jaimini_karakas and the field copies that spelling, so a search
      // for the corrected spelling finds neither.
      id = R.id.tv_tilte_jaimini_karakas;
      AppCompatTextView tvTilteJaiminiKarakas = ViewBindings.findChildViewById(rootView, id);
      if (tvTilteJaiminiKarakas == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_hora;
      AppCompatTextView tvTitleHora = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHora == null) {
        break missingId;
      }

      id = R.id.tv_titlePanchang;
      AppCompatTextView tvTitlePanchang = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePanchang == null) {
        break missingId;
      }

      id = R.id.tv_title_panchapakshi;
      AppCompatTextView tvTitlePanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePanchapakshi == null) {
        break missingId;
      }

      id = R.id.tvTransitHitlist;
      AppCompatTextView tvTransitHitlist = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitHitlist == null) {
        break missingId;
      }

      id = R.id.tv_transit_score_ashtakavarga;
      AppCompatTextView tvTransitScoreAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitScoreAshtakavarga == null) {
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

      // updated_des is fetched as a LinearLayoutCompat while the neighbouring updated_ ids are
      // text views, so a change to its class in the layout must be mirrored in this local's type
      // and in the field.
      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      id = R.id.updated_name;
      AppCompatTextView updatedName = ViewBindings.findChildViewById(rootView, id);
      if (updatedName == null) {
        break missingId;
      }

      id = R.id.updated_name_change;
      AppCompatTextView updatedNameChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedNameChange == null) {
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

      // updated_profile_select is a RelativeLayout, so callers get a container here rather than a
      // text view, like lay_hide_show_details above.
      id = R.id.updated_profile_select;
      RelativeLayout updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
      if (updatedProfileSelect == null) {
        break missingId;
      }

      id = R.id.updated_time;
      AppCompatTextView updatedTime = ViewBindings.findChildViewById(rootView, id);
      if (updatedTime == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 60 children were found.
      id = R.id.updated_time_change;
      AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeChange == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a NestedScrollView; it runs only after every
      // child was found, so a wrong root type surfaces here as ClassCastException.
      return new ItemCardviewCurrenttransitBinding((NestedScrollView) rootView, addContent, ascName,
          changeAc, chartflag, imgForward, imgForwardHora, imgShowHide, layAdditionalDetails,
          layD1Info, layHideShowDetails, layMain, layOffliine, layoutAshtakavarga, layoutChart,
          layoutCurrentDasha, layoutHora, layoutLordOfYear, layoutPanchang, layoutPanchapakshi,
          layoutTithiYoga, layoutTransitHitlist, nakContainer, recylerView, recylerViewLordOfYear,
          recylerViewPanchapakshi, showBirth, titleAshtagavarga, toggleArudhalagnas,
          toggleAshtakavarga, toggleDestinyPoint, toggleJaiminiKarakas, toggleSpecialLagnas,
          tvBFDPoint, tvBody, tvBodyHora, tvCurrentDashaKey, tvCurrentDashaValue,
          tvHeaderNakshatra, tvHeaderPada, tvHeaderPlanet, tvHeaderRasi, tvShowBirthChartPlanets,
          tvSpecialLagnas, tvTilteJaiminiKarakas, tvTitle, tvTitleHora, tvTitlePanchang,
          tvTitlePanchapakshi, tvTransitHitlist, tvTransitScoreAshtakavarga, updatedDate,
          updatedDateChange, updatedDes, updatedName, updatedNameChange, updatedPlace,
          updatedPlaceChange, updatedProfileSelect, updatedTime, updatedTimeChange);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the id from the layout rather than a bare number; this lookup happens only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, not a custom type, so callers that want to recover
    // from a mismatched layout must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
