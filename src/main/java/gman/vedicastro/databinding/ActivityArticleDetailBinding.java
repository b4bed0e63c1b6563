/*
 * Binds the activity_article_detail layout: a FrameLayout root with title, caption and
 * reading-time text, an image, a share area, a header container, a NestedScrollView, a
 * ProgressBar, a RecyclerView and an optional included navigation bar. bind looks up each view in
 * a fixed order. Nine views are required, and the first one absent aborts construction with a
 * NullPointerException naming it. The header include may be missing, in which case includeHeader
 * is left null. Both inflate overloads inflate the layout and then defer to bind.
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

public final class ActivityArticleDetailBinding implements ViewBinding {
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
   * The only nullable field: it is null when the layout has no includeHeader view, so callers must
   * check it before reaching into the navigation bar binding.
   */
  @Nullable
  public final AppNavigationBarBinding includeHeader;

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

  private ActivityArticleDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView articleCaption, @NonNull ImageView articleImageView,
      @NonNull TextView articleReadingTime, @NonNull TextView articleTitle,
      @Nullable AppNavigationBarBinding includeHeader, @NonNull LinearLayout layoutArticleShare,
      @NonNull LinearLayoutCompat llHeaderLayer, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.articleCaption = articleCaption;
    this.articleImageView = articleImageView;
    this.articleReadingTime = articleReadingTime;
    this.articleTitle = articleTitle;
    this.includeHeader = includeHeader;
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
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the FrameLayout root that bind casts, not the
    // parent. Attaching, if asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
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

      id = R.id.includeHeader;
      // Unlike the other lookups, a null here does not break out: the header is optional, and the
      // binding is built without it.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      AppNavigationBarBinding binding_includeHeader;
      if (includeHeader == null) {
        binding_includeHeader = null;
      } else {
        binding_includeHeader = AppNavigationBarBinding.bind(includeHeader);
      }

      // Reassigning id right away means a missing header never reaches the exception message. If
      // includeHeader and layoutArticleShare are both absent, the message names
      // layoutArticleShare.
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

      // binding_includeHeader may be null here, matching the @Nullable constructor parameter;
      // every other argument was null-checked above.
      return new ActivityArticleDetailBinding((FrameLayout) rootView, articleCaption,
          articleImageView, articleReadingTime, articleTitle, binding_includeHeader,
          layoutArticleShare, llHeaderLayer, nestedScrollView, progressBar, recyclerView);
    }
    // getResourceName converts the saved id into a name of the form package:id/entry, so a missing
    // progressBar produces a message ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
