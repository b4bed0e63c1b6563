/*
 * Binds the layout_sookshama_dasha layout: inflate creates the tree, and bind looks up the
 * layoutSookshamaDashaContainer container and the title text view under the root. The binding
 * keeps both views, together with the root, as final fields. A missing child makes bind throw
 * rather than return.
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

public final class LayoutSookshamaDashaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutSookshamaDashaContainer;

  @NonNull
  public final AppCompatTextView title;

  private LayoutSookshamaDashaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutSookshamaDashaContainer,
      @NonNull AppCompatTextView title) {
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
  public static LayoutSookshamaDashaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSookshamaDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value; attaching happens on the next
    // line, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sookshama_dasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSookshamaDashaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order and stop at the first miss; if the container is absent, title is
      // never searched and id still names the container.
      id = R.id.layoutSookshamaDashaContainer;
      LinearLayoutCompat layoutSookshamaDashaContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSookshamaDashaContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutSookshamaDashaBinding((LinearLayoutCompat) rootView,
          layoutSookshamaDashaContainer, title);
    }
    // For a missing title the message reads "Missing required view with ID: " followed by the
    // resource name of that ID, in the package:id/title form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
