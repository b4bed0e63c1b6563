/*
 * Gives typed access to the activity_kp_astrology_planet_signification layout: a
 * LinearLayoutCompat container and two text views under a FrameLayout root. Inflation goes through
 * bind, which finds each required child by id in a fixed order and throws a NullPointerException
 * naming the first absent one.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityKpAstrologyPlanetSignificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Same view object as rootView; bind assigns it by casting the root rather than by a lookup.
   */
  @NonNull
  public final FrameLayout layMain;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  private ActivityKpAstrologyPlanetSignificationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull FrameLayout layMain,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.container = container;
    this.layMain = layMain;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKpAstrologyPlanetSignificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpAstrologyPlanetSignificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects, while parent
    // only supplies the layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kp_astrology_planet_signification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpAstrologyPlanetSignificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run container, tvTitle1, then tvTitle2, and id is updated before each one. A break
    // therefore leaves the id of the first missing view; for example, it holds R.id.tvTitle1 when
    // both titles are absent.
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout layMain = (FrameLayout) rootView;

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ActivityKpAstrologyPlanetSignificationBinding((FrameLayout) rootView, container,
          layMain, tvTitle1, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
