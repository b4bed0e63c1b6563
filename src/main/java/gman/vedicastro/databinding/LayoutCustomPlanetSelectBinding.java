/*
 * Looks up the ten text views of the planet-selection layout and keeps them as final fields, so
 * callers read them without repeated id searches. Both inflate overloads turn the layout into a
 * view tree and pass its root to bind, which is also the entry point for a tree that already
 * exists. bind checks each child in a fixed order and builds the holder only when all are found.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

public final class LayoutCustomPlanetSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvJupiter;

  @NonNull
  public final AppCompatTextView tvKetu;

  @NonNull
  public final AppCompatTextView tvMars;

  @NonNull
  public final AppCompatTextView tvMercury;

  @NonNull
  public final AppCompatTextView tvMoon;

  @NonNull
  public final AppCompatTextView tvRahu;

  @NonNull
  public final AppCompatTextView tvSaturn;

  @NonNull
  public final AppCompatTextView tvSun;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVenus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutCustomPlanetSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvJupiter, @NonNull AppCompatTextView tvKetu,
      @NonNull AppCompatTextView tvMars, @NonNull AppCompatTextView tvMercury,
      @NonNull AppCompatTextView tvMoon, @NonNull AppCompatTextView tvRahu,
      @NonNull AppCompatTextView tvSaturn, @NonNull AppCompatTextView tvSun,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVenus) {
    this.rootView = rootView;
    this.tvJupiter = tvJupiter;
    this.tvKetu = tvKetu;
    this.tvMars = tvMars;
    this.tvMercury = tvMercury;
    this.tvMoon = tvMoon;
    this.tvRahu = tvRahu;
    this.tvSaturn = tvSaturn;
    this.tvSun = tvSun;
    this.tvTitle = tvTitle;
    this.tvVenus = tvVenus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomPlanetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only for layout parameters, and false is always passed, so the
   * root is attached by addView afterwards. Asking to attach needs a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static LayoutCustomPlanetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_planet_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is Jupiter, Ketu, Mars, Mercury, Moon, Rahu, Saturn, Sun, Title, Venus, and
   * that order decides which id is reported when several are absent.
   */
  @NonNull
  public static LayoutCustomPlanetSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block know which view
      // failed. If Jupiter and Ketu are found but Mars is not, the block exits with id equal to
      // R.id.tvMars.
      id = R.id.tvJupiter;
      AppCompatTextView tvJupiter = ViewBindings.findChildViewById(rootView, id);
      if (tvJupiter == null) {
        break missingId;
      }

      id = R.id.tvKetu;
      AppCompatTextView tvKetu = ViewBindings.findChildViewById(rootView, id);
      if (tvKetu == null) {
        break missingId;
      }

      id = R.id.tvMars;
      AppCompatTextView tvMars = ViewBindings.findChildViewById(rootView, id);
      if (tvMars == null) {
        break missingId;
      }

      id = R.id.tvMercury;
      AppCompatTextView tvMercury = ViewBindings.findChildViewById(rootView, id);
      if (tvMercury == null) {
        break missingId;
      }

      id = R.id.tvMoon;
      AppCompatTextView tvMoon = ViewBindings.findChildViewById(rootView, id);
      if (tvMoon == null) {
        break missingId;
      }

      id = R.id.tvRahu;
      AppCompatTextView tvRahu = ViewBindings.findChildViewById(rootView, id);
      if (tvRahu == null) {
        break missingId;
      }

      id = R.id.tvSaturn;
      AppCompatTextView tvSaturn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturn == null) {
        break missingId;
      }

      id = R.id.tvSun;
      AppCompatTextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVenus;
      AppCompatTextView tvVenus = ViewBindings.findChildViewById(rootView, id);
      if (tvVenus == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another class throws
      // ClassCastException here instead of the missing-view message.
      return new LayoutCustomPlanetSelectBinding((LinearLayoutCompat) rootView, tvJupiter, tvKetu,
          tvMars, tvMercury, tvMoon, tvRahu, tvSaturn, tvSun, tvTitle, tvVenus);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
