/*
 * Holds typed references to the item_canvas_kp_astrology layout: a NestedScrollView root and a
 * single layoutContainer1 container. inflate builds the tree and passes the root to bind, which
 * finds the container by id or throws naming it.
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
 * A view binding class for the layout file {@code item_canvas_kp_astrology.xml}.
 */
@SuppressWarnings("all")
public final class ItemCanvasKpAstrologyBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /**
   * Container found under the root by the id layoutContainer1; it is never null once bind returns.
   */
  public final LinearLayoutCompat layoutContainer1;

  private ItemCanvasKpAstrologyBinding(@NonNull NestedScrollView rootView,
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
  public static ItemCanvasKpAstrologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanvasKpAstrologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params here; adding the view to it happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_canvas_kp_astrology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanvasKpAstrologyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the only id a failure can report is layoutContainer1.
    missingId: {
      id = R.id.layoutContainer1;
      LinearLayoutCompat layoutContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer1 == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView.
      return new ItemCanvasKpAstrologyBinding((NestedScrollView) rootView, layoutContainer1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
