/*
 * Connects the views of the activity_sankranti layout to typed fields. inflate builds the tree,
 * and bind finds each child by id in a fixed order and hands them to the private constructor.
 * Three included blocks, the navigation bar, the profile picker and the article list, are wrapped
 * in their own nested bindings, and parentLay is the root itself. The first missing id, whether at
 * this level or inside a nested layout, ends binding with an exception.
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

public final class ActivitySankrantiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included navigation bar. It is bound first, so an id missing inside it
   * is reported before any id of this layout is checked.
   */
  @NonNull
  public final AppNavigationBarBinding layNavigationBar;

  /**
   * Nested binding for the included profile picker; its views are reached through its own fields.
   */
  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final FrameLayout parentLay;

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

  private ActivitySankrantiBinding(@NonNull FrameLayout rootView,
      @NonNull AppNavigationBarBinding layNavigationBar,
      @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull FrameLayout parentLay, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull AppCompatTextView updatedTime, @NonNull AppCompatTextView updatedTimeChange) {
    this.rootView = rootView;
    this.layNavigationBar = layNavigationBar;
    this.layProfilePicker = layProfilePicker;
    this.layVerticalContainer = layVerticalContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.parentLay = parentLay;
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
  public static ActivitySankrantiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySankrantiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens below, and only when requested,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sankranti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySankrantiBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id still in "id".
    int id;
    missingId: {
      id = R.id.layNavigationBar;
      View layNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (layNavigationBar == null) {
        break missingId;
      }
      // Building the nested binding runs that layout's own lookups, which can throw with an id
      // from the navigation bar layout.
      AppNavigationBarBinding binding_layNavigationBar = AppNavigationBarBinding.bind(layNavigationBar);

      id = R.id.layProfilePicker;
      View layProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePicker == null) {
        break missingId;
      }
      // The same applies here: a view missing inside the profile picker layout throws before
      // lay_vertical_container is looked up.
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

      id = R.id.lay_vertical_container;
      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      // The same object as rootView. Its cast runs before the remaining lookups, so a
      // non-FrameLayout root throws ClassCastException before updated_des and the later ids are
      // checked.
      FrameLayout parentLay = (FrameLayout) rootView;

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

      // The argument order must match the constructor's parameter order. Several arguments share
      // the type AppCompatTextView, so a swap would still compile but store the wrong views.
      return new ActivitySankrantiBinding((FrameLayout) rootView, binding_layNavigationBar,
          binding_layProfilePicker, layVerticalContainer, binding_layoutIncludeArticles, parentLay,
          updatedDes, updatedPlace, updatedPlaceChange, updatedTime, updatedTimeChange);
    }
    // Example: with updated_place absent, the break at that check leaves id as R.id.updated_place,
    // the message names it, and the views found earlier are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
