/*
 * Gives typed, non-null access to the views of the activity_current_transit_chart layout, which
 * has a RelativeLayout root and 73 child views looked up by id. Both inflate overloads turn the
 * layout into a view tree and pass its root to bind. bind can also be called directly on a tree
 * that is already inflated. bind looks up every id in a fixed order, stops at the first one that
 * is absent and throws a NullPointerException naming it, and otherwise hands the root and all 73
 * views to the private constructor. After construction the object holds only final references, so
 * it keeps no state beyond the view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Every instance is created by bind, so any binding that exists has every field filled. getRoot
 * meets the ViewBinding contract by returning the RelativeLayout at the top of the tree.
 */
public final class ActivityCurrentTransitChartBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout. The cast in bind is what gives it this type, and
   * getRoot is the only way to reach it from outside.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned, so callers can
   * read it at any time and change the view through it, but cannot replace it. The declared type
   * has to agree with the view class the layout uses for that id. findChildViewById returns an
   * unchecked generic result, so a disagreement fails with a ClassCastException inside bind rather
   * than as a missing view.
   */
  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final AppCompatTextView ascName;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final AppCompatTextView changeAc;

  @NonNull
  public final AppCompatTextView chartflag;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatImageView defaultTick;

  @NonNull
  public final LinearLayoutCompat dropDC;

  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final AppCompatImageView imgForwardHora;

  @NonNull
  public final AppCompatImageView imgShowHide;

  /**
   * Containers are typed as either LinearLayoutCompat or RelativeLayout. Code that adds children
   * to one of them, or changes its children's layout parameters, has to use the parameter class of
   * that container type.
   */
  @NonNull
  public final LinearLayoutCompat layAdditionalDetails;

  @NonNull
  public final LinearLayoutCompat layD1Info;

  @NonNull
  public final RelativeLayout layDate;

  @NonNull
  public final RelativeLayout layHideShowDetails;

  @NonNull
  public final RelativeLayout layTime;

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

  /**
   * This class attaches no click listeners to this view or any other. Any behaviour on tap has to
   * be wired up by the code that holds the binding.
   */
  @NonNull
  public final AppCompatTextView navigationBarBack;

  /**
   * This is the first of three RecyclerView fields. The binding only locates them and sets no
   * layout manager or adapter on any of them, so the using code must supply both before they show
   * any items.
   */
  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final RecyclerView recylerViewLordOfYear;

  @NonNull
  public final RecyclerView recylerViewPanchapakshi;

  @NonNull
  public final AppCompatTextView saveChart;

  /**
   * This field and the five toggle fields below are SwitchCompat views. Their checked state is
   * whatever the layout declares until other code changes it, and no change listeners are
   * registered here.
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
  public final AppCompatTextView tvChangeAscendantTo;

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
  public final AppCompatTextView tvHeaderTransitAshtakavarga;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvShortcut;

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

  /**
   * updatedDate, updatedPlace and updatedTime each have a partner field ending in Change, with the
   * same type, declared right after it. Because the partners sit next to each other with identical
   * types, swapping them in the constructor call would still compile.
   */
  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final AppCompatTextView updatedTime;

  @NonNull
  public final AppCompatTextView updatedTimeChange;

  private ActivityCurrentTransitChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull AppCompatTextView ascName,
      @NonNull LinearLayoutCompat ascdentHolder, @NonNull AppCompatImageView ascendentTick,
      @NonNull AppCompatTextView bt, @NonNull AppCompatTextView changeAc,
      @NonNull AppCompatTextView chartflag, @NonNull AppCompatImageView closeAsc,
      @NonNull AppCompatImageView defaultTick, @NonNull LinearLayoutCompat dropDC,
      @NonNull AppCompatImageView imgForward, @NonNull AppCompatImageView imgForwardHora,
      @NonNull AppCompatImageView imgShowHide, @NonNull LinearLayoutCompat layAdditionalDetails,
      @NonNull LinearLayoutCompat layD1Info, @NonNull RelativeLayout layDate,
      @NonNull RelativeLayout layHideShowDetails, @NonNull RelativeLayout layTime,
      @NonNull LinearLayoutCompat layoutAshtakavarga, @NonNull LinearLayoutCompat layoutChart,
      @NonNull LinearLayoutCompat layoutCurrentDasha, @NonNull RelativeLayout layoutHora,
      @NonNull LinearLayoutCompat layoutLordOfYear, @NonNull LinearLayoutCompat layoutPanchang,
      @NonNull LinearLayoutCompat layoutPanchapakshi, @NonNull RelativeLayout layoutTithiYoga,
      @NonNull LinearLayoutCompat layoutTodaysYogas, @NonNull LinearLayoutCompat layoutTransitHitlist,
      @NonNull LinearLayoutCompat llChandrabalaContainer, @NonNull AppCompatTextView makeAscdent,
      @NonNull AppCompatTextView makeDefault, @NonNull LinearLayoutCompat nakContainer,
      @NonNull AppCompatTextView navigationBarBack, @NonNull RecyclerView recylerView,
      @NonNull RecyclerView recylerViewLordOfYear, @NonNull RecyclerView recylerViewPanchapakshi,
      @NonNull AppCompatTextView saveChart, @NonNull SwitchCompat showBirth,
      @NonNull AppCompatTextView titleAshtagavarga, @NonNull SwitchCompat toggleArudhalagnas,
      @NonNull SwitchCompat toggleAshtakavarga, @NonNull SwitchCompat toggleDestinyPoint,
      @NonNull SwitchCompat toggleJaiminiKarakas, @NonNull SwitchCompat toggleSpecialLagnas,
      @NonNull LinearLayoutCompat topLayout, @NonNull AppCompatTextView tvBFDPoint,
      @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView tvBodyHora,
      @NonNull AppCompatTextView tvChangeAscendantTo, @NonNull AppCompatTextView tvCurrentDashaKey,
      @NonNull AppCompatTextView tvCurrentDashaValue, @NonNull AppCompatTextView tvHeaderNakshatra,
      @NonNull AppCompatTextView tvHeaderPada, @NonNull AppCompatTextView tvHeaderPlanet,
      @NonNull AppCompatTextView tvHeaderRasi, @NonNull AppCompatTextView tvHeaderTransitAshtakavarga,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvShortcut,
      @NonNull AppCompatTextView tvSpecialLagnas, @NonNull AppCompatTextView tvTilteJaiminiKarakas,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleHora,
      @NonNull AppCompatTextView tvTitlePanchang, @NonNull AppCompatTextView tvTitlePanchapakshi,
      @NonNull AppCompatTextView tvTodaysYogas, @NonNull AppCompatTextView tvTransitHitlist,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange, @NonNull AppCompatTextView updatedTime,
      @NonNull AppCompatTextView updatedTimeChange) {
    // These are plain reference copies with no checks. The @NonNull promises rest entirely on bind
    // having rejected every null before it calls this constructor.
    this.rootView = rootView;
    this.addContent = addContent;
    this.ascName = ascName;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.bt = bt;
    this.changeAc = changeAc;
    this.chartflag = chartflag;
    this.closeAsc = closeAsc;
    this.defaultTick = defaultTick;
    this.dropDC = dropDC;
    this.imgForward = imgForward;
    this.imgForwardHora = imgForwardHora;
    this.imgShowHide = imgShowHide;
    this.layAdditionalDetails = layAdditionalDetails;
    this.layD1Info = layD1Info;
    this.layDate = layDate;
    this.layHideShowDetails = layHideShowDetails;
    this.layTime = layTime;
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
    this.saveChart = saveChart;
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
    this.tvChangeAscendantTo = tvChangeAscendantTo;
    this.tvCurrentDashaKey = tvCurrentDashaKey;
    this.tvCurrentDashaValue = tvCurrentDashaValue;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderRasi = tvHeaderRasi;
    this.tvHeaderTransitAshtakavarga = tvHeaderTransitAshtakavarga;
    this.tvShare = tvShare;
    this.tvShortcut = tvShortcut;
    this.tvSpecialLagnas = tvSpecialLagnas;
    this.tvTilteJaiminiKarakas = tvTilteJaiminiKarakas;
    this.tvTitle = tvTitle;
    this.tvTitleHora = tvTitleHora;
    this.tvTitlePanchang = tvTitlePanchang;
    this.tvTitlePanchapakshi = tvTitlePanchapakshi;
    this.tvTodaysYogas = tvTodaysYogas;
    this.tvTransitHitlist = tvTransitHitlist;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedTime = updatedTime;
    this.updatedTimeChange = updatedTimeChange;
  }

  /**
   * Returns the same RelativeLayout on every call. It is the view to hand to whatever displays the
   * layout, and every public field is a view found beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The layout is inflated detached, so its root gets no layout
   * parameters generated from a container and is not added anywhere.
   */
  @NonNull
  public static ActivityCurrentTransitChartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is only valid together with false. With that pairing the three-argument form
    // skips addView entirely.
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because the parent is then used for
   * addView. With a parent and false, the parent only shapes the root's layout parameters and the
   * caller decides when to add the view.
   */
  @NonNull
  public static ActivityCurrentTransitChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With true, LayoutInflater would return the parent
    // instead of the layout's own root, and bind would then search and cast starting from the
    // wrong view. A non-null parent still supplies layout parameters for the root at this step.
    View root = inflater.inflate(R.layout.activity_current_transit_chart, parent, false);
    // Attaching in a separate step keeps the returned root fixed as the inflated RelativeLayout
    // for either value of the flag. addView with one argument appends the root after any children
    // the parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces from here as the NullPointerException thrown by bind. If
    // attachToParent was true, the root has already been added to the parent by the time that
    // exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree whose top is the layout's RelativeLayout, not only one produced by
   * inflate. The lookups short-circuit. For example, if add_content is found but asc_name is not,
   * id still holds the asc_name id at the break and the remaining 71 lookups never run. The
   * message then names asc_name even when later ids are absent too.
   */
  @NonNull
  public static ActivityCurrentTransitChartBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    // The labeled block gives all 73 checks one shared exit path to the error. id is declared
    // outside the block so that its last value survives the break. It is assigned before any break
    // can happen, so it is always set when read below.
    missingId: {
      // Each step sets id before doing its lookup. That way the value left in id at a break is
      // always the id that just failed, never the one checked before it.
      id = R.id.add_content;
      // findChildViewById searches beneath rootView and returns null when no view there carries
      // this id. The result goes straight into the declared type with no instanceof test.
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only failure these checks catch. A view that is found but has another
      // class passes this test and fails at the assignment above instead.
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

      id = R.id.bt;
      AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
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

      id = R.id.drop_d_c;
      LinearLayoutCompat dropDC = ViewBindings.findChildViewById(rootView, id);
      if (dropDC == null) {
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

      // The next three lookups expect a RelativeLayout rather than a LinearLayoutCompat. If the
      // layout gave any of these ids a different class, the error would be a ClassCastException
      // here, not the missing-view message.
      id = R.id.lay_date;
      RelativeLayout layDate = ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }

      id = R.id.lay_hide_show_details;
      RelativeLayout layHideShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (layHideShowDetails == null) {
        break missingId;
      }

      id = R.id.lay_time;
      RelativeLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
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

      // The order of these steps only decides which id the error reports when several are missing.
      // The constructor call, not this order, decides which field each view is stored in.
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

      id = R.id.saveChart;
      AppCompatTextView saveChart = ViewBindings.findChildViewById(rootView, id);
      if (saveChart == null) {
        break missingId;
      }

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

      id = R.id.tv_change_ascendant_to;
      AppCompatTextView tvChangeAscendantTo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAscendantTo == null) {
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

      id = R.id.tv_header_transit_ashtakavarga;
      AppCompatTextView tvHeaderTransitAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTransitAshtakavarga == null) {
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

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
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

      id = R.id.updated_time;
      AppCompatTextView updatedTime = ViewBindings.findChildViewById(rootView, id);
      if (updatedTime == null) {
        break missingId;
      }

      // This is the last check. Reaching the statement below means all 73 lookups returned a
      // non-null view.
      id = R.id.updated_time_change;
      AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeChange == null) {
        break missingId;
      }

      // Casting rootView here is the one place the root's type is enforced. A tree whose top is
      // not a RelativeLayout throws a ClassCastException at this point, and only after every child
      // lookup has succeeded. The arguments follow the constructor's parameter order one for one.
      return new ActivityCurrentTransitChartBinding((RelativeLayout) rootView, addContent, ascName,
          ascdentHolder, ascendentTick, bt, changeAc, chartflag, closeAsc, defaultTick, dropDC,
          imgForward, imgForwardHora, imgShowHide, layAdditionalDetails, layD1Info, layDate,
          layHideShowDetails, layTime, layoutAshtakavarga, layoutChart, layoutCurrentDasha,
          layoutHora, layoutLordOfYear, layoutPanchang, layoutPanchapakshi, layoutTithiYoga,
          layoutTodaysYogas, layoutTransitHitlist, llChandrabalaContainer, makeAscdent, makeDefault,
          nakContainer, navigationBarBack, recylerView, recylerViewLordOfYear,
          recylerViewPanchapakshi, saveChart, showBirth, titleAshtagavarga, toggleArudhalagnas,
          toggleAshtakavarga, toggleDestinyPoint, toggleJaiminiKarakas, toggleSpecialLagnas,
          topLayout, tvBFDPoint, tvBody, tvBodyHora, tvChangeAscendantTo, tvCurrentDashaKey,
          tvCurrentDashaValue, tvHeaderNakshatra, tvHeaderPada, tvHeaderPlanet, tvHeaderRasi,
          tvHeaderTransitAshtakavarga, tvShare, tvShortcut, tvSpecialLagnas, tvTilteJaiminiKarakas,
          tvTitle, tvTitleHora, tvTitlePanchang, tvTitlePanchapakshi, tvTodaysYogas,
          tvTransitHitlist, updatedDate, updatedDateChange, updatedDes, updatedPlace,
          updatedPlaceChange, updatedTime, updatedTimeChange);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so in the asc_name case the text ends in id/asc_name. If the id had
    // no name in rootView's resources, a Resources.NotFoundException would be thrown here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods either produce a
    // complete binding or none at all. The exception is unchecked, so nothing forces callers to
    // handle it, and they meet it only at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
