/*
 * Binds the views of the activity_rectification_chart layout to typed, final fields, so callers
 * reach them without calling findViewById themselves. A caller either inflates the layout through
 * one of the two inflate methods or hands an already inflated root to bind. Both paths end in
 * bind, which looks up forty-one child ids in a fixed order and runs the private constructor only
 * after all of them are found. Because bind refuses to build an instance when any lookup fails,
 * every public field of a returned binding holds a view. The root must be a FrameLayout, since
 * bind casts it to that type before constructing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root view through getRoot
 * without knowing this concrete class.
 */
public final class ActivityRectificationChartBinding implements ViewBinding {
  /**
   * The layout root that bind received, kept private and exposed only through getRoot; typed as
   * FrameLayout because bind casts the root to that before constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is assigned once, in the constructor, from the view that bind found
   * for the matching id (addContent from R.id.add_content, for instance), so no field is null on a
   * constructed binding.
   */
  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatButton btnView;

  @NonNull
  public final AppCompatTextView chartflag;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView defaultTick;

  /**
   * Unlike the LinearLayoutCompat holders, this field and layoutTopBar are declared as
   * RelativeLayout; the declared type of each field must match the class of the view with that id,
   * or bind fails when it assigns the found view.
   */
  @NonNull
  public final RelativeLayout layWrongContent;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final LinearLayoutCompat layoutChartHolder;

  @NonNull
  public final LinearLayoutCompat layoutToggleButtons;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  @NonNull
  public final LinearLayoutCompat nakContainer;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayoutCompat profileDet;

  @NonNull
  public final AppCompatTextView titleAshtagavarga;

  /**
   * The six SwitchCompat fields from here down are only located by bind; nothing in this class
   * reads or sets their checked state.
   */
  @NonNull
  public final SwitchCompat toggleArudhalagnas;

  @NonNull
  public final SwitchCompat toggleAshtakavarga;

  @NonNull
  public final SwitchCompat toggleBadhakaHouse;

  @NonNull
  public final SwitchCompat toggleDestinyPoint;

  @NonNull
  public final SwitchCompat toggleJaiminiKarakas;

  @NonNull
  public final SwitchCompat toggleSpecialLagnas;

  @NonNull
  public final AppCompatTextView tvBadhaka;

  @NonNull
  public final AppCompatTextView tvDestinyPoint;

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
  public final AppCompatTextView tvSpecialLagnas;

  @NonNull
  public final AppCompatTextView tvTilteJaiminiKarakas;

  @NonNull
  public final AppCompatTextView txtChangeTime;

  @NonNull
  public final AppCompatTextView txtOrbsTitle;

  @NonNull
  public final AppCompatTextView txtSaveProfile;

  @NonNull
  public final AppCompatTextView txtSelectedTime;

  @NonNull
  public final AppCompatTextView wrongContent;

