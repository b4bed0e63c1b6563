/*
 * Wraps the activity_pending_profiles layout: a heading text, a RecyclerView and a no-records text
 * under a FrameLayout root, exposed as typed final fields. Either inflate overload creates the
 * view tree and passes it to bind. bind finds the three children in order and returns a binding
 * only if all exist, otherwise it throws with the missing view's resource name.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPendingProfilesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView noRecords;

  @NonNull
  public final RecyclerView rvResearch;

  @NonNull
  public final AppCompatTextView txtHeading;

  private ActivityPendingProfilesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView noRecords, @NonNull RecyclerView rvResearch,
      @NonNull AppCompatTextView txtHeading) {
    this.rootView = rootView;
    this.noRecords = noRecords;
    this.rvResearch = rvResearch;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only shapes layout params; any attaching is done by addView,
    // and bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_pending_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingProfilesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is updated before each lookup, so breaking out leaves it set to the view that failed;
    // with noRecords present but rvResearch absent, id is R.id.rvResearch at the exit.
    missingId: {
      id = R.id.noRecords;
      AppCompatTextView noRecords = ViewBindings.findChildViewById(rootView, id);
      if (noRecords == null) {
        break missingId;
      }

      id = R.id.rvResearch;
      RecyclerView rvResearch = ViewBindings.findChildViewById(rootView, id);
      if (rvResearch == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // Runs only when all three views were found; the cast means this layout's root must be a
      // FrameLayout.
      return new ActivityPendingProfilesBinding((FrameLayout) rootView, noRecords, rvResearch,
          txtHeading);
    }
    // Only the break path reaches here; the resource name makes the exception message point to the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
