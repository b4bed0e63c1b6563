/*
 * Wraps the inflated activity_offline_profile_detail_charts layout in an object that holds one
 * typed, final reference per view with an ID, so callers reach views through fields instead of
 * repeated lookups. The usual path is inflate, which builds the view tree and hands its root to
 * bind. bind searches the root for every required ID in a fixed order and calls the private
 * constructor only when every search has succeeded. If any view is absent, bind throws a
 * NullPointerException that names the first missing ID. The instance holds no state other than
 * these references, and getRoot returns the same root that bind received.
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

/**
 * Holds one field per view with an ID, plus the root. Every field is final and is assigned exactly
 * once, in the constructor. An instance therefore always reflects the single view tree it was
 * bound to, and binding another tree means calling inflate or bind again.
 */
public final class ActivityOfflineProfileDetailChartsBinding implements ViewBinding {
  /**
   * The root view that bind received, cast to RelativeLayout. It stays private and is exposed only
   * through getRoot, which is how the ViewBinding interface hands the content view to its caller.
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
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView chartflag;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView defaultTick;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final LinearLayoutCompat layoutToggleButtons;

  /**
   * A RelativeLayout, like the root, but a separate view. bind finds it through findChildViewById,
   * which searches below the root rather than matching the root itself.
   */
  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final LinearLayoutCompat llShowContent;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  @NonNull
  public final LinearLayoutCompat nakContainer;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayoutCompat offlineTag;

  @NonNull
  public final LinearLayoutCompat profileDet;

  @NonNull
  public final LinearLayoutCompat rlSimpleAspectsTable;

  @NonNull
  public final AppCompatTextView titleAshtagavarga;

  /**
   * This and the next nine fields are the ten SwitchCompat views. Each comes from its own ID, so
   * the checked state of one switch is independent of the others unless code elsewhere links them.
   */
  @NonNull
  public final SwitchCompat toggleArudhalagnas;

  @NonNull
  public final SwitchCompat toggleAshtakavarga;

  @NonNull
  public final SwitchCompat toggleBadhakaHouse;

  @NonNull
  public final SwitchCompat toggleDestinyPoint;

  /**
   * A distinct view with its own ID (R.id.toggleDestinyPoint1), separate from toggleDestinyPoint.
   * Code that changes one switch does not change the other.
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

  @NonNull
  public final AppCompatTextView tvArudhaPadas;

  @NonNull
  public final AppCompatTextView tvBadhaka;

  @NonNull
  public final AppCompatTextView tvDestinyPoint;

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
  public final AppCompatTextView tvHouseNumbr;

  @NonNull
  public final AppCompatTextView tvLookAtNakshatrasSubscribtion;

  @NonNull
  public final AppCompatTextView tvSignName;

  /**
   * Bound from R.id.tv_sign_name1, a different ID from tvSignName, so the two text views hold
   * separate text.
   */
  @NonNull
  public final AppCompatTextView tvSignName1;

  @NonNull
  public final AppCompatTextView tvSpecialLagnas;

  @NonNull
  public final AppCompatTextView txtAspectsTable;

  @NonNull
  public final AppCompatTextView upgrade;

  @NonNull
  public final LinearLayoutCompat upgradeContainer;

