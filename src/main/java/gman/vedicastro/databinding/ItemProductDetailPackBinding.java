/*
 * Holds typed references to the views of one inflated item_product_detail_pack layout, so callers
 * can reach them without repeated lookups. Both inflate methods end in bind, which can also wrap a
 * view inflated elsewhere. bind either returns a complete binding or throws, naming the first
 * child id it could not find.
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

public final class ItemProductDetailPackBinding implements ViewBinding {
  /**
   * Same object as layMain, since bind passes the cast root for both fields.
   */
  @NonNull
  
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final RelativeLayout layoutDivider;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatTextView productTitle;

  private ItemProductDetailPackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull RelativeLayout layoutDivider,
      @NonNull AppCompatTextView productPrice, @NonNull AppCompatTextView productTitle) {
    this.rootView = rootView;
    this.layMain = layMain;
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
  public static ItemProductDetailPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout params,
    // while attachment is left to the addView below. Calling with attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPackBinding bind(@NonNull View rootView) {
    // The root itself serves as layMain, so no lookup is needed. A root that is not a
    // LinearLayoutCompat throws ClassCastException here, before any child is searched.
    LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

    int id;
    // A failed lookup stores its id and breaks out of this block, which skips the later lookups.
    // For example, if layoutDivider exists but product_price is absent, id becomes
    // R.id.product_price and product_title is never searched.
    missingId: {
      RelativeLayout layoutDivider = ViewBindings.findChildViewById(rootView, R.id.layoutDivider);
      if (layoutDivider == null) {
        id = R.id.layoutDivider;
        break missingId;
      }

      AppCompatTextView productPrice = ViewBindings.findChildViewById(rootView, R.id.product_price);
      if (productPrice == null) {
        id = R.id.product_price;
        break missingId;
      }

      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, R.id.product_title);
      if (productTitle == null) {
        id = R.id.product_title;
        break missingId;
      }

      return new ItemProductDetailPackBinding((LinearLayoutCompat) rootView, layMain,
          layoutDivider, productPrice, productTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
