/*
 * Binds the activity_yearly_report_list layout, a FrameLayout root, to final fields. The fields
 * are a LinearLayoutCompat, a title text view, a RecyclerView and a nested binding for an included
 * article-list layout. inflate produces the tree and passes it to bind, which checks four IDs in
 * order and binds the include through LayoutArticleListCommonBinding. bind constructs the object
 * only when every view was found and reports the first absent ID through a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityYearlyReportListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by R.id.lay_main, unlike layMain in ActivityWallPaperPurchaseBinding, which is the
   * root itself.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  /**
   * Nested binding built from the view under R.id.layout_include_articles, held instead of that
   * view.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityYearlyReportListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layMain,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearlyReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only for layout params; addView attaches when asked, and
   * attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityYearlyReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yearly_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearlyReportListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the lookup in progress, so breaking out leaves it on the first ID that returned
    // null.
    missingId: {
      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The nested bind runs here, before recyclerView and tv_title are checked, so any failure it
      // raises comes first.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      // This layout uses the ID recyclerView, while ActivityWallpaperListBinding looks up
      // recycler_view; both fill a field named recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ActivityYearlyReportListBinding((FrameLayout) rootView, layMain,
          binding_layoutIncludeArticles, recyclerView, tvTitle);
    }
    // If lay_main, the include and recyclerView exist but tv_title does not, id still holds
    // R.id.tv_title and the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
