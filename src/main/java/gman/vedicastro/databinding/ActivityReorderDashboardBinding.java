/*
 * Gives typed access to the reorder dashboard layout, whose root is a FrameLayout, holding its
 * drag-and-drop list and its save text view. The inflate overloads build the layout and pass it to
 * bind. bind looks up both children and either constructs the object or throws, naming the id that
 * could not be found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

import gman.vedicastro.R;

public final class ActivityReorderDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DragDropSwipeRecyclerView list;

  @NonNull
  public final AppCompatTextView save;

  private ActivityReorderDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull DragDropSwipeRecyclerView list, @NonNull AppCompatTextView save) {
    this.rootView = rootView;
    this.list = list;
    this.save = save;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReorderDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReorderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand means bind always receives the
    // layout's own root rather than the parent. The FrameLayout cast in bind relies on that.
    View root = inflater.inflate(R.layout.activity_reorder_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReorderDashboardBinding bind(@NonNull View rootView) {
    int id;
    // list is looked up before save, so when both are absent the exception names list and save is
    // never checked.
    missingId: {
      id = R.id.list;
      DragDropSwipeRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a FrameLayout, even when both
      // children exist.
      return new ActivityReorderDashboardBinding((FrameLayout) rootView, list, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
