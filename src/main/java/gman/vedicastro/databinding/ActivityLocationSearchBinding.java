/*
 * Wraps the activity_location_search layout, whose LinearLayoutCompat root is also exposed as
 * parentLay. inflate creates the layout, and bind checks for null, casts the root and builds the
 * binding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

public final class ActivityLocationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayoutCompat parentLay;

  private ActivityLocationSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat parentLay) {
    this.rootView = rootView;
    this.parentLay = parentLay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSearchBinding bind(@NonNull View rootView) {
    // Runtime guard despite @NonNull; a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed because both fields are the root; a root that is not a
    // LinearLayoutCompat throws ClassCastException.
    LinearLayoutCompat parentLay = (LinearLayoutCompat) rootView;

    return new ActivityLocationSearchBinding((LinearLayoutCompat) rootView, parentLay);
  }
}
