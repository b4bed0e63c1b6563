/*
 * Binds the activity_nakshatra_analysis_guna layout to typed fields: a FrameLayout root, the
 * addContent container, a PieChart, and for each of rajas, sattva and tamas a Per text view paired
 * with a Pro CircleProgressBar. It also holds five tvHeader text views plus tiTxt and whatisthis.
 * The inflate overloads build the layout and hand it to bind, which looks up all sixteen child
 * views by id in a fixed order. bind returns a complete instance only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first view it could not find.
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

public final class ActivityNakshatraAnalysisGunaBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot; it is the view passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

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

  @NonNull
  public final AppCompatTextView whatisthis;

  private ActivityNakshatraAnalysisGunaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull PieChart pieChart,
      @NonNull AppCompatTextView rajasPer, @NonNull CircleProgressBar rajasPro,
      @NonNull AppCompatTextView sattvaPer, @NonNull CircleProgressBar sattvaPro,
      @NonNull AppCompatTextView tamasPer, @NonNull CircleProgressBar tamasPro,
      @NonNull AppCompatTextView tiTxt, @NonNull AppCompatTextView tvHeaderNakshatra,
      @NonNull AppCompatTextView tvHeaderPlanets, @NonNull AppCompatTextView tvHeaderRajas,
      @NonNull AppCompatTextView tvHeaderSattva, @NonNull AppCompatTextView tvHeaderTamas,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.addContent = addContent;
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
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attachment; the caller must
   * add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ActivityNakshatraAnalysisGunaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNakshatraAnalysisGunaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the layout root; with true, LayoutInflater would
    // return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_nakshatra_analysis_guna, parent, false);
    // Attachment happens only after inflation succeeds; a true flag with a null parent fails on
    // this call before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNakshatraAnalysisGunaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup share one error path: break skips the return, and
    // the code after the block reads id to name the view that was absent.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // Each pair, such as rajasPer and rajasPro, is checked as two separate lookups, so a layout
      // missing only rajasPro still fails, and the message names rajas_pro.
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

      // The header text views are required like every other view; removing one of them from the
      // layout makes bind throw even though the remaining views are present.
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

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the arguments follow the constructor's
      // parameter order, which matches the field order.
      return new ActivityNakshatraAnalysisGunaBinding((FrameLayout) rootView, addContent, pieChart,
          rajasPer, rajasPro, sattvaPer, sattvaPro, tamasPer, tamasPro, tiTxt, tvHeaderNakshatra,
          tvHeaderPlanets, tvHeaderRajas, tvHeaderSattva, tvHeaderTamas, whatisthis);
    }
    // id is the resource id of the first view found missing; getResourceName turns it into a
    // readable package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
