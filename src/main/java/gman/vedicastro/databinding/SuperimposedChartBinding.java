/*
 * Wraps the superimposed_chart layout, a RelativeLayout root with thirteen required children: text
 * views, image views and nested layouts. The inflate overloads build the tree and pass its root to
 * bind. bind searches for the children one by one in a fixed order and stops at the first absent
 * id, throwing with that id's resource name. Only when all thirteen are found does it call the
 * private constructor, so every public field of a returned binding refers to a live view in this
 * tree.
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

/**
 * Inflate a {@link RelativeLayout} from R.layout.superimposed_chart into a binding object
 */
@SuppressWarnings("ALL")
public final class SuperimposedChartBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with its concrete RelativeLayout type, which narrows
   * the View return type of ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView Profile1;

  @NonNull
  public final AppCompatTextView Profile2;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatTextView back;

  /**
   * A RelativeLayout nested inside the root, distinct from rootView itself.
   */
  @NonNull
  public final RelativeLayout charts;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatImageView defaultTick;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  @NonNull
  public final LinearLayoutCompat nameC;

  @NonNull
  public final AppCompatTextView swap;

  /**
   * Private, so the only way to obtain an instance is bind, which guarantees that no argument is
   * null.
   */
  private SuperimposedChartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView Profile1, @NonNull AppCompatTextView Profile2,
      @NonNull LinearLayoutCompat ascdentHolder, @NonNull AppCompatImageView ascendentTick,
      @NonNull AppCompatTextView back, @NonNull RelativeLayout charts,
      @NonNull AppCompatImageView closeAsc, @NonNull AppCompatImageView defaultTick,
      @NonNull LinearLayoutCompat layoutChart, @NonNull AppCompatTextView makeAscdent,
      @NonNull AppCompatTextView makeDefault, @NonNull LinearLayoutCompat nameC,
      @NonNull AppCompatTextView swap) {
    this.rootView = rootView;
    this.Profile1 = Profile1;
    this.Profile2 = Profile2;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.back = back;
    this.charts = charts;
    this.closeAsc = closeAsc;
    this.defaultTick = defaultTick;
    this.layoutChart = layoutChart;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.nameC = nameC;
    this.swap = swap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperimposedChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root RelativeLayout are not resolved until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperimposedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the inflated root and not the parent.
    // A true attachToParent is honoured by the addView below.
    View root = inflater.inflate(R.layout.superimposed_chart, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or the call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperimposedChartBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can still read the id
    // that was being searched for.
    int id;
    missingId: {
      id = R.id.Profile1;
      // The generic lookup result is cast to the declared type on assignment. A view of a
      // different class under this id throws ClassCastException, while a missing view gives null
      // and the break.
      AppCompatTextView Profile1 = ViewBindings.findChildViewById(rootView, id);
      if (Profile1 == null) {
        break missingId;
      }

      id = R.id.Profile2;
      AppCompatTextView Profile2 = ViewBindings.findChildViewById(rootView, id);
      if (Profile2 == null) {
        break missingId;
      }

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

      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The charts view must itself be a RelativeLayout, matching the field type.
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

      id = R.id.default_tick;
      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
      if (defaultTick == null) {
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

      id = R.id.name_c;
      LinearLayoutCompat nameC = ViewBindings.findChildViewById(rootView, id);
      if (nameC == null) {
        break missingId;
      }

      // This is the last lookup, and getting past it means all thirteen views exist.
      id = R.id.swap;
      AppCompatTextView swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Two views of the same
      // declared type, such as Profile1 and Profile2, swapped here would still compile.
      return new SuperimposedChartBinding((RelativeLayout) rootView, Profile1, Profile2,
          ascdentHolder, ascendentTick, back, charts, closeAsc, defaultTick, layoutChart,
          makeAscdent, makeDefault, nameC, swap);
    }
    // Example: if Profile1 and Profile2 are found but ascdent_holder is not, id holds
    // R.id.ascdent_holder, the ten later lookups never run, and the message names ascdent_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
