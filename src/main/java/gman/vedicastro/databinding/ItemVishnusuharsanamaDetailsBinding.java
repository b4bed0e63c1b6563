/*
 * Holds typed references to a row layout with a RelativeLayout root, a lock image, a rounded
 * thumbnail and two text views. inflate creates the view tree and hands its root to bind. bind
 * looks up each required child in a fixed order and throws at the first one that is absent, naming
 * its resource. The root is also exposed as rlTopLayer, so getRoot and rlTopLayer return the same
 * view.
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

import com.makeramen.roundedimageview.RoundedImageView;

import gman.vedicastro.R;

public final class ItemVishnusuharsanamaDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final RoundedImageView imgThump;

  /**
   * Same object as the root view; bind takes it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout rlTopLayer;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemVishnusuharsanamaDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgLock, @NonNull RoundedImageView imgThump,
      @NonNull RelativeLayout rlTopLayer, @NonNull AppCompatTextView txtDes,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.imgThump = imgThump;
    this.rlTopLayer = rlTopLayer;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVishnusuharsanamaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVishnusuharsanamaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row the parent's layout params without
    // adding it; the row is added below only on request.
    View root = inflater.inflate(R.layout.item_vishnusuharsanama_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVishnusuharsanamaDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, so when several views are missing the error names the
    // first, img_lock before imgThump and so on.
    missingId: {
      id = R.id.img_lock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgThump;
      RoundedImageView imgThump = ViewBindings.findChildViewById(rootView, id);
      if (imgThump == null) {
        break missingId;
      }

      // The root itself is this view, and the lookup helper searches only the root's descendants,
      // so it is cast instead of looked up.
      RelativeLayout rlTopLayer = (RelativeLayout) rootView;

      id = R.id.txtDes;
      AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The first two arguments are the same view, once as the root and once as rlTopLayer.
      return new ItemVishnusuharsanamaDetailsBinding((RelativeLayout) rootView, imgLock, imgThump,
          rlTopLayer, txtDes, txtTitle);
    }
    // Reached only by a break above; id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
