/*
 * Gives typed access to the views of the layout_pratantardasha layout: a container and a title
 * under a LinearLayoutCompat root. Both inflate overloads end in bind. bind resolves
 * layoutPratantardashaContainer and then title, and stops with a NullPointerException naming the
 * first id absent from the layout.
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

public final class LayoutPratantardashaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A child container kept apart from the root, so the caller can fill it without disturbing the
   * title view.
   */
  @NonNull
  public final LinearLayoutCompat layoutPratantardashaContainer;

  @NonNull
  public final AppCompatTextView title;

  private LayoutPratantardashaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutPratantardashaContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.layoutPratantardashaContainer = layoutPratantardashaContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPratantardashaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPratantardashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView does it instead. A null parent therefore fails only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pratantardasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPratantardashaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutPratantardashaContainer;
      LinearLayoutCompat layoutPratantardashaContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPratantardashaContainer == null) {
        break missingId;
      }

      // The title id is shared with other layouts, but the lookup searches only below this root,
      // so it can only find this layout's title.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a root of another type.
      return new LayoutPratantardashaBinding((LinearLayoutCompat) rootView,
          layoutPratantardashaContainer, title);
    }
    // The stored id becomes a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
