/*
 * Connects the activity_nakshatra_analysis_dosha layout to typed fields: a container, a PieChart,
 * three CircleProgressBar views and five text views. bind looks each one up by resource id and
 * constructs the object only when all ten are present, and inflate builds the tree first and
 * delegates to bind. A missing id ends binding with a NullPointerException that names it, so
 * callers never hold a partial binding.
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

@SuppressWarnings("all")
public final class ActivityNakshatraAnalysisDoshaBinding implements ViewBinding {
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
   * Reached only from bind, after every view was found, so each field is non-null and fixed for
   * the object's lifetime.
   */
  private ActivityNakshatraAnalysisDoshaBinding(@NonNull FrameLayout rootView,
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
  public static ActivityNakshatraAnalysisDoshaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNakshatraAnalysisDoshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the last argument makes inflate return this layout's root, not parent,
    // which bind needs, and parent still supplies the root's layout params. Attaching happens in
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nakshatra_analysis_dosha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNakshatraAnalysisDoshaBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block with id left on the view not found, and the
    // return inside is reached only when all ten exist. Lookups run in the listed order, so with
    // pita_pro and vata_per both missing, only pita_pro is reported.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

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

      // The cast to FrameLayout means the view passed to bind must itself be a FrameLayout, or a
      // ClassCastException follows.
      return new ActivityNakshatraAnalysisDoshaBinding((FrameLayout) rootView, addContent, kapaPer,
          kapaPro, pieChart, pitaPer, pitaPro, tiTxt, vataPer, vitaPro, whatisthis);
    }
    // getResourceName renders the numeric id as its full resource name for the message. The local
    // missingId and the label of the same name do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
