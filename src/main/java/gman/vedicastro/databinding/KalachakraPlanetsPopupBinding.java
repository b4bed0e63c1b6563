/*
 * Binds the kalachakra_planets_popup layout, a LinearLayoutCompat root holding three text views:
 * ascendant, moon and sun. inflate creates the view without attaching, adds it to parent on
 * request and hands it to bind. bind resolves the three ids in that order and throws a
 * NullPointerException naming the first one absent, so a binding is returned only when all three
 * are found.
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

public final class KalachakraPlanetsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView ascendant;

  @NonNull
  public final AppCompatTextView moon;

  @NonNull
  public final AppCompatTextView sun;

  private KalachakraPlanetsPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView ascendant, @NonNull AppCompatTextView moon,
      @NonNull AppCompatTextView sun) {
    this.rootView = rootView;
    this.ascendant = ascendant;
    this.moon = moon;
    this.sun = sun;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static KalachakraPlanetsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a non-null parent is required, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static KalachakraPlanetsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kalachakra_planets_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KalachakraPlanetsPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If only sun is absent, ascendant and moon are found, id ends at R.id.sun, and the message
    // names sun.
    missingId: {
      id = R.id.ascendant;
      AppCompatTextView ascendant = ViewBindings.findChildViewById(rootView, id);
      if (ascendant == null) {
        break missingId;
      }

      id = R.id.moon;
      AppCompatTextView moon = ViewBindings.findChildViewById(rootView, id);
      if (moon == null) {
        break missingId;
      }

      id = R.id.sun;
      AppCompatTextView sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a wrong root type shows as
      // ClassCastException rather than as a missing-view error.
      return new KalachakraPlanetsPopupBinding((LinearLayoutCompat) rootView, ascendant, moon, sun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
