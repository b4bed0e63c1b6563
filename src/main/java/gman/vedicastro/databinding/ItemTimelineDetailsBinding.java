/*
 * Binds the item_timeline_details layout, whose root is a LinearLayoutCompat holding four text
 * views. bind searches for bird, durations, relationship and status in that order. Every one must
 * be present, or bind throws with the ID of the first one it failed to find. inflate and the
 * one-argument overload both end in bind, so they share that rule.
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

public final class ItemTimelineDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtTimelineBird;

  @NonNull
  public final AppCompatTextView txtTimelineDurations;

  @NonNull
  public final AppCompatTextView txtTimelineRelationship;

  @NonNull
  public final AppCompatTextView txtTimelineStatus;

  private ItemTimelineDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtTimelineBird, @NonNull AppCompatTextView txtTimelineDurations,
      @NonNull AppCompatTextView txtTimelineRelationship,
      @NonNull AppCompatTextView txtTimelineStatus) {
    this.rootView = rootView;
    this.txtTimelineBird = txtTimelineBird;
    this.txtTimelineDurations = txtTimelineDurations;
    this.txtTimelineRelationship = txtTimelineRelationship;
    this.txtTimelineStatus = txtTimelineStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the new root. Attaching happens in the next step
    // only when asked.
    View root = inflater.inflate(R.layout.item_timeline_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each of the four lookups, so after any break it identifies
      // exactly the view that was absent.
      id = R.id.txt_timeline_bird;
      AppCompatTextView txtTimelineBird = ViewBindings.findChildViewById(rootView, id);
      if (txtTimelineBird == null) {
        break missingId;
      }

      id = R.id.txt_timeline_durations;
      AppCompatTextView txtTimelineDurations = ViewBindings.findChildViewById(rootView, id);
      if (txtTimelineDurations == null) {
        break missingId;
      }

      id = R.id.txt_timeline_relationship;
      AppCompatTextView txtTimelineRelationship = ViewBindings.findChildViewById(rootView, id);
      if (txtTimelineRelationship == null) {
        break missingId;
      }

      id = R.id.txt_timeline_status;
      AppCompatTextView txtTimelineStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtTimelineStatus == null) {
        break missingId;
      }

      // All four children were found, so every field of the new object is non-null. The cast
      // assumes the layout root is a LinearLayoutCompat.
      return new ItemTimelineDetailsBinding((LinearLayoutCompat) rootView, txtTimelineBird,
          txtTimelineDurations, txtTimelineRelationship, txtTimelineStatus);
    }
    // For example, if the bird and durations views are found but relationship is not, id is
    // R.id.txt_timeline_relationship. The exception then names
    // gman.vedicastro:id/txt_timeline_relationship.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
