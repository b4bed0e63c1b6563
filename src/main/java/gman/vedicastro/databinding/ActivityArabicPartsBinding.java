/*
 * Binds the activity_arabic_parts layout: a FrameLayout root with an included profile picker, an
 * included article list, a profile selection RelativeLayout and a RecyclerView. bind finds the
 * children in a fixed order, wraps each include in its own binding, and reuses the root as
 * parentLay. Any missing required view ends construction with a NullPointerException naming it.
 * Both inflate overloads finish by calling bind on the freshly inflated root.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityArabicPartsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included profile picker layout; the include's views are reached through
   * it.
   */
  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityArabicPartsBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull FrameLayout parentLay, @NonNull RelativeLayout profileSelectLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layProfilePicker = layProfilePicker;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.parentLay = parentLay;
    this.profileSelectLayout = profileSelectLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArabicPartsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params; the caller attaches the root later, for
    // example via setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArabicPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_arabic_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArabicPartsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layProfilePicker;
      // The include is found as a plain View because its concrete type belongs to the included
      // layout. A null here stops bind before AppProfilePickerBinding.bind is ever called.
      View layProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      // parentLay is the root itself, so it is the same object as getRoot() and needs no null
      // check.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityArabicPartsBinding((FrameLayout) rootView, binding_layProfilePicker,
          binding_layoutIncludeArticles, parentLay, profileSelectLayout, recyclerView);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, when
    // recyclerView alone is missing, getResourceName turns it into a package:id/recyclerView style
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
