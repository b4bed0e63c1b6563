/*
 * Binds the fragment_doshas_and_remedies layout, whose top view is a LinearLayoutCompat, exposing
 * that root again as layMain along with its one required child, layoutItems. bind throws a
 * NullPointerException naming layout_items when no view beneath the root has that id.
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

public final class FragmentDoshasAndRemediesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, set by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  private FragmentDoshasAndRemediesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layoutItems) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutItems = layoutItems;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoshasAndRemediesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentDoshasAndRemediesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doshas_and_remedies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoshasAndRemediesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // The cast comes first and throws ClassCastException if the top view is another type; id is
      // not set yet, but no break can happen before the next assignment.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      return new FragmentDoshasAndRemediesBinding((LinearLayoutCompat) rootView, layMain,
          layoutItems);
    }
    // The layout_items check is the only break, so id here is always R.id.layout_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
