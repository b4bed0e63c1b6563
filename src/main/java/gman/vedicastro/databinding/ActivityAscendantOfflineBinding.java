/*
 * Wraps the activity_ascendant_offline layout in typed final fields for its header labels and its
 * updated date and place views. It looks up the same nine ids as ActivityAscendantBinding, without
 * the included article list, and its root is a LinearLayoutCompat instead of a FrameLayout. Both
 * inflate overloads end in bind. bind checks the ids in order and builds the binding only when all
 * of them resolve; otherwise it throws, naming the first one missing.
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

public final class ActivityAscendantOfflineBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which is typed as LinearLayoutCompat to match this
   * layout's root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView tvHeaderEndTime;

  @NonNull
  public final AppCompatTextView tvHeaderStartTime;

  @NonNull
  public final AppCompatTextView tvHeaderTithi;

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

  /**
   * Arguments are positional and mostly share one view type, so their order must match the
   * constructor call at the end of bind. Two text views in swapped places would compile but bind
   * the wrong widgets.
   */
  private ActivityAscendantOfflineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView tvHeaderEndTime,
      @NonNull AppCompatTextView tvHeaderStartTime, @NonNull AppCompatTextView tvHeaderTithi,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange) {
    this.rootView = rootView;
    this.layoutItems = layoutItems;
    this.tvHeaderEndTime = tvHeaderEndTime;
    this.tvHeaderStartTime = tvHeaderStartTime;
    this.tvHeaderTithi = tvHeaderTithi;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAscendantOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAscendantOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view on its own; the parent only shapes layout params.
    // attachToParent true adds the view afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ascendant_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAscendantOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skips the constructor, and leaves id pointing at
    // the view that was not found.
    missingId: {
      // Checked first, so if layout_items and tv_header_tithi are both absent, layout_items is the
      // one reported.
      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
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

      id = R.id.tv_header_tithi;
      AppCompatTextView tvHeaderTithi = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTithi == null) {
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

      // This is reached only when all nine lookups have succeeded. The cast throws
      // ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new ActivityAscendantOfflineBinding((LinearLayoutCompat) rootView, layoutItems,
          tvHeaderEndTime, tvHeaderStartTime, tvHeaderTithi, updatedDate, updatedDateChange,
          updatedDes, updatedPlace, updatedPlaceChange);
    }
    // Example: if updated_des is the first absent view, the exception message ends with a name
    // such as "gman.vedicastro:id/updated_des".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
