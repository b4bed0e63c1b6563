/*
 * Binds a layout that exposes no child views, only its LinearLayout root, so bind needs no ID
 * lookups. inflate and bind behave as in the other bindings of this package.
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

public final class LayoutChartContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutChartContentMainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; it is touched afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chart_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartContentMainBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this explicit check is what stops a null root
    // from slipping through the cast below and into a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutChartContentMainBinding((LinearLayout) rootView);
  }
}
