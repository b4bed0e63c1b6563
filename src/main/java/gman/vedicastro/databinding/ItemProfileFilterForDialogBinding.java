/*
 * Binds the item_profile_filter_for_dialog layout. It looks up the same ids and view types as
 * ItemProfileFilterBinding (img_check, img_icon, tv_title) and also uses the RelativeLayout root
 * as layoutParent. bind returns a binding only when all three children are found; otherwise it
 * throws naming the first missing one.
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

public final class ItemProfileFilterForDialogBinding implements ViewBinding {
  /**
   * Shared with layoutParent: bind passes the same cast root for both.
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

  private ItemProfileFilterForDialogBinding(@NonNull RelativeLayout rootView,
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
  public static ItemProfileFilterForDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileFilterForDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. With attachToParent true,
    // the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_filter_for_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileFilterForDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null one sets id and breaks here. A layout lacking
    // both img_icon and tv_title reports only img_icon.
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

      // The root needs no search; a root that is not a RelativeLayout throws ClassCastException at
      // this cast.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new ItemProfileFilterForDialogBinding((RelativeLayout) rootView, imgCheck, imgIcon,
          layoutParent, tvTitle);
    }
    // The id is turned into its package:type/name form so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
