/*
 * Binds the activity_add_module layout, a RelativeLayout root holding one FrameLayout, to a typed
 * object. The inflate overloads build the tree and pass it to bind. bind finds the FrameLayout by
 * id and throws a NullPointerException naming the id if it is absent; otherwise it wraps the root
 * and the frame.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAddModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCustomDashboard;

  private ActivityAddModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCustomDashboard) {
    this.rootView = rootView;
    this.flCustomDashboard = flCustomDashboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so a given parent only supplies layout parameters. The root is
    // added to the parent below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flCustomDashboard;
      FrameLayout flCustomDashboard = ViewBindings.findChildViewById(rootView, id);
      if (flCustomDashboard == null) {
        break missingId;
      }

      // Casting the root requires it to be a RelativeLayout; any other root type fails here.
      return new ActivityAddModuleBinding((RelativeLayout) rootView, flCustomDashboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
