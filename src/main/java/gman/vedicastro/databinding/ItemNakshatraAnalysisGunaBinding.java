/*
 * Wraps the item_nakshatra_analysis_guna layout, a LinearLayoutCompat root with five
 * RelativeLayout children and five AppCompatTextView children. Both inflate overloads inflate the
 * layout and call bind. bind resolves all ten children by id, the five layouts first and then the
 * five text views, and calls the private constructor only when every lookup succeeds. The first id
 * not found stops the lookups and is reported in a NullPointerException, so a returned binding has
 * all ten fields set.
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

import gman.vedicastro.R;

public final class ItemNakshatraAnalysisGunaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The five RelativeLayout fields come from the ids bg_nak, bg_planet, bg_rajas, bg_sattva and
   * bg_tamas.
   */
  @NonNull
  public final RelativeLayout bgNak;

  @NonNull
  public final RelativeLayout bgPlanet;

  @NonNull
  public final RelativeLayout bgRajas;

  @NonNull
  public final RelativeLayout bgSattva;

  @NonNull
  public final RelativeLayout bgTamas;

  /**
   * The five text fields come from the ids nakshatra_val, planets_val, raja_val, sattva_val and
   * tamas_val.
   */
  @NonNull
  public final AppCompatTextView nakshatraVal;

  @NonNull
  public final AppCompatTextView planetsVal;

  @NonNull
  public final AppCompatTextView rajaVal;

  @NonNull
  public final AppCompatTextView sattvaVal;

  @NonNull
  public final AppCompatTextView tamasVal;

  /**
   * Parameter order is the five layouts, then the five text views, matching the call in bind;
   * since the types repeat, a misordered call still compiles.
   */
  private ItemNakshatraAnalysisGunaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout bgNak, @NonNull RelativeLayout bgPlanet,
      @NonNull RelativeLayout bgRajas, @NonNull RelativeLayout bgSattva,
      @NonNull RelativeLayout bgTamas, @NonNull AppCompatTextView nakshatraVal,
      @NonNull AppCompatTextView planetsVal, @NonNull AppCompatTextView rajaVal,
      @NonNull AppCompatTextView sattvaVal, @NonNull AppCompatTextView tamasVal) {
    this.rootView = rootView;
    this.bgNak = bgNak;
    this.bgPlanet = bgPlanet;
    this.bgRajas = bgRajas;
    this.bgSattva = bgSattva;
    this.bgTamas = bgTamas;
    this.nakshatraVal = nakshatraVal;
    this.planetsVal = planetsVal;
    this.rajaVal = rajaVal;
    this.sattvaVal = sattvaVal;
    this.tamasVal = tamasVal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNakshatraAnalysisGunaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNakshatraAnalysisGunaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; whether it is added depends on
    // attachToParent alone.
    View root = inflater.inflate(R.layout.item_nakshatra_analysis_guna, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNakshatraAnalysisGunaBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the error names the
      // earliest; for example, with bg_tamas and raja_val both absent, bg_tamas is reported.
      id = R.id.bg_nak;
      RelativeLayout bgNak = ViewBindings.findChildViewById(rootView, id);
      if (bgNak == null) {
        break missingId;
      }

      id = R.id.bg_planet;
      RelativeLayout bgPlanet = ViewBindings.findChildViewById(rootView, id);
      if (bgPlanet == null) {
        break missingId;
      }

      id = R.id.bg_rajas;
      RelativeLayout bgRajas = ViewBindings.findChildViewById(rootView, id);
      if (bgRajas == null) {
        break missingId;
      }

      id = R.id.bg_sattva;
      RelativeLayout bgSattva = ViewBindings.findChildViewById(rootView, id);
      if (bgSattva == null) {
        break missingId;
      }

      id = R.id.bg_tamas;
      RelativeLayout bgTamas = ViewBindings.findChildViewById(rootView, id);
      if (bgTamas == null) {
        break missingId;
      }

      // Lookups for the text views begin only after all five RelativeLayout lookups have
      // succeeded.
      id = R.id.nakshatra_val;
      AppCompatTextView nakshatraVal = ViewBindings.findChildViewById(rootView, id);
      if (nakshatraVal == null) {
        break missingId;
      }

      id = R.id.planets_val;
      AppCompatTextView planetsVal = ViewBindings.findChildViewById(rootView, id);
      if (planetsVal == null) {
        break missingId;
      }

      id = R.id.raja_val;
      AppCompatTextView rajaVal = ViewBindings.findChildViewById(rootView, id);
      if (rajaVal == null) {
        break missingId;
      }

      id = R.id.sattva_val;
      AppCompatTextView sattvaVal = ViewBindings.findChildViewById(rootView, id);
      if (sattvaVal == null) {
        break missingId;
      }

      id = R.id.tamas_val;
      AppCompatTextView tamasVal = ViewBindings.findChildViewById(rootView, id);
      if (tamasVal == null) {
        break missingId;
      }

      // Ten same-typed arguments in two groups: swapping any two in a group binds the wrong view
      // with no compile error.
      return new ItemNakshatraAnalysisGunaBinding((LinearLayoutCompat) rootView, bgNak, bgPlanet,
          bgRajas, bgSattva, bgTamas, nakshatraVal, planetsVal, rajaVal, sattvaVal, tamasVal);
    }
    // Builds a name of the form package:id/name from whichever id was being checked when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
