/*
 * Binds the item_pinned_profile layout: an icon, a title text view and the root, which is also
 * exposed as layoutAddProfileParent. inflate creates the views and passes the root to bind. bind
 * looks up the two children by ID, in the order img_icon then tv_title, and throws
 * NullPointerException naming the first one absent.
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

public final class ItemPinnedProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Holds the same object as rootView; it is the root itself, not a child found by ID.
   */
  @NonNull
  public final LinearLayoutCompat layoutAddProfileParent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPinnedProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayoutCompat layoutAddProfileParent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutAddProfileParent = layoutAddProfileParent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinnedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinnedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pinned_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinnedProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is img_icon, with an underscore, while the field is imgIcon. Renaming
      // either side alone breaks the lookup.
      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A root that is not a LinearLayoutCompat throws
      // ClassCastException here, after img_icon was found but before tv_title is checked.
      LinearLayoutCompat layoutAddProfileParent = (LinearLayoutCompat) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPinnedProfileBinding((LinearLayoutCompat) rootView, imgIcon,
          layoutAddProfileParent, tvTitle);
    }
    // The failing numeric ID is turned into its full resource name. For example, a missing
    // tv_title gives a message ending in its package-qualified id/tv_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
