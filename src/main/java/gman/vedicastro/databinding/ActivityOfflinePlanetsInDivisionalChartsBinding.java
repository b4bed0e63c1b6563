/*
 * Gives typed access to the two scroll-area containers of the offline divisional-charts screen.
 * inflate builds the layout and hands it to bind, or callers call bind on an existing tree. bind
 * finds both children by id and builds the instance only if both exist.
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

public final class ActivityOfflinePlanetsInDivisionalChartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  private ActivityOfflinePlanetsInDivisionalChartsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflinePlanetsInDivisionalChartsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflinePlanetsInDivisionalChartsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the layout root, not the parent; the parent
    // is added to only below.
    View root = inflater.inflate(R.layout.activity_offline_planets_in_divisional_charts, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinePlanetsInDivisionalChartsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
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

      // Casting assumes the layout root is a LinearLayoutCompat; another root type throws
      // ClassCastException.
      return new ActivityOfflinePlanetsInDivisionalChartsBinding((LinearLayoutCompat) rootView,
          horizontalScrollArea, verticalScrollArea);
    }
    // For example, if horizontalScrollArea is missing, the block exits before verticalScrollArea
    // is checked, so only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
