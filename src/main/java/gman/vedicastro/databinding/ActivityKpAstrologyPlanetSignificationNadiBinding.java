/*
 * Gives typed access to the activity_kp_astrology_planet_signification_nadi layout: a
 * LinearLayoutCompat container and three text views under a FrameLayout root. Both inflate methods
 * hand the inflated root to bind, which fetches every child by id and throws a
 * NullPointerException naming the first one missing. A returned binding therefore has all fields
 * non-null.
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

public final class ActivityKpAstrologyPlanetSignificationNadiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Refers to the root itself, so layMain and getRoot() return the same view.
   */
  @NonNull
  public final FrameLayout layMain;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  private ActivityKpAstrologyPlanetSignificationNadiBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull FrameLayout layMain,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2,
      @NonNull AppCompatTextView tvTitle3) {
    this.rootView = rootView;
    this.container = container;
    this.layMain = layMain;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKpAstrologyPlanetSignificationNadiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpAstrologyPlanetSignificationNadiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root, not parent, is returned and passed to bind.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_kp_astrology_planet_signification_nadi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpAstrologyPlanetSignificationNadiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is container, tvTitle1, tvTitle2, tvTitle3, and id is reassigned before each
    // lookup. A layout missing only tvTitle3 passes three checks and breaks with id equal to
    // R.id.tvTitle3.
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Taken by cast, not by lookup; a root that is not a FrameLayout raises ClassCastException.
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

      id = R.id.tvTitle3;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      return new ActivityKpAstrologyPlanetSignificationNadiBinding((FrameLayout) rootView, container,
          layMain, tvTitle1, tvTitle2, tvTitle3);
    }
    // Reached only through a break; the id is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
