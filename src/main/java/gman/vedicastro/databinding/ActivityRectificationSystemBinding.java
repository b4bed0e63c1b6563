/*
 * Connects the activity_rectification_system layout to typed fields; that layout holds a
 * LinearLayoutCompat and a RecyclerView under a FrameLayout root. Callers either inflate the
 * layout through an inflate overload or pass an existing root to bind, and both routes end in
 * bind. bind resolves the two children by id in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityRectificationSystemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityRectificationSystemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llContentLayer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llContentLayer = llContentLayer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRectificationSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is left detached, and the caller must add getRoot() to a view
    // tree or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRectificationSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rectification_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRectificationSystemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityRectificationSystemBinding((FrameLayout) rootView, llContentLayer,
          recyclerView);
    }
    // Reached only by a break, with id still set to the lookup that returned null. For example, a
    // layout lacking recyclerView reports the resource name of R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
