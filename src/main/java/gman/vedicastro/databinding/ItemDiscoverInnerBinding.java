/*
 * Wraps the item_discover_inner layout, whose root is a RelativeLayout, exposing a
 * RoundedImageView, two TextViews, and the root again as llRootLayer. The inflate overloads build
 * the tree and pass it to bind. bind checks image, tvTitle and txtRead in that order and
 * constructs the binding only when all three are found; otherwise it throws, naming the first
 * missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import gman.vedicastro.R;

public final class ItemDiscoverInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  /**
   * Refers to the same object as rootView; it is not a separate child.
   */
  @NonNull
  public final RelativeLayout llRootLayer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtRead;

  private ItemDiscoverInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView image, @NonNull RelativeLayout llRootLayer,
      @NonNull TextView tvTitle, @NonNull TextView txtRead) {
    this.rootView = rootView;
    this.image = image;
    this.llRootLayer = llRootLayer;
    this.tvTitle = tvTitle;
    this.txtRead = txtRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_discover_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id holding the absent id. If image is found but tvTitle
    // is not, the message names R.id.tvTitle.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast runs between the image and tvTitle lookups. A non-RelativeLayout root that has
      // an image child therefore fails here with ClassCastException before tvTitle or txtRead are
      // checked.
      RelativeLayout llRootLayer = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtRead;
      TextView txtRead = ViewBindings.findChildViewById(rootView, id);
      if (txtRead == null) {
        break missingId;
      }

      // The second cast acts on the same object as llRootLayer, so both constructor arguments are
      // identical.
      return new ItemDiscoverInnerBinding((RelativeLayout) rootView, image, llRootLayer, tvTitle,
          txtRead);
    }
    // Only a break reaches this line; the failing id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
