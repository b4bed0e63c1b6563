/*
 * Binds the views of the activity_offline_sankranti layout, whose root is a FrameLayout, to typed
 * fields. inflate builds the tree and passes its root to bind. bind wraps the included profile
 * picker in its own binding, finds the other six required views by id, and hands them to the
 * private constructor. A missing view makes bind throw with that view's resource name, so a
 * returned instance always has every field set.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineSankrantiBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to FrameLayout, so a root of another class
   * throws a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the included profile picker, which exposes that layout's children rather than its
   * bare root.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  /**
   * A container view. The place and time text views are found from the root, and bind does not
   * check whether they sit inside it.
   */
  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final AppCompatTextView updatedTime;

  @NonNull
  public final AppCompatTextView updatedTimeChange;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityOfflineSankrantiBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull LinearLayoutCompat layVerticalContainer, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull AppCompatTextView updatedTime, @NonNull AppCompatTextView updatedTimeChange) {
    this.rootView = rootView;
    this.includeProfilePicker = includeProfilePicker;
    this.layVerticalContainer = layVerticalContainer;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedTime = updatedTime;
    this.updatedTimeChange = updatedTimeChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineSankrantiBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineSankrantiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, because attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.activity_offline_sankranti, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineSankrantiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The include is checked first, so if it is missing the error names it even when later views
      // are also absent.
      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind always receives a real
      // view.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.lay_vertical_container;
      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      id = R.id.updated_place;
      AppCompatTextView updatedPlace = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlace == null) {
        break missingId;
      }

      id = R.id.updated_place_change;
      AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlaceChange == null) {
        break missingId;
      }

      id = R.id.updated_time;
      AppCompatTextView updatedTime = ViewBindings.findChildViewById(rootView, id);
      if (updatedTime == null) {
        break missingId;
      }

      id = R.id.updated_time_change;
      AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeChange == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityOfflineSankrantiBinding((FrameLayout) rootView, binding_includeProfilePicker,
          layVerticalContainer, updatedDes, updatedPlace, updatedPlaceChange, updatedTime,
          updatedTimeChange);
    }
    // id holds the id whose lookup failed, which becomes a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
