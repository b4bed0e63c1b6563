/*
 * Wraps a LinearLayoutCompat inflated from layout_transit_image and gives typed access to its one
 * image view, imgTransit. The inflate overloads build the tree and call bind, which throws, naming
 * the ID, if the image view is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutTransitImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgTransit;

  private LayoutTransitImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgTransit) {
    this.rootView = rootView;
    this.imgTransit = imgTransit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransitImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransitImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; when attachToParent is true the root is
    // added to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_transit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransitImageBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    int id;
    // Only img_transit is looked up; if it is absent the break leaves id set for the message after
    // the block.
    missingId: {
      id = R.id.img_transit;
      AppCompatImageView imgTransit = ViewBindings.findChildViewById(rootView, id);
      if (imgTransit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new LayoutTransitImageBinding((LinearLayoutCompat) rootView, imgTransit);
    }
    // Builds a message such as Missing required view with ID: gman.vedicastro:id/img_transit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
