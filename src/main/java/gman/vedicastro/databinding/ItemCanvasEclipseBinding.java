/*
 * Holds typed references to the root and two containers of the item_canvas_eclipse layout, whose
 * root is a NestedScrollView. inflate builds the tree from the layout and passes its root to bind.
 * bind looks up lay_main and layoutContainer1 by id, then either constructs the holder or throws
 * with the missing id's name.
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

/**
 * A view binding class for the layout file {@code item_canvas_eclipse.xml}.
 */
@SuppressWarnings("all")
public final class ItemCanvasEclipseBinding implements ViewBinding {
  /**
   * Scrolling root of the layout, returned by getRoot.
   */
  private final NestedScrollView rootView;

  public final LinearLayoutCompat layMain;

  public final LinearLayoutCompat layoutContainer1;

  private ItemCanvasEclipseBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layoutContainer1) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutContainer1 = layoutContainer1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanvasEclipseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanvasEclipseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so parent only supplies layout
    // params. The view is added below only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_canvas_eclipse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanvasEclipseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order lay_main, then layoutContainer1; a break leaves id on the first missing
    // one, which the throw then names.
    missingId: {
      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutContainer1;
      LinearLayoutCompat layoutContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer1 == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView; any other root type fails here with
      // ClassCastException.
      return new ItemCanvasEclipseBinding((NestedScrollView) rootView, layMain, layoutContainer1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
