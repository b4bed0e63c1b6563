/*
 * Binds the nadi_planets_popup layout, rooted in a LinearLayoutCompat, to ten text-view fields,
 * one for each id from ascendant through venus. inflate builds the view tree and hands it to bind,
 * and bind can also be called on its own with a root that was inflated elsewhere. bind searches
 * the ids in the alphabetical order of the fields and builds the object only when all ten are
 * present, so a binding never holds a null field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class NadiPlanetsPopupBinding implements ViewBinding {
  /**
   * Private so the root is exposed only through getRoot, with its concrete LinearLayoutCompat
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView ascendant;

  @NonNull
  public final AppCompatTextView jup;

  @NonNull
  public final AppCompatTextView ketu;

  @NonNull
  public final AppCompatTextView mars;

  @NonNull
  public final AppCompatTextView mercury;

  @NonNull
  public final AppCompatTextView moon;

  @NonNull
  public final AppCompatTextView rahu;

  @NonNull
  public final AppCompatTextView saturn;

  @NonNull
  public final AppCompatTextView sun;

  @NonNull
  public final AppCompatTextView venus;

  private NadiPlanetsPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView ascendant, @NonNull AppCompatTextView jup,
      @NonNull AppCompatTextView ketu, @NonNull AppCompatTextView mars,
      @NonNull AppCompatTextView mercury, @NonNull AppCompatTextView moon,
      @NonNull AppCompatTextView rahu, @NonNull AppCompatTextView saturn,
      @NonNull AppCompatTextView sun, @NonNull AppCompatTextView venus) {
    this.rootView = rootView;
    this.ascendant = ascendant;
    this.jup = jup;
    this.ketu = ketu;
    this.mars = mars;
    this.mercury = mercury;
    this.moon = moon;
    this.rahu = rahu;
    this.saturn = saturn;
    this.sun = sun;
    this.venus = venus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NadiPlanetsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's own layout
    // attributes get no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NadiPlanetsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added by hand below. Passing true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.nadi_planets_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NadiPlanetsPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves behind the id of the view
      // that was just searched for.
      id = R.id.ascendant;
      // If the view under an id is not an AppCompatTextView, the assignment throws
      // ClassCastException rather than breaking out.
      AppCompatTextView ascendant = ViewBindings.findChildViewById(rootView, id);
      if (ascendant == null) {
        break missingId;
      }

      id = R.id.jup;
      AppCompatTextView jup = ViewBindings.findChildViewById(rootView, id);
      if (jup == null) {
        break missingId;
      }

      id = R.id.ketu;
      AppCompatTextView ketu = ViewBindings.findChildViewById(rootView, id);
      if (ketu == null) {
        break missingId;
      }

      id = R.id.mars;
      AppCompatTextView mars = ViewBindings.findChildViewById(rootView, id);
      if (mars == null) {
        break missingId;
      }

      id = R.id.mercury;
      AppCompatTextView mercury = ViewBindings.findChildViewById(rootView, id);
      if (mercury == null) {
        break missingId;
      }

      id = R.id.moon;
      AppCompatTextView moon = ViewBindings.findChildViewById(rootView, id);
      if (moon == null) {
        break missingId;
      }

      id = R.id.rahu;
      AppCompatTextView rahu = ViewBindings.findChildViewById(rootView, id);
      if (rahu == null) {
        break missingId;
      }

      id = R.id.saturn;
      AppCompatTextView saturn = ViewBindings.findChildViewById(rootView, id);
      if (saturn == null) {
        break missingId;
      }

      id = R.id.sun;
      AppCompatTextView sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.venus;
      AppCompatTextView venus = ViewBindings.findChildViewById(rootView, id);
      if (venus == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new NadiPlanetsPopupBinding((LinearLayoutCompat) rootView, ascendant, jup, ketu, mars,
          mercury, moon, rahu, saturn, sun, venus);
    }
    // For example, if jup is present but ketu is not, id still holds R.id.ketu. getResourceName
    // then yields a name ending in id/ketu, and the message names that view alone, even if later
    // ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
