/*
 * Binds the fragment_nakshtra_dosha_analysis layout by holding typed references to its views, so
 * callers look each view up only once. Both inflate overloads end in bind, which resolves every id
 * and stops at the first required view that is missing. Only when all required views are found
 * does bind build the immutable holder through the private constructor. getRoot then returns the
 * root LinearLayoutCompat that bind was given.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import gman.vedicastro.R;
import gman.vedicastro.utils.CircleProgressBar;

public final class FragmentNakshtraDoshaAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  /**
   * May be null, as may layoutTopBar, tvShare and tvTitle: bind does not null-check these lookups,
   * so a layout without the id still binds and the field is left null.
   */
  @Nullable
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView kapaPer;

  @NonNull
  public final CircleProgressBar kapaPro;

  @Nullable
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final AppCompatTextView pitaPer;

  @NonNull
  public final CircleProgressBar pitaPro;

  @NonNull
  public final AppCompatTextView tiTxt;

  @Nullable
  public final AppCompatTextView tvShare;

  @Nullable
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView vataPer;

  @NonNull
  public final CircleProgressBar vitaPro;

  @NonNull
  public final AppCompatTextView whatisthis;

  private FragmentNakshtraDoshaAnalysisBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addContent, @Nullable AppCompatTextView back,
      @NonNull AppCompatTextView kapaPer, @NonNull CircleProgressBar kapaPro,
      @Nullable RelativeLayout layoutTopBar, @NonNull PieChart pieChart,
      @NonNull AppCompatTextView pitaPer, @NonNull CircleProgressBar pitaPro,
      @NonNull AppCompatTextView tiTxt, @Nullable AppCompatTextView tvShare,
      @Nullable AppCompatTextView tvTitle, @NonNull AppCompatTextView vataPer,
      @NonNull CircleProgressBar vitaPro, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.back = back;
    this.kapaPer = kapaPer;
    this.kapaPro = kapaPro;
    this.layoutTopBar = layoutTopBar;
    this.pieChart = pieChart;
    this.pitaPer = pitaPer;
    this.pitaPro = pitaPro;
    this.tiTxt = tiTxt;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.vataPer = vataPer;
    this.vitaPro = vitaPro;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNakshtraDoshaAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNakshtraDoshaAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // the view bind needs; the parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_nakshtra_dosha_analysis, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNakshtraDoshaAnalysisBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error below.
    int id;
    // Required checks run in field order, so only the first absent view is reported: if both
    // kapa_per and pie_chart are missing, the error names kapa_per.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.back;
      // Optional lookup: the id is still assigned, but a null result does not break out of the
      // block.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);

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

      // Reached only after every required lookup succeeded; the cast assumes the root is a
      // LinearLayoutCompat and throws ClassCastException otherwise.
      return new FragmentNakshtraDoshaAnalysisBinding((LinearLayoutCompat) rootView, addContent,
          back, kapaPer, kapaPro, layoutTopBar, pieChart, pitaPer, pitaPro, tiTxt, tvShare, tvTitle,
          vataPer, vitaPro, whatisthis);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/kapa_per rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
