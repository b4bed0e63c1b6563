/*
 * Holds typed references to the views of the muhurta detail layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each required child by id, wraps the included article list in its own binding, and
 * only then calls the private constructor. All fields are final and set once, so one instance
 * belongs to one inflated tree. A missing required view makes bind throw instead of returning a
 * partial binding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityMuhurtaDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is typed FrameLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatImageView calNext;

  @NonNull
  public final AppCompatImageView calPrev;

  @NonNull
  public final RecyclerView calRecyclerView;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  /**
   * This is a nested binding for the included article list layout, not a view. Its own views are
   * reached through it, and bind builds it from the include's root view.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final AppCompatTextView monthName;

  @NonNull
  public final AppCompatTextView tvShortSunday;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  /**
   * This is a RelativeLayout in this layout. If the layout used another class for this id, the
   * typed lookup in bind would fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout updatedProfileSelect;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMuhurtaDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatImageView calNext,
      @NonNull AppCompatImageView calPrev, @NonNull RecyclerView calRecyclerView,
      @NonNull LinearLayoutCompat layoutContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppCompatTextView monthName, @NonNull AppCompatTextView tvShortSunday,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView updatedName,
      @NonNull AppCompatTextView updatedNameChange, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull RelativeLayout updatedProfileSelect) {
    this.rootView = rootView;
    this.back = back;
    this.calNext = calNext;
    this.calPrev = calPrev;
    this.calRecyclerView = calRecyclerView;
    this.layoutContainer = layoutContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.monthName = monthName;
    this.tvShortSunday = tvShortSunday;
    this.tvTitle = tvTitle;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedProfileSelect = updatedProfileSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuhurtaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuhurtaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_muhurta_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuhurtaDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump past the return to the throw at the end, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cal_next;
      AppCompatImageView calNext = ViewBindings.findChildViewById(rootView, id);
      if (calNext == null) {
        break missingId;
      }

      id = R.id.cal_prev;
      AppCompatImageView calPrev = ViewBindings.findChildViewById(rootView, id);
      if (calPrev == null) {
        break missingId;
      }

      id = R.id.calRecyclerView;
      RecyclerView calRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calRecyclerView == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Built only after the include's root is confirmed non-null, so a missing include is
      // reported under layout_include_articles.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.monthName;
      AppCompatTextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.tv_short_sunday;
      AppCompatTextView tvShortSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvShortSunday == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.updated_name;
      AppCompatTextView updatedName = ViewBindings.findChildViewById(rootView, id);
      if (updatedName == null) {
        break missingId;
      }

      id = R.id.updated_name_change;
      AppCompatTextView updatedNameChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedNameChange == null) {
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

      id = R.id.updated_profile_select;
      RelativeLayout updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
      if (updatedProfileSelect == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root class fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivityMuhurtaDetailBinding((FrameLayout) rootView, back, calNext, calPrev,
          calRecyclerView, layoutContainer, binding_layoutIncludeArticles, monthName,
          tvShortSunday, tvTitle, updatedName, updatedNameChange, updatedPlace, updatedPlaceChange,
          updatedProfileSelect);
    }
    // Example: if back and cal_next are found but cal_prev is not, id is R.id.cal_prev here.
    // getResourceName turns it into a full name of the form package:id/cal_prev, which ends the
    // exception message, and no later lookups are made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
