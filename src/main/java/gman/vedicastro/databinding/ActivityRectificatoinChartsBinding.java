/*
 * Connects the activity_rectificatoin_charts layout, whose root is a RelativeLayout, to thirty-two
 * typed child-view fields. These cover text views, image views, layout containers, one button and
 * six SwitchCompat toggles. inflate builds the layout and calls bind, which looks up each child by
 * id in the order the fields are declared. bind returns a binding only when all thirty-two are
 * present. The first absent id ends the lookups and raises a NullPointerException naming that id,
 * so a partly filled binding is never returned. All fields are public and final, so callers reach
 * the views directly with no further lookups.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Every field is set once in the constructor and never reassigned, so a binding always refers to
 * the views of the single tree it was bound to.
 */
public final class ActivityRectificatoinChartsBinding implements ViewBinding {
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
   * Like the root, this child is a RelativeLayout. It is looked up under R.id.lay_wrong_content.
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

  /**
   * This is the first of six SwitchCompat fields declared one after another. The layout must
   * contain all six, or bind fails.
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
  public final AppCompatTextView tvArudhaPadas;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatra;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvSaveChart;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView txtSaveProfile;

  @NonNull
  public final AppCompatTextView wrongContent;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The parameter order must match the argument order of the call at the end of
   * bind. Many parameters share a type, so swapping two would still compile but would wire the
   * wrong view to a field.
   */
  private ActivityRectificatoinChartsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull LinearLayoutCompat ascdentHolder,
      @NonNull AppCompatImageView ascendentTick, @NonNull AppCompatTextView back,
      @NonNull AppCompatButton btnView, @NonNull AppCompatTextView chartflag,
      @NonNull AppCompatImageView closeAsc, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView defaultTick, @NonNull RelativeLayout layWrongContent,
      @NonNull LinearLayoutCompat layoutChart, @NonNull LinearLayoutCompat layoutChartHolder,
      @NonNull LinearLayoutCompat layoutToggleButtons, @NonNull RelativeLayout layoutTopBar,
      @NonNull AppCompatTextView makeAscdent, @NonNull AppCompatTextView makeDefault,
      @NonNull LinearLayoutCompat nakContainer, @NonNull AppCompatTextView name,
      @NonNull LinearLayoutCompat profileDet, @NonNull SwitchCompat toggleArudhalagnas,
      @NonNull SwitchCompat toggleAshtakavarga, @NonNull SwitchCompat toggleBadhakaHouse,
      @NonNull SwitchCompat toggleDestinyPoint, @NonNull SwitchCompat toggleJaiminiKarakas,
      @NonNull SwitchCompat toggleSpecialLagnas, @NonNull AppCompatTextView tvArudhaPadas,
      @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPlanet,
      @NonNull AppCompatTextView tvSaveChart, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView txtSaveProfile, @NonNull AppCompatTextView wrongContent) {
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
    this.toggleArudhalagnas = toggleArudhalagnas;
    this.toggleAshtakavarga = toggleAshtakavarga;
    this.toggleBadhakaHouse = toggleBadhakaHouse;
    this.toggleDestinyPoint = toggleDestinyPoint;
    this.toggleJaiminiKarakas = toggleJaiminiKarakas;
    this.toggleSpecialLagnas = toggleSpecialLagnas;
    this.tvArudhaPadas = tvArudhaPadas;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvSaveChart = tvSaveChart;
    this.tvShare = tvShare;
    this.txtSaveProfile = txtSaveProfile;
    this.wrongContent = wrongContent;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRectificatoinChartsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRectificatoinChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to
    // parent while still returning the inflated root. The attaching itself is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_rectificatoin_charts, parent, false);
    // A true flag needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRectificatoinChartsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit. break skips the constructor call and
    // falls through to the error path, with id left at the lookup that failed.
    missingId: {
      // Field names and ids differ in style here. The id is add_content while the field is
      // addContent, and several other ids use the same snake_case form. Ids such as layoutChart
      // and the toggle ids match their field names exactly, so search the layout by id, not by
      // field name.
      id = R.id.add_content;
      // findChildViewById searches the children of rootView and their descendants, so each view
      // may sit at any depth below the root, but the root itself is never matched.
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

      // The local's declared type must agree with the layout element under this id. Another view
      // type there would raise a ClassCastException on this assignment instead of the missing-view
      // error.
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

      // Six SwitchCompat lookups follow. If the layout drops any one of them, bind throws before
      // the remaining switches are checked.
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

      id = R.id.tv_arudha_padas;
      AppCompatTextView tvArudhaPadas = ViewBindings.findChildViewById(rootView, id);
      if (tvArudhaPadas == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatra;
      AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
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

      id = R.id.txt_save_profile;
      AppCompatTextView txtSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveProfile == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call means all thirty-two views were
      // found.
      id = R.id.wrong_content;
      AppCompatTextView wrongContent = ViewBindings.findChildViewById(rootView, id);
      if (wrongContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. The arguments follow the
      // constructor's parameters one to one.
      return new ActivityRectificatoinChartsBinding((RelativeLayout) rootView, addContent,
          ascdentHolder, ascendentTick, back, btnView, chartflag, closeAsc, date, defaultTick,
          layWrongContent, layoutChart, layoutChartHolder, layoutToggleButtons, layoutTopBar,
          makeAscdent, makeDefault, nakContainer, name, profileDet, toggleArudhalagnas,
          toggleAshtakavarga, toggleBadhakaHouse, toggleDestinyPoint, toggleJaiminiKarakas,
          toggleSpecialLagnas, tvArudhaPadas, tvHeaderNakshatra, tvHeaderPlanet, tvSaveChart,
          tvShare, txtSaveProfile, wrongContent);
    }
    // Example: if profile_det were absent, every lookup before it succeeds and the break leaves id
    // as R.id.profile_det. The message then carries that id's full resource name, in the form
    // package:id/profile_det, which points straight at the missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
