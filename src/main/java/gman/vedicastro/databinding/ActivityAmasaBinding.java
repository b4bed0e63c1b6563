/*
 * Binds the activity_amasa layout, which has a FrameLayout root and two includes, an article list
 * and a profile picker. Each include is wrapped in its own binding object. inflate builds the tree
 * and passes its root to bind. bind checks layoutContainer, the article include, the profile
 * picker include and layoutTabContainer in that order and throws on the first one missing. Callers
 * then reach the nested views through the two nested bindings.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAmasaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  /**
   * Binding for the included article-list layout, not the raw view, so its children are reached
   * through it.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * Binding for the included profile picker, built the same way from its include root.
   */
  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  @NonNull
  public final LinearLayoutCompat layoutTabContainer;

  private ActivityAmasaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layoutContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppProfilePickerBinding layoutProfilePicker,
      @NonNull LinearLayoutCompat layoutTabContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutProfilePicker = layoutProfilePicker;
    this.layoutTabContainer = layoutTabContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmasaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmasaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it is what returns. When attachToParent is true it is
    // then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_amasa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmasaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block exits either by returning the finished binding or by breaking with id naming the
    // first lookup that failed.
    missingId: {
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
      // The nested bind runs only after the include was found, so its absence is reported by its
      // own id.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layoutProfilePicker;
      View layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }
      // Same pattern as the article include; this second nested binding is created only if the
      // picker view exists.
      AppProfilePickerBinding binding_layoutProfilePicker = AppProfilePickerBinding.bind(layoutProfilePicker);

      id = R.id.layoutTabContainer;
      LinearLayoutCompat layoutTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabContainer == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout; any other root type throws ClassCastException.
      return new ActivityAmasaBinding((FrameLayout) rootView, layoutContainer,
          binding_layoutIncludeArticles, binding_layoutProfilePicker, layoutTabContainer);
    }
    // For example, if layoutContainer and the article include exist but layoutProfilePicker does
    // not, id holds R.id.layoutProfilePicker and the message ends with
    // package:id/layoutProfilePicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
