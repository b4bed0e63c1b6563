/*
 * Binds the item_panchapakshi layout, a LinearLayoutCompat row with text views for an activity, a
 * start time and an end time. bind looks up the three text views by id and takes the root itself
 * as the sample field, so sample and getRoot() return the same object. The inflate overloads
 * create the tree and then finish through bind.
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

public final class ItemPanchapakshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView activity;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final LinearLayoutCompat sample;

  @NonNull
  public final AppCompatTextView startTime;

  private ItemPanchapakshiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView activity, @NonNull AppCompatTextView endTime,
      @NonNull LinearLayoutCompat sample, @NonNull AppCompatTextView startTime) {
    this.rootView = rootView;
    this.activity = activity;
    this.endTime = endTime;
    this.sample = sample;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanchapakshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanchapakshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done by addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_panchapakshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanchapakshiBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      @Nullable
      AppCompatTextView activity = ViewBindings.findChildViewById(rootView, R.id.activity);
      if (activity == null) {
        id = R.id.activity;
        break missingId;
      }

      @Nullable
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, R.id.end_time);
      if (endTime == null) {
        id = R.id.end_time;
        break missingId;
      }

      // sample is not looked up: the root is reused, so there is no missing-id check for it. This
      // cast runs after activity and end_time are found, so a root of the wrong class fails here
      // with ClassCastException before start_time is checked.
      LinearLayoutCompat sample = (LinearLayoutCompat) rootView;

      @Nullable
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, R.id.start_time);
      if (startTime == null) {
        id = R.id.start_time;
        break missingId;
      }

      return new ItemPanchapakshiBinding((LinearLayoutCompat) rootView, activity, endTime, sample,
          startTime);
    }
    // For example, if activity and start_time exist but end_time does not, the search stops at
    // end_time and the message ends with gman.vedicastro:id/end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