  /**
   * Private, so bind is the only way to create an instance. Arguments are positional, and several
   * share a type, such as the ten SwitchCompat values in a row. Swapping two arguments of the same
   * type in the call inside bind would still compile but would attach the wrong view to a field.
   * The parameter order must therefore match that call exactly.
   */
  private ActivityOfflineProfileDetailChartsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull LinearLayoutCompat ascdentHolder,
      @NonNull AppCompatImageView ascendentTick, @NonNull AppCompatTextView back,
      @NonNull AppCompatTextView chartflag, @NonNull AppCompatImageView closeAsc,
      @NonNull AppCompatTextView date, @NonNull AppCompatImageView defaultTick,
      @NonNull LinearLayoutCompat layoutChart, @NonNull LinearLayoutCompat layoutToggleButtons,
      @NonNull RelativeLayout layoutTopBar, @NonNull LinearLayoutCompat llShowContent,
      @NonNull AppCompatTextView makeAscdent, @NonNull AppCompatTextView makeDefault,
      @NonNull LinearLayoutCompat nakContainer, @NonNull AppCompatTextView name,
      @NonNull LinearLayoutCompat offlineTag, @NonNull LinearLayoutCompat profileDet,
      @NonNull LinearLayoutCompat rlSimpleAspectsTable, @NonNull AppCompatTextView titleAshtagavarga,
      @NonNull SwitchCompat toggleArudhalagnas, @NonNull SwitchCompat toggleAshtakavarga,
      @NonNull SwitchCompat toggleBadhakaHouse, @NonNull SwitchCompat toggleDestinyPoint,
      @NonNull SwitchCompat toggleDestinyPoint1, @NonNull SwitchCompat toggleExactDegree,
      @NonNull SwitchCompat toggleHouseNumber, @NonNull SwitchCompat toggleJaiminiKarakas,
      @NonNull SwitchCompat toggleSignName, @NonNull SwitchCompat toggleSpecialLagnas,
      @NonNull AppCompatTextView tvArudhaPadas, @NonNull AppCompatTextView tvBadhaka,
      @NonNull AppCompatTextView tvDestinyPoint, @NonNull AppCompatTextView tvExactDegree,
      @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPada,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderRasi,
      @NonNull AppCompatTextView tvHouseNumbr,
      @NonNull AppCompatTextView tvLookAtNakshatrasSubscribtion,
      @NonNull AppCompatTextView tvSignName, @NonNull AppCompatTextView tvSignName1,
      @NonNull AppCompatTextView tvSpecialLagnas, @NonNull AppCompatTextView txtAspectsTable,
      @NonNull AppCompatTextView upgrade, @NonNull LinearLayoutCompat upgradeContainer) {
    // Each parameter is copied straight into its same-named final field with no checks. Non-null
    // values are guaranteed by bind, not here.
    this.rootView = rootView;
    this.addContent = addContent;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.back = back;
    this.chartflag = chartflag;
    this.closeAsc = closeAsc;
    this.date = date;
    this.defaultTick = defaultTick;
    this.layoutChart = layoutChart;
    this.layoutToggleButtons = layoutToggleButtons;
    this.layoutTopBar = layoutTopBar;
    this.llShowContent = llShowContent;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.nakContainer = nakContainer;
    this.name = name;
    this.offlineTag = offlineTag;
    this.profileDet = profileDet;
    this.rlSimpleAspectsTable = rlSimpleAspectsTable;
    this.titleAshtagavarga = titleAshtagavarga;
    this.toggleArudhalagnas = toggleArudhalagnas;
    this.toggleAshtakavarga = toggleAshtakavarga;
    this.toggleBadhakaHouse = toggleBadhakaHouse;
    this.toggleDestinyPoint = toggleDestinyPoint;
    this.toggleDestinyPoint1 = toggleDestinyPoint1;
    this.toggleExactDegree = toggleExactDegree;
    this.toggleHouseNumber = toggleHouseNumber;
    this.toggleJaiminiKarakas = toggleJaiminiKarakas;
    this.toggleSignName = toggleSignName;
    this.toggleSpecialLagnas = toggleSpecialLagnas;
    this.tvArudhaPadas = tvArudhaPadas;
    this.tvBadhaka = tvBadhaka;
    this.tvDestinyPoint = tvDestinyPoint;
    this.tvExactDegree = tvExactDegree;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderRasi = tvHeaderRasi;
    this.tvHouseNumbr = tvHouseNumbr;
    this.tvLookAtNakshatrasSubscribtion = tvLookAtNakshatrasSubscribtion;
    this.tvSignName = tvSignName;
    this.tvSignName1 = tvSignName1;
    this.tvSpecialLagnas = tvSpecialLagnas;
    this.txtAspectsTable = txtAspectsTable;
    this.upgrade = upgrade;
    this.upgradeContainer = upgradeContainer;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction. The return type is
   * narrowed to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a view that has no parent yet, such as an activity content view. It
   * passes a null parent and false, so the inflated root receives no layout params from any
   * parent.
   */
  @NonNull
  public static ActivityOfflineProfileDetailChartsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be supplied so the root's layout params are generated for that parent type. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityOfflineProfileDetailChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the view. With attachToRoot true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind needs the
    // root itself.
    View root = inflater.inflate(R.layout.activity_offline_profile_detail_charts, parent, false);
    // Attaching by hand after inflation gives the same on-screen result as letting the inflater
    // attach. It still keeps root pointing at the layout's own top-level view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the view was attached, the lookups and the cast in bind run against the same
    // inflated root.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, for example by setContentView. The root must be a
   * RelativeLayout containing every required ID below it. A missing ID produces the
   * NullPointerException at the end, and a root of another type fails the cast when the binding is
   * built.
   */
  @NonNull
  public static ActivityOfflineProfileDetailChartsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed. The error message is built from this value.
    int id;
    // A labeled block acts as a single early exit: any failed lookup breaks straight to the error
    // path below. For example, if R.id.date is absent, id is R.id.date at the break, and the
    // message ends with that ID's resource name in the package:id/date form.
    missingId: {
      // Lookups run in the same order as the constructor parameters, and only the first missing ID
      // is reported. If both add_content and upgrade were absent, only add_content would be named,
      // and the later lookups would never run.
      id = R.id.add_content;
      // ViewBindings.findChildViewById returns null when no descendant of rootView has this ID.
      // That null is what triggers the break, rather than an exception at this point.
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

      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.default_tick;
      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
      if (defaultTick == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutToggleButtons;
      LinearLayoutCompat layoutToggleButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggleButtons == null) {
        break missingId;
      }

      // Looked up below the root, so the root's own ID is not considered here. This nested
      // RelativeLayout must carry R.id.layoutTopBar itself.
      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.llShowContent;
      LinearLayoutCompat llShowContent = ViewBindings.findChildViewById(rootView, id);
      if (llShowContent == null) {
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

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.offlineTag;
      LinearLayoutCompat offlineTag = ViewBindings.findChildViewById(rootView, id);
      if (offlineTag == null) {
        break missingId;
      }

      id = R.id.profile_det;
      LinearLayoutCompat profileDet = ViewBindings.findChildViewById(rootView, id);
      if (profileDet == null) {
        break missingId;
      }

      id = R.id.rlSimpleAspectsTable;
      LinearLayoutCompat rlSimpleAspectsTable = ViewBindings.findChildViewById(rootView, id);
      if (rlSimpleAspectsTable == null) {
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

      id = R.id.toggleAshtakavarga;
      SwitchCompat toggleAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (toggleAshtakavarga == null) {
        break missingId;
      }

      id = R.id.toggleBadhakaHouse;
      SwitchCompat toggleBadhakaHouse = ViewBindings.findChildViewById(rootView, id);
      if (toggleBadhakaHouse == null) {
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

      id = R.id.tv_arudha_padas;
      AppCompatTextView tvArudhaPadas = ViewBindings.findChildViewById(rootView, id);
      if (tvArudhaPadas == null) {
        break missingId;
      }

      id = R.id.tv_badhaka;
      AppCompatTextView tvBadhaka = ViewBindings.findChildViewById(rootView, id);
      if (tvBadhaka == null) {
        break missingId;
      }

      id = R.id.tv_destiny_point;
      AppCompatTextView tvDestinyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinyPoint == null) {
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

      id = R.id.tv_house_numbr;
      AppCompatTextView tvHouseNumbr = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumbr == null) {
        break missingId;
      }

      // The local name and the ID spelling must stay in step with the layout XML. A renamed ID in
      // the layout changes the generated R.id constant, and this line would then no longer
      // compile.
      id = R.id.tv_look_at_nakshatras_subscribtion;
      AppCompatTextView tvLookAtNakshatrasSubscribtion = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAtNakshatrasSubscribtion == null) {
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

      id = R.id.txtAspectsTable;
      AppCompatTextView txtAspectsTable = ViewBindings.findChildViewById(rootView, id);
      if (txtAspectsTable == null) {
        break missingId;
      }

      id = R.id.upgrade;
      AppCompatTextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // Last required lookup. Reaching the statement after this check means every earlier lookup
      // produced a non-null view.
      id = R.id.upgrade_container;
      LinearLayoutCompat upgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContainer == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups have succeeded. A root of
      // another type fails with ClassCastException only when every child ID was found; if any ID
      // is missing, the NullPointerException path runs first.
      return new ActivityOfflineProfileDetailChartsBinding((RelativeLayout) rootView, addContent,
          ascdentHolder, ascendentTick, back, chartflag, closeAsc, date, defaultTick, layoutChart,
          layoutToggleButtons, layoutTopBar, llShowContent, makeAscdent, makeDefault, nakContainer,
          name, offlineTag, profileDet, rlSimpleAspectsTable, titleAshtagavarga, toggleArudhalagnas,
          toggleAshtakavarga, toggleBadhakaHouse, toggleDestinyPoint, toggleDestinyPoint1,
          toggleExactDegree, toggleHouseNumber, toggleJaiminiKarakas, toggleSignName,
          toggleSpecialLagnas, tvArudhaPadas, tvBadhaka, tvDestinyPoint, tvExactDegree,
          tvHeaderNakshatra, tvHeaderPada, tvHeaderPlanet, tvHeaderRasi, tvHouseNumbr,
          tvLookAtNakshatrasSubscribtion, tvSignName, tvSignName1, tvSpecialLagnas, txtAspectsTable,
          upgrade, upgradeContainer);
    }
    // Reached only through a break, so id names the first lookup that returned null.
    // getResourceName resolves that ID to its package:type/entry name, and it throws
    // Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here keeps a partly bound object from ever existing. That is why callers can
    // treat every public field as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
