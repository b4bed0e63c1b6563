/*
 * Gives typed access to the views of the activity_personalized_rituals layout, whose root is a
 * FrameLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * seven child views by ID in a fixed order and throws on the first one it cannot find. The
 * included profile picker is found as a plain View and wrapped by AppProfilePickerBinding.bind, so
 * its views are reached through includeProfilePicker. The private constructor fills the final
 * fields, so a returned binding holds every view it declares.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPersonalizedRitualsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageCalNext;

  @NonNull
  public final AppCompatImageView imageCalPrevious;

  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateSelect;

  private ActivityPersonalizedRitualsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageCalNext, @NonNull AppCompatImageView imageCalPrevious,
      @NonNull AppProfilePickerBinding includeProfilePicker, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDateSelect) {
    this.rootView = rootView;
    this.imageCalNext = imageCalNext;
    this.imageCalPrevious = imageCalPrevious;
    this.includeProfilePicker = includeProfilePicker;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvDateSelect = tvDateSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizedRitualsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedRitualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false, so the call returns the layout root rather
    // than the parent; a given parent only supplies layout parameters. Passing attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personalized_rituals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedRitualsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed.
      id = R.id.imageCalNext;
      AppCompatImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
      if (imageCalNext == null) {
        break missingId;
      }

      id = R.id.imageCalPrevious;
      AppCompatImageView imageCalPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imageCalPrevious == null) {
        break missingId;
      }

      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // Any exception from AppProfilePickerBinding.bind passes out of this method unchanged.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_select;
      AppCompatTextView tvDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelect == null) {
        break missingId;
      }

      // This cast needs the layout root to be a FrameLayout; any other root throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityPersonalizedRitualsBinding((FrameLayout) rootView, imageCalNext,
          imageCalPrevious, binding_includeProfilePicker, progressBar, recyclerView, tvDate,
          tvDateSelect);
    }
    // Example: if only tv_date_select is absent, the six earlier checks pass, id stays
    // R.id.tv_date_select, and the message ends with that resource's full name, of the form
    // package:id/tv_date_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
