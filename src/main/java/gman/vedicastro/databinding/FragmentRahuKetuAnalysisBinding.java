/*
 * Binds the fragment_rahu_ketu_analysis layout, whose variants differ in which views they contain,
 * to a holder of sixteen child views. Bind looks up every view beneath the root. Nine are required
 * and abort binding when absent. The other seven are stored as null when absent, so callers must
 * null-check those fields before use. The root is kept as a plain View and is never cast, so any
 * root type is accepted.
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

public final class FragmentRahuKetuAnalysisBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so getRoot returns whatever type the inflated root
   * has, and callers must cast it themselves.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final LinearLayoutCompat ascdentHolder;

  @Nullable
  public final AppCompatImageView ascendentTick;

  @Nullable
  public final AppCompatTextView back;

  /**
   * Required: bind throws before construction if this view is absent, so it is never null in a
   * built holder.
   */
  @NonNull
  public final AppCompatTextView chartflag;

  @Nullable
  public final AppCompatImageView closeAsc;

  @NonNull
  public final LinearLayoutCompat dateReport;

  @Nullable
  public final AppCompatImageView defaultTick;

  @NonNull
  public final LinearLayoutCompat explainationReport;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final LinearLayoutCompat mahadashaReport;

  @Nullable
  public final AppCompatTextView makeAscdent;

  @Nullable
  public final AppCompatTextView makeDefault;

  @NonNull
  public final AppCompatTextView tvLookAtNakshatrasSubscribtion;

  @NonNull
  public final AppCompatTextView upgrade;

  @NonNull
  public final LinearLayoutCompat upgradeContainer;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Takes the nullable views as given. Bind is the only caller, and it calls this only after every
   * required view has passed its null check.
   */
  private FragmentRahuKetuAnalysisBinding(@NonNull View rootView,
      @Nullable LinearLayoutCompat ascdentHolder, @Nullable AppCompatImageView ascendentTick,
      @Nullable AppCompatTextView back, @NonNull AppCompatTextView chartflag,
      @Nullable AppCompatImageView closeAsc, @NonNull LinearLayoutCompat dateReport,
      @Nullable AppCompatImageView defaultTick, @NonNull LinearLayoutCompat explainationReport,
      @NonNull LinearLayoutCompat layoutChart, @NonNull LinearLayoutCompat mahadashaReport,
      @Nullable AppCompatTextView makeAscdent, @Nullable AppCompatTextView makeDefault,
      @NonNull AppCompatTextView tvLookAtNakshatrasSubscribtion, @NonNull AppCompatTextView upgrade,
      @NonNull LinearLayoutCompat upgradeContainer, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.back = back;
    this.chartflag = chartflag;
    this.closeAsc = closeAsc;
    this.dateReport = dateReport;
    this.defaultTick = defaultTick;
    this.explainationReport = explainationReport;
    this.layoutChart = layoutChart;
    this.mahadashaReport = mahadashaReport;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.tvLookAtNakshatrasSubscribtion = tvLookAtNakshatrasSubscribtion;
    this.upgrade = upgrade;
    this.upgradeContainer = upgradeContainer;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRahuKetuAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRahuKetuAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred. A null parent with
    // attachToParent true throws at addView, and in that case nothing is bound.
    View root = inflater.inflate(R.layout.fragment_rahu_ketu_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRahuKetuAnalysisBinding bind(@NonNull View rootView) {
    // Views that only some layout variants contain are optional and may be null.
    int id;
    // Optional lookups pass their ID directly rather than through id, so id only ever names a
    // required view. When a break fires, the message names the first absent required view in
    // lookup order, for example chartflag before date_report.
    missingId: {
      // No null check follows: if the view is absent, ascdentHolder stays null and binding goes on
      // to the next lookup.
      LinearLayoutCompat ascdentHolder = ViewBindings.findChildViewById(rootView,
          R.id.ascdent_holder);

      AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView,
          R.id.ascendent_tick);

      AppCompatTextView back = ViewBindings.findChildViewById(rootView, R.id.back);

      // The first required view. Setting id before the lookup is what lets the code after the
      // labeled block name it in the exception.
      id = R.id.chartflag;
      AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
      if (chartflag == null) {
        break missingId;
      }

      AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, R.id.close_asc);

      id = R.id.date_report;
      LinearLayoutCompat dateReport = ViewBindings.findChildViewById(rootView, id);
      if (dateReport == null) {
        break missingId;
      }

      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView,
          R.id.default_tick);

      id = R.id.explaination_report;
      LinearLayoutCompat explainationReport = ViewBindings.findChildViewById(rootView, id);
      if (explainationReport == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.mahadasha_report;
      LinearLayoutCompat mahadashaReport = ViewBindings.findChildViewById(rootView, id);
      if (mahadashaReport == null) {
        break missingId;
      }

      AppCompatTextView makeAscdent = ViewBindings.findChildViewById(rootView, R.id.make_ascdent);

      AppCompatTextView makeDefault = ViewBindings.findChildViewById(rootView, R.id.make_default);

      id = R.id.tv_look_at_nakshatras_subscribtion;
      AppCompatTextView tvLookAtNakshatrasSubscribtion = ViewBindings.findChildViewById(rootView,
          id);
      if (tvLookAtNakshatrasSubscribtion == null) {
        break missingId;
      }

      id = R.id.upgrade;
      AppCompatTextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.upgrade_container;
      LinearLayoutCompat upgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContainer == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Reached only when all nine required lookups succeeded. The seven optional arguments may
      // still be null here.
      return new FragmentRahuKetuAnalysisBinding(rootView, ascdentHolder, ascendentTick, back,
          chartflag, closeAsc, dateReport, defaultTick, explainationReport, layoutChart,
          mahadashaReport, makeAscdent, makeDefault, tvLookAtNakshatrasSubscribtion, upgrade,
          upgradeContainer, whatisthis);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
