/*
 * Binds item_remedies_detail_list, whose binding exposes no child views, so it holds only its
 * ConstraintLayout root. inflate delegates to bind, which needs no lookups and so cannot fail on a
 * missing child. bind only checks for a null root and casts it.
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

public final class ItemRemediesDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRemediesDetailListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemediesDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemediesDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_remedies_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemediesDetailListBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, even though
    // the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRemediesDetailListBinding((ConstraintLayout) rootView);
  }
}
