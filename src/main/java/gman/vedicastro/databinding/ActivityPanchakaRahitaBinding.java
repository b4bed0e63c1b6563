/*
 * Binds the views of the activity_panchaka_rahita layout to typed final fields, so callers reach
 * them without repeated id lookups. Either inflate overload inflates that layout and hands the
 * root to bind. bind finds eleven child views by id in a fixed order, casts the root to
 * FrameLayout and passes everything to the private constructor. If a child is missing, bind stops
 * at the first absent id and throws an exception naming it, so no partly filled binding is ever
 * returned.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Holds references only and does no lookups after construction, so each field points at the view
 * that bind found at that moment.
 */
public final class ActivityPanchakaRahitaBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned unchanged by getRoot on every call.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is non-null once the object exists, because bind reaches the
   * constructor only after every lookup has succeeded.
   */
  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final AppCompatTextView tvHeaderEndTime;

  @NonNull
  public final AppCompatTextView tvHeaderStartTime;

  @NonNull
  public final AppCompatTextView tvName;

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
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ActivityPanchakaRahitaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layoutItems, @NonNull RelativeLayout profileSelectLayout,
      @NonNull AppCompatTextView tvHeaderEndTime, @NonNull AppCompatTextView tvHeaderStartTime,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView updatedDate,
      @NonNull AppCompatTextView updatedDateChange, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.layoutItems = layoutItems;
    this.profileSelectLayout = profileSelectLayout;
    this.tvHeaderEndTime = tvHeaderEndTime;
    this.tvHeaderStartTime = tvHeaderStartTime;
    this.tvName = tvName;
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
  public static ActivityPanchakaRahitaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached; the
    // caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanchakaRahitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params suited to it.
    // Attaching stays false here and is done just below, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_panchaka_rahita, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanchakaRahitaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labelled block: a failed lookup breaks out past the return, leaving id set to the resource
    // that was not found.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported; if layout_items is
      // found but profile_select_layout is not, the block exits with id equal to
      // R.id.profile_select_layout.
      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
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

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The cast needs the root itself to be a FrameLayout; any other type raises
      // ClassCastException rather than the missing-view exception below.
      return new ActivityPanchakaRahitaBinding((FrameLayout) rootView, layoutItems,
          profileSelectLayout, tvHeaderEndTime, tvHeaderStartTime, tvName, updatedDate,
          updatedDateChange, updatedDes, updatedPlace, updatedPlaceChange, whatisthis);
    }
    // getResourceName turns the saved integer id into its full resource name, so the message names
    // the absent view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
