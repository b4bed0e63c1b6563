/*
 * Binds the item_panchang_inner_data layout, whose LinearLayoutCompat root holds two text views,
 * one for an event name and one for a time. The inflate overloads build the tree and pass it to
 * bind, which finds both children and returns a binding whose final fields keep them for as long
 * as the binding lives.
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

public final class ItemPanchangInnerDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtEventName;

  @NonNull
  public final AppCompatTextView txtTime;

  private ItemPanchangInnerDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtEventName, @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.txtEventName = txtEventName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanchangInnerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanchangInnerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is always false, so the inflater only reads the parent's layout params. The addView
    // below does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_panchang_inner_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanchangInnerDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      @Nullable
      AppCompatTextView txtEventName = ViewBindings.findChildViewById(rootView, R.id.txtEventName);
      if (txtEventName == null) {
        id = R.id.txtEventName;
        break missingId;
      }

      @Nullable
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, R.id.txtTime);
      if (txtTime == null) {
        id = R.id.txtTime;
        break missingId;
      }

      return new ItemPanchangInnerDataBinding((LinearLayoutCompat) rootView, txtEventName, txtTime);
    }
    // getResourceName gives the full resource name. If only the time view is missing, it yields
    // gman.vedicastro:id/txtTime, so the error names the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
