/*
 * Binds the app_profile_picker layout, a LinearLayoutCompat root holding a name text and a
 * name-change text. bind looks up the two texts by id and then reuses the root as
 * updatedProfileSelect. The binding is built only when both texts exist; a missing one throws with
 * its resource name.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class AppProfilePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  /**
   * Same object as getRoot(); it is the root cast, not a separate child view.
   */
  @NonNull
  public final LinearLayoutCompat updatedProfileSelect;

  private AppProfilePickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView updatedName, @NonNull AppCompatTextView updatedNameChange,
      @NonNull LinearLayoutCompat updatedProfileSelect) {
    this.rootView = rootView;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedProfileSelect = updatedProfileSelect;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppProfilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppProfilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.app_profile_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppProfilePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.updated_name;
      AppCompatTextView updatedName = ViewBindings.findChildViewById(rootView, id);
      // If updated_name is absent, the error names it, even when updated_name_change is also
      // missing.
      if (updatedName == null) {
        break missingId;
      }

      id = R.id.updated_name_change;
      AppCompatTextView updatedNameChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedNameChange == null) {
        break missingId;
      }

      // Assigned after the text lookups and needs no null check, since rootView is the layout root
      // itself.
      LinearLayoutCompat updatedProfileSelect = (LinearLayoutCompat) rootView;

      return new AppProfilePickerBinding((LinearLayoutCompat) rootView, updatedName,
          updatedNameChange, updatedProfileSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
