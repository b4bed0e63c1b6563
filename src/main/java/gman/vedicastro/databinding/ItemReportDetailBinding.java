/*
 * Wraps the item_report_detail layout, whose root is a ConstraintLayout, and exposes no child
 * views. Because there are no lookups, bind can fail only on a null view or a root of the wrong
 * type.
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

public final class ItemReportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemReportDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDetailBinding bind(@NonNull View rootView) {
    // An explicit guard, since this bind has no child lookup that would fail on a null view first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout; a different type throws ClassCastException.
    return new ItemReportDetailBinding((ConstraintLayout) rootView);
  }
}
