/*
 * Binds the playhora layout, a RelativeLayout root with twelve child views found by id. Either
 * inflate overload builds the tree and hands its root to bind, which checks the ids in a fixed
 * order, stops at the first missing one with a NullPointerException naming it, and otherwise
 * builds the binding through the private constructor. The fields are final and refer to views
 * inside the inflated tree; the class keeps no other state.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class PlayhoraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed AppCompatImageView here; a layout change that puts a view of an unrelated class under
   * R.id.back makes bind fail with ClassCastException at the assignment rather than with the
   * missing-view error.
   */
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayoutCompat bottomHolder;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView forward;

  @NonNull
  public final AppCompatTextView horaDes;

  @NonNull
  public final AppCompatImageView horaImage;

  @NonNull
  public final AppCompatTextView horaName;

  @NonNull
  public final AppCompatTextView horaTime;

  @NonNull
  public final AppCompatTextView mantra;

  @NonNull
  public final AppCompatTextView mantraName;

  /**
   * pause and play are two separate image views bound independently; nothing here links their
   * states, so any showing and hiding between them is up to the code holding the binding.
   */
  @NonNull
  public final AppCompatImageView pause;

  @NonNull
  public final AppCompatImageView play;

  private PlayhoraBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView back,
      @NonNull LinearLayoutCompat bottomHolder, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView forward, @NonNull AppCompatTextView horaDes,
      @NonNull AppCompatImageView horaImage, @NonNull AppCompatTextView horaName,
      @NonNull AppCompatTextView horaTime, @NonNull AppCompatTextView mantra,
      @NonNull AppCompatTextView mantraName, @NonNull AppCompatImageView pause,
      @NonNull AppCompatImageView play) {
    this.rootView = rootView;
    this.back = back;
    this.bottomHolder = bottomHolder;
    this.close = close;
    this.forward = forward;
    this.horaDes = horaDes;
    this.horaImage = horaImage;
    this.horaName = horaName;
    this.horaTime = horaTime;
    this.mantra = mantra;
    this.mantraName = mantraName;
    this.pause = pause;
    this.play = play;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayhoraBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given layout params from a parent,
    // and the caller places getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayhoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RelativeLayout root comes back; if attachToParent is true,
    // parent must be non-null, and the view joins it before bind checks its children.
    View root = inflater.inflate(R.layout.playhora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayhoraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      // Lookups run in field order, so with both R.id.close and R.id.play absent the message names
      // close.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_holder;
      LinearLayoutCompat bottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomHolder == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.forward;
      AppCompatImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.hora_des;
      AppCompatTextView horaDes = ViewBindings.findChildViewById(rootView, id);
      if (horaDes == null) {
        break missingId;
      }

      id = R.id.hora_image;
      AppCompatImageView horaImage = ViewBindings.findChildViewById(rootView, id);
      if (horaImage == null) {
        break missingId;
      }

      id = R.id.hora_name;
      AppCompatTextView horaName = ViewBindings.findChildViewById(rootView, id);
      if (horaName == null) {
        break missingId;
      }

      id = R.id.hora_time;
      AppCompatTextView horaTime = ViewBindings.findChildViewById(rootView, id);
      if (horaTime == null) {
        break missingId;
      }

      id = R.id.mantra;
      AppCompatTextView mantra = ViewBindings.findChildViewById(rootView, id);
      if (mantra == null) {
        break missingId;
      }

      id = R.id.mantra_name;
      AppCompatTextView mantraName = ViewBindings.findChildViewById(rootView, id);
      if (mantraName == null) {
        break missingId;
      }

      id = R.id.pause;
      AppCompatImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // Reached only when all twelve views exist; the root is cast to RelativeLayout here, so a
      // root of another class fails with ClassCastException after the lookups pass.
      return new PlayhoraBinding((RelativeLayout) rootView, back, bottomHolder, close, forward,
          horaDes, horaImage, horaName, horaTime, mantra, mantraName, pause, play);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
