/*
 * Gives typed access to the two LinearLayoutCompat areas of the planets-in-divisional-charts
 * layout, so callers do not look them up by id. Both inflate overloads pass the new view tree to
 * bind. bind resolves each area under the root and builds an instance only when both are found. If
 * either is absent, bind throws a NullPointerException that names the missing resource. An
 * instance holds nothing but these references, so it stays tied to the one view tree it was built
 * from.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentPlanetsInDivisionalChartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  private FragmentPlanetsInDivisionalChartsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanetsInDivisionalChartsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanetsInDivisionalChartsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while still
    // returning the layout's own root, which bind needs. Attaching is then done by hand. With
    // attachToParent true the parent must be non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.fragment_planets_in_divisional_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanetsInDivisionalChartsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      // The root is cast here, so the layout's top element must be a LinearLayoutCompat or this
      // line throws ClassCastException.
      return new FragmentPlanetsInDivisionalChartsBinding((LinearLayoutCompat) rootView,
          horizontalScrollArea, verticalScrollArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
