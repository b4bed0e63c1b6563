/*
 * Binds the item_canvas_dasha_sandhi layout, rooted at a LinearLayoutCompat, to typed references
 * for its two container layouts, a Spinner and a group of header and label text views. The inflate
 * overloads produce the root view and delegate to bind, which resolves nine children by ID in
 * order and throws NullPointerException naming the first absent one. Because the constructor is
 * private and bind is the only path to it, a binding is only ever created with every view present.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCanvasDashaSandhiBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat; it is not itself looked up by ID.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layPlanets;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  /**
   * Resolved from the root by R.id.spinnerSelectPlanet; this class sets no adapter or listener on
   * it, so callers must do that.
   */
  @NonNull
  public final Spinner spinnerSelectPlanet;

  @NonNull
  public final AppCompatTextView tvAntarDasha;

  @NonNull
  public final AppCompatTextView tvDashaSandhi;

  @NonNull
  public final AppCompatTextView tvHeaderEndDate;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderStartDate;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  /**
   * Private, so only bind can create an instance, after every lookup has returned a non-null view.
   */
  private ItemCanvasDashaSandhiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layPlanets, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull Spinner spinnerSelectPlanet, @NonNull AppCompatTextView tvAntarDasha,
      @NonNull AppCompatTextView tvDashaSandhi, @NonNull AppCompatTextView tvHeaderEndDate,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderStartDate,
      @NonNull AppCompatTextView tvLaberFor) {
    this.rootView = rootView;
    this.layPlanets = layPlanets;
    this.layoutContainer = layoutContainer;
    this.spinnerSelectPlanet = spinnerSelectPlanet;
    this.tvAntarDasha = tvAntarDasha;
    this.tvDashaSandhi = tvDashaSandhi;
    this.tvHeaderEndDate = tvHeaderEndDate;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderStartDate = tvHeaderStartDate;
    this.tvLaberFor = tvLaberFor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanvasDashaSandhiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanvasDashaSandhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent resolves the root's layout params against it, while false keeps the
    // inflater from attaching and makes it return the root for bind.
    View root = inflater.inflate(R.layout.item_canvas_dasha_sandhi, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanvasDashaSandhiBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the failing ID here for the message below.
    int id;
    missingId: {
      id = R.id.lay_planets;
      LinearLayoutCompat layPlanets = ViewBindings.findChildViewById(rootView, id);
      if (layPlanets == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.spinnerSelectPlanet;
      Spinner spinnerSelectPlanet = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectPlanet == null) {
        break missingId;
      }

      id = R.id.tvAntarDasha;
      AppCompatTextView tvAntarDasha = ViewBindings.findChildViewById(rootView, id);
      if (tvAntarDasha == null) {
        break missingId;
      }

      id = R.id.tvDashaSandhi;
      AppCompatTextView tvDashaSandhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDashaSandhi == null) {
        break missingId;
      }

      id = R.id.tv_header_end_date;
      AppCompatTextView tvHeaderEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEndDate == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_start_date;
      AppCompatTextView tvHeaderStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStartDate == null) {
        break missingId;
      }

      // Last lookup: if only tv_laber_for is absent, every earlier view was found, and the
      // exception names it through getResourceName as package:id/tv_laber_for.
      id = R.id.tv_laber_for;
      AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLaberFor == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a
      // LinearLayoutCompat, even though all children were found.
      return new ItemCanvasDashaSandhiBinding((LinearLayoutCompat) rootView, layPlanets,
          layoutContainer, spinnerSelectPlanet, tvAntarDasha, tvDashaSandhi, tvHeaderEndDate,
          tvHeaderPlanet, tvHeaderStartDate, tvLaberFor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
