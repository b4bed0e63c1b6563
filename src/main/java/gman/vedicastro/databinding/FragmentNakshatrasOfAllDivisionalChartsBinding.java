/*
 * Gives typed access to the fragment_nakshatras_of_all_divisional_charts layout, a
 * LinearLayoutCompat root with two required LinearLayoutCompat areas below it. inflate builds the
 * tree and passes it to bind. bind looks up both areas by id, uses the root itself as layMain, and
 * builds the binding through the private constructor. If either area is absent, bind throws
 * instead of returning a binding with a null field.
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

public final class FragmentNakshatrasOfAllDivisionalChartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  /**
   * Same object as rootView and getRoot(); bind assigns it from the root instead of searching the
   * children.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  private FragmentNakshatrasOfAllDivisionalChartsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea, @NonNull LinearLayoutCompat layMain,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.layMain = layMain;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNakshatrasOfAllDivisionalChartsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNakshatrasOfAllDivisionalChartsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; the addView below does the attaching,
    // and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_nakshatras_of_all_divisional_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNakshatrasOfAllDivisionalChartsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      // A cast, not a lookup, so a root that is not a LinearLayoutCompat throws ClassCastException
      // here, before verticalScrollArea is checked.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      return new FragmentNakshatrasOfAllDivisionalChartsBinding((LinearLayoutCompat) rootView,
          horizontalScrollArea, layMain, verticalScrollArea);
    }
    // Reached only by a break, so id names horizontalScrollArea or verticalScrollArea, whichever
    // was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
