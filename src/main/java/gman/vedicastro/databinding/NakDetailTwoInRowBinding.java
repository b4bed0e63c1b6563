/*
 * Binds the nak_detail_two_in_row layout, a LinearLayoutCompat holding the two text views txt_l
 * and txt_r. inflate builds the tree and calls bind, which returns a binding only when both ids
 * are found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class NakDetailTwoInRowBinding implements ViewBinding {
  /**
   * Private so the root is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtL;

  @NonNull
  public final AppCompatTextView txtR;

  private NakDetailTwoInRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtL, @NonNull AppCompatTextView txtR) {
    this.rootView = rootView;
    this.txtL = txtL;
    this.txtR = txtR;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NakDetailTwoInRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NakDetailTwoInRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; with attachToParent true the root is added below,
    // and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.nak_detail_two_in_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NakDetailTwoInRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_l;
      // The same two ids are bound in NakDetailMantraBinding. The search here covers only this
      // root, so the two bindings do not interfere.
      AppCompatTextView txtL = ViewBindings.findChildViewById(rootView, id);
      if (txtL == null) {
        break missingId;
      }

      id = R.id.txt_r;
      AppCompatTextView txtR = ViewBindings.findChildViewById(rootView, id);
      if (txtR == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new NakDetailTwoInRowBinding((LinearLayoutCompat) rootView, txtL, txtR);
    }
    // For example, if txt_l is found but txt_r is not, id is R.id.txt_r and the message names
    // txt_r.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
