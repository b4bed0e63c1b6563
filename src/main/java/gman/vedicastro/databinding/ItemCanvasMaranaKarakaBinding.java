/*
 * Holds typed references to the item_canvas_marana_karaka layout: a LinearLayoutCompat root with
 * lay_main and layout_items containers. inflate builds the tree and passes the root to bind. bind
 * looks up both containers by id and returns the holder, or throws naming the first missing id.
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

/**
 * A view binding class for the layout file {@code item_canvas_marana_karaka.xml}.
 */
@SuppressWarnings("all")
public final class ItemCanvasMaranaKarakaBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Found by id under the root, so it is a separate view from rootView.
   */
  public final LinearLayoutCompat layMain;

  public final LinearLayoutCompat layoutItems;

  private ItemCanvasMaranaKarakaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layoutItems) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutItems = layoutItems;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanvasMaranaKarakaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanvasMaranaKarakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_canvas_marana_karaka, parent, false);
    // attachToParent true needs a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanvasMaranaKarakaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // lay_main is checked before layout_items, so if both are absent the exception names lay_main.
    missingId: {
      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemCanvasMaranaKarakaBinding((LinearLayoutCompat) rootView, layMain, layoutItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
