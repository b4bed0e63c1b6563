/*
 * Binds the item_canvas_arabic_parts layout, a NestedScrollView root holding two
 * LinearLayoutCompat containers, to public fields. Inflating loads the layout and hands the root
 * to bind, which requires lay_main and then layoutContainer1 and throws naming the first one
 * missing.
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

public final class ItemCanvasArabicPartsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutContainer1;

  private ItemCanvasArabicPartsBinding(@NonNull NestedScrollView rootView,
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
  public static ItemCanvasArabicPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false; otherwise addView is called on it.
   */
  @NonNull
  public static ItemCanvasArabicPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but does not attach, so attaching happens once,
    // in the step below.
    View root = inflater.inflate(R.layout.item_canvas_arabic_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanvasArabicPartsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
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

      // Both containers were found; the cast requires a NestedScrollView root and throws
      // ClassCastException for any other type.
      return new ItemCanvasArabicPartsBinding((NestedScrollView) rootView, layMain,
          layoutContainer1);
    }
    // If lay_main is present but layoutContainer1 is absent, id is R.id.layoutContainer1 here and
    // its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
