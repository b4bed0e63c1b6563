/*
 * Binds R.layout.layout_amsha_tulya_rashi_tulya, whose LinearLayout root holds a divider, a chart
 * container and a title text. inflate produces the tree and bind finds the three children by id,
 * throwing a NullPointerException with the resource name of the first one that is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutAmshaTulyaRashiTulyaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under R.id.divider satisfies the assignment in bind
   * without a ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final AppCompatTextView txtChartTitle;

  /**
   * Reached only from bind, after all three lookups succeed.
   */
  private LayoutAmshaTulyaRashiTulyaBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayoutCompat layoutChart, @NonNull AppCompatTextView txtChartTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutChart = layoutChart;
    this.txtChartTitle = txtChartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmshaTulyaRashiTulyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmshaTulyaRashiTulyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.layout_amsha_tulya_rashi_tulya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutAmshaTulyaRashiTulyaBinding.bind(root);
  }

  @NonNull
  public static LayoutAmshaTulyaRashiTulyaBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.txtChartTitle;
      AppCompatTextView txtChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChartTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, not to LinearLayoutCompat as some children are. A root
      // of another class throws ClassCastException here even though every child was found.
      return new LayoutAmshaTulyaRashiTulyaBinding((LinearLayout) rootView, divider, layoutChart,
          txtChartTitle);
    }
    // For example, a layout without R.id.layoutChart gets here with id set to that value, because
    // divider was checked first and passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
