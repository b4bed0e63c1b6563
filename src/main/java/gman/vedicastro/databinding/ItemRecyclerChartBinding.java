/*
 * Binds the item_recycler_chart layout: a LinearLayoutCompat root holding two inner
 * LinearLayoutCompat containers, an image and a text view. bind looks for the four views in a
 * fixed order: lay_tap_to_add, layoutChartScroll, remove_chart, then txt_two. It stops at the
 * first one not found and throws with its resource name; otherwise it builds the holder. inflate
 * creates the tree from the layout, attaches it only on request, and always ends in bind.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemRecyclerChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layTapToAdd;

  @NonNull
  public final LinearLayoutCompat layoutChartScroll;

  @NonNull
  public final AppCompatImageView removeChart;

  @NonNull
  public final AppCompatTextView txtTwo;

  private ItemRecyclerChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layTapToAdd, @NonNull LinearLayoutCompat layoutChartScroll,
      @NonNull AppCompatImageView removeChart, @NonNull AppCompatTextView txtTwo) {
    this.rootView = rootView;
    this.layTapToAdd = layTapToAdd;
    this.layoutChartScroll = layoutChartScroll;
    this.removeChart = removeChart;
    this.txtTwo = txtTwo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts; a non-null
    // parent is needed only to supply layout params or when attaching.
    View root = inflater.inflate(R.layout.item_recycler_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerChartBinding bind(@NonNull View rootView) {
    int id;
    // Example: if lay_tap_to_add and layoutChartScroll are found but remove_chart is not, id is
    // R.id.remove_chart at the break, txt_two is never searched, and the message names
    // remove_chart.
    missingId: {
      id = R.id.lay_tap_to_add;
      LinearLayoutCompat layTapToAdd = ViewBindings.findChildViewById(rootView, id);
      if (layTapToAdd == null) {
        break missingId;
      }

      id = R.id.layoutChartScroll;
      LinearLayoutCompat layoutChartScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartScroll == null) {
        break missingId;
      }

      id = R.id.remove_chart;
      AppCompatImageView removeChart = ViewBindings.findChildViewById(rootView, id);
      if (removeChart == null) {
        break missingId;
      }

      id = R.id.txt_two;
      AppCompatTextView txtTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; this cast is reached only after all four lookups
      // succeed, and it throws ClassCastException for any other root type.
      return new ItemRecyclerChartBinding((LinearLayoutCompat) rootView, layTapToAdd,
          layoutChartScroll, removeChart, txtTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
