/*
 * Connects the activity_rectification_event layout to typed fields. inflate builds the layout and
 * passes its root to bind. bind finds the add text view and the lstview list by id and wraps them
 * with the FrameLayout root, or throws a NullPointerException naming the first id it cannot find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityRectificationEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final ListView lstview;

  private ActivityRectificationEventBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView add, @NonNull ListView lstview) {
    this.rootView = rootView;
    this.add = add;
    this.lstview = lstview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRectificationEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRectificationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach request is not passed to the inflater but applied through addView below, so root
    // stays the layout's own top view. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_rectification_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRectificationEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add;
      AppCompatTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      // Both children were checked non-null above. The cast succeeds only if the bound root is a
      // FrameLayout.
      return new ActivityRectificationEventBinding((FrameLayout) rootView, add, lstview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
