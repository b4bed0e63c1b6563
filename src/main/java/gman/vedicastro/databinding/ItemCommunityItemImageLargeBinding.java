/*
 * Binds the item_community_item_image_large layout by inflating it or taking an existing view,
 * finding its two image children by id, and exposing them as final fields beside the
 * RelativeLayout root. Both inflate overloads end in bind, which either returns a complete binding
 * or throws with the name of the first missing id, so callers never receive a partly filled
 * object.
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

public final class ItemCommunityItemImageLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageLarge;

  @NonNull
  public final AppCompatImageView imageRemove;

  private ItemCommunityItemImageLargeBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCommunityItemImageLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityItemImageLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is left to the
    // next step, because inflating with attach set would return the parent instead of the new
    // root.
    View root = inflater.inflate(R.layout.item_community_item_image_large, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityItemImageLargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ItemCommunityItemImageLargeBinding((RelativeLayout) rootView, imageLarge,
          imageRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