  /**
   * Private so that bind is the only way to build an instance; it stores each argument as given
   * and checks nothing itself, relying on bind having already rejected any null lookup.
   */
  private ActivityRectificationChartBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull LinearLayoutCompat ascdentHolder,
      @NonNull AppCompatImageView ascendentTick, @NonNull AppCompatTextView back,
      @NonNull AppCompatButton btnView, @NonNull AppCompatTextView chartflag,
      @NonNull AppCompatImageView closeAsc, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView defaultTick, @NonNull RelativeLayout layWrongContent,
      @NonNull LinearLayoutCompat layoutChart, @NonNull LinearLayoutCompat layoutChartHolder,
      @NonNull LinearLayoutCompat layoutToggleButtons, @NonNull RelativeLayout layoutTopBar,
      @NonNull AppCompatTextView makeAscdent, @NonNull AppCompatTextView makeDefault,
      @NonNull LinearLayoutCompat nakContainer, @NonNull AppCompatTextView name,
      @NonNull LinearLayoutCompat profileDet, @NonNull AppCompatTextView titleAshtagavarga,
      @NonNull SwitchCompat toggleArudhalagnas, @NonNull SwitchCompat toggleAshtakavarga,
      @NonNull SwitchCompat toggleBadhakaHouse, @NonNull SwitchCompat toggleDestinyPoint,
      @NonNull SwitchCompat toggleJaiminiKarakas, @NonNull SwitchCompat toggleSpecialLagnas,
      @NonNull AppCompatTextView tvBadhaka, @NonNull AppCompatTextView tvDestinyPoint,
      @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPada,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderRasi,
      @NonNull AppCompatTextView tvSaveChart, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvSpecialLagnas, @NonNull AppCompatTextView tvTilteJaiminiKarakas,
      @NonNull AppCompatTextView txtChangeTime, @NonNull AppCompatTextView txtOrbsTitle,
      @NonNull AppCompatTextView txtSaveProfile, @NonNull AppCompatTextView txtSelectedTime,
      @NonNull AppCompatTextView wrongContent) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.back = back;
    this.btnView = btnView;
    this.chartflag = chartflag;
    this.closeAsc = closeAsc;
    this.date = date;
    this.defaultTick = defaultTick;
    this.layWrongContent = layWrongContent;
    this.layoutChart = layoutChart;
    this.layoutChartHolder = layoutChartHolder;
    this.layoutToggleButtons = layoutToggleButtons;
    this.layoutTopBar = layoutTopBar;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.nakContainer = nakContainer;
    this.name = name;
    this.profileDet = profileDet;
    this.titleAshtagavarga = titleAshtagavarga;
    this.toggleArudhalagnas = toggleArudhalagnas;
    this.toggleAshtakavarga = toggleAshtakavarga;
    this.toggleBadhakaHouse = toggleBadhakaHouse;
    this.toggleDestinyPoint = toggleDestinyPoint;
    this.toggleJaiminiKarakas = toggleJaiminiKarakas;
    this.toggleSpecialLagnas = toggleSpecialLagnas;
    this.tvBadhaka = tvBadhaka;
    this.tvDestinyPoint = tvDestinyPoint;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderRasi = tvHeaderRasi;
    this.tvSaveChart = tvSaveChart;
    this.tvShare = tvShare;
    this.tvSpecialLagnas = tvSpecialLagnas;
    this.tvTilteJaiminiKarakas = tvTilteJaiminiKarakas;
    this.txtChangeTime = txtChangeTime;
    this.txtOrbsTitle = txtOrbsTitle;
    this.txtSaveProfile = txtSaveProfile;
    this.txtSelectedTime = txtSelectedTime;
    this.wrongContent = wrongContent;
  }

  /**
   * Returns the same FrameLayout object that was passed to bind, which is the inflated layout root
   * when an inflate method was used.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a container
   * and the XML layout attributes on the root take effect only once the caller adds it somewhere.
   */
  @NonNull
  public static ActivityRectificationChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRectificationChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can generate matching LayoutParams
    // for the root; attach is always false here, and attaching happens in the next step when asked
    // for.
    View root = inflater.inflate(R.layout.activity_rectification_chart, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null because addView
      // is called on it directly.
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout that lacks any required id fails at inflation
    // time with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Looks up every required child in the fixed sequence below. The first lookup that returns null
   * stops the search, so when several ids are missing only the earliest in this order is reported:
   * if neither date nor name is found, the message names date, because it is checked eighth and
   * name nineteenth.
   */
  @NonNull
  public static ActivityRectificationChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Leaving this block by break skips the return at its end, so control reaches the exception
    // code only after a failed lookup; a pass in which every view is found never leaves the block
    // normally.
    missingId: {
      id = R.id.add_content;
      // findChildViewById returns null when no matching view exists under rootView; the generic
      // result is assigned to the declared type, so a view of an incompatible class fails with
      // ClassCastException rather than producing null.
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

      id = R.id.btn_view;
      AppCompatButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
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

      id = R.id.lay_wrong_content;
      RelativeLayout layWrongContent = ViewBindings.findChildViewById(rootView, id);
      if (layWrongContent == null) {
        break missingId;
      }

      // From here the resource ids switch between camelCase and snake_case names; each lookup must
      // use the R.id constant exactly as the layout declares it, whatever the field is called.
      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutChartHolder;
      LinearLayoutCompat layoutChartHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartHolder == null) {
        break missingId;
      }

      id = R.id.layoutToggleButtons;
      LinearLayoutCompat layoutToggleButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggleButtons == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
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

      id = R.id.profile_det;
      LinearLayoutCompat profileDet = ViewBindings.findChildViewById(rootView, id);
      if (profileDet == null) {
        break missingId;
      }

      id = R.id.title_ashtagavarga;
      AppCompatTextView titleAshtagavarga = ViewBindings.findChildViewById(rootView, id);
      if (titleAshtagavarga == null) {
        break missingId;
      }

      // The toggle lookups expect SwitchCompat; a view of an unrelated class with the same id
      // would fail at this assignment instead of being reported as missing.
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

      id = R.id.txtChangeTime;
      AppCompatTextView txtChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeTime == null) {
        break missingId;
      }

      id = R.id.txtOrbsTitle;
      AppCompatTextView txtOrbsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOrbsTitle == null) {
        break missingId;
      }

      id = R.id.txt_save_profile;
      AppCompatTextView txtSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveProfile == null) {
        break missingId;
      }

      id = R.id.txtSelectedTime;
      AppCompatTextView txtSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTime == null) {
        break missingId;
      }

      // Last of the forty-one lookups; once it succeeds, every local passed to the constructor
      // below is known to be non-null.
      id = R.id.wrong_content;
      AppCompatTextView wrongContent = ViewBindings.findChildViewById(rootView, id);
      if (wrongContent == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a FrameLayout, even though every child was found.
      return new ActivityRectificationChartBinding((FrameLayout) rootView, addContent,
          ascdentHolder, ascendentTick, back, btnView, chartflag, closeAsc, date, defaultTick,
          layWrongContent, layoutChart, layoutChartHolder, layoutToggleButtons, layoutTopBar,
          makeAscdent, makeDefault, nakContainer, name, profileDet, titleAshtagavarga,
          toggleArudhalagnas, toggleAshtakavarga, toggleBadhakaHouse, toggleDestinyPoint,
          toggleJaiminiKarakas, toggleSpecialLagnas, tvBadhaka, tvDestinyPoint, tvHeaderNakshatra,
          tvHeaderPada, tvHeaderPlanet, tvHeaderRasi, tvSaveChart, tvShare, tvSpecialLagnas,
          tvTilteJaiminiKarakas, txtChangeTime, txtOrbsTitle, txtSaveProfile, txtSelectedTime,
          wrongContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing back
    // view yields a message ending in id/back instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that catches it sees a missing layout view as a
    // null failure rather than as a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
