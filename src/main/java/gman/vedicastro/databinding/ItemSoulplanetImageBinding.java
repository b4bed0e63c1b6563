/*
 * Binds the item_soulplanet_image layout, whose root is itself the only view it exposes. bind does
 * no id lookup. After a null check it casts the root and stores that one object in both fields.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

public final class ItemSoulplanetImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Holds the same object as rootView; see bind.
   */
  @NonNull
  public final AppCompatImageView imageView;

  private ItemSoulplanetImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoulplanetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoulplanetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_soulplanet_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoulplanetImageBinding bind(@NonNull View rootView) {
    // The check is explicit because no lookup follows that would fail on a null root; the message
    // names the parameter, not a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatImageView fails here with ClassCastException.
    AppCompatImageView imageView = (AppCompatImageView) rootView;

    return new ItemSoulplanetImageBinding((AppCompatImageView) rootView, imageView);
  }
}
