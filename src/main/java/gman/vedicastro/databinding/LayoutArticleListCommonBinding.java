/*
 * Binds R.layout.layout_article_list_common, a LinearLayoutCompat root holding a RecyclerView and
 * a title text. bind looks up those two children and exposes the root a second time as
 * layArticles. A missing child stops it with a NullPointerException naming that id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutArticleListCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind takes it from the root itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayoutCompat layArticles;

  @NonNull
  public final RecyclerView recyclerArticles;

  @NonNull
  public final AppCompatTextView tvTitleArticle;

  private LayoutArticleListCommonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layArticles, @NonNull RecyclerView recyclerArticles,
      @NonNull AppCompatTextView tvTitleArticle) {
    this.rootView = rootView;
    this.layArticles = layArticles;
    this.recyclerArticles = recyclerArticles;
    this.tvTitleArticle = tvTitleArticle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_article_list_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutArticleListCommonBinding.bind(root);
  }

  @NonNull
  public static LayoutArticleListCommonBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // Cast first and outside any null check, so a root that is not a LinearLayoutCompat throws
      // ClassCastException before either child is searched. findChildViewById looks only below the
      // root, which is why the root's own view is taken directly.
      LinearLayoutCompat layArticles = (LinearLayoutCompat) rootView;

      // Only two lookups can fail, the list first and then the title, so a layout missing both
      // reports R.id.recyclerArticles.
      id = R.id.recyclerArticles;
      RecyclerView recyclerArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticles == null) {
        break missingId;
      }

      id = R.id.tvTitleArticle;
      AppCompatTextView tvTitleArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleArticle == null) {
        break missingId;
      }

      return new LayoutArticleListCommonBinding((LinearLayoutCompat) rootView, layArticles,
          recyclerArticles, tvTitleArticle);
    }
    // id still holds the failed lookup, for example gman.vedicastro:id/tvTitleArticle when only
    // the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
