/*
 * Binds the hora detail layout, rooted at a LinearLayoutCompat, to ten child views: three images,
 * six text views and a nested LinearLayoutCompat. Every one is required. bind looks them up in
 * field order, from backImg to tvSignificance, and throws a NullPointerException naming the first
 * ID it cannot find. Either inflate overload builds the view tree and ends in bind, so a binding
 * never holds a null field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class HoraFragmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final AppCompatImageView horaImage;

  @NonNull
  public final AppCompatTextView horaMantra;

  @NonNull
  public final AppCompatTextView horaName;

  @NonNull
  public final AppCompatImageView horaPlay;

  @NonNull
  public final AppCompatTextView horaTime;

  /**
   * Found by ID under the root, so this is a child container, not the root that getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat nameC;

  @NonNull
  public final AppCompatTextView sigDes;

  @NonNull
  public final AppCompatTextView tvMantraToChant;

  @NonNull
  public final AppCompatTextView tvSignificance;

  /**
   * Only bind constructs this, after checking each of the ten views for null.
   */
  private HoraFragmentDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backImg, @NonNull AppCompatImageView horaImage,
      @NonNull AppCompatTextView horaMantra, @NonNull AppCompatTextView horaName,
      @NonNull AppCompatImageView horaPlay, @NonNull AppCompatTextView horaTime,
      @NonNull LinearLayoutCompat nameC, @NonNull AppCompatTextView sigDes,
      @NonNull AppCompatTextView tvMantraToChant, @NonNull AppCompatTextView tvSignificance) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.horaImage = horaImage;
    this.horaMantra = horaMantra;
    this.horaName = horaName;
    this.horaPlay = horaPlay;
    this.horaTime = horaTime;
    this.nameC = nameC;
    this.sigDes = sigDes;
    this.tvMantraToChant = tvMantraToChant;
    this.tvSignificance = tvSignificance;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HoraFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoraFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it build the root's layout parameters, while the
    // returned view stays the inflated root that bind needs.
    View root = inflater.inflate(R.layout.hora_fragment_detail, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoraFragmentDetailBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        // The break jumps straight to the throw; later lookups such as hora_image are skipped.
        break missingId;
      }

      id = R.id.hora_image;
      AppCompatImageView horaImage = ViewBindings.findChildViewById(rootView, id);
      if (horaImage == null) {
        break missingId;
      }

      id = R.id.hora_mantra;
      AppCompatTextView horaMantra = ViewBindings.findChildViewById(rootView, id);
      if (horaMantra == null) {
        break missingId;
      }

      id = R.id.hora_name;
      AppCompatTextView horaName = ViewBindings.findChildViewById(rootView, id);
      if (horaName == null) {
        break missingId;
      }

      id = R.id.hora_play;
      AppCompatImageView horaPlay = ViewBindings.findChildViewById(rootView, id);
      if (horaPlay == null) {
        break missingId;
      }

      id = R.id.hora_time;
      AppCompatTextView horaTime = ViewBindings.findChildViewById(rootView, id);
      if (horaTime == null) {
        break missingId;
      }

      id = R.id.name_c;
      LinearLayoutCompat nameC = ViewBindings.findChildViewById(rootView, id);
      if (nameC == null) {
        break missingId;
      }

      id = R.id.sig_des;
      AppCompatTextView sigDes = ViewBindings.findChildViewById(rootView, id);
      if (sigDes == null) {
        break missingId;
      }

      id = R.id.tv_mantra_to_chant;
      AppCompatTextView tvMantraToChant = ViewBindings.findChildViewById(rootView, id);
      if (tvMantraToChant == null) {
        break missingId;
      }

      id = R.id.tv_significance;
      AppCompatTextView tvSignificance = ViewBindings.findChildViewById(rootView, id);
      if (tvSignificance == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a LinearLayoutCompat.
      return new HoraFragmentDetailBinding((LinearLayoutCompat) rootView, backImg, horaImage,
          horaMantra, horaName, horaPlay, horaTime, nameC, sigDes, tvMantraToChant,
          tvSignificance);
    }
    // getResourceName gives the full package:type/entry name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
