/*
 * Wraps four views of the activity_detailed_tarabala_table layout in typed final fields under a
 * FrameLayout root. inflate builds the tree and hands its root to bind. bind checks each id in
 * turn and returns a binding only when all four are found. A missing view raises a
 * NullPointerException naming the first absent id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityDetailedTarabalaTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat containerAttributes;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final AppCompatTextView mtvPlanet;

  /**
   * Private, so instances are made only by bind once every argument is known non-null.
   */
  private ActivityDetailedTarabalaTableBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull LinearLayoutCompat containerAttributes,
      @NonNull LinearLayoutCompat layMain, @NonNull AppCompatTextView mtvPlanet) {
    this.rootView = rootView;
    this.container = container;
    this.containerAttributes = containerAttributes;
    this.layMain = layMain;
    this.mtvPlanet = mtvPlanet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailedTarabalaTableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailedTarabalaTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false), so it returns the layout root; the parent only lends
    // layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_detailed_tarabala_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailedTarabalaTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and falls to the throw, with id naming the first view not found;
    // later ids are not searched.
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_attributes;
      LinearLayoutCompat containerAttributes = ViewBindings.findChildViewById(rootView, id);
      if (containerAttributes == null) {
        break missingId;
      }

      // The id used here is layMain, not lay_main.
      id = R.id.layMain;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.mtv_planet;
      AppCompatTextView mtvPlanet = ViewBindings.findChildViewById(rootView, id);
      if (mtvPlanet == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, or the cast throws ClassCastException.
      return new ActivityDetailedTarabalaTableBinding((FrameLayout) rootView, container,
          containerAttributes, layMain, mtvPlanet);
    }
    // Converts the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
