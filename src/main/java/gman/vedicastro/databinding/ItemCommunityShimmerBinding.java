/*
 * Wraps the item_community_shimmer layout, whose root is itself a ShimmerFrameLayout, so no child
 * lookups are needed. inflate builds the tree and hands it to bind, which rejects a null root and
 * casts it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import gman.vedicastro.R;

public final class ItemCommunityShimmerBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView: bind passes the one cast root to both constructor parameters.
   */
  public final ShimmerFrameLayout shimmerViewContainer;

  private ItemCommunityShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only when asked; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_community_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityShimmerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and the
    // binding would hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    return new ItemCommunityShimmerBinding((ShimmerFrameLayout) rootView, shimmerViewContainer);
  }
}
