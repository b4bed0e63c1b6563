/*
 * Binds the fragment_nakshtra_guna_analysis layout to typed fields for a pie chart, three pairs of
 * text view and CircleProgressBar, five header text views and the common top-bar views. inflate
 * creates the view tree and hands it to bind; bind walks the ids in a fixed order and either
 * throws for the first missing required view or builds the holder. All fields are final and set
 * once by the private constructor, so an instance never changes after bind returns.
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

public final class FragmentNakshtraGunaAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  /**
   * Nullable, as are layoutTopBar and tvShare; bind stores null for them when the ids are absent
   * instead of failing.
   */
  @Nullable
  public final AppCompatTextView back;

  @Nullable
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final AppCompatTextView rajasPer;

  @NonNull
  public final CircleProgressBar rajasPro;

  @NonNull
  public final AppCompatTextView sattvaPer;

  @NonNull
  public final CircleProgressBar sattvaPro;

  @NonNull
  public final AppCompatTextView tamasPer;

  @NonNull
  public final CircleProgressBar tamasPro;

  @NonNull
  public final AppCompatTextView tiTxt;

  /**
   * Each of the five tvHeader fields is required; bind breaks out if any of them is missing.
   */
  @NonNull
  public final AppCompatTextView tvHeaderNakshatra;

  @NonNull
  public final AppCompatTextView tvHeaderPlanets;

  @NonNull
  public final AppCompatTextView tvHeaderRajas;

  @NonNull
  public final AppCompatTextView tvHeaderSattva;

  @NonNull
  public final AppCompatTextView tvHeaderTamas;

  @Nullable
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Nineteen parameters in the same order as the argument list in bind; rajasPer, sattvaPer and
   * tamasPer share a type, so swapping two of them would compile yet bind the wrong text view.
   */
  private FragmentNakshtraGunaAnalysisBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addContent, @Nullable AppCompatTextView back,
      @Nullable RelativeLayout layoutTopBar, @NonNull PieChart pieChart,
      @NonNull AppCompatTextView rajasPer, @NonNull CircleProgressBar rajasPro,
      @NonNull AppCompatTextView sattvaPer, @NonNull CircleProgressBar sattvaPro,
      @NonNull AppCompatTextView tamasPer, @NonNull CircleProgressBar tamasPro,
      @NonNull AppCompatTextView tiTxt, @NonNull AppCompatTextView tvHeaderNakshatra,
      @NonNull AppCompatTextView tvHeaderPlanets, @NonNull AppCompatTextView tvHeaderRajas,
      @NonNull AppCompatTextView tvHeaderSattva, @NonNull AppCompatTextView tvHeaderTamas,
      @Nullable AppCompatTextView tvShare, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.back = back;
    this.layoutTopBar = layoutTopBar;
    this.pieChart = pieChart;
    this.rajasPer = rajasPer;
    this.rajasPro = rajasPro;
    this.sattvaPer = sattvaPer;
    this.sattvaPro = sattvaPro;
    this.tamasPer = tamasPer;
    this.tamasPro = tamasPro;
    this.tiTxt = tiTxt;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPlanets = tvHeaderPlanets;
    this.tvHeaderRajas = tvHeaderRajas;
    this.tvHeaderSattva = tvHeaderSattva;
    this.tvHeaderTamas = tvHeaderTamas;
    this.tvShare = tvShare;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root cast in bind, not a newly inflated view, so repeated calls give the same
    // instance.
    return rootView;
  }

  @NonNull
  public static FragmentNakshtraGunaAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params, for callers that add the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNakshtraGunaAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent, which is
    // what bind expects; attaching is done below only on request.
    View root = inflater.inflate(R.layout.fragment_nakshtra_guna_analysis, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent, because addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNakshtraGunaAnalysisBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error below.
    int id;
    // Lookups follow field order, so the reported id is the earliest absent one: with both
    // rajas_pro and tv_header_tamas missing, the message names rajas_pro.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.back;
      // Optional: back and layoutTopBar, looked up next, are kept even when null, so a layout
      // without a top bar still binds.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rajas_per;
      AppCompatTextView rajasPer = ViewBindings.findChildViewById(rootView, id);
      if (rajasPer == null) {
        break missingId;
      }

      id = R.id.rajas_pro;
      CircleProgressBar rajasPro = ViewBindings.findChildViewById(rootView, id);
      if (rajasPro == null) {
        break missingId;
      }

      id = R.id.sattva_per;
      AppCompatTextView sattvaPer = ViewBindings.findChildViewById(rootView, id);
      if (sattvaPer == null) {
        break missingId;
      }

      id = R.id.sattva_pro;
      CircleProgressBar sattvaPro = ViewBindings.findChildViewById(rootView, id);
      if (sattvaPro == null) {
        break missingId;
      }

      id = R.id.tamas_per;
      AppCompatTextView tamasPer = ViewBindings.findChildViewById(rootView, id);
      if (tamasPer == null) {
        break missingId;
      }

      id = R.id.tamas_pro;
      CircleProgressBar tamasPro = ViewBindings.findChildViewById(rootView, id);
      if (tamasPro == null) {
        break missingId;
      }

      id = R.id.ti_txt;
      AppCompatTextView tiTxt = ViewBindings.findChildViewById(rootView, id);
      if (tiTxt == null) {
        break missingId;
      }

      // The header ids come after tiTxt, so a layout missing only a header still gets past every
      // percentage and progress view before failing.
      id = R.id.tv_header_nakshatra;
      AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_header_planets;
      AppCompatTextView tvHeaderPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanets == null) {
        break missingId;
      }

      id = R.id.tv_header_rajas;
      AppCompatTextView tvHeaderRajas = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRajas == null) {
        break missingId;
      }

      id = R.id.tv_header_sattva;
      AppCompatTextView tvHeaderSattva = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSattva == null) {
        break missingId;
      }

      id = R.id.tv_header_tamas;
      AppCompatTextView tvHeaderTamas = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTamas == null) {
        break missingId;
      }

      id = R.id.tvShare;
      // tvShare is the last optional lookup; no check follows it, so it may be stored as null.
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Reached only after all sixteen required lookups succeeded; the cast fails with
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentNakshtraGunaAnalysisBinding((LinearLayoutCompat) rootView, addContent, back,
          layoutTopBar, pieChart, rajasPer, rajasPro, sattvaPer, sattvaPro, tamasPer, tamasPro, tiTxt,
          tvHeaderNakshatra, tvHeaderPlanets, tvHeaderRajas, tvHeaderSattva, tvHeaderTamas, tvShare,
          whatisthis);
    }
    // id still holds the failed lookup's id, and getResourceName gives its package:type/entry form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
