/*
 * Binds the layout_item_nava_nayaka resource, giving typed access to two nested LinearLayoutCompat
 * containers under a LinearLayoutCompat root. inflate builds the tree, and bind finds lay_child
 * and then lay_header, constructing the holder only if both exist.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutItemNavaNayakaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layChild;

  @NonNull
  public final LinearLayoutCompat layHeader;

  private LayoutItemNavaNayakaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layChild, @NonNull LinearLayoutCompat layHeader) {
    this.rootView = rootView;
    this.layChild = layChild;
    this.layHeader = layHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNavaNayakaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNavaNayakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets its layout params apply to the root. The
    // addView below then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_nava_nayaka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNavaNayakaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so breaking out of this block leaves id on the first
    // container not found. For example, it names lay_child if both are absent.
    missingId: {
      id = R.id.lay_child;
      LinearLayoutCompat layChild = ViewBindings.findChildViewById(rootView, id);
      if (layChild == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayoutCompat layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      // The cast follows both lookups, so a root of another type with both containers present ends
      // in ClassCastException rather than the missing-view error.
      return new LayoutItemNavaNayakaBinding((LinearLayoutCompat) rootView, layChild, layHeader);
    }
    // Reached only through a break; the numeric ID becomes its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
