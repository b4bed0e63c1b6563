/*
 * Gives typed access to the activity_sayanadi_avasthas layout: a FrameLayout root, an included
 * profile picker exposed as an AppProfilePickerBinding, and a RecyclerView. inflate builds the
 * tree and calls bind. bind finds the include, binds it, then finds the list, and throws with the
 * missing id's name if either lookup fails.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivitySayanadiAvasthasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a binding for the included picker layout, so its inner views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final RecyclerView recyclerSayanadi;

  private ActivitySayanadiAvasthasBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull RecyclerView recyclerSayanadi) {
    this.rootView = rootView;
    this.includeProfilePicker = includeProfilePicker;
    this.recyclerSayanadi = recyclerSayanadi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySayanadiAvasthasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySayanadiAvasthasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind always gets the layout root. Attaching
    // happens afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sayanadi_avasthas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySayanadiAvasthasBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.includeProfilePicker;
      // Only the include's presence is checked here; its own views are resolved by the nested bind
      // on the next step.
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // This runs before the RecyclerView lookup, so any exception from the nested bind surfaces
      // first.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.recycler_sayanadi;
      RecyclerView recyclerSayanadi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSayanadi == null) {
        break missingId;
      }

      // The root view passed to bind must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new ActivitySayanadiAvasthasBinding((FrameLayout) rootView,
          binding_includeProfilePicker, recyclerSayanadi);
    }
    // If includeProfilePicker is absent, id is R.id.includeProfilePicker and recycler_sayanadi is
    // never checked. Otherwise only a missing recycler_sayanadi can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
