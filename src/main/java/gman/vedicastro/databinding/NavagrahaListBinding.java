/*
 * Wraps the navagraha_list layout, a FrameLayout root whose only bound child is the ListView
 * lvExp. inflate builds the tree, and bind either returns the binding or throws with lvExp's
 * resource name when that view is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class NavagrahaListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The id R.id.lvExp is also used by the navatara layout. bind searches only within its own root,
   * so the two never resolve to each other's list.
   */
  @NonNull
  public final ListView lvExp;

  private NavagrahaListBinding(@NonNull FrameLayout rootView, @NonNull ListView lvExp) {
    this.rootView = rootView;
    this.lvExp = lvExp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavagrahaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavagrahaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching happens in the branch below when
    // requested.
    View root = inflater.inflate(R.layout.navagraha_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavagrahaListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.lvExp;
      ListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new NavagrahaListBinding((FrameLayout) rootView, lvExp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With just one lookup, this error can only ever name lvExp's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
