/*
 * Binds the alert_dialog_report_user layout, whose root is a LinearLayout and which has no child
 * views for the binding to hold. bind only checks the root for null and casts it, so the object
 * carries nothing but getRoot.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

public final class AlertDialogReportUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AlertDialogReportUserBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_report_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogReportUserBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root throws with the parameter
    // name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlertDialogReportUserBinding((LinearLayout) rootView);
  }
}
