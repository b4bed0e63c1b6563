/*
 * Holds typed references to a LinearLayoutCompat row from R.layout.item_planets_explanation and to
 * its two AppCompatImageView children and one AppCompatTextView child. Callers either inflate the
 * layout through an inflate overload, which ends in bind, or pass an already inflated view
 * straight to bind. bind resolves each child by ID and throws a NullPointerException naming the
 * first ID it cannot find, so a returned instance never holds a null view.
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

public final class ItemPlanetsExplanationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgBullet;

  @NonNull
  public final AppCompatImageView imgPlanets;

  @NonNull
  public final AppCompatTextView txtPlanetsDes;

  /**
   * Private, so instances come only from bind, after it has found every view passed in here.
   */
  private ItemPlanetsExplanationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgBullet, @NonNull AppCompatImageView imgPlanets,
      @NonNull AppCompatTextView txtPlanetsDes) {
    this.rootView = rootView;
    this.imgBullet = imgBullet;
    this.imgPlanets = imgPlanets;
    this.txtPlanetsDes = txtPlanetsDes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanetsExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanetsExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // kept false here and done separately below, so root is the inflated row itself and never the
    // parent.
    View root = inflater.inflate(R.layout.item_planets_explanation, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws a NullPointerException, so
      // callers that ask to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanetsExplanationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block, id
    // still holds the failed ID. Lookups run in the order written, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.img_bullet;
      AppCompatImageView imgBullet = ViewBindings.findChildViewById(rootView, id);
      if (imgBullet == null) {
        break missingId;
      }

      id = R.id.imgPlanets;
      AppCompatImageView imgPlanets = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanets == null) {
        break missingId;
      }

      id = R.id.txtPlanetsDes;
      AppCompatTextView txtPlanetsDes = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanetsDes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, and it runs
      // only after all three children were found.
      return new ItemPlanetsExplanationBinding((LinearLayoutCompat) rootView, imgBullet, imgPlanets,
          txtPlanetsDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
