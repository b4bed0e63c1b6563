/*
 * Wraps the views of the activity_deities_of_divisional_chart layout in typed final fields. Either
 * inflate overload builds the view tree and passes its root to bind, which looks up six required
 * children by id and hands them with the root to the private constructor. bind returns a binding
 * only when every lookup succeeds and throws otherwise, so a returned instance never holds a null
 * field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityDeitiesOfDivisionalChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView mtvPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderDeity;

  @NonNull
  public final AppCompatTextView tvHeaderIndex;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderSignHouse;

  /**
   * Private, so instances come only from bind, after each view has been found non-null.
   */
  private ActivityDeitiesOfDivisionalChartBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView mtvPlanet,
      @NonNull AppCompatTextView tvHeaderDeity, @NonNull AppCompatTextView tvHeaderIndex,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderSignHouse) {
    this.rootView = rootView;
    this.layoutItems = layoutItems;
    this.mtvPlanet = mtvPlanet;
    this.tvHeaderDeity = tvHeaderDeity;
    this.tvHeaderIndex = tvHeaderIndex;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderSignHouse = tvHeaderSignHouse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeitiesOfDivisionalChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without parent layout params and detached, for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeitiesOfDivisionalChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent; the parent only supplies layout params, and the root is added by hand below.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_deities_of_divisional_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeitiesOfDivisionalChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id still set to the view that was not
    // found; lookups stop at the first miss, so later views are never checked.
    missingId: {
      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.mtv_planet;
      AppCompatTextView mtvPlanet = ViewBindings.findChildViewById(rootView, id);
      if (mtvPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_deity;
      AppCompatTextView tvHeaderDeity = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDeity == null) {
        break missingId;
      }

      id = R.id.tv_header_index;
      AppCompatTextView tvHeaderIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderIndex == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_sign_house;
      AppCompatTextView tvHeaderSignHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSignHouse == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout throws ClassCastException here.
      return new ActivityDeitiesOfDivisionalChartBinding((FrameLayout) rootView, layoutItems,
          mtvPlanet, tvHeaderDeity, tvHeaderIndex, tvHeaderPlanet, tvHeaderSignHouse);
    }
    // getResourceName gives the package, type and entry name of the id, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
