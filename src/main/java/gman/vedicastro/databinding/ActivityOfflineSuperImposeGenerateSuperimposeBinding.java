/*
 * Exposes the activity_offline_super_impose_generate_superimpose layout as typed fields. These are
 * an image back button, a back text, two chart texts, a generate text, two further chart texts and
 * a superimpose-chart text. inflate always inflates without attaching, optionally adds the result
 * to a parent, and then calls bind. bind looks up the eight views in a set order and creates the
 * binding only when all of them are present. Otherwise it throws, naming the first view it could
 * not find.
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

public final class ActivityOfflineSuperImposeGenerateSuperimposeBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot hands it back typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView backTxt;

  /**
   * chart1 and chart2 map to ids chart_1 and chart_2; tvChart1 and tvChart2 map to tv_chart_1 and
   * tv_chart_2, all as distinct views.
   */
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

  private ActivityOfflineSuperImposeGenerateSuperimposeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView backTxt,
      @NonNull AppCompatTextView chart1, @NonNull AppCompatTextView chart2,
      @NonNull AppCompatTextView generate, @NonNull AppCompatTextView tvChart1,
      @NonNull AppCompatTextView tvChart2, @NonNull AppCompatTextView tvSuperImposeChart) {
    this.rootView = rootView;
    this.back = back;
    this.backTxt = backTxt;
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
  public static ActivityOfflineSuperImposeGenerateSuperimposeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Activity form with no parent view: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineSuperImposeGenerateSuperimposeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root; attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.activity_offline_super_impose_generate_superimpose, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineSuperImposeGenerateSuperimposeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out when its view is missing; 'id' then names the missing view.
    int id;
    // Lookups go back, back_txt, chart_1, chart_2, generate, tv_chart_1, tv_chart_2,
    // tv_super_impose_chart; the first one missing is the only one reported.
    missingId: {
      id = R.id.back;
      // back is an AppCompatImageView here, so the layout's back must be an image view or this
      // assignment throws ClassCastException.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_txt;
      AppCompatTextView backTxt = ViewBindings.findChildViewById(rootView, id);
      if (backTxt == null) {
        break missingId;
      }

      id = R.id.chart_1;
      // Each text view lookup is assigned to AppCompatTextView, so the matching layout element
      // must be that class or a subclass.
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

      // All eight lookups succeeded to get here; the root cast requires the layout's top view to
      // be a LinearLayoutCompat.
      return new ActivityOfflineSuperImposeGenerateSuperimposeBinding((LinearLayoutCompat) rootView,
          back, backTxt, chart1, chart2, generate, tvChart1, tvChart2, tvSuperImposeChart);
    }
    // id is left at the value whose lookup returned null, so getResourceName yields that view's
    // name. For example, it names tv_chart_2 when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
