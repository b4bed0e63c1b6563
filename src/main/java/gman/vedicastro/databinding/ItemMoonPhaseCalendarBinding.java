/*
 * Holds the two image views and four text views of the item_moon_phase_calendar layout, under a
 * RelativeLayout root. Both inflate methods route through bind, which looks up img_moon, img_sign,
 * tv_day, tv_moon_percentage, tv_sub_title and tv_title in that order. The first id not found
 * stops the lookups and is named in a NullPointerException, so an object exists only when all six
 * views were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemMoonPhaseCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgMoon;

  @NonNull
  public final AppCompatImageView imgSign;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvMoonPercentage;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so bind is the only source of instances, which keeps all six public fields non-null.
   */
  private ItemMoonPhaseCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgMoon, @NonNull AppCompatImageView imgSign,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvMoonPercentage,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgMoon = imgMoon;
    this.imgSign = imgSign;
    this.tvDay = tvDay;
    this.tvMoonPercentage = tvMoonPercentage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout rather than View, so callers get the root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemMoonPhaseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent: it is not attached, and the XML root's layout_ attributes
    // are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoonPhaseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching happens in the addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_moon_phase_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoonPhaseCalendarBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order matters for the error: if only tv_day and tv_title are missing, the message
      // names tv_day because it is reached first.
      id = R.id.img_moon;
      AppCompatImageView imgMoon = ViewBindings.findChildViewById(rootView, id);
      if (imgMoon == null) {
        break missingId;
      }

      id = R.id.img_sign;
      AppCompatImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_moon_percentage;
      AppCompatTextView tvMoonPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonPercentage == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups, so a missing child is reported before a
      // wrong root type, which throws ClassCastException here.
      return new ItemMoonPhaseCalendarBinding((RelativeLayout) rootView, imgMoon, imgSign, tvDay,
          tvMoonPercentage, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
