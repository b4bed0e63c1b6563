/*
 * Binds the activity_aspects_all_table layout, whose FrameLayout root contains a main container, a
 * content container, a RecyclerView and an included layout. bind resolves the plain views by id.
 * It hands the included layout's root to LayoutArticleListCommonBinding.bind, so the include's
 * children are reached through a nested binding rather than directly. inflate creates the tree and
 * then defers to bind.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAspectsAllTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layMain;

  /**
   * Holds a binding object built from the included layout's root view, so its children are reached
   * as members of this nested binding.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAspectsAllTableBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layMain,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat llContentLayer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.llContentLayer = llContentLayer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAspectsAllTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAspectsAllTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_aspects_all_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAspectsAllTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      // This is looked up as a plain View because only the include's root is needed here. Its
      // concrete type is left to the nested binding.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // This is built right after the null check, so the nested bind never sees a null root. It
      // runs before the remaining lookups for llContentLayer and recyclerView.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityAspectsAllTableBinding((FrameLayout) rootView, layMain,
          binding_layoutIncludeArticles, llContentLayer, recyclerView);
    }
    // This is reached only through a break, and id then holds the id checked last. For example, it
    // holds R.id.llContentLayer when layMain and the include exist but that container does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
