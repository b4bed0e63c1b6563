/*
 * Binds R.layout.item_fragment_canvas_add, whose only exposed view is its LinearLayoutCompat root,
 * also published as llFragmentContainer. bind makes no child lookups, so it can fail only on a
 * null view or one of the wrong type.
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

public final class ItemFragmentCanvasAddBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  /**
   * Same object as getRoot, so any view added here goes straight into the root.
   */
  @NonNull
  public final LinearLayoutCompat llFragmentContainer;

  private ItemFragmentCanvasAddBinding(
      @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llFragmentContainer) {
    this.rootView = rootView;
    this.llFragmentContainer = llFragmentContainer;
  }

  @NonNull
  @Override
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentCanvasAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentCanvasAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_canvas_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentCanvasAddBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time; without this check a null cast would
    // succeed and the binding would hold null fields, so it throws a NullPointerException with the
    // message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayoutCompat llFragmentContainer = (LinearLayoutCompat) rootView;

    return new ItemFragmentCanvasAddBinding((LinearLayoutCompat) rootView,
        llFragmentContainer);
  }
}
