/*
 * Binds the activity_offline_spirituality layout to typed fields: a back view, a profile-picker
 * include, an item container, and share and title texts. Inflation always passes through bind,
 * which resolves each view by id under the root in a fixed order. The include becomes a nested
 * AppProfilePickerBinding. The binding is built only once all five lookups succeed; otherwise bind
 * throws naming the first id it could not find, so holders never see a null field.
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

public final class ActivityOfflineSpiritualityBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityOfflineSpiritualityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.includeProfilePicker = includeProfilePicker;
    this.layoutItems = layoutItems;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineSpiritualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for activities: no parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineSpiritualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is the layout's own top view, which
    // bind expects to be the LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_offline_spirituality, parent, false);
    // Callers passing true must also pass a non-null parent, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineSpiritualityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out when its view is missing; 'id' then names the missing view.
    int id;
    // Lookups run back, includeProfilePicker, layout_items, tvShare, tv_title; if both tvShare and
    // tv_title are absent, only tvShare is reported.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // The include's root view is bound as its own AppProfilePickerBinding, giving access to the
      // picker's children through binding_includeProfilePicker.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayoutCompat,
      // even when every child was found.
      return new ActivityOfflineSpiritualityBinding((LinearLayoutCompat) rootView, back,
          binding_includeProfilePicker, layoutItems, tvShare, tvTitle);
    }
    // id still holds the last lookup tried, the one that came back null; getResourceName gives its
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
