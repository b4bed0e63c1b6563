/*
 * Binds the item_canvas_moorti_nirnaya layout to typed fields. inflate builds the view tree from
 * the layout resource, optionally attaches it to a parent, and hands the root to bind. bind looks
 * up the one required child and wraps both views in an instance. Callers then read
 * layoutContainer1 and getRoot, and the object holds no other state.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCanvasMoortiNirnayaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layoutContainer1;

  private ItemCanvasMoortiNirnayaBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layoutContainer1) {
    this.rootView = rootView;
    this.layoutContainer1 = layoutContainer1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanvasMoortiNirnayaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanvasMoortiNirnayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout params. Attaching is done
    // separately below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_canvas_moorti_nirnaya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanvasMoortiNirnayaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutContainer1;
      LinearLayoutCompat layoutContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type fails
      // here with ClassCastException.
      return new ItemCanvasMoortiNirnayaBinding((NestedScrollView) rootView, layoutContainer1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
