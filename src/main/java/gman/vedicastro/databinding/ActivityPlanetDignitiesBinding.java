/*
 * Gives typed access to the two child containers of the activity_planet_dignities layout, whose
 * root is a FrameLayout. Both inflate overloads pass the inflated root to bind, which looks up
 * both IDs and throws if either is missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPlanetDignitiesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  private ActivityPlanetDignitiesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanetDignitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanetDignitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false, so the layout root itself is returned;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_planet_dignities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanetDignitiesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the missing ID.
      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root throws ClassCastException here.
      return new ActivityPlanetDignitiesBinding((FrameLayout) rootView, horizontalScrollArea,
          verticalScrollArea);
    }
    // Example: if horizontalScrollArea is absent, the break happens with id still
    // R.id.horizontalScrollArea, so verticalScrollArea is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
