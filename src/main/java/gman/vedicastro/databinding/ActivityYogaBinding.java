/*
 * Binds the views of the activity_yoga layout to typed, non-null fields so callers reach them
 * without repeated lookups. An instance comes either from inflate, which builds the view tree from
 * the layout, or from bind, when the tree already exists. Both paths end in bind, which resolves
 * each required child id in a fixed order and only then calls the private constructor. If any
 * required view is absent, bind throws rather than returning a partial binding, so every public
 * field of a returned instance refers to a view in the same tree as getRoot.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityYogaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, not a plain view: bind finds the view under layout_include_articles and
   * hands it to LayoutArticleListCommonBinding.bind before storing the result here.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final LinearLayoutCompat llTabLayer;

  @NonNull
  public final RecyclerView recyclerYogas;

  @NonNull
  public final EditText search;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPopular;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityYogaBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull LinearLayoutCompat llTabLayer,
      @NonNull RecyclerView recyclerYogas, @NonNull EditText search, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvPopular,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutSearchBar = layoutSearchBar;
    this.llTabLayer = llTabLayer;
    this.recyclerYogas = recyclerYogas;
    this.search = search;
    this.tvAll = tvAll;
    this.tvMessage = tvMessage;
    this.tvPopular = tvPopular;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYogaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root receives no layout parameters from a container
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the new layout root itself, not the
    // parent, while a non-null parent can still supply layout parameters. The root is then added
    // by hand only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_yoga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYogaBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the lookup that failed, which the error message reports.
    int id;
    // The lookups run in the order written, and the first one that returns null breaks out of the
    // block and skips the return, so later ids are never checked. For example, if search is
    // absent, id equals R.id.search when control reaches the throw.
    missingId: {
      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding as soon as it is found, before the
      // remaining lookups run.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.llTabLayer;
      LinearLayoutCompat llTabLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayer == null) {
        break missingId;
      }

      id = R.id.recycler_yogas;
      RecyclerView recyclerYogas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerYogas == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      AppCompatTextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type makes
      // this line throw ClassCastException.
      return new ActivityYogaBinding((FrameLayout) rootView, binding_layoutIncludeArticles,
          layoutSearchBar, llTabLayer, recyclerYogas, search, tvAll, tvMessage, tvPopular, txtTitle);
    }
    // getResourceName returns the qualified name in package:type/entry form, so a missing search
    // view yields a message ending in id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
