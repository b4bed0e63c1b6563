/*
 * Binds one item_profile_filter row, whose RelativeLayout root holds a check image, an icon and a
 * title. inflate creates the tree and calls bind. bind resolves the children in order, reuses the
 * root as layoutParent, and throws on the first absent id rather than return a partial binding.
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

public final class ItemProfileFilterBinding implements ViewBinding {
  /**
   * Also exposed as layoutParent; both fields hold the same root view.
   */
  @NonNull
  
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemProfileFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCheck, @NonNull AppCompatImageView imgIcon,
      @NonNull RelativeLayout layoutParent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgIcon = imgIcon;
    this.layoutParent = layoutParent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached by addView below when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileFilterBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup records its id and jumps past the return. If img_check is missing, for
    // example, the message names img_check and the img_icon and tv_title searches are skipped.
    missingId: {
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, R.id.img_check);
      if (imgCheck == null) {
        id = R.id.img_check;
        break missingId;
      }

      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.img_icon);
      if (imgIcon == null) {
        id = R.id.img_icon;
        break missingId;
      }

      // The root is used directly as layoutParent. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new ItemProfileFilterBinding((RelativeLayout) rootView, imgCheck, imgIcon,
          layoutParent, tvTitle);
    }
    // getResourceName gives the id's package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
