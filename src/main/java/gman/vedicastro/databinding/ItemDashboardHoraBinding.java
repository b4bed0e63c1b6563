/*
 * Gives typed access to the item_dashboard_hora layout: its root LinearLayoutCompat plus a
 * RecyclerView and two text views, line and tvTitle, all required. inflate creates the tree and
 * forwards it to bind. bind resolves the three ids in turn and throws NullPointerException with
 * the resource name of the first absent one.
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

public final class ItemDashboardHoraBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView line;

  public final RecyclerView recylerView;

  public final AppCompatTextView tvTitle;

  private ItemDashboardHoraBinding(LinearLayoutCompat rootView, AppCompatTextView line,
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

  public static ItemDashboardHoraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDashboardHoraBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView, not by the inflater, so that root stays the inflated layout's
    // own top view, which bind then casts.
    View root = inflater.inflate(R.layout.item_dashboard_hora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDashboardHoraBinding bind(View rootView) {
    int id;
    // The shared id variable carries the failing id out of the labeled block to the message code
    // below it.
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

      // The root cast assumes the layout's top element is a LinearLayoutCompat.
      return new ItemDashboardHoraBinding((LinearLayoutCompat) rootView, line, recylerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
