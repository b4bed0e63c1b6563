/*
 * Binds the biometric sample layout, whose RelativeLayout root carries an id of its own, together
 * with a single touch button inside it. Both inflate methods end in bind, which looks up the
 * button and fails with the button's resource name if it is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityBioMetricSampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the private root, exposed under its layout id so callers can use it
   * directly.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final Button touchButton;

  private ActivityBioMetricSampleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentLayout, @NonNull Button touchButton) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.touchButton = touchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBioMetricSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBioMetricSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bio_metric_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBioMetricSampleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken by casting rather than by lookup, because findChildViewById searches
      // only the root's descendants and would never match the root's own id.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.touch_button;
      Button touchButton = ViewBindings.findChildViewById(rootView, id);
      if (touchButton == null) {
        break missingId;
      }

      return new ActivityBioMetricSampleBinding((RelativeLayout) rootView, parentLayout,
          touchButton);
    }
    // Only the touch_button check can break out of the block, so at this point id always names
    // that button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
