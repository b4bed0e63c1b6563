/*
 * Gives typed access to the activity_kp_astrology_planets_cusp layout: a LinearLayoutCompat
 * container and five text views (body cusp, nakshatra lord, sub lord, prati sub, sookshama sub)
 * under a FrameLayout root. inflate creates the views and delegates to bind, which checks each
 * required child in turn. If one is missing, bind throws a NullPointerException with the resource
 * name of the first one; a returned binding therefore has every field set.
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

public final class ActivityKpAstrologyPlanetsCuspBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Alias of rootView, set in bind by casting the root.
   */
  @NonNull
  public final FrameLayout layMain;

  @NonNull
  public final AppCompatTextView tvBodyCusp;

  @NonNull
  public final AppCompatTextView tvNakshatraLord;

  @NonNull
  public final AppCompatTextView tvPratiSub;

  @NonNull
  public final AppCompatTextView tvSookshamaSub;

  @NonNull
  public final AppCompatTextView tvSubLord;

  private ActivityKpAstrologyPlanetsCuspBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull FrameLayout layMain,
      @NonNull AppCompatTextView tvBodyCusp, @NonNull AppCompatTextView tvNakshatraLord,
      @NonNull AppCompatTextView tvPratiSub, @NonNull AppCompatTextView tvSookshamaSub,
      @NonNull AppCompatTextView tvSubLord) {
    this.rootView = rootView;
    this.container = container;
    this.layMain = layMain;
    this.tvBodyCusp = tvBodyCusp;
    this.tvNakshatraLord = tvNakshatraLord;
    this.tvPratiSub = tvPratiSub;
    this.tvSookshamaSub = tvSookshamaSub;
    this.tvSubLord = tvSubLord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKpAstrologyPlanetsCuspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpAstrologyPlanetsCuspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root itself. The optional addView
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_kp_astrology_planets_cusp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpAstrologyPlanetsCuspBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so the code after this block knows which view was
    // missing. For example, if tv_prati_sub is absent, container, tv_body_cusp and
    // tv_nakshatra_lord pass, and the break leaves id equal to R.id.tv_prati_sub.
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout layMain = (FrameLayout) rootView;

      id = R.id.tv_body_cusp;
      AppCompatTextView tvBodyCusp = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyCusp == null) {
        break missingId;
      }

      id = R.id.tv_nakshatra_lord;
      AppCompatTextView tvNakshatraLord = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatraLord == null) {
        break missingId;
      }

      id = R.id.tv_prati_sub;
      AppCompatTextView tvPratiSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPratiSub == null) {
        break missingId;
      }

      id = R.id.tv_sookshama_sub;
      AppCompatTextView tvSookshamaSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSookshamaSub == null) {
        break missingId;
      }

      // Lookups follow field order except tv_sub_lord, which is checked last. When several views
      // are missing, only the first in this order is reported.
      id = R.id.tv_sub_lord;
      AppCompatTextView tvSubLord = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLord == null) {
        break missingId;
      }

      return new ActivityKpAstrologyPlanetsCuspBinding((FrameLayout) rootView, container, layMain,
          tvBodyCusp, tvNakshatraLord, tvPratiSub, tvSookshamaSub, tvSubLord);
    }
    // getResourceName yields the full resource name, so the message identifies the view without
    // the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
