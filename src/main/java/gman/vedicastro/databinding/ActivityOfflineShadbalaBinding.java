/*
 * Wraps the inflated activity_offline_shadbala layout so callers reach its three named child views
 * through typed fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * finds each view under the root and wraps the profile-picker include in its own binding. Only
 * then does it build the object, so every public field is set once and is non-null. A layout
 * lacking any of the views makes bind throw instead of returning a partial binding.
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

public final class ActivityOfflineShadbalaBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot with its NestedScrollView type, so callers can pass it
   * straight to setContentView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final LinearLayoutCompat layMainLordContainer;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  private ActivityOfflineShadbalaBinding(@NonNull NestedScrollView rootView,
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
  public static ActivityOfflineShadbalaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineShadbalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root and
    // not the parent; attaching, when asked for, is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_offline_shadbala, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineShadbalaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out when its view is missing; 'id' then names the missing view.
    int id;
    // The first missing view leaves this block, so the checks run in field order and only that
    // first id is reported.
    missingId: {
      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // The include is turned into its own AppProfilePickerBinding before the next lookup runs.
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

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new ActivityOfflineShadbalaBinding((NestedScrollView) rootView,
          binding_includeProfilePicker, layMainLordContainer, layVerticalContainer);
    }
    // Turns the numeric id into its resource name for the message, e.g. the lay_vertical_container
    // entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
