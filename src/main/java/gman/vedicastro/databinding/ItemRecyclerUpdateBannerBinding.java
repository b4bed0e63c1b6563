/*
 * Binds the item_recycler_update_banner layout, a RelativeLayout root holding a cover image and
 * two text views, to typed fields. Both inflate overloads delegate to bind. bind checks each child
 * in turn and builds the object only when all three are found; otherwise it throws and names the
 * first absent id. Callers use getRoot to place the row and the fields to fill it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import gman.vedicastro.R;

public final class ItemRecyclerUpdateBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemRecyclerUpdateBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgCover, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerUpdateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerUpdateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the RelativeLayout layout params from parent. The
    // explicit addView then attaches it only on request.
    View root = inflater.inflate(R.layout.item_recycler_update_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerUpdateBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run imgCover, tvDesc, tvTitle in that order, so with tvDesc and tvTitle both absent
      // the message names tvDesc.
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, R.id.imgCover);
      if (imgCover == null) {
        id = R.id.imgCover;
        break missingId;
      }
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (tvDesc == null) {
        id = R.id.tvDesc;
        break missingId;
      }
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      // rootView must itself be a RelativeLayout or this cast fails.
      return new ItemRecyclerUpdateBannerBinding((RelativeLayout) rootView, imgCover, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
