/*
 * Binds the activity_brahma_rudra layout: two LinearLayoutCompat containers and a profile picker
 * that is included from a separate layout and exposed through its own AppProfilePickerBinding.
 * bind checks the three ids in order and throws a NullPointerException naming the first one it
 * cannot find. The inflate overloads only produce the root view and then delegate to bind.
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

public final class ActivityBrahmaRudraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final LinearLayoutCompat layMainLordContainer;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  private ActivityBrahmaRudraBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrahmaRudraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrahmaRudraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which the
    // FrameLayout cast in bind depends on. Attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_brahma_rudra, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrahmaRudraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // Only the presence of the include's root is checked at this level. The nested bind handles
      // the views inside the included layout, and it runs before the two containers are looked up.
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

      // Requires the layout root to be a FrameLayout; the nested binding is stored, not the raw
      // included view.
      return new ActivityBrahmaRudraBinding((FrameLayout) rootView, binding_includeProfilePicker,
          layMainLordContainer, layVerticalContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
