/*
 * Binds thirteen child views of the activity_panchang_calendar_detail layout to final fields: the
 * same nine that the calendar binding holds plus three navigation text views and tvShare. The
 * inflate overloads inflate the layout and pass the root to bind. bind searches for each id in a
 * fixed order and, at the first one missing, stops and throws an exception naming it. When all
 * thirteen are present it casts the root to FrameLayout and stores the views through the private
 * constructor. getRoot returns that root, and the object makes no further lookups.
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
 * Each field is fixed at construction, so the binding describes the tree only as it stood when
 * bind ran.
 */
public final class ActivityPanchangCalendarDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same FrameLayout each call.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is guaranteed non-null, since construction happens only after all
   * thirteen lookups succeed.
   */
  @NonNull
  public final RecyclerView additionalRecycler;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView imageNavigation;

  @NonNull
  public final AppCompatImageView imageNavigation1;

  @NonNull
  public final AppCompatTextView navigationBarBack;

  @NonNull
  public final AppCompatTextView navigationBarCalendar;

  @NonNull
  public final AppCompatTextView navigationShortcut;

  @NonNull
  public final AppCompatTextView tvShare;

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
   * Private so that the only path to an instance is bind, which has already validated every
   * argument.
   */
  private ActivityPanchangCalendarDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView additionalRecycler, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatImageView imageNavigation, @NonNull AppCompatImageView imageNavigation1,
      @NonNull AppCompatTextView navigationBarBack,
      @NonNull AppCompatTextView navigationBarCalendar,
      @NonNull AppCompatTextView navigationShortcut, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange) {
    this.rootView = rootView;
    this.additionalRecycler = additionalRecycler;
    this.container = container;
    this.imageNavigation = imageNavigation;
    this.imageNavigation1 = imageNavigation1;
    this.navigationBarBack = navigationBarBack;
    this.navigationBarCalendar = navigationBarCalendar;
    this.navigationShortcut = navigationShortcut;
    this.tvShare = tvShare;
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
  public static ActivityPanchangCalendarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor supplies a parent, so layout params from a container are absent until
    // the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanchangCalendarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build matching layout params; attaching is
    // deferred to the explicit addView below, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_panchang_calendar_detail, parent, false);
    if (attachToParent) {
      // attachToParent true assumes a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanchangCalendarDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labelled block used as a single exit: any break skips the constructor and falls through to
    // the exception, with id naming the failed lookup.
    missingId: {
      // The check order fixes which view is reported. If, say, the first eight views exist but
      // updated_date does not, id ends as R.id.updated_date and only that name is shown.
      id = R.id.additional_recycler;
      // The assignment casts the found view to the field's type, so a view with this id but of
      // another class raises ClassCastException instead of a missing-view error.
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

      id = R.id.navigationBarBack;
      AppCompatTextView navigationBarBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBack == null) {
        break missingId;
      }

      id = R.id.navigationBarCalendar;
      AppCompatTextView navigationBarCalendar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarCalendar == null) {
        break missingId;
      }

      id = R.id.navigationShortcut;
      AppCompatTextView navigationShortcut = ViewBindings.findChildViewById(rootView, id);
      if (navigationShortcut == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      // The root passed to bind must itself be a FrameLayout, otherwise this cast throws
      // ClassCastException after all lookups have passed.
      return new ActivityPanchangCalendarDetailBinding((FrameLayout) rootView, additionalRecycler,
          container, imageNavigation, imageNavigation1, navigationBarBack, navigationBarCalendar,
          navigationShortcut, tvShare, updatedDate, updatedDateChange, updatedDes, updatedPlace,
          updatedPlaceChange);
    }
    // Reached only through a break; getResourceName turns the integer still held in id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with no binding returned, so callers never get an object with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
