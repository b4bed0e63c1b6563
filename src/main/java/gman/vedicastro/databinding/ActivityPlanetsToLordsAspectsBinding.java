/*
 * Binds the views of the activity_planets_to_lords_aspects layout, two scroll areas, a horizontal
 * scroller, a profile picker include and two containers, to typed fields. inflate creates the tree
 * and calls bind, which checks six ids in a fixed order and stops at the first one it cannot find,
 * throwing with that view's resource name. Only when every lookup succeeds is the private
 * constructor called, so a binding never holds a null field; the include is wrapped in its own
 * binding first.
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

public final class ActivityPlanetsToLordsAspectsBinding implements ViewBinding {
  /**
   * The layout root, private and returned through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Nested binding for the included picker layout; its children are reached through it rather than
   * through this class.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  /**
   * Private so that bind is the only path that creates a binding, after each view has been
   * checked.
   */
  private ActivityPlanetsToLordsAspectsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat llContentLayer,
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
  public static ActivityPlanetsToLordsAspectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container; the caller adds
    // it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanetsToLordsAspectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then calls addView; with attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_planets_to_lords_aspects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanetsToLordsAspectsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup so that, on break, it names the view that failed; with
      // lay_main missing, the four earlier lookups succeed and id ends as R.id.lay_main.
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
      // The include's root must be found first; only then is it wrapped by the nested binding's
      // own bind.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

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

      // Casting the root assumes it is a FrameLayout; another root type fails here with
      // ClassCastException.
      return new ActivityPlanetsToLordsAspectsBinding((FrameLayout) rootView, horizontalScrollArea,
          horizontalScrollView, binding_includeProfilePicker, layMain, llContentLayer,
          verticalScrollArea);
    }
    // Only reached by a break; getResourceName gives a readable package:id/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
