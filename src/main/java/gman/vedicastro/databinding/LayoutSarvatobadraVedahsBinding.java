/*
 * Binds a layout whose root is itself the horizontal container, so bind needs no child lookups. It
 * checks the root for null and stores the same LinearLayoutCompat as both rootView and
 * layHorizontalContainer. inflate creates the tree and passes its root to bind.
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

public final class LayoutSarvatobadraVedahsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layHorizontalContainer;

  private LayoutSarvatobadraVedahsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layHorizontalContainer) {
    this.rootView = rootView;
    this.layHorizontalContainer = layHorizontalContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSarvatobadraVedahsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSarvatobadraVedahsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps root as the layout's own view, which bind
    // expects; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sarvatobadra_vedahs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSarvatobadraVedahsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView, so changes made through either field affect one view.
    LinearLayoutCompat layHorizontalContainer = (LinearLayoutCompat) rootView;

    return new LayoutSarvatobadraVedahsBinding((LinearLayoutCompat) rootView,
        layHorizontalContainer);
  }
}
