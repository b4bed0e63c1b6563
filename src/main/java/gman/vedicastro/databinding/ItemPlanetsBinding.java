/*
 * Binds the item_planets layout, whose root is itself a single TextView exposed as tvPlanets.
 * inflate creates it, and bind checks for null, casts and wraps it without any ID lookup.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

public final class ItemPlanetsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView and getRoot(); the layout has no children to look up.
   */
  @NonNull
  public final TextView tvPlanets;

  private ItemPlanetsBinding(@NonNull TextView rootView, @NonNull TextView tvPlanets) {
    this.rootView = rootView;
    this.tvPlanets = tvPlanets;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_planets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanetsBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path for a null root, since there is no ID lookup
    // that could report one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. The same cast result then fills
    // both fields.
    TextView tvPlanets = (TextView) rootView;

    return new ItemPlanetsBinding((TextView) rootView, tvPlanets);
  }
}
