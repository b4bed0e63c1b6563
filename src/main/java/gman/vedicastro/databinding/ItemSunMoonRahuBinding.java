/*
 * Holds typed references into one inflated item_sun_moon_rahu tree: five text views and the root
 * layout, which is exposed twice, as getRoot and as sample. The inflate overloads create the tree
 * and delegate to bind. bind looks up each child by id, takes sample straight from the root, and
 * passes everything to the private constructor. No field changes after construction, and all of
 * them belong to a single tree.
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

public final class ItemSunMoonRahuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView activity;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatTextView endTimeViewChart;

  @NonNull
  public final LinearLayoutCompat sample;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView startTimeViewChart;

  private ItemSunMoonRahuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView activity, @NonNull AppCompatTextView endTime,
      @NonNull AppCompatTextView endTimeViewChart, @NonNull LinearLayoutCompat sample,
      @NonNull AppCompatTextView startTime, @NonNull AppCompatTextView startTimeViewChart) {
    this.rootView = rootView;
    this.activity = activity;
    this.endTime = endTime;
    this.endTimeViewChart = endTimeViewChart;
    this.sample = sample;
    this.startTime = startTime;
    this.startTimeViewChart = startTimeViewChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSunMoonRahuBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, the returned root is not attached anywhere, and its XML layout
    // params are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSunMoonRahuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout params while
    // letting bind work on the inflated root. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_sun_moon_rahu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunMoonRahuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The label lets any failed lookup jump straight to the error path. id always holds the most
    // recent id tried, so the exception names the first absent view in this order.
    missingId: {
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

      id = R.id.end_time_view_chart;
      AppCompatTextView endTimeViewChart = ViewBindings.findChildViewById(rootView, id);
      if (endTimeViewChart == null) {
        break missingId;
      }

      // sample is the root view itself, not a searched child, so it needs no null check and cannot
      // be the reported missing id. It is always the same object as getRoot().
      LinearLayoutCompat sample = (LinearLayoutCompat) rootView;

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_view_chart;
      AppCompatTextView startTimeViewChart = ViewBindings.findChildViewById(rootView, id);
      if (startTimeViewChart == null) {
        break missingId;
      }

      // sample and the first argument are the same instance. The cast throws ClassCastException if
      // the layout's root is not a LinearLayoutCompat.
      return new ItemSunMoonRahuBinding((LinearLayoutCompat) rootView, activity, endTime,
          endTimeViewChart, sample, startTime, startTimeViewChart);
    }
    // For example, if end_time is absent, id still holds R.id.end_time, and the message ends with
    // that resource's id/end_time name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
