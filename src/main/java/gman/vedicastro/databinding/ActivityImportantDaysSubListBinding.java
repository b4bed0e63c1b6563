/*
 * Binds the activity_important_days_sub_list layout, whose root is a FrameLayout, to typed fields
 * for seven named children. One child is an included profile picker, wrapped in its own
 * AppProfilePickerBinding. Both inflate overloads end in bind. bind resolves each child by id in
 * field order and builds the object only when all seven are present. Callers then read the public
 * final fields directly.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityImportantDaysSubListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the nested binding, so the picker's inner views are reached through its fields.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSendLayer;

  @NonNull
  public final AppCompatTextView txtBtn;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityImportantDaysSubListBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull LinearLayoutCompat parentLay, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSendLayer, @NonNull AppCompatTextView txtBtn,
      @NonNull AppCompatTextView txtDes, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.includeProfilePicker = includeProfilePicker;
    this.parentLay = parentLay;
    this.recyclerView = recyclerView;
    this.rlSendLayer = rlSendLayer;
    this.txtBtn = txtBtn;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportantDaysSubListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportantDaysSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the returned root is always this layout's root.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_important_days_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportantDaysSubListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, R.id.includeProfilePicker);
      if (includeProfilePicker == null) {
        id = R.id.includeProfilePicker;
        break missingId;
      }
      // The included root is bound at once, so a view missing inside the picker layout raises the
      // nested binding's exception before parentLay is checked.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, R.id.parentLay);
      if (parentLay == null) {
        id = R.id.parentLay;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      RelativeLayout rlSendLayer = ViewBindings.findChildViewById(rootView, R.id.rlSendLayer);
      if (rlSendLayer == null) {
        id = R.id.rlSendLayer;
        break missingId;
      }

      AppCompatTextView txtBtn = ViewBindings.findChildViewById(rootView, R.id.txtBtn);
      if (txtBtn == null) {
        id = R.id.txtBtn;
        break missingId;
      }

      AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, R.id.txtDes);
      if (txtDes == null) {
        id = R.id.txtDes;
        break missingId;
      }

      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        id = R.id.txtTitle;
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityImportantDaysSubListBinding((FrameLayout) rootView,
          binding_includeProfilePicker, parentLay, recyclerView, rlSendLayer, txtBtn, txtDes,
          txtTitle);
    }
    // Suppose only txtDes is absent: the five earlier lookups succeed, the txtDes check breaks
    // out, and txtTitle is never examined. The message then names txtDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
