/*
 * Gives typed access to the views of the activity_planets_aspects_sign layout under a FrameLayout
 * root. It holds horizontal and vertical scroll areas, a HorizontalScrollView, two
 * LinearLayoutCompat containers and an included profile picker wrapped as an
 * AppProfilePickerBinding. The inflate overloads create the view tree and hand its root to bind.
 * bind searches the six children in order and throws a NullPointerException naming the first
 * absent ID, so every field of a returned instance is set.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPlanetsAspectsSignBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Nested binding over the include, not a view itself.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  private ActivityPlanetsAspectsSignBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull AppProfilePickerBinding includeProfilePicker, @NonNull LinearLayoutCompat layMain,
      @NonNull LinearLayoutCompat llContentLayer,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.horizontalScrollView = horizontalScrollView;
    this.includeProfilePicker = includeProfilePicker;
    this.layMain = layMain;
    this.llContentLayer = llContentLayer;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanetsAspectsSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanetsAspectsSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as this layout's root, which is what bind
    // expects; parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_planets_aspects_sign, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanetsAspectsSignBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so the failure path can name it.
    int id;
    missingId: {
      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      // lay_main maps to the field layMain, while llContentLayer and the scroll IDs are already
      // camelCase and keep their names.
      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      // Succeeds only when the root is a FrameLayout; otherwise ClassCastException is thrown.
      return new ActivityPlanetsAspectsSignBinding((FrameLayout) rootView, horizontalScrollArea,
          horizontalScrollView, binding_includeProfilePicker, layMain, llContentLayer,
          verticalScrollArea);
    }
    // For example, if lay_main is absent, the break leaves id at R.id.lay_main, llContentLayer is
    // never searched, and the message ends with the name of lay_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
