/*
 * Binds the item_compatibilty_inner layout, whose root is a RelativeLayout holding two text views
 * with the ids dot and tvDescription2. inflate produces the tree and hands it to bind, which
 * resolves both ids in turn and throws a NullPointerException naming the first that is missing, so
 * a returned binding always has non-null fields.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCompatibiltyInnerBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind's cast fails for any other root class.
   */
  private final RelativeLayout rootView;

  public final AppCompatTextView dot;

  public final AppCompatTextView tvDescription2;

  private ItemCompatibiltyInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView dot, @NonNull AppCompatTextView tvDescription2) {
    this.rootView = rootView;
    this.dot = dot;
    this.tvDescription2 = tvDescription2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompatibiltyInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompatibiltyInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_compatibilty_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompatibiltyInnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dot;
      // dot is looked up first, so if both views are absent the message names dot.
      AppCompatTextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      AppCompatTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new ItemCompatibiltyInnerBinding((RelativeLayout) rootView, dot, tvDescription2);
    }
    // id still holds the value of the failed lookup when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
