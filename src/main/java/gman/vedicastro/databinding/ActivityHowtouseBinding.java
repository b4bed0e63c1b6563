/*
 * Binds the activity_howtouse layout: a FrameLayout root holding an AppCompatSpinner stored in the
 * field ProgressBar, plus a RecyclerView. bind finds both by ID, spinner first, and throws a
 * NullPointerException naming the first one absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityHowtouseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds an AppCompatSpinner found under R.id.ProgressBar, so code using this field gets the
   * spinner's methods.
   */
  @NonNull
  public final AppCompatSpinner ProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityHowtouseBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatSpinner ProgressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowtouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowtouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_howtouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowtouseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ProgressBar;
      AppCompatSpinner ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ActivityHowtouseBinding((FrameLayout) rootView, ProgressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
