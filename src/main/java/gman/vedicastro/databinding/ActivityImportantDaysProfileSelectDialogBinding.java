/*
 * Binds the activity_important_days_profile_select_dialog layout and holds only its
 * ConstraintLayout root, so bind does no child lookups.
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

public final class ActivityImportantDaysProfileSelectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityImportantDaysProfileSelectDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportantDaysProfileSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportantDaysProfileSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added separately, so the returned view is the layout's own root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_important_days_profile_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportantDaysProfileSelectDialogBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check that rejects a null root. A non-null root of
    // another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityImportantDaysProfileSelectDialogBinding((ConstraintLayout) rootView);
  }
}
