/*
 * Gives typed access to the KP astrology chart layout. This covers an ascendant holder row, three
 * image views, two text views, a chart container and the root FrameLayout. inflate creates the
 * view tree and hands it to bind. bind resolves each child by id in field order, then either calls
 * the private constructor with all of them or throws a NullPointerException naming the first id it
 * could not find. getRoot and layMain both give the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityKpAstrologyChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatImageView defaultTick;

  /**
   * Same object as rootView, because bind fills both from the root it was given.
   */
  @NonNull
  public final FrameLayout layMain;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  /**
   * Private, so objects come only from bind after every required child was found. The arguments
   * are stored without further checks.
   */
  private ActivityKpAstrologyChartBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat ascdentHolder, @NonNull AppCompatImageView ascendentTick,
      @NonNull AppCompatImageView closeAsc, @NonNull AppCompatImageView defaultTick,
      @NonNull FrameLayout layMain, @NonNull LinearLayoutCompat layoutChart,
      @NonNull AppCompatTextView makeAscdent, @NonNull AppCompatTextView makeDefault) {
    this.rootView = rootView;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.closeAsc = closeAsc;
    this.defaultTick = defaultTick;
    this.layMain = layMain;
    this.layoutChart = layoutChart;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKpAstrologyChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater only uses parent for layout
   * params, and attaching happens afterwards through addView.
   */
  @NonNull
  public static ActivityKpAstrologyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kp_astrology_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if close_asc is missing, ascdent_holder and ascendent_tick are found, and id is set
   * to R.id.close_asc. That lookup returns null, so control jumps past the block to the throw, and
   * later ids such as layoutChart are never checked.
   */
  @NonNull
  public static ActivityKpAstrologyChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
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

      id = R.id.default_tick;
      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
      if (defaultTick == null) {
        break missingId;
      }

      // The root itself becomes layMain, so no lookup is needed. A root that is not a FrameLayout
      // throws a ClassCastException here.
      FrameLayout layMain = (FrameLayout) rootView;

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

      return new ActivityKpAstrologyChartBinding((FrameLayout) rootView, ascdentHolder,
          ascendentTick, closeAsc, defaultTick, layMain, layoutChart, makeAscdent, makeDefault);
    }
    // Runs only after a break, so id names the first view in field order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
