/*
 * Binds the item_timeline_view layout. Its LinearLayoutCompat root holds a plain bottom view, an
 * inner LinearLayoutCompat container and a year text view. bind finds them in that order and
 * throws with the ID of the first one missing. Callers receive the container as llContainer and
 * can add child rows to it.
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

public final class ItemTimelineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final AppCompatTextView txtYear;

  private ItemTimelineViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull View bottomView,
      @NonNull LinearLayoutCompat llContainer, @NonNull AppCompatTextView txtYear) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.llContainer = llContainer;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timeline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomView is typed as plain View, so any widget with this ID satisfies the lookup. The
      // later two lookups, by contrast, are stored as specific types.
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // This is the last lookup. Reaching it means bottomView and llContainer were both found, so
      // a break here always reports txtYear.
      id = R.id.txtYear;
      AppCompatTextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      return new ItemTimelineViewBinding((LinearLayoutCompat) rootView, bottomView, llContainer,
          txtYear);
    }
    // For example, if llContainer is missing, id is R.id.llContainer. The message ends in a name
    // such as gman.vedicastro:id/llContainer, and txtYear is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
