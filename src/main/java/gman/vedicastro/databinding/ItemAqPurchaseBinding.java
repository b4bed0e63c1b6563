/*
 * Wraps an item_aq_purchase layout whose LinearLayout root is also exposed as llRootlayer, plus
 * seven children: a LinearLayout, a RelativeLayout, a radio button and four text views. inflate
 * builds the tree and hands it to bind. bind takes the root as is and looks up each child by id in
 * order; it builds the instance only if all are present and otherwise throws, naming the first
 * missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemAqPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final LinearLayout llSubs;

  /**
   * Typed RelativeLayout, unlike llSubs; the lookup in bind throws a ClassCastException if the
   * view under this id is another type.
   */
  @NonNull
  public final RelativeLayout llSubsSel;

  @NonNull
  public final AppCompatRadioButton radiobutton;

  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtMembersCount;

  @NonNull
  public final AppCompatTextView txtPrice;

  private ItemAqPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootlayer, @NonNull LinearLayout llSubs,
      @NonNull RelativeLayout llSubsSel, @NonNull AppCompatRadioButton radiobutton,
      @NonNull AppCompatTextView txtCount, @NonNull AppCompatTextView txtDes,
      @NonNull AppCompatTextView txtMembersCount, @NonNull AppCompatTextView txtPrice) {
    this.rootView = rootView;
    this.llRootlayer = llRootlayer;
    this.llSubs = llSubs;
    this.llSubsSel = llSubsSel;
    this.radiobutton = radiobutton;
    this.txtCount = txtCount;
    this.txtDes = txtDes;
    this.txtMembersCount = txtMembersCount;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAqPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAqPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent supplies layout params only. The attach on the next line needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_aq_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a missing id throws after the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemAqPurchaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The root needs no lookup, so id is not set and this line cannot cause a break; a root that
      // is not a LinearLayout throws a ClassCastException here instead.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.llSubs;
      LinearLayout llSubs = ViewBindings.findChildViewById(rootView, id);
      if (llSubs == null) {
        break missingId;
      }

      id = R.id.llSubsSel;
      RelativeLayout llSubsSel = ViewBindings.findChildViewById(rootView, id);
      if (llSubsSel == null) {
        break missingId;
      }

      id = R.id.radiobutton;
      // For example, with llSubs and llSubsSel found but radiobutton absent, the block breaks with
      // id equal to R.id.radiobutton and the four text views are never searched.
      AppCompatRadioButton radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton == null) {
        break missingId;
      }

      id = R.id.txtCount;
      AppCompatTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDes;
      AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtMembersCount;
      AppCompatTextView txtMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMembersCount == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Every local is non-null here; the root is cast again and passed both as rootView and
      // llRootlayer.
      return new ItemAqPurchaseBinding((LinearLayout) rootView, llRootlayer, llSubs, llSubsSel,
          radiobutton, txtCount, txtDes, txtMembersCount, txtPrice);
    }
    // Only a break reaches this line; the failing id becomes its resource name and is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
