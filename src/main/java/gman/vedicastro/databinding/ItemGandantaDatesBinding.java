/*
 * Binds the R.layout.item_gandanta_dates row of five AppCompatTextView children: planet, sign,
 * start date, end date and viewChart. Both inflate overloads build the tree and pass its root to
 * bind. bind finds the five children in a fixed order and throws on the first one that is absent.
 * Because all five share one type, the constructor's argument order is what keeps each field on
 * its own view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemGandantaDatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvPlanet;

  @NonNull
  public final AppCompatTextView tvSign;

  @NonNull
  public final AppCompatTextView tvStartDate;

  /**
   * Typed as AppCompatTextView like the other four children, not as a button or image.
   */
  @NonNull
  public final AppCompatTextView viewChart;

  private ItemGandantaDatesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvEndDate, @NonNull AppCompatTextView tvPlanet,
      @NonNull AppCompatTextView tvSign, @NonNull AppCompatTextView tvStartDate,
      @NonNull AppCompatTextView viewChart) {
    this.rootView = rootView;
    this.tvEndDate = tvEndDate;
    this.tvPlanet = tvPlanet;
    this.tvSign = tvSign;
    this.tvStartDate = tvStartDate;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGandantaDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGandantaDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true to the inflater would return the parent rather than this layout's root, so
    // false keeps bind working on the row itself.
    View root = inflater.inflate(R.layout.item_gandanta_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGandantaDatesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The lookup order follows the field order, not the on-screen order: tvEndDate is searched
    // first, so if both date views are absent the message names R.id.tvEndDate.
    missingId: {
      id = R.id.tvEndDate;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvPlanet;
      AppCompatTextView tvPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanet == null) {
        break missingId;
      }

      id = R.id.tvSign;
      AppCompatTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.viewChart;
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // Five same-typed arguments; reordering them would compile but put, say, the start date into
      // tvEndDate.
      return new ItemGandantaDatesBinding((LinearLayoutCompat) rootView, tvEndDate, tvPlanet,
          tvSign, tvStartDate, viewChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
