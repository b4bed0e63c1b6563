/*
 * Holds typed references to eleven views of the activity_brahma_muhurtha layout so callers can
 * reach them without calling findViewById again. Both inflate overloads inflate the layout and
 * then pass its root to bind. bind finds each id under the root, in field order, and passes the
 * results to the private constructor. The root must be a FrameLayout and all eleven views are
 * required, so if a layout edit removes or renames one of these ids, bind throws at runtime
 * instead of returning a holder with gaps.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityBrahmaMuhurthaBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; the public fields below all point at
   * views inside this hierarchy, so they stay valid only as long as this root is the one on
   * screen.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView tvHeaderDate;

  @NonNull
  public final AppCompatTextView tvHeaderEndTime;

  @NonNull
  public final AppCompatTextView tvHeaderStartTime;

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * exists before this runs.
   */
  private ActivityBrahmaMuhurthaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layoutItems,
      @NonNull AppCompatTextView tvHeaderDate, @NonNull AppCompatTextView tvHeaderEndTime,
      @NonNull AppCompatTextView tvHeaderStartTime, @NonNull AppCompatTextView updatedDate,
      @NonNull AppCompatTextView updatedDateChange, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutItems = layoutItems;
    this.tvHeaderDate = tvHeaderDate;
    this.tvHeaderEndTime = tvHeaderEndTime;
    this.tvHeaderStartTime = tvHeaderStartTime;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrahmaMuhurthaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere;
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrahmaMuhurthaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params. With true the
    // inflater would return parent rather than the layout's own root, and bind would look up ids
    // in the wrong view.
    View root = inflater.inflate(R.layout.activity_brahma_muhurtha, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrahmaMuhurthaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in the shared variable before its lookup, so a break leaves id
    // holding the first absent view. For example, if layMain exists but layout_items does not, the
    // exception names layout_items even when later ids are also missing.
    missingId: {
      id = R.id.layMain;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.tv_header_date;
      AppCompatTextView tvHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDate == null) {
        break missingId;
      }

      id = R.id.tv_header_end_time;
      AppCompatTextView tvHeaderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEndTime == null) {
        break missingId;
      }

      id = R.id.tv_header_start_time;
      AppCompatTextView tvHeaderStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStartTime == null) {
        break missingId;
      }

      id = R.id.updated_date;
      AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      id = R.id.updated_date_change;
      AppCompatTextView updatedDateChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedDateChange == null) {
        break missingId;
      }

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

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example when bind
      // is called on a child view instead of the layout root.
      return new ActivityBrahmaMuhurthaBinding((FrameLayout) rootView, layMain, layoutItems,
          tvHeaderDate, tvHeaderEndTime, tvHeaderStartTime, updatedDate, updatedDateChange,
          updatedDes, updatedPlace, updatedPlaceChange, whatisthis);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
