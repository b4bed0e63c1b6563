/*
 * Binds the views of the sunrise and sunset activity layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, and bind can also be called directly on a tree that is already inflated. bind resolves
 * each required child id in turn and only then calls the private constructor. A binding is
 * therefore either returned with all nine public fields non-null or not created at all. The fields
 * are final and set once, so they reflect the tree as it stood when bind ran.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivitySunRiseSunSetActiivtyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to FrameLayout only
   * after every lookup succeeds, so a root of another type fails with ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView tvHeaderDate;

  @NonNull
  public final AppCompatTextView tvHeaderSunrise;

  @NonNull
  public final AppCompatTextView tvHeaderSunset;

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  /**
   * Private, so instances come only from bind once every lookup has returned a view.
   */
  private ActivitySunRiseSunSetActiivtyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView tvHeaderDate,
      @NonNull AppCompatTextView tvHeaderSunrise, @NonNull AppCompatTextView tvHeaderSunset,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange) {
    this.rootView = rootView;
    this.layoutItems = layoutItems;
    this.tvHeaderDate = tvHeaderDate;
    this.tvHeaderSunrise = tvHeaderSunrise;
    this.tvHeaderSunset = tvHeaderSunset;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySunRiseSunSetActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root that need a parent to resolve are ignored,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySunRiseSunSetActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so it returns the
    // inflated root rather than the parent, and parent is still used to build layout params;
    // attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sun_rise_sun_set_actiivty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySunRiseSunSetActiivtyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching so that, on break, id names exactly the view that failed;
    // the checks run in field order, so only the first missing view is reported, e.g. a layout
    // lacking tv_header_date exits with id equal to R.id.tv_header_date.
    missingId: {
      id = R.id.layout_items;
      // findChildViewById searches below the root, not the root itself, and returns null when the
      // root is not a ViewGroup, so such a root fails at this first step.
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.tv_header_date;
      AppCompatTextView tvHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDate == null) {
        break missingId;
      }

      id = R.id.tv_header_sunrise;
      AppCompatTextView tvHeaderSunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSunrise == null) {
        break missingId;
      }

      id = R.id.tv_header_sunset;
      AppCompatTextView tvHeaderSunset = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSunset == null) {
        break missingId;
      }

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

      // Reached only when all nine lookups found their views.
      return new ActivitySunRiseSunSetActiivtyBinding((FrameLayout) rootView, layoutItems,
          tvHeaderDate, tvHeaderSunrise, tvHeaderSunset, updatedDate, updatedDateChange,
          updatedDes, updatedPlace, updatedPlaceChange);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message names the
    // missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
