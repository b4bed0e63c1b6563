/*
 * Binds the activity_chart_analysis_dten layout, which uses the same includeProfilePicker and
 * recyclerView IDs as the chart analysis layout under a FrameLayout root. Both inflate overloads
 * end in bind. bind finds the picker, wraps it in AppProfilePickerBinding, then finds the
 * RecyclerView, and builds the instance only when both lookups succeed. If either view is absent,
 * it throws with the first missing ID's name.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityChartAnalysisDtenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included picker layout; its own child views are resolved by that
   * binding.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityChartAnalysisDtenBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeProfilePicker = includeProfilePicker;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartAnalysisDtenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartAnalysisDtenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root suitable layout params while
    // keeping it, not the parent, as the returned view; explicit attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_chart_analysis_dten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartAnalysisDtenBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break here leaves id naming exactly the view that
    // was missing.
    missingId: {
      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a FrameLayout for the cast to
      // pass.
      return new ActivityChartAnalysisDtenBinding((FrameLayout) rootView,
          binding_includeProfilePicker, recyclerView);
    }
    // The resource name of the missing ID, not its number, is put into the exception so the
    // failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
