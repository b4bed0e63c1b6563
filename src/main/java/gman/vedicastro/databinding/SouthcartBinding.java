package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

/**
 * A view binding class for the layout {@code R.layout.southcart}. This class implements
 * {@link ViewBinding} and provides direct access to the views that may be accessed later (e.g. from
 * event listeners).
 */
public final class SouthcartBinding implements ViewBinding {
  /**
   * This is the only field. The layout exposes no child ids, so bind performs no lookups.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  private SouthcartBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SouthcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SouthcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.southcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SouthcartBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null, so without it bind would return a binding whose
    // root is null. A root that is not a LinearLayoutCompat throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SouthcartBinding((LinearLayoutCompat) rootView);
  }
}
