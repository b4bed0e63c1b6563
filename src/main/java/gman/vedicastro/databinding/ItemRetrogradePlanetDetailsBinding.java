/*
 * Holds typed references to the views of the item_retrograde_planet_details layout. inflate builds
 * that layout and passes its root to bind. bind runs nine lookups by id, checks each result
 * against null, and then builds the binding. The root is exposed both as getRoot() and as sample.
 * If any lookup fails, bind throws a NullPointerException naming the first missing id in lookup
 * order and returns nothing.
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

/**
 * Ten public view fields plus the private root; sample is not a separate child but the root view
 * itself.
 */
public final class ItemRetrogradePlanetDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imagePlanet;

  @NonNull
  public final LinearLayoutCompat laySignContainer;

  @NonNull
  public final LinearLayoutCompat sample;

  @NonNull
  public final AppCompatTextView tvDates;

  @NonNull
  public final AppCompatTextView tvLifeTimeText;

  @NonNull
  public final AppCompatTextView tvNakshatra;

  @NonNull
  public final AppCompatTextView tvPada;

  @NonNull
  public final AppCompatTextView tvPlanet;

  @NonNull
  public final AppCompatTextView tvSectionTitle;

  @NonNull
  public final AppCompatTextView txtDivider;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemRetrogradePlanetDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imagePlanet, @NonNull LinearLayoutCompat laySignContainer,
      @NonNull LinearLayoutCompat sample, @NonNull AppCompatTextView tvDates,
      @NonNull AppCompatTextView tvLifeTimeText, @NonNull AppCompatTextView tvNakshatra,
      @NonNull AppCompatTextView tvPada, @NonNull AppCompatTextView tvPlanet,
      @NonNull AppCompatTextView tvSectionTitle, @NonNull AppCompatTextView txtDivider) {
    this.rootView = rootView;
    this.imagePlanet = imagePlanet;
    this.laySignContainer = laySignContainer;
    this.sample = sample;
    this.tvDates = tvDates;
    this.tvLifeTimeText = tvLifeTimeText;
    this.tvNakshatra = tvNakshatra;
    this.tvPada = tvPada;
    this.tvPlanet = tvPlanet;
    this.tvSectionTitle = tvSectionTitle;
    this.txtDivider = txtDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetrogradePlanetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetrogradePlanetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params that fit that parent, while attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_retrograde_planet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetrogradePlanetDetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order, which decides which id is reported when several are missing:
      // with both tvPada and txtDivider absent, the message names tvPada.
      id = R.id.imagePlanet;
      AppCompatImageView imagePlanet = ViewBindings.findChildViewById(rootView, id);
      if (imagePlanet == null) {
        break missingId;
      }

      id = R.id.lay_sign_container;
      LinearLayoutCompat laySignContainer = ViewBindings.findChildViewById(rootView, id);
      if (laySignContainer == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is already known to be non-null. The
      // cast runs only after imagePlanet and laySignContainer are found, so a root of the wrong
      // type fails with ClassCastException at this point.
      LinearLayoutCompat sample = (LinearLayoutCompat) rootView;

      id = R.id.tvDates;
      AppCompatTextView tvDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tvLifeTimeText;
      AppCompatTextView tvLifeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTimeText == null) {
        break missingId;
      }

      id = R.id.tvNakshatra;
      AppCompatTextView tvNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatra == null) {
        break missingId;
      }

      id = R.id.tvPada;
      AppCompatTextView tvPada = ViewBindings.findChildViewById(rootView, id);
      if (tvPada == null) {
        break missingId;
      }

      id = R.id.tvPlanet;
      AppCompatTextView tvPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanet == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      AppCompatTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.txtDivider;
      AppCompatTextView txtDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtDivider == null) {
        break missingId;
      }

      // sample and the first argument are the same view, so the binding holds the root twice under
      // two names.
      return new ItemRetrogradePlanetDetailsBinding((LinearLayoutCompat) rootView, imagePlanet,
          laySignContainer, sample, tvDates, tvLifeTimeText, tvNakshatra, tvPada, tvPlanet,
          tvSectionTitle, txtDivider);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
