/*
 * Binds the views of the activity_offline_profile_detail layout to typed final fields, so callers
 * reach each child without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child by its resource ID in a fixed order and stops at the first one
 * not found, turning that ID into a readable resource name for the exception. A successful bind
 * hands every found view to the private constructor, so an instance exists only when all
 * twenty-five children were present.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineProfileDetailBinding implements ViewBinding {
  /**
   * Holds the layout's top view itself, not one of the looked-up children; it is reachable from
   * outside only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field holds the child that bind found under the matching ID. The fields are final
   * and never null, because bind throws instead of building an object with a gap.
   */
  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final FrameLayout boxPanchak;

  @NonNull
  public final FrameLayout boxPanchapakshi;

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
  public final AppCompatImageView imageLockPanchak;

  @NonNull
  public final AppCompatImageView imageLockPanchapakshi;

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
  public final AppCompatTextView sign;

  @NonNull
  public final LinearLayoutCompat t2;

  @NonNull
  public final LinearLayoutCompat t3;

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

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Private, so bind is the only way to create an instance. Argument order must match the call in
   * bind exactly: with eleven AppCompatTextView and eight FrameLayout parameters, two swapped
   * arguments of the same type would still compile but wire the wrong views to the fields.
   */
  private ActivityOfflineProfileDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull FrameLayout boxPanchak,
      @NonNull FrameLayout boxPanchapakshi, @NonNull FrameLayout chartDetails,
      @NonNull FrameLayout currenttransitChart, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView edit, @NonNull FrameLayout houseDetails,
      @NonNull AppCompatImageView imageLockPanchak, @NonNull AppCompatImageView imageLockPanchapakshi,
      @NonNull FrameLayout mahadasha, @NonNull FrameLayout nakDetails,
      @NonNull AppCompatImageView nakImage, @NonNull AppCompatTextView name,
      @NonNull FrameLayout panchang, @NonNull RecyclerView recyclerViewModules1,
      @NonNull AppCompatTextView sign, @NonNull LinearLayoutCompat t2,
      @NonNull LinearLayoutCompat t3, @NonNull AppCompatTextView tvBirthPanchang,
      @NonNull AppCompatTextView tvCurrentTransit, @NonNull AppCompatTextView tvHouseAndPlanetDetails,
      @NonNull AppCompatTextView tvMahadasha, @NonNull AppCompatTextView tvNakshtraDetail,
      @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.back = back;
    this.boxPanchak = boxPanchak;
    this.boxPanchapakshi = boxPanchapakshi;
    this.chartDetails = chartDetails;
    this.currenttransitChart = currenttransitChart;
    this.date = date;
    this.edit = edit;
    this.houseDetails = houseDetails;
    this.imageLockPanchak = imageLockPanchak;
    this.imageLockPanchapakshi = imageLockPanchapakshi;
    this.mahadasha = mahadasha;
    this.nakDetails = nakDetails;
    this.nakImage = nakImage;
    this.name = name;
    this.panchang = panchang;
    this.recyclerViewModules1 = recyclerViewModules1;
    this.sign = sign;
    this.t2 = t2;
    this.t3 = t3;
    this.tvBirthPanchang = tvBirthPanchang;
    this.tvCurrentTransit = tvCurrentTransit;
    this.tvHouseAndPlanetDetails = tvHouseAndPlanetDetails;
    this.tvMahadasha = tvMahadasha;
    this.tvNakshtraDetail = tvNakshtraDetail;
    this.tvShare = tvShare;
  }

  /**
   * The covariant return type narrows ViewBinding's View to LinearLayoutCompat, so callers need no
   * cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so the root's
   * XML layout attributes are not turned into params here.
   */
  @NonNull
  public static ActivityOfflineProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand. With attachToRoot set to true, the inflater would
    // return the parent rather than the inflated view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_offline_profile_detail, parent, false);
    // A parent is only required when attaching. If attachToParent is true and parent is null,
    // addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the layout lacks the view with ID edit, the lookups for back through date succeed
   * and id is left at R.id.edit. The block then exits, and the exception message ends with that
   * ID's resource name. Views found before the failure are simply dropped.
   */
  @NonNull
  public static ActivityOfflineProfileDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives the break and
    // identifies exactly which lookup failed.
    int id;
    // Every null check breaks out of this block. The block's normal end is a return, so control
    // reaches the code after it only through a break.
    missingId: {
      // findChildViewById searches rootView's descendants for the ID and returns null when none
      // matches. The result is cast to the declared type on assignment, so a view with this ID but
      // another class throws ClassCastException rather than taking the missing-view path.
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.box_panchak;
      FrameLayout boxPanchak = ViewBindings.findChildViewById(rootView, id);
      if (boxPanchak == null) {
        break missingId;
      }

      id = R.id.box_panchapakshi;
      FrameLayout boxPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (boxPanchapakshi == null) {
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

      id = R.id.image_lock_panchak;
      AppCompatImageView imageLockPanchak = ViewBindings.findChildViewById(rootView, id);
      if (imageLockPanchak == null) {
        break missingId;
      }

      id = R.id.image_lock_panchapakshi;
      AppCompatImageView imageLockPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (imageLockPanchapakshi == null) {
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

      id = R.id.recyclerViewModules1;
      RecyclerView recyclerViewModules1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewModules1 == null) {
        break missingId;
      }

      id = R.id.sign;
      AppCompatTextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.t_2;
      // Even generic-looking IDs such as t_2 are required: a layout variant without them fails
      // here like any other missing child.
      LinearLayoutCompat t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t_3;
      LinearLayoutCompat t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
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

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all twenty-five children were found. A
      // root of any other class throws ClassCastException here rather than the missing-view
      // exception.
      return new ActivityOfflineProfileDetailBinding((LinearLayoutCompat) rootView, back,
          boxPanchak, boxPanchapakshi, chartDetails, currenttransitChart, date, edit,
          houseDetails, imageLockPanchak, imageLockPanchapakshi, mahadasha, nakDetails, nakImage,
          name, panchang, recyclerViewModules1, sign, t2, t3, tvBirthPanchang, tvCurrentTransit,
          tvHouseAndPlanetDetails, tvMahadasha, tvNakshtraDetail, tvShare);
    }
    // Converts the numeric ID into its package:type/entry resource name, which is readable in
    // crash logs where the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly instead of returning null means callers never receive a partly bound object
    // and need no null checks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
