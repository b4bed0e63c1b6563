/*
 * Binds the layout_signs_row_item layout. Its LinearLayoutCompat root is exposed both as the root
 * and as llRootLayer, and its one looked-up child is the txtSignsName text view; bind throws if
 * that child is missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutSignsRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final AppCompatTextView txtSignsName;

  private LayoutSignsRowItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRootLayer, @NonNull AppCompatTextView txtSignsName) {
    this.rootView = rootView;
    this.llRootLayer = llRootLayer;
    this.txtSignsName = txtSignsName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the row's root, not the parent;
    // attachToParent true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_signs_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignsRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails here with
      // ClassCastException, not with the missing-view message.
      LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

      id = R.id.txtSignsName;
      AppCompatTextView txtSignsName = ViewBindings.findChildViewById(rootView, id);
      if (txtSignsName == null) {
        break missingId;
      }

      return new LayoutSignsRowItemBinding((LinearLayoutCompat) rootView, llRootLayer,
          txtSignsName);
    }
    // Only the txtSignsName lookup can leave the block, so id here always holds R.id.txtSignsName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
