/*
 * Gives typed access to the item_sadesati_inner layout. bind finds one child container and also
 * exposes the root under a second field. A missing layoutInnerContainer ends in a
 * NullPointerException naming that id.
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

public final class ItemSadesatiInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutInnerContainer;

  @NonNull
  public final LinearLayoutCompat llRootLayer;

  private ItemSadesatiInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutInnerContainer,
      @NonNull LinearLayoutCompat llRootLayer) {
    this.rootView = rootView;
    this.layoutInnerContainer = layoutInnerContainer;
    this.llRootLayer = llRootLayer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSadesatiInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSadesatiInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the layout root is returned. Any attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sadesati_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSadesatiInnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutInnerContainer;
      LinearLayoutCompat layoutInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutInnerContainer == null) {
        break missingId;
      }

      // The llRootLayer view is the root itself, and findChildViewById skips the root, so it is
      // taken by casting rootView. llRootLayer and getRoot() therefore return the same object.
      LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

      return new ItemSadesatiInnerBinding((LinearLayoutCompat) rootView, layoutInnerContainer,
          llRootLayer);
    }
    // Only layoutInnerContainer can fail, so id is that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
