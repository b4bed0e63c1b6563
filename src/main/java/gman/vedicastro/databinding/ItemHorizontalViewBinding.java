/*
 * Wraps the item_horizontal_view layout, whose root LinearLayoutCompat is itself the horizontal
 * scroll area. Inflation goes through bind, which rejects a null root and then stores the cast
 * root twice, as the root and as horizontalScrollArea. Because nothing is looked up by ID, binding
 * cannot fail for a missing child.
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

public final class ItemHorizontalViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the root view itself, so views added here become direct children of the item.
   */
  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  private ItemHorizontalViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_horizontal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalViewBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException naming rootView before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top view is not a LinearLayoutCompat.
    LinearLayoutCompat horizontalScrollArea = (LinearLayoutCompat) rootView;
    return new ItemHorizontalViewBinding((LinearLayoutCompat) rootView, horizontalScrollArea);
  }
}
