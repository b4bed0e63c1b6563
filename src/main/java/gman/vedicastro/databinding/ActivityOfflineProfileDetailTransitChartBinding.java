/*
 * Gives typed access to the views of the activity_offline_profile_detail_transit_chart layout, so
 * callers use fields instead of repeated id lookups. Both inflate methods build the view tree from
 * that layout and pass its root to bind. bind looks up each required child by id, checking them in
 * a fixed order. If one is absent it throws a NullPointerException that names the first missing
 * id; if all are found it passes every reference to the private constructor. The include with id
 * includeScreenShot is wrapped in its own ItemChartScreenShotBinding rather than kept as a plain
 * view. Callers keep the returned object and take the top view from getRoot.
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
 * Instances can only be made through bind, because the constructor is private. So every object of
 * this class has a non-null reference for every field, each pointing into one inflated view tree.
 * The class keeps no other state, and nothing here changes after construction.
 */
public final class ActivityOfflineProfileDetailTransitChartBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, which bind casts to LinearLayoutCompat. It stays private
   * and is reached through getRoot, the method the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field holds the very view object that bind found in the tree, not a copy. Any
   * text, visibility or listener set through a field therefore shows on screen at once. Each
   * declared type must match the class used for that id in the layout; otherwise the assignment
   * inside bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final AppCompatTextView ascName;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final AppCompatTextView changeAc;

  @NonNull
  public final AppCompatTextView chartflag;

  /**
   * Typed as RelativeLayout because that is the class bind looks up for the charts id. If the
   * layout switches this id to another container type, this field, the constructor parameter and
   * the lookup in bind must all change together.
   */
  @NonNull
  public final RelativeLayout charts;

  @NonNull
  public final LinearLayoutCompat dropDC;

  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final AppCompatImageView imgForwardHora;

  @NonNull
  public final AppCompatImageView imgShowHide;

  /**
   * Unlike the other fields, this holds a binding object for the included layout rather than a
   * view. Its own fields give access to the views inside the include.
   */
  @NonNull
  public final ItemChartScreenShotBinding includeScreenShot;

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
  public final RelativeLayout layoutBack;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final LinearLayoutCompat layoutCurrentDasha;

  @NonNull
  public final RelativeLayout layoutHora;

  @NonNull
  public final LinearLayoutCompat layoutPanchang;

  @NonNull
  public final LinearLayoutCompat layoutPanchapakshi;

  @NonNull
  public final RelativeLayout layoutTithiYoga;

  @NonNull
  public final LinearLayoutCompat layoutTransitHitlist;

  @NonNull
  public final LinearLayoutCompat llAdditionalDetalis;

  @NonNull
  public final LinearLayoutCompat llShowContent;

  @NonNull
  public final LinearLayoutCompat llShowNatalPlanet;

  @NonNull
  public final LinearLayoutCompat llTodaysPanchang;

  @NonNull
  public final LinearLayoutCompat nakContainer;

  @NonNull
  public final LinearLayoutCompat nameC;

  /**
   * The two RecyclerView fields are the only list containers in this binding. Their ids are
   * panchangRecyclerView and recylerView_panchapakshi, and both must exist in the layout for bind
   * to succeed.
   */
  @NonNull
  public final RecyclerView panchangRecyclerView;

  @NonNull
  public final RecyclerView recylerViewPanchapakshi;

  @NonNull
  public final AppCompatTextView saveChart;

  /**
   * The SwitchCompat fields from here through toggleSpecialLagnas expect androidx SwitchCompat
   * widgets in the layout. A plain platform Switch under the same id would make the typed
   * assignment in bind throw a ClassCastException.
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

  /**
   * toggleDestinyPoint and toggleDestinyPoint1 are separate ids, and bind checks each one.
   * Removing either from the layout makes bind throw, even if the other is present.
   */
  @NonNull
  public final SwitchCompat toggleDestinyPoint1;

  @NonNull
  public final SwitchCompat toggleExactDegree;

  @NonNull
  public final SwitchCompat toggleHouseNumber;

  @NonNull
  public final SwitchCompat toggleJaiminiKarakas;

  @NonNull
  public final SwitchCompat toggleSignName;

  @NonNull
  public final SwitchCompat toggleSpecialLagnas;

  /**
   * The AppCompatTextView fields from here through updatedTimeChange are all required. A layout
   * variant that drops any of them cannot be bound by this class.
   */
  @NonNull
  public final AppCompatTextView tvBFDPoint;

  @NonNull
  public final AppCompatTextView tvBackText;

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
  public final AppCompatTextView tvExactDegree;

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
  public final AppCompatTextView tvHouseNumbr;

  @NonNull
  public final AppCompatTextView tvSaveChart;

  @NonNull
  public final AppCompatTextView tvSignName;

  @NonNull
  public final AppCompatTextView tvSignName1;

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

  /**
   * updatedDate, updatedPlace and updatedTime each have a matching field with a Change suffix, and
   * all six are separate required lookups in bind.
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

  /**
   * The parameters follow the same order as the fields, and many share a type. Swapping two
   * AppCompatTextView or two SwitchCompat arguments would still compile but would wire fields to
   * the wrong views. The call at the end of bind must keep exactly this order.
   */
  private ActivityOfflineProfileDetailTransitChartBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat addContent,
      @NonNull AppCompatTextView ascName, @NonNull AppCompatImageView back,
      @NonNull AppCompatTextView bt, @NonNull AppCompatTextView changeAc,
      @NonNull AppCompatTextView chartflag, @NonNull RelativeLayout charts,
      @NonNull LinearLayoutCompat dropDC, @NonNull AppCompatImageView imgForward,
      @NonNull AppCompatImageView imgForwardHora, @NonNull AppCompatImageView imgShowHide,
      @NonNull ItemChartScreenShotBinding includeScreenShot,
      @NonNull LinearLayoutCompat layAdditionalDetails, @NonNull LinearLayoutCompat layD1Info,
      @NonNull RelativeLayout layDate, @NonNull RelativeLayout layHideShowDetails,
      @NonNull RelativeLayout layTime, @NonNull LinearLayoutCompat layoutAshtakavarga,
      @NonNull RelativeLayout layoutBack, @NonNull LinearLayoutCompat layoutChart,
      @NonNull LinearLayoutCompat layoutCurrentDasha, @NonNull RelativeLayout layoutHora,
      @NonNull LinearLayoutCompat layoutPanchang,
      @NonNull LinearLayoutCompat layoutPanchapakshi, @NonNull RelativeLayout layoutTithiYoga,
      @NonNull LinearLayoutCompat layoutTransitHitlist,
      @NonNull LinearLayoutCompat llAdditionalDetalis,
      @NonNull LinearLayoutCompat llShowContent, @NonNull LinearLayoutCompat llShowNatalPlanet,
      @NonNull LinearLayoutCompat llTodaysPanchang, @NonNull LinearLayoutCompat nakContainer,
      @NonNull LinearLayoutCompat nameC, @NonNull RecyclerView panchangRecyclerView,
      @NonNull RecyclerView recylerViewPanchapakshi, @NonNull AppCompatTextView saveChart,
      @NonNull SwitchCompat showBirth, @NonNull AppCompatTextView titleAshtagavarga,
      @NonNull SwitchCompat toggleArudhalagnas, @NonNull SwitchCompat toggleAshtakavarga,
      @NonNull SwitchCompat toggleDestinyPoint, @NonNull SwitchCompat toggleDestinyPoint1,
      @NonNull SwitchCompat toggleExactDegree, @NonNull SwitchCompat toggleHouseNumber,
      @NonNull SwitchCompat toggleJaiminiKarakas, @NonNull SwitchCompat toggleSignName,
      @NonNull SwitchCompat toggleSpecialLagnas, @NonNull AppCompatTextView tvBFDPoint,
      @NonNull AppCompatTextView tvBackText, @NonNull AppCompatTextView tvBody,
      @NonNull AppCompatTextView tvBodyHora, @NonNull AppCompatTextView tvChangeAscendantTo,
      @NonNull AppCompatTextView tvCurrentDashaKey,
      @NonNull AppCompatTextView tvCurrentDashaValue, @NonNull AppCompatTextView tvExactDegree,
      @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPada,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderRasi,
      @NonNull AppCompatTextView tvHeaderTransitAshtakavarga,
      @NonNull AppCompatTextView tvHouseNumbr, @NonNull AppCompatTextView tvSaveChart,
      @NonNull AppCompatTextView tvSignName, @NonNull AppCompatTextView tvSignName1,
      @NonNull AppCompatTextView tvSpecialLagnas,
      @NonNull AppCompatTextView tvTilteJaiminiKarakas, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleHora, @NonNull AppCompatTextView tvTitlePanchang,
      @NonNull AppCompatTextView tvTitlePanchapakshi,
      @NonNull AppCompatTextView tvTransitHitlist, @NonNull AppCompatTextView updatedDate,
      @NonNull AppCompatTextView updatedDateChange, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull AppCompatTextView updatedTime, @NonNull AppCompatTextView updatedTimeChange) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from bind, which
    // only calls this constructor after every lookup has returned a view.
    this.rootView = rootView;
    this.addContent = addContent;
    this.ascName = ascName;
    this.back = back;
    this.bt = bt;
    this.changeAc = changeAc;
    this.chartflag = chartflag;
    this.charts = charts;
    this.dropDC = dropDC;
    this.imgForward = imgForward;
    this.imgForwardHora = imgForwardHora;
    this.imgShowHide = imgShowHide;
    this.includeScreenShot = includeScreenShot;
    this.layAdditionalDetails = layAdditionalDetails;
    this.layD1Info = layD1Info;
    this.layDate = layDate;
    this.layHideShowDetails = layHideShowDetails;
    this.layTime = layTime;
    this.layoutAshtakavarga = layoutAshtakavarga;
    this.layoutBack = layoutBack;
    this.layoutChart = layoutChart;
    this.layoutCurrentDasha = layoutCurrentDasha;
    this.layoutHora = layoutHora;
    this.layoutPanchang = layoutPanchang;
    this.layoutPanchapakshi = layoutPanchapakshi;
    this.layoutTithiYoga = layoutTithiYoga;
    this.layoutTransitHitlist = layoutTransitHitlist;
    this.llAdditionalDetalis = llAdditionalDetalis;
    this.llShowContent = llShowContent;
    this.llShowNatalPlanet = llShowNatalPlanet;
    this.llTodaysPanchang = llTodaysPanchang;
    this.nakContainer = nakContainer;
    this.nameC = nameC;
    this.panchangRecyclerView = panchangRecyclerView;
    this.recylerViewPanchapakshi = recylerViewPanchapakshi;
    this.saveChart = saveChart;
    this.showBirth = showBirth;
    this.titleAshtagavarga = titleAshtagavarga;
    this.toggleArudhalagnas = toggleArudhalagnas;
    this.toggleAshtakavarga = toggleAshtakavarga;
    this.toggleDestinyPoint = toggleDestinyPoint;
    this.toggleDestinyPoint1 = toggleDestinyPoint1;
    this.toggleExactDegree = toggleExactDegree;
    this.toggleHouseNumber = toggleHouseNumber;
    this.toggleJaiminiKarakas = toggleJaiminiKarakas;
    this.toggleSignName = toggleSignName;
    this.toggleSpecialLagnas = toggleSpecialLagnas;
    this.tvBFDPoint = tvBFDPoint;
    this.tvBackText = tvBackText;
    this.tvBody = tvBody;
    this.tvBodyHora = tvBodyHora;
    this.tvChangeAscendantTo = tvChangeAscendantTo;
    this.tvCurrentDashaKey = tvCurrentDashaKey;
    this.tvCurrentDashaValue = tvCurrentDashaValue;
    this.tvExactDegree = tvExactDegree;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderRasi = tvHeaderRasi;
    this.tvHeaderTransitAshtakavarga = tvHeaderTransitAshtakavarga;
    this.tvHouseNumbr = tvHouseNumbr;
    this.tvSaveChart = tvSaveChart;
    this.tvSignName = tvSignName;
    this.tvSignName1 = tvSignName1;
    this.tvSpecialLagnas = tvSpecialLagnas;
    this.tvTilteJaiminiKarakas = tvTilteJaiminiKarakas;
    this.tvTitle = tvTitle;
    this.tvTitleHora = tvTitleHora;
    this.tvTitlePanchang = tvTitlePanchang;
    this.tvTitlePanchapakshi = tvTitlePanchapakshi;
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
   * Returns the same LinearLayoutCompat instance on every call, the one bind received as rootView.
   * This is the view a caller adds to the screen or to a parent.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent ViewGroup, the inflater has nothing
   * to build layout params from, so the root's layout_ attributes are not turned into LayoutParams
   * until the view is added somewhere.
   */
  @NonNull
  public static ActivityOfflineProfileDetailTransitChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. If attachToParent is true, parent must be non-null,
   * because the code calls parent.addView directly with no null check. If parent is null and
   * attachToParent is false, this behaves like the one-argument overload.
   */
  @NonNull
  public static ActivityOfflineProfileDetailTransitChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With true,
    // LayoutInflater returns the parent instead of the layout's own top view, and bind needs the
    // layout's top view. The parent still supplies LayoutParams for the inflated root.
    View root = inflater.inflate(R.layout.activity_offline_profile_detail_transit_chart, parent, false);
    // Attaching is done by hand after inflation, so the same root view is both added to the parent
    // and handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes straight to bind. A missing id therefore throws from inflate
    // too, and the view already added to parent stays there.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout, not only one produced by inflate. The
   * lookups run in field order, and any null stops the work at once. The method either returns a
   * fully populated binding or throws; it never returns null or a partly filled object.
   */
  @NonNull
  public static ActivityOfflineProfileDetailTransitChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block makes every failed lookup jump to the same error code after it. The block
    // ends in a return, so the code after it is reached only through a break.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. The error message is built from this variable.
      id = R.id.add_content;
      // findChildViewById returns a generic type inferred from the variable. The cast is checked
      // at this assignment, so a wrong widget class in the layout throws ClassCastException here
      // instead of returning null.
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.asc_name;
      AppCompatTextView ascName = ViewBindings.findChildViewById(rootView, id);
      if (ascName == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.charts;
      RelativeLayout charts = ViewBindings.findChildViewById(rootView, id);
      if (charts == null) {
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

      id = R.id.includeScreenShot;
      // Looked up as a plain View, because only its presence is checked here. Its inner views are
      // resolved by the wrapper binding on the next line.
      View includeScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (includeScreenShot == null) {
        break missingId;
      }
      // The wrapper is bound as soon as the include is found, before the remaining lookups. So it
      // exists even if a later lookup breaks out and the whole bind throws.
      ItemChartScreenShotBinding binding_includeScreenShot = ItemChartScreenShotBinding.bind(includeScreenShot);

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

      id = R.id.layoutBack;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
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

      id = R.id.layoutPanchang;
      LinearLayoutCompat layoutPanchang = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchang == null) {
        break missingId;
      }

      // The id names mix underscores and camel case, as in layout_panchapakshi next to
      // layoutPanchang. Each R.id constant must match the layout's id exactly, so renaming an id
      // in the layout means changing the matching line here.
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

      id = R.id.llAdditionalDetalis;
      LinearLayoutCompat llAdditionalDetalis = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalDetalis == null) {
        break missingId;
      }

      id = R.id.llShowContent;
      LinearLayoutCompat llShowContent = ViewBindings.findChildViewById(rootView, id);
      if (llShowContent == null) {
        break missingId;
      }

      id = R.id.llShowNatalPlanet;
      LinearLayoutCompat llShowNatalPlanet = ViewBindings.findChildViewById(rootView, id);
      if (llShowNatalPlanet == null) {
        break missingId;
      }

      id = R.id.llTodaysPanchang;
      LinearLayoutCompat llTodaysPanchang = ViewBindings.findChildViewById(rootView, id);
      if (llTodaysPanchang == null) {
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

      id = R.id.panchangRecyclerView;
      RecyclerView panchangRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (panchangRecyclerView == null) {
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

      id = R.id.toggleDestinyPoint1;
      SwitchCompat toggleDestinyPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (toggleDestinyPoint1 == null) {
        break missingId;
      }

      id = R.id.toggleExactDegree;
      SwitchCompat toggleExactDegree = ViewBindings.findChildViewById(rootView, id);
      if (toggleExactDegree == null) {
        break missingId;
      }

      id = R.id.toggleHouseNumber;
      SwitchCompat toggleHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (toggleHouseNumber == null) {
        break missingId;
      }

      id = R.id.toggleJaiminiKarakas;
      SwitchCompat toggleJaiminiKarakas = ViewBindings.findChildViewById(rootView, id);
      if (toggleJaiminiKarakas == null) {
        break missingId;
      }

      id = R.id.toggleSignName;
      SwitchCompat toggleSignName = ViewBindings.findChildViewById(rootView, id);
      if (toggleSignName == null) {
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

      id = R.id.tv_back_text;
      AppCompatTextView tvBackText = ViewBindings.findChildViewById(rootView, id);
      if (tvBackText == null) {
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

      id = R.id.tv_exact_degree;
      AppCompatTextView tvExactDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvExactDegree == null) {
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

      id = R.id.tv_house_numbr;
      AppCompatTextView tvHouseNumbr = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumbr == null) {
        break missingId;
      }

      id = R.id.tvSaveChart;
      AppCompatTextView tvSaveChart = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveChart == null) {
        break missingId;
      }

      id = R.id.tv_sign_name;
      AppCompatTextView tvSignName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignName == null) {
        break missingId;
      }

      id = R.id.tv_sign_name1;
      AppCompatTextView tvSignName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignName1 == null) {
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

      // This is the last lookup. Once it passes, every local passed to the constructor is
      // non-null, which is the constructor's @NonNull contract.
      id = R.id.updated_time_change;
      AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeChange == null) {
        break missingId;
      }

      // The cast succeeds only if the view given to bind is a LinearLayoutCompat; inflate always
      // passes the layout's top view. Another view type throws ClassCastException, but only after
      // every child lookup has succeeded.
      return new ActivityOfflineProfileDetailTransitChartBinding((LinearLayoutCompat) rootView,
          addContent, ascName, back, bt, changeAc, chartflag, charts, dropDC, imgForward,
          imgForwardHora, imgShowHide, binding_includeScreenShot, layAdditionalDetails, layD1Info,
          layDate, layHideShowDetails, layTime, layoutAshtakavarga, layoutBack, layoutChart,
          layoutCurrentDasha, layoutHora, layoutPanchang, layoutPanchapakshi, layoutTithiYoga,
          layoutTransitHitlist, llAdditionalDetalis, llShowContent, llShowNatalPlanet,
          llTodaysPanchang, nakContainer, nameC, panchangRecyclerView, recylerViewPanchapakshi,
          saveChart, showBirth, titleAshtagavarga, toggleArudhalagnas, toggleAshtakavarga,
          toggleDestinyPoint, toggleDestinyPoint1, toggleExactDegree, toggleHouseNumber,
          toggleJaiminiKarakas, toggleSignName, toggleSpecialLagnas, tvBFDPoint, tvBackText,
          tvBody, tvBodyHora, tvChangeAscendantTo, tvCurrentDashaKey, tvCurrentDashaValue,
          tvExactDegree, tvHeaderNakshatra, tvHeaderPada, tvHeaderPlanet, tvHeaderRasi,
          tvHeaderTransitAshtakavarga, tvHouseNumbr, tvSaveChart, tvSignName, tvSignName1,
          tvSpecialLagnas, tvTilteJaiminiKarakas, tvTitle, tvTitleHora, tvTitlePanchang,
          tvTitlePanchapakshi, tvTransitHitlist, updatedDate, updatedDateChange, updatedDes,
          updatedPlace, updatedPlaceChange, updatedTime, updatedTimeChange);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry. For example, if
    // every view up to updated_des is found but updated_place is absent, the break leaves id equal
    // to R.id.updated_place. The message then ends with that name in the form
    // package:id/updated_place.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means no caller ever gets a binding with a missing
    // reference. concat adds the resource name to the fixed prefix to build the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
