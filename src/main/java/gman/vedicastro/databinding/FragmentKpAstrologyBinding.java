/*
 * Binds the fragment_kp_astrology layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up each required child by id and returns a binding only when all
 * are found. The root must be a LinearLayoutCompat because bind casts it. If a required child is
 * absent, bind throws a NullPointerException that names that id's resource, so a caller gets
 * either a fully filled binding or none.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree that was passed to bind.
 */
public final class FragmentKpAstrologyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat layMain;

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

  private FragmentKpAstrologyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull LinearLayoutCompat layMain,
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKpAstrologyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKpAstrologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent,
    // while parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_kp_astrology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKpAstrologyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // layMain is not looked up by id: it is the root itself, cast, so layMain and getRoot return
      // the same view.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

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

      id = R.id.tv_sub_lord;
      AppCompatTextView tvSubLord = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLord == null) {
        break missingId;
      }

      return new FragmentKpAstrologyBinding((LinearLayoutCompat) rootView, container,
          layMain, tvBodyCusp, tvNakshatraLord, tvPratiSub, tvSookshamaSub,
          tvSubLord);
    }
    // id still holds the first lookup that failed. For example, if tv_prati_sub is absent, the
    // container, tv_body_cusp and tv_nakshatra_lord checks passed and the message names
    // tv_prati_sub's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
