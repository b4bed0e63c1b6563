package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import gman.vedicastro.R;

/**
 * The type Item stickers image binding.
 */
public final class ItemStickersImageBinding implements ViewBinding {
  /**
   * Top view of the layout. rlTopLayer refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Img thump.
   */
  @NonNull
  public final RoundedImageView imgThump;

  /**
   * The Rl top layer.
   */
  @NonNull
  public final RelativeLayout rlTopLayer;

  /**
   * Only bind builds this, once imgThump has been found.
   */
  private ItemStickersImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgThump, @NonNull RelativeLayout rlTopLayer) {
    this.rootView = rootView;
    this.imgThump = imgThump;
    this.rlTopLayer = rlTopLayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item stickers image binding.
   *
   * @param inflater the inflater
   * @return the item stickers image binding
   */
  @NonNull
  public static ItemStickersImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item stickers image binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item stickers image binding
   */
  @NonNull
  public static ItemStickersImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the inflated root instead of the parent. The parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_stickers_image, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item stickers image binding.
   *
   * @param rootView the root view
   * @return the item stickers image binding
   */
  @NonNull
  public static ItemStickersImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The only child lookup, so this is the only id the error below can name.
      id = R.id.imgThump;
      RoundedImageView imgThump = ViewBindings.findChildViewById(rootView, id);
      if (imgThump == null) {
        break missingId;
      }

      // The root holds this id itself. A root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rlTopLayer = (RelativeLayout) rootView;

      return new ItemStickersImageBinding((RelativeLayout) rootView, imgThump, rlTopLayer);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
