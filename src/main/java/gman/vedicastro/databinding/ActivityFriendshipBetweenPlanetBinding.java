/*
 * Connects the activity_friendship_between_planet layout to typed fields. inflate builds the tree
 * and passes its root to bind. bind looks up six child views and one included article list by id,
 * and wraps the include in a LayoutArticleListCommonBinding. The outcome is either a complete
 * instance whose getRoot is the FrameLayout root, or an exception naming the first missing id.
 * Unlike the forget layout, parentLay here is a descendant found by id rather than the root
 * itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityFriendshipBetweenPlanetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  /**
   * Holds the nested binding for the included article list, not a View.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * Found by id as a child of the root, so it is a different object from rootView.
   */
  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final LinearLayoutCompat updatedProfileSelect;

  @NonNull
  public final NestedScrollView verticalScrollView;

  private ActivityFriendshipBetweenPlanetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layoutContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat parentLay, @NonNull AppCompatTextView updatedName,
      @NonNull AppCompatTextView updatedNameChange,
      @NonNull LinearLayoutCompat updatedProfileSelect, @NonNull NestedScrollView verticalScrollView) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.parentLay = parentLay;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedProfileSelect = updatedProfileSelect;
    this.verticalScrollView = verticalScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendshipBetweenPlanetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendshipBetweenPlanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, and attaching is done below, so bind gets the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_friendship_between_planet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendshipBetweenPlanetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The id is layout_include_articles while the field is layoutIncludeArticles; other layouts
      // use the camel-case id layoutIncludeArticles for their include.
      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives a found view and
      // resolves the article list's children itself.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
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

      // The id prefix updated_ is kept in all three field names, as updatedName, updatedNameChange
      // and updatedProfileSelect.
      id = R.id.updated_profile_select;
      LinearLayoutCompat updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
      if (updatedProfileSelect == null) {
        break missingId;
      }

      id = R.id.verticalScrollView;
      NestedScrollView verticalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollView == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new ActivityFriendshipBetweenPlanetBinding((FrameLayout) rootView, layoutContainer,
          binding_layoutIncludeArticles, parentLay, updatedName, updatedNameChange,
          updatedProfileSelect, verticalScrollView);
    }
    // Example: if every view up to updated_profile_select is found but verticalScrollView is
    // absent, id is R.id.verticalScrollView and the message ends with id/verticalScrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
