/*
 * Binds the place_recycler_item_layout views: inflate builds the tree from the layout and passes
 * its root to bind, which finds two text views by id and wraps them with the root, throwing a
 * NullPointerException that names the first id missing. The root also fills placeItemView, so that
 * field and getRoot return one object.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class PlaceRecyclerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView placeAddress;

  @NonNull
  public final AppCompatTextView placeArea;

  @NonNull
  public final LinearLayoutCompat placeItemView;

  /**
   * Private; bind calls it only once both text views are found.
   */
  private PlaceRecyclerItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView placeAddress, @NonNull AppCompatTextView placeArea,
      @NonNull LinearLayoutCompat placeItemView) {
    this.rootView = rootView;
    this.placeAddress = placeAddress;
    this.placeArea = placeArea;
    this.placeItemView = placeItemView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the item root, not the parent, comes back;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.place_recycler_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceRecyclerItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.place_address;
      AppCompatTextView placeAddress = ViewBindings.findChildViewById(rootView, id);
      if (placeAddress == null) {
        break missingId;
      }

      id = R.id.place_area;
      AppCompatTextView placeArea = ViewBindings.findChildViewById(rootView, id);
      if (placeArea == null) {
        break missingId;
      }

      // placeItemView is the root itself, so it is cast rather than looked up; findChildViewById
      // searches only below the view it is handed, and a LinearLayoutCompat root is required for
      // both casts.
      LinearLayoutCompat placeItemView = (LinearLayoutCompat) rootView;

      return new PlaceRecyclerItemLayoutBinding((LinearLayoutCompat) rootView, placeAddress,
          placeArea, placeItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
