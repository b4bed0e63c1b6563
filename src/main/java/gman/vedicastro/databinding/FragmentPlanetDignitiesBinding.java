/*
 * Binds the fragment_planet_dignities layout, whose root LinearLayoutCompat is also exposed as
 * layMain. bind looks up horizontalScrollArea and verticalScrollArea by id and throws, naming the
 * first one absent; layMain needs no lookup, so only those two ids can fail.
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

public final class FragmentPlanetDignitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  /**
   * Refers to the same object as rootView, so anything changed through layMain is changed on
   * getRoot() as well.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  private FragmentPlanetDignitiesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea, @NonNull LinearLayoutCompat layMain,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.layMain = layMain;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanetDignitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanetDignitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_planet_dignities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanetDignitiesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so it cannot be missing; the cast
      // throws ClassCastException if the root is not a LinearLayoutCompat, before
      // verticalScrollArea is even looked up.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      // rootView and layMain are passed as the same object, once for each field.
      return new FragmentPlanetDignitiesBinding((LinearLayoutCompat) rootView, horizontalScrollArea,
          layMain, verticalScrollArea);
    }
    // For example, with horizontalScrollArea present and verticalScrollArea absent, id holds
    // R.id.verticalScrollArea at this point and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
