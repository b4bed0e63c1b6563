/*
 * Binds the activity_transit_news_detail layout. inflate creates the view tree, and bind looks up
 * the ten required children in field order, wrapping the included toolbar in its own
 * AppNavigationBarBinding. The private constructor stores them in final fields. A missing id stops
 * bind with a NullPointerException naming that id, so a binding object exists only when all views
 * were found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityTransitNewsDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView articleCaption;

  @NonNull
  public final ImageView articleImageView;

  @NonNull
  public final TextView articleReadingTime;

  @NonNull
  public final TextView articleTitle;

  /**
   * Nested binding of the included navigation bar, not a view; its inner views are reached through
   * this object.
   */
  @NonNull
  public final AppNavigationBarBinding includeToolBar;

  @NonNull
  public final LinearLayout layoutArticleShare;

  @NonNull
  public final LinearLayoutCompat llHeaderLayer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTransitNewsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView articleCaption, @NonNull ImageView articleImageView,
      @NonNull TextView articleReadingTime, @NonNull TextView articleTitle,
      @NonNull AppNavigationBarBinding includeToolBar, @NonNull LinearLayout layoutArticleShare,
      @NonNull LinearLayoutCompat llHeaderLayer, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.articleCaption = articleCaption;
    this.articleImageView = articleImageView;
    this.articleReadingTime = articleReadingTime;
    this.articleTitle = articleTitle;
    this.includeToolBar = includeToolBar;
    this.layoutArticleShare = layoutArticleShare;
    this.llHeaderLayer = llHeaderLayer;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent can still give the root layout params, then
    // attaches by hand. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_transit_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; it is cast only after all lookups succeed. Lookups run in
   * field order and the first null one decides the error.
   */
  @NonNull
  public static ActivityTransitNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that on break it names the failing view. For example, if
    // progressBar is absent, the error names R.id.progressBar and recyclerView is never checked.
    missingId: {
      id = R.id.articleCaption;
      TextView articleCaption = ViewBindings.findChildViewById(rootView, id);
      if (articleCaption == null) {
        break missingId;
      }

      id = R.id.articleImageView;
      ImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleImageView == null) {
        break missingId;
      }

      id = R.id.articleReadingTime;
      TextView articleReadingTime = ViewBindings.findChildViewById(rootView, id);
      if (articleReadingTime == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // The include's id sits on the included root, so it is fetched as a View and handed to
      // AppNavigationBarBinding.bind, which may throw for its own missing views.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      AppNavigationBarBinding binding_includeToolBar = AppNavigationBarBinding.bind(includeToolBar);

      id = R.id.layoutArticleShare;
      LinearLayout layoutArticleShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticleShare == null) {
        break missingId;
      }

      id = R.id.llHeaderLayer;
      LinearLayoutCompat llHeaderLayer = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderLayer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityTransitNewsDetailBinding((FrameLayout) rootView, articleCaption,
          articleImageView, articleReadingTime, articleTitle, binding_includeToolBar,
          layoutArticleShare, llHeaderLayer, nestedScrollView, progressBar, recyclerView);
    }
    // Converts the int id to its resource name of the form package:id/entry, so the message shows
    // which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
