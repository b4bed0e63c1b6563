/*
 * Binds the activity_transit_news_list layout, exposing only its ConstraintLayout root and no
 * child views, so bind does no lookups and just checks and casts the root.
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

public final class ActivityTransitNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTransitNewsListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: inflate unattached, then addView when asked, so parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transit_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitNewsListBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked here; a root that is not a
    // ConstraintLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTransitNewsListBinding((ConstraintLayout) rootView);
  }
}
