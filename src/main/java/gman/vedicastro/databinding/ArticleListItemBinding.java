/*
 * Gives typed access to the views of an article list item: two images, a content container, a
 * title text, a description text and a divider, all under a RelativeLayout root. inflate creates
 * the tree from article_list_item and calls bind. bind looks up six ids in a fixed order and
 * either builds the binding or throws, so a caller holding an instance can use each field without
 * null checks. The only state is the six final references plus the root, all fixed at
 * construction.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ArticleListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView forward;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final RelativeLayout layContent;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView titleDes1;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  private ArticleListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView forward, @NonNull AppCompatImageView image1,
      @NonNull RelativeLayout layContent, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView titleDes1, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.forward = forward;
    this.image1 = image1;
    this.layContent = layContent;
    this.title1 = title1;
    this.titleDes1 = titleDes1;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it is neither attached nor given layout params specific
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed through, which keeps the value
    // handed to bind equal to the inflated row itself. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.article_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing id.
    int id;
    missingId: {
      id = R.id.forward;
      AppCompatImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.image_1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.lay_content;
      RelativeLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.title_1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_des_1;
      AppCompatTextView titleDes1 = ViewBindings.findChildViewById(rootView, id);
      if (titleDes1 == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider is looked up last, so it is named in the error only when the five earlier ids
      // were all found.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ArticleListItemBinding((RelativeLayout) rootView, forward, image1, layContent,
          title1, titleDes1, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a layout that lacks only title_1 reports the title_1 entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
