/*
 * Holds typed references to the views of the activity_advanced_panchang layout, so callers reach
 * them without repeated lookups. inflate builds the view tree from that layout and hands its root
 * to bind. bind looks up each required child by id in a fixed order and wraps the included article
 * list in its own binding before calling the private constructor. A missing view stops binding
 * with an exception that names its id. Once built, the fields never change, and getRoot returns
 * the FrameLayout root for the caller to show or attach.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAdvancedPanchangBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot, whose return type
   * narrows View to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView imageNavigation;

  @NonNull
  public final AppCompatImageView imageNavigation1;

  /**
   * Holds the binding object for the included article-list layout rather than a bare view, so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAdvancedPanchangBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatImageView imageNavigation,
      @NonNull AppCompatImageView imageNavigation1,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange) {
    this.rootView = rootView;
    this.container = container;
    this.imageNavigation = imageNavigation;
    this.imageNavigation1 = imageNavigation1;
    this.layoutIncludeArticles = layoutIncludeArticles;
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
  public static ActivityAdvancedPanchangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root; the caller places the root itself, for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedPanchangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the root, not the parent, is returned. Passing
    // the parent still lets the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_advanced_panchang, parent, false);
    // Attaching here needs a non-null parent; a null parent with true makes this call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedPanchangBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each successful lookup falls through to the next one. A break skips the constructor and
    // lands at the throw below with id still holding the failed lookup, so the checks run in field
    // order and only the first missing view is reported.
    missingId: {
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

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Built only after the include is found, so a missing include is reported under its own id
      // instead of failing inside the nested bind.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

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

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAdvancedPanchangBinding((FrameLayout) rootView, container, imageNavigation,
          imageNavigation1, binding_layoutIncludeArticles, updatedDate, updatedDateChange,
          updatedDes, updatedPlace, updatedPlaceChange);
    }
    // For example, if every view up to updated_date_change exists but updated_des does not, id
    // holds R.id.updated_des and the message ends with a name of the form package:id/updated_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
