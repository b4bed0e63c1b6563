/*
 * Gives typed access to a small layout whose LinearLayoutCompat root holds a horizontal scroller,
 * an inner linear container and a separator view. Callers use either inflate method or hand an
 * existing view to bind. bind resolves the three children by ID in a fixed order and builds the
 * binding only if every one is found. Otherwise it throws at the first absent ID, so no partly
 * filled instance ever exists.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutChandraSuryaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalScrollView horScroll;

  /**
   * Named as a vertical container, so it is the natural place for callers to add rows at runtime.
   */
  @NonNull
  public final LinearLayoutCompat layVerticalContainerChild;

  @NonNull
  public final View viewLine;

  private LayoutChandraSuryaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalScrollView horScroll,
      @NonNull LinearLayoutCompat layVerticalContainerChild, @NonNull View viewLine) {
    this.rootView = rootView;
    this.horScroll = horScroll;
    this.layVerticalContainerChild = layVerticalContainerChild;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChandraSuryaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChandraSuryaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to
    // parent, while the add stays under the caller's control.
    View root = inflater.inflate(R.layout.layout_chandra_surya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChandraSuryaBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: if view_line alone is absent, the first two lookups
    // succeed and the error names view_line.
    missingId: {
      id = R.id.hor_scroll;
      HorizontalScrollView horScroll = ViewBindings.findChildViewById(rootView, id);
      if (horScroll == null) {
        break missingId;
      }

      id = R.id.lay_vertical_container_child;
      LinearLayoutCompat layVerticalContainerChild = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainerChild == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat.
      return new LayoutChandraSuryaBinding((LinearLayoutCompat) rootView, horScroll,
          layVerticalContainerChild, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
