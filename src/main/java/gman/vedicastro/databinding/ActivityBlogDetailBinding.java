/*
 * Binds the blog detail layout, a LinearLayoutCompat root, to an image view, an included
 * navigation bar held as its own binding, a top bar, a WebView and four text views. Both inflate
 * methods build the view tree and end in bind. bind checks eight ids one after another and wraps
 * the include once its view is found. It builds the binding only when every view is present, and
 * otherwise throws with the first missing id's resource name.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityBlogDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgView;

  /**
   * Holds the nested binding for the included toolbar, not the include's root view.
   */
  @NonNull
  public final AppNavigationBarBinding includeToolBar;

  @NonNull
  public final RelativeLayout layoutTopBar;

  /**
   * Typed as the platform WebView, so the view at this id must be a WebView or a subclass of it.
   */
  @NonNull
  public final WebView simpleWebView;

  @NonNull
  public final AppCompatTextView tvBlogTitle;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHtml;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityBlogDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgView, @NonNull AppNavigationBarBinding includeToolBar,
      @NonNull RelativeLayout layoutTopBar, @NonNull WebView simpleWebView,
      @NonNull AppCompatTextView tvBlogTitle, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvHtml, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.includeToolBar = includeToolBar;
    this.layoutTopBar = layoutTopBar;
    this.simpleWebView = simpleWebView;
    this.tvBlogTitle = tvBlogTitle;
    this.tvDate = tvDate;
    this.tvHtml = tvHtml;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // leaving the add to the branch below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_view;
      // Each lookup searches only below the root and returns the first match in child order, so
      // the root's own id never matches here.
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // This runs before layoutTopBar and the later ids are checked, so the nested binding is
      // created even if bind goes on to fail.
      AppNavigationBarBinding binding_includeToolBar = AppNavigationBarBinding.bind(includeToolBar);

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.simpleWebView;
      WebView simpleWebView = ViewBindings.findChildViewById(rootView, id);
      if (simpleWebView == null) {
        break missingId;
      }

      id = R.id.tv_blog_title;
      AppCompatTextView tvBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_html;
      AppCompatTextView tvHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvHtml == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat fails with ClassCastException for a different root type,
      // even after every child was found.
      return new ActivityBlogDetailBinding((LinearLayoutCompat) rootView, imgView,
          binding_includeToolBar, layoutTopBar, simpleWebView, tvBlogTitle, tvDate, tvHtml,
          tvTitle);
    }
    // Example: if every view up to simpleWebView is found but tv_blog_title is not, id still holds
    // R.id.tv_blog_title and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
