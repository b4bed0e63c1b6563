/*
 * Binds the root LinearLayoutCompat of R.layout.item_product_detail, exposed both as the root and
 * as layItem, to a RelativeLayout divider and to two AppCompatTextView views for price and title.
 * inflate creates the view and forwards it to bind. bind resolves the three children by ID and
 * throws a NullPointerException naming the first one that is missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final LinearLayoutCompat layItem;

  @NonNull
  public final RelativeLayout layoutDivider;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatTextView productTitle;

  /**
   * Private, so instances exist only after bind has found the divider and both text views.
   */
  private ItemProductDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layItem, @NonNull RelativeLayout layoutDivider,
      @NonNull AppCompatTextView productPrice, @NonNull AppCompatTextView productTitle) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.layoutDivider = layoutDivider;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done separately below, and a null parent
    // there throws when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailBinding bind(@NonNull View rootView) {
    // Unlike the casts in the other bindings, this one runs before any child lookup. A root that
    // is not a LinearLayoutCompat therefore throws ClassCastException even when all children
    // exist.
    LinearLayoutCompat layItem = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      // The layoutDivider ID is checked first, then product_price, then product_title. id keeps
      // the last ID tried, so the first absent one is named in the exception.
      id = R.id.layoutDivider;
      RelativeLayout layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.product_price;
      AppCompatTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_title;
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same object, so getRoot() and
      // layItem return one view.
      return new ItemProductDetailBinding((LinearLayoutCompat) rootView, layItem, layoutDivider,
          productPrice, productTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name of the failed ID, so the message identifies which of the
    // three views the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
