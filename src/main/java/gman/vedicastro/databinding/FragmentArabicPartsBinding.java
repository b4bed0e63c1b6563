/*
 * Binds the fragment_arabic_parts layout, which needs just a profile selection area and a
 * RecyclerView under a NestedScrollView root. inflate creates the tree and hands its root to bind;
 * bind looks up both children, stopping with a named NullPointerException at the first one that is
 * missing, and otherwise returns an object holding both views and the root.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentArabicPartsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private and called only from bind once both views are found, so both public fields are always
   * set.
   */
  private FragmentArabicPartsBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout profileSelectLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.profileSelectLayout = profileSelectLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArabicPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArabicPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_arabic_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArabicPartsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      // Checked after profile_select_layout, so when both are missing the error names
      // profile_select_layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Assumes the layout root is a NestedScrollView; a different root type throws
      // ClassCastException.
      return new FragmentArabicPartsBinding((NestedScrollView) rootView, profileSelectLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
