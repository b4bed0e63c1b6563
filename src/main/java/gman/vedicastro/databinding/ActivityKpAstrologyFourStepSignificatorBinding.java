/*
 * Gives typed access to the four-step significator layout, which needs only one child: a
 * LinearLayoutCompat with the id container, alongside the root FrameLayout. inflate creates the
 * tree and delegates to bind. bind looks up container and throws, naming it, if it is absent.
 * Otherwise bind builds the binding, whose layMain and getRoot both return the root.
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

public final class ActivityKpAstrologyFourStepSignificatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final FrameLayout layMain;

  /**
   * Private; bind passes the same root object for both rootView and layMain.
   */
  private ActivityKpAstrologyFourStepSignificatorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull FrameLayout layMain) {
    this.rootView = rootView;
    this.container = container;
    this.layMain = layMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKpAstrologyFourStepSignificatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is added to it only after
   * inflation.
   */
  @NonNull
  public static ActivityKpAstrologyFourStepSignificatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kp_astrology_four_step_significator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpAstrologyFourStepSignificatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // layMain is the root view itself, so the only possible failure here is a ClassCastException
      // when the root is not a FrameLayout.
      FrameLayout layMain = (FrameLayout) rootView;

      return new ActivityKpAstrologyFourStepSignificatorBinding((FrameLayout) rootView, container,
          layMain);
    }
    // Only the container lookup can send control here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
