/*
 * Binds the dialog_chart_aspect layout, a LinearLayoutCompat holding four text views, to typed
 * fields. inflate builds the view tree and passes it to bind. bind finds each text view by id in a
 * fixed order and fails with a NullPointerException naming the first one absent. Otherwise it
 * wraps the root and the four views in an instance whose fields never change, which callers read
 * through the public fields and getRoot().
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

public final class DialogChartAspectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvHeaderPlanetAspect;

  @NonNull
  public final AppCompatTextView tvHeaderSignAspect;

  @NonNull
  public final AppCompatTextView tvPlanetsAsapect;

  @NonNull
  public final AppCompatTextView tvSignAspect;

  private DialogChartAspectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvHeaderPlanetAspect,
      @NonNull AppCompatTextView tvHeaderSignAspect, @NonNull AppCompatTextView tvPlanetsAsapect,
      @NonNull AppCompatTextView tvSignAspect) {
    this.rootView = rootView;
    this.tvHeaderPlanetAspect = tvHeaderPlanetAspect;
    this.tvHeaderSignAspect = tvHeaderSignAspect;
    this.tvPlanetsAsapect = tvPlanetsAsapect;
    this.tvSignAspect = tvSignAspect;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChartAspectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller must add getRoot()
    // to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChartAspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asked to attach, so the view is added
    // exactly once, by the branch below.
    View root = inflater.inflate(R.layout.dialog_chart_aspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChartAspectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. Reaching
    // the return means all four views were found.
    missingId: {
      id = R.id.tv_header_planet_aspect;
      AppCompatTextView tvHeaderPlanetAspect = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanetAspect == null) {
        break missingId;
      }

      id = R.id.tv_header_sign_aspect;
      AppCompatTextView tvHeaderSignAspect = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSignAspect == null) {
        break missingId;
      }

      id = R.id.tv_planets_asapect;
      AppCompatTextView tvPlanetsAsapect = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsAsapect == null) {
        break missingId;
      }

      id = R.id.tv_sign_aspect;
      AppCompatTextView tvSignAspect = ViewBindings.findChildViewById(rootView, id);
      if (tvSignAspect == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a LinearLayoutCompat, otherwise it
      // throws a ClassCastException rather than the missing-view error.
      return new DialogChartAspectBinding((LinearLayoutCompat) rootView, tvHeaderPlanetAspect,
          tvHeaderSignAspect, tvPlanetsAsapect, tvSignAspect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
