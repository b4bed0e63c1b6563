/*
 * Binds the activity_spirituality layout, which exposes only three children: an included article
 * list and an included profile picker, each wrapped in its own binding, and a container for items.
 * inflate creates the view tree and hands it to bind, which checks the three ids in order and
 * either builds the binding or throws naming the first missing one.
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

public final class ActivitySpiritualityBinding implements ViewBinding {
  /**
   * Top FrameLayout returned by getRoot; bind casts the root to this type, so any other top
   * element fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  private ActivitySpiritualityBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutItems,
      @NonNull AppProfilePickerBinding layoutProfilePicker) {
    this.rootView = rootView;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutItems = layoutItems;
    this.layoutProfilePicker = layoutProfilePicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpiritualityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpiritualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_spirituality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpiritualityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The included layout is bound immediately, so its own bind throws if a view inside it is
      // missing, before the remaining lookups.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.layoutProfilePicker;
      View layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_layoutProfilePicker = AppProfilePickerBinding.bind(layoutProfilePicker);

      // All three lookups succeeded here, so the binding is built with no null fields.
      return new ActivitySpiritualityBinding((FrameLayout) rootView,
          binding_layoutIncludeArticles, layoutItems, binding_layoutProfilePicker);
    }
    // Reports the failing view by its resource name in package:type/name form rather than its
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
