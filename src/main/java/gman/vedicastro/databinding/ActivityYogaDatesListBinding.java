/*
 * Maps the activity_yoga_dates_list layout onto a fixed set of typed fields. These are a
 * RecyclerView, a title and a message text view, and an updated_des container with four place and
 * time text views. inflate builds the tree from the layout and delegates to bind; bind checks that
 * all eight required children exist before constructing the binding, so no field of a returned
 * instance is null. A missing child aborts construction with a NullPointerException naming the
 * first id not found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityYogaDatesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerYogas;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final AppCompatTextView updatedTime;

  @NonNull
  public final AppCompatTextView updatedTimeChange;

  private ActivityYogaDatesListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerYogas, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView txtTitle, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull AppCompatTextView updatedTime, @NonNull AppCompatTextView updatedTimeChange) {
    this.rootView = rootView;
    this.recyclerYogas = recyclerYogas;
    this.tvMessage = tvMessage;
    this.txtTitle = txtTitle;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedTime = updatedTime;
    this.updatedTimeChange = updatedTimeChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYogaDatesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYogaDatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root only because attachment is disabled here;
    // attaching afterwards with addView keeps that root as the value passed to bind. A true
    // attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.activity_yoga_dates_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYogaDatesListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that it names the failing view once control leaves the labeled
    // block early.
    int id;
    // A null from any lookup jumps past the constructor call to the throw below; the order of
    // these checks decides which id is reported when several are absent, e.g. if both tv_message
    // and updated_time are missing, the error names tv_message.
    missingId: {
      id = R.id.recycler_yogas;
      RecyclerView recyclerYogas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerYogas == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The only layout container among the bound children; the views that follow are plain text
      // views found by their own ids.
      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      id = R.id.updated_place;
      AppCompatTextView updatedPlace = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlace == null) {
        break missingId;
      }

      id = R.id.updated_place_change;
      AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlaceChange == null) {
        break missingId;
      }

      id = R.id.updated_time;
      AppCompatTextView updatedTime = ViewBindings.findChildViewById(rootView, id);
      if (updatedTime == null) {
        break missingId;
      }

      id = R.id.updated_time_change;
      AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeChange == null) {
        break missingId;
      }

      // Casting here means the layout's top-level element must be a FrameLayout, otherwise a
      // ClassCastException is raised instead of the missing-view error.
      return new ActivityYogaDatesListBinding((FrameLayout) rootView, recyclerYogas, tvMessage,
          txtTitle, updatedDes, updatedPlace, updatedPlaceChange, updatedTime, updatedTimeChange);
    }
    // The resource name is looked up only after a failure, so a successful bind never touches the
    // resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
