/*
 * Binds the activity_offline_aprakash_grahas layout, rooted at a NestedScrollView, to typed
 * fields, one of which is a nested binding for an included profile picker. inflate creates the
 * tree and calls bind. bind looks up each child by id and stops at the first absent one. It also
 * wraps the included view in AppProfilePickerBinding before building the instance, so callers
 * reach the picker's own views through includeProfilePicker.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineAprakashGrahasBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the binding made from the included picker view, not the view itself.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final AppCompatTextView lord;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHeaderGrahas;

  @NonNull
  public final AppCompatTextView tvHeaderNakshtraPada;

  @NonNull
  public final AppCompatTextView tvHeaderSignDegree;

  /**
   * Private; bind calls it only after every lookup, including the nested picker binding, has
   * completed without a break.
   */
  private ActivityOfflineAprakashGrahasBinding(@NonNull NestedScrollView rootView,
      @NonNull AppProfilePickerBinding includeProfilePicker, @NonNull AppCompatTextView lord,
      @NonNull RelativeLayout profileSelectLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvHeaderGrahas, @NonNull AppCompatTextView tvHeaderNakshtraPada,
      @NonNull AppCompatTextView tvHeaderSignDegree) {
    this.rootView = rootView;
    this.includeProfilePicker = includeProfilePicker;
    this.lord = lord;
    this.profileSelectLayout = profileSelectLayout;
    this.recyclerView = recyclerView;
    this.tvHeaderGrahas = tvHeaderGrahas;
    this.tvHeaderNakshtraPada = tvHeaderNakshtraPada;
    this.tvHeaderSignDegree = tvHeaderSignDegree;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineAprakashGrahasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so container-dependent layout attributes on the root are not
    // applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineAprakashGrahasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. addView attaches it afterwards,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offline_aprakash_grahas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineAprakashGrahasBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block and is reported.
    int id;
    missingId: {
      id = R.id.includeProfilePicker;
      // The include is found as a plain View, and here only its presence is checked; its own
      // contents are handled by the nested bind below.
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // The included view is bound before the remaining ids are checked. Any exception from
      // AppProfilePickerBinding.bind leaves this method before lord and the later views are looked
      // up, so it appears in place of the missing-view message.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.lord;
      AppCompatTextView lord = ViewBindings.findChildViewById(rootView, id);
      if (lord == null) {
        break missingId;
      }

      // The id profile_select_layout maps to the camelCase field profileSelectLayout, as do
      // tv_header_grahas and the two header ids after it.
      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_header_grahas;
      AppCompatTextView tvHeaderGrahas = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGrahas == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshtra_pada;
      AppCompatTextView tvHeaderNakshtraPada = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshtraPada == null) {
        break missingId;
      }

      id = R.id.tv_header_sign_degree;
      AppCompatTextView tvHeaderSignDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSignDegree == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityOfflineAprakashGrahasBinding((NestedScrollView) rootView,
          binding_includeProfilePicker, lord, profileSelectLayout, recyclerView, tvHeaderGrahas,
          tvHeaderNakshtraPada, tvHeaderSignDegree);
    }
    // Reached only through a break; the message carries the full resource name of the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
