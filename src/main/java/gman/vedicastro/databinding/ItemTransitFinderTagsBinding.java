/*
 * Inflates or wraps the item_transit_finder_tags layout, whose RelativeLayout root also serves as
 * layTags, and looks up the image view imgTag and the text view tvTagName beneath it. Both inflate
 * overloads end in bind, which throws a NullPointerException naming whichever of img_tag and
 * tv_tag_name it fails to find first.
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

public final class ItemTransitFinderTagsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgTag;

  /**
   * Same object as the one returned by getRoot.
   */
  @NonNull
  public final RelativeLayout layTags;

  @NonNull
  public final AppCompatTextView tvTagName;

  private ItemTransitFinderTagsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgTag, @NonNull RelativeLayout layTags,
      @NonNull AppCompatTextView tvTagName) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.layTags = layTags;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransitFinderTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransitFinderTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the attaching is the addView below, and it fails
    // there if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_transit_finder_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransitFinderTagsBinding bind(@NonNull View rootView) {
    // Track the ID of each lookup so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.img_tag;
      AppCompatImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      // layTags is the root itself, and findChildViewById skips the view it is given, so the root
      // is cast here instead of searched. This cast throws ClassCastException if the root is not a
      // RelativeLayout, before tv_tag_name is checked.
      RelativeLayout layTags = (RelativeLayout) rootView;

      id = R.id.tv_tag_name;
      AppCompatTextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      return new ItemTransitFinderTagsBinding((RelativeLayout) rootView, imgTag, layTags,
          tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
