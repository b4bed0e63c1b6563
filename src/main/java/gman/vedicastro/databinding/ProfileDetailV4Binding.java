/*
 * Wraps the profile_detail_v4 layout so callers can reach its views through typed fields instead
 * of repeated findViewById calls. Callers use one of the two inflate overloads, or call bind
 * directly on a tree they already have. Inflation builds the view tree. bind then walks it once,
 * looking up each required id, and calls the private constructor to store the references only when
 * every lookup succeeds. A single missing id stops the whole build with a NullPointerException
 * that names that id. The object holds nothing beyond these final references, so it stays valid as
 * long as the view tree it points into.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Implements ViewBinding so that code knowing only the interface can still reach the root through
 * getRoot. Because the constructor is private, bind is the only way to get an instance.
 */
public final class ProfileDetailV4Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that bind receives, cast to
   * FrameLayout, so a layout whose root element is another ViewGroup type fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and is assigned once in the constructor from a lookup that bind has
   * already checked against null, so none of them is null on a built instance.
   */
  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final LinearLayoutCompat addList;

  @NonNull
  public final LinearLayoutCompat addSingleHolder;

  @NonNull
  public final LinearLayoutCompat addSingleHolder2;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView buttonsector;

  @NonNull
  public final FrameLayout chartDetails;

  @NonNull
  public final AppCompatTextView choosechart;

  @NonNull
  public final FrameLayout currenttransitChart;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final FrameLayout dosha;

  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final FrameLayout houseDetails;

  @NonNull
  public final AppCompatImageView imageSearchClose;

  @NonNull
  public final AppCompatImageView imgLockPanchakaRahita;

  @NonNull
  public final AppCompatImageView imgLockPanchapakshi;

  @NonNull
  public final AppCompatImageView imgLockTarabalaChandrabala;

  @NonNull
  public final LinearLayoutCompat layAddNote;

  @NonNull
  public final RelativeLayout layEdit;

  @NonNull
  public final RelativeLayout layGetMoreInfo;

  @NonNull
  public final RelativeLayout layShare;

  @NonNull
  public final FrameLayout layoutPanchakaRahita;

  @NonNull
  public final FrameLayout layoutPanchapakshi;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final FrameLayout layoutTarabalaChandrabala;

  @NonNull
  public final FrameLayout nakDetails;

  @NonNull
  public final AppCompatImageView nakImage;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final FrameLayout panchang;

  @NonNull
  public final AppCompatImageView playstore;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as a plain EditText rather than an AppCompat class. The declared type has to fit the
   * view the layout puts under this id, because the lookup in bind casts to it.
   */
  @NonNull
  public final EditText search;

  @NonNull
  public final AppCompatTextView sign;

  @NonNull
  public final LinearLayoutCompat t2;

  @NonNull
  public final LinearLayoutCompat t3;

  @NonNull
  public final LinearLayoutCompat t4;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final AppCompatTextView tvAddNote;

  @NonNull
  public final AppCompatTextView tvBirthPanchang;

  @NonNull
  public final AppCompatTextView tvCharts;

  @NonNull
  public final AppCompatTextView tvCurrentTransit;

  @NonNull
  public final AppCompatTextView tvHouseAndPlanetDetails;

  @NonNull
  public final AppCompatTextView tvMahadasha;

  @NonNull
  public final AppCompatTextView tvNakshtraDetail;

  @NonNull
  public final AppCompatTextView tvPin;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvSpecialEvents;

  @NonNull
  public final AppCompatTextView tvSuggest;

  @NonNull
  public final AppCompatTextView tvTarabalaAndChandrabala;

  @NonNull
  public final AppCompatTextView tvVimshootariDasha;

  @NonNull
  public final AppCompatTextView txtGetMoreInfo;

  /**
   * Only bind calls this, and only after all its lookups returned non-null. Parameters,
   * assignments and the call in bind all follow the same order, so adding or removing a view means
   * changing all three together.
   */
  private ProfileDetailV4Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull LinearLayoutCompat addList,
      @NonNull LinearLayoutCompat addSingleHolder, @NonNull LinearLayoutCompat addSingleHolder2,
      @NonNull AppCompatTextView back, @NonNull AppCompatTextView buttonsector,
      @NonNull FrameLayout chartDetails, @NonNull AppCompatTextView choosechart,
      @NonNull FrameLayout currenttransitChart, @NonNull AppCompatTextView date,
      @NonNull FrameLayout dosha, @NonNull AppCompatTextView edit,
      @NonNull FrameLayout houseDetails, @NonNull AppCompatImageView imageSearchClose,
      @NonNull AppCompatImageView imgLockPanchakaRahita,
      @NonNull AppCompatImageView imgLockPanchapakshi,
      @NonNull AppCompatImageView imgLockTarabalaChandrabala,
      @NonNull LinearLayoutCompat layAddNote, @NonNull RelativeLayout layEdit,
      @NonNull RelativeLayout layGetMoreInfo, @NonNull RelativeLayout layShare,
      @NonNull FrameLayout layoutPanchakaRahita, @NonNull FrameLayout layoutPanchapakshi,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull FrameLayout layoutTarabalaChandrabala,
      @NonNull FrameLayout nakDetails, @NonNull AppCompatImageView nakImage,
      @NonNull AppCompatTextView name, @NonNull FrameLayout panchang,
      @NonNull AppCompatImageView playstore, @NonNull NestedScrollView scrollView,
      @NonNull EditText search, @NonNull AppCompatTextView sign, @NonNull LinearLayoutCompat t2,
      @NonNull LinearLayoutCompat t3, @NonNull LinearLayoutCompat t4, @NonNull RelativeLayout top,
      @NonNull AppCompatTextView tvAddNote, @NonNull AppCompatTextView tvBirthPanchang,
      @NonNull AppCompatTextView tvCharts, @NonNull AppCompatTextView tvCurrentTransit,
      @NonNull AppCompatTextView tvHouseAndPlanetDetails,
      @NonNull AppCompatTextView tvMahadasha, @NonNull AppCompatTextView tvNakshtraDetail,
      @NonNull AppCompatTextView tvPin, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvSpecialEvents,
      @NonNull AppCompatTextView tvSuggest, @NonNull AppCompatTextView tvTarabalaAndChandrabala,
      @NonNull AppCompatTextView tvVimshootariDasha, @NonNull AppCompatTextView txtGetMoreInfo) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.addList = addList;
    this.addSingleHolder = addSingleHolder;
    this.addSingleHolder2 = addSingleHolder2;
    this.back = back;
    this.buttonsector = buttonsector;
    this.chartDetails = chartDetails;
    this.choosechart = choosechart;
    this.currenttransitChart = currenttransitChart;
    this.date = date;
    this.dosha = dosha;
    this.edit = edit;
    this.houseDetails = houseDetails;
    this.imageSearchClose = imageSearchClose;
    this.imgLockPanchakaRahita = imgLockPanchakaRahita;
    this.imgLockPanchapakshi = imgLockPanchapakshi;
    this.imgLockTarabalaChandrabala = imgLockTarabalaChandrabala;
    this.layAddNote = layAddNote;
    this.layEdit = layEdit;
    this.layGetMoreInfo = layGetMoreInfo;
    this.layShare = layShare;
    this.layoutPanchakaRahita = layoutPanchakaRahita;
    this.layoutPanchapakshi = layoutPanchapakshi;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutTarabalaChandrabala = layoutTarabalaChandrabala;
    this.nakDetails = nakDetails;
    this.nakImage = nakImage;
    this.name = name;
    this.panchang = panchang;
    this.playstore = playstore;
    this.scrollView = scrollView;
    this.search = search;
    this.sign = sign;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.top = top;
    this.tvAddNote = tvAddNote;
    this.tvBirthPanchang = tvBirthPanchang;
    this.tvCharts = tvCharts;
    this.tvCurrentTransit = tvCurrentTransit;
    this.tvHouseAndPlanetDetails = tvHouseAndPlanetDetails;
    this.tvMahadasha = tvMahadasha;
    this.tvNakshtraDetail = tvNakshtraDetail;
    this.tvPin = tvPin;
    this.tvSearch = tvSearch;
    this.tvShare = tvShare;
    this.tvSpecialEvents = tvSpecialEvents;
    this.tvSuggest = tvSuggest;
    this.tvTarabalaAndChandrabala = tvTarabalaAndChandrabala;
    this.tvVimshootariDasha = tvVimshootariDasha;
    this.txtGetMoreInfo = txtGetMoreInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact reference bind was given, so it is the top of the tree all the public
    // fields live in.
    return rootView;
  }

  @NonNull
  public static ProfileDetailV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. With no container, the inflater cannot build layout
    // parameters for the root, so the root element's layout_ attributes are not applied until
    // something adds the view to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call below throws a NullPointerException after the layout has already been
   * inflated.
   */
  @NonNull
  public static ProfileDetailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that the inflater returns the layout's own root rather than
    // parent. Attaching is done by hand afterwards. If true were passed, the return value would be
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.profile_detail_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if an id is missing the exception is thrown
    // while the inflated root is already a child of parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order. The first null result breaks out of
   * the labelled block, which skips the constructor call and falls through to the throw below
   * while id still holds the id that failed.
   */
  @NonNull
  public static ProfileDetailV4Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break and can be
    // turned into a name for the error message.
    int id;
    missingId: {
      // findChildViewById returns null at once when rootView is not a ViewGroup. Otherwise it
      // searches each child's subtree in child order, so rootView itself is never matched, and if
      // several views share an id the first child subtree that holds one wins. The result is cast
      // to the variable's type, so a view of an incompatible class under this id throws a
      // ClassCastException here instead of taking the break.
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      // Every later lookup repeats the same three steps: set id, look it up, break on null. The
      // order only decides which id is reported when several are absent. For example, if both
      // add_list and back are missing, the exception names add_list, because its check runs first.
      id = R.id.add_list;
      LinearLayoutCompat addList = ViewBindings.findChildViewById(rootView, id);
      if (addList == null) {
        break missingId;
      }

      id = R.id.add_single_holder;
      LinearLayoutCompat addSingleHolder = ViewBindings.findChildViewById(rootView, id);
      if (addSingleHolder == null) {
        break missingId;
      }

      id = R.id.add_single_holder2;
      LinearLayoutCompat addSingleHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (addSingleHolder2 == null) {
        break missingId;
      }

      // Each field name is derived from the resource id by dropping underscores and camel-casing,
      // so this plain name maps one to one, while img_lock_panchakaRahita below becomes
      // imgLockPanchakaRahita. Renaming an id in the layout means renaming both the R.id reference
      // and the field.
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonsector;
      AppCompatTextView buttonsector = ViewBindings.findChildViewById(rootView, id);
      if (buttonsector == null) {
        break missingId;
      }

      id = R.id.chart_details;
      FrameLayout chartDetails = ViewBindings.findChildViewById(rootView, id);
      if (chartDetails == null) {
        break missingId;
      }

      id = R.id.choosechart;
      AppCompatTextView choosechart = ViewBindings.findChildViewById(rootView, id);
      if (choosechart == null) {
        break missingId;
      }

      id = R.id.currenttransitChart;
      FrameLayout currenttransitChart = ViewBindings.findChildViewById(rootView, id);
      if (currenttransitChart == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dosha;
      FrameLayout dosha = ViewBindings.findChildViewById(rootView, id);
      if (dosha == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.house_details;
      FrameLayout houseDetails = ViewBindings.findChildViewById(rootView, id);
      if (houseDetails == null) {
        break missingId;
      }

      id = R.id.imageSearchClose;
      AppCompatImageView imageSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchClose == null) {
        break missingId;
      }

      // The id mixes underscores with an inner capital, and only the underscores change in the
      // field name. Searches in the layout must use the R.id spelling, not the field spelling.
      id = R.id.img_lock_panchakaRahita;
      AppCompatImageView imgLockPanchakaRahita = ViewBindings.findChildViewById(rootView, id);
      if (imgLockPanchakaRahita == null) {
        break missingId;
      }

      id = R.id.img_lock_panchapakshi;
      AppCompatImageView imgLockPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (imgLockPanchapakshi == null) {
        break missingId;
      }

      id = R.id.img_lock_tarabalaChandrabala;
      AppCompatImageView imgLockTarabalaChandrabala = ViewBindings.findChildViewById(rootView, id);
      if (imgLockTarabalaChandrabala == null) {
        break missingId;
      }

      id = R.id.lay_add_note;
      LinearLayoutCompat layAddNote = ViewBindings.findChildViewById(rootView, id);
      if (layAddNote == null) {
        break missingId;
      }

      id = R.id.lay_edit;
      RelativeLayout layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.lay_get_more_info;
      RelativeLayout layGetMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (layGetMoreInfo == null) {
        break missingId;
      }

      id = R.id.lay_share;
      RelativeLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.layoutPanchakaRahita;
      FrameLayout layoutPanchakaRahita = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchakaRahita == null) {
        break missingId;
      }

      id = R.id.layoutPanchapakshi;
      FrameLayout layoutPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchapakshi == null) {
        break missingId;
      }

      // This id is already camel-cased in the layout, so the field name matches it exactly.
      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.layoutTarabalaChandrabala;
      FrameLayout layoutTarabalaChandrabala = ViewBindings.findChildViewById(rootView, id);
      if (layoutTarabalaChandrabala == null) {
        break missingId;
      }

      id = R.id.nak_details;
      FrameLayout nakDetails = ViewBindings.findChildViewById(rootView, id);
      if (nakDetails == null) {
        break missingId;
      }

      id = R.id.nak_image;
      AppCompatImageView nakImage = ViewBindings.findChildViewById(rootView, id);
      if (nakImage == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.panchang;
      FrameLayout panchang = ViewBindings.findChildViewById(rootView, id);
      if (panchang == null) {
        break missingId;
      }

      id = R.id.playstore;
      AppCompatImageView playstore = ViewBindings.findChildViewById(rootView, id);
      if (playstore == null) {
        break missingId;
      }

      // Typed as NestedScrollView. If the layout changes this element to another scroll container,
      // the cast in the lookup fails with a ClassCastException rather than a missing-id error.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sign;
      AppCompatTextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      // R.id.t_2 becomes the field t2 by the same underscore-dropping rule. t_3 and t_4 below
      // follow it too.
      id = R.id.t_2;
      LinearLayoutCompat t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t_3;
      LinearLayoutCompat t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t_4;
      LinearLayoutCompat t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Ids from here on mix camel-case names such as tvAddNote, tvPin and txtGetMoreInfo with
      // snake-case ones such as tv_birth_panchang. Both styles produce camel-case fields, so the
      // field name alone does not show which spelling the layout uses.
      id = R.id.tvAddNote;
      AppCompatTextView tvAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = R.id.tv_birth_panchang;
      AppCompatTextView tvBirthPanchang = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthPanchang == null) {
        break missingId;
      }

      id = R.id.tv_charts;
      AppCompatTextView tvCharts = ViewBindings.findChildViewById(rootView, id);
      if (tvCharts == null) {
        break missingId;
      }

      id = R.id.tv_current_transit;
      AppCompatTextView tvCurrentTransit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTransit == null) {
        break missingId;
      }

      id = R.id.tv_house_and_planet_details;
      AppCompatTextView tvHouseAndPlanetDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseAndPlanetDetails == null) {
        break missingId;
      }

      id = R.id.tv_mahadasha;
      AppCompatTextView tvMahadasha = ViewBindings.findChildViewById(rootView, id);
      if (tvMahadasha == null) {
        break missingId;
      }

      id = R.id.tv_nakshtra_detail;
      AppCompatTextView tvNakshtraDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshtraDetail == null) {
        break missingId;
      }

      id = R.id.tvPin;
      AppCompatTextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_special_events;
      AppCompatTextView tvSpecialEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialEvents == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      AppCompatTextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_tarabala_and_chandrabala;
      AppCompatTextView tvTarabalaAndChandrabala = ViewBindings.findChildViewById(rootView, id);
      if (tvTarabalaAndChandrabala == null) {
        break missingId;
      }

      id = R.id.tv_vimshootari_dasha;
      AppCompatTextView tvVimshootariDasha = ViewBindings.findChildViewById(rootView, id);
      if (tvVimshootariDasha == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, every required view has been found and the
      // constructor call below runs.
      id = R.id.txtGetMoreInfo;
      AppCompatTextView txtGetMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtGetMoreInfo == null) {
        break missingId;
      }

      // The root is cast only here. So a root that is a ViewGroup but not a FrameLayout passes all
      // the lookups and then throws a ClassCastException. A root that is not a ViewGroup at all
      // never gets this far, because the first lookup already returns null.
      return new ProfileDetailV4Binding((FrameLayout) rootView, addContent, addList,
          addSingleHolder, addSingleHolder2, back, buttonsector, chartDetails, choosechart,
          currenttransitChart, date, dosha, edit, houseDetails, imageSearchClose,
          imgLockPanchakaRahita, imgLockPanchapakshi, imgLockTarabalaChandrabala, layAddNote,
          layEdit, layGetMoreInfo, layShare, layoutPanchakaRahita, layoutPanchapakshi,
          layoutSearchBar, layoutTarabalaChandrabala, nakDetails, nakImage, name, panchang,
          playstore, scrollView, search, sign, t2, t3, t4, top, tvAddNote, tvBirthPanchang, tvCharts,
          tvCurrentTransit, tvHouseAndPlanetDetails, tvMahadasha, tvNakshtraDetail, tvPin, tvSearch,
          tvShare, tvSpecialEvents, tvSuggest, tvTarabalaAndChandrabala, tvVimshootariDasha,
          txtGetMoreInfo);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName
    // returns the package-qualified form. For example, if tvPin is missing, id was set to
    // R.id.tvPin just before the failed check, so the message ends with gman.vedicastro:id/tvPin.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException rather than returned, so callers get either
    // a fully populated binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
