/*
 * Wraps the root of the activity_profile_base layout without binding any child views, so the only
 * view it exposes is the one getRoot returns. inflate creates the view and passes it to bind,
 * which only checks that the root is non-null before storing it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

public final class ActivityProfileBaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityProfileBaseBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBaseBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check, and its message names the parameter
    // rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityProfileBaseBinding(rootView);
  }
}
