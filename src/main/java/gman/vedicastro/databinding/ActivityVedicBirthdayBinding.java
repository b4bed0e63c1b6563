/*
 * Binds the activity_vedic_birthday layout into 15 final view fields: three image views, three
 * RelativeLayouts, a LinearLayoutCompat, two RecyclerViews, five text views and the root itself.
 * inflate creates the tree and passes it to bind, which looks up 14 child IDs in a fixed order and
 * builds the instance only if every one is found. The root FrameLayout is exposed a second time as
 * parentLay, taken by cast instead of by lookup. A missing ID ends in a NullPointerException that
 * names it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityVedicBirthdayBinding implements ViewBinding {
  /**
   * Same object as parentLay; both fields refer to the root that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgNakshatra;

  @NonNull
  public final AppCompatImageView imgSolar;

  @NonNull
  public final AppCompatImageView imgVedic;

  @NonNull
  public final LinearLayoutCompat layContainer;

  @NonNull
  public final RelativeLayout layNakshtra;

  @NonNull
  public final RelativeLayout laySolar;

  @NonNull
  public final RelativeLayout layVedic;

  /**
   * Not found by ID: bind casts rootView to FrameLayout and stores it here, so this field and
   * getRoot return the same view.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final RecyclerView recyclerTypes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  @NonNull
  public final AppCompatTextView tvNakshatra;

  @NonNull
  public final AppCompatTextView tvSolar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVedic;

  private ActivityVedicBirthdayBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgNakshatra, @NonNull AppCompatImageView imgSolar,
      @NonNull AppCompatImageView imgVedic, @NonNull LinearLayoutCompat layContainer,
      @NonNull RelativeLayout layNakshtra, @NonNull RelativeLayout laySolar,
      @NonNull RelativeLayout layVedic, @NonNull FrameLayout parentLay,
      @NonNull RecyclerView recyclerTypes, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvEmptyMessage, @NonNull AppCompatTextView tvNakshatra,
      @NonNull AppCompatTextView tvSolar, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVedic) {
    this.rootView = rootView;
    this.imgNakshatra = imgNakshatra;
    this.imgSolar = imgSolar;
    this.imgVedic = imgVedic;
    this.layContainer = layContainer;
    this.layNakshtra = layNakshtra;
    this.laySolar = laySolar;
    this.layVedic = layVedic;
    this.parentLay = parentLay;
    this.recyclerTypes = recyclerTypes;
    this.recyclerView = recyclerView;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvNakshatra = tvNakshatra;
    this.tvSolar = tvSolar;
    this.tvTitle = tvTitle;
    this.tvVedic = tvVedic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVedicBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVedicBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root and not the parent is returned; when
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_vedic_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout. The parentLay cast happens partway through the lookups, so a
   * root of another class throws ClassCastException there, after the first seven lookups succeed
   * but before either RecyclerView is checked.
   */
  @NonNull
  public static ActivityVedicBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently attempted ID; the parentLay step doesn't change it, so a
    // break reports the view that was actually missing.
    missingId: {
      id = R.id.img_nakshatra;
      AppCompatImageView imgNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (imgNakshatra == null) {
        break missingId;
      }

      id = R.id.img_solar;
      AppCompatImageView imgSolar = ViewBindings.findChildViewById(rootView, id);
      if (imgSolar == null) {
        break missingId;
      }

      id = R.id.img_vedic;
      AppCompatImageView imgVedic = ViewBindings.findChildViewById(rootView, id);
      if (imgVedic == null) {
        break missingId;
      }

      id = R.id.lay_container;
      LinearLayoutCompat layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lay_nakshtra;
      RelativeLayout layNakshtra = ViewBindings.findChildViewById(rootView, id);
      if (layNakshtra == null) {
        break missingId;
      }

      id = R.id.lay_solar;
      RelativeLayout laySolar = ViewBindings.findChildViewById(rootView, id);
      if (laySolar == null) {
        break missingId;
      }

      id = R.id.lay_vedic;
      RelativeLayout layVedic = ViewBindings.findChildViewById(rootView, id);
      if (layVedic == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants and would not match the root's own
      // ID, so the root is taken by direct cast instead and cannot trigger the missing-view path.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.recycler_types;
      RecyclerView recyclerTypes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTypes == null) {
        break missingId;
      }

      // recycler_types and recyclerView are separate IDs with the same view type, so swapping them
      // would bind each RecyclerView to the other's field without any error.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_nakshatra;
      AppCompatTextView tvNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_solar;
      AppCompatTextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vedic;
      AppCompatTextView tvVedic = ViewBindings.findChildViewById(rootView, id);
      if (tvVedic == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeed; rootView is cast again here, which cannot fail
      // because the same cast already passed at parentLay.
      return new ActivityVedicBirthdayBinding((FrameLayout) rootView, imgNakshatra, imgSolar,
          imgVedic, layContainer, layNakshtra, laySolar, layVedic, parentLay, recyclerTypes,
          recyclerView, tvEmptyMessage, tvNakshatra, tvSolar, tvTitle, tvVedic);
    }
    // Resource name of the first missing ID, for example one ending in id/tv_empty_message when
    // that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
