/*
 * Binds the item_new_eclipse_steps layout, a LinearLayoutCompat root with three text views, to
 * typed fields. Inflating runs through bind, which finds the three children in order and builds
 * the binding only if all are present; otherwise it throws with the first missing id.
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

public final class ItemNewEclipseStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvEclipseCaption;

  @NonNull
  public final AppCompatTextView tvEclipseValue;

  @NonNull
  public final AppCompatTextView viewChart;

  /**
   * Reached only from bind, after all three views have been checked against null.
   */
  private ItemNewEclipseStepsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvEclipseCaption, @NonNull AppCompatTextView tvEclipseValue,
      @NonNull AppCompatTextView viewChart) {
    this.rootView = rootView;
    this.tvEclipseCaption = tvEclipseCaption;
    this.tvEclipseValue = tvEclipseValue;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewEclipseStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewEclipseStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; it is attached separately so that bind gets
    // the inflated root itself.
    View root = inflater.inflate(R.layout.item_new_eclipse_steps, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewEclipseStepsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked in the order caption, value, viewChart, and the first null ends the search.
    missingId: {
      AppCompatTextView tvEclipseCaption = ViewBindings.findChildViewById(rootView, R.id.tv_eclipse_caption);
      if (tvEclipseCaption == null) {
        id = R.id.tv_eclipse_caption;
        break missingId;
      }
      AppCompatTextView tvEclipseValue = ViewBindings.findChildViewById(rootView, R.id.tv_eclipse_value);
      if (tvEclipseValue == null) {
        id = R.id.tv_eclipse_value;
        break missingId;
      }
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, R.id.viewChart);
      if (viewChart == null) {
        id = R.id.viewChart;
        break missingId;
      }
      // The root must be a LinearLayoutCompat or the cast throws.
      return new ItemNewEclipseStepsBinding((LinearLayoutCompat) rootView, tvEclipseCaption,
          tvEclipseValue, viewChart);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
