/*
 * Binds the item_transit_summary_list layout, whose LinearLayoutCompat root is also exposed as
 * layMain, to two text views found beneath it. inflate builds the tree and calls bind. bind casts
 * the root first, then looks up txt_item and txt_view_chart, and throws with the missing id's name
 * if either is absent.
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

public final class ItemTransitSummaryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView and getRoot, not a separate child found by id.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final AppCompatTextView txtItem;

  @NonNull
  public final AppCompatTextView txtViewChart;

  private ItemTransitSummaryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull AppCompatTextView txtItem,
      @NonNull AppCompatTextView txtViewChart) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.txtItem = txtItem;
    this.txtViewChart = txtViewChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransitSummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransitSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView below.
    View root = inflater.inflate(R.layout.item_transit_summary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransitSummaryListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

    // The root cast above runs before any lookup, so a root of another type throws
    // ClassCastException even when both children exist.
    int id;
    missingId: {
      id = R.id.txt_item;
      AppCompatTextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      // Reached only when txt_item was found; a root lacking both text views reports txt_item
      // alone.
      id = R.id.txt_view_chart;
      AppCompatTextView txtViewChart = ViewBindings.findChildViewById(rootView, id);
      if (txtViewChart == null) {
        break missingId;
      }

      // rootView and layMain receive the same view, so the holder's two root references cannot
      // differ.
      return new ItemTransitSummaryListBinding((LinearLayoutCompat) rootView, layMain, txtItem,
          txtViewChart);
    }
    // id names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
