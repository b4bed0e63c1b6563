/*
 * Binds the activity_new_article_list layout to typed fields, including a nested binding for the
 * included toolbar. The inflate methods inflate the layout and hand its root to bind. bind checks
 * each id in field order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityNewArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding for an included layout, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final AppNavigationBarBinding includeToolBar;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerArticles;

  @NonNull
  public final EditText search;

  /**
   * A LinearLayoutCompat container with id tvReadMore; the text view with id tv_read_more is held
   * separately in tvReadMore1.
   */
  @NonNull
  public final LinearLayoutCompat tvReadMore;

  @NonNull
  public final AppCompatTextView tvReadMore1;

  /**
   * Private; only bind calls it, once every view has been found.
   */
  private ActivityNewArticleListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppNavigationBarBinding includeToolBar,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull RelativeLayout layoutTopBar,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerArticles,
      @NonNull EditText search, @NonNull LinearLayoutCompat tvReadMore,
      @NonNull AppCompatTextView tvReadMore1) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutTopBar = layoutTopBar;
    this.nestedScrollView = nestedScrollView;
    this.recyclerArticles = recyclerArticles;
    this.search = search;
    this.tvReadMore = tvReadMore;
    this.tvReadMore1 = tvReadMore1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind expects, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_new_article_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewArticleListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a failed lookup leaves its own id here for the exception.
    int id;
    missingId: {
      id = R.id.includeToolBar;
      // Found first as a plain View, so a missing include is reported under this binding's id
      // before any nested bind runs.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The nested bind performs its own lookups inside the included toolbar layout.
      AppNavigationBarBinding binding_includeToolBar = AppNavigationBarBinding.bind(includeToolBar);

      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      // The id is nested_scroll_view in snake case, while the field is nestedScrollView.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerArticles;
      RecyclerView recyclerArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticles == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      LinearLayoutCompat tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      // A different id from tvReadMore above. Both must exist in the layout, and the suffix 1
      // keeps the two field names apart.
      id = R.id.tv_read_more;
      AppCompatTextView tvReadMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new ActivityNewArticleListBinding((LinearLayoutCompat) rootView,
          binding_includeToolBar, layoutSearchBar, layoutTopBar, nestedScrollView, recyclerArticles,
          search, tvReadMore, tvReadMore1);
    }
    // Turns the failing id into its resource name, so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
