/*
 * Holds typed references to the item_result_ashtagavarga layout, whose root is a
 * LinearLayoutCompat with one required text child. inflate builds the tree and passes its root to
 * bind, which checks for that child before any instance is made. The root view is exposed twice,
 * through getRoot() and through llSplit, and both refer to the same object.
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

/**
 * Fields are final and set only by the private constructor, which is reached only after the text
 * child is found.
 */
public final class ItemResultAshtagavargaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llSplit;

  @NonNull
  public final AppCompatTextView txtItem;

  private ItemResultAshtagavargaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSplit, @NonNull AppCompatTextView txtItem) {
    this.rootView = rootView;
    this.llSplit = llSplit;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultAshtagavargaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultAshtagavargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is done on the next lines
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.item_result_ashtagavarga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultAshtagavargaBinding bind(@NonNull View rootView) {
    // The root layout itself is llSplit.
    LinearLayoutCompat llSplit = (LinearLayoutCompat) rootView;

    // The root cast above runs before this lookup, so a root of another type throws
    // ClassCastException instead of the missing-view error.
    int id;
    missingId: {
      id = R.id.txt_item;
      AppCompatTextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      // rootView is cast a second time only to match the constructor's parameter type; it and
      // llSplit are the same view.
      return new ItemResultAshtagavargaBinding((LinearLayoutCompat) rootView, llSplit, txtItem);
    }
    // Only a missing txt_item child reaches this line, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
