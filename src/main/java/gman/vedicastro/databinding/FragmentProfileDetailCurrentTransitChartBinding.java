/*
 * Turns the fragment_profile_detail_current_transit_chart layout into a typed holder. inflate
 * creates the view tree, bind looks up each required child by its resource id, and the private
 * constructor stores the results in final public fields. Control runs inflate, then bind, then the
 * constructor, and bind can also be called directly on a tree inflated elsewhere. Every lookup
 * must succeed before any object is built, so a returned holder has all fields set and a partial
 * holder cannot exist. The first id that cannot be found stops bind with a NullPointerException
 * naming that resource, and the root must be a RelativeLayout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Holds direct references to the views of one inflated tree, so callers read fields instead of
 * repeating findViewById. The fields are final and set once, so a holder stays tied to the tree it
 * was built from; a newly inflated tree needs a new holder from inflate or bind.
 */
public final class FragmentProfileDetailCurrentTransitChartBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and exposed only through getRoot; it is the same object bind
   * received, cast to RelativeLayout, so the layout's top element must be that class or a
   * subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final AppCompatTextView ascName;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatTextView changeAc;

  @NonNull
  public final AppCompatTextView chartflag;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatImageView defaultTick;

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
   * Declared as a plain LinearLayout rather than LinearLayoutCompat like its neighbours, so the
   * element with this id has to be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout layHideOffline;

  /**
   * One of four RelativeLayout children, with layoutHora, layoutTithiYoga and
   * updatedProfileSelect; changing any of their elements to another container class means changing
   * the field and parameter types as well.
   */
  @NonNull
  public final RelativeLayout layHideShowDetails;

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
  public final LinearLayoutCompat layoutTodaysYogas;

  @NonNull
  public final LinearLayoutCompat layoutTransitHitlist;

  @NonNull
  public final LinearLayoutCompat llChandrabalaContainer;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  @NonNull
  public final LinearLayoutCompat nakContainer;

  @NonNull
  public final AppCompatTextView navigationBarBack;

  /**
   * Only a reference is held here; the list shows nothing until a caller sets both a LayoutManager
   * and an adapter on it, and the same holds for the two RecyclerView fields that follow.
   */
  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final RecyclerView recylerViewLordOfYear;

  @NonNull
  public final RecyclerView recylerViewPanchapakshi;

  /**
   * A SwitchCompat, so its state is read with isChecked and changes are observed through
   * setOnCheckedChangeListener; the five toggle fields below share this type.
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

  @NonNull
  public final LinearLayoutCompat topLayout;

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
  public final AppCompatTextView tvSaveChart;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvShortcut;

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
  public final AppCompatTextView tvTodaysYogas;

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
   * Private so that only bind can build a holder, which keeps the guarantee that no argument is
   * null. The parameter order must match the argument order in bind exactly: many parameters share
   * a type, so a swapped pair would still compile but store the wrong view in each field.
   */
  private FragmentProfileDetailCurrentTransitChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull AppCompatTextView ascName,
      @NonNull LinearLayoutCompat ascdentHolder, @NonNull AppCompatImageView ascendentTick,
      @NonNull AppCompatTextView changeAc, @NonNull AppCompatTextView chartflag,
      @NonNull AppCompatImageView closeAsc, @NonNull AppCompatImageView defaultTick,
      @NonNull AppCompatImageView imgForward, @NonNull AppCompatImageView imgForwardHora,
      @NonNull AppCompatImageView imgShowHide, @NonNull LinearLayoutCompat layAdditionalDetails,
      @NonNull LinearLayoutCompat layD1Info, @NonNull LinearLayout layHideOffline,
      @NonNull RelativeLayout layHideShowDetails,
      @NonNull LinearLayoutCompat layoutAshtakavarga, @NonNull LinearLayoutCompat layoutChart,
      @NonNull LinearLayoutCompat layoutCurrentDasha, @NonNull RelativeLayout layoutHora,
      @NonNull LinearLayoutCompat layoutLordOfYear, @NonNull LinearLayoutCompat layoutPanchang,
      @NonNull LinearLayoutCompat layoutPanchapakshi, @NonNull RelativeLayout layoutTithiYoga,
      @NonNull LinearLayoutCompat layoutTodaysYogas,
      @NonNull LinearLayoutCompat layoutTransitHitlist,
      @NonNull LinearLayoutCompat llChandrabalaContainer, @NonNull AppCompatTextView makeAscdent,
      @NonNull AppCompatTextView makeDefault, @NonNull LinearLayoutCompat nakContainer,
      @NonNull AppCompatTextView navigationBarBack, @NonNull RecyclerView recylerView,
      @NonNull RecyclerView recylerViewLordOfYear,
      @NonNull RecyclerView recylerViewPanchapakshi, @NonNull SwitchCompat showBirth,
      @NonNull AppCompatTextView titleAshtagavarga, @NonNull SwitchCompat toggleArudhalagnas,
      @NonNull SwitchCompat toggleAshtakavarga, @NonNull SwitchCompat toggleDestinyPoint,
      @NonNull SwitchCompat toggleJaiminiKarakas, @NonNull SwitchCompat toggleSpecialLagnas,
      @NonNull LinearLayoutCompat topLayout, @NonNull AppCompatTextView tvBFDPoint,
      @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView tvBodyHora,
      @NonNull AppCompatTextView tvCurrentDashaKey,
      @NonNull AppCompatTextView tvCurrentDashaValue,
      @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPada,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderRasi,
      @NonNull AppCompatTextView tvSaveChart, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvShortcut, @NonNull AppCompatTextView tvShowBirthChartPlanets,
      @NonNull AppCompatTextView tvSpecialLagnas, @NonNull AppCompatTextView tvTilteJaiminiKarakas,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleHora,
      @NonNull AppCompatTextView tvTitlePanchang, @NonNull AppCompatTextView tvTitlePanchapakshi,
      @NonNull AppCompatTextView tvTodaysYogas, @NonNull AppCompatTextView tvTransitHitlist,
      @NonNull AppCompatTextView tvTransitScoreAshtakavarga,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedName,
      @NonNull AppCompatTextView updatedNameChange, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull RelativeLayout updatedProfileSelect, @NonNull AppCompatTextView updatedTime,
      @NonNull AppCompatTextView updatedTimeChange) {
    // Plain assignments with no checks, because bind has already rejected null for every argument
    // before calling here.
    this.rootView = rootView;
    this.addContent = addContent;
    this.ascName = ascName;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.changeAc = changeAc;
    this.chartflag = chartflag;
    this.closeAsc = closeAsc;
    this.defaultTick = defaultTick;
    this.imgForward = imgForward;
    this.imgForwardHora = imgForwardHora;
    this.imgShowHide = imgShowHide;
    this.layAdditionalDetails = layAdditionalDetails;
    this.layD1Info = layD1Info;
    this.layHideOffline = layHideOffline;
    this.layHideShowDetails = layHideShowDetails;
    this.layoutAshtakavarga = layoutAshtakavarga;
    this.layoutChart = layoutChart;
    this.layoutCurrentDasha = layoutCurrentDasha;
    this.layoutHora = layoutHora;
    this.layoutLordOfYear = layoutLordOfYear;
    this.layoutPanchang = layoutPanchang;
    this.layoutPanchapakshi = layoutPanchapakshi;
    this.layoutTithiYoga = layoutTithiYoga;
    this.layoutTodaysYogas = layoutTodaysYogas;
    this.layoutTransitHitlist = layoutTransitHitlist;
    this.llChandrabalaContainer = llChandrabalaContainer;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.nakContainer = nakContainer;
    this.navigationBarBack = navigationBarBack;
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
    this.topLayout = topLayout;
    this.tvBFDPoint = tvBFDPoint;
    this.tvBody = tvBody;
    this.tvBodyHora = tvBodyHora;
    this.tvCurrentDashaKey = tvCurrentDashaKey;
    this.tvCurrentDashaValue = tvCurrentDashaValue;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderRasi = tvHeaderRasi;
    this.tvSaveChart = tvSaveChart;
    this.tvShare = tvShare;
    this.tvShortcut = tvShortcut;
    this.tvShowBirthChartPlanets = tvShowBirthChartPlanets;
    this.tvSpecialLagnas = tvSpecialLagnas;
    this.tvTilteJaiminiKarakas = tvTilteJaiminiKarakas;
    this.tvTitle = tvTitle;
    this.tvTitleHora = tvTitleHora;
    this.tvTitlePanchang = tvTitlePanchang;
    this.tvTitlePanchapakshi = tvTitlePanchapakshi;
    this.tvTodaysYogas = tvTodaysYogas;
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
   * Returns the stored root without a cast, narrowing the View return type of ViewBinding to
   * RelativeLayout, so callers that need layout methods on the root can use it directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. Because the inflater gets a null parent, it cannot build
   * LayoutParams for the root, so the root element's layout_width and layout_height are dropped,
   * and a parent that later receives the root through addView applies its own default parameters
   * instead.
   */
  @NonNull
  public static FragmentProfileDetailCurrentTransitChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // false is the only workable attach flag here, since there is no parent to attach to.
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets LayoutParams from it, and does any
   * attaching itself. attachToParent set to true requires a non-null parent, because addView is
   * then called on parent directly.
   */
  @NonNull
  public static FragmentProfileDetailCurrentTransitChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so the inflater returns the layout's own root rather
    // than the parent. If it attached, the returned view would be the parent, and bind would
    // search the parent's tree and try to cast the parent to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_profile_detail_current_transit_chart, parent, false);
    // Attaching happens before bind runs, so if bind throws for a missing view, the root has
    // already been added to the parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks are left to bind; inflate only creates the tree and optionally
    // attaches it.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, as long as rootView is a RelativeLayout
   * containing every required id somewhere beneath it.
   */
  @NonNull
  public static FragmentProfileDetailCurrentTransitChartBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labelled block acts as a single exit. Each failed lookup breaks out to the error code
    // after the block, and only the path where every lookup succeeds reaches the return inside it.
    // id is reassigned before each lookup, so after a break it still holds the id of the one that
    // failed.
    missingId: {
      // Example: if add_content is absent from the tree, the block exits at the check below with
      // id equal to R.id.add_content, and none of the later lookups run.
      id = R.id.add_content;
      // findChildViewById looks among the descendants of rootView, not rootView itself. Its
      // generic result is cast to the variable's type on assignment, so an element with the right
      // id but the wrong class throws ClassCastException on this line rather than taking the
      // break.
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.asc_name;
      AppCompatTextView ascName = ViewBindings.findChildViewById(rootView, id);
      if (ascName == null) {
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

      // Looked up as a LinearLayout; an element of class LinearLayoutCompat with this id would not
      // pass, because LinearLayoutCompat extends ViewGroup directly rather than LinearLayout.
      id = R.id.lay_hide_offline;
      LinearLayout layHideOffline = ViewBindings.findChildViewById(rootView, id);
      if (layHideOffline == null) {
        break missingId;
      }

      id = R.id.lay_hide_show_details;
      RelativeLayout layHideShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (layHideShowDetails == null) {
        break missingId;
      }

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

      // Looked up as RelativeLayout, matching the field type; this lookup, the one for
      // layoutTithiYoga and the one for updated_profile_select must change together with their
      // elements.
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

      // The order of these lookups only decides which id is reported when more than one is
      // missing; moving a lookup does not change whether bind succeeds.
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

      id = R.id.layoutTodaysYogas;
      LinearLayoutCompat layoutTodaysYogas = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodaysYogas == null) {
        break missingId;
      }

      id = R.id.layoutTransitHitlist;
      LinearLayoutCompat layoutTransitHitlist = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransitHitlist == null) {
        break missingId;
      }

      id = R.id.llChandrabalaContainer;
      LinearLayoutCompat llChandrabalaContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChandrabalaContainer == null) {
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

      id = R.id.nak_container;
      LinearLayoutCompat nakContainer = ViewBindings.findChildViewById(rootView, id);
      if (nakContainer == null) {
        break missingId;
      }

      id = R.id.navigationBarBack;
      AppCompatTextView navigationBarBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBack == null) {
        break missingId;
      }

      // The element must be androidx RecyclerView or a subclass; the lookup does nothing to
      // configure the list, which the caller must still give a LayoutManager and an adapter.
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

      // Looked up as SwitchCompat; a platform Switch element with this id would fail the cast,
      // since both classes extend CompoundButton separately and neither extends the other.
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

      id = R.id.top_layout;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Each lookup finds at most one view; if two views in the tree shared an id, only the first
      // one the search reaches would be bound, and the second would stay unreachable through this
      // holder.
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

      id = R.id.tvSaveChart;
      AppCompatTextView tvSaveChart = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveChart == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShortcut;
      AppCompatTextView tvShortcut = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcut == null) {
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

      id = R.id.tvTodaysYogas;
      AppCompatTextView tvTodaysYogas = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaysYogas == null) {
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

      // Looked up as LinearLayoutCompat although the surrounding updated_ ids are text views; its
      // field and parameter types must follow its element rather than the naming of its
      // neighbours.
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

      // Last lookup in the chain; passing its check means every required child was found and the
      // return below is reached.
      id = R.id.updated_time_change;
      AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeChange == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout runs only after all child lookups pass, so a
      // missing child is reported by name even when the root type is also wrong; with every lookup
      // passed, a root of another class throws ClassCastException here. Arguments follow the
      // constructor's parameter order one for one.
      return new FragmentProfileDetailCurrentTransitChartBinding((RelativeLayout) rootView,
          addContent, ascName, ascdentHolder, ascendentTick, changeAc, chartflag, closeAsc,
          defaultTick, imgForward, imgForwardHora, imgShowHide, layAdditionalDetails, layD1Info,
          layHideOffline, layHideShowDetails, layoutAshtakavarga, layoutChart, layoutCurrentDasha,
          layoutHora, layoutLordOfYear, layoutPanchang, layoutPanchapakshi, layoutTithiYoga,
          layoutTodaysYogas, layoutTransitHitlist, llChandrabalaContainer, makeAscdent, makeDefault,
          nakContainer, navigationBarBack, recylerView, recylerViewLordOfYear,
          recylerViewPanchapakshi, showBirth, titleAshtagavarga, toggleArudhalagnas,
          toggleAshtakavarga, toggleDestinyPoint, toggleJaiminiKarakas, toggleSpecialLagnas,
          topLayout, tvBFDPoint, tvBody, tvBodyHora, tvCurrentDashaKey, tvCurrentDashaValue,
          tvHeaderNakshatra, tvHeaderPada, tvHeaderPlanet, tvHeaderRasi, tvSaveChart, tvShare,
          tvShortcut, tvShowBirthChartPlanets, tvSpecialLagnas, tvTilteJaiminiKarakas, tvTitle,
          tvTitleHora, tvTitlePanchang, tvTitlePanchapakshi, tvTodaysYogas, tvTransitHitlist,
          tvTransitScoreAshtakavarga, updatedDate, updatedDateChange, updatedDes, updatedName,
          updatedNameChange, updatedPlace, updatedPlaceChange, updatedProfileSelect, updatedTime,
          updatedTimeChange);
    }
    // Reached only through a break, with id holding the resource of the failed lookup.
    // getResourceName returns the full package:type/entry form, so a missing add_content gives a
    // name ending in id/add_content, and an id that is not a resource would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than a checked exception, so callers are not forced
    // to handle it; one that wants to recover from a mismatched layout has to catch it, while the
    // message carries the resource name of the first view bind could not find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
