/*
 * Binds the item_planets_close_to_yoga_all layout: two text views, nakshatra and planet, under a
 * LinearLayoutCompat root. inflate creates the tree and hands it to bind. bind finds both children
 * by ID and either returns an instance holding them or throws NullPointerException naming the
 * first missing ID.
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

public final class ItemPlanetsCloseToYogaAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView nakshatra;

  @NonNull
  public final AppCompatTextView planet;

  private ItemPlanetsCloseToYogaAllBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView nakshatra, @NonNull AppCompatTextView planet) {
    this.rootView = rootView;
    this.nakshatra = nakshatra;
    this.planet = planet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanetsCloseToYogaAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanetsCloseToYogaAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the layout's own root comes back for bind. The
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_planets_close_to_yoga_all, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanetsCloseToYogaAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the view that failed. nakshatra is
      // checked first, so if both children are absent the message names nakshatra.
      id = R.id.nakshatra;
      AppCompatTextView nakshatra = ViewBindings.findChildViewById(rootView, id);
      if (nakshatra == null) {
        break missingId;
      }

      id = R.id.planet;
      AppCompatTextView planet = ViewBindings.findChildViewById(rootView, id);
      if (planet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even after
      // both children were found.
      return new ItemPlanetsCloseToYogaAllBinding((LinearLayoutCompat) rootView, nakshatra, planet);
    }
    // Looks up the full resource name of the failing ID. For example, a missing planet gives a
    // message ending in its package-qualified id/planet name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
