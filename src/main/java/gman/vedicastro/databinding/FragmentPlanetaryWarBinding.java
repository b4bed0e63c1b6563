/*
 * Exposes the six child views of the fragment_planetary_war layout, rooted in a NestedScrollView,
 * as typed public fields. Either inflate overload inflates the layout and then calls bind, and
 * bind can also be called on a tree inflated elsewhere. bind searches for layHeader, loser,
 * planets, recyclerView, tvNoData and winner in that order and constructs the binding only when
 * every one is present.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentPlanetaryWarBinding implements ViewBinding {
  /**
   * Declared as NestedScrollView, so getRoot returns a scroll container rather than a plain
   * layout; bind's cast enforces that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layHeader;

  @NonNull
  public final AppCompatTextView loser;

  @NonNull
  public final AppCompatTextView planets;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView winner;

  private FragmentPlanetaryWarBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layHeader, @NonNull AppCompatTextView loser,
      @NonNull AppCompatTextView planets, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView winner) {
    this.rootView = rootView;
    this.layHeader = layHeader;
    this.loser = loser;
    this.planets = planets;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
    this.winner = winner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanetaryWarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanetaryWarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own top view; parent,
    // when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_planetary_war, parent, false);
    if (attachToParent) {
      // Attachment is manual and requires a non-null parent; attachToParent true with a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanetaryWarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.lay_header;
      LinearLayoutCompat layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.winner;
      AppCompatTextView winner = ViewBindings.findChildViewById(rootView, id);
      if (winner == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type throws ClassCastException here,
      // even though all six lookups succeeded.
      return new FragmentPlanetaryWarBinding((NestedScrollView) rootView, layHeader, loser, planets,
          recyclerView, tvNoData, winner);
    }
    // For example, if only tvNoData is absent, the four lookups before it succeed, id is
    // R.id.tv_no_data at the break, and winner is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
