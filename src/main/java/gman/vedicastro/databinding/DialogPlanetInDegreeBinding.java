/*
 * Binds the dialog_planet_in_degree layout: a LinearLayoutCompat root with two buttons, an image,
 * three spinners and four text views. inflate creates the view tree and hands its root to bind.
 * bind resolves the ten children by id and returns a fixed set of references, or throws naming the
 * first absent id. Spinner contents, button handlers and titles are not set here; callers
 * configure them through the public fields after binding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class DialogPlanetInDegreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton ButtonNo;

  @NonNull
  public final AppCompatButton ButtonSave;

  @NonNull
  public final AppCompatSpinner degreeSpinner;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatSpinner minutesSpinner;

  @NonNull
  public final AppCompatSpinner signSpinner;

  @NonNull
  public final AppCompatTextView tvChooseDegree;

  @NonNull
  public final AppCompatTextView tvChooseMinutes;

  @NonNull
  public final AppCompatTextView tvChooseSign;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * is a found, non-null view.
   */
  private DialogPlanetInDegreeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton ButtonNo, @NonNull AppCompatButton ButtonSave,
      @NonNull AppCompatSpinner degreeSpinner, @NonNull AppCompatImageView image,
      @NonNull AppCompatSpinner minutesSpinner, @NonNull AppCompatSpinner signSpinner,
      @NonNull AppCompatTextView tvChooseDegree, @NonNull AppCompatTextView tvChooseMinutes,
      @NonNull AppCompatTextView tvChooseSign, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ButtonNo = ButtonNo;
    this.ButtonSave = ButtonSave;
    this.degreeSpinner = degreeSpinner;
    this.image = image;
    this.minutesSpinner = minutesSpinner;
    this.signSpinner = signSpinner;
    this.tvChooseDegree = tvChooseDegree;
    this.tvChooseMinutes = tvChooseMinutes;
    this.tvChooseSign = tvChooseSign;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlanetInDegreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated without a parent's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanetInDegreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent. Attaching
    // afterwards with addView keeps that root as the value bind receives.
    View root = inflater.inflate(R.layout.dialog_planet_in_degree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanetInDegreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookup order follows field declaration order, and it decides which id is reported. If
    // both degreeSpinner and tvTitle are missing, only degreeSpinner is named.
    missingId: {
      id = R.id.ButtonNo;
      AppCompatButton ButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNo == null) {
        break missingId;
      }

      id = R.id.ButtonSave;
      AppCompatButton ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
        break missingId;
      }

      id = R.id.degreeSpinner;
      AppCompatSpinner degreeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (degreeSpinner == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.minutesSpinner;
      AppCompatSpinner minutesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (minutesSpinner == null) {
        break missingId;
      }

      id = R.id.signSpinner;
      AppCompatSpinner signSpinner = ViewBindings.findChildViewById(rootView, id);
      if (signSpinner == null) {
        break missingId;
      }

      // The layout ids tv_Choose_degree, tv_Choose_minutes and tv_Choose_Sign mix letter case, and
      // each must match the resource exactly for these lookups to resolve.
      id = R.id.tv_Choose_degree;
      AppCompatTextView tvChooseDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDegree == null) {
        break missingId;
      }

      id = R.id.tv_Choose_minutes;
      AppCompatTextView tvChooseMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseMinutes == null) {
        break missingId;
      }

      id = R.id.tv_Choose_Sign;
      AppCompatTextView tvChooseSign = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSign == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root cast requires a LinearLayoutCompat and
      // throws ClassCastException otherwise.
      return new DialogPlanetInDegreeBinding((LinearLayoutCompat) rootView, ButtonNo, ButtonSave,
          degreeSpinner, image, minutesSpinner, signSpinner, tvChooseDegree, tvChooseMinutes,
          tvChooseSign, tvTitle);
    }
    // The message carries the resource name, for example one ending in id/tvTitle when only the
    // title was absent, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
