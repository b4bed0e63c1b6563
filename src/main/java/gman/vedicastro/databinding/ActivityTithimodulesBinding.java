/*
 * Binds the activity_tithimodules layout. Two of its children are included layouts wrapped in
 * their own binding classes, and three are plain views. bind looks up each id in order; for an
 * included layout, it passes the found root to that layout's bind and stores the resulting
 * binding. Callers reach nested views through layInludeProfile and layoutIncludeArticles. Any
 * absent id ends the lookups with a NullPointerException naming it.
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

public final class ActivityTithimodulesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding, not a view; the included layout's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final AppProfilePickerBinding layInludeProfile;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final AppCompatTextView whatisthis;

  private ActivityTithimodulesBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding layInludeProfile,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutItems, @NonNull LinearLayoutCompat parentLay,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.layInludeProfile = layInludeProfile;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutItems = layoutItems;
    this.parentLay = parentLay;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTithimodulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTithimodulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tithimodules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTithimodulesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lay_inlude_profile;
      View layInludeProfile = ViewBindings.findChildViewById(rootView, id);
      if (layInludeProfile == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked, so any exception it throws stops
      // the remaining lookups. The id checked just above is the one this layout gives the include.
      AppProfilePickerBinding binding_layInludeProfile = AppProfilePickerBinding.bind(layInludeProfile);

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Same pattern as the profile picker: the raw View is kept only long enough to be wrapped.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw include roots, in the constructor's parameter
      // order. The root must be a FrameLayout for the cast to succeed.
      return new ActivityTithimodulesBinding((FrameLayout) rootView, binding_layInludeProfile,
          binding_layoutIncludeArticles, layoutItems, parentLay, whatisthis);
    }
    // Reached only through a break, so id holds the first absent view, including an absent include
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
