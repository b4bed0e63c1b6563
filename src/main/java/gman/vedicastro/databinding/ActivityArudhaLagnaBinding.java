/*
 * Wraps the activity_arudha_lagna layout in one object with a typed final field for each required
 * view: containers, header labels, tick images, a switch and the chart area. A caller inflates
 * through either inflate overload or passes an existing view to bind. Both paths go through bind,
 * which checks the required ids one at a time in a fixed order. The constructor runs only after
 * every lookup has succeeded, so a binding never holds a null field. When a lookup comes back
 * empty, the labelled block is left and a NullPointerException names that id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityArudhaLagnaBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, so the activity can pass the whole tree to
   * setContentView in one call.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatTextView chartflag;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView defaultTick;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  @NonNull
  public final LinearLayoutCompat nakContainer;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayoutCompat nameC;

  @NonNull
  public final LinearLayoutCompat profileDet;

  /**
   * Typed as SwitchCompat rather than a plain view, so callers can read or set its checked state
   * and attach listeners without casting.
   */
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

  /**
   * The arguments are matched by position only, and many of them share the AppCompatTextView or
   * LinearLayoutCompat type. Swapping two arguments of the same type would still compile but would
   * bind the wrong views, so this order must match the argument list in bind exactly.
   */
  private ActivityArudhaLagnaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull LinearLayoutCompat ascdentHolder,
      @NonNull AppCompatImageView ascendentTick, @NonNull AppCompatTextView chartflag,
      @NonNull AppCompatImageView closeAsc, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView defaultTick, @NonNull RelativeLayout layMain,
      @NonNull LinearLayoutCompat layoutChart, @NonNull AppCompatTextView makeAscdent,
      @NonNull AppCompatTextView makeDefault, @NonNull LinearLayoutCompat nakContainer,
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
    this.layMain = layMain;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArudhaLagnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attach, so the returned root has no
    // parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArudhaLagnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses the parent for layout params. When
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_arudha_lagna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArudhaLagnaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block is how every failed lookup leaves at once. Any break skips the
    // constructor and falls through to the error path, with id still set to the view that was not
    // found.
    missingId: {
      // Lookups run in this order. If both date and name are absent, date is checked first and is
      // the one reported.
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.ascdent_holder;
      LinearLayoutCompat ascdentHolder = ViewBindings.findChildViewById(rootView, id);
      if (ascdentHolder == null) {
        break missingId;
      }

      id = R.id.ascendent_tick;
      AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView, id);
      if (ascendentTick == null) {
        break missingId;
      }

      id = R.id.chartflag;
      AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
      if (chartflag == null) {
        break missingId;
      }

      id = R.id.close_asc;
      AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, id);
      if (closeAsc == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.default_tick;
      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
      if (defaultTick == null) {
        break missingId;
      }

      id = R.id.layMain;
      RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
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

      // A separate id from name above, with a different view type. This lookup returns a
      // LinearLayoutCompat, not a text view.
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

      // This is reached only after all twenty-one lookups have succeeded. The cast fails with
      // ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityArudhaLagnaBinding((FrameLayout) rootView, addContent, ascdentHolder,
          ascendentTick, chartflag, closeAsc, date, defaultTick, layMain, layoutChart, makeAscdent,
          makeDefault, nakContainer, name, nameC, profileDet, toggleArudhalagnas, tvHeaderNakshatra,
          tvHeaderPada, tvHeaderPlanet, tvHeaderRasi, tvShowBasedExactOnDegree);
    }
    // getResourceName turns the saved int id back into its package-qualified name, for example
    // "gman.vedicastro:id/close_asc" when close_asc was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
