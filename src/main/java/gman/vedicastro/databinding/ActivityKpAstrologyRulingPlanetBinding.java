/*
 * Gives typed access to the activity_kp_astrology_ruling_planet layout: a LinearLayoutCompat
 * container inside a FrameLayout root. Both inflate methods lead into bind, which looks the
 * container up by id and throws a NullPointerException with its resource name when it is not
 * present.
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

public final class ActivityKpAstrologyRulingPlanetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Points at the root view; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final FrameLayout layMain;

  private ActivityKpAstrologyRulingPlanetBinding(@NonNull FrameLayout rootView,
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
  public static ActivityKpAstrologyRulingPlanetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpAstrologyRulingPlanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_kp_astrology_ruling_planet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpAstrologyRulingPlanetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The container is the only required child, so a break here always means R.id.container was
    // not found.
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // A root of any other type raises ClassCastException.
      FrameLayout layMain = (FrameLayout) rootView;

      return new ActivityKpAstrologyRulingPlanetBinding((FrameLayout) rootView, container, layMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
