/*
 * Binds the fragment_brahma_rudra layout, whose root is a NestedScrollView, to typed fields. bind
 * finds two LinearLayoutCompat containers directly. It finds the included profile picker as a
 * plain view and wraps it in an AppProfilePickerBinding, so callers reach the picker's views
 * through that nested object.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentBrahmaRudraBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final LinearLayoutCompat layMainLordContainer;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  private FragmentBrahmaRudraBinding(@NonNull NestedScrollView rootView,
      @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull LinearLayoutCompat layMainLordContainer,
      @NonNull LinearLayoutCompat layVerticalContainer) {
    this.rootView = rootView;
    this.includeProfilePicker = includeProfilePicker;
    this.layMainLordContainer = layMainLordContainer;
    this.layVerticalContainer = layVerticalContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrahmaRudraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrahmaRudraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brahma_rudra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrahmaRudraBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.includeProfilePicker;
      // Looked up as a plain View because only the include's id is needed here. Its children are
      // resolved by AppProfilePickerBinding.bind.
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // The nested bind runs before the two container lookups, so any exception it throws surfaces
      // before those checks run.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.lay_main_lord_container;
      LinearLayoutCompat layMainLordContainer = ViewBindings.findChildViewById(rootView, id);
      if (layMainLordContainer == null) {
        break missingId;
      }

      id = R.id.lay_vertical_container;
      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView. Any other root class
      // produces ClassCastException instead of the missing-view error.
      return new FragmentBrahmaRudraBinding((NestedScrollView) rootView,
          binding_includeProfilePicker, layMainLordContainer, layVerticalContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
