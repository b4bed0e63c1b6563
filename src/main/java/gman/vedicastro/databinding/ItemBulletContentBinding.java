/*
 * Binds the item_bullet_content layout, an image view and a text view under a LinearLayoutCompat
 * root, to public fields. Inflating loads the layout and passes its root to bind, which looks up
 * img_bullet and then tv_bullet_content and builds the binding only when both exist.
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

public final class ItemBulletContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgBullet;

  @NonNull
  public final AppCompatTextView tvBulletContent;

  private ItemBulletContentBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemBulletContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the inflater uses parent just for layout
   * params and never attaches, leaving addView to this method.
   */
  @NonNull
  public static ItemBulletContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bullet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // img_bullet is checked before tv_bullet_content, so if both are absent the error names
      // img_bullet.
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

      // Reached only with both views found; the root must be a LinearLayoutCompat or the cast
      // throws ClassCastException.
      return new ItemBulletContentBinding((LinearLayoutCompat) rootView, imgBullet,
          tvBulletContent);
    }
    // If the image is found but tv_bullet_content is not, id is R.id.tv_bullet_content here and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
