/*
 * Binds the item_community_item_image layout: two image views, imageLarge and imageRemove, in a
 * RelativeLayout root. Each inflate overload passes the inflated root to bind, which finds both
 * images by id. If either image is absent, bind throws NullPointerException naming the first
 * missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCommunityItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageLarge;

  @NonNull
  public final AppCompatImageView imageRemove;

  private ItemCommunityItemImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageLarge, @NonNull AppCompatImageView imageRemove) {
    this.rootView = rootView;
    this.imageLarge = imageLarge;
    this.imageRemove = imageRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this item's root and not the parent; the
    // optional attach happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_community_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityItemImageBinding bind(@NonNull View rootView) {
    int id;
    // imageLarge is checked first and imageRemove second. The labeled block ends at the first null
    // with id still naming that view.
    missingId: {
      id = R.id.imageLarge;
      AppCompatImageView imageLarge = ViewBindings.findChildViewById(rootView, id);
      if (imageLarge == null) {
        break missingId;
      }

      id = R.id.imageRemove;
      AppCompatImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemCommunityItemImageBinding((RelativeLayout) rootView, imageLarge, imageRemove);
    }
    // A missing imageRemove, for example, is reported with the full resource name of its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
