/*
 * Binds the layout_jyotish_list_horizontal resource, whose LinearLayoutCompat root is also its
 * only exposed container. bind performs no ID lookups, so it cannot fail with a missing-view
 * error. Its only failures are a null root or a root of another type.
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

public final class LayoutJyotishListHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView and getRoot, taken from the root by cast.
   */
  @NonNull
  public final LinearLayoutCompat layHorizontalContainer;

  private LayoutJyotishListHorizontalBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutJyotishListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJyotishListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_jyotish_list_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJyotishListHorizontalBinding bind(@NonNull View rootView) {
    // This guard is needed despite @NonNull, because casting null succeeds in Java and would
    // otherwise store null in both fields. The exception message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayoutCompat layHorizontalContainer = (LinearLayoutCompat) rootView;

    return new LayoutJyotishListHorizontalBinding((LinearLayoutCompat) rootView,
        layHorizontalContainer);
  }
}
