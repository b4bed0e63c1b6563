/*
 * Binds the fragment_item_atmakaraka_inner_details layout: a LinearLayoutCompat root with two
 * LinearLayoutCompat areas, named for horizontal and vertical scrolling. Both inflate overloads
 * end in bind. bind requires both ids to resolve and otherwise throws NullPointerException naming
 * the first one missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentItemAtmakarakaInnerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  private FragmentItemAtmakarakaInnerDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemAtmakarakaInnerDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemAtmakarakaInnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching. If attachment is requested, addView does it, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_item_atmakaraka_inner_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemAtmakarakaInnerDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // horizontalScrollArea is checked first, so when both views are absent the message names only
    // it.
    missingId: {
      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new FragmentItemAtmakarakaInnerDetailsBinding((LinearLayoutCompat) rootView,
          horizontalScrollArea, verticalScrollArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
