/*
 * Binds the activity_planet_realationship layout to typed fields: a FrameLayout root, an included
 * profile picker wrapped in its own AppProfilePickerBinding, and the layoutAdd container. Both
 * inflate overloads end in bind, which checks the two children in order and throws on the first
 * missing ID, so a returned instance always has both fields set.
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

public final class ActivityPlanetRealationshipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final LinearLayoutCompat layoutAdd;

  private ActivityPlanetRealationshipBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull LinearLayoutCompat layoutAdd) {
    this.rootView = rootView;
    this.includeProfilePicker = includeProfilePicker;
    this.layoutAdd = layoutAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanetRealationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanetRealationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind receives this layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_planet_realationship, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanetRealationshipBinding bind(@NonNull View rootView) {
    // Set before every lookup; if includeProfilePicker is absent, the message names it and
    // layoutAdd is never searched.
    int id;
    missingId: {
      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.layoutAdd;
      LinearLayoutCompat layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      // The cast holds only while the layout root is a FrameLayout.
      return new ActivityPlanetRealationshipBinding((FrameLayout) rootView,
          binding_includeProfilePicker, layoutAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
