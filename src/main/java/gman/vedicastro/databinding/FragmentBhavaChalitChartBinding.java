/*
 * Holds typed references to the views of the fragment_bhava_chalit_chart layout, so callers need
 * no id lookups of their own. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each child by id and passes them all to the private constructor. Every field
 * is required: if any lookup fails, bind throws instead of returning a partly filled object, so a
 * returned binding never holds a null view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentBhavaChalitChartBinding implements ViewBinding {
  /**
   * This is the same object as layMain. Both come from the root passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final RelativeLayout charts;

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

  @NonNull
  public final AppCompatTextView tvLookAtNakshatrasSubscribtion;

  @NonNull
  public final AppCompatTextView upgrade;

  @NonNull
  public final LinearLayoutCompat upgradeContainer;

  private FragmentBhavaChalitChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat ascdentHolder, @NonNull AppCompatImageView ascendentTick,
      @NonNull RelativeLayout charts, @NonNull AppCompatImageView closeAsc,
      @NonNull AppCompatTextView date, @NonNull AppCompatImageView defaultTick,
      @NonNull RelativeLayout layMain, @NonNull LinearLayoutCompat layoutChart,
      @NonNull AppCompatTextView makeAscdent, @NonNull AppCompatTextView makeDefault,
      @NonNull AppCompatTextView name, @NonNull LinearLayoutCompat profileDet,
      @NonNull AppCompatTextView tvLookAtNakshatrasSubscribtion, @NonNull AppCompatTextView upgrade,
      @NonNull LinearLayoutCompat upgradeContainer) {
    this.rootView = rootView;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.charts = charts;
    this.closeAsc = closeAsc;
    this.date = date;
    this.defaultTick = defaultTick;
    this.layMain = layMain;
    this.layoutChart = layoutChart;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.name = name;
    this.profileDet = profileDet;
    this.tvLookAtNakshatrasSubscribtion = tvLookAtNakshatrasSubscribtion;
    this.upgrade = upgrade;
    this.upgradeContainer = upgradeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a view tree.
   */
  @NonNull
  public static FragmentBhavaChalitChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBhavaChalitChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params. In that case inflate returns the layout's own root rather than the parent, which is
    // what bind needs. Attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_bhava_chalit_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBhavaChalitChartBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break skips the return and lands just after this block. Because id is assigned right
    // before each lookup that can fail, it then names the view that was missing. Every break
    // follows such an assignment, which is also why id counts as definitely assigned after the
    // block.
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

      id = R.id.charts;
      RelativeLayout charts = ViewBindings.findChildViewById(rootView, id);
      if (charts == null) {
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

      // There is no lookup for layMain: it is the root itself, cast to RelativeLayout. A layout
      // whose root is another class fails here with ClassCastException. id is not updated because
      // this step cannot produce null.
      RelativeLayout layMain = (RelativeLayout) rootView;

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

      id = R.id.tv_look_at_nakshatras_subscribtion;
      AppCompatTextView tvLookAtNakshatrasSubscribtion = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAtNakshatrasSubscribtion == null) {
        break missingId;
      }

      id = R.id.upgrade;
      AppCompatTextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.upgrade_container;
      LinearLayoutCompat upgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContainer == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot() and layMain return the same
      // view.
      return new FragmentBhavaChalitChartBinding((RelativeLayout) rootView, ascdentHolder,
          ascendentTick, charts, closeAsc, date, defaultTick, layMain, layoutChart, makeAscdent,
          makeDefault, name, profileDet, tvLookAtNakshatrasSubscribtion, upgrade, upgradeContainer);
    }
    // getResourceName turns the numeric id into a name in package:type/entry form. For example, a
    // missing date view is reported by a name ending in :id/date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return contract. A layout that
    // lacks a view fails at bind time rather than on the first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
