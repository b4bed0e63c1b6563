/*
 * Binds the views of the activity_prasana_marga_flaws layout, a profile picker include and two
 * LinearLayoutCompat containers, to typed fields. inflate creates the tree and passes it to bind,
 * which checks the ids in a fixed order, wraps the include in a nested binding, and builds the
 * object only when every lookup succeeds. A missing view ends bind with a NullPointerException
 * naming it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPrasanaMargaFlawsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the included picker; its inner views are reached through it rather than through
   * this class.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  /**
   * Private so only bind creates instances, after each view has been found.
   */
  private ActivityPrasanaMargaFlawsBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull LinearLayoutCompat layVerticalContainer, @NonNull LinearLayoutCompat llContentLayer) {
    this.rootView = rootView;
    this.includeProfilePicker = includeProfilePicker;
    this.layVerticalContainer = layVerticalContainer;
    this.llContentLayer = llContentLayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrasanaMargaFlawsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not applied as layout params until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrasanaMargaFlawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prasana_marga_flaws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrasanaMargaFlawsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is assigned before each lookup so the break leaves it naming the failed view; with
      // llContentLayer missing, id is R.id.llContentLayer.
      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.lay_vertical_container;
      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer == null) {
        break missingId;
      }

      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when all three children
      // exist.
      return new ActivityPrasanaMargaFlawsBinding((FrameLayout) rootView,
          binding_includeProfilePicker, layVerticalContainer, llContentLayer);
    }
    // Reached only by a break; getResourceName gives the readable package:id/entry form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
