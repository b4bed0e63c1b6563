/*
 * Binds the activity_vastu_list layout. Besides a search bar container, a RecyclerView and an
 * EditText, it exposes an included sub-layout as a nested LayoutArticleListCommonBinding. bind
 * first finds the include by ID and wraps it with that binding, then resolves the other three
 * views. Any null lookup here aborts with a NullPointerException naming the ID, and the root must
 * be a FrameLayout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityVastuListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a nested binding rather than a View, so the included layout's own views are reached
   * through this field's binding and not through fields of this class.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText search;

  private ActivityVastuListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull RecyclerView recyclerView,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutSearchBar = layoutSearchBar;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVastuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVastuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vastu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVastuListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_include_articles;
      // The include is fetched as a plain View because its concrete class is not needed here; only
      // its presence is checked before it is handed to the nested binding.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // before a missing layoutSearchBar, recyclerView or search is reported.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Passes the nested binding rather than the raw include view, to match the field's type.
      return new ActivityVastuListBinding((FrameLayout) rootView, binding_layoutIncludeArticles,
          layoutSearchBar, recyclerView, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
