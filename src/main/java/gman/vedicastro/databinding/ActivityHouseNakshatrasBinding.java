/*
 * Binds the activity_house_nakshatras layout into one object: a nested binding for the included
 * profile picker, two LinearLayoutCompat containers and four header or title text views, all under
 * a FrameLayout root. bind looks up each ID in a fixed order and, on the first miss, throws a
 * NullPointerException carrying that ID's resource name. Unlike the other bindings here, parentLay
 * is a separate child found by ID inside the root, not the root itself.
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

public final class ActivityHouseNakshatrasBinding implements ViewBinding {
  /**
   * FrameLayout root returned by getRoot; it is a different view from parentLay, which is a
   * LinearLayoutCompat inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final AppCompatTextView tvHeaderHouse;

  @NonNull
  public final AppCompatTextView tvHeaderPada;

  @NonNull
  public final AppCompatTextView tvHeaderSign;

  @NonNull
  public final AppCompatTextView tvTitleNakshtra;

  private ActivityHouseNakshatrasBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull LinearLayoutCompat layoutItems, @NonNull LinearLayoutCompat parentLay,
      @NonNull AppCompatTextView tvHeaderHouse, @NonNull AppCompatTextView tvHeaderPada,
      @NonNull AppCompatTextView tvHeaderSign, @NonNull AppCompatTextView tvTitleNakshtra) {
    this.rootView = rootView;
    this.includeProfilePicker = includeProfilePicker;
    this.layoutItems = layoutItems;
    this.parentLay = parentLay;
    this.tvHeaderHouse = tvHeaderHouse;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderSign = tvHeaderSign;
    this.tvTitleNakshtra = tvTitleNakshtra;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseNakshatrasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseNakshatrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; when attachToParent is true the parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_house_nakshatras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseNakshatrasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // The found include root is wrapped by AppProfilePickerBinding.bind before the remaining IDs
      // are searched.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.parentLay;
      // Looked up and null-checked like any child, so a layout with no view under this ID fails
      // here even though the root exists.
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.tv_header_house;
      AppCompatTextView tvHeaderHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHouse == null) {
        break missingId;
      }

      id = R.id.tv_header_pada;
      AppCompatTextView tvHeaderPada = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPada == null) {
        break missingId;
      }

      id = R.id.tv_header_sign;
      AppCompatTextView tvHeaderSign = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSign == null) {
        break missingId;
      }

      id = R.id.tv_title_nakshtra;
      AppCompatTextView tvTitleNakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNakshtra == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ActivityHouseNakshatrasBinding((FrameLayout) rootView, binding_includeProfilePicker,
          layoutItems, parentLay, tvHeaderHouse, tvHeaderPada, tvHeaderSign, tvTitleNakshtra);
    }
    // Runs only after a break, with id set to the failed lookup, for example R.id.tv_header_pada
    // if that header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
