/*
 * Binds the activity_chandrastama_profile_list layout, which places an included profile picker
 * alongside a RecyclerView and two AppCompatTextView fields under a FrameLayout root. The inflate
 * overloads build the view tree and pass its root to bind. bind resolves includeProfilePicker
 * first and wraps it in AppProfilePickerBinding, then finds recycler_chandrastama, tv_title and
 * updated_date. Only when all four are found is the private constructor called; otherwise a
 * NullPointerException names the first missing ID.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityChandrastamaProfileListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included picker layout; its inner views are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final RecyclerView recyclerChandrastama;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView updatedDate;

  private ActivityChandrastamaProfileListBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull RecyclerView recyclerChandrastama, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView updatedDate) {
    this.rootView = rootView;
    this.includeProfilePicker = includeProfilePicker;
    this.recyclerChandrastama = recyclerChandrastama;
    this.tvTitle = tvTitle;
    this.updatedDate = updatedDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChandrastamaProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the root comes back detached, without parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChandrastamaProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating so the view passed to bind is this layout's root; with
    // attach set to true, inflate would return the parent instead. Asking to attach requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_chandrastama_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChandrastamaProfileListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeProfilePicker;
      // The include is fetched as a plain View because only its root is needed here;
      // AppProfilePickerBinding does the typed lookups for the picker's own children.
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.recycler_chandrastama;
      RecyclerView recyclerChandrastama = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChandrastama == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this lookup means the picker and recycler were already found; if updated_date is
      // absent, id now names it for the exception below.
      id = R.id.updated_date;
      AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout, which matches the return type of
      // getRoot.
      return new ActivityChandrastamaProfileListBinding((FrameLayout) rootView,
          binding_includeProfilePicker, recyclerChandrastama, tvTitle, updatedDate);
    }
    // getResourceName gives the package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
