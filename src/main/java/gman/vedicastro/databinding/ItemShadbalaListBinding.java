/*
 * Wraps item_shadbala_list, a LinearLayoutCompat row with a BarChart and a title text view,
 * tvTitleBar. inflate creates the row and hands it to bind, which locates both children by id and
 * throws if either is absent, so a returned binding always has the chart and its title available.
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

import com.github.mikephil.charting.charts.BarChart;

import gman.vedicastro.R;

public final class ItemShadbalaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the charting library's BarChart, so the view at this id must be of that class or the
   * assignment in bind fails with a cast error.
   */
  @NonNull
  public final BarChart barchart;

  @NonNull
  public final AppCompatTextView tvTitleBar;

  private ItemShadbalaListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BarChart barchart, @NonNull AppCompatTextView tvTitleBar) {
    this.rootView = rootView;
    this.barchart = barchart;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShadbalaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent only gives layout params. With attachToParent true the row
   * is added through addView, which requires a non-null parent.
   */
  @NonNull
  public static ItemShadbalaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shadbala_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShadbalaListBinding bind(@NonNull View rootView) {
    int id;
    // barchart is looked up first, then tv_title_bar; id keeps whichever lookup returned null, so
    // the exception names that view.
    missingId: {
      id = R.id.barchart;
      BarChart barchart = ViewBindings.findChildViewById(rootView, id);
      if (barchart == null) {
        break missingId;
      }

      id = R.id.tv_title_bar;
      AppCompatTextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      return new ItemShadbalaListBinding((LinearLayoutCompat) rootView, barchart, tvTitleBar);
    }
    // getResourceName turns the int id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
