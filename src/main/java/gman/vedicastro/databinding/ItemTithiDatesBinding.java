/*
 * Binds the item_tithi_dates layout, whose root LinearLayoutCompat is also exposed as sample. bind
 * searches for five text views: activity, end time, end chart, start time and start chart. It
 * searches them in that order and throws with the ID of the first one it cannot find. On success
 * every field is non-null, and root and sample are the same object.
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

public final class ItemTithiDatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView activity;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatTextView endViewChart;

  @NonNull
  public final LinearLayoutCompat sample;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView startViewChart;

  private ItemTithiDatesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView activity, @NonNull AppCompatTextView endTime,
      @NonNull AppCompatTextView endViewChart, @NonNull LinearLayoutCompat sample,
      @NonNull AppCompatTextView startTime, @NonNull AppCompatTextView startViewChart) {
    this.rootView = rootView;
    this.activity = activity;
    this.endTime = endTime;
    this.endViewChart = endViewChart;
    this.sample = sample;
    this.startTime = startTime;
    this.startViewChart = startViewChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTithiDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTithiDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here. Attaching waits for the check below.
    View root = inflater.inflate(R.layout.item_tithi_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTithiDatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it identifies the missing view for the
      // message built after the block.
      id = R.id.activity;
      AppCompatTextView activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_viewChart;
      AppCompatTextView endViewChart = ViewBindings.findChildViewById(rootView, id);
      if (endViewChart == null) {
        break missingId;
      }

      // sample needs no lookup because it is the root itself. The cast sits between lookups, so a
      // root of the wrong type throws ClassCastException only after the first three text views
      // were found.
      LinearLayoutCompat sample = (LinearLayoutCompat) rootView;

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // This is the last lookup. A break here means the other four text views were all present.
      id = R.id.start_viewChart;
      AppCompatTextView startViewChart = ViewBindings.findChildViewById(rootView, id);
      if (startViewChart == null) {
        break missingId;
      }

      return new ItemTithiDatesBinding((LinearLayoutCompat) rootView, activity, endTime,
          endViewChart, sample, startTime, startViewChart);
    }
    // For example, if start_time is absent, id is R.id.start_time. The message names
    // gman.vedicastro:id/start_time, and start_viewChart is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
