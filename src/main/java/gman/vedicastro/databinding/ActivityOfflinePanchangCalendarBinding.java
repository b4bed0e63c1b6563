/*
 * Binds the activity_offline_panchang_calendar layout to nine typed fields: a RecyclerView, a
 * container, two navigation images, and the date and place texts with their change controls.
 * inflate builds the tree from that layout, and bind resolves every field by id in a fixed order.
 * bind builds the object only when all nine views exist. Otherwise it throws, naming the first id
 * not found, so callers never receive a partly filled binding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflinePanchangCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView additionalRecycler;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView imageNavigation;

  @NonNull
  public final AppCompatImageView imageNavigation1;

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
   * Takes views already checked by bind; being private, it cannot be reached with unchecked or
   * null views from outside.
   */
  private ActivityOfflinePanchangCalendarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView additionalRecycler, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatImageView imageNavigation, @NonNull AppCompatImageView imageNavigation1,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange) {
    this.rootView = rootView;
    this.additionalRecycler = additionalRecycler;
    this.container = container;
    this.imageNavigation = imageNavigation;
    this.imageNavigation1 = imageNavigation1;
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
  public static ActivityOfflinePanchangCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The two-argument form of addView is never reached,
    // so no parent is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflinePanchangCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens only in the branch below.
    // This keeps the root as the return value whether or not it is added to parent.
    View root = inflater.inflate(R.layout.activity_offline_panchang_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinePanchangCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each records its id first. If container and imageNavigation1
    // were both missing, the break after the container check fires first, so the error names
    // container.
    missingId: {
      id = R.id.additional_recycler;
      RecyclerView additionalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (additionalRecycler == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageNavigation;
      AppCompatImageView imageNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigation == null) {
        break missingId;
      }

      id = R.id.imageNavigation1;
      AppCompatImageView imageNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigation1 == null) {
        break missingId;
      }

      // The date and place fields below follow the same pattern: store the id, look up the view,
      // and leave the block on null.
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

      // All nine views exist by this point. The root's cast to LinearLayoutCompat is checked only
      // here, so the root's class is tested after its children.
      return new ActivityOfflinePanchangCalendarBinding((LinearLayoutCompat) rootView,
          additionalRecycler, container, imageNavigation, imageNavigation1, updatedDate,
          updatedDateChange, updatedDes, updatedPlace, updatedPlaceChange);
    }
    // Uses the id left by the failed check. getResourceName expands it to a readable name, which
    // the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
