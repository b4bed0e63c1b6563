/*
 * Holds typed references to the item_soulplanet_list layout: a LinearLayoutCompat root, a bullet
 * image and its text. inflate creates the view tree and passes it to bind. bind looks up
 * img_bullet and then tv_bullet_content, and either returns the finished binding or throws with
 * the first missing id's name.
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

public final class ItemSoulplanetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgBullet;

  @NonNull
  public final AppCompatTextView tvBulletContent;

  private ItemSoulplanetListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgBullet, @NonNull AppCompatTextView tvBulletContent) {
    this.rootView = rootView;
    this.imgBullet = imgBullet;
    this.tvBulletContent = tvBulletContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoulplanetListBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attach, so the caller decides where the row is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoulplanetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the inflater always returns the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_soulplanet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoulplanetListBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id held in "id".
    int id;
    missingId: {
      // The image is resolved first, so if both children are absent the error reports img_bullet.
      id = R.id.img_bullet;
      AppCompatImageView imgBullet = ViewBindings.findChildViewById(rootView, id);
      if (imgBullet == null) {
        break missingId;
      }

      id = R.id.tv_bullet_content;
      AppCompatTextView tvBulletContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletContent == null) {
        break missingId;
      }

      return new ItemSoulplanetListBinding((LinearLayoutCompat) rootView, imgBullet,
          tvBulletContent);
    }
    // id still holds the lookup that returned null when control arrives here by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
