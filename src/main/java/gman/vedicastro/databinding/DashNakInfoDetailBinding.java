/*
 * Holds typed references to the nine child views of the dash_nak_info_detail layout, under a
 * FrameLayout root: the close, play and pause images and six text views such as mantarName,
 * mantarHindi, title and ttile. The inflate methods create the layout and hand it to bind. bind
 * checks all nine views in a fixed order and builds the holder only when every one is present,
 * after which callers reach each view through its public final field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class DashNakInfoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView mantarHindi;

  @NonNull
  public final AppCompatTextView mantarName;

  @NonNull
  public final AppCompatImageView pause;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final AppCompatTextView subDes;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView ttile;

  @NonNull
  public final AppCompatTextView tvChantingThisMantra;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and bind passes
   * nine views it has already checked are non-null.
   */
  private DashNakInfoDetailBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView mantarHindi, @NonNull AppCompatTextView mantarName,
      @NonNull AppCompatImageView pause, @NonNull AppCompatImageView play,
      @NonNull AppCompatTextView subDes, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView ttile, @NonNull AppCompatTextView tvChantingThisMantra) {
    this.rootView = rootView;
    this.close = close;
    this.mantarHindi = mantarHindi;
    this.mantarName = mantarName;
    this.pause = pause;
    this.play = play;
    this.subDes = subDes;
    this.title = title;
    this.ttile = ttile;
    this.tvChantingThisMantra = tvChantingThisMantra;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashNakInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashNakInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call yields the FrameLayout root that bind casts; the parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.dash_nak_info_detail, parent, false);
    // Attaching after inflating keeps the returned root the same whether or not attachToParent is
    // set; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashNakInfoDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Checks run from close first to tv_chanting_this_mantra last; the first null stops the
      // block, so later views go unchecked.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.mantar_hindi;
      AppCompatTextView mantarHindi = ViewBindings.findChildViewById(rootView, id);
      if (mantarHindi == null) {
        break missingId;
      }

      id = R.id.mantar_name;
      AppCompatTextView mantarName = ViewBindings.findChildViewById(rootView, id);
      if (mantarName == null) {
        break missingId;
      }

      id = R.id.pause;
      // pause and play are both image views and both required; if either is missing the holder is
      // never built.
      AppCompatImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.sub_des;
      AppCompatTextView subDes = ViewBindings.findChildViewById(rootView, id);
      if (subDes == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // title and ttile are separate ids, each looked up and required on its own.
      id = R.id.ttile;
      AppCompatTextView ttile = ViewBindings.findChildViewById(rootView, id);
      if (ttile == null) {
        break missingId;
      }

      id = R.id.tv_chanting_this_mantra;
      AppCompatTextView tvChantingThisMantra = ViewBindings.findChildViewById(rootView, id);
      if (tvChantingThisMantra == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root or a subclass of it, else ClassCastException is thrown.
      return new DashNakInfoDetailBinding((FrameLayout) rootView, close, mantarHindi, mantarName,
          pause, play, subDes, title, ttile, tvChantingThisMantra);
    }
    // For example, if play is missing, id still holds R.id.play, so the message ends with its
    // resource name in the form package:id/play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
