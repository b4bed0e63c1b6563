/*
 * Gives typed access to the views of the activity_bhava_chalit_chart layout. Every inflate call
 * passes through bind, and bind is the only caller of the private constructor. bind resolves
 * eleven plain views in a fixed order. Unlike the other chart bindings here, it wraps no included
 * layouts. The first absent id stops the process with NullPointerException, so an instance exists
 * only when all eleven views were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * All fields are final and set once by the constructor. Field order matches the order in which
 * bind searches.
 */
public final class ActivityBhavaChalitChartBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot. bind casts to FrameLayout, so the layout root must
   * be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView defaultTick;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayoutCompat profileDet;

  /**
   * Private, so every instance comes from bind after all its checks have passed.
   */
  private ActivityBhavaChalitChartBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat ascdentHolder, @NonNull AppCompatImageView ascendentTick,
      @NonNull AppCompatImageView closeAsc, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView defaultTick, @NonNull RelativeLayout layMain,
      @NonNull LinearLayoutCompat layoutChart, @NonNull AppCompatTextView makeAscdent,
      @NonNull AppCompatTextView makeDefault, @NonNull AppCompatTextView name,
      @NonNull LinearLayoutCompat profileDet) {
    this.rootView = rootView;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.closeAsc = closeAsc;
    this.date = date;
    this.defaultTick = defaultTick;
    this.layMain = layMain;
    this.layoutChart = layoutChart;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.name = name;
    this.profileDet = profileDet;
  }

  /**
   * Returns the stored root with no search or allocation.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent, the root gets no layout params from a container,
   * and the caller must add getRoot() somewhere.
   */
  @NonNull
  public static ActivityBhavaChalitChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBhavaChalitChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root; with true, bind would be
    // given the parent instead. Any attaching happens just below.
    View root = inflater.inflate(R.layout.activity_bhava_chalit_chart, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id below rootView in field order, from ascdent_holder to profile_det.
   */
  @NonNull
  public static ActivityBhavaChalitChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks here with id still set to the view just searched. This lets one
    // error path report any of the eleven lookups.
    missingId: {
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

      id = R.id.layMain;
      RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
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

      // The FrameLayout cast comes after the last lookup, so a root of another type fails with
      // ClassCastException even when every id is present.
      return new ActivityBhavaChalitChartBinding((FrameLayout) rootView, ascdentHolder,
          ascendentTick, closeAsc, date, defaultTick, layMain, layoutChart, makeAscdent, makeDefault,
          name, profileDet);
    }
    // Example: if date is the only missing view, the first three lookups pass, id is R.id.date,
    // and the message ends with "id/date", taken from getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
