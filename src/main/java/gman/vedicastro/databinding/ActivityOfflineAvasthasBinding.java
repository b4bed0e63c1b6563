/*
 * Binds the activity_offline_avasthas layout: a root LinearLayoutCompat, a container, a
 * RecyclerView, and an included profile picker whose own views are wrapped in a nested
 * AppProfilePickerBinding. bind finds each child by id and stops with an exception naming the
 * first one missing; otherwise it builds the object through the private constructor.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineAvasthasBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not a view but the binding object for the included layout, built from the view found under
   * includeProfilePicker; reach the picker's views through its fields.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final RecyclerView recyclerAvastas;

  private ActivityOfflineAvasthasBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull RecyclerView recyclerAvastas) {
    this.rootView = rootView;
    this.includeProfilePicker = includeProfilePicker;
    this.layoutContainer = layoutContainer;
    this.recyclerAvastas = recyclerAvastas;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineAvasthasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineAvasthasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the addView below calls it with no
    // check.
    View root = inflater.inflate(R.layout.activity_offline_avasthas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineAvasthasBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.includeProfilePicker;
      // The include is found as a plain View here, and only its presence is checked.
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // Binds the picker's own views before layoutContainer and the RecyclerView are looked up, so
      // its checks run first.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.recycler_avastas;
      RecyclerView recyclerAvastas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAvastas == null) {
        break missingId;
      }

      return new ActivityOfflineAvasthasBinding((LinearLayoutCompat) rootView,
          binding_includeProfilePicker, layoutContainer, recyclerAvastas);
    }
    // The id from the failed lookup is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
