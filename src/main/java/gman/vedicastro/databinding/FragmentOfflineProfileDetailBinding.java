/*
 * Gives typed access to the thirty-three child views of fragment_offline_profile_detail plus its
 * root LinearLayoutCompat. Callers either inflate the layout, optionally attaching it to a parent,
 * or call bind on an existing tree, and both routes end in bind. bind checks every child in
 * alphabetical order of field name, and all of them are required, so an instance exists only when
 * the whole layout matches. The first absent id stops the scan and is reported through a
 * NullPointerException carrying its resource name.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentOfflineProfileDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrower LinearLayoutCompat
   * type so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each declared type must match the class the layout actually uses. bind assigns every lookup to
   * its field type, so a mismatch raises ClassCastException there rather than later.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout chartDetails;

  @NonNull
  public final FrameLayout currenttransitChart;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final FrameLayout houseDetails;

  @NonNull
  public final ImageView imageSearchClose;

  /**
   * Both lock images are typed AppCompatImageView, unlike back and imageSearchClose, which are
   * plain ImageView. Changing the layout tag of either group means changing these field types too.
   */
  @NonNull
  public final AppCompatImageView imgLockPanchakaRahita;

  @NonNull
  public final AppCompatImageView imgLockPanchapakshi;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final FrameLayout layoutPanchakaRahita;

  @NonNull
  public final FrameLayout layoutPanchapakshi;

  @NonNull
  public final LinearLayout layoutSearchBar;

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
  public final RecyclerView recyclerViewModules1;

  @NonNull
  public final NestedScrollView scrollView;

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
  public final TextView tvBackText;

  @NonNull
  public final AppCompatTextView tvBirthPanchang;

  @NonNull
  public final AppCompatTextView tvCurrentTransit;

  @NonNull
  public final AppCompatTextView tvHouseAndPlanetDetails;

  @NonNull
  public final AppCompatTextView tvNakshtraDetail;

  @NonNull
  public final AppCompatTextView tvPanchakaRahita;

  @NonNull
  public final AppCompatTextView tvSearch;

  private FragmentOfflineProfileDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView back, @NonNull FrameLayout chartDetails,
      @NonNull FrameLayout currenttransitChart, @NonNull AppCompatTextView date,
      @NonNull FrameLayout houseDetails, @NonNull ImageView imageSearchClose,
      @NonNull AppCompatImageView imgLockPanchakaRahita,
      @NonNull AppCompatImageView imgLockPanchapakshi, @NonNull RelativeLayout layoutBack,
      @NonNull FrameLayout layoutPanchakaRahita, @NonNull FrameLayout layoutPanchapakshi,
      @NonNull LinearLayout layoutSearchBar, @NonNull FrameLayout mahadasha,
      @NonNull FrameLayout nakDetails, @NonNull AppCompatImageView nakImage,
      @NonNull AppCompatTextView name, @NonNull FrameLayout panchang,
      @NonNull RecyclerView recyclerViewModules1, @NonNull NestedScrollView scrollView,
      @NonNull EditText search, @NonNull AppCompatTextView sign, @NonNull LinearLayoutCompat t1,
      @NonNull LinearLayoutCompat t2, @NonNull LinearLayoutCompat t3, @NonNull LinearLayoutCompat t4,
      @NonNull RelativeLayout top, @NonNull TextView tvBackText,
      @NonNull AppCompatTextView tvBirthPanchang, @NonNull AppCompatTextView tvCurrentTransit,
      @NonNull AppCompatTextView tvHouseAndPlanetDetails,
      @NonNull AppCompatTextView tvNakshtraDetail, @NonNull AppCompatTextView tvPanchakaRahita,
      @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.back = back;
    this.chartDetails = chartDetails;
    this.currenttransitChart = currenttransitChart;
    this.date = date;
    this.houseDetails = houseDetails;
    this.imageSearchClose = imageSearchClose;
    this.imgLockPanchakaRahita = imgLockPanchakaRahita;
    this.imgLockPanchapakshi = imgLockPanchapakshi;
    this.layoutBack = layoutBack;
    this.layoutPanchakaRahita = layoutPanchakaRahita;
    this.layoutPanchapakshi = layoutPanchapakshi;
    this.layoutSearchBar = layoutSearchBar;
    this.mahadasha = mahadasha;
    this.nakDetails = nakDetails;
    this.nakImage = nakImage;
    this.name = name;
    this.panchang = panchang;
    this.recyclerViewModules1 = recyclerViewModules1;
    this.scrollView = scrollView;
    this.search = search;
    this.sign = sign;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.top = top;
    this.tvBackText = tvBackText;
    this.tvBirthPanchang = tvBirthPanchang;
    this.tvCurrentTransit = tvCurrentTransit;
    this.tvHouseAndPlanetDetails = tvHouseAndPlanetDetails;
    this.tvNakshtraDetail = tvNakshtraDetail;
    this.tvPanchakaRahita = tvPanchakaRahita;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into LayoutParams until
    // the view is later added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet the parent is still passed so the root
    // receives LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_offline_profile_detail, parent, false);
    // Attaching by hand keeps one path for both cases. It requires a non-null parent when true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so an incomplete layout throws even after its root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineProfileDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with id
    // still set. Normal flow cannot fall through, because the block ends in a return.
    missingId: {
      // Lookups run in alphabetical field order, so when several views are absent only the
      // earliest in this order is named.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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
      // For example, if date were absent, back, chart_details and currenttransitChart succeed, id
      // becomes R.id.date, the null check breaks out, and the message ends in id/date.
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      // Resource ids mix naming styles, such as img_lock_panchakaRahita and layoutPanchakaRahita,
      // and the lookups use them exactly as written here rather than the field names.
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

      // layoutSearchBar is a plain LinearLayout while t1 to t4 are LinearLayoutCompat. These are
      // distinct classes, so each field type must follow its own layout tag.
      id = R.id.layoutSearchBar;
      LinearLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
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

      // name and date are AppCompatTextView but tvBackText is a plain TextView, so code treating
      // them alike must use the TextView supertype.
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

      id = R.id.recyclerViewModules1;
      RecyclerView recyclerViewModules1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewModules1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // scrollView is itself a required child, and views nested inside it are still found because
      // each search descends through nested groups. Each lookup walks the tree again, so keep the
      // returned binding rather than calling bind repeatedly.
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

      id = R.id.tv_nakshtra_detail;
      AppCompatTextView tvNakshtraDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshtraDetail == null) {
        break missingId;
      }

      id = R.id.tv_panchaka_rahita;
      AppCompatTextView tvPanchakaRahita = ViewBindings.findChildViewById(rootView, id);
      if (tvPanchakaRahita == null) {
        break missingId;
      }

      // tvSearch is the last required view. Reaching the return below means all thirty-three
      // lookups found a view of the expected class.
      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayoutCompat
      // throws ClassCastException here even after every child was found.
      return new FragmentOfflineProfileDetailBinding((LinearLayoutCompat) rootView, back,
          chartDetails, currenttransitChart, date, houseDetails, imageSearchClose,
          imgLockPanchakaRahita, imgLockPanchapakshi, layoutBack, layoutPanchakaRahita,
          layoutPanchapakshi, layoutSearchBar, mahadasha, nakDetails, nakImage, name, panchang,
          recyclerViewModules1, scrollView, search, sign, t1, t2, t3, t4, top, tvBackText,
          tvBirthPanchang, tvCurrentTransit, tvHouseAndPlanetDetails, tvNakshtraDetail,
          tvPanchakaRahita, tvSearch);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, giving a
    // readable message. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate or bind get no
    // compile-time prompt to handle a mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
