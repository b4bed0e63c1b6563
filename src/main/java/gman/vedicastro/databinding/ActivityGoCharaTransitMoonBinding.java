/*
 * Holds typed, final references to the views of the activity_go_chara_transit_moon layout. These
 * are two vertical containers, updatedDes, updatedProfileSelect, and name, date, time and place
 * text views, each paired with a Change counterpart. The constructor is private, so instances come
 * only from inflate or bind, and inflate builds the view tree and hands its root to bind. bind
 * looks up twelve children by id in a fixed order and takes the root itself as parentLay. It
 * builds the binding only when every lookup succeeds; otherwise no instance exists and a
 * NullPointerException names the first id that was not found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityGoCharaTransitMoonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer1;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer2;

  /**
   * Not filled by a child lookup: bind casts the root itself into this field, so parentLay and
   * getRoot always return one view.
   */
  @NonNull
  public final FrameLayout parentLay;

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
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private ActivityGoCharaTransitMoonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layVerticalContainer1,
      @NonNull LinearLayoutCompat layVerticalContainer2, @NonNull FrameLayout parentLay,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedName,
      @NonNull AppCompatTextView updatedNameChange, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull RelativeLayout updatedProfileSelect, @NonNull AppCompatTextView updatedTime,
      @NonNull AppCompatTextView updatedTimeChange) {
    this.rootView = rootView;
    this.layVerticalContainer1 = layVerticalContainer1;
    this.layVerticalContainer2 = layVerticalContainer2;
    this.parentLay = parentLay;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoCharaTransitMoonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoCharaTransitMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind needs.
    // Attaching happens only through addView, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.activity_go_chara_transit_moon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoCharaTransitMoonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lay_vertical_container_1;
      LinearLayoutCompat layVerticalContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer1 == null) {
        break missingId;
      }

      id = R.id.lay_vertical_container_2;
      LinearLayoutCompat layVerticalContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer2 == null) {
        break missingId;
      }

      // The root doubles as parentLay, so it needs no lookup or null check. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout parentLay = (FrameLayout) rootView;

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

      id = R.id.updated_time_change;
      AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeChange == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two neighbours of the same
      // type, such as updatedName and updatedNameChange, would still compile but would bind the
      // wrong views.
      return new ActivityGoCharaTransitMoonBinding((FrameLayout) rootView,
          layVerticalContainer1, layVerticalContainer2, parentLay, updatedDate, updatedDateChange,
          updatedDes, updatedName, updatedNameChange, updatedPlace, updatedPlaceChange,
          updatedProfileSelect, updatedTime, updatedTimeChange);
    }
    // For example, if updated_des is absent, both containers and both date views are found first,
    // and id is left at updated_des. getResourceName then renders it as a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
