/*
 * Binds the item_planetary_war layout: three text views, loser, planets and winner, under a
 * LinearLayoutCompat root. inflate builds the views and passes the root to bind. bind resolves
 * each child by ID in the order loser, planets, winner and returns an instance holding them, or
 * throws NullPointerException naming the first ID not found.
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

public final class ItemPlanetaryWarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView loser;

  @NonNull
  public final AppCompatTextView planets;

  @NonNull
  public final AppCompatTextView winner;

  private ItemPlanetaryWarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView loser, @NonNull AppCompatTextView planets,
      @NonNull AppCompatTextView winner) {
    this.rootView = rootView;
    this.loser = loser;
    this.planets = planets;
    this.winner = winner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanetaryWarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanetaryWarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's own root. The parent is
    // still used for layout parameters when one is supplied.
    View root = inflater.inflate(R.layout.item_planetary_war, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with parent null this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanetaryWarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so the break path knows which view was absent. If both
    // planets and winner are missing, the block exits at planets and only that ID is named.
    missingId: {
      id = R.id.loser;
      AppCompatTextView loser = ViewBindings.findChildViewById(rootView, id);
      if (loser == null) {
        break missingId;
      }

      id = R.id.planets;
      AppCompatTextView planets = ViewBindings.findChildViewById(rootView, id);
      if (planets == null) {
        break missingId;
      }

      id = R.id.winner;
      AppCompatTextView winner = ViewBindings.findChildViewById(rootView, id);
      if (winner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemPlanetaryWarBinding((LinearLayoutCompat) rootView, loser, planets, winner);
    }
    // Converts the failing ID into its package:type/entry name for the exception text. For
    // example, a missing winner yields one ending in its package-qualified id/winner name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
