/*
 * Binds the nak_detail_three_rows layout, a LinearLayoutCompat holding the text views txt_one,
 * txt_two and txt_three. bind resolves them in alphabetical order, one, three, two, and the fields
 * and constructor parameters follow that same order.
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

public final class NakDetailThreeRowsBinding implements ViewBinding {
  /**
   * Private so the root is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtOne;

  @NonNull
  public final AppCompatTextView txtThree;

  @NonNull
  public final AppCompatTextView txtTwo;

  /**
   * The parameters are positional and all of one type, so the order one, three, two must match the
   * call in bind. Swapping two of them would still compile but attach the wrong views to the
   * fields.
   */
  private NakDetailThreeRowsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtOne, @NonNull AppCompatTextView txtThree,
      @NonNull AppCompatTextView txtTwo) {
    this.rootView = rootView;
    this.txtOne = txtOne;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NakDetailThreeRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NakDetailThreeRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below; when it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.nak_detail_three_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NakDetailThreeRowsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_one;
      AppCompatTextView txtOne = ViewBindings.findChildViewById(rootView, id);
      if (txtOne == null) {
        break missingId;
      }

      // txt_three is searched before txt_two. With both missing, the error names txt_three.
      id = R.id.txt_three;
      AppCompatTextView txtThree = ViewBindings.findChildViewById(rootView, id);
      if (txtThree == null) {
        break missingId;
      }

      id = R.id.txt_two;
      AppCompatTextView txtTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new NakDetailThreeRowsBinding((LinearLayoutCompat) rootView, txtOne, txtThree, txtTwo);
    }
    // id holds the first id in the order one, three, two whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
