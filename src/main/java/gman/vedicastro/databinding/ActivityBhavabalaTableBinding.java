/*
 * Wraps the view tree of the activity_bhavabala_table layout and exposes its parts as typed
 * fields: the FrameLayout root, a nested profile picker binding, two LinearLayoutCompat containers
 * and thirteen text views. Both inflate methods create the tree and pass it to bind, and bind can
 * also take a tree that was inflated elsewhere. bind is the only caller of the private
 * constructor. It resolves the sixteen required children in a fixed order and throws on the first
 * one it cannot find, so a returned instance never has a null field.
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

public final class ActivityBhavabalaTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding built from the view found under R.id.includeProfilePicker rather than the raw
   * View, so the picker's children are reached through that binding's own fields.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final AppCompatTextView tvParentKey;

  /**
   * tvParentValue1 to tvParentValue12 are twelve separate fields with no array behind them, so
   * code that fills them by position must name each field itself.
   */
  @NonNull
  public final AppCompatTextView tvParentValue1;

  @NonNull
  public final AppCompatTextView tvParentValue10;

  @NonNull
  public final AppCompatTextView tvParentValue11;

  @NonNull
  public final AppCompatTextView tvParentValue12;

  @NonNull
  public final AppCompatTextView tvParentValue2;

  @NonNull
  public final AppCompatTextView tvParentValue3;

  @NonNull
  public final AppCompatTextView tvParentValue4;

  @NonNull
  public final AppCompatTextView tvParentValue5;

  @NonNull
  public final AppCompatTextView tvParentValue6;

  @NonNull
  public final AppCompatTextView tvParentValue7;

  @NonNull
  public final AppCompatTextView tvParentValue8;

  @NonNull
  public final AppCompatTextView tvParentValue9;

  private ActivityBhavabalaTableBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull LinearLayoutCompat layoutItems, @NonNull LinearLayoutCompat parentLay,
      @NonNull AppCompatTextView tvParentKey, @NonNull AppCompatTextView tvParentValue1,
      @NonNull AppCompatTextView tvParentValue10, @NonNull AppCompatTextView tvParentValue11,
      @NonNull AppCompatTextView tvParentValue12, @NonNull AppCompatTextView tvParentValue2,
      @NonNull AppCompatTextView tvParentValue3, @NonNull AppCompatTextView tvParentValue4,
      @NonNull AppCompatTextView tvParentValue5, @NonNull AppCompatTextView tvParentValue6,
      @NonNull AppCompatTextView tvParentValue7, @NonNull AppCompatTextView tvParentValue8,
      @NonNull AppCompatTextView tvParentValue9) {
    this.rootView = rootView;
    this.includeProfilePicker = includeProfilePicker;
    this.layoutItems = layoutItems;
    this.parentLay = parentLay;
    this.tvParentKey = tvParentKey;
    this.tvParentValue1 = tvParentValue1;
    this.tvParentValue10 = tvParentValue10;
    this.tvParentValue11 = tvParentValue11;
    this.tvParentValue12 = tvParentValue12;
    this.tvParentValue2 = tvParentValue2;
    this.tvParentValue3 = tvParentValue3;
    this.tvParentValue4 = tvParentValue4;
    this.tvParentValue5 = tvParentValue5;
    this.tvParentValue6 = tvParentValue6;
    this.tvParentValue7 = tvParentValue7;
    this.tvParentValue8 = tvParentValue8;
    this.tvParentValue9 = tvParentValue9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to derive layout params from, so the root's
   * layout_ attributes are not applied until the root is added to a parent.
   */
  @NonNull
  public static ActivityBhavabalaTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBhavabalaTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is passed only so that layout params for
    // the root are generated against it. Attaching is done by hand below so that bind receives the
    // new root; inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_bhavabala_table, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBhavabalaTableBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this labeled block leaves id holding
    // exactly the ID that was not found. The code after the block turns that ID into the error
    // message.
    missingId: {
      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.tvParentKey;
      AppCompatTextView tvParentKey = ViewBindings.findChildViewById(rootView, id);
      if (tvParentKey == null) {
        break missingId;
      }

      id = R.id.tvParentValue1;
      AppCompatTextView tvParentValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue1 == null) {
        break missingId;
      }

      // Lookups run in the order shown, which puts tvParentValue10 to 12 before tvParentValue2.
      // For example, if both tvParentValue2 and tvParentValue11 are missing, the exception names
      // tvParentValue11, because the break at that check happens first.
      id = R.id.tvParentValue10;
      AppCompatTextView tvParentValue10 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue10 == null) {
        break missingId;
      }

      id = R.id.tvParentValue11;
      AppCompatTextView tvParentValue11 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue11 == null) {
        break missingId;
      }

      id = R.id.tvParentValue12;
      AppCompatTextView tvParentValue12 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue12 == null) {
        break missingId;
      }

      id = R.id.tvParentValue2;
      AppCompatTextView tvParentValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue2 == null) {
        break missingId;
      }

      id = R.id.tvParentValue3;
      AppCompatTextView tvParentValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue3 == null) {
        break missingId;
      }

      id = R.id.tvParentValue4;
      AppCompatTextView tvParentValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue4 == null) {
        break missingId;
      }

      id = R.id.tvParentValue5;
      AppCompatTextView tvParentValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue5 == null) {
        break missingId;
      }

      id = R.id.tvParentValue6;
      AppCompatTextView tvParentValue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue6 == null) {
        break missingId;
      }

      id = R.id.tvParentValue7;
      AppCompatTextView tvParentValue7 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue7 == null) {
        break missingId;
      }

      id = R.id.tvParentValue8;
      AppCompatTextView tvParentValue8 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue8 == null) {
        break missingId;
      }

      id = R.id.tvParentValue9;
      AppCompatTextView tvParentValue9 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when every child
      // ID was found.
      return new ActivityBhavabalaTableBinding((FrameLayout) rootView, binding_includeProfilePicker,
          layoutItems, parentLay, tvParentKey, tvParentValue1, tvParentValue10, tvParentValue11,
          tvParentValue12, tvParentValue2, tvParentValue3, tvParentValue4, tvParentValue5,
          tvParentValue6, tvParentValue7, tvParentValue8, tvParentValue9);
    }
    // Reached only through a break. getResourceName gives the full name in package:type/entry
    // form, so a missing tvParentKey is reported with a name ending in id/tvParentKey.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
