/*
 * Gives typed access to the activity_rectificaiton_planet_position layout, whose required ids
 * match those bound by ActivityRaisingSignBinding: two scroll containers, a content container and
 * an included profile picker. inflate builds the tree and passes it to bind, which checks the five
 * children in order and constructs the binding only when all exist. Otherwise bind throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityRectificaitonPlanetPositionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Stored as AppProfilePickerBinding, so the picker's children are reached through this object
   * rather than by lookups on the root.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  private ActivityRectificaitonPlanetPositionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull LinearLayoutCompat llContentLayer,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.horizontalScrollView = horizontalScrollView;
    this.includeProfilePicker = includeProfilePicker;
    this.llContentLayer = llContentLayer;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRectificaitonPlanetPositionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRectificaitonPlanetPositionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; with true the inflater would hand back the
    // parent.
    View root = inflater.inflate(R.layout.activity_rectificaiton_planet_position, parent,
        false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRectificaitonPlanetPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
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
      // The include root is fetched as a plain View and only then wrapped, so the nested binding
      // is built before llContentLayer and verticalScrollArea are checked.
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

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

      // Requires a FrameLayout layout root, or the cast throws ClassCastException.
      return new ActivityRectificaitonPlanetPositionBinding((FrameLayout) rootView,
          horizontalScrollArea, horizontalScrollView, binding_includeProfilePicker, llContentLayer,
          verticalScrollArea);
    }
    // id still holds the failed lookup; for example a missing verticalScrollArea yields a message
    // ending in gman.vedicastro:id/verticalScrollArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
