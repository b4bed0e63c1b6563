/*
 * Binds the fifteen required views of the activity_offline_retrograde_planet_dates layout to typed
 * fields. inflate builds the view tree, and bind looks up each child by id in a fixed order,
 * throwing on the first one missing. The private constructor then stores the views, so a returned
 * instance has every field set. No included layouts are involved, so each field is a plain view
 * found directly from the root.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineRetrogradePlanetDatesBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to this type and fails with a
   * ClassCastException for any other class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bt;

  /**
   * Same class as the root but a separate child, found by the layout_items id.
   */
  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final LinearLayout llCustomTimeLayer;

  /**
   * The three radio buttons are each found by their own id from the root. bind does not check that
   * they belong to radioGroup.
   */
  @NonNull
  public final AppCompatRadioButton radioCsutom;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton radioThisYear;

  @NonNull
  public final AppCompatRadioButton radioThismont;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  /**
   * A container found under the tvLoadMore id. It is a different view from tvLoadMore1.
   */
  @NonNull
  public final LinearLayoutCompat tvLoadMore;

  /**
   * A text view found under the separate id tv_load_more, so it is not the container above even
   * though the names are close.
   */
  @NonNull
  public final AppCompatTextView tvLoadMore1;

  /**
   * Each date has its own change text view alongside the text view that shows the date. These are
   * distinct views with distinct ids.
   */
  @NonNull
  public final AppCompatTextView txtChangeEndDate;

  @NonNull
  public final AppCompatTextView txtChangeStartDate;

  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtSelectedTime;

  @NonNull
  public final AppCompatTextView txtStartDate;

  /**
   * Private, so instances come only from bind once all fifteen views are found.
   */
  private ActivityOfflineRetrogradePlanetDatesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bt, @NonNull LinearLayoutCompat layoutItems,
      @NonNull LinearLayout llCustomTimeLayer, @NonNull AppCompatRadioButton radioCsutom,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton radioThisYear,
      @NonNull AppCompatRadioButton radioThismont, @NonNull AppCompatTextView tvLaberFor,
      @NonNull LinearLayoutCompat tvLoadMore, @NonNull AppCompatTextView tvLoadMore1,
      @NonNull AppCompatTextView txtChangeEndDate, @NonNull AppCompatTextView txtChangeStartDate,
      @NonNull AppCompatTextView txtEndDate, @NonNull AppCompatTextView txtSelectedTime,
      @NonNull AppCompatTextView txtStartDate) {
    this.rootView = rootView;
    this.bt = bt;
    this.layoutItems = layoutItems;
    this.llCustomTimeLayer = llCustomTimeLayer;
    this.radioCsutom = radioCsutom;
    this.radioGroup = radioGroup;
    this.radioThisYear = radioThisYear;
    this.radioThismont = radioThismont;
    this.tvLaberFor = tvLaberFor;
    this.tvLoadMore = tvLoadMore;
    this.tvLoadMore1 = tvLoadMore1;
    this.txtChangeEndDate = txtChangeEndDate;
    this.txtChangeStartDate = txtChangeStartDate;
    this.txtEndDate = txtEndDate;
    this.txtSelectedTime = txtSelectedTime;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineRetrogradePlanetDatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineRetrogradePlanetDatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params, because attaching is done in the next
    // step.
    View root = inflater.inflate(R.layout.activity_offline_retrograde_planet_dates, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineRetrogradePlanetDatesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow this order, so with several views absent the error names the earliest, for
      // example bt before txtStartDate.
      id = R.id.bt;
      AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.llCustomTimeLayer;
      LinearLayout llCustomTimeLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTimeLayer == null) {
        break missingId;
      }

      id = R.id.radioCsutom;
      AppCompatRadioButton radioCsutom = ViewBindings.findChildViewById(rootView, id);
      if (radioCsutom == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioThisYear;
      AppCompatRadioButton radioThisYear = ViewBindings.findChildViewById(rootView, id);
      if (radioThisYear == null) {
        break missingId;
      }

      id = R.id.radioThismont;
      AppCompatRadioButton radioThismont = ViewBindings.findChildViewById(rootView, id);
      if (radioThismont == null) {
        break missingId;
      }

      id = R.id.tv_laber_for;
      AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLaberFor == null) {
        break missingId;
      }

      // tvLoadMore and tv_load_more are two different resource ids. Swapping them would fail the
      // type or null check for the wrong view.
      id = R.id.tvLoadMore;
      LinearLayoutCompat tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      AppCompatTextView tvLoadMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore1 == null) {
        break missingId;
      }

      id = R.id.txtChangeEndDate;
      AppCompatTextView txtChangeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeEndDate == null) {
        break missingId;
      }

      id = R.id.txtChangeStartDate;
      AppCompatTextView txtChangeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeStartDate == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      AppCompatTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtSelectedTime;
      AppCompatTextView txtSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTime == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new ActivityOfflineRetrogradePlanetDatesBinding((LinearLayoutCompat) rootView, bt,
          layoutItems, llCustomTimeLayer, radioCsutom, radioGroup, radioThisYear, radioThismont,
          tvLaberFor, tvLoadMore, tvLoadMore1, txtChangeEndDate, txtChangeStartDate, txtEndDate,
          txtSelectedTime, txtStartDate);
    }
    // id was left at the failing value, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
