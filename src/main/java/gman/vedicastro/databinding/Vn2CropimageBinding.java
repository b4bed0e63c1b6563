/*
 * Binds the vn2_cropimage layout, a RelativeLayout root holding a CropImageView, two image buttons
 * and two buttons, and exposes them as public fields. inflate turns the layout into views and
 * passes the root to bind. Bind finds each child by id, checks it for null and only then builds
 * the instance.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.crop.CropImageView;

public final class Vn2CropimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton discard;

  /**
   * Typed as the app's own CropImageView, so the view under R.id.image must be of that class, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CropImageView image;

  @NonNull
  public final ImageButton rotateLeft;

  @NonNull
  public final ImageButton rotateRight;

  @NonNull
  public final AppCompatButton save;

  private Vn2CropimageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton discard, @NonNull CropImageView image,
      @NonNull ImageButton rotateLeft, @NonNull ImageButton rotateRight,
      @NonNull AppCompatButton save) {
    this.rootView = rootView;
    this.discard = discard;
    this.image = image;
    this.rotateLeft = rotateLeft;
    this.rotateRight = rotateRight;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Vn2CropimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Vn2CropimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.vn2_cropimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Vn2CropimageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups follow field order: discard, image, rotateLeft, rotateRight, save. The first null
    // breaks out with id naming that view.
    missingId: {
      id = R.id.discard;
      AppCompatButton discard = ViewBindings.findChildViewById(rootView, id);
      if (discard == null) {
        break missingId;
      }

      id = R.id.image;
      CropImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rotateLeft;
      ImageButton rotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeft == null) {
        break missingId;
      }

      id = R.id.rotateRight;
      ImageButton rotateRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateRight == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five children are found.
      return new Vn2CropimageBinding((RelativeLayout) rootView, discard, image, rotateLeft,
          rotateRight, save);
    }
    // Reached only through a break, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
