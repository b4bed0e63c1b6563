/*
 * Holds typed references to the profile detail reorder layout, which has a FrameLayout root, a
 * drag-and-drop list and a save text view. Whether a caller inflates the layout or binds an
 * existing view, construction goes through bind. bind requires both children to be present and
 * raises a NullPointerException carrying the missing id's resource name otherwise.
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

public final class ActivityReorderProfileDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DragDropSwipeRecyclerView list;

  @NonNull
  public final AppCompatTextView save;

  private ActivityReorderProfileDetailBinding(@NonNull FrameLayout rootView,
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
  public static ActivityReorderProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is inflated detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReorderProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reorder_profile_detail, parent, false);
    // The parent is only touched when attaching; a null parent is fine as long as attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReorderProfileDetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block lands on the throw below with id still set to the lookup that
    // failed. If list is missing, for instance, the message reports R.id.list.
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

      // The root passed to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityReorderProfileDetailBinding((FrameLayout) rootView, list, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
