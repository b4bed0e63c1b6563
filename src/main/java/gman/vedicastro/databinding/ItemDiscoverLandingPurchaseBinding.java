/*
 * Wraps the item_discover_landing_purchase layout, exposing its RelativeLayout root, two image
 * views and one text view. The inflate overloads build the view tree and pass it to bind. bind
 * finds img_arrow, img_diamond and tvContent in that order and builds the binding only when all
 * three exist; otherwise it throws, naming the first missing id.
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

public final class ItemDiscoverLandingPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Private, so instances come only from bind, which has already rejected every null.
   */
  private ItemDiscoverLandingPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgDiamond,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgDiamond = imgDiamond;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverLandingPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverLandingPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_discover_landing_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverLandingPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first failure. If img_arrow is present but both later ids are absent,
    // the message names R.id.img_diamond.
    missingId: {
      // Field names differ from the ids (img_arrow becomes imgArrow). The message reports the id's
      // resource name, not the field name.
      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_diamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all three lookups, so a root of another type fails
      // with ClassCastException instead of the missing-view exception.
      return new ItemDiscoverLandingPurchaseBinding((RelativeLayout) rootView, imgArrow, imgDiamond,
          tvContent);
    }
    // Reached only through a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
