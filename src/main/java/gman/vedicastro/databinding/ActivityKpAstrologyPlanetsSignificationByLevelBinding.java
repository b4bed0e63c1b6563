/*
 * Gives typed access to the activity_kp_astrology_planets_signification_by_level layout: two
 * LinearLayoutCompat areas, horizontalScrollArea and verticalScrollArea, under a FrameLayout root.
 * The inflate methods pass the new root to bind, which resolves each area by id and throws a
 * NullPointerException naming the first missing one.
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

public final class ActivityKpAstrologyPlanetsSignificationByLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  /**
   * The root view itself, exposed under a second name.
   */
  @NonNull
  public final FrameLayout layMain;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  private ActivityKpAstrologyPlanetsSignificationByLevelBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea, @NonNull FrameLayout layMain,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.layMain = layMain;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKpAstrologyPlanetsSignificationByLevelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpAstrologyPlanetsSignificationByLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as the layout root. parent only shapes
    // the layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kp_astrology_planets_signification_by_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpAstrologyPlanetsSignificationByLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // horizontalScrollArea is checked before verticalScrollArea, so if both are absent the message
    // names horizontalScrollArea. id is always set just before its lookup for this reason.
    missingId: {
      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout layMain = (FrameLayout) rootView;

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      return new ActivityKpAstrologyPlanetsSignificationByLevelBinding((FrameLayout) rootView,
          horizontalScrollArea, layMain, verticalScrollArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
