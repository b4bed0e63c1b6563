/*
 * Binds the activity_nakshatra_analysis_orienation layout to typed fields: a FrameLayout root, the
 * addContent container, a PieChart, the text views kapaPer, pitaPer and vataPer, the
 * CircleProgressBar views kapaPro, pitaPro and vitaPro, and the text views tiTxt and whatisthis.
 * The inflate overloads build the layout and pass its root to bind. bind checks all ten child ids
 * in a fixed sequence. It either returns an instance with every field set or throws a
 * NullPointerException carrying the resource name of the first absent view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import gman.vedicastro.R;
import gman.vedicastro.utils.CircleProgressBar;

public final class ActivityNakshatraAnalysisOrienationBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot; it is the same view object that was handed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final AppCompatTextView kapaPer;

  @NonNull
  public final CircleProgressBar kapaPro;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final AppCompatTextView pitaPer;

  @NonNull
  public final CircleProgressBar pitaPro;

  @NonNull
  public final AppCompatTextView tiTxt;

  @NonNull
  public final AppCompatTextView vataPer;

  @NonNull
  public final CircleProgressBar vitaPro;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Private, so callers cannot build a binding with missing views; only bind reaches it, after all
   * ten lookups succeed.
   */
  private ActivityNakshatraAnalysisOrienationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull AppCompatTextView kapaPer,
      @NonNull CircleProgressBar kapaPro, @NonNull PieChart pieChart,
      @NonNull AppCompatTextView pitaPer, @NonNull CircleProgressBar pitaPro,
      @NonNull AppCompatTextView tiTxt, @NonNull AppCompatTextView vataPer,
      @NonNull CircleProgressBar vitaPro, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.kapaPer = kapaPer;
    this.kapaPro = kapaPro;
    this.pieChart = pieChart;
    this.pitaPer = pitaPer;
    this.pitaPro = pitaPro;
    this.tiTxt = tiTxt;
    this.vataPer = vataPer;
    this.vitaPro = vitaPro;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNakshatraAnalysisOrienationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads funnel into bind, so an inflated layout and one supplied directly to bind go
   * through the same checks.
   */
  @NonNull
  public static ActivityNakshatraAnalysisOrienationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this call returns the layout root; with true it would
    // return parent, which bind cannot use as the root.
    View root = inflater.inflate(R.layout.activity_nakshatra_analysis_orienation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNakshatraAnalysisOrienationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return; id keeps the value
    // set just before that lookup.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      // Lookups follow alphabetical order of field name, so if both kapaPer and whatisthis are
      // missing, the error names kapa_per and the later lookups never run.
      id = R.id.kapa_per;
      AppCompatTextView kapaPer = ViewBindings.findChildViewById(rootView, id);
      if (kapaPer == null) {
        break missingId;
      }

      id = R.id.kapa_pro;
      CircleProgressBar kapaPro = ViewBindings.findChildViewById(rootView, id);
      if (kapaPro == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pita_per;
      AppCompatTextView pitaPer = ViewBindings.findChildViewById(rootView, id);
      if (pitaPer == null) {
        break missingId;
      }

      id = R.id.pita_pro;
      CircleProgressBar pitaPro = ViewBindings.findChildViewById(rootView, id);
      if (pitaPro == null) {
        break missingId;
      }

      id = R.id.ti_txt;
      AppCompatTextView tiTxt = ViewBindings.findChildViewById(rootView, id);
      if (tiTxt == null) {
        break missingId;
      }

      id = R.id.vata_per;
      AppCompatTextView vataPer = ViewBindings.findChildViewById(rootView, id);
      if (vataPer == null) {
        break missingId;
      }

      // This lookup uses R.id.vita_pro, so the layout must declare that exact id for bind to
      // succeed.
      id = R.id.vita_pro;
      CircleProgressBar vitaPro = ViewBindings.findChildViewById(rootView, id);
      if (vitaPro == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, since several have the same type
      // and a swap would still compile.
      return new ActivityNakshatraAnalysisOrienationBinding((FrameLayout) rootView, addContent,
          kapaPer, kapaPro, pieChart, pitaPer, pitaPro, tiTxt, vataPer, vitaPro, whatisthis);
    }
    // Turns the stored id into its package:id/entry resource name so the exception identifies the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
