/*
 * Wraps the root of the activity_language_list layout, a ConstraintLayout, with no references to
 * child views; inflate creates the layout and bind casts and stores its root.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

public final class ActivityLanguageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLanguageListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the ConstraintLayout root as the returned view; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageListBinding bind(@NonNull View rootView) {
    // This check runs despite @NonNull, so a null root fails with a NullPointerException whose
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ActivityLanguageListBinding((ConstraintLayout) rootView);
  }
}
