/*
 * Wraps the offline_layout_sookshama_dasha layout, giving typed access to a title text view and a
 * LinearLayoutCompat container named layoutSookshamaDashaContainer. inflate builds the view tree
 * from that layout and passes it to bind. bind finds both children by id and constructs the
 * wrapper, or throws for the first id it cannot find. getRoot returns the LinearLayoutCompat root.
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

public final class OfflineLayoutSookshamaDashaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutSookshamaDashaContainer;

  @NonNull
  public final AppCompatTextView title;

  private OfflineLayoutSookshamaDashaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutSookshamaDashaContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.layoutSookshamaDashaContainer = layoutSookshamaDashaContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineLayoutSookshamaDashaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineLayoutSookshamaDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional addView below does the attaching and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.offline_layout_sookshama_dasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineLayoutSookshamaDashaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The container is looked up first; if it is missing, id stays at its id and the title lookup
    // is skipped.
    missingId: {
      id = R.id.layoutSookshamaDashaContainer;
      LinearLayoutCompat layoutSookshamaDashaContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSookshamaDashaContainer == null) {
        break missingId;
      }

      // R.id.title is an id name shared with other layouts, but only views beneath this root are
      // searched.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, otherwise ClassCastException is
      // thrown.
      return new OfflineLayoutSookshamaDashaBinding((LinearLayoutCompat) rootView,
          layoutSookshamaDashaContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
