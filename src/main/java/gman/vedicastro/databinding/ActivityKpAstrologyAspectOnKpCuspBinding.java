/*
 * Gives typed access to the aspect-on-KP-cusp layout: its two LinearLayoutCompat areas and its
 * root FrameLayout. inflate builds the tree and passes it to bind. bind finds
 * horizontalScrollArea, then verticalScrollArea, by id. It throws with the missing id's name if
 * either is absent, and otherwise calls the private constructor.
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

public final class ActivityKpAstrologyAspectOnKpCuspBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final FrameLayout layMain;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  /**
   * bind passes the same object as rootView and layMain, so both fields name the root FrameLayout.
   */
  private ActivityKpAstrologyAspectOnKpCuspBinding(@NonNull FrameLayout rootView,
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
  public static ActivityKpAstrologyAspectOnKpCuspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added after inflation rather
   * than by the inflater.
   */
  @NonNull
  public static ActivityKpAstrologyAspectOnKpCuspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kp_astrology_aspect_on_kp_cusp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpAstrologyAspectOnKpCuspBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      // layMain is the root view itself, so it needs no child lookup and cannot be reported
      // missing. The cast throws a ClassCastException if the root is not a FrameLayout.
      FrameLayout layMain = (FrameLayout) rootView;

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      return new ActivityKpAstrologyAspectOnKpCuspBinding((FrameLayout) rootView,
          horizontalScrollArea, layMain, verticalScrollArea);
    }
    // id still holds the lookup that failed. For example, it is R.id.verticalScrollArea when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
