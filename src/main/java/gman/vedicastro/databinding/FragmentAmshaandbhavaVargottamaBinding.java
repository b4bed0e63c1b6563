/*
 * Binds the fragment_amshaandbhava_vargottama layout, whose only required child is one vertical
 * container. The inflate overloads create the view tree and delegate to bind, which looks up that
 * container, fails with a named error if it is absent, and otherwise wraps the scroll-view root.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentAmshaandbhavaVargottamaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  private FragmentAmshaandbhavaVargottamaBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layVerticalContainer) {
    this.rootView = rootView;
    this.layVerticalContainer = layVerticalContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmshaandbhavaVargottamaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmshaandbhavaVargottamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_amshaandbhava_vargottama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmshaandbhavaVargottamaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lay_vertical_container;
      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView means this binding only fits a layout whose top
      // element is that type.
      return new FragmentAmshaandbhavaVargottamaBinding((NestedScrollView) rootView,
          layVerticalContainer);
    }
    // With a single lookup, reaching this line always means lay_vertical_container was not found
    // among the root's descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
