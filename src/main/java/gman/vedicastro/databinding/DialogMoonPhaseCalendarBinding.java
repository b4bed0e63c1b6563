/*
 * Binds the dialog_moon_phase_calendar layout, whose root is a plain LinearLayout, to ten typed
 * child views: four image views and six text views. inflate creates the views from the resource
 * and passes the root to bind. bind looks up each child by id and either returns a fully populated
 * binding or throws on the first id that is absent. The public fields are final and set once in
 * the private constructor, so each field refers to the same view for the binding's whole lifetime.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class DialogMoonPhaseCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView imgMoon;

  @NonNull
  public final AppCompatImageView imgNaks;

  @NonNull
  public final AppCompatImageView imgSign;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtNaks;

  @NonNull
  public final AppCompatTextView txtNaksName;

  @NonNull
  public final AppCompatTextView txtSign;

  @NonNull
  public final AppCompatTextView txtSignName;

  private DialogMoonPhaseCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView imgMoon,
      @NonNull AppCompatImageView imgNaks, @NonNull AppCompatImageView imgSign,
      @NonNull AppCompatTextView txtContent, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtNaks, @NonNull AppCompatTextView txtNaksName,
      @NonNull AppCompatTextView txtSign, @NonNull AppCompatTextView txtSignName) {
    this.rootView = rootView;
    this.close = close;
    this.imgMoon = imgMoon;
    this.imgNaks = imgNaks;
    this.imgSign = imgSign;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtNaks = txtNaks;
    this.txtNaksName = txtNaksName;
    this.txtSign = txtSign;
    this.txtSignName = txtSignName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoonPhaseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoonPhaseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root; attaching, when requested,
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.dialog_moon_phase_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoonPhaseCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The ten lookups run in declaration order, close first and txt_sign_name last. If, say, close
    // through txt_date all exist but txt_naks does not, id ends as R.id.txt_naks and the three
    // later ids are never looked up.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_moon;
      AppCompatImageView imgMoon = ViewBindings.findChildViewById(rootView, id);
      if (imgMoon == null) {
        break missingId;
      }

      id = R.id.img_naks;
      AppCompatImageView imgNaks = ViewBindings.findChildViewById(rootView, id);
      if (imgNaks == null) {
        break missingId;
      }

      id = R.id.img_sign;
      AppCompatImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.txt_content;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_naks;
      AppCompatTextView txtNaks = ViewBindings.findChildViewById(rootView, id);
      if (txtNaks == null) {
        break missingId;
      }

      id = R.id.txt_naks_name;
      AppCompatTextView txtNaksName = ViewBindings.findChildViewById(rootView, id);
      if (txtNaksName == null) {
        break missingId;
      }

      id = R.id.txt_sign;
      AppCompatTextView txtSign = ViewBindings.findChildViewById(rootView, id);
      if (txtSign == null) {
        break missingId;
      }

      id = R.id.txt_sign_name;
      AppCompatTextView txtSignName = ViewBindings.findChildViewById(rootView, id);
      if (txtSignName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another class throws
      // ClassCastException here.
      return new DialogMoonPhaseCalendarBinding((LinearLayout) rootView, close, imgMoon, imgNaks,
          imgSign, txtContent, txtDate, txtNaks, txtNaksName, txtSign, txtSignName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
