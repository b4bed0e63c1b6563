/*
 * Holds typed references to the views of the activity_vedic_prediction_details layout, so callers
 * don't repeat id lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds the container and the included profile picker, wraps the picker in its own
 * AppProfilePickerBinding, and creates the instance through the private constructor. The fields
 * are final, so they keep pointing at the views found at bind time.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityVedicPredictionDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to FrameLayout, so a root of any other type fails
   * with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Wraps the root of the included picker layout, so the picker's inner views are reached through
   * that binding's fields.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  private ActivityVedicPredictionDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat container,
      @NonNull AppProfilePickerBinding includeProfilePicker) {
    this.rootView = rootView;
    this.container = container;
    this.includeProfilePicker = includeProfilePicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVedicPredictionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVedicPredictionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view lets the parent supply layout
    // params while the result is still the layout root; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_vedic_prediction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVedicPredictionDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      return new ActivityVedicPredictionDetailsBinding((FrameLayout) rootView, container,
          binding_includeProfilePicker);
    }
    // id still holds the lookup that failed; for example, if container was found but the picker
    // was not, it names R.id.includeProfilePicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
