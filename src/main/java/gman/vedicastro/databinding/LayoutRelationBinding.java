/*
 * Binds the relation layout, exposing its single horizontalScrollArea container from a
 * LinearLayoutCompat root. With only one child to find, bind checks it directly instead of using a
 * labeled block.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  private LayoutRelationBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView afterwards; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelationBinding bind(@NonNull View rootView) {
    // If the view is missing, bind throws right away with its resource name, such as
    // package:id/horizontalScrollArea.
    int id = R.id.horizontalScrollArea;
    LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
    if (horizontalScrollArea == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the lookup succeeded; the cast throws ClassCastException if the root is
    // not a LinearLayoutCompat.
    return new LayoutRelationBinding((LinearLayoutCompat) rootView, horizontalScrollArea);
  }
}
