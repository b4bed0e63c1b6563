/*
 * Binds the alert_aspects_table layout: a LinearLayoutCompat holding a title, a close image, a
 * vertical container and a button row with its title text. inflate loads the layout and defers to
 * bind, which resolves the five children by id in declaration order. The first one not found stops
 * the search and is reported by resource name in a NullPointerException. Every field is final, and
 * the public ones point straight at the live views.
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

public final class AlertAspectsTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView alertTitle;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  @NonNull
  public final LinearLayoutCompat llButtonContainer;

  @NonNull
  public final AppCompatTextView txtButtonTitle;

  private AlertAspectsTableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView alertTitle, @NonNull AppCompatImageView imgClose,
      @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull LinearLayoutCompat llButtonContainer, @NonNull AppCompatTextView txtButtonTitle) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.imgClose = imgClose;
    this.layVerticalContainer = layVerticalContainer;
    this.llButtonContainer = llButtonContainer;
    this.txtButtonTitle = txtButtonTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAspectsTableBinding inflate(@NonNull LayoutInflater inflater) {
    // This form neither supplies layout params nor attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAspectsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while the false flag keeps the inflater
    // from attaching, so the root, not the parent, comes back.
    View root = inflater.inflate(R.layout.alert_aspects_table, parent, false);
    if (attachToParent) {
      // Attaching here throws if parent is null, so a true flag must be paired with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAspectsTableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.alertTitle;
      AppCompatTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lay_vertical_container;
      // layVerticalContainer and llButtonContainer are both containers; bind only checks that they
      // exist and adds no children to them.
      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer == null) {
        break missingId;
      }

      id = R.id.llButtonContainer;
      LinearLayoutCompat llButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonContainer == null) {
        break missingId;
      }

      id = R.id.txtButtonTitle;
      AppCompatTextView txtButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast assumes the layout root is a
      // LinearLayoutCompat.
      return new AlertAspectsTableBinding((LinearLayoutCompat) rootView, alertTitle, imgClose,
          layVerticalContainer, llButtonContainer, txtButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
