/*
 * Wraps activity_offline_dosha_and_remedies, whose root is a LinearLayoutCompat, giving typed
 * access to its views and to a nested binding for an included profile picker. Callers go through
 * inflate or bind. bind resolves five ids in order, turns the included view into an
 * AppProfilePickerBinding, and throws on the first id it cannot find.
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

public final class ActivityOfflineDoshaAndRemediesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as AppCompatTextView here, while the detailed tarabala binding types its back as an
   * image view. In this layout the view with id back must be a text view, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView back;

  /**
   * Holds the binding of the included layout rather than its root view, so its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityOfflineDoshaAndRemediesBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityOfflineDoshaAndRemediesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineDoshaAndRemediesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offline_dosha_and_remedies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineDoshaAndRemediesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.includeProfilePicker;
      // Found as a plain View and passed to AppProfilePickerBinding.bind, so the nested binding is
      // built before layout_items, tvShare and tv_title are checked. If one of those is missing,
      // the nested binding is discarded.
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

      // The cast requires the root of the tree to be a LinearLayoutCompat, otherwise
      // ClassCastException is thrown.
      return new ActivityOfflineDoshaAndRemediesBinding((LinearLayoutCompat) rootView, back,
          binding_includeProfilePicker, layoutItems, tvShare, tvTitle);
    }
    // The resource name of the missing id, such as that of tvShare when only it is absent, is what
    // appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
