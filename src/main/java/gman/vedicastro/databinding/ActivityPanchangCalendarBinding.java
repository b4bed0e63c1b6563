/*
 * Binds nine child views of the activity_panchang_calendar layout, a RecyclerView, two
 * LinearLayoutCompat containers, two image views and four text views, to final fields. Inflation
 * goes through either inflate overload into bind. bind resolves each id in turn and fails fast on
 * the first one it cannot find. A complete set of views is cast and stored through the private
 * constructor, with the root exposed by getRoot.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Shares several id constants such as updated_date and updated_place with other layouts; those
 * constants have one value app-wide, so each lookup is scoped only by the root it searches.
 */
public final class ActivityPanchangCalendarBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind, returned as is from getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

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
   * Private; reached from bind only after all nine lookups returned non-null views.
   */
  private ActivityPanchangCalendarBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanchangCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment, so the root has no container layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanchangCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is always false here and is done below
    // when requested.
    View root = inflater.inflate(R.layout.activity_panchang_calendar, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call, so the two arguments must
      // agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanchangCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If any lookup returns null, control leaves this block at the break and skips the return.
    missingId: {
      // Views are checked in this sequence; if additional_recycler exists but container does not,
      // id is left at R.id.container and that name appears in the message.
      id = R.id.additional_recycler;
      // The generic return is cast at this assignment, so a view with this id that is not a
      // RecyclerView throws ClassCastException rather than being skipped.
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

      // The root must itself be a FrameLayout for this cast to succeed.
      return new ActivityPanchangCalendarBinding((FrameLayout) rootView, additionalRecycler,
          container, imageNavigation, imageNavigation1, updatedDate, updatedDateChange, updatedDes,
          updatedPlace, updatedPlaceChange);
    }
    // Reached only from a break, when id holds the id whose lookup failed; getResourceName gives
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
