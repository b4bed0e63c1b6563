/*
 * Binds the six text views of the fragment_generate_super_impose layout, plus its
 * LinearLayoutCompat root, to final fields. Either inflate method inflates the layout and passes
 * its root to bind, and bind can also take a view inflated elsewhere. Every child is required:
 * bind checks them in field order and throws a NullPointerException naming the first absent id, so
 * a returned instance never holds null.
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

public final class FragmentGenerateSuperImposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView chart1;

  @NonNull
  public final AppCompatTextView chart2;

  @NonNull
  public final AppCompatTextView generate;

  @NonNull
  public final AppCompatTextView tvChart1;

  @NonNull
  public final AppCompatTextView tvChart2;

  @NonNull
  public final AppCompatTextView tvSuperImposeChart;

  /**
   * Private so only bind, after all six lookups succeed, can create an instance.
   */
  private FragmentGenerateSuperImposeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView chart1, @NonNull AppCompatTextView chart2,
      @NonNull AppCompatTextView generate, @NonNull AppCompatTextView tvChart1,
      @NonNull AppCompatTextView tvChart2, @NonNull AppCompatTextView tvSuperImposeChart) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.generate = generate;
    this.tvChart1 = tvChart1;
    this.tvChart2 = tvChart2;
    this.tvSuperImposeChart = tvSuperImposeChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateSuperImposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateSuperImposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's root and not the parent; with
    // attachToParent true the parent must be non-null, because it is added to by hand next.
    View root = inflater.inflate(R.layout.fragment_generate_super_impose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateSuperImposeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids use underscores (chart_1), while the fields drop them (chart1); the lookups go by
      // the ids.
      id = R.id.chart_1;
      AppCompatTextView chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart_2;
      AppCompatTextView chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.generate;
      AppCompatTextView generate = ViewBindings.findChildViewById(rootView, id);
      if (generate == null) {
        break missingId;
      }

      id = R.id.tv_chart_1;
      AppCompatTextView tvChart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChart1 == null) {
        break missingId;
      }

      id = R.id.tv_chart_2;
      AppCompatTextView tvChart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChart2 == null) {
        break missingId;
      }

      id = R.id.tv_super_impose_chart;
      AppCompatTextView tvSuperImposeChart = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperImposeChart == null) {
        break missingId;
      }

      // The cast expects the passed view to be a LinearLayoutCompat and throws ClassCastException
      // for any other root.
      return new FragmentGenerateSuperImposeBinding((LinearLayoutCompat) rootView, chart1, chart2,
          generate, tvChart1, tvChart2, tvSuperImposeChart);
    }
    // Reached only by a break. The id still holds the first missing view, and getResourceName
    // turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
