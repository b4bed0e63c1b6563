/*
 * Holds typed references to the views of the fragment_profile_detail_v4 layout, so callers reach
 * each view through a field instead of repeated id lookups. An instance comes either from inflate,
 * which inflates the layout and hands its root to bind, or from bind called directly on a view
 * that was already inflated. bind looks up every id under the root in a fixed order and calls the
 * private constructor only when each required view was found, so every @NonNull field is set once
 * and never reassigned. Two text views are fetched without a check and may stay null. getRoot
 * returns the top-level LinearLayoutCompat that contains all the other views.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Implements ViewBinding so that generic code can ask any binding for its root view without
 * knowing this concrete class.
 */
public final class FragmentProfileDetailV4Binding implements ViewBinding {
  /**
   * The layout's top-level view, which bind casts to LinearLayoutCompat only after all lookups
   * succeed; binding a root of any other class therefore fails with ClassCastException instead of
   * a missing-view report.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final LinearLayoutCompat addList;

  @NonNull
  public final LinearLayoutCompat addSingleHolder;

  @NonNull
  public final LinearLayoutCompat addSingleHolder2;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatTextView canvas;

  @NonNull
  public final FrameLayout chartDetails;

  @NonNull
  public final FrameLayout currenttransitChart;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final FrameLayout houseDetails;

  @NonNull
  public final ImageView imageSearchClose;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgLockPanchakaRahita;

  @NonNull
  public final AppCompatImageView imgLockPanchapakshi;

  @NonNull
  public final AppCompatImageView imgLockTarabalaChandrabala;

  @NonNull
  public final LinearLayoutCompat layAddNote;

  @NonNull
  public final RelativeLayout layGetMoreInfo;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final FrameLayout layoutPanchakaRahita;

  @NonNull
  public final FrameLayout layoutPanchapakshi;

  @NonNull
  public final LinearLayout layoutSearchBar;

  @NonNull
  public final FrameLayout layoutTarabalaChandrabala;

  @NonNull
  public final FrameLayout mahadasha;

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
  public final ScrollView scrollView;

  @NonNull
  public final EditText search;

  @NonNull
  public final AppCompatTextView sign;

  @NonNull
  public final LinearLayoutCompat t1;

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
  public final TextView tvBackText;

  @NonNull
  public final AppCompatTextView tvBirthPanchang;

  @NonNull
  public final AppCompatTextView tvCurrentTransit;

  @NonNull
  public final AppCompatTextView tvHouseAndPlanetDetails;

  @NonNull
  public final AppCompatTextView tvMahadasha;

  @NonNull
  public final AppCompatTextView tvNakshtraDetail;

  /**
   * Nullable because bind fetches tv_panchaka_rahita without the required check and passes the
   * result through as is; any code reading this field must handle null, since no view with that id
   * under the root still yields a valid binding.
   */
  @Nullable
  public final AppCompatTextView tvPanchakaRahita;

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

  /**
   * Follows the same null rule as tvPanchakaRahita: tv_vimshootari_dasha is looked up without a
   * check, so this field is null whenever no view with that id exists under the root.
   */
  @Nullable
  public final AppCompatTextView tvVimshootariDasha;

  @NonNull
  public final AppCompatTextView txtGetMoreInfo;

