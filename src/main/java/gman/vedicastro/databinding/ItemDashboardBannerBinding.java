/*
 * Gives a typed handle on the item_dashboard_banner layout, whose only required child is an image
 * view. inflate builds the view, and bind checks that the child exists before returning the
 * holder.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemDashboardBannerBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView imgLink;

  private ItemDashboardBannerBinding(LinearLayoutCompat rootView, AppCompatImageView imgLink) {
    this.rootView = rootView;
    this.imgLink = imgLink;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemDashboardBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDashboardBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is false the root comes back detached, and the caller decides where it
    // goes.
    View root = inflater.inflate(R.layout.item_dashboard_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDashboardBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_link;
      AppCompatImageView imgLink = ViewBindings.findChildViewById(rootView, id);
      if (imgLink == null) {
        break missingId;
      }

      return new ItemDashboardBannerBinding((LinearLayoutCompat) rootView, imgLink);
    }
    // Reached only when the image lookup failed. The message gives the resource name for that id
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
