/*
 * Binds the superimpose generation layout, rooted at a FrameLayout, to six required text views.
 * bind looks them up in field order and throws a NullPointerException naming the first one
 * missing, so it returns a binding only when every field is set. layMain is the root itself, not a
 * separate child.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class GenerateSuperimposeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView chart1;

  @NonNull
  public final AppCompatTextView chart2;

  @NonNull
  public final AppCompatTextView generate;

  /**
   * Refers to the same FrameLayout as getRoot(); it is taken from the root, not found by ID.
   */
  @NonNull
  public final FrameLayout layMain;

  @NonNull
  public final AppCompatTextView tvChart1;

  @NonNull
  public final AppCompatTextView tvChart2;

  @NonNull
  public final AppCompatTextView tvSuperImposeChart;

  /**
   * Every argument is non-null when bind calls this, since each lookup is checked first.
   */
  private GenerateSuperimposeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView chart1, @NonNull AppCompatTextView chart2,
      @NonNull AppCompatTextView generate, @NonNull FrameLayout layMain,
      @NonNull AppCompatTextView tvChart1, @NonNull AppCompatTextView tvChart2,
      @NonNull AppCompatTextView tvSuperImposeChart) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.generate = generate;
    this.layMain = layMain;
    this.tvChart1 = tvChart1;
    this.tvChart2 = tvChart2;
    this.tvSuperImposeChart = tvSuperImposeChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateSuperimposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateSuperimposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is done below so bind
    // still receives the inflated root.
    View root = inflater.inflate(R.layout.generate_superimpose, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateSuperimposeBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up; it is reported if that view is missing.
    int id;
    missingId: {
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

      // Throws ClassCastException right here if the root is not a FrameLayout, before the last
      // three lookups run.
      FrameLayout layMain = (FrameLayout) rootView;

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

      return new GenerateSuperimposeBinding((FrameLayout) rootView, chart1, chart2, generate,
          layMain, tvChart1, tvChart2, tvSuperImposeChart);
    }
    // Builds the exception text from the entry name of the ID last assigned, for example the
    // tv_chart_2 entry if that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
