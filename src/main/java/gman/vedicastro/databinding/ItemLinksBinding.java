/*
 * Binds the item_links layout, a RelativeLayout root with two image views and two text views, to
 * final fields. Both inflate overloads end in bind, and bind can also wrap a tree inflated
 * elsewhere. It resolves every child once, so callers read fields instead of searching the tree.
 * The constructor is private, so instances come only from bind.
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

public final class ItemLinksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgLink;

  @NonNull
  public final AppCompatImageView imgRightArrow;

  @NonNull
  public final AppCompatTextView tvDescLink;

  @NonNull
  public final AppCompatTextView tvTitleLink;

  private ItemLinksBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgLink,
      @NonNull AppCompatImageView imgRightArrow, @NonNull AppCompatTextView tvDescLink,
      @NonNull AppCompatTextView tvTitleLink) {
    this.rootView = rootView;
    this.imgLink = imgLink;
    this.imgRightArrow = imgRightArrow;
    this.tvDescLink = tvDescLink;
    this.tvTitleLink = tvTitleLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below does the attaching.
    // Passing attachToParent true with a null parent therefore throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the view just tried. For example, if
    // img_link is found but img_right_arrow is not, the message names img_right_arrow and the
    // image already found is discarded.
    missingId: {
      id = R.id.img_link;
      AppCompatImageView imgLink = ViewBindings.findChildViewById(rootView, id);
      if (imgLink == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      AppCompatImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_desc_link;
      AppCompatTextView tvDescLink = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLink == null) {
        break missingId;
      }

      id = R.id.tv_title_link;
      AppCompatTextView tvTitleLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLink == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException from this cast.
      return new ItemLinksBinding((RelativeLayout) rootView, imgLink, imgRightArrow, tvDescLink,
          tvTitleLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
