/*
 * Binds the fragment_arudha_lagna layout, which has layout variants: fourteen child views are
 * required in every variant and seven may be absent. inflate builds the tree and passes its root
 * to bind, which checks the required views in declaration order, breaking out to a named
 * NullPointerException at the first one missing, while optional views are stored as whatever the
 * lookup returned, possibly null. The root is kept as a plain View, so no root type is assumed.
 * Callers must null-check the seven @Nullable fields before use.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentArudhaLagnaBinding implements ViewBinding {
  /**
   * Declared as View and never cast, so bind accepts whatever element type a layout variant uses
   * as its root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @Nullable
  public final LinearLayoutCompat ascdentHolder;

  @Nullable
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatTextView chartflag;

  @Nullable
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatTextView date;

  @Nullable
  public final AppCompatImageView defaultTick;

  @Nullable
  public final LinearLayoutCompat layShowDegree;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @Nullable
  public final AppCompatTextView makeAscdent;

  @Nullable
  public final AppCompatTextView makeDefault;

  @NonNull
  public final LinearLayoutCompat nakContainer;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayoutCompat nameC;

  @NonNull
  public final LinearLayoutCompat profileDet;

  @NonNull
  public final SwitchCompat toggleArudhalagnas;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatra;

  @NonNull
  public final AppCompatTextView tvHeaderPada;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderRasi;

  @NonNull
  public final AppCompatTextView tvShowBasedExactOnDegree;

  private FragmentArudhaLagnaBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat addContent, @Nullable LinearLayoutCompat ascdentHolder,
      @Nullable AppCompatImageView ascendentTick, @NonNull AppCompatTextView chartflag,
      @Nullable AppCompatImageView closeAsc, @NonNull AppCompatTextView date,
      @Nullable AppCompatImageView defaultTick, @Nullable LinearLayoutCompat layShowDegree,
      @NonNull LinearLayoutCompat layoutChart, @Nullable AppCompatTextView makeAscdent,
      @Nullable AppCompatTextView makeDefault, @NonNull LinearLayoutCompat nakContainer,
      @NonNull AppCompatTextView name, @NonNull LinearLayoutCompat nameC,
      @NonNull LinearLayoutCompat profileDet, @NonNull SwitchCompat toggleArudhalagnas,
      @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPada,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderRasi,
      @NonNull AppCompatTextView tvShowBasedExactOnDegree) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.chartflag = chartflag;
    this.closeAsc = closeAsc;
    this.date = date;
    this.defaultTick = defaultTick;
    this.layShowDegree = layShowDegree;
    this.layoutChart = layoutChart;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.nakContainer = nakContainer;
    this.name = name;
    this.nameC = nameC;
    this.profileDet = profileDet;
    this.toggleArudhalagnas = toggleArudhalagnas;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderRasi = tvHeaderRasi;
    this.tvShowBasedExactOnDegree = tvShowBasedExactOnDegree;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArudhaLagnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArudhaLagnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured only by addView below, so a true value with a null parent ends in
    // a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_arudha_lagna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArudhaLagnaBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name;
    // views absent from some layout variants are looked up without a check.
    int id;
    missingId: {
      // Required lookups assign id first so that, if the check breaks out, the error names this
      // view.
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      // Optional lookups pass the id inline and leave id untouched, so a null result here neither
      // stops bind nor changes which id a later failure reports.
      LinearLayoutCompat ascdentHolder = ViewBindings.findChildViewById(rootView, R.id.ascdent_holder);

      AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView, R.id.ascendent_tick);

      id = R.id.chartflag;
      AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
      if (chartflag == null) {
        break missingId;
      }

      // Interleaved with required lookups in field order; a null close_asc is stored as is and the
      // next required check on date still runs.
      AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, R.id.close_asc);

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, R.id.default_tick);

      LinearLayoutCompat layShowDegree = ViewBindings.findChildViewById(rootView, R.id.lay_show_degree);

      // If layoutChart is the first required view missing, id holds R.id.layoutChart at the break,
      // even though several optional lookups ran since the previous required check.
      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      AppCompatTextView makeAscdent = ViewBindings.findChildViewById(rootView, R.id.make_ascdent);

      AppCompatTextView makeDefault = ViewBindings.findChildViewById(rootView, R.id.make_default);

      id = R.id.nak_container;
      LinearLayoutCompat nakContainer = ViewBindings.findChildViewById(rootView, id);
      if (nakContainer == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_c;
      LinearLayoutCompat nameC = ViewBindings.findChildViewById(rootView, id);
      if (nameC == null) {
        break missingId;
      }

      id = R.id.profile_det;
      LinearLayoutCompat profileDet = ViewBindings.findChildViewById(rootView, id);
      if (profileDet == null) {
        break missingId;
      }

      id = R.id.toggleArudhalagnas;
      // The SwitchCompat is required in every variant; only its presence is checked here, not its
      // checked state.
      SwitchCompat toggleArudhalagnas = ViewBindings.findChildViewById(rootView, id);
      if (toggleArudhalagnas == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatra;
      AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_header_pada;
      AppCompatTextView tvHeaderPada = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPada == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_rasi;
      AppCompatTextView tvHeaderRasi = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRasi == null) {
        break missingId;
      }

      id = R.id.tv_show_based_exact_on_degree;
      AppCompatTextView tvShowBasedExactOnDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBasedExactOnDegree == null) {
        break missingId;
      }

      // No cast is needed because the constructor takes a plain View; seven of these arguments may
      // be null and the rest are known to be non-null.
      return new FragmentArudhaLagnaBinding(rootView, addContent, ascdentHolder, ascendentTick,
          chartflag, closeAsc, date, defaultTick, layShowDegree, layoutChart, makeAscdent,
          makeDefault, nakContainer, name, nameC, profileDet, toggleArudhalagnas, tvHeaderNakshatra,
          tvHeaderPada, tvHeaderPlanet, tvHeaderRasi, tvShowBasedExactOnDegree);
    }
    // Only required views can lead here; a missing optional view never produces this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
