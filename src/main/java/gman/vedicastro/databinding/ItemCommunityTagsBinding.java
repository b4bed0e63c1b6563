/*
 * Binds the item_community_tags layout, a LinearLayoutCompat row holding an image and a text view,
 * to typed fields. inflate builds the tree and passes it to bind, which finds img_tag and
 * tv_tag_name below the root and reuses the root itself as layTags. A binding is constructed only
 * when both lookups succeed; otherwise the first missing id is named in a NullPointerException.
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

public final class ItemCommunityTagsBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView imgTag;

  /**
   * Same object as rootView; bind fills it from the root, not by an id lookup.
   */
  public final LinearLayoutCompat layTags;

  public final AppCompatTextView tvTagName;

  private ItemCommunityTagsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgTag, @NonNull LinearLayoutCompat layTags,
      @NonNull AppCompatTextView tvTagName) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.layTags = layTags;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only on request; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_community_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityTagsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // img_tag is checked before tv_tag_name, so if both are absent the message names img_tag.
      id = R.id.img_tag;
      AppCompatImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      // Taken directly from the root, so there is no null check and no id to report; a root of
      // another class fails here with ClassCastException.
      LinearLayoutCompat layTags = (LinearLayoutCompat) rootView;

      id = R.id.tv_tag_name;
      AppCompatTextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      return new ItemCommunityTagsBinding((LinearLayoutCompat) rootView, imgTag, layTags, tvTagName);
    }
    // Runs only after a break, with id still holding the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
