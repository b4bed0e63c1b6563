/*
 * Wraps the dashboard banner layout, whose root LinearLayoutCompat holds a RecyclerView. bind
 * takes the root itself as the banner container and searches only for the RecyclerView, throwing
 * with its resource name when it is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutDashboardBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, so getRoot and this field return one instance, and changes made
   * through either show in both.
   */
  @NonNull
  public final LinearLayoutCompat layoutBanner;

  @NonNull
  public final RecyclerView recylerView;

  private LayoutDashboardBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutBanner, @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is needed for the banner container because it is the root itself. This cast
      // throws ClassCastException for a root of another type, before the RecyclerView is searched.
      LinearLayoutCompat layoutBanner = (LinearLayoutCompat) rootView;

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      return new LayoutDashboardBannerBinding((LinearLayoutCompat) rootView, layoutBanner,
          recylerView);
    }
    // Only the RecyclerView lookup can break out of the block, so this always reports the name of
    // R.id.recylerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
