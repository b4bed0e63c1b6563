/*
 * Binds the item_dashboard_featured layout to a holder of three required views: two text views and
 * a RecyclerView. The one-argument inflate delegates to the three-argument one with a null parent
 * and no attaching. That overload inflates the layout and passes its root to bind, which returns
 * the holder or throws NullPointerException naming the first absent view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemDashboardFeaturedBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView line;

  public final RecyclerView recylerView;

  public final AppCompatTextView tvTitle;

  private ItemDashboardFeaturedBinding(LinearLayoutCompat rootView, AppCompatTextView line,
      RecyclerView recylerView, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.recylerView = recylerView;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemDashboardFeaturedBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout params from the layout file are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  public static ItemDashboardFeaturedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDashboardFeaturedBinding bind(View rootView) {
    int id;
    // Lookups run in the order line, recylerView, tv_title. If several are absent, the message
    // names only the earliest in that order.
    missingId: {
      id = R.id.line;
      AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views are non-null.
      return new ItemDashboardFeaturedBinding((LinearLayoutCompat) rootView, line, recylerView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
