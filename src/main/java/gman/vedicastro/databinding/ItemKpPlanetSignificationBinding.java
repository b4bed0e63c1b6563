/*
 * Maps the item_kp_planet_signification layout to a typed holder with its LinearLayoutCompat root,
 * exposed also as layoutParent, and two text views named tvHouses and tvPlanet. Calling inflate
 * creates the tree and hands it to bind. bind takes layoutParent from the root, then looks up
 * tvHouses and then tvPlanet by id. If either is absent, construction is skipped and a
 * NullPointerException names the first missing id.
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

public final class ItemKpPlanetSignificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutParent;

  @NonNull
  public final AppCompatTextView tvHouses;

  @NonNull
  public final AppCompatTextView tvPlanet;

  private ItemKpPlanetSignificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutParent, @NonNull AppCompatTextView tvHouses,
      @NonNull AppCompatTextView tvPlanet) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.tvHouses = tvHouses;
    this.tvPlanet = tvPlanet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKpPlanetSignificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpPlanetSignificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind expects and casts.
    View root = inflater.inflate(R.layout.item_kp_planet_signification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null because it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpPlanetSignificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cannot be null, so only its type can fail here, with a ClassCastException if it
      // is not a LinearLayoutCompat.
      LinearLayoutCompat layoutParent = (LinearLayoutCompat) rootView;

      // A null result means the layout has no such descendant, so the id is saved and control
      // jumps to the error path.
      AppCompatTextView tvHouses = ViewBindings.findChildViewById(rootView, R.id.tvHouses);
      if (tvHouses == null) {
        id = R.id.tvHouses;
        break missingId;
      }
      // Looked up only after tvHouses is found, so when both are absent the message reports
      // tvHouses.
      AppCompatTextView tvPlanet = ViewBindings.findChildViewById(rootView, R.id.tvPlanet);
      if (tvPlanet == null) {
        id = R.id.tvPlanet;
        break missingId;
      }
      return new ItemKpPlanetSignificationBinding((LinearLayoutCompat) rootView, layoutParent,
          tvHouses, tvPlanet);
    }
    // Turns the numeric id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
