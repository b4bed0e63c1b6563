/*
 * Binds the planet transit filter row. Under a LinearLayoutCompat root, it holds an inner
 * LinearLayoutCompat, layoutNakstra, and a text view, tvPlanet. inflate produces the tree and
 * hands it to bind. bind looks up layoutNakstra and then tvPlanet, returning the binding only if
 * both are found.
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

public final class ItemFilterPlanetTransitBinding implements ViewBinding {
@NonNull
private final LinearLayoutCompat rootView;

@NonNull
public final LinearLayoutCompat layoutNakstra;

@NonNull
public final AppCompatTextView tvPlanet;

private ItemFilterPlanetTransitBinding(@NonNull LinearLayoutCompat rootView,
    @NonNull LinearLayoutCompat layoutNakstra, @NonNull AppCompatTextView tvPlanet) {
  this.rootView = rootView;
  this.layoutNakstra = layoutNakstra;
  this.tvPlanet = tvPlanet;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
  return rootView;
}

@NonNull
public static ItemFilterPlanetTransitBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemFilterPlanetTransitBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is given only for layout params. If attachToParent is true, the view is added by
  // hand below, which needs a non-null parent.
  View root = inflater.inflate(R.layout.item_filter_planet_transit, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemFilterPlanetTransitBinding bind(@NonNull View rootView) {
  // The body of this method is generated.
  int id;
  missingId: {
    // layoutNakstra is checked first, so when both views are missing the error names layoutNakstra
    // and tvPlanet is never looked up.
    id = R.id.layoutNakstra;
    LinearLayoutCompat layoutNakstra = ViewBindings.findChildViewById(rootView, id);
    if (layoutNakstra == null) {
      break missingId;
    }

    id = R.id.tvPlanet;
    AppCompatTextView tvPlanet = ViewBindings.findChildViewById(rootView, id);
    if (tvPlanet == null) {
      break missingId;
    }

    // The root cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
    return new ItemFilterPlanetTransitBinding((LinearLayoutCompat) rootView, layoutNakstra,
        tvPlanet);
  }
  // Only reached after a break, with id holding either R.id.layoutNakstra or R.id.tvPlanet.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