  private FragmentProfileDetailV4Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull LinearLayoutCompat addList,
      @NonNull LinearLayoutCompat addSingleHolder, @NonNull LinearLayoutCompat addSingleHolder2,
      @NonNull ImageView back, @NonNull AppCompatTextView canvas,
      @NonNull FrameLayout chartDetails, @NonNull FrameLayout currenttransitChart,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView edit,
      @NonNull FrameLayout houseDetails, @NonNull ImageView imageSearchClose,
      @NonNull AppCompatImageView imgLeft, @NonNull AppCompatImageView imgLockPanchakaRahita,
      @NonNull AppCompatImageView imgLockPanchapakshi,
      @NonNull AppCompatImageView imgLockTarabalaChandrabala,
      @NonNull LinearLayoutCompat layAddNote, @NonNull RelativeLayout layGetMoreInfo,
      @NonNull RelativeLayout layoutBack, @NonNull FrameLayout layoutPanchakaRahita,
      @NonNull FrameLayout layoutPanchapakshi, @NonNull LinearLayout layoutSearchBar,
      @NonNull FrameLayout layoutTarabalaChandrabala, @NonNull FrameLayout mahadasha,
      @NonNull FrameLayout nakDetails, @NonNull AppCompatImageView nakImage,
      @NonNull AppCompatTextView name, @NonNull FrameLayout panchang,
      @NonNull AppCompatImageView playstore, @NonNull ScrollView scrollView,
      @NonNull EditText search, @NonNull AppCompatTextView sign, @NonNull LinearLayoutCompat t1,
      @NonNull LinearLayoutCompat t2, @NonNull LinearLayoutCompat t3, @NonNull LinearLayoutCompat t4,
      @NonNull RelativeLayout top, @NonNull AppCompatTextView tvAddNote,
      @NonNull TextView tvBackText, @NonNull AppCompatTextView tvBirthPanchang,
      @NonNull AppCompatTextView tvCurrentTransit,
      @NonNull AppCompatTextView tvHouseAndPlanetDetails, @NonNull AppCompatTextView tvMahadasha,
      @NonNull AppCompatTextView tvNakshtraDetail, @Nullable AppCompatTextView tvPanchakaRahita,
      @NonNull AppCompatTextView tvPin, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvSpecialEvents,
      @NonNull AppCompatTextView tvSuggest, @NonNull AppCompatTextView tvTarabalaAndChandrabala,
      @Nullable AppCompatTextView tvVimshootariDasha, @NonNull AppCompatTextView txtGetMoreInfo) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.addList = addList;
    this.addSingleHolder = addSingleHolder;
    this.addSingleHolder2 = addSingleHolder2;
    this.back = back;
    this.canvas = canvas;
    this.chartDetails = chartDetails;
    this.currenttransitChart = currenttransitChart;
    this.date = date;
    this.edit = edit;
    this.houseDetails = houseDetails;
    this.imageSearchClose = imageSearchClose;
    this.imgLeft = imgLeft;
    this.imgLockPanchakaRahita = imgLockPanchakaRahita;
    this.imgLockPanchapakshi = imgLockPanchapakshi;
    this.imgLockTarabalaChandrabala = imgLockTarabalaChandrabala;
    this.layAddNote = layAddNote;
    this.layGetMoreInfo = layGetMoreInfo;
    this.layoutBack = layoutBack;
    this.layoutPanchakaRahita = layoutPanchakaRahita;
    this.layoutPanchapakshi = layoutPanchapakshi;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutTarabalaChandrabala = layoutTarabalaChandrabala;
    this.mahadasha = mahadasha;
    this.nakDetails = nakDetails;
    this.nakImage = nakImage;
    this.name = name;
    this.panchang = panchang;
    this.playstore = playstore;
    this.scrollView = scrollView;
    this.search = search;
    this.sign = sign;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.top = top;
    this.tvAddNote = tvAddNote;
    this.tvBackText = tvBackText;
    this.tvBirthPanchang = tvBirthPanchang;
    this.tvCurrentTransit = tvCurrentTransit;
    this.tvHouseAndPlanetDetails = tvHouseAndPlanetDetails;
    this.tvMahadasha = tvMahadasha;
    this.tvNakshtraDetail = tvNakshtraDetail;
    this.tvPanchakaRahita = tvPanchakaRahita;
    this.tvPin = tvPin;
    this.tvSearch = tvSearch;
    this.tvShare = tvShare;
    this.tvSpecialEvents = tvSpecialEvents;
    this.tvSuggest = tvSuggest;
    this.tvTarabalaAndChandrabala = tvTarabalaAndChandrabala;
    this.tvVimshootariDasha = tvVimshootariDasha;
    this.txtGetMoreInfo = txtGetMoreInfo;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayoutCompat and returns the same object
   * that bind received, so callers can use LinearLayoutCompat methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot() into a hierarchy itself, for example by returning it
   * from a fragment's onCreateView.
   */
  @NonNull
  public static FragmentProfileDetailV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDetailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attachToParent is true keeps LayoutInflater.inflate returning
    // the layout's own root rather than the parent, which is the view bind expects; a non-null
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_profile_detail_v4, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the optional attach, so a missing required view throws while the root
    // may already be a child of parent.
    return bind(root);
  }

  /**
   * Throws instead of returning a partial binding. Each view that appears twice under rootView is
   * resolved to whichever match the lookup finds first.
   */
  @NonNull
  public static FragmentProfileDetailV4Binding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its resource name.
    int id;
    // Finishing the block normally always returns, so the statements after it run only when a
    // break left the block, and they treat that as a failure.
    missingId: {
      // Each required lookup stores its id before searching, so at a break id names the view that
      // was absent. For example, if add_content is found but add_list is not, id is R.id.add_list
      // when the break runs, and the message ends with that id's resource name. Lookups stop at
      // the first failure, so only one missing id is reported even when several are absent.
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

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

      // The lookup result is cast to the declared variable type, here a plain ImageView. A view
      // with this id but of an unrelated class fails with ClassCastException instead of being
      // reported as missing.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.canvas;
      AppCompatTextView canvas = ViewBindings.findChildViewById(rootView, id);
      if (canvas == null) {
        break missingId;
      }

      id = R.id.chart_details;
      FrameLayout chartDetails = ViewBindings.findChildViewById(rootView, id);
      if (chartDetails == null) {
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
      ImageView imageSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchClose == null) {
        break missingId;
      }

      // From here on the fields split between plain framework widgets and AppCompat widgets such
      // as this AppCompatImageView. The variable type must match the class declared for the id in
      // the layout.
      id = R.id.img_left;
      AppCompatImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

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

      id = R.id.lay_get_more_info;
      RelativeLayout layGetMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (layGetMoreInfo == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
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

      // layoutSearchBar is the only plain LinearLayout in the binding, while the other linear
      // containers are LinearLayoutCompat; changing the layout tag for this id means changing this
      // type and the field type together.
      id = R.id.layoutSearchBar;
      LinearLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.layoutTarabalaChandrabala;
      FrameLayout layoutTarabalaChandrabala = ViewBindings.findChildViewById(rootView, id);
      if (layoutTarabalaChandrabala == null) {
        break missingId;
      }

      id = R.id.mahadasha;
      FrameLayout mahadasha = ViewBindings.findChildViewById(rootView, id);
      if (mahadasha == null) {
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

      // The ScrollView is looked up like any other child, so the root itself is never the
      // ScrollView.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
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

      // The resource ids t_1 to t_4 map to fields t1 to t4 with the underscore dropped; renaming
      // either side breaks the compile-time link to R.id.
      id = R.id.t_1;
      LinearLayoutCompat t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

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

      id = R.id.tvAddNote;
      AppCompatTextView tvAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
        break missingId;
      }

      // tvBackText is a plain TextView, unlike most text fields here, so AppCompat-only methods
      // are not available on it without a cast.
      id = R.id.tvBackText;
      TextView tvBackText = ViewBindings.findChildViewById(rootView, id);
      if (tvBackText == null) {
        break missingId;
      }

      id = R.id.tv_birth_panchang;
      AppCompatTextView tvBirthPanchang = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthPanchang == null) {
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

      // Optional view: may be absent from this layout.
      AppCompatTextView tvPanchakaRahita = ViewBindings.findChildViewById(rootView, R.id.tv_panchaka_rahita);

      // id is not updated by the optional lookup just above, so until this assignment it still
      // holds R.id.tv_nakshtra_detail. No failure can ever be reported against tv_panchaka_rahita.
      id = R.id.tvPin;
      AppCompatTextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      // tvSearch is a text view and is separate from the search EditText and the layoutSearchBar
      // container; each of the three ids is required on its own.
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

      // This is the last required check before the second optional lookup, so a missing
      // tv_tarabala_and_chandrabala is reported before anything about tv_vimshootari_dasha is
      // considered.
      id = R.id.tv_tarabala_and_chandrabala;
      AppCompatTextView tvTarabalaAndChandrabala = ViewBindings.findChildViewById(rootView, id);
      if (tvTarabalaAndChandrabala == null) {
        break missingId;
      }

      // Optional view: may be absent from this layout.
      AppCompatTextView tvVimshootariDasha = ViewBindings.findChildViewById(rootView, R.id.tv_vimshootari_dasha);

      // As with the earlier optional view, the lookup above leaves id unchanged, so the next
      // required id written here is the one reported if txtGetMoreInfo is absent.
      id = R.id.txtGetMoreInfo;
      AppCompatTextView txtGetMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtGetMoreInfo == null) {
        break missingId;
      }

      // Reached only after every required lookup has succeeded. The arguments must follow the
      // constructor's parameter order exactly, because many neighbouring parameters share a type,
      // such as the four LinearLayoutCompat holders or the long run of AppCompatTextView fields,
      // and swapping two of them would still compile while binding the wrong views.
      return new FragmentProfileDetailV4Binding((LinearLayoutCompat) rootView, addContent, addList,
          addSingleHolder, addSingleHolder2, back, canvas, chartDetails, currenttransitChart, date,
          edit, houseDetails, imageSearchClose, imgLeft, imgLockPanchakaRahita, imgLockPanchapakshi,
          imgLockTarabalaChandrabala, layAddNote, layGetMoreInfo, layoutBack, layoutPanchakaRahita,
          layoutPanchapakshi, layoutSearchBar, layoutTarabalaChandrabala, mahadasha, nakDetails,
          nakImage, name, panchang, playstore, scrollView, search, sign, t1, t2, t3, t4, top,
          tvAddNote, tvBackText, tvBirthPanchang, tvCurrentTransit, tvHouseAndPlanetDetails,
          tvMahadasha, tvNakshtraDetail, tvPanchakaRahita, tvPin, tvSearch, tvShare,
          tvSpecialEvents, tvSuggest, tvTarabalaAndChandrabala, tvVimshootariDasha, txtGetMoreInfo);
    }
    // getResourceName turns the int id into its package:type/entry string using rootView's
    // resources, which also resolve the R.id values used above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException means callers of bind and inflate never get a binding with an
    // unset required field; callers that may bind a root lacking these ids must be ready for this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
