/*
 * Connects the views of the activity_sample_chart_generator layout to typed fields, so callers
 * need no findViewById calls or casts. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each child view by id in a fixed order and passes them, with the
 * root, to the private constructor. The included chart block is wrapped in its own nested binding,
 * so its views are reached through includeChart. Binding either succeeds with every field set or
 * throws naming the first id it could not find, so no field is left null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivitySampleChartGeneratorBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to FrameLayout. It is private and exposed only
   * through getRoot, while every other field is a view found under it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatTextView ascendantSign;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatImageView defaultTick;

  @NonNull
  public final AppCompatEditText edtCustomName;

  /**
   * Holds a binding object rather than a view. The included layout's root is found by the id
   * includeChart and wrapped by ChartSelectionLayoutBinding.bind, so its inner views are read as
   * includeChart's own fields.
   */
  @NonNull
  public final ChartSelectionLayoutBinding includeChart;

  @NonNull
  public final AppCompatTextView jupiterSign;

  @NonNull
  public final AppCompatTextView ketuSign;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  @NonNull
  public final AppCompatTextView marsSign;

  @NonNull
  public final AppCompatTextView mercurySign;

  @NonNull
  public final AppCompatTextView moonSign;

  @NonNull
  public final AppCompatTextView rahuSign;

  @NonNull
  public final AppCompatTextView saturnSign;

  @NonNull
  public final AppCompatTextView sunSign;

  @NonNull
  public final AppCompatTextView tvHeaderAscendant;

  @NonNull
  public final AppCompatTextView tvHeaderJupiter;

  @NonNull
  public final AppCompatTextView tvHeaderKetu;

  @NonNull
  public final AppCompatTextView tvHeaderMars;

  @NonNull
  public final AppCompatTextView tvHeaderMercury;

  @NonNull
  public final AppCompatTextView tvHeaderMoon;

  @NonNull
  public final AppCompatTextView tvHeaderRahu;

  @NonNull
  public final AppCompatTextView tvHeaderSaturn;

  @NonNull
  public final AppCompatTextView tvHeaderSun;

  @NonNull
  public final AppCompatTextView tvHeaderVenus;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView venusSign;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * view. The arguments are stored as given, in the same order as the fields.
   */
  private ActivitySampleChartGeneratorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat ascdentHolder, @NonNull AppCompatTextView ascendantSign,
      @NonNull AppCompatImageView ascendentTick, @NonNull AppCompatImageView closeAsc,
      @NonNull AppCompatImageView defaultTick, @NonNull AppCompatEditText edtCustomName,
      @NonNull ChartSelectionLayoutBinding includeChart, @NonNull AppCompatTextView jupiterSign,
      @NonNull AppCompatTextView ketuSign, @NonNull LinearLayoutCompat layoutChart,
      @NonNull AppCompatTextView makeAscdent, @NonNull AppCompatTextView makeDefault,
      @NonNull AppCompatTextView marsSign, @NonNull AppCompatTextView mercurySign,
      @NonNull AppCompatTextView moonSign, @NonNull AppCompatTextView rahuSign,
      @NonNull AppCompatTextView saturnSign, @NonNull AppCompatTextView sunSign,
      @NonNull AppCompatTextView tvHeaderAscendant, @NonNull AppCompatTextView tvHeaderJupiter,
      @NonNull AppCompatTextView tvHeaderKetu, @NonNull AppCompatTextView tvHeaderMars,
      @NonNull AppCompatTextView tvHeaderMercury, @NonNull AppCompatTextView tvHeaderMoon,
      @NonNull AppCompatTextView tvHeaderRahu, @NonNull AppCompatTextView tvHeaderSaturn,
      @NonNull AppCompatTextView tvHeaderSun, @NonNull AppCompatTextView tvHeaderVenus,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView venusSign) {
    this.rootView = rootView;
    this.ascdentHolder = ascdentHolder;
    this.ascendantSign = ascendantSign;
    this.ascendentTick = ascendentTick;
    this.closeAsc = closeAsc;
    this.defaultTick = defaultTick;
    this.edtCustomName = edtCustomName;
    this.includeChart = includeChart;
    this.jupiterSign = jupiterSign;
    this.ketuSign = ketuSign;
    this.layoutChart = layoutChart;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.marsSign = marsSign;
    this.mercurySign = mercurySign;
    this.moonSign = moonSign;
    this.rahuSign = rahuSign;
    this.saturnSign = saturnSign;
    this.sunSign = sunSign;
    this.tvHeaderAscendant = tvHeaderAscendant;
    this.tvHeaderJupiter = tvHeaderJupiter;
    this.tvHeaderKetu = tvHeaderKetu;
    this.tvHeaderMars = tvHeaderMars;
    this.tvHeaderMercury = tvHeaderMercury;
    this.tvHeaderMoon = tvHeaderMoon;
    this.tvHeaderRahu = tvHeaderRahu;
    this.tvHeaderSaturn = tvHeaderSaturn;
    this.tvHeaderSun = tvHeaderSun;
    this.tvHeaderVenus = tvHeaderVenus;
    this.tvSave = tvSave;
    this.venusSign = venusSign;
  }

  /**
   * Returns the stored root itself, which is the view to place on screen or add to a container;
   * repeated calls return the same object.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySampleChartGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static ActivitySampleChartGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root from it, while
    // false stops the inflater from attaching. Attaching is left to the explicit addView below, so
    // it happens at most once.
    View root = inflater.inflate(R.layout.activity_sample_chart_generator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the fresh root, so a layout whose ids do not match these fields fails here rather than
    // later at first use.
    return bind(root);
  }

  /**
   * Works on any already-inflated root whose tree holds these ids, not only on one built by
   * inflate. Each id is searched for among the views under rootView.
   */
  @NonNull
  public static ActivitySampleChartGeneratorBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id still in "id".
    int id;
    // The lookups run in a fixed order, so when several ids are missing the one reported is the
    // earliest in this sequence. For example, with both ketu_sign and tv_save absent, the break at
    // ketu_sign leaves id holding R.id.ketu_sign and tv_save is never checked.
    missingId: {
      id = R.id.ascdent_holder;
      // findChildViewById returns null when no view has the id, and the null checks rely on that.
      // The generic result is cast to the declared type at each assignment, so a view of a
      // different class under an id throws ClassCastException there instead.
      LinearLayoutCompat ascdentHolder = ViewBindings.findChildViewById(rootView, id);
      if (ascdentHolder == null) {
        break missingId;
      }

      id = R.id.ascendant_sign;
      AppCompatTextView ascendantSign = ViewBindings.findChildViewById(rootView, id);
      if (ascendantSign == null) {
        break missingId;
      }

      id = R.id.ascendent_tick;
      AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView, id);
      if (ascendentTick == null) {
        break missingId;
      }

      id = R.id.close_asc;
      AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, id);
      if (closeAsc == null) {
        break missingId;
      }

      id = R.id.default_tick;
      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
      if (defaultTick == null) {
        break missingId;
      }

      id = R.id.edt_custom_name;
      AppCompatEditText edtCustomName = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomName == null) {
        break missingId;
      }

      id = R.id.includeChart;
      // Found as a plain View, since only the nested binding knows the types of the included
      // layout's views.
      View includeChart = ViewBindings.findChildViewById(rootView, id);
      if (includeChart == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw its own missing-view exception, naming
      // an id inside the included layout rather than one from this list.
      ChartSelectionLayoutBinding binding_includeChart = ChartSelectionLayoutBinding.bind(includeChart);

      id = R.id.jupiter_sign;
      AppCompatTextView jupiterSign = ViewBindings.findChildViewById(rootView, id);
      if (jupiterSign == null) {
        break missingId;
      }

      id = R.id.ketu_sign;
      AppCompatTextView ketuSign = ViewBindings.findChildViewById(rootView, id);
      if (ketuSign == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.make_ascdent;
      AppCompatTextView makeAscdent = ViewBindings.findChildViewById(rootView, id);
      if (makeAscdent == null) {
        break missingId;
      }

      id = R.id.make_default;
      AppCompatTextView makeDefault = ViewBindings.findChildViewById(rootView, id);
      if (makeDefault == null) {
        break missingId;
      }

      id = R.id.mars_sign;
      AppCompatTextView marsSign = ViewBindings.findChildViewById(rootView, id);
      if (marsSign == null) {
        break missingId;
      }

      id = R.id.mercury_sign;
      AppCompatTextView mercurySign = ViewBindings.findChildViewById(rootView, id);
      if (mercurySign == null) {
        break missingId;
      }

      id = R.id.moon_sign;
      AppCompatTextView moonSign = ViewBindings.findChildViewById(rootView, id);
      if (moonSign == null) {
        break missingId;
      }

      id = R.id.rahu_sign;
      AppCompatTextView rahuSign = ViewBindings.findChildViewById(rootView, id);
      if (rahuSign == null) {
        break missingId;
      }

      id = R.id.saturn_sign;
      AppCompatTextView saturnSign = ViewBindings.findChildViewById(rootView, id);
      if (saturnSign == null) {
        break missingId;
      }

      id = R.id.sun_sign;
      AppCompatTextView sunSign = ViewBindings.findChildViewById(rootView, id);
      if (sunSign == null) {
        break missingId;
      }

      id = R.id.tv_header_ascendant;
      AppCompatTextView tvHeaderAscendant = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderAscendant == null) {
        break missingId;
      }

      id = R.id.tv_header_jupiter;
      AppCompatTextView tvHeaderJupiter = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderJupiter == null) {
        break missingId;
      }

      id = R.id.tv_header_ketu;
      AppCompatTextView tvHeaderKetu = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderKetu == null) {
        break missingId;
      }

      id = R.id.tv_header_mars;
      AppCompatTextView tvHeaderMars = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMars == null) {
        break missingId;
      }

      id = R.id.tv_header_mercury;
      AppCompatTextView tvHeaderMercury = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMercury == null) {
        break missingId;
      }

      id = R.id.tv_header_moon;
      AppCompatTextView tvHeaderMoon = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMoon == null) {
        break missingId;
      }

      id = R.id.tv_header_rahu;
      AppCompatTextView tvHeaderRahu = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRahu == null) {
        break missingId;
      }

      id = R.id.tv_header_saturn;
      AppCompatTextView tvHeaderSaturn = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSaturn == null) {
        break missingId;
      }

      id = R.id.tv_header_sun;
      AppCompatTextView tvHeaderSun = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSun == null) {
        break missingId;
      }

      id = R.id.tv_header_venus;
      AppCompatTextView tvHeaderVenus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderVenus == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.venus_sign;
      AppCompatTextView venusSign = ViewBindings.findChildViewById(rootView, id);
      if (venusSign == null) {
        break missingId;
      }

      // The cast to FrameLayout is done only here, after every lookup has passed, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ActivitySampleChartGeneratorBinding((FrameLayout) rootView, ascdentHolder,
          ascendantSign, ascendentTick, closeAsc, defaultTick, edtCustomName, binding_includeChart,
          jupiterSign, ketuSign, layoutChart, makeAscdent, makeDefault, marsSign, mercurySign,
          moonSign, rahuSign, saturnSign, sunSign, tvHeaderAscendant, tvHeaderJupiter,
          tvHeaderKetu, tvHeaderMars, tvHeaderMercury, tvHeaderMoon, tvHeaderRahu, tvHeaderSaturn,
          tvHeaderSun, tvHeaderVenus, tvSave, venusSign);
    }
    // Reached only through a break, so id is the missing view's id. getResourceName turns it into
    // package:type/entry form, for example ending in id/ketu_sign for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing a required view fails on the first bind call
    // with the view's resource name in the message, instead of yielding a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
