/*
 * Gives typed access to the views of the layout_prana_dasha layout: a container and a title under
 * a LinearLayoutCompat root. inflate creates the layout and delegates to bind. bind finds the
 * container first, then the title, and throws a NullPointerException naming the first of them it
 * cannot find.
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

public final class LayoutPranaDashaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A separate child container, not the root. The caller can add rows to it while the title stays
   * in place.
   */
  @NonNull
  public final LinearLayoutCompat layoutPranaDashaContainer;

  @NonNull
  public final AppCompatTextView title;

  private LayoutPranaDashaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutPranaDashaContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.layoutPranaDashaContainer = layoutPranaDashaContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPranaDashaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPranaDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_prana_dasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPranaDashaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutPranaDashaContainer;
      LinearLayoutCompat layoutPranaDashaContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPranaDashaContainer == null) {
        break missingId;
      }

      // R.id.title is an app-wide id that other layouts also use. The search runs only under this
      // root, so title views in other layouts are not reached.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached after both lookups succeed. The root cast throws ClassCastException for a root
      // that is not a LinearLayoutCompat.
      return new LayoutPranaDashaBinding((LinearLayoutCompat) rootView, layoutPranaDashaContainer,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
