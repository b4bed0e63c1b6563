/*
 * Binds the activity_doshas_and_remedies layout: the root FrameLayout doubles as layMain, and bind
 * then finds the profile picker and article list includes, the item container and the scroll view
 * by id. Each include is wrapped in its own binding class. inflate creates the tree unattached,
 * optionally adds it to the parent, then calls bind, which either returns a complete binding or
 * throws naming the first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityDoshasAndRemediesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final FrameLayout layMain;

  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private ActivityDoshasAndRemediesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layMain, @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutItems, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layProfilePicker = layProfilePicker;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutItems = layoutItems;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoshasAndRemediesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoshasAndRemediesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the layout root comes back here even when a
    // parent is given; adding it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_doshas_and_remedies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoshasAndRemediesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout fails with a
      // ClassCastException before any id is checked.
      FrameLayout layMain = (FrameLayout) rootView;

      id = R.id.layProfilePicker;
      View layProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePicker == null) {
        break missingId;
      }
      // The nested bind may throw for a view missing inside the profile picker, ahead of the later
      // lookups.
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      // Checked last, so if both layout_items and nestedScrollView are absent, only layout_items
      // is named.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // layMain and the root argument are the same cast of rootView.
      return new ActivityDoshasAndRemediesBinding((FrameLayout) rootView, layMain,
          binding_layProfilePicker, binding_layoutIncludeArticles, layoutItems, nestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
