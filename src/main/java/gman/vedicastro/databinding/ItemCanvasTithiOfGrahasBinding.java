/*
 * Wraps the inflated item_canvas_tithi_of_grahas layout so callers reach its LinearLayoutCompat
 * root and its layoutContainer1 child through typed fields. Either inflate overload leads to bind,
 * which looks up the child and builds the instance through the private constructor.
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

public final class ItemCanvasTithiOfGrahasBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutContainer1;

  private ItemCanvasTithiOfGrahasBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutContainer1) {
    this.rootView = rootView;
    this.layoutContainer1 = layoutContainer1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanvasTithiOfGrahasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanvasTithiOfGrahasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the inflated root rather
    // than the parent is what gets bound, while parent still supplies layout parameters during
    // inflation.
    View root = inflater.inflate(R.layout.item_canvas_tithi_of_grahas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanvasTithiOfGrahasBinding bind(@NonNull View rootView) {
    int id = R.id.layoutContainer1;
    LinearLayoutCompat layoutContainer1 = ViewBindings.findChildViewById(rootView, id);
    // A missing child fails fast with a NullPointerException naming the resource, instead of
    // leaving a null field.
    if (layoutContainer1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemCanvasTithiOfGrahasBinding((LinearLayoutCompat) rootView, layoutContainer1);
  }
}
