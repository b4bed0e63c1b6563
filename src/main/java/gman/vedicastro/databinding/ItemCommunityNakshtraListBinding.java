/*
 * Binds the item_community_nakshtra_list layout, a LinearLayoutCompat root with one image and one
 * text view, and exposes both as final fields. The one-argument inflate passes a null parent and
 * no attach to the three-argument form, which inflates the layout and hands the root to bind. bind
 * returns a binding only when both views are found, and otherwise throws with the missing id's
 * resource name.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCommunityNakshtraListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView nakshtraImage;

  @NonNull
  public final AppCompatTextView nakshtraName;

  private ItemCommunityNakshtraListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView nakshtraImage, @NonNull AppCompatTextView nakshtraName) {
    this.rootView = rootView;
    this.nakshtraImage = nakshtraImage;
    this.nakshtraName = nakshtraName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityNakshtraListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityNakshtraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take layout params from it without
    // being added; the next step adds it only when asked.
    View root = inflater.inflate(R.layout.item_community_nakshtra_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityNakshtraListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.nakshtra_image;
      AppCompatImageView nakshtraImage = ViewBindings.findChildViewById(rootView, id);
      if (nakshtraImage == null) {
        // Leaving the block here skips the name lookup, so when both views are missing only
        // nakshtra_image is reported.
        break missingId;
      }

      id = R.id.nakshtra_name;
      AppCompatTextView nakshtraName = ViewBindings.findChildViewById(rootView, id);
      if (nakshtraName == null) {
        break missingId;
      }

      return new ItemCommunityNakshtraListBinding((LinearLayoutCompat) rootView, nakshtraImage,
          nakshtraName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
