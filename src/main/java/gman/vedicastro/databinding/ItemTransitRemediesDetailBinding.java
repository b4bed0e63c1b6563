/*
 * Binds the item_transit_remedies_detail layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds the single text view and wraps it with the root in a holder
 * whose fields are final. Callers then read txtItem and getRoot instead of searching the tree
 * themselves.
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

public final class ItemTransitRemediesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found under the root by R.id.txt_item; never null once bind returns, because bind throws
   * instead of passing null.
   */
  @NonNull
  public final AppCompatTextView txtItem;

  private ItemTransitRemediesDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtItem) {
    this.rootView = rootView;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransitRemediesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransitRemediesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false defers
    // attaching to the check below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_transit_remedies_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransitRemediesDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.txt_item;
      AppCompatTextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemTransitRemediesDetailBinding((LinearLayoutCompat) rootView, txtItem);
    }
    // id still holds the lookup that failed, so the message names R.id.txt_item by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
